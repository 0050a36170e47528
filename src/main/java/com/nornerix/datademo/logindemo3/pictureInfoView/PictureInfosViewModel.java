package com.nornerix.datademo.logindemo3.pictureInfoView;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.MyCurrentActions;
import com.nornerix.datademo.logindemo3.Picture;
import com.nornerix.datademo.logindemo3.User;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;

/**
 * What the picture-infos screen and its tabs show of one picture, kept in step with the database:
 * the photo's record, its author, whether the signed-in user is that author or a community
 * manager, the user's vote on the photo and the photo's place. The map is kept here once ready.
 */
public class PictureInfosViewModel extends ViewModel {
    public MutableLiveData<String> pictureCode = new MutableLiveData<>();
    public MutableLiveData<Picture> picture = new MutableLiveData<>();
    public MutableLiveData<User> author = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAuthor = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAdmin = new MutableLiveData<>();
    public MutableLiveData<Integer> userVote = new MutableLiveData<>();
    public MutableLiveData<LatLng> location = new MutableLiveData<>();
    public MutableLiveData<GoogleMap> googleMap = new MutableLiveData<>();

    private DatabaseReference photoReference;
    private DatabaseReference adminReference;
    private DatabaseReference userVoteReference;

    private final ValueEventListener pictureListener = new Listener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            Picture value = dataSnapshot.getValue(Picture.class);
            Picture previous = picture.getValue();
            picture.setValue(value);
            if (value == null) {
                return;
            }
            isAuthor.setValue(MyCurrentActions.getUserId().equals(value.getUserId()));
            LatLng place = new LatLng(value.getLatitude(), value.getLongitude());
            // A new value would add one more marker on the map, so only a moved place is set.
            if (!place.equals(location.getValue())) {
                location.setValue(place);
            }
            // The author is read again only when the photo changes hands, not on every like.
            if (value.getUserId() != null && (previous == null || !value.getUserId().equals(previous.getUserId()))) {
                MyDatabaseActions.getUser(value.getUserId(), user -> author.setValue(user));
            }
        }
    };
    private final ValueEventListener adminListener = new Listener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            isAdmin.setValue(Boolean.TRUE.equals(dataSnapshot.getValue(Boolean.class)));
        }
    };
    private final ValueEventListener userVoteListener = new Listener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            userVote.setValue(dataSnapshot.getValue(Integer.class));
        }
    };

    /**
     * Starts following the given picture; later calls (e.g. after a rotation) change nothing.
     */
    public void setPictureCode(String code) {
        if (pictureCode.getValue() != null) {
            return;
        }
        pictureCode.setValue(code);
        photoReference = FirebaseDatabase.getInstance().getReference("photos").child(code);
        photoReference.addValueEventListener(pictureListener);
        adminReference = MyDatabaseActions.getCurrentUserReference().child("isCommunityManager");
        adminReference.addValueEventListener(adminListener);
        userVoteReference = getUserVoteReference();
        userVoteReference.addValueEventListener(userVoteListener);
    }

    /**
     * The signed-in user's vote on the photo, under the photo's own record.
     */
    public DatabaseReference getUserVoteReference() {
        return FirebaseDatabase.getInstance().getReference("photos").child(pictureCode.getValue()).child("userVotes").child(MyCurrentActions.getUserId());
    }

    @Override
    protected void onCleared() {
        if (photoReference != null) {
            photoReference.removeEventListener(pictureListener);
            adminReference.removeEventListener(adminListener);
            userVoteReference.removeEventListener(userVoteListener);
        }
    }

    private abstract static class Listener implements ValueEventListener {
        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }
}
