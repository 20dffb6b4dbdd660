/*
 * Product row layouts, parsed from a string with GRID as the fallback.
 */
package com.telvilix.shop.data.enums

import com.telvilix.shop.legacy.utilities.AppUtility

enum class ProductViewTypes {
    GRID, HORIZONTAL, SINGLE, PRODUCT, PDP_PRODUCT, BANNER, LOADER;

    companion object {
        @JvmStatic
        fun getViewType(type: String?): ProductViewTypes {
            // Null returns GRID quietly; an unknown name like "grid" makes valueOf throw, which is
            // logged before GRID is returned.
            try {
                return type?.let { ProductViewTypes.valueOf(it) } ?: GRID
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
            return GRID
        }
    }
}
