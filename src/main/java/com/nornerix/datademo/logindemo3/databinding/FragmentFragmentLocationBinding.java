/*
 * Declares the abstract binding for the fragment_fragment_location layout. It exposes no view
 * fields, only a bindable PictureInfosViewModel slot. Its inflate and bind overloads go through
 * DataBindingUtil with R.layout.fragment_fragment_location, using the default binding component
 * when none is given. The concrete subclass supplies setModel.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.pictureInfoView.PictureInfosViewModel;

public abstract class FragmentFragmentLocationBinding extends ViewDataBinding {
  /**
   * Only the subclass's setModel writes this field, so getModel returns null until a model is set.
   */
  @Bindable
  protected PictureInfosViewModel mModel;

  /**
   * Takes no view arguments, so only the root view can be reached through this binding.
   */
  protected FragmentFragmentLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PictureInfosViewModel model);

  @Nullable
  public PictureInfosViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentFragmentLocationBinding>inflate(inflater, R.layout.fragment_fragment_location, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false leave the root detached; the caller must add it to a
    // container.
    return DataBindingUtil.<FragmentFragmentLocationBinding>inflate(inflater, R.layout.fragment_fragment_location, null, false, component);
  }

  @NonNull
  public static FragmentFragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentLocationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of an inflated fragment_fragment_location layout, and casts the result for
    // that layout id.
    return (FragmentFragmentLocationBinding)bind(component, view, R.layout.fragment_fragment_location);
  }
}
