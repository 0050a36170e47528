/*
 * Holds the picture-infos views and a PictureInfosViewModel but writes nothing from the model into
 * them. mapBindings fills a six-slot array: the root LinearLayout at slot 0 and the ids listed in
 * sViewsWithIds at slots 1 to 5. The constructor casts each slot to its view type. setModel only
 * stores the model and executeBindings only clears the dirty mask, so the model reaches no view
 * through this class.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.nornerix.datademo.logindemo3.BR;
import com.nornerix.datademo.logindemo3.R;

public class ActivityPictureInfosBindingImpl extends ActivityPictureInfosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: toolbar 1, tab
        // layout 2, first tab 3, fragment placeholder 4, ad view 5.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.first_tab, 3);
        sViewsWithIds.put(R.id.fragment_placeholder, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }

    public ActivityPictureInfosBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPictureInfosBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[5]
            , (TabItem) bindings[3]
            , (FrameLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[2]
            );
        // The root is the only view cleared of its mapping tag; the other five are located through
        // sViewsWithIds.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the flag map. It keeps hasPendingBindings true
                // until the first pass.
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
        // Any id other than BR.model returns false, telling the caller the variable is not part of
        // this layout.
        if (BR.model == variableId) {
            setModel((com.nornerix.datademo.logindemo3.pictureInfoView.PictureInfosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nornerix.datademo.logindemo3.pictureInfoView.PictureInfosViewModel Model) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local count is 0), so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken but not read; clearing the mask is the only effect of the
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
