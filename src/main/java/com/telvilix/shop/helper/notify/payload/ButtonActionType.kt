package com.telvilix.shop.helper.notify.payload

import unnamed.JsonKey

enum class ButtonActionType {
	/**
	 * Explicit keys keep the serialized value fixed if a constant is renamed.
	 */
	@JsonKey("CLICK")
	CLICK,
	@JsonKey("DISMISS")
	DISMISS,
}
