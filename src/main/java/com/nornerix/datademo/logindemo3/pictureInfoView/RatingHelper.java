/*
 * Handles thumbs-up and thumbs-down on one photo through two database references: the user's
 * stored vote and the photo's likes count.
 */
package com.nornerix.datademo.logindemo3.pictureInfoView;

import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;

/**
 * Records one user's vote (+1 or -1) and moves the rating by the change of that vote, so each user
 * counts once: voting up then down moves the rating by +1 then -2.
 */
public class RatingHelper {
    private final DatabaseReference userVoteReference;
    private final DatabaseReference ratingReference;

    public RatingHelper(DatabaseReference userVoteReference, DatabaseReference ratingReference) {
        this.userVoteReference = userVoteReference;
        this.ratingReference = ratingReference;
    }

    public void thumbsUpClick() {
        vote(1);
    }

    public void thumbsDownClick() {
        vote(-1);
    }

    private void vote(final int vote) {
        // The stored vote is read once per click rather than observed, so each click compares
        // against the value at that moment.
        userVoteReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Integer previousVote = dataSnapshot.getValue(Integer.class);
                // No earlier vote counts as 0. Example: with -1 stored, a click up gives a change
                // of 2; with 1 stored, a click up gives 0.
                int change = vote - (previousVote == null ? 0 : previousVote);
                // A repeated vote in the same direction writes nothing and leaves the count
                // unchanged.
                if (change != 0) {
                    userVoteReference.setValue(vote);
                    // MyDatabaseActions.add applies the change to the count; the vote and the
                    // count are written as two separate writes.
                    MyDatabaseActions.add(change, ratingReference);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
}
