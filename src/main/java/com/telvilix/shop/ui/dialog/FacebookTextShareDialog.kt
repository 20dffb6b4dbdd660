/*
 * Shows a bottom sheet before sharing to the app whose package is "com.facebook.katana". The
 * companion decides whether to show it, and can store an optional image URL in the fragment
 * arguments. Tapping "got it" may first turn off future showings through PrefHelper. It then
 * shares either text or the image from that URL to that package, and dismisses the sheet.
 */
package com.telvilix.shop.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.telvilix.shop.databinding.FBTextShareBinding
import com.telvilix.shop.helper.PrefHelper
import com.telvilix.shop.helper.ShareHelper
import com.telvilix.shop.legacy.utilities.PackageUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Used as the fragment tag by both showDialog overloads.
 */
private val TAG: String = FacebookTextShareDialog::class.java.simpleName

class FacebookTextShareDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FBTextShareBinding

    private fun setupViews() {
        binding.tvGotIt.setOnClickListener {
            // A checked box writes false to the same preference key that shouldShow reads, so
            // shouldShow returns false from then on.
            if(binding.cbShow.isChecked) {
                disableFBBottomSheet()
            }
            // If the fragment is detached, context is null and nothing is shared, but dismiss
            // still runs.
            context?.let {
                val imageUrl = arguments?.getString(ARG_IMAGE_URL, null)
                // With no argument (the one-parameter showDialog) or an empty URL, a text share is
                // used instead of an image share.
                if(imageUrl.isNullOrEmpty()) {
                    PackageUtils.startShareText(it, "com.facebook.katana", null)
                } else {
                    ShareHelper.shareImageFromUrl(it, imageUrl, "com.facebook.katana")
                }
            }
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before setupViews runs in onViewCreated, because setupViews sets
        // the click listener on it.
        binding = FBTextShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_IMAGE_URL = "arg.image.url"

        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager) {
            FacebookTextShareDialog().show(fragmentManager, TAG)
        }

        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, imageUrl: String) {
            with(FacebookTextShareDialog()) {
                val bundle = Bundle()
                bundle.putString(ARG_IMAGE_URL, imageUrl)
                arguments = bundle
                show(fragmentManager, TAG)
            }
        }

        @JvmStatic
        fun shouldShow(): Boolean = PackageUtils.isPackageInstalled("com.facebook.katana") && PrefHelper.getBoolean("pref_user_commerce", "facebook_share_dialog", true)

        @JvmStatic
        fun disableFBBottomSheet() {
            PrefHelper.putValue("pref_user_commerce", "facebook_share_dialog", false)
        }
    }
}
