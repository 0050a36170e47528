/*
 * Gives typed access to the views of the activity_add_photo_details layout and to its
 * AddPhotoDetailsViewModel variable. Callers can get an instance through an inflate or bind
 * factory. Each factory hands the layout id to DataBindingUtil and casts the result back to this
 * type. Overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent().
 * The subclass supplies the view references and decides how setModel stores the model and
 * schedules a rebind.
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
import android.widget.Button;
import android.widget.RadioButton;

import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.addingPhoto.AddPhotoDetailsViewModel;

public abstract class ActivityAddPhotoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button imageButton;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final Button sendButton;

  @Bindable
  protected AddPhotoDetailsViewModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass may watch. The subclass passes 2:
   * one slot for the description LiveData and one for isPublic.
   */
  protected ActivityAddPhotoDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button imageButton, RadioButton radioButton, RadioButton radioButton2,
      Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.sendButton = sendButton;
  }

  /**
   * Implementations must store the model and mark the bindings dirty, so the views pick up its
   * values on the next rebind.
   */
  public abstract void setModel(@Nullable AddPhotoDetailsViewModel model);

  @Nullable
  public AddPhotoDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddPhotoDetailsBinding)DataBindingUtil.<ActivityAddPhotoDetailsBinding>inflate(inflater, R.layout.activity_add_photo_details, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityAddPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the root view detached, with no layout
    // parameters taken from a parent.
    return (ActivityAddPhotoDetailsBinding)DataBindingUtil.<ActivityAddPhotoDetailsBinding>inflate(inflater, R.layout.activity_add_photo_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddPhotoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPhotoDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from activity_add_photo_details instead of inflating a new
    // one.
    return (ActivityAddPhotoDetailsBinding)bind(bindingComponent, view, R.layout.activity_add_photo_details);
  }
}
