/*
 * Checks with Robolectric the picture-infos activity opened for photo p1. setUp clears the data
 * and seeds one photo record plus its owner's name. open() then builds the activity with the
 * pictureCode extra and idles. The tests read the shown labels, click the vote thumbs, the
 * species-sheet button and the location tab, and after each step check both the views and the
 * stored values. Each test relies on setUp running first, since both read the same seed.
 */
package com.nornerix.datademo.logindemo3.pictureInfoView;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.addingPhoto.FicheEspece;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picture-infos screen, opened as the gallery opens it (extra pictureCode).
 */
@RunWith(RobolectricTestRunner.class)
public class PictureInfosTest {

    @Before
    public void setUp() {
        // Cleared first so records left by an earlier test cannot change what this screen shows.
        AppHost.clearDatabase();
        // The keys are the photo fields the assertions check; userId "demo-user" must match the
        // users/demo-user/name entry put below for "Alice" to be shown as the owner.
        Map<String, Object> photo = new HashMap<>();
        photo.put("description", "un joli merle");
        photo.put("photoLikes", 4);
        photo.put("isPublic", true);
        photo.put("especeCode", "merle");
        photo.put("userId", "demo-user");
        photo.put("latitude", 48.5);
        photo.put("longitude", 2.25);
        // The photo sits under key p1, the same code open() passes as the pictureCode extra.
        AppHost.put("photos/p1", photo);
        AppHost.put("users/demo-user/name", "Alice");
    }

    private PictureInfos open() {
        // setup() runs the activity through its start-up calls; the idle after it lets pending
        // work finish before any assertion reads a view.
        PictureInfos activity = Robolectric.buildActivity(PictureInfos.class,
                new Intent().putExtra("pictureCode", "p1")).setup().get();
        AppHost.idle();
        return activity;
    }

    @Test
    public void infosShowThePhotoAndItsThumbsVote() {
        PictureInfos activity = open();
        View thumbsUp = activity.findViewById(R.id.thumbs_up), thumbsDown = activity.findViewById(R.id.thumbs_down);
        // The likes counter has no id here and is taken as the second child of thumbs-up's parent,
        // so reordering that row breaks this lookup.
        TextView likes = (TextView) ((ViewGroup) thumbsUp.getParent()).getChildAt(1);
        assertEquals("un joli merle", text(activity, R.id.description_text));
        assertEquals("4", likes.getText().toString());
        assertEquals("La photo est publique", text(activity, R.id.textView13));
        assertEquals("merle", text(activity, R.id.species));
        assertEquals("Alice", text(activity, R.id.user_name));
        // While the photo's userId is demo-user, delete is expected shown and make-private hidden;
        // the block further down swaps both by changing the owner.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.supprimer_la_photo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.make_private).getVisibility());

        // A thumbs-up on a count of 4 must store 5 and show "5", leave the chosen thumb at full
        // opacity and dim the other to 0.3.
        thumbsUp.performClick();
        AppHost.idle();
        // The like count was put as an int but is expected back as the Long 5L, so valueAt must
        // return numbers as long.
        assertEquals(5L, AppHost.valueAt("photos/p1/photoLikes"));
        assertEquals("5", likes.getText().toString());
        assertEquals(0.3f, thumbsDown.getAlpha(), 0);
        assertEquals(1f, thumbsUp.getAlpha(), 0);
        // Switching the vote moves the count by two, from 5 to 3, and swaps which thumb is dimmed.
        thumbsDown.performClick();
        AppHost.idle();
        assertEquals(3L, AppHost.valueAt("photos/p1/photoLikes"));
        assertEquals(0.3f, thumbsUp.getAlpha(), 0);
        assertEquals(1f, thumbsDown.getAlpha(), 0);

        activity.findViewById(R.id.voir_fiche).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the check at the end
        // sees only what the later click starts.
        Intent fiche = shadowOf(activity).getNextStartedActivity();
        assertEquals(FicheEspece.class.getName(), fiche.getComponent().getClassName());
        assertEquals("merle", fiche.getStringExtra("especeCode"));

        // another user's photo, seen by a community manager
        AppHost.put("photos/p1/userId", "bob");
        // The community-manager flag goes on demo-user's record while the photo's owner becomes
        // bob.
        AppHost.put("users/demo-user/isCommunityManager", true);
        AppHost.put("photos/p1/isPublic", false);
        // No idle follows the three writes, so these checks pass only if the views already react
        // to each write as it is put.
        assertEquals(View.GONE, activity.findViewById(R.id.supprimer_la_photo).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.make_private).getVisibility());
        assertEquals("La photo est privée", text(activity, R.id.textView13));

        // a photo sent after "Je ne sais pas" has no sheet to open
        AppHost.put("photos/p1/especeCode", "noSpecies");
        activity.findViewById(R.id.voir_fiche).performClick();
        AppHost.idle();
        // Null means the click on a photo whose especeCode is "noSpecies" started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void locationTabPutsTheCameraAndAMarkerAtThePhoto() {
        PictureInfos activity = open();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppHost.idle();
        ViewGroup placeholder = activity.findViewById(R.id.fragment_placeholder);
        // The assertions look for the quoted camera and marker labels, both at the seeded 48.5,
        // 2.25, in describe's text and print that text when they fail.
        String map = AppHost.describe(placeholder);
        assertTrue(map, map.contains("\"camera (48.5, 2.25)\""));
        assertTrue(map, map.contains("\"position approchée (48.5, 2.25)\""));
    }

    /**
     * Casts the found view, so any id passed here must belong to a TextView.
     */
    private static String text(PictureInfos activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
