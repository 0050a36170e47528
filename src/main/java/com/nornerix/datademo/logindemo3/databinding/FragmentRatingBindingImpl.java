/*
 * Shows an Identification's rating as text in the rating layout. setIdentification stores the
 * value, sets flag 0 and requests a rebind. executeBindings then writes String.valueOf of the
 * rating into the TextView. No field is observed, so a rating that changes inside the same
 * Identification object appears only after setIdentification or invalidateAll runs again.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.nornerix.datademo.logindemo3.BR;
import com.nornerix.datademo.logindemo3.R;

public class FragmentRatingBindingImpl extends FragmentRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two thumb views have ids but no expressions, so they take slots 2 and 3. Slot 0 is
        // the root and slot 1 is the rating TextView.
        sViewsWithIds.put(R.id.thumbs_up, 2);
        sViewsWithIds.put(R.id.thumbs_down, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentRatingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRatingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 3 is passed as thumbsDown and slot 2 as thumbsUp, which
        // matches the ids mapped above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. It falls inside the 0x3 mask in executeBindings, so the first
                // pass writes the rating text even with no Identification set.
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
        // Only BR.identification is accepted. Other ids return false, and a value of the wrong
        // type fails on the cast.
        if (BR.identification == variableId) {
            setIdentification((com.nornerix.datademo.logindemo3.Identification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdentification(@Nullable com.nornerix.datademo.logindemo3.Identification Identification) {
        this.mIdentification = Identification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.identification);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a concurrent setIdentification cannot change the object halfway through
        // the pass.
        com.nornerix.datademo.logindemo3.Identification identification = mIdentification;
        int identificationGetRating = 0;
        java.lang.String stringValueOf = null;

        // With a null Identification the rating stays 0, so the TextView shows "0".
        if ((dirtyFlags & 0x3L) != 0) {


            // read identification.getRating()
            if (identification != null) {
                identificationGetRating = identification.getRating();
            }


            // read String.valueOf(identification.getRating())
            stringValueOf = String.valueOf(identificationGetRating);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOf);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): identification
        flag 1 (0x2L): null
    flag mapping end*/
}
