/*
 * Static helpers that use Firebase Realtime Database, Firebase Auth, Picasso and Android intents
 * for counters, users, species identifications, votes, chat flags and map places. Every read
 * except the one in observeUserVotes is a one-shot single-value read. Its result arrives later
 * through a callback interface and is never returned. Every onCancelled is empty, so a failed read
 * never calls its callback. Some operations chain these steps: addBiocoins goes through add, and
 * addIdentification checks for an existing entry before it calls getEspece and writes.
 */
package com.nornerix.datademo.logindemo3.databaseActions;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.Identification;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.MyCurrentActions;
import com.nornerix.datademo.logindemo3.User;
import com.nornerix.datademo.logindemo3.addingPhoto.FicheEspece;
import com.nornerix.datademo.logindemo3.chat.DefaultDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class MyDatabaseActions {

    /**
     * Each reference gets its own separate read and write; an empty list does nothing.
     */
    public static void add(int toBeAdded, ArrayList<DatabaseReference> databaseReferences){
        for(final DatabaseReference databaseReference: databaseReferences){
            add(toBeAdded,databaseReference);
        }
    }
    /**
     * Adds toBeAdded to the integer stored at the reference, or creates it when it is absent. A
     * stored 5 with toBeAdded 3 becomes 8, an absent value with 3 becomes 3, and a negative amount
     * subtracts.
     */
    public static void add(final int toBeAdded, final DatabaseReference databaseReference){
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){


                    int quantity = dataSnapshot.getValue(Integer.class);
                    quantity += toBeAdded;
                    databaseReference.setValue(quantity);
                }else{
                    databaseReference.setValue(toBeAdded);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Reads "users/<userId>" once and maps it to User; an absent node passes null to the callback,
     * which ChatActivity handles.
     */
    public static void getUser(String userId, final OnGetUser onGetUser){
        FirebaseDatabase.getInstance().getReference("users").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                User user = dataSnapshot.getValue(User.class);
                onGetUser.onGetUser(user);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Adds a species identification for a picture only while
     * "identifications/<pictureCode>/<especeCode>" is still empty. If that entry exists, onError
     * runs and nothing is written.
     */
    public static void addIdentification(final String especeCode, final String pictureCode, final Runnable onError){
        FirebaseDatabase.getInstance().getReference("identifications").child(pictureCode).child(especeCode).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){
                    onError.run();
                }else{
                    getEspece(especeCode, new OnEspece() {
                        @Override
                        public void onEspece(Espece espece) {
                            // Written only after the species record arrives, tagged with the
                            // current Auth uid and with 0 as the last argument.
                            FirebaseDatabase.getInstance().getReference("identifications").child(pictureCode).child(especeCode).setValue(new Identification(espece,FirebaseAuth.getInstance().getUid(),0));
                        }
                    });
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Reads "especes/<especeCode>" once; a missing node gives the callback null.
     */
    public static void getEspece(String especeCode,final OnEspece onEspece){
        FirebaseDatabase.getInstance().getReference("especes").child(especeCode).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Espece espece = dataSnapshot.getValue(Espece.class);
                onEspece.onEspece(espece);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * The bioCoins child of "users/<code>" is handled by add, so a user without one starts at
     * toBeAdded.
     */
    public static void addBiocoins(String code,int toBeAdded){
        DatabaseReference databaseReference = getUserReference(code).child("bioCoins");
        add(toBeAdded,databaseReference);
    }

    /**
     * Callback for getEspece, which addIdentification also uses.
     */
    public interface OnEspece{
        public void onEspece(Espece espece);
    }

    /**
     * Opens a dialog between the signed-in user and code. It sets isMessaging to true in both
     * directions and takes a fresh key from "allDialogs" without writing anything there. It then
     * stores a DefaultDialog with that id under each user's "userDialogs". ChatActivity later
     * keeps the messages under "allDialogs/<id>". Each call creates a new dialog, even for the
     * same pair of users.
     */
    public static void startMessaging(String code){
        setIsMessaging(MyCurrentActions.getUserId(),code,true);
        setIsMessaging(code,MyCurrentActions.getUserId(),true);
        String id = FirebaseDatabase.getInstance().getReference("allDialogs").push().getKey();
        FirebaseDatabase.getInstance().getReference("userDialogs").child(code).child(id).setValue(new DefaultDialog(id));
        FirebaseDatabase.getInstance().getReference("userDialogs").child(MyCurrentActions.getUserId()).child(id).setValue(new DefaultDialog(id));
    }

    public interface OnBoolean{
        public void onBoolean(boolean b);
    }

    public static void isMessaging(String code, String code2,final OnBoolean onBoolean){
        FirebaseDatabase.getInstance().getReference("isMessaging").child(code).child(code2).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Boolean.TRUE.equals turns an absent or false node into false, so the callback
                // gets true only when true is stored.
                onBoolean.onBoolean(Boolean.TRUE.equals(dataSnapshot.getValue(Boolean.class)));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Writes one direction only; startMessaging calls it twice to cover both.
     */
    public static void setIsMessaging(String code,String code2,boolean isMessaging){
        FirebaseDatabase.getInstance().getReference("isMessaging").child(code).child(code2).setValue(isMessaging);
    }

    public static void loadEspecePicture(Espece espece, ImageView imageView){
        Picasso.get().load(espece.getImageUrl()).into(imageView);
    }

    public static void voirFiche(Context context, String especeCode){
        Intent intent = new Intent(context, FicheEspece.class);
        intent.putExtra("especeCode",especeCode);
        context.startActivity(intent);
    }

    /**
     * Uri.encode makes spaces and symbols in the text safe for the query string. The NEW_TASK flag
     * lets this start from a context that is not an activity.
     */
    public static void searchGoogle(Context context,String text){
        Uri uri = Uri.parse("https://www.google.com/search?q="+Uri.encode(text));
        context.startActivity(new Intent(Intent.ACTION_VIEW,uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Same path as getUserReference, but keyed by the Auth uid instead of a given code.
     */
    public static DatabaseReference getCurrentUserReference(){
        return FirebaseDatabase.getInstance().getReference("users").child(FirebaseAuth.getInstance().getUid());
    }
    public static DatabaseReference getUserReference(String code){
        return FirebaseDatabase.getInstance().getReference("users").child(code);
    }

    /**
     * Stores the point under a push key; getPlacesOfInterest reads it back from the latitude and
     * longitude children.
     */
    public static void addPlaceOfInterest(LatLng latLng){
        FirebaseDatabase.getInstance().getReference("places").push().setValue(latLng);
    }

    /**
     * Callback for getPlacesOfInterest, called once per place.
     */
    public interface OnPlaceOfInterest{
        public void onPlaceOfInterest(LatLng latLng);
    }

    public static void getPlacesOfInterest(final OnPlaceOfInterest onPlaceOfInterest){
        FirebaseDatabase.getInstance().getReference("places").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Calls back once for each stored place in key order, which for push keys is
                // insertion order; if no places are stored, there are no calls.
                for(DataSnapshot snapshot:dataSnapshot.getChildren()){
                    onPlaceOfInterest.onPlaceOfInterest(new LatLng(snapshot.child("latitude").getValue(Double.class),snapshot.child("longitude").getValue(Double.class)));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    public static void getUserVoteOnIdentification(String pictureCode, String especeCode, String uid, final OnInteger onInteger){
        FirebaseDatabase.getInstance().getReference("identifications").child(pictureCode).child(especeCode).child("userVotes").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A user who has not voted is reported as 0.
                int value= dataSnapshot.exists() ? dataSnapshot.getValue(Integer.class) : 0;
                onInteger.onInteger(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Keeps userVotes in step with child events under
     * "identifications/<pictureCode>/<especeCode>/userVotes"; entries are appended in the order
     * children arrive.
     */
    public static void observeUserVotes(String pictureCode, String especeCode, final ArrayList<MutableLiveData<Integer>> userVotes){
        // The listener is not removed here, so userVotes keeps following the node after this
        // method returns. Children that already exist arrive first through onChildAdded.
        FirebaseDatabase.getInstance().getReference("identifications").child(pictureCode).child(especeCode).child("userVotes").addChildEventListener(new ChildEventListener() {
            // maps each child key to its position in userVotes
            HashMap<String,Integer> keyMap = new HashMap<>();
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // Each vote gets its own LiveData, so an observer of one entry sees later changes
                // to that key.
                MutableLiveData<Integer> data = new MutableLiveData<>();
                data.setValue(dataSnapshot.getValue(Integer.class));
                userVotes.add(data);
                keyMap.put(dataSnapshot.getKey(),userVotes.size()-1);
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // Relies on onChildAdded having already recorded this key.
                MutableLiveData<Integer> data = userVotes.get(keyMap.get(dataSnapshot.getKey()));
                data.setValue(dataSnapshot.getValue(Integer.class));
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                // removes by index, then shifts the later indexes down
                int index = keyMap.remove(dataSnapshot.getKey());
                // index is an int, so this removes by position, not by value.
                userVotes.remove(index);
                // With keys a, b and c at 0, 1 and 2, removing b drops index 1 and moves c from 2
                // to 1, so the map stays in step with the list.
                keyMap.replaceAll((key, i) -> i > index ? i - 1 : i);
            }

            // Moves are ignored, so list positions follow the order in which children arrived.
            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Callback for getUserVoteOnIdentification, which passes 0 when no vote exists.
     */
    public interface OnInteger{
        public void onInteger(int value);

    }
}
