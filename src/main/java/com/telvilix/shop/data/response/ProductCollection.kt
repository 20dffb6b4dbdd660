/*
 * Holds an optional product group with an integer position, both fixed at construction.
 */
package com.telvilix.shop.data.response

class ProductCollection {
    val collectionView: ProductGroup?
    val position: Int

    constructor(collectionView: ProductGroup?, position: Int) {
        this.collectionView = collectionView
        this.position = position
    }

}
