/*
 * Splash screen that animates loading dots, handles extras from a tapped notification, starts
 * Branch and Facebook deferred-link lookups, runs startup tasks, and after two seconds opens
 * MainActivity and finishes. Links found by Branch or by a deep-link extra are handed to
 * DeepLinkHelper.setLink. Browser and web-view links are opened at once instead. onCreate handles
 * the extras first and schedules the hand-off last. onStart starts a Branch session with the
 * launch data, and onNewIntent swaps in the new intent and restarts that session. Back presses are
 * ignored, so the timer is the only way off this screen besides a browser link.
 */
package com.telvilix.shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseActivity
import com.telvilix.shop.component.service.FcmListener
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.databinding.SplashBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.helper.InstallReferrer
import com.telvilix.shop.helper.notify.TelvilixNotificationManager
import com.telvilix.shop.helper.notify.payload.TapDeeplinkType
import com.telvilix.shop.legacy.utilities.AnalyticsUtils
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.util.SyncUtils
import com.telvilix.shop.util.ext.clearCallbacks
import org.json.JSONObject
import androidx.databinding.DataBindingUtil
import io.branch.referral.Branch
import io.branch.referral.BranchError

class SplashActivity : BaseActivity(), Branch.BranchReferralInitListener {

    private lateinit var binding: SplashBinding
    /**
     * Holds only the Handler that reschedules the dot cycle, and each cycle replaces it; clearing
     * it stops the loop but not dot updates already queued.
     */
    private var handler: Handler? = null

    companion object {
        /**
         * TextDelay is the milliseconds between dot frames and SplashDelay the milliseconds before
         * leaving; six frames at 200 ms make a 1200 ms cycle.
         */
        const val TextDelay = 200L
        const val SplashDelay = 2000L
        val splashDotText: Array<String> = arrayOf("", ".", "..", "...", "..", ".")
    }

    /**
     * Both isFinishing checks matter because a BROWSER deep link calls finishAffinity first; in
     * that case MainActivity is not started and finish is not repeated.
     */
    private fun callMainActivity() {
        Handler().postDelayed({
            if (!isFinishing) startActivity(Intent(this, MainActivity::class.java))
            handler?.clearCallbacks()
            if (!isFinishing) {
                finish()
            }
        }, SplashDelay)

    }

