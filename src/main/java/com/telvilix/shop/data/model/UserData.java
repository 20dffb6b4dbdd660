/*
 * Snapshots the current user's profile at construction, taking contact and language fields from
 * AppPrefs and the two ids from UserIdUtils. firstName and lastName are never set by the
 * constructor. Later changes to the preferences do not reach an existing instance, so a fresh
 * instance is needed to pick them up.
 */
package com.telvilix.shop.data.model;

import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.web.dao.BaseData;

/**
 * Holds the user details.
 */
public class UserData extends BaseData {

    public String loginType;

    public String email;

    public String fullName;

    public String firstName;

    public String lastName;

    public String phoneNumber;

    public String profilePicUrl;

    public String language;

    public String userId;

    public String installId;

    public UserData() {
        super();
        // The stored login type is an object, and only its string form is kept here.
        loginType = AppPrefs.INSTANCE.getLoginType().getLoginType();
        email = AppPrefs.INSTANCE.getUserEmail();
        fullName = AppPrefs.INSTANCE.getFullName();
        phoneNumber = AppPrefs.INSTANCE.getPhoneNumber();
        profilePicUrl = AppPrefs.INSTANCE.getUserImageUrl();
        language = AppPrefs.INSTANCE.getDefaultLanguage();
        // Both ids come from UserIdUtils, not from AppPrefs like the other fields.
        installId = UserIdUtils.getInstallId();
        userId = UserIdUtils.getUserId();
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getInstallId() {
        return installId;
    }

    public String getLanguage() {
        return language;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getUserId() {
        return userId;
    }
}
