/*
 * Single-method callback that hands one int value to its caller.
 */
package com.telvilix.shop.helper.listener;

public interface IntegerListener {
    void onSubmit(int id);
}
