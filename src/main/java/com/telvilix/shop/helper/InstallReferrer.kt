/*
 * Turns install and deep-link attribution data into tracked events and app deep links.
 * checkInstallReferrer queries the Play install referrer off the caller's thread, and on success
 * handleTracking sends its UTM parameters as a UTM-Data event. getBranchReferringLink and
 * handleFacebookLink log Branch and Facebook link data. handleWebLinks turns a web URI into a
 * DeepLinkHelper link. getQueryMap is the shared parser: it flattens query parameters into an
 * ordered map and expands a nested referrer parameter.
 */
package com.telvilix.shop.helper

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Pair
import com.facebook.applinks.AppLinkData
import com.telvilix.shop.data.constants.CommerceWebLinkKeys
import com.telvilix.shop.data.model.BranchData
import com.telvilix.shop.legacy.constants.enums.DeepLinkSegment
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.util.ext.sizeOrZero
import java.net.URLDecoder
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.Gson
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

object InstallReferrer {
    private const val CLEVERTAP_ATTRIBUTION_ID = "\$clevertap_attribution_id"
    private const val KeyReferrer = "referrer"
    /**
     * getBranchMetaData leaves out keys that start with any of these characters; for example
     * "+clicked_branch_link" is dropped and "product_id" kept.
     */
    val IgnorePrefixes = arrayOf('$', '+', '~')
    private const val KeySource = "utm_source"
    private const val KeyMedium = "utm_medium"
    private const val KeyCampaign = "utm_campaign"
    /**
     * An install counts as organic and goes untracked only when utm_source is google-play and
     * utm_medium is organic together; either one alone is still tracked.
     */
    private const val DisableSource = "google-play"
    private const val DisableMedium = "organic"

