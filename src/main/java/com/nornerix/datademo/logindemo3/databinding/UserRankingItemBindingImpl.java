/*
 * Concrete ranking-row binding that writes the user's name into the row's TextView. setUser, or
 * setVariable with the user id, stores the user and sets dirty bit 0x1, while invalidateAll sets
 * 0x2; each then requests a rebind. executeBindings takes and clears the bits under the lock and,
 * if either bit was set, reads the name and pushes it to the text view. The user is a plain
 * object, so a later change to its name shows only after setUser or invalidateAll is called again.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.nornerix.datademo.logindemo3.BR;

/**
 * Shows user.name in mboundView1; the user is a plain variable, not observed.
 */
public class UserRankingItemBindingImpl extends UserRankingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id and nothing is included, so mapBindings is given nothing to look up by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UserRankingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the root LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserRankingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh rather than the user, but executeBindings
                // tests the mask 0x3, so either bit redraws the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.user == variableId) {
            setUser((com.nornerix.datademo.logindemo3.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.nornerix.datademo.logindemo3.User User) {
        // The field is written before the flag is set, so executeBindings, which reads mUser after
        // clearing the flags, sees the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property first, then asks for a rebind that applies the new
        // user to the view.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornerix.datademo.logindemo3.User user = mUser;
        java.lang.String userGetName = null;

        // The mask 0x3 covers both the user bit and the full-refresh bit. Example: after
        // setUser(null) the flags are 0x1, userGetName stays null and the TextView's text is set
        // to null, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {

            // read user.getName()
            if (user != null) {
                userGetName = user.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
