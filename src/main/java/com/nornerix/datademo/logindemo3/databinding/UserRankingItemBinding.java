/*
 * Abstract binding for a ranking row that shows a User. Subclasses keep the user in mUser and
 * decide in setUser how a change reaches the views. The static inflate and bind overloads mirror
 * each other. Those without a component supply DataBindingUtil's default one and delegate, and the
 * rest call DataBindingUtil or the inherited bind with this layout's id and cast the result.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornerix.datademo.logindemo3.User;

/**
 * Base binding for user_ranking_item: no view with an id, one user variable.
 */
public abstract class UserRankingItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected User mUser;

    protected UserRankingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The implementation stores the user in mUser, which getUser returns, and schedules a rebind.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static UserRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (UserRankingItemBinding)android.databinding.DataBindingUtil.<UserRankingItemBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.user_ranking_item, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UserRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the root comes back unattached.
        return (UserRankingItemBinding)android.databinding.DataBindingUtil.<UserRankingItemBinding>inflate(inflater, com.nornerix.datademo.logindemo3.R.layout.user_ranking_item, null, false, bindingComponent);
    }
    @NonNull
    public static UserRankingItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserRankingItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of the ranking row layout; the result is cast to this type.
        return (UserRankingItemBinding)bind(bindingComponent, view, com.nornerix.datademo.logindemo3.R.layout.user_ranking_item);
    }
}
