// Stands in for the Truecaller SDK's TrueProfile (truecaller-sdk).
package com.truecaller.android.sdk;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String email;
    public String gender;
    public String avatarUrl;
}
