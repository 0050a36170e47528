/*
 * Abstract binding for a layout with two buttons, which it exposes as final fields so callers can
 * attach click handlers. The constructor only stores the buttons that the concrete subclass has
 * already pulled out of the view tree. Each static inflate or bind overload without a component
 * supplies DataBindingUtil's default one and delegates to its fuller twin. The fuller twins call
 * DataBindingUtil or the inherited bind with this layout's id and cast the result to this type.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Base binding for set_location_layout: the two buttons, no variables.
 */
public abstract class SetLocationLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Both buttons are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final Button noLocalisation;
    @NonNull
    public final Button selectLocalisation;

    protected SetLocationLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button noLocalisation
        , Button selectLocalisation
        ) {
        super(bindingComponent, root, localFieldCount);
        this.noLocalisation = noLocalisation;
        this.selectLocalisation = selectLocalisation;
    }

    @NonNull
    public static SetLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component passed on is whatever DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SetLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SetLocationLayoutBinding)android.databinding.DataBindingUtil.<SetLocationLayoutBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.set_location_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static SetLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SetLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a hierarchy itself.
        return (SetLocationLayoutBinding)android.databinding.DataBindingUtil.<SetLocationLayoutBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.set_location_layout, null, false, bindingComponent);
    }
    @NonNull
    public static SetLocationLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SetLocationLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this layout; the inherited bind resolves it by the layout
        // id and the result is cast to this type.
        return (SetLocationLayoutBinding)bind(bindingComponent, view, com.nornerix.datademo.logindemo3.R.layout.set_location_layout);
    }
}
