/*
 * Final step of adding a photo: the user chooses whether it is public and may type a description.
 * The send button then writes the photo's record to the Realtime Database and returns to Gallery.
 * The picture code arrives as the "pictureCode" intent extra and keys every write: photos/<code>
 * and usersPhotos/<uid>/<code>. For public photos it also keys allPublicImagesCodes/<code>, plus
 * the picturesAdded counter update. The Storage download URL is looked up asynchronously and
 * stored afterwards, so it may land after the activity has moved on.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.Gallery;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;
import com.nornerix.datademo.logindemo3.databinding.ActivityAddPhotoDetailsBinding;

public class AddPhotoDetails extends AppCompatActivity {

    private AddPhotoDetailsViewModel viewModel;
    private static final String TAG = "AddPhotoDetails";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_photo_details);


        // The data-binding inflation becomes the displayed content, replacing the layout set just
        // above.
        final  ActivityAddPhotoDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_photo_details);

        viewModel = ViewModelProviders.of(this).get(AddPhotoDetailsViewModel.class);

        viewModel.pictureCode.setValue(getIntent().getStringExtra("pictureCode"));

        // Starting at false keeps isPublic non-null, which the unboxing in the send handler and in
        // onPublicityChanged both require.
        viewModel.isPublic.setValue(false);

         binding.setModel(viewModel);
        // The lifecycle owner lets the binding observe the LiveData fields and refresh the layout
        // when they change.
        binding.setLifecycleOwner(this);

        viewModel.description.setValue("");

        // lors de l'appui sur le bouton final (on enregistre toutes les donnees rempliees)
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only public photos are added to the public index and counted toward the user's
                // contributions; private ones skip straight to the per-photo writes below.
                if (viewModel.isPublic.getValue()){
                    final String pictureCode =  viewModel.pictureCode.getValue();

                    String userId = FirebaseAuth.getInstance().getUid();



                    // The value true only marks the code as present in the public index.
                    FirebaseDatabase.getInstance().getReference().child("allPublicImagesCodes")
                            .child(pictureCode)
                            .setValue(true);


                    // incrementer le nombre d'images contribuées 1
                    MyDatabaseActions.add(1,
                            FirebaseDatabase.getInstance().getReference().child("users")
                            .child(userId)
                            .child("picturesAdded"));


                }

                // creation d'un reference à  cette photo sur la BDD Firebase
                final DatabaseReference photoReference = FirebaseDatabase.getInstance().getReference().child("photos").child(viewModel.pictureCode.getValue());

                // il nous permet de découvrir toutes les images d'un usager en particulier
                FirebaseDatabase.getInstance().getReference().child("usersPhotos")
                        .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                        .child(viewModel.pictureCode.getValue())
                        .setValue(true);

                // Each field is a separate setValue call, so each is written on its own rather
                // than as one record; photoLikes starts at 0.
                photoReference.child("isPublic").setValue(viewModel.isPublic.getValue());

                photoReference.child("userId").setValue(FirebaseAuth.getInstance().getUid());

                photoReference.child("description").setValue(viewModel.description.getValue());
                photoReference.child("photoLikes").setValue(0);

                Log.i(TAG, "onClick: pictureCode" +viewModel.pictureCode.getValue());
                // Looks up the download URL of the file stored under photos/<code> in Firebase
                // Storage, the same code that keys the database record.
                FirebaseStorage.getInstance().getReference().child("photos").child(viewModel.pictureCode.getValue())
                        .getDownloadUrl()
                        .addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                // storageUri is only written if the lookup succeeds; on failure
                                // the record has no storageUri.
                                photoReference.child("storageUri").setValue(uri.toString());
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception exception) {
                                finish();
                            }
                        });
                // aprés la sauvegarde des données, nous retournons à l'activity Gallery
                Intent intent = new Intent(view.getContext(), Gallery.class);
                // With CLEAR_TOP, if a Gallery instance is already in the task, the activities
                // above it, this one included, are finished and that Gallery is brought forward.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // for removing backstack of next activity
                // Started right after the writes are queued, without waiting for them or for the
                // download URL.
                startActivity(intent);

            }
        });


        // bouton pour introduire une description additionnelle
        binding.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(view.getContext());

                // The EditText is created fresh for each dialog, so it always opens empty rather
                // than showing the current description.
                final EditText edittext = new EditText(view.getContext());
                alertDialogBuilder.setMessage(R.string.enter_your_description);
                alertDialogBuilder.setTitle("");

                alertDialogBuilder.setView(edittext);

                // bouton positif du dialog "OK"
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only OK copies the typed text into the model. Cancel or dismissal keeps
                        // the previous description, which starts as "".
                        viewModel.description.setValue(edittext.getText().toString());
                    }
                });

                // bouton négatif du dialog
                alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                });
                alertDialogBuilder.show();


            }
        });


    }
}
