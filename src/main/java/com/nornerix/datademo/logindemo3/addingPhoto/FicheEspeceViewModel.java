/*
 * Holds the species code and the species loaded for it, which FicheEspece observes.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.nornerix.datademo.logindemo3.Espece;

public class FicheEspeceViewModel extends ViewModel {
    public MutableLiveData<String> especeCode;
    public MutableLiveData<Espece> espece;

    public FicheEspeceViewModel() {
        especeCode = new MutableLiveData<>();
        espece = new MutableLiveData<>();

    }
}
