/*
 * Shows one web page or PDF in a WebView, taking the URL either from a parcelled banner or from a
 * plain URL extra in the launching intent. onCreate binds the layout, setupElements reads the
 * extras, configures the WebView through setupWebView and starts the load, and the inner WebClient
 * shows or hides the progress bar as pages start, finish or fail. When the intent asks for click
 * handling, the page gets a JavaScript bridge whose calls run on the UI thread and act only while
 * the WebView still shows mUrl's host. Share requests from the page are kept in mShareInfo so the
 * permission callback can finish them, and onStart and onStop pair up visible-time analytics
 * events.
 */
package com.telvilix.shop.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseActivity
import com.telvilix.shop.data.enums.LinkOpenType
import com.telvilix.shop.databinding.WebActivityBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.legacy.constants.enums.DeepLinkSegment
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.ui.fragment.NeedHelpFragment
import com.telvilix.shop.web.model.FeedObject

class WebViewActivity : BaseActivity(), View.OnClickListener {

    private var mUrl: String? = null
    /**
     * True when the URL ends in ".pdf", ignoring case; it turns on zoom in setupWebView and the
     * empty-page reload in WebClient.
     */
    private var isDocument: Boolean = false
    /**
     * Set on the first empty-document reload, so onPageFinished retries at most once for the life
     * of this activity.
     */
    private var mDocumentReloaded: Boolean = false
    lateinit var mBinding: WebActivityBinding
    private var mBannerData: FeedObject.BannerItem? = null
    private var mSource: String? = null
    private var mSegment: String? = null
    private var mBannerType: String? = null
    lateinit var mActivity: WebViewActivity
    /**
     * Type, text and image URL of the last share request from the page; onRequestPermissionsResult
     * uses it and then sets it back to null.
     */
    var mShareInfo: Triple<String, String, String>? = null

    /**
     * isBackPressed is true from the toolbar button and false from the system back;
     * super.onBackPressed is called directly because this class's own onBackPressed calls back
     * into this method.
     */
    private fun clearActivity(isBackPressed: Boolean) {
        ClevertapUtils.trackBackButtonAction("WebView Screen", isBackPressed, null)
        super.onBackPressed()
    }

    /**
     * isLoaded true hides the progress bar and false shows it; isError is read only when isLoaded
     * is true.
     */
    private fun setLoader(isLoaded: Boolean, isError: Boolean? = null) {
        try {
            mBinding.pbWebLoader.visibility = if (isLoaded) View.GONE else View.VISIBLE
            if (isLoaded && isError == true) {
                // the error state has no extra UI
            }
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }
    }

    private fun setupElements() {
        mActivity = this@WebViewActivity
        try {
            // The banner extra takes priority: when its key is present, the URL and title come
            // from the banner and ARG_WEB_URL is not read.
            intent.extras?.let {
                mSource = it.getString("fromScreen")
                if (it.containsKey(ARG_BANNER_DATA)) {
                    mBannerData = it.getParcelable<FeedObject.BannerItem>(ARG_BANNER_DATA)
                    mBannerData?.let {
                        mUrl = it.redirectLink
                        mBinding.toolbar.title.text = it.redirectTitle
                        mSegment = "BannerClick"
                    }
                } else {
                    mUrl = it.getString(ARG_WEB_URL)
                }
            }
            // Runs after the banner step, so a channel title replaces the banner's redirectTitle
            // when both are given.
            if (intent.hasExtra(ARG_CHANNEL_TITLE)) {
                mBinding.toolbar.title.text = intent.getStringExtra(ARG_CHANNEL_TITLE)
            }

            if (intent.getBooleanExtra(ARG_CLICK_HANDLE, false)) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    // Page script reaches WebAppInterface as window.Android, and only when the
                    // launcher set ARG_CLICK_HANDLE to true.
                    mBinding.wvWebContent.addJavascriptInterface(WebAppInterface(), "Android")
                }
            }

