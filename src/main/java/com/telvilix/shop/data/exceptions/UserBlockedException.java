/*
 * Its only constructor gives every instance the fixed USER_BLOCKED message.
 */
package com.telvilix.shop.data.exceptions;

public class UserBlockedException extends BaseException {

    public static final String CAUSE = "USER_BLOCKED";

    public UserBlockedException() {
        super(CAUSE);
    }
}
