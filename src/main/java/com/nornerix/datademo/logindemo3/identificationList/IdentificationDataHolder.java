/*
 * Bundles an Identification, a User and an integer vote as package-visible fields.
 */
package com.nornerix.datademo.logindemo3.identificationList;

import com.nornerix.datademo.logindemo3.Identification;
import com.nornerix.datademo.logindemo3.User;

public class IdentificationDataHolder {
    Identification identification;
    User user;
    int userVote;
}
