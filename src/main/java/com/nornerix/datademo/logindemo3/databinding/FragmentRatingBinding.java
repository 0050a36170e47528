/*
 * Base type for the rating layout's binding. It exposes the two thumb image views and an
 * Identification variable, and offers static factories that inflate fragment_rating or bind an
 * existing view. FragmentRatingBindingImpl supplies the setter and the view updates.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nornerix.datademo.logindemo3.Identification;

public abstract class FragmentRatingBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView thumbsDown;
    @NonNull
    public final ImageView thumbsUp;
    /**
     * Holds the value last passed to setIdentification. getIdentification returns it, and the
     * subclass reads it when binding.
     */
    @Bindable
    protected Identification mIdentification;

    /**
     * localFieldCount is handed to the base class and sets how many observed fields the subclass
     * can register.
     */
    protected FragmentRatingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView thumbsDown
        , ImageView thumbsUp
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbsDown = thumbsDown;
        this.thumbsUp = thumbsUp;
    }
    public abstract void setIdentification(@Nullable Identification Identification);

    @Nullable
    public Identification getIdentification() {
        return mIdentification;
    }

    /**
     * Uses the default binding component. The overload below passes fragment_rating to
     * DataBindingUtil, which creates the matching binding.
     */
    @NonNull
    public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRatingBinding)android.databinding.DataBindingUtil.<FragmentRatingBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.fragment_rating, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy.
        return (FragmentRatingBinding)android.databinding.DataBindingUtil.<FragmentRatingBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.fragment_rating, null, false, bindingComponent);
    }
    /**
     * The view should be the root of an inflated fragment_rating layout, because the layout id
     * passed below tells the base class which binding to build.
     */
    @NonNull
    public static FragmentRatingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRatingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRatingBinding)bind(bindingComponent, view, com.nornerix.datademo.logindemo3.R.layout.fragment_rating);
    }
}
