/*
 * Holds what the add-details screen edits: the picture code, the description and the public flag.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

// cette classe nous permet d'avoir les informations entrées sur UI (code, niveau publicité et description)
public class AddPhotoDetailsViewModel extends ViewModel {
    public MutableLiveData<String> pictureCode = new MutableLiveData<>();
    public MutableLiveData<String> description = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPublic = new MutableLiveData<>();


    public void onPublicityChanged(){

        // Toggles the flag. getValue is unboxed here, so isPublic must be set first, as
        // AddPhotoDetails does with false.
        isPublic.setValue(!isPublic.getValue());
    }
}
