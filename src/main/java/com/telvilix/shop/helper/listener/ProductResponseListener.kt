/*
 * Receives a category product response on success, or a bare failure signal.
 */
package com.telvilix.shop.helper.listener

import com.telvilix.shop.data.response.CategoryProductResponse

interface ProductResponseListener{
    fun onSuccess(response: CategoryProductResponse)
    fun onFailure()
}
