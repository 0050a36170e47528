/*
 * Shows every species in the "especes" database node as a five-column grid of images, sorted by
 * the "nomLatin" child. The adapter is also the query's child listener, so each species the query
 * delivers is appended straight to the grid.
 */
package com.nornerix.datademo.logindemo3.Pokedex;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.nornerix.datademo.logindemo3.R;

public class MyPokedex extends AppCompatActivity {


    RecyclerView recyclerView;
    MyPokedexAdapter adapter;
    Query especesByLatinName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pokedex);

        recyclerView = findViewById(R.id.recycler_view10);

        adapter = new MyPokedexAdapter(this);


        // toutes les especes, triees par nom latin
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("especes");

        // The listener starts receiving species before the adapter is set on the view; it only
        // appends to the adapter's lists and notifies them. It is removed when the activity is
        // destroyed.
        especesByLatinName = databaseReference.orderByChild("nomLatin");
        especesByLatinName.addChildEventListener(adapter);


        // il faut lier la recycler view avec un adaptateur
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        especesByLatinName.removeEventListener(adapter);
    }
}
