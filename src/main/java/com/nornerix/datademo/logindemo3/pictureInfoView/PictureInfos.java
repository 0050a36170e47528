/*
 * Hosts the picture screen. It reads the picture code from the launching intent, passes it to the
 * activity-scoped PictureInfosViewModel, binds that model to the layout and loads a banner ad.
 * Selecting a tab swaps a fragment into the placeholder. The tab fragments read the same view
 * model from this activity, so the code must be set here before any tab creates its view.
 */
package com.nornerix.datademo.logindemo3.pictureInfoView;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databinding.ActivityPictureInfosBinding;
import com.nornerix.datademo.logindemo3.identificationList.IdentificationsList;

/**
 * Shows one picture, whose code comes in the "pictureCode" extra, in three tabs: its infos, its
 * place on a map and the identifications proposed for it. The tabs share the activity's
 * PictureInfosViewModel.
 */
public class PictureInfos extends AppCompatActivity {

    /**
     * Kept so that the identifications tab can be given the code as an argument.
     */
    private String pictureCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPictureInfosBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_infos);
        setSupportActionBar(binding.myToolbar);

        // Read on every creation; after a rotation the view model already holds a code and ignores
        // this one.
        pictureCode = getIntent().getStringExtra("pictureCode");
        // Scoped to this activity, so the instance survives rotation and is the same one the tab
        // fragments obtain.
        PictureInfosViewModel viewModel = ViewModelProviders.of(this).get(PictureInfosViewModel.class);
        viewModel.setPictureCode(pictureCode);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.adView.loadAd(new AdRequest.Builder().build());

        // Only selection matters here; reselecting the current tab keeps its fragment.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // After a rotation the fragment manager restores the tab that was shown.
        if (savedInstanceState == null) {
            // On first launch the infos tab is put in place directly, because the listener only
            // reacts to later selections.
            showTab(0);
        }
    }

    private void showTab(int position) {
        Fragment fragment;
        // Position 1 is the map tab and 2 the identifications list; any other position, including
        // 0, falls back to the infos tab.
        if (position == 1) {
            fragment = new FragmentLocation();
        } else if (position == 2) {
            fragment = new IdentificationsList();
            Bundle arguments = new Bundle();
            arguments.putString("pictureCode", pictureCode);
            fragment.setArguments(arguments);
        } else {
            fragment = new FragmentPictureInfos();
        }
        // replace drops the previous tab's fragment, so the placeholder holds one tab fragment at
        // a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, fragment).commit();
    }
}
