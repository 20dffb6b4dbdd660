/*
 * Enumerates eight commerce web-link keys; each constant's name is its key text as written.
 */
package com.telvilix.shop.data.constants

enum class CommerceWebLinkKeys {
    commerce,
    product,
    mall,
    catalogReferralType,
    catalogId,
    userId,
    cardType,
    identifier
}
