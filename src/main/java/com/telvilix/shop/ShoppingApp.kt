/*
 * Application class that loads the native library when constructed and then, in onCreate,
 * publishes the application context through the companion ctx before running the rest of the
 * startup setup. The order in onCreate matters: ctx is set first because getContext,
 * ApplicationLifeCycleObserver and the advertising id fetch/save pair all read it. Steps then run
 * in sequence: crash-report user keys, process lifecycle observer, async advertising id refresh,
 * Stetho, sync status reset, job creator, Branch, and activity callbacks. Several steps sit in
 * try/catch blocks that only log through AppUtility.logException, so a failure there does not stop
 * the remaining startup steps.
 */
package com.telvilix.shop

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.helper.InstallReferrer
import com.telvilix.shop.helper.jobs.AppJobCreator
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.legacy.utilities.widget.ApplicationLifeCycleObserver
import com.telvilix.shop.legacy.utilities.widget.MyActivityLifecycleCallbacks
import com.telvilix.shop.util.BuildConstants
import com.telvilix.shop.web.SyncFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.schedulers.Schedulers
import com.clevertap.android.sdk.ActivityLifecycleCallback
import androidx.appcompat.app.AppCompatDelegate
import io.branch.referral.Branch
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class ShoppingApp : MultiDexApplication() {

    /**
     * Runs at instance construction, before onCreate; a missing library raises
     * UnsatisfiedLinkError, which is an Error and not an Exception.
     */
    init {
        System.loadLibrary("native-lib")
    }

    companion object {
        /**
         * Stays null until onCreate assigns it, so getContext's !! throws NullPointerException if
         * called before then.
         */
        var ctx: Context? = null

        @JvmStatic
        fun getContext(): Context {
            return ctx!!
        }
    }

    private fun initBranch() {
        InstallReferrer.checkInstallReferrer(this)
        Branch.enableLogging()
        Branch.getAutoInstance(this)
    }

    /*
     *  Fetch the google advertising id and save it when it changed
     */
    private fun saveAdvertId() {
        try {
             // AdvertIdFetcher runs on the io scheduler and AdvertIdSaver receives the result on
             // the main thread; the returned Disposable is not kept, and the surrounding try only
             // covers building and subscribing the chain, not work done later on the io thread.
             Single.fromCallable(AdvertIdFetcher)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AdvertIdSaver)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }

    }

    private fun setCrashlyticsData() {
        try {
            FirebaseCrashlytics.getInstance().run {
                setUserId(UserIdUtils.getUserId())
                // The same user id is set both as the Crashlytics user id and as the "userId"
                // custom key.
                setCustomKey("userId", UserIdUtils.getUserId())
                setCustomKey("installId", UserIdUtils.getInstallId())
                setCustomKey("userEmail", AppPrefs.userEmail)
                setCustomKey("userName", AppPrefs.fullName)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before every later step, since they reach the context through ctx or
        // getContext.
        ctx = applicationContext
        setCrashlyticsData()

        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifeCycleObserver(ctx!!))

        saveAdvertId()
        BuildConstants.setupStetho(this)
        SyncFactory.setSyncStatus(false)

        AppJobCreator.initJobCreator(this)

        initBranch()

        try {
            registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks())
            ActivityLifecycleCallback.register(this);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

}
