/*
 * RecyclerView adapter that fills itself from Firebase child events for one picture's
 * identifications. It works as a ChildEventListener: onChildAdded loads the proposer, then the
 * current user's vote. It then appends the identification, the user and a vote LiveData to three
 * parallel lists and notifies an insert. onBindViewHolder reads all three lists at the same
 * position and loads the species image.
 */
package com.nornerix.datademo.logindemo3.identificationList;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.squareup.picasso.Picasso;
import com.nornerix.datademo.logindemo3.Identification;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.User;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;
import com.nornerix.datademo.logindemo3.databinding.IdentificationItemBinding;

import java.util.ArrayList;

public class IdentificationsListAdapter extends RecyclerView.Adapter<IdentificationsListAdapter.MyViewHolder> implements ChildEventListener {
    private static final String TAG = "IdentificationsListAdap";

    /**
     * These three are parallel lists: index i of each holds the same row's identification,
     * proposer and vote. They must grow together, as the innermost callback of onChildAdded does.
     */
    ArrayList<Identification> identifications = new ArrayList<>();
    ArrayList<User> users = new ArrayList<>();
    ArrayList<MutableLiveData<Integer>> userVotes = new ArrayList<>();
    String pictureCode;

    public IdentificationsListAdapter(String pictureCode) {
        this.pictureCode = pictureCode;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IdentificationItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.identification_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        IdentificationItemBinding binding = holder.binding;

        binding.setIdentification(identifications.get(position));

        binding.setUser(users.get(position));

        binding.setUserVote(userVotes.get(position));

        Picasso.get()
                .load(binding.getIdentification().getEspece().getImageUrl())
                .fit()
                .centerCrop()
                .into(binding.imageView);

    }

    @Override
    public int getItemCount() {
        // identifications is appended last in onChildAdded, so every counted row already has its
        // user and vote.
        return identifications.size();
    }


    @Override
    public void onChildAdded(DataSnapshot snapshot, String s) {
        // A snapshot that maps to null is skipped and adds no row.
        Identification identification = snapshot.getValue(Identification.class);

        if (identification != null) {
            // The two lookups are nested, and the lists grow only in the innermost callback, so a
            // row appears only once both the user and the vote have arrived.
            MyDatabaseActions.getUser(identification.getUid(), (user) -> {
                MyDatabaseActions.getUserVoteOnIdentification(pictureCode, identification.getEspece().getEspeceCode(), FirebaseAuth.getInstance().getUid(), (vote) -> {
                    users.add(user);
                    MutableLiveData<Integer> voteLiveData = new MutableLiveData<>();
                    voteLiveData.setValue(vote);
                    userVotes.add(voteLiveData);

                    identifications.add(identification);
                    // The new row takes the last index; e.g. a size of 3 after adding notifies
                    // position 2.
                    notifyItemInserted(identifications.size()-1);

                });
            });
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        IdentificationItemBinding binding;

        public MyViewHolder(IdentificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
