package com.nornerix.datademo.logindemo3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;

public class AddPlaceOfInterest extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Position arrives as a Parcelable extra under "latLng"; if the intent lacks it this is
        // null and is still passed on.
        LatLng position = getIntent().getParcelableExtra("latLng");
        // Stores the place during its first onCreate, not again when recreated; the activity sets
        // no content view.
        if (savedInstanceState == null)
            MyDatabaseActions.addPlaceOfInterest(position);

    }
}
