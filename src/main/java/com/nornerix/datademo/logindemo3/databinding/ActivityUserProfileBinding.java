/*
 * Abstract binding for the activity_user_profile layout. It holds a UserProfileViewModel variable
 * and public references to an ImageView and a TextView, and a subclass supplies setModel and the
 * actual binding logic. Instances come from the static inflate and bind overloads. Those without a
 * DataBindingComponent forward to the ones that take DataBindingUtil.getDefaultComponent(), and
 * every path resolves against the activity_user_profile layout id.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.userProfile.UserProfileViewModel;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected UserProfileViewModel mModel;

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView11;

    protected ActivityUserProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView11
        ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks; the
        // Impl passes 1, for model.user.
        super(bindingComponent, root, localFieldCount);
        // Both view fields are final, so they point to the same widgets for the whole life of the
        // binding.
        this.imageView = imageView;
        this.textView11 = textView11;
    }
    public abstract void setModel(@Nullable UserProfileViewModel model);
    @Nullable
    public UserProfileViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return android.databinding.DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, R.layout.activity_user_profile, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_user_profile layout; the cast assumes
        // the binding returned belongs to this class.
        return (ActivityUserProfileBinding)bind(bindingComponent, view, R.layout.activity_user_profile);
    }
}
