/*
 * Fills the user profile screen from a UserProfileViewModel. setModel stores the model and sets a
 * dirty bit, the LiveData model.user is observed as local field 0, and executeBindings copies the
 * current User's name, description, counters and community-manager flag into ten TextViews as
 * strings. Dirty state lives in mDirtyFlags, guarded by synchronized(this). invalidateAll and
 * setModel set bits and then request a rebind, onChangeModelUser sets a bit and returns true, and
 * executeBindings reads and resets the bits under the same lock before it touches any view.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nornerix.datademo.logindemo3.BR;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.userProfile.UserProfileViewModel;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image_view is the only view located by id, at slot 11. The others are taken from the
        // same array by index: 0 is the root, 1 is the name TextView, and 2 to 10 are the
        // remaining TextViews.
        sViewsWithIds.put(R.id.image_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView communityManagerView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView photoLikesView;
    @NonNull
    private final android.widget.TextView reputationView;
    @NonNull
    private final android.widget.TextView identificationsVerifiedView;
    @NonNull
    private final android.widget.TextView identificationLikesReceivedView;
    @NonNull
    private final android.widget.TextView picturesAddedView;
    @NonNull
    private final android.widget.TextView bioCoinsView;
    @NonNull
    private final android.widget.TextView speciesDiscoveredView;

    public ActivityUserProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus eleven child views, at indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData that executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared after it is taken from the array.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.communityManagerView = (android.widget.TextView) bindings[10];
        this.communityManagerView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.bioCoinsView = (android.widget.TextView) bindings[3];
        this.bioCoinsView.setTag(null);
        this.photoLikesView = (android.widget.TextView) bindings[4];
        this.photoLikesView.setTag(null);
        this.reputationView = (android.widget.TextView) bindings[5];
        this.reputationView.setTag(null);
        this.identificationsVerifiedView = (android.widget.TextView) bindings[6];
        this.identificationsVerifiedView.setTag(null);
        this.identificationLikesReceivedView = (android.widget.TextView) bindings[7];
        this.identificationLikesReceivedView.setTag(null);
        this.picturesAddedView = (android.widget.TextView) bindings[8];
        this.picturesAddedView.setTag(null);
        this.speciesDiscoveredView = (android.widget.TextView) bindings[9];
        this.speciesDiscoveredView.setTag(null);
        // textView11 was assigned by the superclass constructor, so only its tag is cleared here.
        this.textView11.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit here means the first executeBindings writes every text view,
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, but executeBindings tests all three bits with one
                // mask, so replacing earlier bits changes nothing.
                mDirtyFlags = 0x4L;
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
        // BR.model is the only accepted id; any other id returns false and sets nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (BR.model == variableId) {
            setModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserProfileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 records that the model reference changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // The rebind is requested after the listeners are notified, so the views pick up the new
        // model on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is model.user, as registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; any other local field id returns false.
                return onChangeModelUser((android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUser(android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.User> ModelUser, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags
            // unchanged and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // the views are being written sets fresh bits, instead of being wiped out by this
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfIdentificationsVerified = null;
        // mModel is read once into a local, so the whole pass works with a single model reference.
        com.nornerix.datademo.logindemo3.userProfile.UserProfileViewModel model = mModel;
        boolean userIsCommunityManager = false;
        int userBioCoins = 0;
        java.lang.String userName = null;
        int userIdentificationLikesReceived = 0;
        int userIdentificationsVerified = 0;
        android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.User> modelUser = null;
        java.lang.String javaLangStringValueOfBool = null;
        int userReputation = 0;
        int userSpeciesDiscovered = 0;
        java.lang.String userDescription = null;
        int userPhotoLikesReceived = 0;
        java.lang.String javaLangStringValueOfIdentificationLikesReceived = null;
        java.lang.String javaLangStringValueOfPhotoLikesReceived = null;
        java.lang.String javaLangStringValueOfPicturesAdded = null;
        com.nornerix.datademo.logindemo3.User modelUserGetValue = null;
        int userPicturesAdded = 0;
        java.lang.String javaLangStringValueOfBioCoins = null;
        java.lang.String javaLangStringValueOfReputation = null;
        java.lang.String javaLangStringValueOfSpeciesDiscovered = null;

        // 0x7 covers all three flags, so a change to model.user, to model, or a full invalidation
        // each trigger the same complete recomputation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.user
                    modelUser = model.user;
                }
                // Field 0 is registered with the current model's LiveData, or with null when there
                // is no model. Later updates to that LiveData therefore reach onFieldChange for
                // whichever model is current.
                updateLiveDataRegistration(0, modelUser);


                if (modelUser != null) {
                    // read model.user.getValue()
                    modelUserGetValue = modelUser.getValue();
                }


                // If the model, its LiveData or its value is null, the defaults stay in place:
                // every count is 0, the flag is false, and the name and description are null. The
                // valueOf calls below then turn these into "0" and "false".
                if (modelUserGetValue != null) {
                    // read model.user.getValue().speciesDiscovered
                    userSpeciesDiscovered = modelUserGetValue.getSpeciesDiscovered();
                    // read model.user.getValue().isCommunityManager
                    userIsCommunityManager = modelUserGetValue.getIsCommunityManager();
                    // read model.user.getValue().identificationsVerified
                    userIdentificationsVerified = modelUserGetValue.getIdentificationsVerified();
                    // read model.user.getValue().identificationLikesReceived
                    userIdentificationLikesReceived = modelUserGetValue.getIdentificationLikesReceived();
                    // read model.user.getValue().name
                    userName = modelUserGetValue.getName();
                    // read model.user.getValue().description
                    userDescription = modelUserGetValue.getDescription();
                    // read model.user.getValue().reputation
                    userReputation = modelUserGetValue.getReputation();
                    // read model.user.getValue().bioCoins
                    userBioCoins = modelUserGetValue.getBioCoins();
                    // read model.user.getValue().photoLikesReceived
                    userPhotoLikesReceived = modelUserGetValue.getPhotoLikesReceived();
                    // read model.user.getValue().picturesAdded
                    userPicturesAdded = modelUserGetValue.getPicturesAdded();
                }

            // read String.valueOf(model.user.getValue().speciesDiscovered)
            javaLangStringValueOfSpeciesDiscovered = java.lang.String.valueOf(userSpeciesDiscovered);
            // read String.valueOf(model.user.getValue().isCommunityManager)
            javaLangStringValueOfBool = java.lang.String.valueOf(userIsCommunityManager);
            // read String.valueOf(model.user.getValue().identificationsVerified)
            javaLangStringValueOfIdentificationsVerified = java.lang.String.valueOf(userIdentificationsVerified);
            // read String.valueOf(model.user.getValue().identificationLikesReceived)
            javaLangStringValueOfIdentificationLikesReceived = java.lang.String.valueOf(userIdentificationLikesReceived);
            // read String.valueOf(model.user.getValue().reputation)
            javaLangStringValueOfReputation = java.lang.String.valueOf(userReputation);
            // read String.valueOf(model.user.getValue().bioCoins)
            javaLangStringValueOfBioCoins = java.lang.String.valueOf(userBioCoins);
            // read String.valueOf(model.user.getValue().photoLikesReceived)
            javaLangStringValueOfPhotoLikesReceived = java.lang.String.valueOf(userPhotoLikesReceived);
            // read String.valueOf(model.user.getValue().picturesAdded)
            javaLangStringValueOfPicturesAdded = java.lang.String.valueOf(userPicturesAdded);
        }
        // Uses the same mask as above, so the views are written exactly when the values were
        // recomputed. Each count is shown as its decimal string; for example, bioCoins 42 becomes
        // "42".
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows the raw boolean text, "true" or "false".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityManagerView, javaLangStringValueOfBool);
            // The description and name are passed through unconverted, so either can be null when
            // no user is present.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, userDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bioCoinsView, javaLangStringValueOfBioCoins);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.photoLikesView, javaLangStringValueOfPhotoLikesReceived);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reputationView, javaLangStringValueOfReputation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.identificationsVerifiedView, javaLangStringValueOfIdentificationsVerified);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.identificationLikesReceivedView, javaLangStringValueOfIdentificationLikesReceived);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.picturesAddedView, javaLangStringValueOfPicturesAdded);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.speciesDiscoveredView, javaLangStringValueOfSpeciesDiscovered);
            // textView11 shows the user's name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.user
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
