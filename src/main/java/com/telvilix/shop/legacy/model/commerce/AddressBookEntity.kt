/*
 * Backs an editable address form through data binding. Each text setter stores its value and calls
 * notifyPropertyChanged with its BR id so that bound views refresh, while validate checks the
 * entered values against minimum lengths.
 */
package com.telvilix.shop.legacy.model.commerce

import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.telvilix.shop.BR

class AddressBookEntity : BaseObservable() {

    var id: Long = 0

    var mobileNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileNo)
        }
    var pinCode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pinCode)
        }
    var addressOne: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.addressOne)
        }
    var addressTwo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.addressTwo)
        }
    var landMarkDetail: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.landMarkDetail)
        }

    /**
     * The checks count characters, not digits. For example, a 6-character pinCode, a 10-character
     * mobileNo and address parts of 8, 7 and 5 characters (20 in total) pass, while a total of 19
     * fails.
     */
    val validate: Boolean
        get() = !TextUtils.isEmpty(mobileNo)
                && !TextUtils.isEmpty(pinCode)
                && pinCode.length >= PINCODE_LENGTH
                && mobileNo.length >= PHONE_LENGTH
                && addressOne.length + addressTwo.length + landMarkDetail.length >= ADDRESS_LENGTH

    /**
     * Because these are instance vals declared after validate, they are set during construction
     * before any getter call can read them.
     */
    private val PINCODE_LENGTH = 6
    private val PHONE_LENGTH = 10
    private val ADDRESS_LENGTH = 20
}
