/*
 * Bundles inputs for an auto-sliding pager: URLs, optional slide flags and timing, width ratio, an
 * indicator TabLayout, a listener and an optional Timer.
 */
package com.telvilix.shop.legacy.model

import com.google.android.material.tabs.TabLayout
import com.telvilix.shop.helper.listener.ViewPagerListener
import java.util.Timer

class AutoSliderConfig(
    val urls: List<String>,
    val autoSlide: Boolean?,
    val autoSlideTime: Long?,
    val widthRatio: Float?,
    val cycle: Boolean?,
    val indicator: TabLayout?,
    val listener: ViewPagerListener,
    val timer: Timer? = null
) {

}
