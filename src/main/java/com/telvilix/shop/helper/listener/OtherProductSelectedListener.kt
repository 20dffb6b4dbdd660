/*
 * Callbacks for picking another product by position or asking for more products.
 */
package com.telvilix.shop.helper.listener

interface OtherProductSelectedListener{
    fun onProductSelected(position: Int)
    fun onViewMoreProductsClick()
}
