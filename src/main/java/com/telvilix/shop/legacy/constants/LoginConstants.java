/*
 * Maps stored strings to the login, gender and language enums, falling back to a default when the
 * text is invalid or unmatched. The enums defined here hold the string values that get compared.
 */
package com.telvilix.shop.legacy.constants;

import com.telvilix.shop.legacy.utilities.AppUtility;

public class LoginConstants {

	public static LoginType getLoginType(String type) {
		LoginType loginType = LoginType.None;
		if (AppUtility.validateString(type)) {
			for (LoginType lType : LoginType.values()) {
				// Matching ignores case, so "google" gives Google. Input that fails validateString
				// or matches nothing stays None.
				if (lType.getLoginType().equalsIgnoreCase(type)) {
					loginType = lType;
					break;
				}
			}
		}
		// Phone logins are folded into Guest: "PHONENUMBER" first matches PhoneNo, then Guest is
		// returned.
		if (loginType == LoginType.Phone || loginType == LoginType.PhoneNo) {
			loginType = LoginType.Guest;
		}
		return loginType;
	}

	public static Gender getGender(String g) {
		// The default is Female and matching is case-sensitive, so "male" yields Female; None
		// comes only from "NOT_SET".
		Gender gender = Gender.Female;
		if(AppUtility.validateString(g)) {
			for (Gender gen : Gender.values()) {
				if (gen.getGender().equals(g)) {
					gender = gen;
					break;
				}
			}
		}
		return gender;
	}

	public static Language getLanguage(String lang) {
		Language language = Language.None;
		if (AppUtility.validateString(lang)) {
			// Input is upper-cased first, so "hindi" matches Hindi.
			String langUpperCase = lang.toUpperCase();
			for (Language lng : Language.values()) {
				if (lng.getLanguage().equals(langUpperCase)) {
					language = lng;
					break;
				}
			}
		}
		return language;
	}

	public static String getLoginTypeProp(String loginType) {
		LoginType loginType1 = getLoginType(loginType);
		// Returns the normalised value: "phone" comes back as "GUEST", and unknown text as "NONE".
		return loginType1.getLoginType();
	}

	public enum LoginType {
		Facebook("FACEBOOK"),
		Truecaller("TRUECALLER"),
		Google("GOOGLE"),
		Guest("GUEST"),
        PhoneNo("PHONENUMBER"),
		Phone("PHONE"),
		None("NONE");

		public String loginType;

		LoginType(String type) {
			this.loginType = type;
		}

		public String getLoginType() {
			return loginType;
		}

		public static String getDefault(){
			return None.getLoginType();
		}
	}

	public enum Gender {
		Female("FEMALE"),
		Male("MALE"),
		None("NOT_SET");

		public String gender;

		Gender(String gender) {
			this.gender = gender;
		}

		public String getGender() {
			return gender;
		}
	}

	public enum Language {
		English("ENGLISH"),
		Hindi("HINDI"),
		Marathi("MARATHI"),
		Gujrati("GUJRATI"),
		Bangla("BANGLA"),
		Tamil("TAMIL"),
		Telugu("TELUGU"),
		Kannada("KANNADA"),
		Malyalam("MALYALAM"),
		None("NOT_SET");

		public String language;

		Language(String language) {
			this.language = language;
		}

		public String getLanguage() {
			return language;
		}
	}

	public enum UserType {
		PREGNANT,
		PARENT("MOTHER"),
		PFP,
		UNMARRIED,
		MARRIED,
		MOTHER_THREE_PLUS,
		NOT_SET;

		public final String typeName;

		/**
		 * Constants declared without an argument use their own enum name; only PARENT stores a
		 * different value, "MOTHER".
		 */
		UserType() {
			typeName = this.name();
		}

		UserType(String typeName) {
			this.typeName = typeName;
		}

		public String getTypeName() {
			return typeName;
		}
	}
}
