/*
 * Carries a single network-availability flag that the constructor sets and isNetworkAvailable
 * returns.
 */
package com.telvilix.shop.data.event;

public class NetworkChangeEvent {
    public boolean mNetworkAvailable;

    public NetworkChangeEvent(boolean networkAvailable) {
        this.mNetworkAvailable = networkAvailable;
    }

    public boolean isNetworkAvailable() {
        return mNetworkAvailable;
    }
}
