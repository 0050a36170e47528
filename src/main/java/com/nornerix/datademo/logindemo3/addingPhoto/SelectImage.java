/*
 * First step of adding a photo. It takes a JPEG from the gallery or from the camera and sends it
 * through UCrop to get a square image of at most 1000 by 1000 pixels. When the crop succeeds, it
 * records the photo under a new Firebase push key, uploads the file to Storage under the same key,
 * and opens ChooseSpecies with the cropped URI and the key. The key is made in onCreate and kept
 * in the view model, so later steps reuse it.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databinding.AddingPhotoSelectImageBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SelectImage extends AppCompatActivity  {
    final private static int RC_PHOTO_PICKER = 123;
    private static final  int REQUEST_IMAGE_CAPTURE = 456;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final String TAG = "SelectImage";
    /**
     * Set just before the camera starts. The camera writes to this URI and returns no image data,
     * so onActivityResult crops from here. It is kept in the saved state, since the screen may be
     * recreated while the camera is open.
     */
    private Uri currentPhotoUri;
    String mCurrentPhotoPath;
    SelectImageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            currentPhotoUri = savedInstanceState.getParcelable("currentPhotoUri");

        final AddingPhotoSelectImageBinding binding = DataBindingUtil.setContentView(this, R.layout.adding_photo_select_image);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(SelectImageViewModel.class);

        binding.fromDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                // Only JPEG content is offered by the picker.
                galleryIntent.setType("image/jpeg");


                startActivityForResult(galleryIntent, RC_PHOTO_PICKER);

            }
        });

        binding.takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dispatchTakePictureIntent();
            }
        });

        // push().getKey() makes a unique key on the device without a network call. The same key
        // names the database node and the Storage object, and it travels to every later screen as
        // "pictureCode".
        viewModel.pictureCode.postValue(FirebaseDatabase.getInstance().getReference("photos").push().getKey());



    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("currentPhotoUri", currentPhotoUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri resultUri;
        if (requestCode == RC_PHOTO_PICKER) {
            // Backing out of the picker does nothing.
            if (resultCode == RESULT_CANCELED) {
                return;
            } else if (resultCode == RESULT_OK) {
                // Every crop writes to the same fixed file in the cache directory, so each new
                // crop replaces the last one.
                UCrop.of(data.getData(), Uri.fromFile(new File(getCacheDir(), "lol")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(1000, 1000)
                        .start(SelectImage.this);
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                UCrop.of(currentPhotoUri, Uri.fromFile(new File(getCacheDir(), "lol")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(1000, 1000)
                        .start(SelectImage.this);
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // UCrop returns the cropped file's URI, which is both uploaded and passed on for
            // identification.
            resultUri = UCrop.getOutput(data);
            final Intent intent = new Intent(SelectImage.this, ChooseSpecies.class);
            intent.putExtra("uri", resultUri.toString());
            intent.putExtra("pictureCode", viewModel.pictureCode.getValue());
            // Writes the key under its own node so the photos/<key> entry exists before the
            // species and location screens add fields to it.
            FirebaseDatabase.getInstance().getReference("photos").child(viewModel.pictureCode.getValue()).child("pictureCode").setValue(viewModel.pictureCode.getValue());

            final StorageReference photoRef = FirebaseStorage.getInstance().getReference().child("photos").child(viewModel.pictureCode.getValue());

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // putFile returns at once and uploads in the background. The thread only
                    // issues the call, and the success listener does nothing.
                    photoRef.putFile(resultUri).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                        }
                    });
                }
            });
            thread.start();

            // ChooseSpecies starts without waiting for the upload, and it reads the image from the
            // local cropped URI.
            startActivity(intent);
        }else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Toast.makeText(this, "le recadrage a échoué : " + cropError.getMessage(), Toast.LENGTH_LONG).show();
            }
        }


    /**
     * Names the file JPEG_ plus a yyyyMMdd_HHmmss timestamp. createTempFile adds random characters
     * before ".jpg", so two shots in the same second still get different files. The path is kept
     * in mCurrentPhotoPath.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The app's external pictures directory. If it is null, createTempFile falls back to the
        // system temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        Log.i(TAG, "createImageFile: " + mCurrentPhotoPath);
        return image;
    }


    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app installed, the click does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Log.i(TAG, "dispatchTakePictureIntent: File created at" + photoFile.getAbsolutePath());

                // The authority must match the FileProvider declared for the app. The content URI
                // lets the camera app write into the private file.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.nornerix.datademo.logindemo3.fileprovider",
                        photoFile);
                currentPhotoUri = photoURI;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

}
