/*
 * Lists the three lock-screen visibility levels that a payload can choose.
 */
package com.telvilix.shop.helper.notify.payload

enum class LockScreenVisibility {
    VISIBILITY_PUBLIC,
    VISIBILITY_PRIVATE,
    VISIBILITY_SECRET
}
