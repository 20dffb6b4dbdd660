package com.telvilix.shop.ui.activity

import unnamed.p60
import unnamed.r43

object CleverTapIdHandler : p60 {
    override fun onInitCleverTapID(cleverTapId: String?) {
        r43.b_4().e("\$clevertap_attribution_id", cleverTapId)
    }

}
