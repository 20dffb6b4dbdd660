/*
 * Keeps the detail message unchanged and puts the cause text, with the BAD_REQUEST: prefix, inside
 * a wrapped RuntimeException.
 */
package com.telvilix.shop.data.exceptions;

public class BadRequestException extends BaseException {

    public static final String CAUSE = "BAD_REQUEST: ";

    public BadRequestException(String cause, String detailMessage) {
        super(detailMessage, new RuntimeException(CAUSE + cause));
    }

}
