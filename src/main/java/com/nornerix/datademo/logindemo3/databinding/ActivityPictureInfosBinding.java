/*
 * Gives typed access to the activity_picture_infos layout and a PictureInfosViewModel variable.
 * The layout holds an ad view, a toolbar, a tab layout with a first tab, a fragment placeholder
 * frame and the parent linear layout. Callers can get an instance through the inflate and bind
 * factories, each passing the layout id to DataBindingUtil and casting the result. Overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). How setModel records
 * the model is left to the subclass.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.pictureInfoView.PictureInfosViewModel;

public abstract class ActivityPictureInfosBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final TabItem firstTab;

  @NonNull
  public final FrameLayout fragmentPlaceholder;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected PictureInfosViewModel mModel;

  /**
   * The subclass passes 0 for _localFieldCount, so no field of the model is observed.
   */
  protected ActivityPictureInfosBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AdView adView, TabItem firstTab, FrameLayout fragmentPlaceholder,
      Toolbar myToolbar, LinearLayout parentLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.firstTab = firstTab;
    this.fragmentPlaceholder = fragmentPlaceholder;
    this.myToolbar = myToolbar;
    this.parentLayout = parentLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Each implementation decides whether setting the model schedules a rebind.
   */
  public abstract void setModel(@Nullable PictureInfosViewModel model);

  @Nullable
  public PictureInfosViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPictureInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is attached to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPictureInfosBinding)DataBindingUtil.<ActivityPictureInfosBinding>inflate(inflater, R.layout.activity_picture_infos, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityPictureInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the view comes back detached and takes no parent
    // layout parameters.
    return (ActivityPictureInfosBinding)DataBindingUtil.<ActivityPictureInfosBinding>inflate(inflater, R.layout.activity_picture_infos, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPictureInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureInfosBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from activity_picture_infos instead of inflating a new one.
    return (ActivityPictureInfosBinding)bind(bindingComponent, view, R.layout.activity_picture_infos);
  }
}
