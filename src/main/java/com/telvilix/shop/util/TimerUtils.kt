/*
 * Counts down to an absolute end time and sends formatted remaining time to a callback on each
 * tick. startTimer subtracts DatetimeUtils.getActualTime from the end time and calls onFinish at
 * once when nothing remains. Otherwise it starts a CountDownTimer whose ticks format the time with
 * getFormattedTimeText. The Boolean passed with each string tells the callback whether hours are
 * included. Only the latest timer is kept, for stopTimer to cancel.
 */
package com.telvilix.shop.util

import android.os.CountDownTimer

import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.DatetimeUtils

import java.util.Locale
import java.util.concurrent.TimeUnit

class TimerUtils {
    companion object {
        /**
         * Locale.UK is used when formatting so digits come out as ASCII whatever the device locale
         * is.
         */
        const val HOUR_MINUTE_SECOND_LABELLED = "%02dH%02dM%02dS"
        const val HOUR_MINUTE_SECOND = "%02d:%02d:%02d"
        const val HOUR_MINUTE_LABELLED = "%02dH%02dM"
        const val HOUR_MINUTE = "%02d:%02d"
        const val MINUTE_SECONDS_LABELLED = "%02dM%02dS"
        const val MINUTE_SECONDS = "%02d:%02d"
        const val DEFAULT_TIMER_INTERVAL = 1000L
    }

    private var countDownTimer: CountDownTimer? = null

    interface TimerCallback {
        fun onFinish()
        fun onTick(leftTimeString: String, isHours: Boolean)
    }

    /**
     * Example: 3,725,000 ms gives 1 h, 2 m, 5 s and returns "01H02M" with true, dropping seconds;
     * 59,000 ms gives "00M59S" with false.
     */
    private fun getDoubleTimerString(millis: Long, isLabelled: Boolean): Pair<String, Boolean> {
        var hours = 0
        var minutes = 0
        var seconds = 0
        try {
            hours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
            minutes = (TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)).toInt()
            seconds = (TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)).toInt()
        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }
        return if (hours > 0)
            Pair(String.format(Locale.UK, if (isLabelled) HOUR_MINUTE_LABELLED else HOUR_MINUTE, hours, minutes), true)
        else
            Pair(String.format(Locale.UK, if (isLabelled) MINUTE_SECONDS_LABELLED else MINUTE_SECONDS, minutes, seconds), false)
    }

    private fun getFormattedTimeText(millis: Long, showHours: Boolean, isLabelled: Boolean): Pair<String, Boolean> {
        return if (showHours) {
            Pair(getFullTimerString(millis, isLabelled), true)
        } else {
            getDoubleTimerString(millis, isLabelled)
        }
    }

    /**
     * Example: 3,725,000 ms gives "01:02:05"; hours are not wrapped at 24. The result stays empty
     * if formatting throws.
     */
    private fun getFullTimerString(millis: Long, isLabelled: Boolean): String {
        var timerString = ""
        try {
            timerString = String.format(Locale.UK, if (isLabelled) HOUR_MINUTE_SECOND_LABELLED else HOUR_MINUTE_SECOND,
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))
        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }
        return timerString
    }

    /**
     * A null end time yields 0, which startTimer treats as already finished.
     */
    private fun getTimerDuration(endTime: Long?): Long {
        return endTime?.let {
            it - DatetimeUtils.getActualTime()
        } ?: 0L
    }

    private fun setUpTimer(duration: Long, interval: Long, callback: TimerCallback,
                           isTriple: Boolean, isLabelled: Boolean) {
        countDownTimer = object : CountDownTimer(duration, interval) {
            override fun onTick(millis: Long) {
                // With isTriple the Boolean is always true, even when under an hour remains.
                getFormattedTimeText(millis, isTriple, isLabelled).run {
                    callback.onTick(first, second)
                }
            }

            override fun onFinish() {
                callback.onFinish()
            }
        }.start()
    }

    @JvmOverloads
    fun startTimer(endTime: Long?, callback: TimerCallback, interval: Long = DEFAULT_TIMER_INTERVAL,
                   isTriple: Boolean = false, isLabelled: Boolean = true) {
        val timerDuration = getTimerDuration(endTime)
        when {
            // An end time already reached finishes synchronously without any tick.
            timerDuration <= 0 -> callback.onFinish()
            else -> setUpTimer(timerDuration, interval, callback,
                    isTriple, isLabelled)
        }
    }

    fun stopTimer() {
        // A cancelled timer does not deliver onFinish; nulling the field makes later calls do
        // nothing.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
