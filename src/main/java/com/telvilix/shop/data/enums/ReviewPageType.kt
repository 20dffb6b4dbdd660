/*
 * Two page kinds, PDP and REVIEW_LIST, as plain constants.
 */
package com.telvilix.shop.data.enums

enum class ReviewPageType {
    PDP, REVIEW_LIST
}
