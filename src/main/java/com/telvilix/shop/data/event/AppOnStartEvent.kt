/*
 * Empty marker event whose type alone carries the signal, with no payload.
 */
package com.telvilix.shop.data.event

class AppOnStartEvent
