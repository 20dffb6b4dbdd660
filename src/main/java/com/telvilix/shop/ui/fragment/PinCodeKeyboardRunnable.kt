/*
 * Opens the soft keyboard on the add-address pin code field; setupLayout posts it after layout.
 */
package com.telvilix.shop.ui.fragment

import com.telvilix.shop.databinding.OrderAddressFragmentBinding
import com.telvilix.shop.legacy.utilities.AppUtility

class PinCodeKeyboardRunnable(private val binding: OrderAddressFragmentBinding) : Runnable {
    override fun run() {
        AppUtility.showKeyboard(binding.layoutAddAddress.tielPinCode)
    }
}
