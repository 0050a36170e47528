/*
 * Stores a full User under the signed-in user's id, plus a name for another user, then opens
 * UserProfile. shown() renders the page as one line of name, description and counter values, and
 * the test compares that line. It then writes two fields and expects the line to change with no
 * idle, so the screen must follow the stored record.
 */
package com.nornerix.datademo.logindemo3.userProfile;

import android.view.ViewGroup;
import android.widget.TextView;

import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.MyCurrentActions;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * My profile shows the signed-in user's record and follows its changes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @Before
    public void setUp() {
        AppHost.clearDatabase();
    }

    /** The name, the description, then each counter's value (the grid's second column). */
    private static String shown(UserProfile profile) {
        // The page is the first child of the content frame; shown() depends on its child order,
        // with the description at 1 and the counter grid at 2.
        ViewGroup page = (ViewGroup) ((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder out = new StringBuilder(((TextView) profile.findViewById(R.id.textView11)).getText());
        out.append(" / ").append(((TextView) page.getChildAt(1)).getText()).append(" /");
        ViewGroup grid = (ViewGroup) page.getChildAt(2);
        // Starts at 1 and steps by 2 so only odd children, the values, are read and the labels
        // before them are skipped.
        for (int i = 1; i < grid.getChildCount(); i += 2) {
            out.append(' ').append(((TextView) grid.getChildAt(i)).getText());
        }
        return out.toString();
    }

    @Test
    public void showsTheUserAndFollowsChanges() {
        // The record is stored under the id the app reports as signed in, which is where the
        // profile is expected to read.
        String uid = MyCurrentActions.getUserId();
        User user = new User();
        user.setName("Ana");
        user.setDescription("likes frogs");
        user.setBioCoins(12);
        user.setPhotoLikesReceived(4);
        user.setReputation(5);
        user.setIdentificationsVerified(6);
        user.setIdentificationLikesReceived(7);
        user.setPicturesAdded(3);
        user.setSpeciesDiscovered(2);
        user.setIsCommunityManager(true);
        AppHost.put("users/" + uid, user);
        // A second user's record is present so a screen that showed the wrong user would show
        // "Bob" and fail.
        AppHost.put("users/someone-else/name", "Bob");

        UserProfile profile = Robolectric.buildActivity(UserProfile.class).setup().get();
        AppHost.idle();
        // The values follow the grid order, matching the setters above: bioCoins 12, photo likes
        // 4, reputation 5, verified 6, identification likes 7, pictures 3, species 2, manager
        // true.
        assertEquals("Ana / likes frogs / 12 4 5 6 7 3 2 true", shown(profile));

        // Only bioCoins and name are rewritten; every other value must stay as before, with no
        // idle between the writes and the check.
        AppHost.put("users/" + uid + "/bioCoins", 15);
        AppHost.put("users/" + uid + "/name", "Ana M.");
        assertEquals("Ana M. / likes frogs / 15 4 5 6 7 3 2 true", shown(profile));
    }
}
