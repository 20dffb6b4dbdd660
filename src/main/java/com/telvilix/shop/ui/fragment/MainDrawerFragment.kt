/*
 * Shows the navigation drawer and turns each row tap into an action on the hosting MainActivity or
 * a new screen, then sends an analytics event and closes the drawer. newInstance stores the
 * calling screen's name under "fromScreen", and onViewCreated reads it into screenName, which
 * every tracked click reports. Because binding is lateinit and set in onCreateView, setupViews,
 * setupListeners and updateViews work only after the view exists.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telvilix.shop.R
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.enums.ShoppingTab
import com.telvilix.shop.databinding.NavDrawerFragmentBinding
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.PackageUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.ui.activity.GenericActivity
import com.telvilix.shop.ui.activity.MainActivity
import com.telvilix.shop.util.AppUtils
import com.telvilix.shop.util.ext.setUnderline
import com.telvilix.shop.util.ext.show

class MainDrawerFragment : BaseFragment(), View.OnClickListener {

    companion object {

        private val Tag = MainDrawerFragment::class.java.simpleName

        /**
         * Read-only accessor over Tag; both hold the simple class name "MainDrawerFragment".
         */
        val tag get() = Tag

        fun newInstance(screenName: String) = MainDrawerFragment().apply {
            arguments = Bundle().apply {
                putString("fromScreen", screenName)
            }
        }

        /**
         * Sends nothing when trackingSource is null, which is how onClick leaves the close button
         * and an already-logged-in login tap untracked; a null screenName is sent as is.
         */
        fun trackClick(screenName: String?, trackingSource: String?) {
            trackingSource?.let {
                ClevertapUtils.trackEvent("Click", Pair("screen", screenName),
                    Pair("segment", "Main Drawer"), Pair("TrackingSource", trackingSource))
            }
        }
    }

    private lateinit var binding: NavDrawerFragmentBinding

    private var screenName: String? = null

    /**
     * Null when the fragment is detached or hosted by another activity, so each call through it is
     * skipped rather than thrown.
     */
    private val mainActivity get() = activity as? MainActivity

    private fun openPolicyUrl(policyUrl: String?) {
        AppUtility.openPrivacyWebview(activity, policyUrl, null)
    }

    /**
     * All nine rows share onClick, so a new row needs both a listener here and an id branch there.
     */
    private fun setupListeners() {
        binding.apply {
            closeDrawer.setOnClickListener(this@MainDrawerFragment)
            drawerLogin.setOnClickListener(this@MainDrawerFragment)
            drawerCategory.setOnClickListener(this@MainDrawerFragment)
            drawerOrder.setOnClickListener(this@MainDrawerFragment)
            drawerContact.setOnClickListener(this@MainDrawerFragment)
            drawerTelvilixApp.setOnClickListener(this@MainDrawerFragment)
            drawerTermsConditions.setOnClickListener(this@MainDrawerFragment)
            drawerPrivacyPolicy.setOnClickListener(this@MainDrawerFragment)
            drawerReturnPolicy.setOnClickListener(this@MainDrawerFragment)
        }
    }

    private fun setupViews() {
        updateViews()
        binding.drawerPrivacyPolicy.setUnderline()
        binding.drawerReturnPolicy.setUnderline()
        binding.drawerTermsConditions.setUnderline()
    }

    /**
     * Each branch may set trackItem, and the event is sent only when it is non-null. A null view
     * or an unknown id returns before tracking and before the drawer closes.
     */
    override fun onClick(v: View?) {
        var trackItem: String? = null
        when (v?.id ?: return) {
            // No action, so trackItem stays null and the tap only closes the drawer.
            R.id.closeDrawer -> { }
            R.id.drawerLogin -> {
                // When already logged in, nothing is tracked but the drawer still closes.
                if (!AppPrefs.isLoginDone) {
                    mainActivity?.initiateLogin()
                    trackItem = "Login"
                }
            }
            R.id.drawerCategory -> {
                mainActivity?.updateTab(ShoppingTab.Category)
                trackItem = "All Categories"
            }
            R.id.drawerOrder -> {
                context?.let { GenericActivity.startActivity(it, GenericActivity.ViewType.MyOrders) }
                trackItem = "My Orders"
            }
            R.id.drawerContact -> {
                context?.let { GenericActivity.startActivity(it, GenericActivity.ViewType.ContactUs) }
                trackItem = "Contact Us"
            }
            R.id.drawerTelvilixApp -> {
                PackageUtils.showTelvilixLink(context!!)
                trackItem = "About Example App"
            }
            R.id.drawerTermsConditions -> {
                openPolicyUrl("https://policies.example/tnc.pdf")
                trackItem = "Terms Conditions"
            }
            R.id.drawerPrivacyPolicy -> {
                openPolicyUrl("https://policies.example/privacy.pdf")
                trackItem = "Privacy Policy"
            }
            R.id.drawerReturnPolicy -> {
                openPolicyUrl("https://policies.example/return_policy.pdf")
                trackItem = "Return Policy"
            }
            else -> return
        }
        trackClick(screenName, trackItem)
        mainActivity?.closeDrawer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NavDrawerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was built without newInstance; events then carry a null screen.
        screenName = arguments?.getString("fromScreen")
        setupViews()
        setupListeners()
    }

    /**
     * Shows the first name taken from the saved full name and hides the profile arrow. When logged
     * out it changes nothing, so views already switched to the logged-in state stay that way.
     */
    fun updateViews() {
        if (AppPrefs.isLoginDone) {
            val firstName = AppUtils.getFirstName(AppPrefs.fullName)
            binding.drawerProfileArrow.show(false)
            binding.drawerUserName.text = StringUtils.getString(R.string.shop_drawer_user, firstName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
