/*
 * Single callback that is told through isStart whether screen tracking is starting.
 */
package com.telvilix.shop.helper.listener

interface TrackScreenListener {
    fun onTrackScreen(isStart:Boolean)
}
