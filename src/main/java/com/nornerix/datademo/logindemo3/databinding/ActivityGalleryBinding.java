/*
 * Gives typed access to the activity_gallery layout's drawer layout and navigation view, with no
 * bound variables. Callers can get an instance through the inflate and bind factories, which pass
 * the layout id to DataBindingUtil and cast the result back to this type. Overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornerix.datademo.logindemo3.R;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch; the subclass
   * passes 0.
   */
  protected ActivityGalleryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGalleryBinding)DataBindingUtil.<ActivityGalleryBinding>inflate(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view comes back detached and no parent layout parameters
    // apply.
    return (ActivityGalleryBinding)DataBindingUtil.<ActivityGalleryBinding>inflate(inflater, R.layout.activity_gallery, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from activity_gallery instead of inflating a new one.
    return (ActivityGalleryBinding)bind(bindingComponent, view, R.layout.activity_gallery);
  }
}
