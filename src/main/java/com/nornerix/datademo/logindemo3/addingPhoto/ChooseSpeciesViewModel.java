/*
 * Holds this screen's state for ChooseSpecies: the proposed species, the picture key, an error
 * flag and a loading flag. It also receives identification failures from IdentificationThread.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.IdentificationThread;

import java.util.List;

public class ChooseSpeciesViewModel extends ViewModel implements IdentificationThread.CanRecieveIdentificationError {


    public MutableLiveData<List<Espece>> especesProposees;
    public MutableLiveData<String> pictureCode;
    public MutableLiveData<Boolean> identificationError;
    public MutableLiveData<Boolean> isLoading;

    public ChooseSpeciesViewModel() {
        especesProposees = new MutableLiveData<>();
        pictureCode = new MutableLiveData<>();
        identificationError = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        // Loading is true from creation, so the spinner shows until species arrive or an error is
        // reported.
        isLoading.setValue(true);
    }


    @Override
    public void onIdentificationError() {
        isLoading.postValue(false);
        identificationError.postValue(true);

    }
}
