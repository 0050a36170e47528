/*
 * Holds the two buttons of the adding_photo_select_image layout and provides static factories that
 * inflate or bind it. Each overload without a DataBindingComponent passes DataBindingUtil's
 * default one on, and bind casts the result on the assumption that the view belongs to this
 * layout.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AddingPhotoSelectImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button fromDevice;

    @NonNull
    public final android.widget.Button takePicture;

    /**
     * There is no model slot; the layout declares no variables, so only the views are passed in.
     */
    protected AddingPhotoSelectImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button fromDevice, android.widget.Button takePicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fromDevice = fromDevice;
        this.takePicture = takePicture;
    }
    @NonNull
    public static AddingPhotoSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both inflate paths use the same layout id; with attachToRoot true, the tree is added to
     * root.
     */
    @NonNull
    public static AddingPhotoSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AddingPhotoSelectImageBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.adding_photo_select_image, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static AddingPhotoSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null as root and false for attach leaves the new tree unattached and its root layout
     * params unresolved.
     */
    @NonNull
    public static AddingPhotoSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AddingPhotoSelectImageBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.adding_photo_select_image, null, false, bindingComponent);
    }
    @NonNull
    public static AddingPhotoSelectImageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind picks the binding from the layout id; the cast holds only if view is
     * that layout's root.
     */
    @NonNull
    public static AddingPhotoSelectImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddingPhotoSelectImageBinding)bind(bindingComponent, view, com.nornerix.datademo.logindemo3.R.layout.adding_photo_select_image);
    }
}
