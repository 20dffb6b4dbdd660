/*
 * Gson maps JSON payload into messageText and title into title, on top of BaseData.
 */
package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.web.dao.BaseData
import com.google.gson.annotations.SerializedName

data class NeedHelpResponse (
    @field:SerializedName("payload")
    var messageText: String,
    @field:SerializedName("title")
    var title: String
): BaseData() {
}
