/*
 * An exception with an unprefixed message and an optional RuntimeException cause built from the
 * given text, plus a mutable isCancelled flag that starts false.
 */
package com.telvilix.shop.data.exceptions;

public class GeneralException extends BaseException {

    public boolean isCancelled = false;

    public GeneralException(String detailMessage) {
        super(detailMessage);
    }

    public GeneralException(String cause, String detailMessage) {
        super(detailMessage, new RuntimeException(cause));
    }
}
