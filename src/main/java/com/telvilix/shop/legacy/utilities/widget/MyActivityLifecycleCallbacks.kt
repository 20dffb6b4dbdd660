/*
 * Once registered on an Application, this writes one log line for each activity lifecycle
 * callback. Each line is the activity's local class name followed by a step word such as "created"
 * or "destroyed", and every line is logged under this class's simple name as the tag.
 */
package com.telvilix.shop.legacy.utilities.widget

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.telvilix.shop.legacy.utilities.Logger

/**
 * Logs each activity lifecycle step under the activity's name.
 */
class MyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private val TAG = MyActivityLifecycleCallbacks::class.java.simpleName

    /**
     * All seven callbacks share this helper, so changing the message format here changes every
     * line they log.
     */
    private fun log(activity: Activity, step: String) = Logger.log(TAG, activity.localClassName + " " + step)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")

    override fun onActivityStarted(activity: Activity) = log(activity, "started")

    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")

    override fun onActivityPaused(activity: Activity) = log(activity, "paused")

    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(activity, "saved")

    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")
}
