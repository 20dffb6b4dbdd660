/*
 * Pager gesture, scroll-state, click and selection events as named constants.
 */
package com.telvilix.shop.legacy.constants.enums

enum class ViewPagerActionTypes {
    ACTION_DOWN,
    ACTION_UP,
    STATE_DRAG,
    STATE_SETTLING,
    ACTION_CLICK,
    ACTION_SELECT
}
