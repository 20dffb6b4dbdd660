/*
 * Ways a link can be opened, with a name lookup that returns null unless a default is passed.
 */
package com.telvilix.shop.data.enums

enum class LinkOpenType {
    DEEP_LINK, WEB_VIEW, BROWSER, SHARE, WHATSAPP, FACEBOOK, TWITTER, INSTAGRAM;

    companion object {
        @JvmStatic
        fun getLinkOpenType(type: String?, defaultValue: LinkOpenType? = null): LinkOpenType? {
            // The null branch and the no-match branch both return defaultValue, so a wrong-case
            // name like "web_view" also yields the default.
            type?.let { openType ->
                for (linkOpenType in values()) if (linkOpenType.name == openType) return linkOpenType
                return defaultValue
            }
            return defaultValue
        }
    }
}
