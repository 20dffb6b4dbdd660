/*
 * Two shapes a search view can take, circle or rectangle, with no logic.
 */
package com.telvilix.shop.data.enums

enum class SearchViewType {
    CIRCLE_VIEW, RECTANGLE_VIEW
}
