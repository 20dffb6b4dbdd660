package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.web.dao.BaseData
import unnamed.hr2

/**
 * Two non-null strings, messageText and title, on top of BaseData.
 */
data class NeedHelpResponse (
    @field:hr2("payload")
    var messageText: String,
    @field:hr2("title")
    var title: String
): BaseData() {
}
