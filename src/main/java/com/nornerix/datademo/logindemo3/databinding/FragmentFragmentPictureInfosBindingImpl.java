/*
 * Shows a PictureInfosViewModel in a scroll view of picture details. The model's picture, isAdmin,
 * author, userVote and isAuthor LiveData fields drive the text, visibility and alpha of the views.
 * A model swap or a LiveData change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes only the groups whose
 * bits are set, registers itself on each LiveData it reads, and then writes the results into the
 * views. Flag 6, set by invalidateAll, is part of every group's mask, so it forces a full pass.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.nornerix.datademo.logindemo3.BR;
import com.nornerix.datademo.logindemo3.R;

public class FragmentFragmentPictureInfosBindingImpl extends FragmentFragmentPictureInfosBinding  {

    /**
     * Null, so this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 10 to 19 of the bindings
        // array. Slots 0 to 9 hold the ten views whose tags the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_big, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.textView12, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.comments_recycle_view, 16);
        sViewsWithIds.put(R.id.voir_fiche, 17);
        sViewsWithIds.put(R.id.comment_edit_text, 18);
        sViewsWithIds.put(R.id.comment_send_button, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 6 TextView that shows the picture's like count as text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentFragmentPictureInfosBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one entry for each of slots 0 to 19 used below and
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFragmentPictureInfosBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, which match the cases in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, so
        // reordering either side assigns views to the wrong fields.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[17]
            );
        // These tags served only to find the views while mapping. Clearing them leaves each view's
        // tag unset for other use.
        this.descriptionText.setTag(null);
        this.makePrivate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.species.setTag(null);
        this.supprimerLaPhoto.setTag(null);
        this.textView13.setTag(null);
        this.thumbsDown.setTag(null);
        this.thumbsUp.setTag(null);
        this.userName.setTag(null);
        // Links this binding to the root view so that a later lookup on that view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6 and belongs to no variable. Every group mask in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70) includes it, so each group recomputes. Assigning
                // instead of OR-ing loses nothing, because this bit already covers every group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 6 from invalidateAll, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false and leaves the binding untouched.
        // A value of the wrong type for BR.model fails on the cast.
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
        // Bit 0x20 is in every group mask, so a new model makes executeBindings re-read all five
        // LiveData fields and move its observers to the new model's instances.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0
        // picture, 1 isAdmin, 2 author, 3 userVote, 4 isAuthor. An unknown id returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPicture((android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.Picture>) object, fieldId);
            case 1 :
                return onChangeModelIsAdmin((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelAuthor((android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.User>) object, fieldId);
            case 3 :
                return onChangeModelUserVote((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelIsAuthor((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPicture(android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.Picture> ModelPicture, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. The method sets only the picture bit
        // 0x1 and returns true, so that a rebind is requested. The four handlers below follow the
        // same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAdmin(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthor(android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.User> ModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserVote(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ModelUserVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAuthor(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // being set then marks a new bit and causes another pass, instead of being wiped out when
        // the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a setModel call during this pass cannot switch models halfway through
        // it.
        com.nornerix.datademo.logindemo3.pictureInfoView.PictureInfosViewModel model = mModel;
        // These starting values remain whenever the model, a LiveData or its value is null. The
        // null checks below then leave them untouched.
        android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.Picture> modelPicture = null;
        com.nornerix.datademo.logindemo3.Picture modelPictureGetValue = null;
        java.lang.String modelPictureGetDescription = null;
        int modelPictureGetPhotoLikes = 0;
        boolean modelPictureGetIsPublic = false;
        java.lang.String modelPictureGetEspeceCode = null;
        java.lang.String stringValueOf = null;
        java.lang.String publicityText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAdmin = null;
        boolean safeUnboxModelIsAdminGetValue = false;
        int makePrivateVisibility = 0;
        android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.User> modelAuthor = null;
        com.nornerix.datademo.logindemo3.User modelAuthorGetValue = null;
        java.lang.String modelAuthorGetValueGetName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> modelUserVote = null;
        int safeUnboxModelUserVoteGetValue = 0;
        boolean modelUserVoteIsDown = false;
        boolean modelUserVoteIsUp = false;
        float thumbsDownAlpha = 0.0f;
        float thumbsUpAlpha = 0.0f;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAuthor = null;
        boolean safeUnboxModelIsAuthorGetValue = false;
        int supprimerLaPhotoVisibility = 0;

        // 0x7f covers flags 0 to 6. With none of them set, nothing is recomputed and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the picture bit 0x1 plus the model bit 0x20 and the invalidate bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                // read model.picture
                if (model != null) {
                    modelPicture = model.picture;
                }
                // Observes the current picture LiveData under local id 0, so its later changes
                // reach onFieldChange case 0.
                updateLiveDataRegistration(0, modelPicture);
                // read model.picture.getValue()
                if (modelPicture != null) {
                    modelPictureGetValue = modelPicture.getValue();
                }

                // With no picture, description and species stay null, likes stay 0 so the like
                // text becomes "0", and isPublic stays false, so the private-photo string is
                // chosen.
                if (modelPictureGetValue != null) {
                    modelPictureGetDescription = modelPictureGetValue.getDescription();
                    modelPictureGetPhotoLikes = modelPictureGetValue.getPhotoLikes();
                    modelPictureGetIsPublic = modelPictureGetValue.getIsPublic();
                    modelPictureGetEspeceCode = modelPictureGetValue.getEspeceCode();
                }

                // read String.valueOf(model.picture.getValue().getPhotoLikes())
                stringValueOf = String.valueOf(modelPictureGetPhotoLikes);

                if ((dirtyFlags & 0x61L) != 0) {
                    if (!modelPictureGetIsPublic) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read !model.picture.getValue().getIsPublic() ? @string/la_photo_est_privee : @string/la_photo_est_publique
                publicityText = (!modelPictureGetIsPublic) ? textView13.getResources().getString(R.string.la_photo_est_privee) : textView13.getResources().getString(R.string.la_photo_est_publique);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read model.isAdmin
                if (model != null) {
                    modelIsAdmin = model.isAdmin;
                }
                updateLiveDataRegistration(1, modelIsAdmin);

                // read safeUnbox(model.isAdmin.getValue())
                safeUnboxModelIsAdminGetValue = android.databinding.ViewDataBinding.safeUnbox(modelIsAdmin != null ? modelIsAdmin.getValue() : null);

                if ((dirtyFlags & 0x62L) != 0) {
                    if (safeUnboxModelIsAdminGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read safeUnbox(model.isAdmin.getValue()) ? View.VISIBLE : View.GONE
                makePrivateVisibility = ((safeUnboxModelIsAdminGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read model.author
                if (model != null) {
                    modelAuthor = model.author;
                }
                updateLiveDataRegistration(2, modelAuthor);
                // read model.author.getValue()
                if (modelAuthor != null) {
                    modelAuthorGetValue = modelAuthor.getValue();
                }

                // read model.author.getValue().getName()
                if (modelAuthorGetValue != null) {
                    // With no author or no name, userName is set to null text.
                    modelAuthorGetValueGetName = modelAuthorGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read model.userVote
                if (model != null) {
                    modelUserVote = model.userVote;
                }
                updateLiveDataRegistration(3, modelUserVote);

                // read safeUnbox(model.userVote.getValue())
                safeUnboxModelUserVoteGetValue = android.databinding.ViewDataBinding.safeUnbox(modelUserVote != null ? modelUserVote.getValue() : null);

                // Only -1 counts as down and only 1 as up. For example, vote 1 gives
                // thumbsDownAlpha 0.3 and thumbsUpAlpha 1.0, while vote 0 or any other value
                // leaves both at 1.0.
                modelUserVoteIsDown = (safeUnboxModelUserVoteGetValue == -1);
                modelUserVoteIsUp = (safeUnboxModelUserVoteGetValue == 1);

                if ((dirtyFlags & 0x68L) != 0) {
                    if (modelUserVoteIsDown) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // the thumb opposite to the user's vote is dimmed
                thumbsDownAlpha = ((modelUserVoteIsUp) ? (0.3f) : (1.0f));
                thumbsUpAlpha = ((modelUserVoteIsDown) ? (0.3f) : (1.0f));

                if ((dirtyFlags & 0x68L) != 0) {
                    if (modelUserVoteIsUp) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // read model.isAuthor
                if (model != null) {
                    modelIsAuthor = model.isAuthor;
                }
                updateLiveDataRegistration(4, modelIsAuthor);

                // read safeUnbox(model.isAuthor.getValue())
                safeUnboxModelIsAuthorGetValue = android.databinding.ViewDataBinding.safeUnbox(modelIsAuthor != null ? modelIsAuthor.getValue() : null);

                if ((dirtyFlags & 0x70L) != 0) {
                    if (safeUnboxModelIsAuthorGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read safeUnbox(model.isAuthor.getValue()) ? View.VISIBLE : View.GONE
                supprimerLaPhotoVisibility = ((safeUnboxModelIsAuthorGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each write below uses the same mask as the group that computed its values, so a view is
        // never set from the starting values of a group that was skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelPictureGetDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOf);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.species, modelPictureGetEspeceCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, publicityText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.makePrivate.setVisibility(makePrivateVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.supprimerLaPhoto.setVisibility(supprimerLaPhotoVisibility);
        }
        // setAlpha is called only when the build SDK is 11 or higher. On lower levels both thumbs
        // keep their current alpha.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.thumbsDown.setAlpha(thumbsDownAlpha);
                this.thumbsUp.setAlpha(thumbsUpAlpha);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelAuthorGetValueGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.picture
        flag 1 (0x2L): model.isAdmin
        flag 2 (0x4L): model.author
        flag 3 (0x8L): model.userVote
        flag 4 (0x10L): model.isAuthor
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
