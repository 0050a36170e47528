/*
 * Map tab that shows the picture location held in the activity-scoped PictureInfosViewModel.
 * onCreateView clears the model's stored map, observes it and requests this view's map
 * asynchronously. onMapReady stores the map, and that starts observation of the location. Each
 * location then moves the camera there and adds a marker. The map must be stored before any
 * location is handled, because the location observer reads it without a null check.
 */
package com.nornerix.datademo.logindemo3.pictureInfoView;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databinding.FragmentFragmentLocationBinding;

public class FragmentLocation extends Fragment implements OnMapReadyCallback {

    private FragmentFragmentLocationBinding binding;

    private PictureInfosViewModel viewModel;


    public FragmentLocation() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.fragment_fragment_location,
                container,
                false);

        // create the view model, shared with the activity
        viewModel = ViewModelProviders.of(getActivity()).get(PictureInfosViewModel.class);

        binding.setModel(viewModel);
        // With a lifecycle owner, LiveData used in the layout's bindings updates the views while
        // this fragment is active.
        binding.setLifecycleOwner(this);

        // The map of an earlier view of this tab is stale; location observation starts once this
        // view's own map is ready, so the camera is never moved on a null or stale map.
        viewModel.googleMap.setValue(null);
        viewModel.googleMap.observe(this, new Observer<GoogleMap>() {
            @Override
            public void onChanged(@Nullable GoogleMap googleMap) {
                // Each non-null map adds another location observer; with the reset above and one
                // getMapAsync per view, that happens once per created view.
                if (googleMap != null)
                    startObservingLocation();
            }
        });
        // The map fragment is declared in this layout under R.id.map and must be a
        // SupportMapFragment, or the cast throws.
        Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map);
        ((SupportMapFragment)mapFragment).getMapAsync(this);

        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        viewModel.googleMap.setValue(googleMap);
    }

    private void startObservingLocation(){
        viewModel.location.observe(this, new Observer<LatLng>() {
            @Override
            public void onChanged(@Nullable LatLng latLng) {
                // Every location change moves the camera and adds a new marker, so markers for
                // earlier locations stay on the map.
                viewModel.googleMap.getValue().moveCamera(CameraUpdateFactory.newLatLng(latLng));
                viewModel.googleMap.getValue().addMarker(new MarkerOptions().position(latLng).title("position approchée"));
            }
        });
    }


}
