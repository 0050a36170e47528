/*
 * Checks the MyPokedex grid. Species from especes are listed by Latin name, five cells to a row,
 * each cell a fifth of the grid wide. Species whose keys appear under userSpecies are drawn at
 * alpha 255 and the rest at 60. Once the screen has been paused, stopped and destroyed, it must no
 * longer react to species added to the database.
 */
package com.nornerix.datademo.logindemo3.Pokedex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/**
 * The Pokedex: every species by Latin name, five a row, the ones the user has found opaque.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPokedexTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        AppHost.clearDatabase();
    }

    @Test
    public void showsSpeciesByLatinNameFiveARowFoundOnesOpaque() {
        // Six names are given in unsorted order, so the sort is visible, and six cells make the
        // grid wrap onto a second row.
        String[] latinNames = {"Zea", "Apis", "Morus", "Bufo", "Canis", "Pica"};
        for (int i = 0; i < latinNames.length; i++) {
            AppHost.put("especes/e" + i, new Espece("e" + i, "nom " + i, latinNames[i], null));
        }
        // e1 is Apis and e4 is Canis; after sorting they land first and third.
        AppHost.put("userSpecies/e1", true);
        AppHost.put("userSpecies/e4", true);

        ActivityController<MyPokedex> screen = Robolectric.buildActivity(MyPokedex.class).setup();
        MyPokedex pokedex = screen.get();
        AppHost.idle();
        RecyclerView grid = pokedex.findViewById(R.id.recycler_view10);
        StringBuilder alphas = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            alphas.append(((ImageView) grid.getChildAt(i).findViewById(R.id.image_view)).getImageAlpha()).append(' ');
        }
        // Apis (found), Bufo, Canis (found), Morus, Pica, Zea
        assertEquals("255 60 255 60 60 60 ", alphas.toString());
        // The fifth cell shares the first cell's top, and the sixth starts a new row directly
        // under the first, which is what five columns produce.
        View first = grid.getChildAt(0), fifth = grid.getChildAt(4), sixth = grid.getChildAt(5);
        assertEquals(grid.getWidth() / 5, first.getWidth());
        assertEquals(first.getTop(), fifth.getTop());
        assertEquals(first.getLeft(), sixth.getLeft());
        assertEquals(first.getBottom(), sixth.getTop());

        // A closed Pokedex no longer hears of new species.
        screen.pause().stop().destroy();
        AppHost.put("especes/e6", new Espece("e6", "nom 6", "Vulpes", null));
        // The adapter still counts the six species it had, so the seventh species was never
        // delivered after destroy.
        assertEquals(6, grid.getAdapter().getItemCount());
    }
}
