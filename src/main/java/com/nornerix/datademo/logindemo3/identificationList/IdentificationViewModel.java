/*
 * ViewModel subclass that adds no state or behaviour to the base class.
 */
package com.nornerix.datademo.logindemo3.identificationList;

import android.arch.lifecycle.ViewModel;

public class IdentificationViewModel extends ViewModel {

}
