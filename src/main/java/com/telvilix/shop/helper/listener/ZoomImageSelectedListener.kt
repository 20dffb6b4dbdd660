/*
 * Reports the position of a selected zoom image.
 */
package com.telvilix.shop.helper.listener

interface ZoomImageSelectedListener{
    fun onImageSelected(position: Int)
}
