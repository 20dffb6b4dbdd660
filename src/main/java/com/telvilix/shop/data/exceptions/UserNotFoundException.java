package com.telvilix.shop.data.exceptions;

/**
 * Thrown when the user is not found.
 */
public class UserNotFoundException extends BaseException {

    public static final String CAUSE = "USER_NOT_FOUND: ";

    public UserNotFoundException() {
        // Message is "USER_NOT_FOUND: " with a trailing colon and nothing after it.
        super(CAUSE);
    }

    public UserNotFoundException(String detailMessage) {
        super(CAUSE + detailMessage);
    }

}
