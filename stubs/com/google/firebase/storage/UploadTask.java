/* Stand-in for Firebase Storage's UploadTask: the outcome of a putFile, told to listeners on the main thread. */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class UploadTask {
    private final Task<TaskSnapshot> task;

    UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public static class TaskSnapshot {
        private final Uri downloadUrl;

        TaskSnapshot(Uri downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        /**
         * The stored copy's file:// Uri.
         */
        public Uri getDownloadUrl() {
            return downloadUrl;
        }
    }
}
