/*
 * Checks that AddPlaceOfInterest stores the LatLng it receives in its "latLng" extra. It also
 * checks that MyDatabaseActions.getPlacesOfInterest hands every stored place back to its callback,
 * in the order the places were added.
 */
package com.nornerix.datademo.logindemo3;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Places of interest: each one given to AddPlaceOfInterest is stored and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPlaceOfInterestTest {

    @Test
    public void storedPlacesAreGivenBack() {
        // The database outlives a single test in the JVM, so it is emptied first; only the two
        // places written here can then be read back.
        AppHost.clearDatabase();
        List<LatLng> places = Arrays.asList(new LatLng(45.5, 6.25), new LatLng(-12, 130));
        for (LatLng place : places) {
            Robolectric.buildActivity(AddPlaceOfInterest.class, new Intent().putExtra("latLng", place)).setup();
            // Runs the main-thread work that this screen's write queued before the next screen
            // opens.
            AppHost.idle();
        }
        List<LatLng> found = new ArrayList<>();
        MyDatabaseActions.getPlacesOfInterest(found::add);
        AppHost.idle();
        // List equality also compares order, so both places must come back in the order they were
        // given.
        assertEquals(places, found);
    }
}
