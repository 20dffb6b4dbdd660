/*
 * Extension functions, many registered as data-binding adapters, apply colors, text, images,
 * visibility, item spacing and click handling to views from layout-bound values. Two adapters turn
 * pagers into auto-sliders. Each registers a page-change callback that reports selection to a
 * config listener. Each also schedules a TimerTask on the config's Timer, and every run posts a
 * page advance to the UI thread unless a pause flag is set. Images load through Glide and video
 * through ExoPlayerHelper, and caught exceptions are logged by AppUtility rather than rethrown.
 * addImagesWithText and addImageSpan work together to put image spans over '*' characters.
 */
package com.telvilix.shop.util.ext

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputLayout
import com.telvilix.shop.R
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.helper.ExoPlayerHelper
import com.telvilix.shop.helper.config.ProductSlideConfig
import com.telvilix.shop.legacy.constants.FeedConstants
import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes
import com.telvilix.shop.legacy.model.AutoSliderConfig
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.PriceType
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.BitmapUtils
import com.telvilix.shop.legacy.utilities.widget.FeedSlidesPager
import com.telvilix.shop.ui.adapter.AutoImageSliderAdapter
import com.telvilix.shop.ui.holder.ProductGroupViewHolder
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.web.model.FeedObject
import java.util.Timer
import java.util.TimerTask
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * The hex string is resolved through getColor, which is handed defaultColor as the fallback.
 */
fun CardView.cardBackgroundColorFromHex(color: String?, @ColorInt defaultColor: Int) {
    setCardBackgroundColor(color.getColor(defaultColor))
}

fun ViewGroup.backgroundColorFromHex(color: String?, @ColorInt defaultColor: Int) {
    setBackgroundColor(color.getColor(defaultColor))
}

fun TextView.textColorFromHex(color: String?, @ColorInt defaultColor: Int) {
    setTextColor(color.getColor(defaultColor))
}

/**
 * Black is the fallback here. SRC_IN keeps the image's alpha but replaces its color, so the whole
 * visible shape is tinted.
 */
fun ImageView.colorFilterFromHex(color: String?) {
    setColorFilter(color.getColor(Color.BLACK), PorterDuff.Mode.SRC_IN)
}

fun TextView.strikeThru(strike: Boolean) {
    // Only the strike-through bit is set or cleared, so any other paint flags already on the view
    // are kept.
    paintFlags = if (strike) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

fun TextInputLayout.bindValidation(validation: Boolean, errMsg: String) {
    // A true validation means there is an error, so the message is shown. False clears both the
    // message and the error area.
    isErrorEnabled = validation
    error = if (validation) errMsg else null
}

@BindingAdapter(value = ["updateText"], requireAll = true)
fun TextView.updateText(textValue: SpannableString) {
    text = textValue
}

@BindingAdapter(value = ["setVectorDrawable"], requireAll = true)
fun AppCompatImageView.setVectorDrawable(vectorDrawable: Drawable?) {
    setImageDrawable(vectorDrawable)
}

@BindingAdapter(value = ["bindRecentViewProductSummary"], requireAll = true)
fun TextView.bindRecentViewProductSummary(incompleteOrderType: IncompleteOrderType?) {
    // SUMMARY maps to green, REVIEW to gold, and null or any other type to black. The theme is
    // passed so themed color resources resolve.
    setTextColor(
        ResourcesCompat.getColor(
            resources,
            when (incompleteOrderType) {
                IncompleteOrderType.SUMMARY -> R.color.green
                IncompleteOrderType.REVIEW -> R.color.gold_coin_color
                else -> R.color.black
            },
            context.theme
        )
    )
}

@BindingAdapter(value = ["bindRecentViewProductSummaryIcon"], requireAll = true)
fun AppCompatImageView.bindRecentViewProductSummaryIcon(incompleteOrderType: IncompleteOrderType?) {
    // This uses the same three-way split as the text color adapter above, so icon and text change
    // together.
    setImageResource(
        when (incompleteOrderType) {
            IncompleteOrderType.SUMMARY -> R.drawable.ic_green_check_circle
            IncompleteOrderType.REVIEW -> R.drawable.gold_coin
            else -> R.drawable.ic_recent_product_info
        }
    )
}

@BindingAdapter(value = ["autoSlide"])
fun ViewPager2.autoSlide(config: ProductSlideConfig?) {
    try {
        // A null config leaves the pager untouched, with nothing registered or scheduled.
        config?.let { slideConfig ->
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // Kept so that SETTLING can tell a settle after a user drag apart from one started
                // by setCurrentItem.
                var previousState = 0

                // Auto-sliding pauses while the user drags and resumes once the page settles
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            // stopViewPager is read through ProductGroupViewHolder's class, not
                            // this pager. A drag here therefore pauses every pager whose task
                            // reads it, until this pager settles after the drag.
                            ProductGroupViewHolder.stopViewPager = true
                        }
                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            if (previousState == ViewPager2.SCROLL_STATE_DRAGGING) {
                                ProductGroupViewHolder.stopViewPager = false
                            }
                        }
                    }
                    previousState = state
                }

                override fun onPageSelected(position: Int) {
                    slideConfig.listener.onTouched(ViewPagerActionTypes.ACTION_SELECT, position)
                }
            })

            val update = object : TimerTask() {
                override fun run() {
                    // This runs on the Timer's own thread, so the page change is posted to the UI
                    // thread through the hosting Activity. The view's context must be an Activity.
                    if (!ProductGroupViewHolder.stopViewPager) {
                        (context as Activity).runOnUiThread {
                            // Advances one page and wraps at the end. With itemCount 3 the pages
                            // go 0, 1, 2, 0.
                            if (currentItem < slideConfig.itemCount - 1) {
                                setCurrentItem(currentItem + 1, true)
                            } else {
                                setCurrentItem(0, true)
                            }
                        }
                    }
                }
            }
            // The scheduleAtFixedRate overload below uses 2000 ms as both the delay and the
            // period. A null timer means there is no auto-slide.
            slideConfig.timer?.scheduleAtFixedRate(update, 2000)
        }
    } catch (e: Exception) {
        AppUtility.logException(e)
    }
}

