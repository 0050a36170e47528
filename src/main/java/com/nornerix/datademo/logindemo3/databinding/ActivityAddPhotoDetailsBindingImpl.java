/*
 * Keeps the add-photo-details views in step with an AddPhotoDetailsViewModel. The description
 * LiveData fills a text view, and the isPublic LiveData checks one radio button and unchecks the
 * other. A 64-bit dirty mask records what changed: LiveData observers set bits through
 * onFieldChange, setModel sets the model bit, and invalidateAll sets the bit that forces
 * everything. requestRebind leads to executeBindings, which snapshots and clears the mask, then
 * reruns only the sections whose bits are set. Clicks on the radio buttons come back through
 * _internalCallbackOnClick, which writes isPublic, and that change returns through the same
 * dirty-bit path.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nornerix.datademo.logindemo3.BR;
import com.nornerix.datademo.logindemo3.R;

/**
 * Binds model.description to a text view and model.isPublic to two radio buttons that are always
 * opposite; a click on radioButton makes the photo public and one on radioButton2 private.
 */
public class ActivityAddPhotoDetailsBindingImpl extends ActivityAddPhotoDetailsBinding implements com.nornerix.datademo.logindemo3.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. As the constructor's
     * casts show, the root, both radio buttons and the text view take slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 4);
        sViewsWithIds.put(R.id.send_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddPhotoDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 for the bound views, and 4 and 5 for the two buttons listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddPhotoDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the LiveData registrations ids 0 (description) and 1
        // (isPublic), which executeBindings and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, now that its reference is held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioButton.setTag(null);
        this.radioButton2.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.nornerix.datademo.logindemo3.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on. It is 1 for radioButton and 2 for radioButton2, matching how executeBindings
        // attaches them.
        mCallback1 = new com.nornerix.datademo.logindemo3.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x8, so the first pass reads every value and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xf, 0xd, 0xe and 0x8). The
                // next pass therefore redoes all the work, unlike a single data change.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any change, until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false, so the caller can tell the variable is not
        // part of this layout.
        if (BR.model == variableId) {
            setModel((com.nornerix.datademo.logindemo3.addingPhoto.AddPhotoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nornerix.datademo.logindemo3.addingPhoto.AddPhotoDetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so the description and isPublic sections both
            // rerun and their LiveData registrations move to the new model's fields. Since 0x4 &
            // 0x8 is 0, the listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the BR.model property about the new value; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for model.description, 1
        // for model.isPublic. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsPublic((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescription(android.arch.lifecycle.MutableLiveData<java.lang.String> ModelDescription, int fieldId) {
        // Only fieldId 0 marks the description dirty. Any other id returns false and leaves the
        // mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPublic(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPublic, int fieldId) {
        // Same rule for isPublic, which sets bit 0x2; only the 0xe sections test that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change arriving while views are
            // being set then sets a fresh bit and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescriptionGetValue = null;
        com.nornerix.datademo.logindemo3.addingPhoto.AddPhotoDetailsViewModel model = mModel;
        java.lang.Boolean modelIsPublicGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> modelDescription = null;
        boolean modelIsPublicGetValueBoxModelIsPublicGetValue = false;
        boolean modelIsNotPublic = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPublic = null;
        boolean modelIsPublicGetValueModelIsNotPublic = false;

        // 0xf covers all four flags; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a description change sets 0x1. Since 0x1 & 0xd is 1 and 0x1 & 0xe is 0,
                // only the text is reread.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read model.description
                        modelDescription = (model != null) ? model.description : null;
                        // Moves the observer from any earlier description LiveData to this one, or
                        // drops it when the model is null.
                        updateLiveDataRegistration(0, modelDescription);


                        // read model.description.getValue()
                        modelDescriptionGetValue = (modelDescription != null) ? modelDescription.getValue() : null;
                }
                // 0xe covers the isPublic, model and full-refresh bits.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read model.isPublic
                        modelIsPublic = (model != null) ? model.isPublic : null;
                        // Registering again on each pass keeps the watch on whichever isPublic
                        // LiveData the current model holds.
                        updateLiveDataRegistration(1, modelIsPublic);


                        // read model.isPublic.getValue()
                        modelIsPublicGetValue = (modelIsPublic != null) ? modelIsPublic.getValue() : null;


                        // read safeUnbox(model.isPublic.getValue())
                        modelIsPublicGetValueBoxModelIsPublicGetValue = android.databinding.ViewDataBinding.safeUnbox(modelIsPublicGetValue);
                    // read !model.isPublic.getValue()
                    modelIsNotPublic = !modelIsPublicGetValueBoxModelIsPublicGetValue;
                    // read safeUnbox(!model.isPublic.getValue())
                    modelIsPublicGetValueModelIsNotPublic = android.databinding.ViewDataBinding.safeUnbox(modelIsNotPublic);
                }
        }
        // View writes use the same masks as the reads, so a view is touched only when its value
        // was reread.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false. A null model or an unset isPublic
            // therefore leaves radioButton unchecked and radioButton2 checked; in every case the
            // two are set opposite.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, modelIsPublicGetValueBoxModelIsPublicGetValue);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton2, modelIsPublicGetValueModelIsNotPublic);
        }
        // Only the full-refresh bit attaches the listeners. Both callback fields are final, so
        // attaching them once suffices.
        if ((dirtyFlags & 0x8L) != 0) {

            this.radioButton.setOnClickListener(mCallback1);
            this.radioButton2.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // sourceId 1 comes from the listener on radioButton.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.nornerix.datademo.logindemo3.addingPhoto.AddPhotoDetailsViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // With no model set, the click is ignored.
                if (modelJavaLangObjectNull) {




                    // Writing true makes the observed isPublic LiveData report a change. That sets
                    // bit 0x2 and rebinds both radio buttons from the new value.
                    model.isPublic.setValue(true);
                }
                break;
            }
            // sourceId 2 comes from the listener on radioButton2.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.nornerix.datademo.logindemo3.addingPhoto.AddPhotoDetailsViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Writing false leads the next pass to check radioButton2 and uncheck
                    // radioButton.
                    model.isPublic.setValue(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.description
        flag 1 (0x2L): model.isPublic
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
