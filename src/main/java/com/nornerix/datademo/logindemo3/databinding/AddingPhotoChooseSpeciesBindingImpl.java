/*
 * Binds a ChooseSpeciesViewModel to the species choice screen. Three LiveData fields drive the
 * list contents, the error text's visibility, and the shared visibility of the ad and progress
 * bar. setModel and the onChange handlers set dirty bits and request a rebind. executeBindings
 * takes and clears those bits and refreshes only the views whose masks match. The four buttons are
 * only looked up by id and get no bindings here.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.nornerix.datademo.logindemo3.BR;
import com.nornerix.datademo.logindemo3.R;

public class AddingPhotoChooseSpeciesBindingImpl extends AddingPhotoChooseSpeciesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four buttons fill slots 5 to 8. Slots 0 to 4 are the bound views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_manually, 5);
        sViewsWithIds.put(R.id.je_sais_pas_button, 6);
        sViewsWithIds.put(R.id.donate, 7);
        sViewsWithIds.put(R.id.expert, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddingPhotoChooseSpeciesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddingPhotoChooseSpeciesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots, matching registration ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.gms.ads.AdView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ListView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.adView.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is inside every mask in executeBindings (0x19, 0x1a, 0x1c), so it alone refreshes all
     * three bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only BR.model; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.nornerix.datademo.logindemo3.addingPhoto.ChooseSpeciesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is also in all three masks, so a new model rereads every LiveData and moves the
     * observers to the new model's fields.
     */
    @Override
    public void setModel(@Nullable com.nornerix.datademo.logindemo3.addingPhoto.ChooseSpeciesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Slots 0 to 2 follow the ids used by updateLiveDataRegistration. Each handler reacts only to
     * fieldId 0, setting bit 0x1, 0x2 or 0x4 respectively and returning true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEspecesProposees((android.arch.lifecycle.MutableLiveData<java.util.List<com.nornerix.datademo.logindemo3.Espece>>) object, fieldId);
            case 1 :
                return onChangeModelIdentificationError((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsLoading((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEspecesProposees(android.arch.lifecycle.MutableLiveData<java.util.List<com.nornerix.datademo.logindemo3.Espece>> ModelEspecesProposees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdentificationError(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelIdentificationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so bits set while this pass runs survive for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxModelIdentificationErrorGetValue = false;
        java.util.List<com.nornerix.datademo.logindemo3.Espece> modelEspecesProposeesGetValue = null;
        int modelIdentificationErrorViewVISIBLEViewGONE = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIdentificationError = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.nornerix.datademo.logindemo3.Espece>> modelEspecesProposees = null;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        com.nornerix.datademo.logindemo3.addingPhoto.ChooseSpeciesViewModel model = mModel;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        java.lang.Boolean modelIdentificationErrorGetValue = null;
        java.lang.Boolean modelIsLoadingGetValue = null;

        // 0x1f covers flags 0 to 4; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is especesProposees (0x1), model (0x8) and full refresh (0x10) together.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.especesProposees
                    modelEspecesProposees = model.especesProposees;
                }
                // With no model, null is registered, which drops the observer kept for slot 0, and
                // the list value stays null.
                updateLiveDataRegistration(0, modelEspecesProposees);


                if (modelEspecesProposees != null) {
                    // read model.especesProposees.getValue()
                    modelEspecesProposeesGetValue = modelEspecesProposees.getValue();
                }
            }
            // identificationError true shows textView7. False, or a null anywhere along model,
            // LiveData or value, unboxes to false and hides it with GONE.
            if((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.identificationError
                        modelIdentificationError = model.identificationError;
                    }
                    updateLiveDataRegistration(1, modelIdentificationError);


                    if (modelIdentificationError != null) {
                        // read model.identificationError.getValue()
                        modelIdentificationErrorGetValue = modelIdentificationError.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.identificationError.getValue())
                    androidDatabindingViewDataBindingSafeUnboxModelIdentificationErrorGetValue = ViewDataBinding.safeUnbox(modelIdentificationErrorGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxModelIdentificationErrorGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.identificationError.getValue()) ? View.VISIBLE : View.GONE
                    modelIdentificationErrorViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxModelIdentificationErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isLoading true gives VISIBLE and anything else GONE. The single result is applied to
            // both adView and progressBar2, so they always show and hide together.
            if((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.isLoading
                        modelIsLoading = model.isLoading;
                    }
                    updateLiveDataRegistration(2, modelIsLoading);


                    if (modelIsLoading != null) {
                        // read model.isLoading.getValue()
                        modelIsLoadingGetValue = modelIsLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isLoading.getValue())
                    androidDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    modelIsLoadingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.adView.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
            this.progressBar2.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Filling the list is left to ChooseSpecies.setEspeces, which may receive a null list
            // when the model or its LiveData is missing.
            com.nornerix.datademo.logindemo3.addingPhoto.ChooseSpecies.setEspeces(this.listView, modelEspecesProposeesGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.textView7.setVisibility(modelIdentificationErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.especesProposees
        flag 1 (0x2L): model.identificationError
        flag 2 (0x4L): model.isLoading
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewDataBinding.safeUnbox(model.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(model.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(model.identificationError.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ViewDataBinding.safeUnbox(model.identificationError.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
