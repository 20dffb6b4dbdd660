/*
 * The user details returned by registration sit in userView, which getUserData returns unchanged
 * and may be null if absent.
 */
package com.telvilix.shop.data.response;

import com.telvilix.shop.data.model.UserData;
import com.telvilix.shop.web.dao.BaseData;

public class RegisterResponse extends BaseData {

    public UserData userView;

    public UserData getUserData() {
        return userView;
    }
}
