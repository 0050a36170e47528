/*
 * Robolectric tests that the database keeps the orderings the app relies on. The first test
 * listens on one dialog and writes three messages under push keys, as ChatActivity does. It checks
 * that the latest snapshot returns them in key order with id, text, date and author intact, and
 * that a write to another dialog is not heard. The second test adds identifications through
 * MyDatabaseActions and follows an orderByChild("rating") query. A ChildEventListener rebuilds the
 * row order from previous-sibling keys while ratings change through MyDatabaseActions.add. The
 * live rows must then match a single-value read of the same query.
 */
package com.nornerix.datademo.logindemo3.databaseActions;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.chat.Author;
import com.nornerix.datademo.logindemo3.chat.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The database rules the app's jobs rest on, through the app's own writes: chat messages as
 * ChatActivity writes and reads them, identifications ordered by rating as the list follows them.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {

    @Before
    public void setUp() {
        AppHost.clearDatabase();
    }

    @Test
    public void messagesComeBackInSendingOrderWithTheirDatesAndAuthors() {
        DatabaseReference dialogMessages = FirebaseDatabase.getInstance().getReference("allDialogs").child("d1");
        List<List<Message>> heard = new ArrayList<>();
        // Each delivered snapshot is turned into a list of Message and appended, so heard holds
        // one entry per value event.
        dialogMessages.addValueEventListener(AppHost.onValue(s -> {
            List<Message> messages = new ArrayList<>();
            for (DataSnapshot snapshot : s.getChildren()) {
                messages.add(snapshot.getValue(Message.class));
            }
            heard.add(messages);
        }));
        // The first event, for the still-empty dialog, is delivered here and becomes heard's first
        // entry.
        AppHost.idle();

        List<String> keys = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // as ChatActivity's onSubmit: a push key, the message written under it
            String key = dialogMessages.push().getKey();
            keys.add(key);
            // Dates count down (1000000, 999999, 999998), so if messages came back sorted by date
            // their order would be reversed; the assertions expect key order.
            dialogMessages.child(key).setValue(new Message(key, "text " + i, new Date(1_000_000L - i), new Author("bob", "Bob"), null));
        }
        // A write under another dialog must not fire this listener.
        AppHost.put("allDialogs/d2/m", "elsewhere");

        // One empty first event plus one per message: 1 + 3 = 4; the write to d2 adds none.
        assertEquals(4, heard.size());
        List<Message> last = heard.get(3);
        for (int i = 0; i < 3; i++) {
            assertEquals(keys.get(i), last.get(i).getId());
            assertEquals("text " + i, last.get(i).getText());
            assertEquals(new Date(1_000_000L - i), last.get(i).getCreatedAt());
            assertEquals("bob Bob", last.get(i).getUser().getId() + " " + last.get(i).getUser().getName());
        }
    }

    @Test
    public void identificationsFollowTheirRatingOrder() {
        // All three start at rating 0, so the tie falls back to key order, e1, e2, e3, though they
        // were written as e3, e1, e2.
        for (String espece : new String[]{"e3", "e1", "e2"}) {
            MyDatabaseActions.addIdentification(espece, "p1", () -> { });
        }
        Query query = FirebaseDatabase.getInstance().getReference("identifications").child("p1").orderByChild("rating");
        List<String> rows = new ArrayList<>();
        query.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previous) {
                // previous is the key of the sibling before this one, or null for the first;
                // indexOf(null) is -1, so the row goes to index 0.
                rows.add(rows.indexOf(previous) + 1, snapshot.getKey());
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previous) {
                assertTrue(rows.contains(snapshot.getKey()));
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                rows.remove(snapshot.getKey());
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previous) {
                rows.remove(snapshot.getKey());
                // Removing before inserting keeps indexOf(previous) pointing at the right slot; a
                // move to the front has previous null and lands at index 0.
                rows.add(rows.indexOf(previous) + 1, snapshot.getKey());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        AppHost.idle();
        assertEquals(List.of("e1", "e2", "e3"), rows);

        DatabaseReference ratings = FirebaseDatabase.getInstance().getReference("identifications/p1");
        // e1 goes from 0 to 2, the highest rating, so it moves last: e2 (0), e3 (0), e1 (2).
        MyDatabaseActions.add(2, ratings.child("e1/rating"));
        AppHost.idle();
        assertEquals(List.of("e2", "e3", "e1"), rows);
        MyDatabaseActions.add(-1, ratings.child("e3/rating"));
        // Ratings are now e3 -1, e2 1, e1 2, so ascending order is e3, e2, e1.
        MyDatabaseActions.add(1, ratings.child("e2/rating"));
        AppHost.idle();
        assertEquals(List.of("e3", "e2", "e1"), rows);

        List<String> once = new ArrayList<>();
        query.addListenerForSingleValueEvent(AppHost.onValue(s -> {
            for (DataSnapshot snapshot : s.getChildren()) {
                once.add(snapshot.getKey());
            }
        }));
        AppHost.idle();
        // A single-value read of the same query must list children in the order the child events
        // built.
        assertEquals(rows, once);
    }
}
