/*
 * Button actions in a payload, serialized by Gson under their own names.
 */
package com.telvilix.shop.helper.notify.payload

import com.google.gson.annotations.SerializedName

enum class ButtonActionType {
	@SerializedName("CLICK")
	CLICK,
	@SerializedName("DISMISS")
	DISMISS,
}
