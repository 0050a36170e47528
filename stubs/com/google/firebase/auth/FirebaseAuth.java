/*
 * Stand-in for Firebase Auth's FirebaseAuth: no sign-in service is rebuilt; the signed-in user's id
 * is the system property "firebase.auth.uid", read on each call (unset or empty: nobody is signed in).
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        String uid = System.getProperty("firebase.auth.uid");
        return uid == null || uid.isEmpty() ? null : uid;
    }

    public FirebaseUser getCurrentUser() {
        String uid = getUid();
        return uid == null ? null : new FirebaseUser(uid);
    }
}
