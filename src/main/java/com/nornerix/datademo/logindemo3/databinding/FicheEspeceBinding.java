/*
 * Declares the abstract binding for the fiche_espece layout. It holds final references to the
 * layout's donate button, its two name text views, an image button, an image view and a web view,
 * plus a bindable view model slot. Every static inflate and bind overload ends in DataBindingUtil
 * with R.layout.fiche_espece, and the default binding component is used when the caller passes
 * none. The concrete subclass supplies setModel and the logic that refreshes the views.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.addingPhoto.FicheEspeceViewModel;

public abstract class FicheEspeceBinding extends ViewDataBinding {
  @NonNull
  public final Button donate;

  @NonNull
  public final TextView especeName;

  @NonNull
  public final ImageButton googleButton;

  @NonNull
  public final ImageView imageEspece;

  @NonNull
  public final TextView latinName;

  @NonNull
  public final WebView webView;

  /**
   * Only the subclass's setModel writes this field, so getModel returns null until a model has
   * been set.
   */
  @Bindable
  protected FicheEspeceViewModel mModel;

  /**
   * Receives views that the subclass has already located in the inflated layout. _localFieldCount
   * tells the base class how many observable fields it tracks, and the subclass passes 1.
   */
  protected FicheEspeceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button donate, TextView especeName, ImageButton googleButton,
      ImageView imageEspece, TextView latinName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donate = donate;
    this.especeName = especeName;
    this.googleButton = googleButton;
    this.imageEspece = imageEspece;
    this.latinName = latinName;
    this.webView = webView;
  }

  /**
   * Subclasses store the model here and decide whether setting it schedules a refresh.
   */
  public abstract void setModel(@Nullable FicheEspeceViewModel model);

  @Nullable
  public FicheEspeceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FicheEspeceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FicheEspeceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FicheEspeceBinding>inflate(inflater, R.layout.fiche_espece, root, attachToRoot, component);
  }

  @Nullable
  public static FicheEspeceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FicheEspeceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent with attachToRoot false means the root gets no layout params from a
    // container.
    return DataBindingUtil.<FicheEspeceBinding>inflate(inflater, R.layout.fiche_espece, null, false, component);
  }

  @NonNull
  public static FicheEspeceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FicheEspeceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the view to be the root of an inflated fiche_espece layout. The cast assumes the
    // binding returned for that layout id is of this type.
    return (FicheEspeceBinding)bind(component, view, R.layout.fiche_espece);
  }
}
