package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

/**
 * Keeps the code of the photo whose place is being chosen.
 */
public class SetLocationViewModel extends ViewModel {
    public MutableLiveData<String> pictureCode = new MutableLiveData<>();
}
