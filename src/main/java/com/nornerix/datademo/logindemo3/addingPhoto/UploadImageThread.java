/*
 * A thread that starts uploading one local file to Firebase Storage under photos/<fileName>. When
 * the upload succeeds, it replaces outputUri with the uploaded file's download URL, which
 * getOutputUri hands to the caller.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public class UploadImageThread extends Thread {
    private final String fileName;
    private Uri outputUri;
    private final Uri uri;
    /**
     * Resolved when each instance is built, so FirebaseStorage must be usable by then.
     */
    private final StorageReference photoReference = FirebaseStorage.getInstance().getReference("photos");


    UploadImageThread(String fileName, Uri uri, Uri outputUri) {
        this.fileName = fileName;
        this.outputUri = outputUri;
        this.uri = uri;
    }

    Uri getOutputUri() {
        return outputUri;
    }


    @Override
    public void run() {
        // putFile is asynchronous, so run returns before the upload ends. The listener runs later,
        // after the thread has finished.
        this.photoReference.child(fileName).putFile(uri).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                outputUri = taskSnapshot.getDownloadUrl();

            }
        });
    }
}
