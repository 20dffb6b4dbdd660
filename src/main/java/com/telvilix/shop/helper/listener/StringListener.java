/*
 * Single-method callback that hands one String to its caller.
 */
package com.telvilix.shop.helper.listener;

public interface StringListener {
    void onSubmit(String string);
}