    @JvmStatic
    fun checkInstallReferrer(context: Context) {
        // The client is built on a single worker thread. shutdown right after execute still lets
        // this queued task run before the thread ends. Only failures here are tracked as status
        // fail; the referrer itself arrives later through the listener.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val referrerClient = InstallReferrerClient.newBuilder(context).build()
                getInstallReferrerFromClient(referrerClient)
            } catch (e: Exception) {
                ClevertapUtils.trackEvent("UTM-Data", Pair("status", "fail"))
                AppUtility.logException(e)
            }
        }
        executor.shutdown()
    }

    private fun getInstallReferrerFromClient(referrerClient: InstallReferrerClient) {
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Only code 0 reads the referrer; every other code just ends the connection with
                // nothing tracked.
                when (responseCode) {
                    0 -> {
                        val response: ReferrerDetails
                        try {
                            // Reading the details can throw; the connection is then closed and
                            // nothing is tracked.
                            response = referrerClient.installReferrer
                        } catch (e: Exception) {
                            AppUtility.logException(e)
                            referrerClient.endConnection()
                            return
                        }
                        try {
                            val referrerUrl: String = response.installReferrer
                            handleTracking(referrerUrl)
                        } catch (e: Exception) {
                            AppUtility.logException(e)
                        } finally {
                            // Called whether or not handleTracking throws.
                            referrerClient.endConnection()
                        }
                    }
                    else -> referrerClient.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {

            }

        })
    }

    /**
     * Keeps parameters in first-seen order, and a later duplicate overwrites the value. For
     * ?referrer=utm_source%3Dfb%26utm_medium%3Dcpc, the referrer value decodes to
     * utm_source=fb&utm_medium=cpc, is parsed again, and gives {utm_source=fb, utm_medium=cpc}. A
     * null or non-hierarchical string gives an empty map.
     */
    private fun getQueryMap(uriString: String?): Map<String, String> {
        val queryStringMap = linkedMapOf<String, String>()
        uriString?.let {
            val uri: Uri = Uri.parse(it)
            if (uri.isHierarchical) {
                val paramsSet = uri.queryParameterNames
                for (param in paramsSet) {
                    try {
                        if (param.isNotEmpty()) {
                            val value = uri.getQueryParameter(param) ?: continue
                            when (param) {
                                // the referrer parameter carries its own encoded query string
                                KeyReferrer -> queryStringMap.putAll(getQueryMap(getQueryString(value)))
                                else -> queryStringMap.put(param, value)
                            }
                        }
                    } catch (e: Exception) {
                        // Each parameter has its own try, so one that fails is logged and the rest
                        // are still collected.
                        AppUtility.logException(e)
                    }
                }
            }
        }
        return queryStringMap
    }

    /**
     * The raw Play referrer is a bare query such as utm_source=fb&utm_medium=cpc, so
     * getQueryString decodes it and adds ? before parsing. The event carries status success, the
     * raw string as dlSource, then every parsed pair. An empty map sends nothing.
     */
    fun handleTracking(referralUrl: String) {
        val eventProperties = arrayListOf<Pair<String, Any>>()
        val queryMap = getQueryMap(getQueryString(referralUrl))
        if (queryMap.isNotEmpty() &&
            (queryMap[KeySource] != DisableSource || queryMap[KeyMedium] != DisableMedium)
        ) {
            queryMap.forEach { entry ->
                eventProperties.add(Pair(entry.key, entry.value))
            }
            val props = arrayListOf<Pair<String, Any>>().apply {
                add(Pair("status", "success"))
                add(Pair("dlSource", referralUrl))
                addAll(eventProperties)
            }
            ClevertapUtils.trackEvent("UTM-Data", *props.toTypedArray())
        }
    }

    private fun getQueryString(params: String): String {
        // Single-argument URLDecoder.decode uses the platform default charset and turns + into a
        // space, so a+b becomes "a b" and %26 becomes &.
        return "?" + URLDecoder.decode(params)
    }

    /**
     * Maps the Branch JSON onto BranchData and fills a missing channel, feature or campaign from
     * utm_source, utm_medium and utm_campaign in uriSource. It then sends a Branch-DeepLink event
     * and returns the deep link. Any failure, including a JSON error from getBranchMetaData, is
     * logged and gives null.
     */
    @JvmStatic
    fun getBranchReferringLink(data: JSONObject, uriSource: String?): String? {
        return try {
            val branchData: BranchData = Gson().fromJson(data.toString(), BranchData::class.java)
            val queryMap = getQueryMap(uriSource)


            if (branchData.channel == null) {
                branchData.channel = queryMap[KeySource]
            }

            if (branchData.feature == null) {
                branchData.feature = queryMap[KeyMedium]
            }

            if (branchData.campaign == null) {
                branchData.campaign = queryMap[KeyCampaign]
            }

            ClevertapUtils.trackEvent(
                "Branch-DeepLink",
                Pair("id", branchData.id),
                Pair("isBranchLink", branchData.isBranchLink),
                Pair("isFirstSession", branchData.isFirstSession),
                Pair("marketingTitle", branchData.marketingTitle),
                Pair("referrer", branchData.referrer),
                Pair("channel", branchData.channel),
                Pair("feature", branchData.feature),
                Pair("campaign", branchData.campaign),
                Pair("adName", branchData.adName),
                Pair("adSetName", branchData.adSetName),
                Pair("adObjectiveName", branchData.adObjectiveName),
                Pair("adPartnerName", branchData.advertisingPartnerName),
                Pair("secondaryPublisher", branchData.secondaryPublisher),
                Pair("referringLink", branchData.referringLink),
                Pair("referringId", branchData.referreringId),
                Pair("meta-data", getBranchMetaData(data)),
                Pair("dlSource", uriSource))

            branchData.deepLink
        } catch (e: Exception) {
            AppUtility.logException(e)
            null
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun getBranchMetaData(data: JSONObject): String? {
        // Copies each key that is not empty and does not start with an IgnorePrefixes character,
        // in the JSONObject's key order. {"$x":1,"y":2} gives {"y":2}, and an object whose keys
        // are all ignored gives null.
        val metaData = linkedMapOf<String, Any>()
        for (key in data.keys()) {
            val isLegalKey = key.isNotEmpty() && !IgnorePrefixes.contains(key.first())
            if (isLegalKey) {
                metaData.put(key, data.get(key))
            }
        }
        return if (metaData.isNotEmpty()) {
            Gson().toJson(metaData)
        } else {
            null
        }
    }

    /**
     * Does nothing for a null appLinkData. A non-empty target URI goes to
     * AppUtility.updateDeepLinks, and the Facebook-DeepLink event is sent whether or not a target
     * exists. The argument and referer bundles are sent as JSON maps.
     */
    @JvmStatic
    fun handleFacebookLink(appLinkData: AppLinkData?) {
        try {
            appLinkData?.let {
                if (it.targetUri != null && !TextUtils.isEmpty(it.targetUri.toString())) {
                    AppUtility.updateDeepLinks(it.targetUri)
                }
                val gson = Gson()
                ClevertapUtils.trackEvent(
                    "Facebook-DeepLink",
                    Pair("marketingTitle", it.promotionCode),
                    Pair("referrer", it.ref),
                    Pair("referringLink", it.targetUri?.toString()),
                    Pair("bundleData", gson.toJson(AppUtility.getMapFromBundle(it.argumentBundle))),
                    Pair("meta-data", gson.toJson(AppUtility.getMapFromBundle(it.refererData)))


                )
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * The first path segment must match CommerceWebLinkKeys.commerce, and the second picks the
     * branch. For product with catalogReferralType=r and catalogId=7, the link is
     * home/<deals>/r/7/<user>; the user comes from the userId parameter or else
     * UserIdUtils.getUserId(). For mall with cardType=c and identifier=i, the link is
     * relevant/<category>/c/i.
     */
    @JvmStatic
    fun handleWebLinks(data: Uri) {
        var deepLink: String? = null
        val pathSegments = data.pathSegments
        if (pathSegments != null && pathSegments.sizeOrZero() > 1 && pathSegments[0] == CommerceWebLinkKeys.commerce.name) {
            val type = pathSegments[1]
            if (type == CommerceWebLinkKeys.product.name) {
                val catalogReferralType = data.getQueryParameter(CommerceWebLinkKeys.catalogReferralType.name)
                val catalogId = data.getQueryParameter(CommerceWebLinkKeys.catalogId.name)
                val userId =
                    data.getQueryParameter(CommerceWebLinkKeys.userId.name)
                        ?: UserIdUtils.getUserId()
                if (catalogReferralType != null && catalogId != null) {
                    deepLink =
                        String.format("home/%s/%s/%s/%s",
                            DeepLinkSegment.deals.name,
                            catalogReferralType,
                            catalogId,
                            userId)
                }
            } else if (type == CommerceWebLinkKeys.mall.name) {
                val cardType = data.getQueryParameter(CommerceWebLinkKeys.cardType.name)
                if (cardType != null) {
                    // The identifier is optional; when it is absent, String.format writes the text
                    // null in its place.
                    val cardIdentifier = data.getQueryParameter(CommerceWebLinkKeys.identifier.name)
                    deepLink =
                        String.format("relevant/%s/%s/%s",
                            DeepLinkSegment.category.name,
                            cardType,
                            cardIdentifier)
                }
            }
        }
        // Anything unmatched, such as a product link without catalogId, falls back to the raw URI
        // path, and a null path sets no link.
        if (deepLink == null) {
            deepLink = data.path
        }
        deepLink?.let { DeepLinkHelper.setLink(it) }
    }
}