@BindingAdapter(value = ["autoSlide"])
fun FeedSlidesPager.setupAutoSlider(config: AutoSliderConfig?) {
    try {
        config?.let { sliderConfig ->
            this.adapter = AutoImageSliderAdapter(
                sliderConfig.urls,
                sliderConfig.listener,
                sliderConfig.widthRatio ?: 1f
            )
            // Unlike the ViewPager2 adapter, drag and settle are reported to the listener instead
            // of setting a shared flag. The timer task reads this pager's own stopViewPager.
            this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                var previousState = 0

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            sliderConfig.listener.onTouched(ViewPagerActionTypes.STATE_DRAG)
                        }
                        ViewPager.SCROLL_STATE_SETTLING -> {
                            if (previousState == ViewPager.SCROLL_STATE_DRAGGING) {
                                sliderConfig.listener.onTouched(ViewPagerActionTypes.STATE_SETTLING)
                            }
                        }
                    }
                    previousState = state
                }

                override fun onPageSelected(position: Int) {
                    sliderConfig.listener.onTouched(ViewPagerActionTypes.ACTION_SELECT, position)
                }
            })
            // A single image gets no indicator, so the indicator is hidden.
            if (sliderConfig.urls.size == 1) {
                sliderConfig.indicator?.gone()
            } else {
                sliderConfig.indicator?.setupWithViewPager(this)
            }
            if (sliderConfig.autoSlide == true) {
                val update = object : TimerTask() {
                    override fun run() {
                        if (!this@setupAutoSlider.stopViewPager) {
                            (context as Activity).runOnUiThread {
                                // The pager stops on the last page unless cycle is true, in which
                                // case it returns to the first. With 4 urls and cycle on, the
                                // pages go 0, 1, 2, 3, 0.
                                if (currentItem < sliderConfig.urls.sizeOrZero() - 1) {
                                    setCurrentItem(currentItem + 1, true)
                                } else if (sliderConfig.cycle == true) {
                                    setCurrentItem(0, true)
                                }
                            }
                        }
                    }
                }
                // When autoSlideTime is set, it is both the first delay and the period in
                // milliseconds. Otherwise FeedConstants.DEFAULT_AUTOSLIDE_PERIOD is used.
                sliderConfig.timer?.scheduleAtFixedRate(
                    update,
                    sliderConfig.autoSlideTime ?: FeedConstants.DEFAULT_AUTOSLIDE_PERIOD
                )
            }
        }
    } catch (e: Exception) {
        AppUtility.logException(e)
    }
}

