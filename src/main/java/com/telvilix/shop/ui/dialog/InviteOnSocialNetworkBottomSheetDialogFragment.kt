/*
 * Shows a bottom sheet listing the social platforms a share can go to, and reports which one the
 * user picked. The static show call packs its arguments into a Bundle. onCreate unpacks them into
 * fields, and setUpView, run from onViewCreated, builds the platform grid and the optional
 * commission row from those fields. A tap on a platform goes through the adapter callback, which
 * tells the listener, tracks the click and dismisses the sheet. Visibility is tracked between
 * onStart and onStop, using the same screen and fromScreen pairs that click events carry.
 */
package com.telvilix.shop.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.telvilix.shop.R
import com.telvilix.shop.databinding.BottomSheetInviteOnSocialMediaBinding
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.PackageUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.ui.adapter.SocialPlatformsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private val TAG = InviteOnSocialNetworkBottomSheetDialogFragment::class.java.simpleName

class InviteOnSocialNetworkBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Only decides whether a WhatsApp entry is put first in the grid; it is not handed to the
     * adapter here.
     */
    private var whatsAppShareUrl: String? = null
    /**
     * Set directly by show rather than through arguments. It is cleared after the first platform
     * tap, so the callback fires at most once per listener.
     */
    private var inviteListener: InviteListener? = null
    private var fromScreen: String? = null
    private var contentOnly: Boolean = false

    private var shareText: String = ""
    private var shareLink: String = ""
    private var shareImageUrl = ""
    private var shareVideoUrl = ""
    private var screenName = "inviteFriendsPopup Screen"
    /**
     * Holds the string form of the Int passed to show, for example "0" by default or "15".
     */
    private var discountPercent = ""

    /**
     * Built fresh on each call so every event carries the current screen and fromScreen;
     * fromScreen may be null when show got none.
     */
    private fun getTrackingData() = arrayOf(
        Pair<String, Any?>("screen", screenName),
        Pair<String, Any?>("fromScreen", fromScreen)
    )

    lateinit var binding : BottomSheetInviteOnSocialMediaBinding

    private fun setUpView() {
        binding.ibClose.setOnClickListener {
            trackClick("cross")
            dismissAllowingStateLoss()
        }
        // The returned list is changed in place below, so it must be mutable.
        val availablePlatforms = PackageUtils.fetchAvailableSocialPlatforms()
        // WhatsApp is added only when a WhatsApp URL was supplied and the app is installed; index
        // 0 puts it ahead of every other platform.
        if(!whatsAppShareUrl.isNullOrEmpty() && PackageUtils.isPackageInstalled("com.whatsapp")) {
            availablePlatforms.add(0, PackageUtils.getWhatsAppAsSocialPlatform())
        }
        // The adapter is null when the fragment has no activity, which leaves the grid without an
        // adapter.
        val adapter = activity?.let {
            SocialPlatformsAdapter(
                it,
                shareText,
                shareLink,
                shareImageUrl,
                shareVideoUrl,
                availablePlatforms,
                contentOnly
            ) { shareType ->
                inviteListener?.onInvite(shareType.platform)
                // Order matters: the listener is told before the sheet closes, and nulling it
                // afterwards stops any later tap from reaching it.
                trackClick(shareType.action)
                dismissAllowingStateLoss()
                inviteListener = null
            }
        }

        binding.listSocialPlatforms.run {
            // Four platforms per row.
            layoutManager = GridLayoutManager(activity, 4)
            this.adapter = adapter
        }

        // With the default discountPercent of 0, the stored string is "0", toInt gives 0 and the
        // commission row is not made visible; with 15, the text receives "15%".
        if (!TextUtils.isEmpty(discountPercent) && discountPercent.toInt() != 0) {

            binding.layoutCommission.visibility = View.VISIBLE
            binding.txtCommission.text =
                StringUtils.getString(R.string.you_earn_commission_each_product_sell, "$discountPercent%")

        }
    }

    private fun trackClick(keyAction: String) {
        ClevertapUtils.trackEvent("Click", Pair<String, Any?>("keyAction", keyAction), *getTrackingData())
    }

    /**
     * true starts timing the visible event and false sends it; onStart and onStop call it in that
     * pairing.
     */
    private fun trackScreen(start: Boolean) {
        if (start) {
            ClevertapUtils.timeVisibleEvent("Invite On Social Network Bottomsheet", 0L, *getTrackingData())
        } else {
            ClevertapUtils.trackVisibleEvent("Invite On Social Network Bottomsheet", 0L, *getTrackingData())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString with a default returns "" both when the key is absent and when show stored
            // a null link, so shareText and shareLink are never null here.
            shareText = it.getString(ARG_SHARE_TEXT,"")
            shareLink = it.getString(ARG_SHARE_LINK,"")
            fromScreen = it.getString("fromScreen", null)
            shareImageUrl = it.getString(ARG_SHARE_IMAGE_URL, "")
            shareVideoUrl = it.getString(ARG_SHARE_VIDEO_URL, "")
            whatsAppShareUrl = it.getString(WHATSAPP_SHARE_URL, null)
            discountPercent = it.getString(ARG_DISCOUNT_PERC, "")
            contentOnly = it.getBoolean(ARG_CONTENT_ONLY, false)
        }
        // With nothing to share, the sheet closes itself right away.
        if (TextUtils.isEmpty(shareText)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        binding = BottomSheetInviteOnSocialMediaBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        trackScreen(true)
    }

    override fun onStop() {
        // The visible event is sent before super.onStop, mirroring onStart, which starts timing
        // after super.onStart.
        trackScreen(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_SHARE_TEXT = "arg.share.text"
        const val ARG_SHARE_LINK = "arg.share.link"
        const val ARG_SHARE_IMAGE_URL = "arg.share.imgUrl"
        const val ARG_SHARE_VIDEO_URL = "arg.share.videoUrl"
        const val WHATSAPP_SHARE_URL = "whatsAppShareUrl"
        const val ARG_DISCOUNT_PERC = "arg.discount.percent"
        const val ARG_CONTENT_ONLY = "arg.contentOnly"

        @JvmStatic
        @JvmOverloads
        fun show(
            activity: FragmentActivity?,
            shareText: String,
            shareLink: String? = null,
            shareImageUrl: String? = null,
            shareVideoUrl: String? = null,
            whatsAppShareUrl: String? = null,
            listener: InviteListener? = null,
            fromScreen: String? = null,
            discountPercent: Int = 0,
            contentOnly: Boolean = false
        ) {
            // A missing or finishing activity gets no sheet and no error.
            if (activity == null || activity.isFinishing) {
                return
            }
            // Any exception from building or showing the fragment, such as a commit after the
            // activity state is saved, is logged and swallowed, so the caller never sees it.
            try {
                val args =  Bundle().apply {
                    putBoolean(ARG_CONTENT_ONLY, contentOnly)
                    putString(ARG_SHARE_TEXT, shareText)
                    putString(ARG_SHARE_LINK, shareLink)
                    putString("fromScreen", fromScreen)
                    putString(ARG_SHARE_IMAGE_URL, shareImageUrl ?: "")
                    putString(ARG_SHARE_VIDEO_URL, shareVideoUrl ?: "")
                    putString(WHATSAPP_SHARE_URL, whatsAppShareUrl)
                    // Stored as a string; setUpView reads it back with toInt.
                    putString(ARG_DISCOUNT_PERC, discountPercent.toString())
                }
                    InviteOnSocialNetworkBottomSheetDialogFragment().apply {
                        arguments = args
                        inviteListener = listener
                }.show(activity.supportFragmentManager, TAG)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
    }
}
