/*
 * Abstract binding for the activity_adding_photo2 layout. It exposes final public references to
 * fifteen views, among them buttons, two EditTexts, a photo preview, a species list, a progress
 * bar and a toolbar, together with one AddingPhotoViewModel variable. Callers obtain instances
 * through the static inflate and bind methods. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and all of them resolve against the
 * activity_adding_photo2 layout id. Setting the model is left to a subclass, which hands the views
 * to these fields through the protected constructor.
 */
package com.nornerix.datademo.logindemo3.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.addingPhoto.AddingPhotoViewModel;

public abstract class AddingPhotoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected AddingPhotoViewModel mModel;

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same
     * widget for the binding's whole life. The NonNull marks say every one of these views is
     * expected to be present in the layout.
     */
    @NonNull
    public final android.widget.TextView adressTextView;
    @NonNull
    public final android.widget.Button boutonLocalisation;
    @NonNull
    public final android.widget.EditText descriptionPhoto;
    @NonNull
    public final android.widget.Button fairePublique;
    @NonNull
    public final android.widget.ListView listViewEspecesIdentifiees;
    @NonNull
    public final android.widget.EditText localisationEditText;
    @NonNull
    public final android.widget.TextView localisationTextView;
    @NonNull
    public final android.widget.ImageView previewPhoto;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button selectionImage;
    @NonNull
    public final android.widget.TextView textPrive;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.Button utiliserMaLocBouton;

    /**
     * Views are matched to fields purely by their position in this list. Swapping two arguments of
     * the same type, such as the two EditTexts or several TextViews, would still compile but
     * connect the wrong widget to a field.
     */
    protected AddingPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView adressTextView
        , android.widget.Button boutonLocalisation
        , android.widget.EditText descriptionPhoto
        , android.widget.Button fairePublique
        , android.widget.ListView listViewEspecesIdentifiees
        , android.widget.EditText localisationEditText
        , android.widget.TextView localisationTextView
        , android.widget.ImageView previewPhoto
        , android.widget.ProgressBar progressBar
        , android.widget.Button selectionImage
        , android.widget.TextView textPrive
        , android.widget.TextView textView10
        , android.widget.TextView textView4
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.Button utiliserMaLocBouton
        ) {
        // localFieldCount tells the base class how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.adressTextView = adressTextView;
        this.boutonLocalisation = boutonLocalisation;
        this.descriptionPhoto = descriptionPhoto;
        this.fairePublique = fairePublique;
        this.listViewEspecesIdentifiees = listViewEspecesIdentifiees;
        this.localisationEditText = localisationEditText;
        this.localisationTextView = localisationTextView;
        this.previewPhoto = previewPhoto;
        this.progressBar = progressBar;
        this.selectionImage = selectionImage;
        this.textPrive = textPrive;
        this.textView10 = textView10;
        this.textView4 = textView4;
        this.toolbar = toolbar;
        this.utiliserMaLocBouton = utiliserMaLocBouton;
    }
    /**
     * Declared here but implemented by a subclass, which decides how the model is stored and when
     * a rebind happens.
     */
    public abstract void setModel(@Nullable AddingPhotoViewModel model);
    @Nullable
    public AddingPhotoViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static AddingPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddingPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return android.databinding.DataBindingUtil.<AddingPhotoBinding>inflate(inflater, R.layout.activity_adding_photo2, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static AddingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddingPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root view gets no layout parameters from a container.
        return android.databinding.DataBindingUtil.<AddingPhotoBinding>inflate(inflater, R.layout.activity_adding_photo2, null, false, bindingComponent);
    }
    @NonNull
    public static AddingPhotoBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddingPhotoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_adding_photo2 layout; the cast assumes
        // the binding returned matches this class.
        return (AddingPhotoBinding)bind(bindingComponent, view, R.layout.activity_adding_photo2);
    }
}
