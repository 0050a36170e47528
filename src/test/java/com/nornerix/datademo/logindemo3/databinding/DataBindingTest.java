/*
 * A Robolectric test checks that AddPhotoDetails, opened for a picture code, ties its two radio
 * buttons to the publicity state in AddPhotoDetailsViewModel. The state starts as private. Each
 * onPublicityChanged call then flips which button is checked, once pending work has run.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.widget.RadioButton;

import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.addingPhoto.AddPhotoDetails;
import com.nornerix.datademo.logindemo3.addingPhoto.AddPhotoDetailsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A data-bound screen binds its views and follows its LiveData through the binding runtime.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void radioButtonsFollowThePublicity() {
        Intent intent = new Intent().putExtra("pictureCode", "p1");
        // setup runs the whole start sequence, and idle delivers the first bound values before the
        // buttons are read.
        AddPhotoDetails activity = Robolectric.buildActivity(AddPhotoDetails.class, intent).setup().get();
        AppHost.idle();
        RadioButton publicButton = activity.findViewById(R.id.radioButton);
        RadioButton privateButton = activity.findViewById(R.id.radioButton2);
        assertFalse(publicButton.isChecked());
        assertTrue(privateButton.isChecked());

        // ViewModelProviders gives back the same instance the activity got for this class, so
        // changes made here reach its views.
        AddPhotoDetailsViewModel viewModel = ViewModelProviders.of(activity).get(AddPhotoDetailsViewModel.class);
        viewModel.onPublicityChanged();
        // The LiveData change shows in the views only after pending work runs, hence idle before
        // checking.
        AppHost.idle();
        assertTrue(publicButton.isChecked());
        assertFalse(privateButton.isChecked());

        // A second call flips the state back to private.
        viewModel.onPublicityChanged();
        AppHost.idle();
        assertFalse(publicButton.isChecked());
        assertTrue(privateButton.isChecked());
    }
}
