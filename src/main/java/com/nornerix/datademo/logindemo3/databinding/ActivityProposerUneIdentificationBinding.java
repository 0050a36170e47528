/*
 * Gives typed access to the single ListView of the activity_proposer_une_identification layout,
 * with no bound variables. Callers can get an instance through the inflate and bind factories,
 * which pass that layout id to DataBindingUtil and cast the result back to this type. Overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The subclass
 * constructor supplies the ListView reference.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nornerix.datademo.logindemo3.R;

public abstract class ActivityProposerUneIdentificationBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   */
  protected ActivityProposerUneIdentificationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static ActivityProposerUneIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProposerUneIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityProposerUneIdentificationBinding)DataBindingUtil.<ActivityProposerUneIdentificationBinding>inflate(inflater, R.layout.activity_proposer_une_identification, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityProposerUneIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProposerUneIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root view is returned detached.
    return (ActivityProposerUneIdentificationBinding)DataBindingUtil.<ActivityProposerUneIdentificationBinding>inflate(inflater, R.layout.activity_proposer_une_identification, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProposerUneIdentificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProposerUneIdentificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ActivityProposerUneIdentificationBinding)bind(bindingComponent, view, R.layout.activity_proposer_une_identification);
  }
}
