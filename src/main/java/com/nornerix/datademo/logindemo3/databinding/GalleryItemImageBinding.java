/*
 * Base type for a gallery item's binding. It exposes the frame, two image views and a text view of
 * gallery_item_image, holds a nullable screenWidth variable, and offers static factories that
 * inflate the layout or bind an existing root view. GalleryItemImageBindingImpl provides the
 * setter.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GalleryItemImageBinding extends android.databinding.ViewDataBinding {

    /**
     * Nullable Integer. It stays null until setScreenWidth is called, and getScreenWidth returns
     * it unchanged.
     */
    @Bindable
    protected Integer mScreenWidth;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView2;

    /**
     * The subclass passes views from its bindings array in this parameter order, so both sides
     * must list them the same way.
     */
    protected GalleryItemImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
    }
    /**
     * Implemented by GalleryItemImageBindingImpl, which only stores the value.
     */
    public abstract void setScreenWidth(@Nullable Integer screenWidth);

    @Nullable
    public Integer getScreenWidth() {
        return mScreenWidth;
    }

    /**
     * Delegates with the default binding component. DataBindingUtil creates the binding that
     * matches gallery_item_image.
     */
    @NonNull
    public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GalleryItemImageBinding)android.databinding.DataBindingUtil.<GalleryItemImageBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.gallery_item_image, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the returned root
        // view.
        return (GalleryItemImageBinding)android.databinding.DataBindingUtil.<GalleryItemImageBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.gallery_item_image, null, false, bindingComponent);
    }
    /**
     * The view should be the root of an inflated gallery_item_image layout, because that layout id
     * selects the binding.
     */
    @NonNull
    public static GalleryItemImageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryItemImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GalleryItemImageBinding)bind(bindingComponent, view, com.nornerix.datademo.logindemo3.R.layout.gallery_item_image);
    }
}
