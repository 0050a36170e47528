/*
 * Holds the gallery layout's DrawerLayout root and NavigationView without binding any data to
 * them. The constructor maps the views, tags the root and schedules one rebind. There are no
 * expressions or observed fields, so executeBindings only clears the dirty mask and onFieldChange
 * reports no change.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.nornerix.datademo.logindemo3.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // nav_view takes slot 1 of the two-slot bindings array; the root DrawerLayout takes slot
        // 0.
        sViewsWithIds.put(R.id.nav_view, 1);
    }

    public ActivityGalleryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[1]
            );
        this.drawerLayout.setTag(null);
        // Tags the root with this binding so later lookups on the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // While this bit is set, hasPendingBindings reports true, until the first
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole pass; after it, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
