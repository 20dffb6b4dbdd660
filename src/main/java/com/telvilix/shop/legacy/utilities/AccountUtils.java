package com.telvilix.shop.legacy.utilities;

import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.constants.ApiConstants;
import com.telvilix.shop.legacy.constants.LoginConstants;

/**
 * A simple utility class for token creation and saving,
 * with also extra utils for getting account things.
 */
public class AccountUtils {

    /**
     * Overwrites any stored token with one built from the mobile number and the default login
     * type.
     */
    public static void generateAndSaveToken(String mobileNo) {
        String token = TokenGenerator.createJWT(mobileNo, LoginConstants.LoginType.getDefault());
        PrefHelper.putValue("user", "token", token);
    }

    /**
     * Falls back to the fixed payments address whenever the stored email is empty or fails the
     * email pattern.
     */
    public static String getEmailAddressForPayment() {
        String userEmail = AppPrefs.INSTANCE.getUserEmail();
        return (AppUtility.validateEmail(userEmail)) ? userEmail : ApiConstants.EMAIL_TELVILIX_PAYMENTS;
    }

}
