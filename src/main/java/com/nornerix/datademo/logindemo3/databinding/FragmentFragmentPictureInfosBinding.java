/*
 * Declares the abstract binding for the fragment_fragment_picture_infos layout. It exposes typed
 * final references to the comment input and send button, the comments RecyclerView, the
 * description, species and user name text views, a large image view, the thumbsUp and thumbsDown
 * images, three buttons and several numbered text views, together with a bindable
 * PictureInfosViewModel slot. A subclass resolves the views and passes them to the constructor,
 * which assigns each one once. The static inflate and bind overloads go through DataBindingUtil
 * with R.layout.fragment_fragment_picture_infos, using the default binding component when none is
 * given.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.pictureInfoView.PictureInfosViewModel;

public abstract class FragmentFragmentPictureInfosBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null. It is assigned once in the constructor, and
   * callers read it without null checks.
   */
  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ImageButton commentSendButton;

  @NonNull
  public final RecyclerView commentsRecycleView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageViewBig;

  @NonNull
  public final Button makePrivate;

  @NonNull
  public final TextView species;

  @NonNull
  public final Button supprimerLaPhoto;

  /**
   * The numbered TextView fields only hold references; nothing in this class writes to them.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView thumbsDown;

  @NonNull
  public final ImageView thumbsUp;

  @NonNull
  public final TextView userName;

  @NonNull
  public final Button voirFiche;

  /**
   * Only the subclass's setModel writes this field, so getModel returns null until a model is set.
   */
  @Bindable
  protected PictureInfosViewModel mModel;

  /**
   * Parameters follow the alphabetical order of the field names. Many share the TextView type, so
   * arguments passed in the wrong order still compile and silently wire the wrong views to the
   * wrong fields.
   */
  protected FragmentFragmentPictureInfosBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText commentEditText, ImageButton commentSendButton,
      RecyclerView commentsRecycleView, TextView descriptionText, ImageView imageViewBig,
      Button makePrivate, TextView species, Button supprimerLaPhoto, TextView textView12,
      TextView textView13, TextView textView3, TextView textView5, TextView textView6,
      TextView textView8, ImageView thumbsDown, ImageView thumbsUp, TextView userName,
      Button voirFiche) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.commentSendButton = commentSendButton;
    this.commentsRecycleView = commentsRecycleView;
    this.descriptionText = descriptionText;
    this.imageViewBig = imageViewBig;
    this.makePrivate = makePrivate;
    this.species = species;
    this.supprimerLaPhoto = supprimerLaPhoto;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
    this.userName = userName;
    this.voirFiche = voirFiche;
  }

  /**
   * Subclasses store the model here and decide whether setting it schedules a refresh.
   */
  public abstract void setModel(@Nullable PictureInfosViewModel model);

  @Nullable
  public PictureInfosViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFragmentPictureInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentPictureInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentFragmentPictureInfosBinding>inflate(inflater, R.layout.fragment_fragment_picture_infos, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentFragmentPictureInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentPictureInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false leave the root detached; the caller must add it to a
    // container.
    return DataBindingUtil.<FragmentFragmentPictureInfosBinding>inflate(inflater, R.layout.fragment_fragment_picture_infos, null, false, component);
  }

  @NonNull
  public static FragmentFragmentPictureInfosBinding bind(@NonNull View view) {
    // Fills in the default binding component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentPictureInfosBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of an inflated fragment_fragment_picture_infos layout, and casts the
    // binding returned for that layout id.
    return (FragmentFragmentPictureInfosBinding)bind(component, view, R.layout.fragment_fragment_picture_infos);
  }
}
