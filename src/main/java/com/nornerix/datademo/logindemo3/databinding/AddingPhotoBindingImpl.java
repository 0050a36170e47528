/*
 * Binds an AddingPhotoViewModel to the adding-photo screen. Four LiveData fields of the model
 * drive the description text, the public/private button label, the preview image and the progress
 * bar's visibility. A LiveData change or a new model sets bits in mDirtyFlags through
 * onFieldChange or setModel and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and touches only the views whose masks match. A click on fairePublique comes
 * back through _internalCallbackOnClick and calls changePublicity on the current model.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.nornerix.datademo.logindemo3.BR;
import com.nornerix.datademo.logindemo3.R;

/**
 * Implements the callback Listener so the single click listener built in the constructor can route
 * clicks back to this binding by source id.
 */
public class AddingPhotoBindingImpl extends AddingPhotoBinding implements com.nornerix.datademo.logindemo3.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 5 to 15 come from here, and slots 0 to 4
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textView10, 6);
        sViewsWithIds.put(R.id.selection_image, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.list_view_especes_identifiees, 9);
        sViewsWithIds.put(R.id.localisation_text_view, 10);
        sViewsWithIds.put(R.id.bouton_localisation, 11);
        sViewsWithIds.put(R.id.utiliser_ma_loc_bouton, 12);
        sViewsWithIds.put(R.id.localisation_edit_text, 13);
        sViewsWithIds.put(R.id.adress_text_view, 14);
        sViewsWithIds.put(R.id.text_prive, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AddingPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering indices 0 to 15. The array mapBindings fills from the
        // root's view tree is handed to the private constructor, so every view field depends on
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddingPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching registration ids 0 to 3 in executeBindings
        // and onFieldChange. Each cast must match the view type at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ListView) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.Button) bindings[12]
            );
        // Tags on slots 0 to 4 are cleared once mapBindings has read them. The root tag is then
        // set, which is how the binding is found again from its root view.
        this.descriptionPhoto.setTag(null);
        this.fairePublique.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.previewPhoto.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.nornerix.datademo.logindemo3.generated.callback.OnClickListener(this, 1);
        // The source id 1 given to mCallback3 above is what _internalCallbackOnClick receives.
        // invalidateAll runs last so the first pass sets every view and the listener.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x20 alone. That bit is part of every mask in executeBindings (0x31,
     * 0x32, 0x34, 0x38 and 0x20), so it makes the next pass refresh every view and reattach the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The field starts at all ones, and executeBindings
     * resets it to 0.
     */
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
     * Only BR.model is accepted. For any other id nothing changes, and false tells the caller this
     * layout has no such variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.nornerix.datademo.logindemo3.addingPhoto.AddingPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x10. That bit is in all four LiveData masks but not
     * in 0x20, so a new model refreshes the four bound views and leaves the click listener alone.
     * notifyPropertyChanged then informs observers of this binding before a rebind is scheduled.
     */
    @Override
    public void setModel(@Nullable com.nornerix.datademo.logindemo3.addingPhoto.AddingPhotoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot passed to
     * updateLiveDataRegistration. Any slot other than 0 to 3 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPictureDownloadUri((android.arch.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeModelDescription((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsPublic((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsImageLoading((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, counts: it sets bit 0x1 and returns true
     * so a rebind follows. The other three handlers work the same way with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeModelPictureDownloadUri(android.arch.lifecycle.MutableLiveData<android.net.Uri> ModelPictureDownloadUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescription(android.arch.lifecycle.MutableLiveData<java.lang.String> ModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPublic(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPublic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsImageLoading(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsImageLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * new bits for the next one. Values are read only inside blocks whose masks match; when a
     * block is skipped, the view update that would use its local is skipped too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsImageLoadingViewVISIBLEViewGONE = 0;
        com.nornerix.datademo.logindemo3.addingPhoto.AddingPhotoViewModel model = mModel;
        android.net.Uri modelPictureDownloadUriGetValue = null;
        java.lang.String modelDescriptionGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPublic = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIsPublicGetValue = false;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIsImageLoadingGetValue = false;
        java.lang.Boolean modelIsPublicGetValue = null;
        java.lang.Boolean modelIsImageLoadingGetValue = null;
        java.lang.String fairePublicejavaLangStringSelonValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> modelDescription = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsImageLoading = null;
        android.arch.lifecycle.MutableLiveData<android.net.Uri> modelPictureDownloadUri = null;

        // 0x3f covers flags 0 to 5; if none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is pictureDownloadUri (0x1), model (0x10) and full refresh (0x20) together.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.pictureDownloadUri
                        modelPictureDownloadUri = model.pictureDownloadUri;
                    }
                    // Registers this binding as observer of the LiveData in slot 0. With a null
                    // model, null is passed, which drops the observer kept for that slot.
                    updateLiveDataRegistration(0, modelPictureDownloadUri);


                    // A missing LiveData leaves the URI null, and setImageUrl receives that null
                    // below.
                    if (modelPictureDownloadUri != null) {
                        // read model.pictureDownloadUri.getValue()
                        modelPictureDownloadUriGetValue = modelPictureDownloadUri.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.description
                        modelDescription = model.description;
                    }
                    updateLiveDataRegistration(1, modelDescription);


                    if (modelDescription != null) {
                        // read model.description.getValue()
                        modelDescriptionGetValue = modelDescription.getValue();
                    }
            }
            // For the label, isPublic holding null or false unboxes to false, is negated to true
            // and picks faire_la_photo_publique; holding true picks faire_la_photo_privee. The
            // string is read from fairePublique's resources.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.isPublic
                        modelIsPublic = model.isPublic;
                    }
                    updateLiveDataRegistration(2, modelIsPublic);


                    if (modelIsPublic != null) {
                        // read model.isPublic.getValue()
                        modelIsPublicGetValue = modelIsPublic.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isPublic.getValue())
                    androidDatabindingViewDataBindingSafeUnboxModelIsPublicGetValue = ViewDataBinding.safeUnbox(modelIsPublicGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(!androidDatabindingViewDataBindingSafeUnboxModelIsPublicGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !ViewDataBinding.safeUnbox(model.isPublic.getValue())
                    androidDatabindingViewDataBindingSafeUnboxModelIsPublicGetValue = !androidDatabindingViewDataBindingSafeUnboxModelIsPublicGetValue;


                    // read !ViewDataBinding.safeUnbox(model.isPublic.getValue()) ? @string/faire_la_photo_publique : @string/faire_la_photo_privee
                    fairePublicejavaLangStringSelonValue = ((androidDatabindingViewDataBindingSafeUnboxModelIsPublicGetValue) ? (this.fairePublique.getResources().getString(R.string.faire_la_photo_publique)) : (this.fairePublique.getResources().getString(R.string.faire_la_photo_privee)));
            }
            // isImageLoading true gives View.VISIBLE. False, a null value, a null LiveData or a
            // null model all unbox to false and give View.GONE.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.isImageLoading
                        modelIsImageLoading = model.isImageLoading;
                    }
                    updateLiveDataRegistration(3, modelIsImageLoading);


                    if (modelIsImageLoading != null) {
                        // read model.isImageLoading.getValue()
                        modelIsImageLoadingGetValue = modelIsImageLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isImageLoading.getValue())
                    androidDatabindingViewDataBindingSafeUnboxModelIsImageLoadingGetValue = ViewDataBinding.safeUnbox(modelIsImageLoadingGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxModelIsImageLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isImageLoading.getValue()) ? View.VISIBLE : View.GONE
                    modelIsImageLoadingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxModelIsImageLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask matches: 0x32 for the description, 0x20 for
        // the listener, 0x34 for the label, 0x31 for the image and 0x38 for the progress bar.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionPhoto, modelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh. The listener reads mModel at click time, so a later
            // setModel needs no reattach.
            this.fairePublique.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fairePublique, fairePublicejavaLangStringSelonValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Image loading is left to the view model's static setImageUrl, which may receive a
            // null URI.
            com.nornerix.datademo.logindemo3.addingPhoto.AddingPhotoViewModel.setImageUrl(this.previewPhoto, modelPictureDownloadUriGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setVisibility(modelIsImageLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model not null
        boolean modelJavaLangObjectNull = false;
        // sourceId is not checked, since this binding has one callback. The model is read at click
        // time, and a click with no model does nothing.
        com.nornerix.datademo.logindemo3.addingPhoto.AddingPhotoViewModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.changePublicity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.pictureDownloadUri
        flag 1 (0x2L): model.description
        flag 2 (0x4L): model.isPublic
        flag 3 (0x8L): model.isImageLoading
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewDataBinding.safeUnbox(model.isImageLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(model.isImageLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !ViewDataBinding.safeUnbox(model.isPublic.getValue()) ? @string/faire_la_photo_publique : @string/faire_la_photo_privee
        flag 9 (0x200L): !ViewDataBinding.safeUnbox(model.isPublic.getValue()) ? @string/faire_la_photo_publique : @string/faire_la_photo_privee
    flag mapping end*/
}
