/*
 * Puts the AUTH_EXPIRED: prefix on the message in the one-argument form, but on a wrapped
 * RuntimeException cause in the two-argument form.
 */
package com.telvilix.shop.data.exceptions;

public class AuthExpiredException extends BaseException {

    public static final String CAUSE = "AUTH_EXPIRED: ";

    public AuthExpiredException(String detailMessage) {
        super(CAUSE + detailMessage);
    }

    public AuthExpiredException(String cause, String detailMessage) {
        super(detailMessage, new RuntimeException(CAUSE + cause));
    }
}
