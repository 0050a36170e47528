/*
 * Stand-in for Firebase Storage's FirebaseStorage: files are kept in a local folder, the system
 * property "firebase.storage.dir" (default <java.io.tmpdir>/firebase-storage), under their path.
 */
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }
}
