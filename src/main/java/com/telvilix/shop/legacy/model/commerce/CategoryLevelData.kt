/*
 * A plain value holder for three nullable names: l1Name, l2Name and l3Name.
 */
package com.telvilix.shop.legacy.model.commerce

data class CategoryLevelData(val l1Name: String?, val l2Name: String?,val l3Name: String?)
