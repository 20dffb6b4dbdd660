/*
 * Observable mobile number for data binding; each set notifies BR.mobileNum, and validate only
 * checks that the length is exactly ten.
 */
package com.telvilix.shop.legacy.model.commerce

import androidx.databinding.BaseObservable
import com.telvilix.shop.BR

class OrderBookMobileNoEntity : BaseObservable() {

    var mobileNum: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileNum)
        }

    val validate: Boolean
        get() = mobileNum.length == 10
}
