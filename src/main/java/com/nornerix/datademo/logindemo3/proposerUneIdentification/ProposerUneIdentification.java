/*
 * Loads the species records once into an adapter shown in a ListView. A tap turns that row's
 * species code into the activity result and closes the screen.
 */
package com.nornerix.datademo.logindemo3.proposerUneIdentification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.addingPhoto.EspecesReconnuesAdapter;
import com.nornerix.datademo.logindemo3.databinding.ActivityProposerUneIdentificationBinding;

/**
 * Lets the user choose a species by hand among all those of "especes"; the choice is returned to
 * the caller as the "especeCode" extra of a RESULT_OK.
 */
public class ProposerUneIdentification extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProposerUneIdentificationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_proposer_une_identification);

        // The list starts empty and fills when the database answer arrives; the adapter is final
        // so that both callbacks below can reach it.
        final EspecesReconnuesAdapter adapter = new EspecesReconnuesAdapter(this, R.layout.especes_identifiees_list_view_item);
        binding.listView.setAdapter(adapter);

        // This is a single read, so species added later appear only when the screen is opened
        // again; orderByChild makes getChildren iterate in order of the name field.
        FirebaseDatabase.getInstance().getReference("especes").orderByChild("nom").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    adapter.add(snapshot.getValue(Espece.class));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            // position indexes the adapter, so the returned code belongs to the row the user
            // tapped.
            result.putExtra("especeCode", adapter.getItem(position).getEspeceCode());
            setResult(RESULT_OK, result);
            // finish returns to the caller with RESULT_OK; leaving by back without a tap keeps the
            // default canceled result.
            finish();
        });
    }
}
