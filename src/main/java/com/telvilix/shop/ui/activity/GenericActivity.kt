/*
 * Hosts one of three screens, orders, recently viewed products or contact us, chosen by a
 * view-type ordinal in the launch intent. setupElements reads that ordinal, getFragment builds the
 * matching fragment and sets screenName, and the fragment is added with the intent extras as its
 * arguments. currentFragment is kept so takeNextAction can reach the orders screen, and screenName
 * is what back-press tracking reports. The companion launchers write the enum ordinal, so the
 * order of the enum constants is part of the contract with getFragment.
 */
package com.telvilix.shop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.Auth
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.databinding.GenericActivityBinding
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.fragment.ContactUsFragment
import com.telvilix.shop.ui.fragment.OrdersFragment
import com.telvilix.shop.ui.fragment.RecentProductsFragment

/**
 * Activity to display orders, recents list etc.
 *
 */
class GenericActivity : BaseMainActivity() {

    /**
     * Sent through the intent as its ordinal and matched back in getFragment, so reordering these
     * constants changes which screen a given number opens.
     */
    enum class ViewType {
        MyOrders,
        RecentProducts,
        ContactUs
    }

    lateinit var binding: GenericActivityBinding

    private var fromScreen: String? = null

    /**
     * Assigned in getFragment for each known view type and read when a back press is tracked.
     */
    lateinit var screenName: String
    var currentFragment: BaseFragment? = null

    private fun clearActivity(isClicked: Boolean) {
        ClevertapUtils.trackBackButtonAction(screenName, isClicked, null)
        super.onBackPressed()
    }

    /**
     * Maps the ordinal to a new fragment and its tracking screen name; any other value, including
     * the -1 default, yields null, and then no fragment is added.
     */
    private fun getFragment(typePosition: Int): Fragment? {
        currentFragment = when (typePosition) {
            ViewType.MyOrders.ordinal -> {
                screenName = "MyOrders Screen"
                OrdersFragment()
            }
            ViewType.RecentProducts.ordinal -> {
                screenName = "RecentlyViewedProducts Screen"
                RecentProductsFragment.newInstance(fromScreen)
            }
            ViewType.ContactUs.ordinal -> {
                screenName = "Contact Us Screen"
                ContactUsFragment.newInstance()
            }
            else -> null
        }
        return currentFragment
    }

    private fun setupElements() {
        var typePosition = -1
        intent?.let {
            // -1 is returned when the extra is absent, which getFragment maps to no fragment.
            typePosition = it.getIntExtra(ViewTypArg, -1)
            fromScreen = it.getStringExtra("fromScreen")
        }

        getFragment(typePosition)?.let {
            // Every launch extra, the view type and fromScreen included, is forwarded to the
            // fragment as its arguments.
            it.arguments = intent.extras
            supportFragmentManager.beginTransaction().run {
                add(binding.fragmentContainer.id, it, it.javaClass.simpleName)
                commit()
            }
        }
    }

    /**
     * The layout's single bound listener only closes the screen, tracked as a click.
     */
    private fun setupListeners() {
        binding.listener = View.OnClickListener {
            clearActivity(true)
        }
    }

    /**
     * Google sign-in results are decoded here and passed to handleSignInResult with false; every
     * other request code goes to the base class. Any exception thrown while handling, including
     * from a null data intent, is logged and not rethrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            when (requestCode) {
                BaseMainActivity.RC_SIGN_IN -> {
                    // Google sign-in result
                    val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
                    handleSignInResult(result, false)
                }
                else -> {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onBackPressed() {
        clearActivity(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_generic)

        setupElements()
        setupListeners()
    }

    /**
     * Only an orders screen reacts, by calling getMyOrders; with any other fragment the callback
     * does nothing.
     */
    override fun takeNextAction() {
        if (currentFragment is OrdersFragment) {
            (currentFragment as OrdersFragment).getMyOrders()
        }
    }

    companion object {
        const val ViewTypArg = "view.type"

        /**
         * Stores viewType as its ordinal under ViewTypArg; fromScreen may be null.
         */
        fun getIntent(context: Context,
                      viewType: ViewType,
                      fromScreen: String? = null): Intent {
            val intent = Intent(context, GenericActivity::class.java).apply {
                putExtra(ViewTypArg, viewType.ordinal)
                putExtra("fromScreen", fromScreen)
            }
            return intent
        }

        fun startActivity(context: Context,
                          viewType: ViewType,
                          fromScreen: String? = null) {
            context.startActivity(getIntent(context, viewType, fromScreen))
        }
    }

}
