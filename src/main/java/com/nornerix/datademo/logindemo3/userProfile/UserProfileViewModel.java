/*
 * Keeps a LiveData copy of the current user's database record. The constructor subscribes one
 * value listener to the reference that MyDatabaseActions gives for the current user. Each change
 * is decoded into a User and set on user. onCleared detaches that same listener object, so the
 * listener stops writing once the owning screen's model is discarded.
 */
package com.nornerix.datademo.logindemo3.userProfile;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.nornerix.datademo.logindemo3.User;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;

/**
 * The signed-in user's record, kept in step with "users/<uid>".
 */
public class UserProfileViewModel extends ViewModel {
    public MutableLiveData<User> user = new MutableLiveData<>();

    private final DatabaseReference userReference = MyDatabaseActions.getCurrentUserReference();
    private final ValueEventListener userListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            // When the record is absent, getValue returns null, and the binding receives that null
            // as it is.
            user.setValue(dataSnapshot.getValue(User.class));
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    public UserProfileViewModel() {
        userReference.addValueEventListener(userListener);
    }

    @Override
    protected void onCleared() {
        userReference.removeEventListener(userListener);
    }
}
