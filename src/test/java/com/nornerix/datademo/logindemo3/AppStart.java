/*
 * Finds the activity that the manifest offers to the phone's launcher and starts it with the
 * launcher's intent. AppHost.start has already created the declared content providers. The test
 * prints the resulting view tree through AppHost.describe, then asserts that the screen is Gallery
 * and that it holds its recycler view.
 */
package com.nornerix.datademo.logindemo3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.nornerix.datademo.logindemo3.MyPicturesGallery.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Starts the app as the phone's launcher would, and prints what its first screen shows
 * (`mvn -q test -Dtest=AppStart`).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void launcherComesUp() throws Exception {
        AppHost.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one launcher entry is expected; none or several fail here, before any screen is
        // built.
        assertEquals(1, found.size());

        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // setup takes the activity through create, start, resume and visible; idle then runs what
        // those steps posted to the main thread.
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        AppHost.idle();

        System.out.println(AppHost.describe(activity.getWindow().getDecorView()));
        assertEquals(Gallery.class, screen);
        assertNotNull(activity.findViewById(R.id.gallery_recycler_view));
    }
}
