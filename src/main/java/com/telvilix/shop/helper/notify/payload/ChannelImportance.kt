/*
 * Importance levels a payload requests for its notification channel.
 */
package com.telvilix.shop.helper.notify.payload

enum class ChannelImportance {
	IMPORTANCE_LOW, IMPORTANCE_DEFAULT, IMPORTANCE_HIGH
}
