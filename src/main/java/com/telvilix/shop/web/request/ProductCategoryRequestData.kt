/*
 * Category page request that toString serializes to JSON. Language and age type are read from
 * AppPrefs when the object is built.
 */
package com.telvilix.shop.web.request

import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.legacy.constants.FeedByAgeType
import com.telvilix.shop.web.dao.BaseData

import com.google.gson.Gson

data class ProductCategoryRequestData(
    val cardType: String?,
    val category: String?,
    val identifier: String?,
    val page: Int
) : BaseData() {
    /**
     * These are declared in the body, so they are left out of equals and copy, but Gson still
     * writes them.
     */
    val language: String = AppPrefs.defaultLanguage
    val ageType: FeedByAgeType = AppPrefs.shoppingUser

    override fun toString(): String = Gson().toJson(this)
}
