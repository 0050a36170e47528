/*
 * Robolectric tests of MyDatabaseActions' reads and writes, each settled with AppHost.idle before
 * the stored values are checked. They cover adding biocoins to a missing or an existing balance
 * and reading users and species into model objects or null. They also cover writing an
 * identification once with its species, author and zero rating. Starting a dialog must give both
 * users the same dialog id and set the messaging flags read back by isMessaging. setUp empties the
 * database before each test.
 */
package com.nornerix.datademo.logindemo3.databaseActions;

import com.google.firebase.database.FirebaseDatabase;
import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.Identification;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.MyCurrentActions;
import com.nornerix.datademo.logindemo3.User;
import com.nornerix.datademo.logindemo3.chat.DefaultDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The database calls of MyDatabaseActions, as the screens make them, against the database stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDatabaseActionsTest {

    @Before
    public void setUp() {
        AppHost.clearDatabase();
    }

    /**
     * For example, code "e1" and name "Merle" store nomLatin "Merle latinus" and an image URL
     * built from the code; the species test reads these back.
     */
    private static void putEspece(String code, String nom) {
        Map<String, Object> espece = new HashMap<>();
        espece.put("especeCode", code);
        espece.put("nom", nom);
        espece.put("nomLatin", nom + " latinus");
        espece.put("imageUrl", "https://img/" + code + ".jpg");
        AppHost.put("especes/" + code, espece);
    }

    @Test
    public void biocoinsStartAtTheAmountThenAdd() {
        // With no stored balance, the amount becomes the balance: 5.
        MyDatabaseActions.addBiocoins("bob", 5);
        AppHost.idle();
        // Numbers come back from the database as Long, hence 5L rather than 5.
        assertEquals(5L, AppHost.valueAt("users/bob/bioCoins"));

        AppHost.put("users/ann/bioCoins", 3);
        MyDatabaseActions.addBiocoins("ann", 5);
        // An existing balance of 3 plus 5 gives 8.
        AppHost.idle();
        // a single-value listener that heard its own write would keep adding
        assertEquals(8L, AppHost.valueAt("users/ann/bioCoins"));
    }

    @Test
    public void usersAreReadIntoUserOrNull() {
        Map<String, Object> record = new HashMap<>();
        record.put("name", "Ann");
        record.put("bioCoins", 7);
        record.put("picturesAdded", 2);
        // The record's keys match User's fields, so all four are read back into the User.
        record.put("isCommunityManager", true);
        AppHost.put("users/" + MyCurrentActions.getUserId(), record);

        List<User> users = new ArrayList<>();
        MyDatabaseActions.getUser(MyCurrentActions.getUserId(), users::add);
        // Reads the same record a second way, through the current user's reference, so the first
        // two entries must match.
        MyDatabaseActions.getCurrentUserReference().addListenerForSingleValueEvent(AppHost.onValue(s -> users.add(s.getValue(User.class))));
        // A user with no record reaches the callback as null rather than being skipped, which
        // makes three entries.
        MyDatabaseActions.getUser("nobody", users::add);
        AppHost.idle();

        assertEquals(3, users.size());
        for (User user : users.subList(0, 2)) {
            assertEquals("Ann", user.getName());
            assertEquals(7, user.getBioCoins());
            assertEquals(2, user.getPicturesAdded());
            assertTrue(user.getIsCommunityManager());
        }
        assertNull(users.get(2));
    }

    @Test
    public void especesAreReadIntoEspeceOrNull() {
        putEspece("e1", "Merle");
        List<Espece> especes = new ArrayList<>();
        MyDatabaseActions.getEspece("e1", especes::add);
        // An unknown code is delivered as null, the second entry.
        MyDatabaseActions.getEspece("unknown", especes::add);
        AppHost.idle();

        assertEquals(2, especes.size());
        assertEquals("e1", especes.get(0).getEspeceCode());
        assertEquals("Merle", especes.get(0).getNom());
        assertEquals("Merle latinus", especes.get(0).getNomLatin());
        assertEquals("https://img/e1.jpg", especes.get(0).getImageUrl());
        assertNull(especes.get(1));
    }

    @Test
    public void anIdentificationIsWrittenOnceWithItsSpecies() {
        putEspece("e1", "Merle");
        // A one-element array lets the lambdas count errors, since a lambda can only capture
        // effectively final locals.
        int[] errors = new int[1];
        MyDatabaseActions.addIdentification("e1", "p1", () -> errors[0]++);
        AppHost.idle();
        // Kept to compare with after the second attempt.
        Object written = AppHost.valueAt("identifications/p1/e1");

        Identification[] read = new Identification[1];
        FirebaseDatabase.getInstance().getReference("identifications/p1/e1")
                .addListenerForSingleValueEvent(AppHost.onValue(s -> read[0] = s.getValue(Identification.class)));
        AppHost.idle();
        assertEquals(0, errors[0]);
        assertEquals("Merle", read[0].getEspece().getNom());
        assertEquals("e1", read[0].getEspece().getEspeceCode());
        assertEquals(MyCurrentActions.getUserId(), read[0].getUid());
        // A new identification starts at rating 0.
        assertEquals(0L, AppHost.valueAt("identifications/p1/e1/rating"));

        // The species name is changed first, so a rewritten record would differ from the one kept.
        AppHost.put("especes/e1/nom", "Merle noir");
        MyDatabaseActions.addIdentification("e1", "p1", () -> errors[0]++);
        AppHost.idle();
        // A second call for the same picture and species reports one error and leaves the first
        // record unchanged.
        assertEquals(1, errors[0]);
        assertEquals(written, AppHost.valueAt("identifications/p1/e1"));
    }

    @Test
    public void startMessagingFlagsBothUsersAndGivesBothOneDialog() {
        String me = MyCurrentActions.getUserId();
        MyDatabaseActions.startMessaging("bob");
        AppHost.idle();

        Map<?, ?> mine = (Map<?, ?>) AppHost.valueAt("userDialogs/" + me);
        Map<?, ?> bobs = (Map<?, ?>) AppHost.valueAt("userDialogs/bob");
        assertEquals(1, mine.size());
        // Both users list the same single dialog id.
        assertEquals(mine.keySet(), bobs.keySet());
        String id = (String) mine.keySet().iterator().next();
        // Starting a dialog writes no messages.
        assertNull(AppHost.valueAt("allDialogs"));

        DefaultDialog[] dialog = new DefaultDialog[1];
        FirebaseDatabase.getInstance().getReference("userDialogs").child("bob").child(id)
                .addListenerForSingleValueEvent(AppHost.onValue(s -> dialog[0] = s.getValue(DefaultDialog.class)));
        List<Boolean> flags = new ArrayList<>();
        MyDatabaseActions.isMessaging(me, "bob", flags::add);
        MyDatabaseActions.isMessaging("bob", me, flags::add);
        MyDatabaseActions.isMessaging(me, "dave", flags::add); // never messaged: no flag stored
        AppHost.idle();
        assertEquals(id, dialog[0].getId());
        // the record holds the new dialog's own fields
        Map<?, ?> record = (Map<?, ?>) AppHost.valueAt("userDialogs/bob/" + id);
        assertFalse(record.containsKey("users"));
        // The new dialog's record has an empty name and photo, an unread count of 0 and a last
        // message with empty text.
        assertEquals(List.of("", "", 0L, ""), Arrays.asList(record.get("dialogName"), record.get("dialogPhoto"), record.get("unreadCount"),
                ((Map<?, ?>) record.get("lastMessage")).get("text")));
        // The flag reads true in both directions for the pair that started messaging, and false
        // for a user never messaged.
        assertEquals(List.of(true, true, false), flags);

        MyDatabaseActions.setIsMessaging("bob", me, false);
        // Issued before startMessaging, so this read sees the cleared flag: false.
        MyDatabaseActions.isMessaging("bob", me, flags::add);
        MyDatabaseActions.startMessaging("bob");
        AppHost.idle();
        assertEquals(List.of(true, true, false, false), flags);
        // Starting again after the flag was cleared adds a second dialog rather than reusing the
        // first.
        assertEquals(2, ((Map<?, ?>) AppHost.valueAt("userDialogs/bob")).size());
    }
}