            // With no URL the method returns before the WebView is configured or loaded.
            val url = mUrl ?: return
            isDocument = url.endsWith(URL_SUFFIX_PDF, true)
            // Must run after isDocument is set, because setupWebView reads that flag to decide on
            // zoom.
            setupWebView()
            mBinding.wvWebContent.loadUrl(url)
            setLoader(false)
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }
    }

    private fun setupWebView() {
        mBinding.wvWebContent.apply {
            val webSettings: WebSettings = settings
            webSettings.apply {
                setAppCachePath(cacheDir.absolutePath)
                useWideViewPort = true
                javaScriptEnabled = true
                domStorageEnabled = true
                setAppCacheEnabled(true)
                if (isDocument) {
                    // Documents get pinch zoom without the on-screen zoom buttons; ordinary pages
                    // keep the default settings.
                    builtInZoomControls = true
                    displayZoomControls = false
                    setSupportZoom(true)
                }
            }
            webViewClient = WebClient()
        }
    }

    private fun shareImageAction(shareType: String, text: String, url: String?) {
        // SHARE is the fallback type; the !! throws if getLinkOpenType still returns null.
        val linkOpenType: LinkOpenType = LinkOpenType.getLinkOpenType(shareType, LinkOpenType.SHARE)!!
        FeedUtils.handleShareAction(
            mActivity, linkOpenType,
            text, url, "WebView Screen"
        )
    }

    override fun onBackPressed() {
        clearActivity(false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> clearActivity(true)
            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        setContentView(mBinding.root)
        setupElements()
        setupListeners()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Does nothing beyond the super call unless a share is waiting in mShareInfo.
        mShareInfo?.let {
            var imageGrant = permissions.isNotEmpty()
            if (imageGrant) {
                // The image is allowed only when no rationale is due, the request code is 2000 and
                // the first result is granted. A denial that has a rationale drops the image
                // without a toast, and other denials show one. With an empty permissions array
                // imageGrant stays false, so the share goes out with text only.
                imageGrant = if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mActivity,
                        permissions[0]
                    )
                ) {
                    false
                } else {
                    if (requestCode == 2000 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        true
                    } else {
                        ToastUtils.showCustom(this@WebViewActivity, R.string.permission_image)
                        false
                    }
                }
            }
            // The share is always sent; the image URL is passed only when imageGrant is true.
            imageGrant.let {
                shareImageAction(
                    mShareInfo!!.first,
                    mShareInfo!!.second,
                    if (it) mShareInfo?.third else null
                )
            }
            mShareInfo = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts the visible-time event that onStop sends with the same screen, source, segment
        // and bannerType values.
        ClevertapUtils.timeVisibleEvent(
            "WebView",
            0L,
            Pair<String, Any?>("screen", "WebView Screen"),
            Pair<String, Any?>("source", mSource),
            Pair<String, Any?>("segment", mSegment),
            Pair<String, Any?>("bannerType", mBannerType)
        )
    }

    override fun onStop() {
        // The event is sent before super.onStop.
        ClevertapUtils.trackVisibleEvent(
            "WebView",
            0L,
            Pair<String, Any?>("screen", "WebView Screen"),
            Pair<String, Any?>("source", mSource),
            Pair<String, Any?>("segment", mSegment),
            Pair<String, Any?>("bannerType", mBannerType)
        )
        super.onStop()
    }

    fun setupListeners() {
        mBinding.toolbar.back.setOnClickListener(this)
    }

    inner class WebClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // a document that rendered empty is loaded again, once
            view.post {
                // The check is posted to the view's queue, so it runs after this callback returns.
                // A reload keeps the loader showing; every other finish hides it.
                if (isDocument && view.contentHeight == 0 && !mDocumentReloaded) {
                    mDocumentReloaded = true
                    view.loadUrl(url)
                    setLoader(false)
                } else {
                    setLoader(true)
                }
            }
        }

        override fun onPageStarted(webView: WebView, s: String, bitmap: Bitmap?) {
            super.onPageStarted(webView, s, bitmap)
            setLoader(false)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // A failed request hides the loader; the error flag adds no UI.
            setLoader(true, true)
        }
    }

    inner class WebAppInterface {

        /** The bridge serves only the page this screen opened: the web view must still show mUrl's host. */
        private fun isOwnPage(): Boolean {
            val host = Uri.parse(mUrl ?: return false).host ?: return false
            // Hosts are compared ignoring case. A null URL or host on either side gives false, and
            // every bridge method then does nothing.
            return host.equals(Uri.parse(mBinding.wvWebContent.url ?: return false).host, true)
        }

        @JavascriptInterface
        fun copyLink(link: String) {
            // Bridge methods are called off the main thread, so the host check and the clipboard
            // copy are moved to the UI thread.
            runOnUiThread {
                if (!isOwnPage()) return@runOnUiThread
                StringUtils.copyToClipboard(this@WebViewActivity, link, R.string.msg_link_copied)
            }
        }

        @JavascriptInterface
        fun openDeepLink(deepLink: String) {
            // The one-argument form always closes the screen after handling the link.
            openDeepLink(deepLink, true);
        }

        @JavascriptInterface
        fun shareAction(type: String, shareText: String, shareImageUrl: String) {
            runOnUiThread {
                if (!isOwnPage()) return@runOnUiThread
                // Share requests are acted on only when the screen was opened from a banner;
                // otherwise they are ignored.
                mBannerData?.let {
                    mShareInfo = Triple(type, shareText, shareImageUrl)
                    shareImageAction(type, shareText, shareImageUrl)
                }
            }
        }

        @JavascriptInterface
        fun openDeepLink(deepLink: String, isCloseWebView: Boolean) {
            runOnUiThread {
                if (!isOwnPage()) return@runOnUiThread
                var toScreen: String? = null
                // customer_support opens the help dialog and keeps this screen open. Any other
                // link goes to DeepLinkHelper, sets RESULT_OK and finishes when isCloseWebView is
                // true.
                if (deepLink == DeepLinkSegment.customer_support.name) {
                    NeedHelpFragment.newInstance(null)
                        .show(supportFragmentManager, NeedHelpFragment::class.qualifiedName);
                } else {
                    DeepLinkHelper.handleDeepLink(
                        this@WebViewActivity,
                        deepLink,
                        "WebView Screen",
                        mSource
                    )
                    setResult(Activity.RESULT_OK)
                    if (isCloseWebView) finish()
                }
                // Target name for analytics: relevant gives "Mall Screen", customer_support gives
                // "NeedHelpPopup Screen", and anything else gives null.
                toScreen = when (deepLink) {
                    DeepLinkSegment.relevant.name -> {
                        "Mall Screen"
                    }
                    DeepLinkSegment.customer_support.name -> {
                        "NeedHelpPopup Screen"
                    }
                    else -> {
                        null
                    }
                }
                // Sent for every deep link that passes the host check, including ones with a null
                // toScreen.
                ClevertapUtils.trackEvent(
                    "Click",
                    Pair<String, Any?>("screen", mSource),
                    Pair<String, Any?>("toScreen", toScreen)
                )
            }
        }
    }

    companion object {

        const val REQUEST_CODE = 2301

        /**
         * Passes only the URL and source, so the screen opens with no banner, no channel title and
         * no JavaScript bridge; startActivity returns no result to the caller.
         */
        @JvmStatic
        fun startWebActivity(
            activity: Activity,
            url: String?,
            fromScreen: String?
        ) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("fromScreen", fromScreen)
            intent.putExtra(ARG_WEB_URL, url)
            activity.startActivity(intent)
        }

        const val ARG_WEB_URL = "ArgWebUrl"
        const val ARG_BANNER_DATA = "ArgBannerData"
        const val URL_SUFFIX_PDF = ".pdf"
        const val ARG_WEB_WALLET = "ArgWebWallet"
        const val ARG_CHANNEL_TITLE = "ArgChannelTitle"
        const val ARG_CLICK_HANDLE = "ArgClickHandle"
    }
}
