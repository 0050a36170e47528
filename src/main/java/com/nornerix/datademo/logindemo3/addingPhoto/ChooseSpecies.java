/*
 * Lets the user pick a species for a photo that was just added, then moves on to SetLocation. The
 * photo's URI and key come in the launch intent. An IdentificationThread is started with the view
 * model's species list and the view model itself, and an observer copies that list into the
 * ListView's adapter. Three choices end the same way: picking a proposed species, choosing "don't
 * know", or returning from ProposerUneIdentification. Each writes photos/<pictureCode>/especeCode
 * in Firebase and starts SetLocation with the species code and the picture code.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.IdentificationThread;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.MyCurrentActions;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databinding.AddingPhotoChooseSpeciesBinding;
import com.nornerix.datademo.logindemo3.proposerUneIdentification.ProposerUneIdentification;

import java.util.List;

public class ChooseSpecies extends AppCompatActivity {
    private static final String TAG = "ChooseSpecies";

    EspecesReconnuesAdapter adapter;
    private AdView mAdView;
    ChooseSpeciesViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model outlives configuration changes, so the picture code and the proposed
        // species are kept when the activity is recreated.
        viewModel = ViewModelProviders.of(this).get(ChooseSpeciesViewModel.class);
        final AddingPhotoChooseSpeciesBinding binding = DataBindingUtil.setContentView(this, R.layout.adding_photo_choose_species);
        // postValue applies the value on a later main-thread pass, and the click handlers below
        // read it only after that.
        viewModel.pictureCode.postValue(getIntent().getStringExtra("pictureCode"));
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);
        // Starts the error flag at false rather than null, so bound views begin in the no-error
        // state until onIdentificationError posts true.
        viewModel.identificationError.setValue(false);

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("010625B2D78D6614EBF98EF87F58DB65")
                .build();
        mAdView.loadAd(adRequest);

        binding.expert.setOnClickListener(v -> {
            Toast.makeText(ChooseSpecies.this, "pay and send an email to contact@mail.example with your pictures", Toast.LENGTH_LONG).show();
            MyCurrentActions.openLink(this,"www.donate.example/exampleuser/5");
        });
        binding.donate.setOnClickListener(v -> MyCurrentActions.openLink(getApplicationContext(),"www.donate.example/exampleuser/2.95"));

        // The view model is passed both as the owner of especesProposees and as the thread's error
        // callback. A new thread is started on every onCreate, including after rotation, while the
        // same view model instance receives the results.
        IdentificationThread identificationThread = new IdentificationThread(getApplication(), viewModel.especesProposees, Uri.parse(getIntent().getStringExtra("uri")), viewModel);
        identificationThread.start();


        // LiveData only calls this once the activity is started, so the adapter assigned below
        // already exists by then. Each change clears the list and refills it, then hides the
        // spinner and posts isLoading false.
        viewModel.especesProposees.observe(this, new Observer<List<Espece>>() {
            @Override
            public void onChanged(@Nullable List<Espece> especes) {
                adapter.clear();
                adapter.addAll(especes);
                if (especes != null){
                    binding.progressBar2.setVisibility(View.GONE);
                    viewModel.isLoading.postValue(false);
                }


            }
        });

        adapter = new EspecesReconnuesAdapter(this, R.layout.especes_identifiees_list_view_item);
        binding.listView.setAdapter(adapter);



        binding.jeSaisPasButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), SetLocation.class);
                intent.putExtra("selectedSpeciesCode", "noSpecies");
                intent.putExtra("pictureCode", viewModel.pictureCode.getValue());
                // The sentinel "noSpecies" is stored and forwarded in place of a real species code
                // when the user cannot identify the photo.
                FirebaseDatabase.getInstance().getReference("photos").child(viewModel.pictureCode.getValue()).child("especeCode").setValue("noSpecies");
                startActivity(intent);

            }
        });


        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(view.getContext(), SetLocation.class);
                // The clicked row's Espece gives the code that is both sent to SetLocation and
                // written to the database.
                Espece espece = adapter.getItem(position);
                intent.putExtra("selectedSpeciesCode", espece.getEspeceCode());
                intent.putExtra("pictureCode", viewModel.pictureCode.getValue());
                FirebaseDatabase.getInstance().getReference("photos").child(viewModel.pictureCode.getValue()).child("especeCode").setValue(espece.getEspeceCode());
                startActivity(intent);

            }
        });

        binding.chooseManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The chosen species comes back through onActivityResult under this request code.
               startActivityForResult(new Intent(v.getContext(), ProposerUneIdentification.class),RC_PROPOSER_UNE_IDENTIFICATION);
            }
        });


    }

    private static final int RC_PROPOSER_UNE_IDENTIFICATION = 343;

    /**
     * Called by data binding for the layout attribute "especes". The ListView must already hold an
     * EspecesReconnuesAdapter, or the cast fails. A null list leaves the adapter empty.
     */
    @BindingAdapter("especes")
    public static void setEspeces(ListView listView, List<Espece> especes){
        EspecesReconnuesAdapter adapter = (EspecesReconnuesAdapter) listView.getAdapter();
        adapter.clear();
        if (especes != null) {
            adapter.addAll(especes);
        }
        Log.i(TAG, "setEspeces: adding all species");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes and cancelled results are ignored. The returned intent must carry
        // the species under the key "especeCode".
        if (requestCode == RC_PROPOSER_UNE_IDENTIFICATION && resultCode == RESULT_OK){
            Intent intent = new Intent(this, SetLocation.class);
            intent.putExtra("selectedSpeciesCode", data.getStringExtra("especeCode"));
            intent.putExtra("pictureCode", viewModel.pictureCode.getValue());
            FirebaseDatabase.getInstance().getReference("photos").child(viewModel.pictureCode.getValue()).child("especeCode").setValue(data.getStringExtra("especeCode"));
            startActivity(intent);
        }
    }
}
