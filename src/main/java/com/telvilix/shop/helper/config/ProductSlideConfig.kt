/*
 * Bundles a slide item count, a ViewPager listener and an optional Timer.
 */
package com.telvilix.shop.helper.config

import com.telvilix.shop.helper.listener.ViewPagerListener
import java.util.Timer

class ProductSlideConfig(val itemCount: Int, val listener:ViewPagerListener,val timer:Timer?)
