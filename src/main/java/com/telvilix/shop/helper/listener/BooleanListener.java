/*
 * Single-method callback that reports one boolean result to its caller.
 */
package com.telvilix.shop.helper.listener;

public interface BooleanListener {
    void onSubmit(boolean success);
}
