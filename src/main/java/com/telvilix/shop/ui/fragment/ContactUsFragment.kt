/*
 * Shows a contact screen with an image loaded into the layout and a button that opens a prepared
 * share intent through the share helper.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.databinding.ContactUsFragmentBinding
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.legacy.utilities.PackageUtils
import com.telvilix.shop.legacy.utilities.ShareUtils
import com.telvilix.shop.legacy.utilities.StringUtils

class ContactUsFragment : BaseFragment() {

    private lateinit var binding: ContactUsFragmentBinding

    companion object {
        @JvmStatic
        fun newInstance(): ContactUsFragment {
            return ContactUsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Builds the image URL from the shop.cdn.url system property, falling back to the default base
     * when it is unset, then sets up the button.
     */
    private fun setupViews() {
        // The image is loaded afresh each time the view is created.
        LoadImageUtils.loadFreshImage(binding.ivContactImage, System.getProperty("shop.cdn.url", "https://cdn.example/") + "growth/contact_card.png", false, null)
        binding.tvSakhiButton.setOnClickListener {
            // No share is attempted when the fragment is no longer attached to an activity, since
            // activity is then null.
            activity?.let {
                PackageUtils.shareToGmail(it, ShareUtils.getSakhiIntent(StringUtils.getString(R.string.sakhi_subject)))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only inflates; the views are wired in onViewCreated once binding is set.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
