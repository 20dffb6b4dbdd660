/*
 * An event with no fields, so its type alone is the signal that receivers react to.
 */
package com.telvilix.shop.data.event;

public class OverlayCompleteEvent {
    public OverlayCompleteEvent() {
    }
}
