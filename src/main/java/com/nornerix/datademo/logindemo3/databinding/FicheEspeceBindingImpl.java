/*
 * Concrete binding for fiche_espece that keeps the two name text views in step with the view
 * model's espece LiveData. setModel and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, re-registers the
 * LiveData observer, reads the species name and Latin name, and writes them into especeName and
 * latinName. In the flags, 0x1 marks a LiveData change, 0x2 a new model and 0x4 a full
 * invalidation.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.nornerix.datademo.logindemo3.BR;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.addingPhoto.FicheEspeceViewModel;

public class FicheEspeceBindingImpl extends FicheEspeceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id'd view without a binding expression a fixed slot from 3 to 6 in the
        // bindings array. Slots 0 to 2, the root and the two bound text views, are found by their
        // layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_espece, 3);
        sViewsWithIds.put(R.id.donate, 4);
        sViewsWithIds.put(R.id.google_button, 5);
        sViewsWithIds.put(R.id.web_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FicheEspeceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 7-element array, one slot per view
        // listed in the superclass constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FicheEspeceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the espece LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the binding tags once the views have been mapped.
        this.especeName.setTag(null);
        this.latinName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so bind can find it again later.
        setRootTag(root);
        // Marks everything dirty at once, so the first binding pass writes the texts even when no
        // model has been set. With a null model, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Any one bit is enough, because executeBindings
                // only tests the 0x7 mask and refreshes everything when any bit is set.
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
        if (BR.model == variableId) {
            setModel((FicheEspeceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FicheEspeceViewModel Model) {
        // Only the flag update is inside the lock; the model reference itself is written outside
        // it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable model property. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateLiveDataRegistration in executeBindings, so
        // this receives changes from model.espece.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEspece((android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.Espece>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEspece(android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.Espece> ModelEspece, int fieldId) {
        // Only fieldId 0 sets the espece flag. Returning true tells the base class a rebind is
        // needed.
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
        // The snapshot and the reset happen under the same lock. A change that arrives while
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEspeceNom = null;
        java.lang.String modelEspeceNomLatin = null;
        com.nornerix.datademo.logindemo3.Espece modelEspeceGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.nornerix.datademo.logindemo3.Espece> modelEspece = null;
        com.nornerix.datademo.logindemo3.addingPhoto.FicheEspeceViewModel model = mModel;

        // For example, setModel sets only 0x2, and 0x2 & 0x7 = 2, which is nonzero, so this branch
        // runs. Every flag this class sets leads to the same full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.espece
                    modelEspece = model.espece;
                }
                // Runs even when modelEspece is null. Registering null releases whatever LiveData
                // slot 0 observed before, so a new or null model stops updates from the old one.
                updateLiveDataRegistration(0, modelEspece);


                if (modelEspece != null) {
                    // read model.espece.getValue()
                    modelEspeceGetValue = modelEspece.getValue();
                }


                // A null model, LiveData or value leaves both strings null, and the text views are
                // then cleared rather than left with stale names.
                if (modelEspeceGetValue != null) {
                    // read model.espece.getValue().nomLatin
                    modelEspeceNomLatin = modelEspeceGetValue.getNomLatin();
                    // read model.espece.getValue().nom
                    modelEspeceNom = modelEspeceGetValue.getNom();
                }
        }
        // Uses the same mask as the read block, so the texts are written whenever the values were
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.especeName, modelEspeceNom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.latinName, modelEspeceNomLatin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.espece
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
