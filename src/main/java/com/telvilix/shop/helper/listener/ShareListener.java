/*
 * Callback offering two argument-less methods, one for each sharing choice.
 */
package com.telvilix.shop.helper.listener;

public interface ShareListener {
    void onMessengerSubmit();

    void onWhatsappSubmit();
}
