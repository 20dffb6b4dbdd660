/*
 * Bundles a user snapshot and a device snapshot into one payload, building both from stored
 * preferences and the given Context.
 */
package com.telvilix.shop.data.model;

import android.content.Context;

import com.telvilix.shop.web.dao.BaseData;

public class RegisterData extends BaseData {

    public UserData userInput;

    public InstallData deviceInput;

    public RegisterData(Context context) {
        userInput = new UserData();
        deviceInput = new InstallData(context);
    }

}
