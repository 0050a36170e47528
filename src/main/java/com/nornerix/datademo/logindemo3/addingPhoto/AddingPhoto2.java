/*
 * Screen where the user picks a JPEG image and sees a list of suggested species for it. Picking
 * goes through ACTION_GET_CONTENT. The result comes back in onActivityResult, which stores the
 * chosen Uri, sets propositionsSeChargent to true and passes the whole result intent to the view
 * model. The list view follows the model's especesProposees LiveData and is refilled on every
 * change.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databinding.AddingPhotoBinding;

import java.util.List;

public class AddingPhoto2 extends AppCompatActivity {

    // code de requete pour recevoir le resultat du choix d'une image
    private int RC_PHOTO_PICKER = 123;
    AddingPhotoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel =
                ViewModelProviders.of(this).get(AddingPhotoViewModel.class);
        viewModel.application = getApplication();


        AddingPhotoBinding binder = DataBindingUtil.setContentView(this,
                R.layout.activity_adding_photo2);

        binder.setModel(viewModel);

        // The lifecycle owner is needed for the layout to follow the model's LiveData values.
        binder.setLifecycleOwner(this);


        setSupportActionBar(binder.toolbar);


        // remplissage de la list view d'especes identifiees
        final EspecesReconnuesAdapter adapter = new EspecesReconnuesAdapter(binder.adressTextView.getContext(), R.layout.especes_identifiees_list_view_item);

        binder.listViewEspecesIdentifiees.setAdapter(adapter);

        // changer list de la list view en function de viewModel.especesProposees
        viewModel.especesProposees.observe(this, new Observer<List<Espece>>() {
            @Override
            public void onChanged(@Nullable List<Espece> especeProposes) {
                // Each new value replaces the whole list instead of being merged into it.
                adapter.clear();
                adapter.addAll(especeProposes);
            }
        });





    }


    public void selectionerImageOnClick(View view){
        viewModel.isImageLoading.setValue(false);

        // cette intenntion va permettre de choisir une photo pour l'ajouter das l'application
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // on ajoute que des photos avec de type "jpeg"
        intent.setType("image/jpeg");
        // The request code ties the result to this request, and onActivityResult acts only when it
        // matches.
        startActivityForResult(intent, RC_PHOTO_PICKER);

        // le resultat arrive dans onActivityResult

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // une fois qu'on a choisi une image de notre telefon (appel d'application de selection d'images)
        if (requestCode == RC_PHOTO_PICKER) {
            // annuler
            if (resultCode == RESULT_CANCELED) {

            }
            // choix d'image
            else if (resultCode == RESULT_OK) {

                // data.getData() is the content Uri of the chosen image. postValue hands it to
                // observers on a later main-thread pass rather than at once.
                viewModel.pictureDownloadUri.postValue(data.getData());



                viewModel.propositionsSeChargent.postValue(true);


                // Receives the full result intent, not just the Uri stored above.
                viewModel.onImagePicked(data);

            }


        }
    }



}
