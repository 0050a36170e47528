/*
 * Robolectric tests for the identifications of picture p1: the list on the third tab of
 * PictureInfos, IdentificationsListAdapter fed directly by child events, and
 * MyDatabaseActions.observeUserVotes. setUp seeds the picture's species, four species whose names
 * capitalise their codes, and one proposer's name. identification() writes a record by that
 * proposer with a given rating. Rows are compared through AppHost.rows and found by rowOf.
 * proposeFirstSpecies goes through the proposal screen and hands its result back, which is how a
 * new identification gets added.
 */
package com.nornerix.datademo.logindemo3.identificationList;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.firebase.database.FirebaseDatabase;
import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.Identification;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;
import com.nornerix.datademo.logindemo3.pictureInfoView.PictureInfos;
import com.nornerix.datademo.logindemo3.proposerUneIdentification.ProposerUneIdentification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The identifications of a picture: the list on the picture-infos screen and the adapter that
 * builds its rows from child events.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentificationsListTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        AppHost.clearDatabase();
        // The picture starts as the first species; a proposal later rewrites this field.
        AppHost.put("photos/p1/especeCode", "geai");
        for (String code : new String[]{"geai", "merle", "pie", "corbeau"}) {
            AppHost.put("especes/" + code, espece(code));
        }
        AppHost.put("users/bob/name", "Bob");
    }

    private static Espece espece(String code) {
        Espece espece = new Espece();
        espece.setEspeceCode(code);
        // For example, "geai" becomes "Geai", the name rows show and rowOf matches.
        espece.setNom(code.substring(0, 1).toUpperCase() + code.substring(1));
        return espece;
    }

    private static void identification(String code, int rating) {
        AppHost.put("identifications/p1/" + code, new Identification(espece(code), "bob", rating));
    }

    @Test
    public void listByRatingVoteAndPropose() {
        identification("geai", 2);
        identification("merle", 0);
        identification("pie", 0);
        AppHost.put("users/carol/name", "Carol");
        AppHost.put("identifications/p1/pie/uid", "carol");
        // The current user's up-vote on geai dims that row's thumbs-down.
        AppHost.put("identifications/p1/geai/userVotes/demo-user", 1);
        PictureInfos activity = Robolectric.buildActivity(PictureInfos.class,
                new Intent().putExtra("pictureCode", "p1")).setup().get();
        AppHost.idle();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppHost.idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Each row shows its proposer, and this user's vote dims the opposite thumb.
        assertEquals("[Geai Bob 2, Pie Carol 0, Merle Bob 0]", AppHost.rows(list).toString());
        // 0.3 is the dimmed alpha; a delta of 0 requires exact float equality.
        assertEquals(0.3f, rowOf(list, "Geai").findViewById(R.id.thumbs_down).getAlpha(), 0);
        assertEquals(1f, rowOf(list, "Merle").findViewById(R.id.thumbs_down).getAlpha(), 0);

        rowOf(list, "Merle").findViewById(R.id.thumbs_up).performClick();
        AppHost.idle();
        // One up-vote lifts merle from 0 to 1, above pie, and dims its own thumbs-down.
        assertEquals(1L, AppHost.valueAt("identifications/p1/merle/rating"));
        assertEquals("[Geai Bob 2, Merle Bob 1, Pie Carol 0]", AppHost.rows(list).toString());
        assertEquals(0.3f, rowOf(list, "Merle").findViewById(R.id.thumbs_down).getAlpha(), 0);

        proposeFirstSpecies(activity);
        // The proposal is added at rating 0 under the current user's uid, for whom no name is
        // stored here.
        assertEquals("[Geai Bob 2, Merle Bob 1, Pie Carol 0, Corbeau 0]", AppHost.rows(list).toString());
        assertEquals("demo-user", AppHost.valueAt("identifications/p1/corbeau/uid"));
        // Proposing also sets the picture's species.
        assertEquals("corbeau", AppHost.valueAt("photos/p1/especeCode"));

        // The whole node is kept to show that the repeated, refused proposal changes nothing.
        Object before = AppHost.valueAt("identifications");
        proposeFirstSpecies(activity);
        assertEquals("l'identification n'est pas possible, elle a peut-être déja été proposée", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.valueAt("identifications"));
    }

    @Test
    public void adapterShowsEachIdentificationWithProposerAndUserVote() {
        identification("merle", 1);
        identification("pie", 0);
        AppHost.put("identifications/p1/merle/userVotes/demo-user", 1);
        AppHost.put("users/carol/name", "Carol");
        AppHost.put("identifications/p1/pie/uid", "carol");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setHasFixedSize(true); // its size does not follow its rows
        IdentificationsListAdapter adapter = new IdentificationsListAdapter("p1");
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The adapter is itself the ChildEventListener, so attaching it is what fills its rows.
        FirebaseDatabase.getInstance().getReference("identifications").child("p1").addChildEventListener(adapter);
        AppHost.idle();

        assertEquals("[Merle Bob 1, Pie Carol 0]", AppHost.rows(list).toString());
        assertEquals(0.3f, rowOf(list, "Merle").findViewById(R.id.thumbs_down).getAlpha(), 0);
        assertEquals(1f, rowOf(list, "Pie").findViewById(R.id.thumbs_down).getAlpha(), 0);
        // Detached so the listener does not outlive the test.
        FirebaseDatabase.getInstance().getReference("identifications").child("p1").removeEventListener(adapter);
    }

    @Test
    public void observedUserVotesFollowAddedChangedAndRemovedVotes() {
        ArrayList<MutableLiveData<Integer>> votes = new ArrayList<>();
        // Fills the given list with one LiveData per vote on merle and keeps the list in step with
        // later changes.
        MyDatabaseActions.observeUserVotes("p1", "merle", votes);
        Map<String, Object> userVotes = new HashMap<>();
        userVotes.put("alice", 1);
        userVotes.put("bob", -1);
        userVotes.put("carol", 1);
        AppHost.put("identifications/p1/merle/userVotes", userVotes);
        // A vote on another identification must not enter the list.
        AppHost.put("identifications/p1/pie/userVotes/dave", -1);
        assertEquals("[1, -1, 1]", values(votes));

        // Writing null removes that vote, and its entry leaves the list.
        AppHost.put("identifications/p1/merle/userVotes/alice", null);
        assertEquals("[-1, 1]", values(votes));
        // A changed vote updates the existing entry in place; the count stays 2.
        AppHost.put("identifications/p1/merle/userVotes/carol", -1);
        assertEquals("[-1, -1]", values(votes));
    }

    private static String values(List<MutableLiveData<Integer>> votes) {
        List<Integer> values = new ArrayList<>();
        for (MutableLiveData<Integer> vote : votes) {
            values.add(vote.getValue());
        }
        return values.toString();
    }

    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Looks for the name in double quotes within the describe text, so a name that is only
            // part of another does not match.
            if (AppHost.describe(list.getChildAt(i)).contains("\"" + name + "\"")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Taps "propose", picks the first species (by name: Corbeau) on the proposal screen and hands
     * its result back.
     */
    private static void proposeFirstSpecies(PictureInfos activity) {
        activity.findViewById(R.id.button).performClick();
        // The propose button starts the proposal screen for a result; the request is taken from
        // the shadow so that screen can be built by hand.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ProposerUneIdentification proposer = Robolectric.buildActivity(ProposerUneIdentification.class, request.intent).setup().get();
        AppHost.idle();
        ListView species = proposer.findViewById(R.id.list_view);
        // Position 0 is the first species in the proposal list's order.
        species.performItemClick(null, 0, 0);
        // The proposal screen's result code and intent go back to PictureInfos as a real result
        // would.
        shadowOf(activity).receiveResult(request.intent, shadowOf(proposer).getResultCode(), shadowOf(proposer).getResultIntent());
        AppHost.idle();
    }
}
