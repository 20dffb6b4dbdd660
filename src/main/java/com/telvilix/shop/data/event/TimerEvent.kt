/*
 * Event carrying the remaining time as formatted text, plus whether that text is in hours.
 */
package com.telvilix.shop.data.event

class TimerEvent(val timeLeftString: String, val isHours: Boolean)
