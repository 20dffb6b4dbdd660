/*
 * Single-method callback with no arguments, signalling only that submit happened.
 */
package com.telvilix.shop.helper.listener;

public interface VoidListener {
    void onSubmit();
}