/**
 * Wraps an index into 0 until limit when the receiver is at least -limit. For example,
 * (-1).floorMod(5) is 4 and 6.floorMod(5) is 1. A limit of 0 throws ArithmeticException.
 */
fun Int.floorMod(limit: Int): Int {
    return (this + limit) % limit
}

/**
 * The same value serves as the first delay and the period, so the first run comes one full
 * interval after scheduling.
 */
fun Timer.scheduleAtFixedRate(timerTask: TimerTask, interval: Long) {
    scheduleAtFixedRate(timerTask, interval, interval)
}

@BindingAdapter(value = ["dividerHeight"], requireAll = true)
fun RecyclerView.setDividerHeight(dividerHeight: Float) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        // The float is truncated toward zero, so 8.9 becomes 8. It is then set directly on
        // outRect, whose offsets RecyclerView treats as pixels.
        val spaceInDp = dividerHeight.toInt()

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            try {
                with(outRect) {
                    left = spaceInDp
                    right = spaceInDp
                    bottom = spaceInDp
                    // Only the item at adapter position 0 gets a top gap, because each item's
                    // bottom gap already separates it from the next. A view without an adapter
                    // position gets no top gap.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        top = spaceInDp
                    }
                }
            } catch (ex: Exception) {
                AppUtility.logException(ex)
            }
        }
    })
}

@BindingAdapter(value = ["onClickView"])
fun List<View>.setOnClickListener(onClickView: () -> Unit) {
    // Each view gets its own listener, and all of them call the same lambda. The clicked view is
    // not passed on.
    forEach {
        it.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClickView.invoke()
            }
        })
    }
}

@BindingAdapter("bindOrderDate")
fun TextView.bindOrderDate(orderDate: Long) {
    // The date string from getDateFromTime becomes the single format argument of the bracket_param
    // string resource.
    val _orderDate = AppUtility.getDateFromTime(orderDate, false, "dd MM yyyy")
    val dateString = context.getString(R.string.bracket_param).format(_orderDate)
    text = dateString
}

@BindingAdapter("bindTelvilixPrice")
fun AppCompatTextView.bindProductTelvilixPrice(orderDetails: OrderDetails?) {
    orderDetails?.let {
        // The Telvilix price is drawn struck through. A null orderDetails leaves the text and flags
        // untouched.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        text = CommerceUtils.getPriceType(
            it.priceDetails,
            PriceType.TELVILIX_PRICE
        ).getRupeeText()
    }
}

@BindingAdapter("bindMrp")
fun AppCompatTextView.bindProductMrp(orderDetails: OrderDetails?) {
    orderDetails?.let {
        // Unlike the Telvilix price, this adapter does not touch the paint flags. A null
        // orderDetails leaves the text as it was.
        text = CommerceUtils.getPriceType(
            it.priceDetails,
            PriceType.MRP
        ).getRupeeText()
    }
}

@BindingAdapter("bindDrawable")
fun ImageView.bindDrawable(@DrawableRes resId: Int) {
    // The drawable is resolved against the view's context, so themed and vector resources load.
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}

@BindingAdapter("bindExpanded")
fun ImageView.expanded(expanded: Boolean?) {
    // Null counts as collapsed and shows the add icon.
    if (expanded == true) {
        setImageResource(R.drawable.ic_subtract)
    } else {
        setImageResource(R.drawable.ic_add)
    }
}

fun String.toLongOrDefault(defaultValue: Long): Long {
    try {
        return this.toLong()
    } catch (e: NumberFormatException) {
        AppUtility.logException(e)
    }
    return defaultValue
}

@BindingAdapter("visible")
fun View.bindVisibility(visible: Boolean?) {
    // Null and false both take the else branch. This adapter calls invisible() there, while
    // bindViewVisibility below calls gone().
    if (visible == true) {
        visible()
    } else {
        invisible()
    }
}

@BindingAdapter("bindViewVisibility")
fun View.bindViewVisibility(visible: Boolean?) {
    if (visible == true) {
        visible()
    } else {
        gone()
    }
}

