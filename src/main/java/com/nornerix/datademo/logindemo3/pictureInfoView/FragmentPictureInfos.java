package com.nornerix.datademo.logindemo3.pictureInfoView;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databaseActions.MyDatabaseActions;
import com.nornerix.datademo.logindemo3.databinding.FragmentFragmentPictureInfosBinding;

/**
 * The infos tab: the picture, its description, likes, publicity, species and author, bound to the
 * view model shared with the activity. The thumbs vote on the photo's likes.
 */
public class FragmentPictureInfos extends Fragment {

    public FragmentPictureInfos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentFragmentPictureInfosBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_picture_infos, container, false);

        final PictureInfosViewModel viewModel = ViewModelProviders.of(getActivity()).get(PictureInfosViewModel.class);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);

        final RatingHelper ratingHelper = new RatingHelper(viewModel.getUserVoteReference(),
                FirebaseDatabase.getInstance().getReference("photos").child(viewModel.pictureCode.getValue()).child("photoLikes"));
        binding.thumbsUp.setOnClickListener(v -> ratingHelper.thumbsUpClick());
        binding.thumbsDown.setOnClickListener(v -> ratingHelper.thumbsDownClick());

        // A photo sent after "Je ne sais pas" has the code "noSpecies", and no sheet to open.
        binding.voirFiche.setOnClickListener(v -> {
            String especeCode = viewModel.picture.getValue().getEspeceCode();
            if (especeCode != null && !especeCode.equals("noSpecies")) MyDatabaseActions.voirFiche(getContext(), especeCode);
        });

        viewModel.picture.observe(this, picture -> {
            if (picture != null && picture.getStorageUri() != null) {
                Picasso.get().load(picture.getStorageUri()).fit().centerInside().into(binding.imageViewBig);
            }
        });

        return binding.getRoot();
    }
}
