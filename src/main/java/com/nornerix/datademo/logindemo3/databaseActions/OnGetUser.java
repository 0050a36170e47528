/*
 * Callback for MyDatabaseActions.getUser; the User is null when the node is absent.
 */
package com.nornerix.datademo.logindemo3.databaseActions;

import com.nornerix.datademo.logindemo3.User;

public interface OnGetUser {
    void onGetUser(User user);
}
