/*
 * Drives the Gallery screen against a prepared database, with photos under photos/<key> and each
 * user's membership under usersPhotos/<uid>/<key>. The test checks that only the current user's
 * photos appear, three to a row, each with its description and with the first one's loaded
 * picture. It also checks that deleting a membership entry removes the matching cell. Finally it
 * checks that tapping a cell or a drawer entry starts the expected screen with the expected
 * extras. Before each test, setUp creates the app's content providers and empties the database, so
 * earlier tests leave no photos behind.
 */
package com.nornerix.datademo.logindemo3.MyPicturesGallery;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.Picture;
import com.nornerix.datademo.logindemo3.Pokedex.MyPokedex;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.addingPhoto.SelectImage;
import com.nornerix.datademo.logindemo3.pictureInfoView.PictureInfos;
import com.nornerix.datademo.logindemo3.userProfile.UserProfile;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher: the signed-in user's photos in a grid, a tap opens a picture's infos, the drawer
 * opens the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Each test gets a fresh folder, which holds the JPEG that the first photo's storageUri points
     * to.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        AppHost.clearDatabase();
    }

    /**
     * Builds a photo record with only a description and a storage location, which may be null.
     */
    private static Picture picture(String description, String storageUri) {
        Picture picture = new Picture();
        picture.setDescription(description);
        picture.setStorageUri(storageUri);
        return picture;
    }

    @Test
    public void showsTheUsersPhotosAndOpensTheirInfosAndTheOtherScreens() throws Exception {
        // p1 and p2 are filed under this id, so they count as the signed-in user's photos. p3 is
        // filed under another id and must not appear.
        String uid = MyCurrentActions.getUserId();
        AppHost.put("photos/p1", picture("a frog", AppHost.jpeg(folder.newFile("p1.jpg"), Color.GREEN, 40, 40).toString()));
        AppHost.put("photos/p2", picture("a bee", null));
        AppHost.put("photos/p3", picture("someone else's", null));
        AppHost.put("usersPhotos/" + uid + "/p1", true);
        AppHost.put("usersPhotos/" + uid + "/p2", true);
        AppHost.put("usersPhotos/other-user/p3", true);

        Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
        AppHost.idle();
        RecyclerView grid = gallery.findViewById(R.id.gallery_recycler_view);
        assertEquals(2, grid.getChildCount());
        // Each cell takes a third of the grid's width, so a 300-pixel-wide grid gives 100-pixel
        // cells.
        assertEquals(grid.getWidth() / 3, grid.getChildAt(0).getWidth());
        assertEquals("a frog", ((TextView) grid.getChildAt(0).findViewById(R.id.textView2)).getText().toString());
        assertEquals("a bee", ((TextView) grid.getChildAt(1).findViewById(R.id.textView2)).getText().toString());
        ImageView image = grid.getChildAt(0).findViewById(R.id.imageView2);
        // The picture arrives after a delay, so the test lets the threads run for up to 500 rounds
        // of 10 ms until a bitmap is shown. The shown bitmap must be as wide as its image view.
        AppHost.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(image.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // A photo taken off the user's list (from another device) leaves the grid.
        AppHost.put("usersPhotos/" + uid + "/p1", null);
        // Moves the main looper's clock one second forward, so that work posted with a delay also
        // runs before the cells are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, grid.getChildCount());
        assertEquals("a bee", ((TextView) grid.getChildAt(0).findViewById(R.id.textView2)).getText().toString());

        // After the removal the bee is the only cell, so this tap must open p2, whose key is
        // passed as pictureCode.
        grid.getChildAt(0).performClick();
        Intent infos = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PictureInfos.class.getName(), infos.getComponent().getClassName());
        assertEquals("p2", infos.getStringExtra("pictureCode"));

        NavigationView drawer = gallery.findViewById(R.id.nav_view);
        int[] entries = {R.id.nav_add_photo, R.id.nav_pokedex, R.id.nav_profile};
        Class<?>[] screens = {SelectImage.class, MyPokedex.class, UserProfile.class};
        // Each drawer entry and its expected screen share an index. getNextStartedActivity
        // consumes each intent it returns, so every check sees only the screen started by its own
        // tap.
        for (int i = 0; i < entries.length; i++) {
            drawer.getMenu().performIdentifierAction(entries[i], 0);
            assertEquals(screens[i].getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
