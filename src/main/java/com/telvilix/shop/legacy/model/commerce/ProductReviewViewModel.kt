/*
 * Loads one order's details for data binding. sendRequest raises loadingStatus and passes the
 * order id to GetOrderDetail. Its listener then clears loading and either sets failureStatus or
 * stores the result in orderDetailsField. Each flag setter notifies its BR id so that bound views
 * refresh.
 */
package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.web.api.GetOrderDetail
import androidx.databinding.ObservableField
import androidx.databinding.BaseObservable
import com.telvilix.shop.BR

class ProductReviewViewModel : BaseObservable() {

    var failureStatus: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.failureStatus)
        }

    var loadingStatus: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingStatus)
        }

    val orderDetailsField = ObservableField<OrderDetails>()

    private val getOrderDetail: GetOrderDetail = GetOrderDetail()

    fun cancelRequest() {
        getOrderDetail.cancelRequest()
    }

    fun sendRequest(orderId: Long) {
        // Set before the request is sent so the view shows progress at once; both callbacks reset
        // it.
        loadingStatus = true
        getOrderDetail.sendRequest(orderId, object : GetOrderDetail.OrderDetailListener {
            override fun onFailure() {
                loadingStatus = false
                failureStatus = true
                Logger.log(
                    "Review notification failure",
                    "Jordan review notification failed, please connect backend"
                )
            }

            override fun onSuccess(orderDetails: OrderDetails) {
                loadingStatus = false
                // Cleared on success so that a failure flag left by an earlier sendRequest stops
                // showing.
                failureStatus = false
                orderDetailsField.set(orderDetails)
            }
        })
    }

}