    /**
     * Any exception from Facebook initialisation or the fetch is logged and swallowed, so the
     * splash still proceeds; the result arrives later in FacebookDeferredLinkHandler.
     */
    private fun checkFacebookDeferredDeepLink() {
        try {
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
            AppLinkData.fetchDeferredAppLinkData(this, getString(R.string.facebook_app_id), FacebookDeferredLinkHandler)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * The launch URI, if any, goes to AppUtility.isLinkLaunched, and its return value is not used.
     */
    private fun checkIntentData() {
        intent?.data?.let {
            AppUtility.isLinkLaunched(it)
        }
    }

    /**
     * An unrecognised type string gives null, and nothing happens. BROWSER leaves the app task,
     * WEB_VIEW opens on top while the splash timer keeps running, and DEEP_LINK only stores the
     * URL for later handling.
     */
    private fun handleDeepLink(deepLinkUrl: String, deepLinkType: String) {
        val deeplinkType = TapDeeplinkType.getDeeplinkType(deepLinkType)
        deeplinkType?.let {
            when (it) {
                TapDeeplinkType.BROWSER -> {
                    AppUtility.startBrowser(this, deepLinkUrl)
                    finishAffinity()
                }
                TapDeeplinkType.WEB_VIEW -> {
                    WebViewActivity.startWebActivity(this, deepLinkUrl, null)
                }
                TapDeeplinkType.DEEP_LINK -> {
                    DeepLinkHelper.setLink(deepLinkUrl)
                }
                else -> {
                }

            }

        }
    }

    private fun initAppTasks() {
        checkIntentData()
        AnalyticsUtils.updateAppOpens()
        AppPrefs.updateOriginalVersion()
        SyncUtils.syncUser(this, true)
    }

    /**
     * Both deepLinkUrl and deepLinkType must be present and the URL must be non-empty before the
     * link is handled and the click is tracked; any exception while reading extras is logged and
     * startup continues.
     */
    private fun launchDeepLinkScreen() {
        try {
            val extras = intent.extras
            if (extras != null) {
                if (extras.containsKey("deepLinkUrl") && extras.containsKey("deepLinkType")) {
                    val deepLinkUrl = extras.getString("deepLinkUrl")
                    val deepLinkType = extras.getString("deepLinkType")
                    if (!TextUtils.isEmpty(deepLinkUrl)) {
                        handleDeepLink(deepLinkUrl!!, deepLinkType!!)
                        trackOnClickNotification()
                    }
                }
                if (extras.containsKey("notification_id")) {
                    // The ID defaults to -1 when the value is not an int; only notifications not
                    // marked sticky have their pending intent cleared.
                    val notificationId = extras.getInt("notification_id", -1)
                    if (!extras.getBoolean("sticky", false)) {
                        TelvilixNotificationManager.clearPendingIntent(notificationId)
                    }
                }

            }

        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    // Cycles the loading dots text and reschedules itself once the cycle is done
    private fun resetDotHandler() {
        // Frames are posted at index times 200 ms, that is at 0, 200, 400, 600, 800 and 1000 ms,
        // and the next cycle starts at 6 times 200, which is 1200 ms.
        splashDotText.forEachIndexed { index, s ->
            Handler().postDelayed({
                binding.partSplashView.tvSplashDots.text = s
            }, index * TextDelay)
        }
        handler = Handler()
        handler.apply {
            this?.postDelayed({
                resetDotHandler()
            }, splashDotText.size * TextDelay)
        }
    }

    private fun setupViews() {
        resetDotHandler()
    }


    /**
     * All values come from the current intent; the ID defaults to -1, and the tracking map may be
     * null or absent.
     */
    private fun trackOnClickNotification() {
        val notifySource = intent.getStringExtra("notify_source")
        val notifyType = intent.getStringExtra("notify_type")
        val notificationId = intent.getIntExtra("notification_id", -1)
        val phoneMap = intent.getSerializableExtra("notification_tracking_map") as HashMap<String, String>?
        ClevertapUtils.trackNewNotification("Notification Click", notifySource, notifyType, notificationId, phoneMap)
    }

    /**
     * The extras are processed before callMainActivity so that a stored deep link is already set
     * when MainActivity opens two seconds later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        launchDeepLinkScreen()
        FcmListener.checkToken(this)
        setupViews()
        initAppTasks()
        callMainActivity()
    }

    /**
     * Only successful callbacks that carry params are used, and a link is stored only when
     * InstallReferrer finds one; errors are ignored.
     */
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error == null && referringParams != null) {
            val branchLink = InstallReferrer.getBranchReferringLink(referringParams, null)
            if (branchLink != null) {
                DeepLinkHelper.setLink(branchLink)
            }

        }

    }

    /**
     * setIntent makes later reads of intent see the new link; the CleverTap ID request feeds
     * Branch metadata through CleverTapIdHandler before Branch re-initialises.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        ClevertapUtils.getInstance().getCleverTapID(CleverTapIdHandler)
        with(Branch.sessionBuilder(this)) {
            withCallback(this@SplashActivity)
            reInit()
        }

    }

    /**
     * Runs on every start, so the Facebook fetch and Branch init repeat each time the splash
     * becomes visible, using the current intent's data.
     */
    public override fun onStart() {
        super.onStart()
        checkFacebookDeferredDeepLink()
        with(Branch.sessionBuilder(this)) {
            withCallback(this@SplashActivity)
            withData(intent?.data)
            init()
        }
    }

    override fun onBackPressed() {
        //disable
    }
}
