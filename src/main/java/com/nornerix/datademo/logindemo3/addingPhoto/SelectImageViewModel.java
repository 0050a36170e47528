package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class SelectImageViewModel extends ViewModel {
    public MutableLiveData<String> pictureCode;

    public SelectImageViewModel() {
        pictureCode = new MutableLiveData<>();
    }
}