@BindingAdapter("bindCapitalizeText")
fun TextView.capitalizeWords(str: String) {
    text = str.capitalizeWords()
}

/**
 * Splits on single spaces, so runs of spaces come back unchanged. Only each word's first character
 * is changed, so "iPHONE  x" becomes "IPHONE  X".
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { it.capitalize() }

/**
 * Both branches compare references, not equals(). Two distinct but equal strings give false, and
 * two nulls give true.
 */
fun <T : Any?> T?.objectEquals(other: T?): Boolean {
    if (this === null) {
        return other === null
    } else {
        return this === other
    }
}

fun setVideoUrlForExoPlayer(playerView: PlayerView, mediaItem: FeedObject.MediaItem) {
    // A null url does nothing, leaving the view's visibility and player as they were.
    try {
        val url = mediaItem.url
        if (url != null) {
            playerView.apply {
                val player = ExoPlayerHelper.getPlayer(
                    context,
                    url,
                    mediaItem.isMyPost == true
                )
                visibility = View.VISIBLE
                setControllerAutoShow(true)
                setControllerHideOnTouch(false)
                // A non-positive timeout keeps the controller on screen. Together with auto-show
                // and no hide-on-touch, the controls stay visible.
                controllerShowTimeoutMs = -1
                showController()
                setPlayer(player)
                this.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            }
        }
    } catch (ex: Exception) {
        AppUtility.logException(ex)
    }
}

fun setThumbUrlForExoPlayer(ivThumbnail: ImageView, mediaItem: FeedObject.MediaItem) {
    try {
        val thumbUrl = mediaItem.thumbnailUrl
        // DiskCacheStrategy.ALL caches both the source and the result on disk. dontTransform skips
        // Glide's transformations, so the thumbnail is not cropped or fitted.
        val option = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform()
        Glide.with(ivThumbnail.context)
            .load(thumbUrl)
            .apply(option)
            .into(ivThumbnail)
    } catch (ex: Exception) {
        AppUtility.logException(ex)
    }
}

@BindingAdapter(value = ["bindImage", "placeHolder"], requireAll = false)
fun ImageView.bindImage(url: String?, placeHolder: Drawable?) {
    // requireAll is false, so either attribute may be absent and then arrives as null.
    val options = RequestOptions()
        .transforms(CenterCrop())
        .placeholder(placeHolder)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    Glide.with(context)
        .load(url.orEmpty())
        .apply(options)
        .into(this)
}

// Replaces the first two '*' characters of the text with the given images
fun TextView.addImagesWithText(
    spanText: String?, spanImageOne: Drawable?, spanImageTwo: Drawable?,
    spanImageWidth: Float?, spanImageHeight: Float?
) {
    // A null text returns early and leaves the view unchanged.
    spanText ?: return@addImagesWithText
    val ssBuilder = SpannableString(spanText)
    var myPair: Pair<Int, SpannableString>? =
        addImageSpan(spanText, 0, ssBuilder, spanImageOne, spanImageWidth, spanImageHeight)
    // For "Earn * and *", the first '*' at index 5 gets image one. The search then resumes at 6
    // and finds the second '*' at 11 for image two. With only one star, the first pair is kept,
    // and with none, the plain text is set.
    myPair?.let {
        val newPair = addImageSpan(
            spanText, it.first + 1, it.second,
            spanImageTwo, spanImageWidth, spanImageHeight
        )
        myPair = newPair ?: myPair
    }
    text = myPair?.second ?: spanText
}

fun addImageSpan(
    spanText: String,
    indexValue: Int,
    ssBuilder: SpannableString,
    spanImage: Drawable?,
    spanImageWidth: Float?,
    spanImageHeight: Float?
): Pair<Int, SpannableString>? {
    val index = spanText.indexOf("*", indexValue)
    return if (index != -1) {
        // If no span can be built, the star stays as text but its index is still returned, so the
        // next search starts after it.
        val imageSpan = BitmapUtils.createImageSpan(spanImage, spanImageWidth, spanImageHeight)
        if (imageSpan != null) {
            ssBuilder.setSpan(
                imageSpan,
                index,
                index + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The same SpannableString is returned, so both image spans end up on one object.
        index to ssBuilder
    } else {
        null
    }
}
