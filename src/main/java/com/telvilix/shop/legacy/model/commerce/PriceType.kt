/*
 * Lists the kinds of price lines, which are parceled by constant name.
 */
package com.telvilix.shop.legacy.model.commerce

enum class PriceType {
	MRP, TELVILIX_PRICE, TELVILIX_GC_DISCOUNT, FINAL_PRICE, SPECIAL_DISCOUNT, SHIPPING_CHARGES
}
