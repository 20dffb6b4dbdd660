/*
 * Callback taking a list position plus any number of extra objects.
 */
package com.telvilix.shop.helper.listener;

public interface AdapterListener {
    void onAdapterClick(int position, Object... obj);
}
