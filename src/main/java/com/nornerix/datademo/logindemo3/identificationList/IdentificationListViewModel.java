/*
 * Lifecycle-scoped holder for a picture code and a list of observable vote values, both public and
 * null until assigned.
 */
package com.nornerix.datademo.logindemo3.identificationList;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import java.util.ArrayList;

public class IdentificationListViewModel extends ViewModel {
    public MutableLiveData<String> pictureCode;
    public ArrayList<MutableLiveData<Integer>> userVotes;
}
