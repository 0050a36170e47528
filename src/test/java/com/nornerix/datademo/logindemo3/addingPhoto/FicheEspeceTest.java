/*
 * Robolectric tests for the species sheet and for the gallery's way into it. The first test stores
 * two species and opens FicheEspece with an "especeCode" extra. It checks that a click launches
 * nothing before resume lets the lookup answer. After that, the names, the web view search, the
 * loaded picture, the search intent, and the donate intent with its toast all come from the
 * looked-up record. The second test checks that MyDatabaseActions.voirFiche starts FicheEspece
 * with the code it was given.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.Gallery;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The species sheet: names, picture and web search of the species given as "especeCode"; the
 * Google and donate buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class FicheEspeceTest {
    /**
     * TemporaryFolder gives each test a fresh directory; the JPEG written into it is removed
     * afterwards, and its path is what the species record stores as its picture.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // Each test starts from an empty database.
        AppHost.clearDatabase();
    }

    @Test
    public void showsTheSpeciesAndOpensItsLinks() throws Exception {
        // The image is 40 wide and 30 high; the width 40 is checked later against the shown
        // bitmap, so the two numbers must change together.
        String picture = AppHost.jpeg(folder.newFile("rana.jpg"), Color.GREEN, 40, 30).toString();
        AppHost.put("especes/e1", new Espece("e1", "Grenouille rousse", "Rana temporaria", picture));
        AppHost.put("especes/e2", new Espece("e2", "Abeille", "Apis mellifera", null));

        // Only create and start run here; resume is held back so the click below happens before
        // the lookup's answer is delivered.
        ActivityController<FicheEspece> screen = Robolectric.buildActivity(FicheEspece.class, new Intent().putExtra("especeCode", "e1")).create().start();
        FicheEspece sheet = screen.get();
        Application application = RuntimeEnvironment.getApplication();
        // Before the lookup has answered, the Google button has no name to search yet.
        sheet.findViewById(R.id.google_button).performClick();
        // Null means the click started nothing, because the name to search was not known yet.
        assertNull(shadowOf(application).getNextStartedActivity());
        screen.resume().visible();
        // Lets pending database callbacks run; the name assertions below depend on it.
        AppHost.idle();
        assertEquals("Grenouille rousse", ((TextView) sheet.findViewById(R.id.espece_name)).getText().toString());
        assertEquals("Rana temporaria", ((TextView) sheet.findViewById(R.id.latin_name)).getText().toString());
        WebView webView = sheet.findViewById(R.id.web_view);
        // The web view gets the Latin name with a plain space, while the search intent below
        // carries it percent-encoded as %20.
        assertEquals("http://www.google.com/search?q=Rana temporaria", shadowOf(webView).getLastLoadedUrl());
        ImageView image = sheet.findViewById(R.id.image_espece);
        // The picture loads asynchronously, so the test polls until a BitmapDrawable is set
        // instead of asserting at once.
        AppHost.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        sheet.findViewById(R.id.google_button).performClick();
        Intent search = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("https://www.google.com/search?q=Rana%20temporaria", search.getDataString());

        sheet.findViewById(R.id.donate).performClick();
        Intent donate = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, donate.getAction());
        assertEquals("http://www.donate.example/exampleuser/2.99", donate.getDataString());
        assertEquals("feel free to give any amount", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voirFicheOpensTheSheetOfTheSpecies() {
        Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
        // The gallery only serves as the context to start from; no record for "e2" is read, since
        // only the intent is checked.
        MyDatabaseActions.voirFiche(gallery, "e2");
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FicheEspece.class.getName(), intent.getComponent().getClassName());
        assertEquals("e2", intent.getStringExtra("especeCode"));
    }
}
