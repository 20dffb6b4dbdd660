package com.telvilix.shop.legacy.model.commerce

import androidx.databinding.BaseObservable

class OrderBookMobileNoEntity : BaseObservable() {

    var mobileNum: String = ""
        set(value) {
            field = value
            // tell data binding observers that a bound property changed (generated binding id)
            notifyPropertyChanged(31)
        }

    /**
     * True only for exactly 10 characters; content is not checked, so "12345abcde" passes.
     */
    val validate: Boolean
        get() = mobileNum.length == 10
}
