/*
 * Declares the view fields and model slot for the adding_photo_choose_species layout, along with
 * static factories that inflate or bind it. Each factory without a DataBindingComponent passes
 * DataBindingUtil's default one to its sibling. All of them end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the layout id, which yields the layout's concrete binding. A subclass
 * supplies setModel, and it passes the view instances through the protected constructor.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AddingPhotoChooseSpeciesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;

    @NonNull
    public final android.widget.Button chooseManually;

    @NonNull
    public final android.widget.Button donate;

    @NonNull
    public final android.widget.Button expert;

    @NonNull
    public final android.widget.Button jeSaisPasButton;

    @NonNull
    public final android.widget.ListView listView;

    @NonNull
    public final android.widget.ProgressBar progressBar2;

    @NonNull
    public final android.widget.TextView textView7;

    /**
     * Holds the current model. It is Bindable, so notifyPropertyChanged(BR.model) in a subclass's
     * setModel reaches observers, and getModel returns it as is, null included.
     */
    @Bindable
    protected com.nornerix.datademo.logindemo3.addingPhoto.ChooseSpeciesViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views are stored
     * exactly as passed and are annotated as never null.
     */
    protected AddingPhotoChooseSpeciesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.google.android.gms.ads.AdView adView, android.widget.Button chooseManually,
        android.widget.Button donate, android.widget.Button expert, android.widget.Button jeSaisPasButton,
        android.widget.ListView listView, android.widget.ProgressBar progressBar2,
        android.widget.TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.chooseManually = chooseManually;
        this.donate = donate;
        this.expert = expert;
        this.jeSaisPasButton = jeSaisPasButton;
        this.listView = listView;
        this.progressBar2 = progressBar2;
        this.textView7 = textView7;
    }
    public abstract void setModel(@Nullable com.nornerix.datademo.logindemo3.addingPhoto.ChooseSpeciesViewModel Model);
    @Nullable
    public com.nornerix.datademo.logindemo3.addingPhoto.ChooseSpeciesViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true, the new tree is added to root; root may be null.
     */
    @NonNull
    public static AddingPhotoChooseSpeciesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddingPhotoChooseSpeciesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AddingPhotoChooseSpeciesBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.adding_photo_choose_species, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static AddingPhotoChooseSpeciesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params of the root element are not resolved against one.
     */
    @NonNull
    public static AddingPhotoChooseSpeciesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AddingPhotoChooseSpeciesBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.adding_photo_choose_species, null, false, bindingComponent);
    }
    @NonNull
    public static AddingPhotoChooseSpeciesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddingPhotoChooseSpeciesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of this layout; bind uses the layout id to pick the
        // matching binding.
        return (AddingPhotoChooseSpeciesBinding)bind(bindingComponent, view, com.nornerix.datademo.logindemo3.R.layout.adding_photo_choose_species);
    }
}
