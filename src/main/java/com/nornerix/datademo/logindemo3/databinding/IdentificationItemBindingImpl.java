/*
 * Concrete binding for identification_item. The text views show the species' common name and the
 * proposer's name. The included rating layout receives the identification and has the alpha of its
 * thumbs set from the vote. Each setter raises its own dirty bit and requests a rebind.
 * executeBindings then reads the bits once and updates only the views tied to them. userVote is
 * also registered as observed field 0, so changing the LiveData's value dirties the same bit.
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
 * Shows identification.espece.nom and user.name, passes identification on to the included rating
 * layout and dims the included thumb opposite to the observed userVote.
 */
public class IdentificationItemBindingImpl extends IdentificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // fragment_rating is included directly under the root (slot 0) and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"fragment_rating"},
            new int[] {3},
            new int[] {R.layout.fragment_rating});
        // image_view has an id but no expression, so it is only kept in slot 4 for the imageView
        // field of the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two text views have no ids; they are reached only through binding slots 1 and 2.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IdentificationItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 the root LinearLayout, 1 and 2 the text views, 3 the included
        // rating binding and 4 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IdentificationItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: userVote, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.nornerix.datademo.logindemo3.databinding.FragmentRatingBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // The first frame gets a full binding before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is part of every mask below (0x9 = 0x1|0x8, 0xa = 0x2|0x8, 0xc = 0x4|0x8),
                // so this value makes every block run.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so that its own expressions are rebound in the
        // same pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because this binding runs
        // it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three variables, so callers setting variables by
        // BR id can tell whether this layout knows the variable.
        boolean variableSet = true;
        if (BR.identification == variableId) {
            setIdentification((com.nornerix.datademo.logindemo3.Identification) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.nornerix.datademo.logindemo3.User) variable);
        }
        else if (BR.userVote == variableId) {
            setUserVote((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding hear of the change; the rebind itself is deferred to the
        // next frame.
        notifyPropertyChanged(BR.identification);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.nornerix.datademo.logindemo3.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUserVote(@Nullable android.arch.lifecycle.MutableLiveData<java.lang.Integer> UserVote) {
        // The variable itself is the observed LiveData, so it is registered here.
        updateLiveDataRegistration(0, UserVote);
        // The registration replaces any LiveData previously held in slot 0. Changes of its value
        // only reach this binding while a lifecycle owner is set.
        this.mUserVote = UserVote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userVote);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData used by the included layout is observed under the same owner.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (userVote) exists; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserVote((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserVote(android.arch.lifecycle.MutableLiveData<java.lang.Integer> UserVote, int fieldId) {
        // A LiveData value change arrives with field id 0, which marks userVote dirty; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while binding
            // runs marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> userVote = mUserVote;
        com.nornerix.datademo.logindemo3.Identification identification = mIdentification;
        com.nornerix.datademo.logindemo3.User user = mUser;
        java.lang.Integer userVoteGetValue = null;
        // safeUnbox turns a missing vote (null LiveData or null value) into 0, which matches
        // neither 1 nor -1.
        int safeUnboxUserVoteGetValue = 0;
        boolean userVoteIsDown = false;
        boolean userVoteIsUp = false;
        float thumbsDownAlpha = 0.0f;
        float thumbsUpAlpha = 0.0f;
        com.nornerix.datademo.logindemo3.Espece identificationGetEspece = null;
        java.lang.String identificationGetEspeceGetNom = null;
        java.lang.String userGetName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                // read userVote.getValue()
                if (userVote != null) {
                    userVoteGetValue = userVote.getValue();
                }


                // read safeUnbox(userVote.getValue())
                safeUnboxUserVoteGetValue = android.databinding.ViewDataBinding.safeUnbox(userVoteGetValue);


                // read safeUnbox(userVote.getValue()) == -1
                userVoteIsDown = (safeUnboxUserVoteGetValue == -1);
                // read safeUnbox(userVote.getValue()) == 1
                userVoteIsUp = (safeUnboxUserVoteGetValue == 1);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (userVoteIsUp) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (userVoteIsDown) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(userVote.getValue()) == 1 ? 0.3f : 1.0f
                thumbsDownAlpha = ((userVoteIsUp) ? (0.3f) : (1.0f));
                // read safeUnbox(userVote.getValue()) == -1 ? 0.3f : 1.0f
                thumbsUpAlpha = ((userVoteIsDown) ? (0.3f) : (1.0f));
            }
            // A null identification or espece leaves the name null instead of throwing.
            if ((dirtyFlags & 0xaL) != 0) {

                // read identification.getEspece()
                if (identification != null) {
                    identificationGetEspece = identification.getEspece();
                }


                // read identification.getEspece().getNom()
                if (identificationGetEspece != null) {
                    identificationGetEspeceGetNom = identificationGetEspece.getNom();
                }
            }
            // A null user leaves the name null.
            if ((dirtyFlags & 0xcL) != 0) {

                // read user.getName()
                if (user != null) {
                    userGetName = user.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.includedLayout.setIdentification(identification);
            // The included layout receives the identification in the same pass. A null name shows
            // empty text, and setText skips the view when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, identificationGetEspeceGetNom);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userGetName);
        }
        // Only entered when the vote or the full-rebind bit is set; View.setAlpha exists from API
        // 11, so older builds skip it.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // thumbsDown and thumbsUp are views of the included layout, set directly from this
                // binding.
                this.includedLayout.thumbsDown.setAlpha(thumbsDownAlpha);
                this.includedLayout.thumbsUp.setAlpha(thumbsUpAlpha);
            }
        }
        // Runs the included layout's pending bindings now, after it has received the
        // identification and the alpha values above.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVote
        flag 1 (0x2L): identification
        flag 2 (0x4L): user
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(userVote.getValue()) == 1 ? 0.3f : 1.0f
        flag 5 (0x20L): safeUnbox(userVote.getValue()) == 1 ? 0.3f : 1.0f
        flag 6 (0x40L): safeUnbox(userVote.getValue()) == -1 ? 0.3f : 1.0f
        flag 7 (0x80L): safeUnbox(userVote.getValue()) == -1 ? 0.3f : 1.0f
    flag mapping end*/
}
