/*
 * Takes no arguments, so every instance's message is the fixed USER_NOT_CREATED text.
 */
package com.telvilix.shop.data.exceptions;

public class UserNotCreatedException extends BaseException {

    public static final String CAUSE = "USER_NOT_CREATED";

    public UserNotCreatedException() {
        super(CAUSE);
    }

}
