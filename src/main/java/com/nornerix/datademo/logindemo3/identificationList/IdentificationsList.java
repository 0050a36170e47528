/*
 * Fragment that lists the proposed identifications of one picture and lets the user propose
 * another. onCreateView takes the picture code from its arguments and builds a lifecycle-bound
 * FirebaseRecyclerAdapter over identifications/<pictureCode>, ordered by rating. Each row loads
 * its proposer, the current user's vote and a species image, and its thumbs buttons go to a
 * RatingHelper for that row. The button starts a proposal activity for a result. onActivityResult
 * then adds the chosen species code as an identification and writes it as the picture's species
 * code.
 */
package com.nornerix.datademo.logindemo3.identificationList;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;
import com.nornerix.datademo.logindemo3.Identification;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;
import com.nornerix.datademo.logindemo3.databinding.IdentificationItemBinding;
import com.nornerix.datademo.logindemo3.pictureInfoView.RatingHelper;
import com.nornerix.datademo.logindemo3.proposerUneIdentification.ProposerUneIdentification;

public class IdentificationsList extends Fragment {
    private static final String TAG = "IdentificationsList";

    private RecyclerView recyclerView;
    private IdentificationsListAdapter adapter;
    private View rootView;
    private IdentificationListViewModel viewModel;
    private String pictureCode;

    /**
     * Request code shared by the proposal launch and the check in onActivityResult; any value
     * works as long as both use this field.
     */
    private int RC_IDENTIFICATION = 234;

    public IdentificationsList() {// Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_identifications_list, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);

        // Scoped to this fragment, not the activity, so it is not shared with sibling fragments.
        viewModel = ViewModelProviders.of(this).get(IdentificationListViewModel.class);

        // The fragment must be created with arguments holding "pictureCode"; without a bundle
        // getArguments() returns null and this line throws, and the code is needed by every
        // database path below.
        pictureCode = getArguments().getString("pictureCode");

        rootView.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), ProposerUneIdentification.class);
                // Launched from the fragment rather than the activity, so the result comes back to
                // this fragment's onActivityResult with RC_IDENTIFICATION.
                startActivityForResult(i, RC_IDENTIFICATION);
            }
        });

        Log.i(TAG, "onCreateView: " + pictureCode);

        // Children here are keyed by species code (the rating and vote paths below are built that
        // way) and come sorted ascending by their rating child.
        Query query = FirebaseDatabase.getInstance()
                .getReference("identifications")
                .child(pictureCode)
                .orderByChild("rating");

        // With a lifecycle owner set, the adapter starts and stops listening with the fragment, so
        // no manual startListening or stopListening calls are needed.
        FirebaseRecyclerOptions<Identification> options = new FirebaseRecyclerOptions.Builder<Identification>()
                .setQuery(query, Identification.class)
                .setLifecycleOwner(this)
                .build();

        // Rows are bound straight from the query's snapshots, and getItem(position) returns the
        // same Identification as model.
        FirebaseRecyclerAdapter adapter = new FirebaseRecyclerAdapter<Identification, IdentificationViewHolder>(options) {
            @NonNull
            @Override
            public IdentificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                IdentificationItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.identification_item, parent, false);
                return new IdentificationViewHolder(binding);
            }

            @Override
            protected void onBindViewHolder(@NonNull IdentificationViewHolder holder, int position, @NonNull Identification model) {
                IdentificationItemBinding binding = holder.binding;

                binding.setIdentification(getItem(position));

                // The proposer and this user's vote are read again on each bind, so a row redrawn
                // after a vote shows the new one.
                MyDatabaseActions.getUser(getItem(position).getUid(), binding::setUser);
                // A fresh LiveData wraps each fetched vote so the layout can observe it; the
                // binding's vote object is replaced, not updated, on each callback.
                MyDatabaseActions.getUserVoteOnIdentification(pictureCode, getItem(position).getEspece().getEspeceCode(), FirebaseAuth.getInstance().getUid(), (vote) -> {
                    MutableLiveData<Integer> voteLiveData = new MutableLiveData<>();
                    voteLiveData.setValue(vote);
                    binding.setUserVote(voteLiveData);
                });

                // Built on every bind from two sibling paths under the same identification, e.g.
                // identifications/<pictureCode>/<especeCode>/userVotes/<uid> for this user's vote
                // and identifications/<pictureCode>/<especeCode>/rating for the shared score.
                RatingHelper ratingHelper = new RatingHelper(
                        FirebaseDatabase.getInstance()
                                .getReference("identifications")
                                .child(pictureCode)
                                .child(getItem(position).getEspece().getEspeceCode())
                                .child("userVotes")
                                .child(FirebaseAuth.getInstance().getUid()),
                        FirebaseDatabase.getInstance()
                                .getReference("identifications")
                                .child(pictureCode)
                                .child(getItem(position).getEspece().getEspeceCode())
                                .child("rating")
                );

                // The listeners are set again on every bind, so a recycled row's buttons act on
                // the identification it now shows, not the one it showed before.
                binding.includedLayout.thumbsUp.setOnClickListener(view -> ratingHelper.thumbsUpClick());
                binding.includedLayout.thumbsDown.setOnClickListener(view -> ratingHelper.thumbsDownClick());

                // fit() sizes the image to the ImageView's measured bounds, and centerCrop() fills
                // them, cropping the overflow.
                Picasso.get()
                        .load(binding.getIdentification().getEspece().getImageUrl())
                        .fit()
                        .centerCrop()
                        .into(binding.imageView);
            }
        };
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The query is ascending, so the last item holds the highest rating; a reversed layout
        // draws it at the top, and the list reads from best to worst rated.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.scrollToPosition(0);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult: ");

        // Only a RESULT_OK from the proposal activity is handled; a cancelled proposal leaves the
        // database untouched.
        if (requestCode == RC_IDENTIFICATION) {
            Log.i(TAG, "onActivityResult: 2");
            if (resultCode == Activity.RESULT_OK) {
                Log.i(TAG, "onActivityResult: doing stuff");
                // The proposal activity returns the chosen species code as the "especeCode" extra.
                String especeCode = data.getStringExtra("especeCode");
                // The lambda shows a toast saying the identification is not possible and may
                // already have been proposed; MyDatabaseActions decides when to call it. The
                // picture's species code below is written right after this call, without waiting
                // for its outcome.
                MyDatabaseActions.addIdentification(especeCode, pictureCode,
                        () -> Toast.makeText(getContext(), "l'identification n'est pas possible, elle a peut-être déja été proposée", Toast.LENGTH_LONG).show());

                // change the especeCode of the picture to the new one
                FirebaseDatabase
                        .getInstance()
                        .getReference("photos")
                        .child(pictureCode)
                        .child("especeCode")
                        .setValue(especeCode);

            }
        }
    }
}
