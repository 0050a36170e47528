package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.firebase.database.FirebaseDatabase;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databinding.SetLocationLayoutBinding;

/**
 * Asks where the photo was taken. It either writes latitude and longitude from a PlacePicker
 * result or writes 0 for both when the user gives no location. Both paths update
 * photos/<pictureCode> in Firebase and then open AddPhotoDetails with the same picture code.
 */
public class SetLocation extends AppCompatActivity {
    /**
     * The request code that matches the PlacePicker result in onActivityResult.
     */
    int PLACE_PICKER_REQUEST = 1;


    SetLocationViewModel viewModel;
    private static final int RC_GET_LOCALISATION = 222;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SetLocationLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.set_location_layout);
        viewModel = ViewModelProviders.of(this).get(SetLocationViewModel.class);
        //get the picture code from the previous page
        viewModel.pictureCode.setValue(getIntent().getStringExtra("pictureCode"));



        binding.noLocalisation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), AddPhotoDetails.class);
                intent.putExtra("pictureCode", viewModel.pictureCode.getValue());
                // Both coordinates are stored as 0.0, which marks a photo that has no location.
                FirebaseDatabase.getInstance().getReference("photos").child(viewModel.pictureCode.getValue()).child("latitude").setValue(0.);
                FirebaseDatabase.getInstance().getReference("photos").child(viewModel.pictureCode.getValue()).child("longitude").setValue(0.);
                startActivity(intent);
            }
        });

        binding.selectLocalisation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlacePicker.IntentBuilder intentBuilder = new PlacePicker.IntentBuilder();
                try {
                    // If Play Services is missing or needs repair, the exception is only printed
                    // and no picker opens, so the user stays on this screen.
                    startActivityForResult(intentBuilder.build(SetLocation.this), PLACE_PICKER_REQUEST);
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or any other request code leaves the screen open with nothing
        // written.
        if (requestCode == PLACE_PICKER_REQUEST && resultCode == RESULT_OK){


            final Intent intent = new Intent(SetLocation.this, AddPhotoDetails.class);
            intent.putExtra("pictureCode", viewModel.pictureCode.getValue());
            Place place = PlacePicker.getPlace(data, this);
            // The values come from the chosen place's LatLng and are stored as separate latitude
            // and longitude children of the photo node.
            FirebaseDatabase.getInstance().getReference("photos").child(viewModel.pictureCode.getValue()).child("latitude").setValue(place.getLatLng().latitude);
            FirebaseDatabase.getInstance().getReference("photos").child(viewModel.pictureCode.getValue()).child("longitude").setValue(place.getLatLng().longitude);


            startActivity(intent);
        }


    }

}
