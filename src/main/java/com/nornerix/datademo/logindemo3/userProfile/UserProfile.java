/*
 * Shows the signed-in user's profile screen. It inflates activity_user_profile through data
 * binding and hands the layout a UserProfileViewModel scoped to this activity. Setting the
 * lifecycle owner lets the layout observe the model's LiveData and redraw when the user record
 * changes.
 */
package com.nornerix.datademo.logindemo3.userProfile;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.databinding.ActivityUserProfileBinding;

/**
 * My profile: the signed-in user's name, description and counters.
 */
public class UserProfile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        binding.setModel(ViewModelProviders.of(this).get(UserProfileViewModel.class));
        binding.setLifecycleOwner(this);
    }
}
