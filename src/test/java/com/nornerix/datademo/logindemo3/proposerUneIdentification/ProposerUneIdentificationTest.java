/*
 * Seeds two species, opens the identification list, checks that both appear, clicks the second
 * row, and expects the activity to finish with RESULT_OK and that row's species code.
 */
package com.nornerix.datademo.logindemo3.proposerUneIdentification;

import android.app.Activity;
import android.widget.ListView;

import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing a species by hand among all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProposerUneIdentificationTest {

    @Test
    public void pickedSpeciesIsReturned() {
        // Starts from an empty database so only these two species can be listed.
        AppHost.clearDatabase();
        AppHost.put("especes/a", new Espece("a", "Coquelicot", "Papaver", null));
        AppHost.put("especes/b", new Espece("b", "Bleuet", "Centaurea", null));
        ProposerUneIdentification activity = Robolectric.buildActivity(ProposerUneIdentification.class).setup().get();
        AppHost.idle();
        ListView list = activity.findViewById(R.id.list_view);
        String shown = AppHost.describe(list);
        // Checks one value from each species: b's name and a's third constructor argument.
        assertTrue(shown, shown.contains("\"Bleuet\"") && shown.contains("\"Papaver\""));

        // In key order a would come first and sit at position 0, so expecting "a" at position 1
        // means the rows are sorted, not kept in key order.
        shadowOf(list).performItemClick(1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Listed by name: Bleuet, then Coquelicot.
        assertEquals("a", shadowOf(activity).getResultIntent().getStringExtra("especeCode"));
    }
}
