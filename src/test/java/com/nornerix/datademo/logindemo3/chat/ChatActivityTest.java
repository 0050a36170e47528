/*
 * Robolectric tests for ChatActivity, which shows the messages stored under
 * "allDialogs/<dialogId>" and writes what the user sends there. Messages are seeded either by
 * pushing maps directly or through MyDatabaseActions.startMessaging. open() starts the activity
 * with a "dialogId" extra, and send() fills the input's EditText and clicks its Button. Both
 * helpers end with AppHost.idle, so database callbacks have run before any assertion. The tests
 * check the stored record of a sent message, the rows and their sides, that an empty field writes
 * nothing, and that a destroyed activity stops updating its adapter.
 */
package com.nornerix.datademo.logindemo3.chat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.MyCurrentActions;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The chat screen: a dialog's messages from "allDialogs/<dialogId>", and what the user sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() {
        // Dialog paths such as "d2" hold nothing unless the test writes them.
        AppHost.clearDatabase();
    }

    @Test
    public void showsTheDialogAndAppendsWhatIsSent() {
        DatabaseReference dialog = FirebaseDatabase.getInstance().getReference("allDialogs/d1");
        for (String text : Arrays.asList("Bonjour", "Tu as vu ce lézard ?")) {
            Map<String, Object> message = new HashMap<>();
            message.put("text", text);
            // Both seeded messages share one timestamp, so their expected order cannot come from
            // createdAt alone.
            message.put("createdAt", 1700000000000L);
            message.put("user", Map.of("id", "bob", "name", "Bob"));
            dialog.push().setValue(message);
        }
        // The sender's name is read from this record; the sent message's author map expects this
        // name with an empty avatar.
        AppHost.put("users/demo-user/name", "Alice");

        ChatActivity activity = open("d1");
        assertEquals(Arrays.asList("Bonjour", "Tu as vu ce lézard ?"), AppHost.rows(activity.findViewById(R.id.messagesList)));

        send(activity, "Oui, un vert");
        Map<?, ?> stored = (Map<?, ?>) AppHost.valueAt("allDialogs/d1");
        assertEquals(3, stored.size());
        List<String> keys = new ArrayList<>();
        for (Object key : stored.keySet()) {
            keys.add((String) key);
        }
        // Push keys sort in creation order, so after sorting, index 2 is the key of the message
        // just sent, after the two seeded ones.
        Collections.sort(keys);
        Map<?, ?> sent = (Map<?, ?>) stored.get(keys.get(2));
        assertEquals("Oui, un vert", sent.get("text"));
        // The message stores its own push key again as its "id" field.
        assertEquals(keys.get(2), sent.get("id"));
        assertEquals(Map.of("id", "demo-user", "name", "Alice", "avatar", ""), sent.get("user"));
        assertEquals(Arrays.asList("Bonjour", "Tu as vu ce lézard ?", "Oui, un vert"), AppHost.rows(activity.findViewById(R.id.messagesList)));
        // the user's own message is drawn outgoing (at the end), bob's incoming
        assertEquals(Arrays.asList(Gravity.START, Gravity.START, Gravity.END), sides(activity.findViewById(R.id.messagesList)));
        // The field is emptied after a send.
        assertEquals("", field(activity).getText().toString());
    }

    @Test
    public void aDialogStartedWithSomeoneTakesAMessage() {
        MyDatabaseActions.startMessaging("bob");
        AppHost.idle();
        Map<?, ?> dialogs = (Map<?, ?>) AppHost.valueAt("userDialogs/" + MyCurrentActions.getUserId());
        // startMessaging lists exactly one dialog for the current user, so the first key is the
        // new dialog's id.
        String dialogId = (String) dialogs.keySet().iterator().next();

        ChatActivity activity = open(dialogId);
        send(activity, "Salut Bob");
        Map<?, ?> stored = (Map<?, ?>) AppHost.valueAt("allDialogs/" + dialogId);
        // startMessaging writes nothing under "allDialogs", so the sent message is the only one
        // stored.
        assertEquals(1, stored.size());
        assertEquals("Salut Bob", ((Map<?, ?>) stored.values().iterator().next()).get("text"));
        assertEquals(Collections.singletonList("Salut Bob"), AppHost.rows(activity.findViewById(R.id.messagesList)));
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        ChatActivity activity = open("d2");
        send(activity, "");
        // Null means nothing at all was written at that path, not even an empty node.
        assertNull(AppHost.valueAt("allDialogs/d2"));
        assertEquals(Collections.emptyList(), AppHost.rows(activity.findViewById(R.id.messagesList)));
    }

    @Test
    public void aClosedChatNoLongerListens() {
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("dialogId", "d3")).setup();
        AppHost.idle();
        // The activity goes through pause, stop and destroy before the write, so a listener still
        // attached would add a row.
        chat.pause().stop().destroy();
        AppHost.put("allDialogs/d3/m1", Map.of("id", "m1", "text", "Encore là ?", "createdAt", 1700000000000L));
        // The adapter outlives the destroyed activity; a count of 0 shows the write was not
        // delivered to it.
        assertEquals(0, ((RecyclerView) chat.get().findViewById(R.id.messagesList)).getAdapter().getItemCount());
    }

    private static ChatActivity open(String dialogId) {
        Intent intent = new Intent().putExtra("dialogId", dialogId);
        // setup runs create through resume and makes the activity visible, so the list is laid
        // out; idle then delivers the stored messages.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AppHost.idle();
        return activity;
    }

    /** Types text into the message field and presses its send button. */
    private static void send(ChatActivity activity, String text) {
        field(activity).setText(text);
        ViewGroup input = activity.findViewById(R.id.input);
        // The send button is found by type among the input's children, and each Button there is
        // clicked.
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof Button) {
                input.getChildAt(i).performClick();
            }
        }
        AppHost.idle();
    }

    /** Each row's horizontal side, in the order shown. */
    private static List<Integer> sides(ViewGroup list) {
        List<LinearLayout> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add((LinearLayout) list.getChildAt(i));
        }
        // Children are sorted by Y, so the result follows screen order whatever order the
        // RecyclerView keeps its children in.
        shown.sort((a, b) -> Float.compare(a.getY(), b.getY()));
        List<Integer> sides = new ArrayList<>();
        for (LinearLayout row : shown) {
            // The mask keeps only the START/END bits, so a row gravity of END with a vertical part
            // still compares equal to Gravity.END.
            sides.add(row.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        }
        return sides;
    }

    private static EditText field(ChatActivity activity) {
        ViewGroup input = activity.findViewById(R.id.input);
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof EditText) {
                return (EditText) input.getChildAt(i);
            }
        }
        throw new AssertionError("no message field");
    }
}
