/*
 * Placeholder tokens, each holding its literal brace-wrapped text such as "{shareLink}".
 */
package com.telvilix.shop.data.enums

enum class VariableType(val variable: String) {
    SHARE_LINK("{shareLink}"), PROFILE_NAME("{profileName}"), LOCATION_NAME("{locationName}"), LANGUAGE_NAME("{languageName}")
}
