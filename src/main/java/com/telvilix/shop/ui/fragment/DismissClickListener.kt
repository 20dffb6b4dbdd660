/*
 * Click handler that closes the given ReviewOrderDialog, dismissing it even after its state has
 * been saved.
 */
package com.telvilix.shop.ui.fragment

import android.view.View
import com.telvilix.shop.legacy.model.commerce.LastDeliveredOrder

class DismissClickListener(
    private val order: LastDeliveredOrder,
    private val dialog: ReviewOrderDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }

}
