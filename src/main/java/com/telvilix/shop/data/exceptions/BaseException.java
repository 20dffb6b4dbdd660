/*
 * Checked exception carrying a message and, optionally, a cause, both handed unchanged to
 * Exception.
 */
package com.telvilix.shop.data.exceptions;

public class BaseException extends Exception {

    public BaseException(String detailMessage) {
        super(detailMessage);
    }

    public BaseException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
