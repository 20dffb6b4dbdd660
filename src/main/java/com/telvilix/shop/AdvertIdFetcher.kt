/*
 * Supplies the advertising id, read by AppUtility.getAdvertId from ShoppingApp.ctx, as a Callable.
 */
package com.telvilix.shop

import com.telvilix.shop.legacy.utilities.AppUtility
import java.util.concurrent.Callable

object AdvertIdFetcher : Callable<String> {
    override fun call(): String? {
        return AppUtility.getAdvertId(ShoppingApp.ctx)
    }
}
