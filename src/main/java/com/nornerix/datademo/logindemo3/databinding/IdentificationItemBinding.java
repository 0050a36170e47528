/*
 * Abstract binding for the identification_item layout. It exposes the species image view and the
 * binding of the included rating layout as fields, and keeps the three variables in protected
 * fields. Only the subclass sets these fields and decides how changes trigger a rebind. The static
 * inflate and bind helpers all resolve the layout identification_item through DataBindingUtil.
 * Those that take no component use the default one.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nornerix.datademo.logindemo3.Identification;
import com.nornerix.datademo.logindemo3.User;

/**
 * Base binding for identification_item: the species picture, the included fragment_rating binding
 * and the three variables identification, user and userVote.
 */
public abstract class IdentificationItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    /**
     * Binding of the included fragment_rating layout. The subclass passes values to it and runs
     * its bindings along with its own.
     */
    @NonNull
    public final FragmentRatingBinding includedLayout;
    @Bindable
    protected Identification mIdentification;
    @Bindable
    protected User mUser;
    /**
     * The LiveData itself is the variable, so a change of the vote inside it can be observed
     * without setting the variable again.
     */
    @Bindable
    protected MutableLiveData<Integer> mUserVote;

    protected IdentificationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , FragmentRatingBinding includedLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.includedLayout = includedLayout;
    }
    /**
     * Implementations store the value in the matching protected field and schedule a rebind; the
     * getter below returns whatever was last stored.
     */
    public abstract void setIdentification(@Nullable Identification identification);

    @Nullable
    public Identification getIdentification() {
        return mIdentification;
    }
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }
    public abstract void setUserVote(@Nullable MutableLiveData<Integer> userVote);

    @Nullable
    public MutableLiveData<Integer> getUserVote() {
        return mUserVote;
    }

    @NonNull
    public static IdentificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdentificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates identification_item under the given parent. With attachToRoot false, the parent
        // only supplies layout parameters.
        return (IdentificationItemBinding)android.databinding.DataBindingUtil.<IdentificationItemBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.identification_item, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static IdentificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdentificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return (IdentificationItemBinding)android.databinding.DataBindingUtil.<IdentificationItemBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.identification_item, null, false, bindingComponent);
    }
    @NonNull
    public static IdentificationItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdentificationItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from identification_item. The lookup goes through the
        // app's mapper by layout id, and the result is cast to this type.
        return (IdentificationItemBinding)bind(bindingComponent, view, com.nornerix.datademo.logindemo3.R.layout.identification_item);
    }
}
