/*
 * Runs the shop home screen: a ViewPager with one fragment per ShoppingTab, a bottom navigation
 * bar kept in step with it, a collapsing title bar, a left drawer and a search box driven by
 * SearchUtils. Swipes, nav-bar taps, the back key and intent tab names all reach loadFragment,
 * which moves the pager and records currentTab, and the pager's onPageSelected calls updateTab to
 * sync the nav item and bar visibility. A two-level user filter (a super type, then an age type,
 * with month sub-lists for the first two parenting ranges) is kept in AppPrefs.shoppingSuperUser
 * and AppPrefs.shoppingUser and shown in the toolbar. Filter picks reset the API call of every tab
 * fragment created so far. The pager adapter builds those fragments lazily and caches them in the
 * fragments list, so other methods can reach them by tab ordinal.
 */
package com.telvilix.shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.enums.ShoppingTab
import com.telvilix.shop.data.model.ItemAgeType
import com.telvilix.shop.data.model.ItemUserTypeFilter
import com.telvilix.shop.databinding.MainActivityBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.legacy.constants.FeedByAgeType
import com.telvilix.shop.legacy.constants.SyncConstants
import com.telvilix.shop.legacy.utilities.AnalyticsUtils
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.adapter.AgeTypeListAdapter
import com.telvilix.shop.ui.adapter.UserTypeListAdapter
import com.telvilix.shop.ui.fragment.CategoryTreeFragment
import com.telvilix.shop.ui.fragment.MainDrawerFragment
import com.telvilix.shop.ui.fragment.MallSearchFragment
import com.telvilix.shop.ui.fragment.RecentProductsFragment
import com.telvilix.shop.ui.fragment.RelevantProductFragment
import com.telvilix.shop.util.FirebaseAnalyticsUtils
import com.telvilix.shop.util.SearchUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.util.ext.visible
import kotlin.math.abs
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Implements both list-adapter listeners so that picks in the top-level user-type list and in the
 * age-type lists come back to the two onSelected overloads below.
 */
class MainActivity : BaseMainActivity(), UserTypeListAdapter.UserTypeSelectionListener,
    AgeTypeListAdapter.AgeTypeSelectionListener {

    /**
     * Sent as the "screen" property of every ClevertapUtils event here, and also handed to
     * SearchUtils, the drawer fragment, drawer click tracking and deep link handling.
     */
    val screenName = "Home Screen"

    lateinit var binding: MainActivityBinding
    /**
     * Holds one slot per ShoppingTab value, indexed by ordinal, and all slots start null until
     * MainPagerAdapter.getFragment fills them; the list size also sets the pager's page count and
     * offscreen limit.
     */
    private val fragments = ArrayList<BaseFragment?>().also {
        for (tab in ShoppingTab.values()) {
            it.add(null)
        }
    }

    /**
     * Back presses on any other tab return here instead of leaving the screen.
     */
    private var defaultTab = ShoppingTab.Home.ordinal
    private var currentTab = defaultTab
    /**
     * Mirrors the last visibility given to appBars, so showAppBars only touches the view when the
     * value actually changes.
     */
    private var isTitleBars = true
    /**
     * True while the title bar counts as expanded; while it is true the compact search icon and
     * user box in the collapsed title stay hidden.
     */
    private var isTitleExpanded = true
    /**
     * Set both by toggleDrawer and by the drawer listener, so drawer swipes are counted as well as
     * button presses.
     */
    private var isDrawerOpen = false
    /**
     * Holds a super type that has an age list (PREGNANCY or PARENTING) after it is tapped but
     * before an age is chosen; it is written to AppPrefs only when that age pick happens.
     */
    private var tempUserType: FeedByAgeType? = null

    private var drawerFragment: MainDrawerFragment? = null

    private lateinit var searchUtils: SearchUtils

    private var trackingSource: String? = null

    /**
     * Last pixel offset reported by onPageScrolled; zero means the pager is resting exactly on a
     * page.
     */
    private var viewPagerOffsetPixels = 0
    /**
     * Together with previousPagerState this keeps the last two scroll states, which lets the page
     * listener spot a drag that ends in idle.
     */
    private var currentPagerState: Int? = null
    private var previousPagerState: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // binding and the pager's adapter must be set first, because handleIntent can reach
        // updateTab, which writes to the pager and the nav tabs.
        setupElements()
        handleIntent(intent)
        // Listeners are attached after handleIntent, so the nav-bar write caused by an initial tab
        // name does not run the nav listener or its tracking.
        setupListeners()
    }

    /**
     * Runs when the activity is reused; the tab is taken again from mTabName, and any link
     * DeepLinkHelper currently holds is handled straight away rather than through a posted
     * runnable.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        handleDeepLink(DeepLinkHelper.getLink(), null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the menu icon set in setupElements and flips the drawer; the item
        // is still passed on to the base class.
        if (item.itemId == android.R.id.home) {
            toggleDrawer(!isDrawerOpen)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is handled in layers: search state first, then an open drawer, then a non-default tab.
     * Nothing else happens unless searchUtils.clear() returns true.
     */
    override fun onBackPressed() {
        if (searchUtils.clear()) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                closeDrawer()
            } else {
                // When opened from in-app or already on Home, back behaves normally; from any
                // other tab it jumps to Home first, so two presses are needed to leave.
                if (mFromInApp || currentTab == defaultTab) {
                    super.onBackPressed()
                } else {
                    updateTab(ShoppingTab.getTab(defaultTab))
                }
            }
        }
    }

    override fun onBroadcastReceive(intent: Intent?) {
        super.onBroadcastReceive(intent)
        // A missing extra reads as 0, which matches only if SYNC_TYPE_USER_POST is 0; on a match
        // the drawer refreshes and the Recent tab resets its API call if it has been created.
        if (intent?.getIntExtra("key_api_type", 0) == SyncConstants.SYNC_TYPE_USER_POST) {
            drawerFragment?.updateViews()
            fragments[ShoppingTab.Recent.ordinal]?.resetApiCall()
        }
    }

    /**
     * Does nothing when loadFragment reports the tab is already current, which stops the pager
     * listener, this method and the nav listener from re-running each other without end.
     */
    fun updateTab(shoppingTab: ShoppingTab) {
        if (loadFragment(shoppingTab)) {
            // Category, Collection and Recent get their own nav item; Home and any other tab fall
            // back to navigationHome.
            val id = when (shoppingTab) {
                ShoppingTab.Category -> R.id.navigationCategory
                ShoppingTab.Collection -> R.id.navigationCollection
                ShoppingTab.Recent -> R.id.navigationRecent
                else -> R.id.navigationHome
            }
            binding.navTabs.selectedItemId = id

            val isAppBars = shoppingTab.showBars()
            if (isAppBars) {
                // Re-applies the remembered expanded state with animation instead of forcing it
                // open.
                binding.ablTitle.setExpanded(isTitleExpanded, true)
            } else {
                // Marking the title collapsed shows the compact search icon and user box; they
                // stay visible while the bars are hidden.
                showTitle(false)
            }
            showAppBars(isAppBars)
        }
    }

    fun clearSearch() {
        // Only a focused search box is cleared, so calling this when search is idle leaves the
        // keyboard alone.
        if (binding.etSearch.isFocused) {
            binding.etSearch.clearFocus()
            AppUtility.hideKeyboard(binding.etSearch)
        }
    }

    fun trackTitleAction(title: String?) {
        trackAction("Title Bar", title)
    }

    /**
     * On a tab whose bars are hidden the title and bars are forced visible first, then the bar is
     * expanded; the event is tracked under "Title Bar" with the given source.
     */
    fun handleTitleClick(trackingSource: String?) {
        if (!ShoppingTab.getTab(currentTab).showBars()) {
            showTitle(true)
            showAppBars(true)
        }
        binding.ablTitle.setExpanded(true)
        trackTitleAction(trackingSource)
    }

    //region Getters
    private fun getAgeTypeForUserTypeList(selectedType: FeedByAgeType) = when (selectedType) {
        // Parenting offers four ranges; only the first two have month sub-lists, and a range is
        // marked selected when the stored shoppingUser maps to it, e.g. FIFTEEN_MONTH_BORN marks
        // ONE_TO_TWO_YEAR_BORN.
        FeedByAgeType.PARENTING -> listOf(
            ItemAgeType(
                ageType = FeedByAgeType.ZERO_TO_ONE_YEAR_BORN,
                title = R.string.years_0_1,
                hasChildren = true,
                selected = FeedByAgeType.ZERO_TO_ONE_YEAR_BORN == getSubParentingTypeForSelectedAgeType()
            ), ItemAgeType(
                ageType = FeedByAgeType.ONE_TO_TWO_YEAR_BORN,
                title = R.string.years_1_2,
                hasChildren = true,
                selected = FeedByAgeType.ONE_TO_TWO_YEAR_BORN == getSubParentingTypeForSelectedAgeType()
            ), ItemAgeType(
                ageType = FeedByAgeType.TWO_YEAR_BORN,
                title = R.string.years_2_3
            ), ItemAgeType(
                ageType = FeedByAgeType.THREE_YEAR_BORN,
                title = R.string.years_3_plus
            )
        )
        // Pregnancy months count up as the countdown goes down: NINE_MONTH_TO_BORN is labelled
        // month_1 and ONE_MONTH_TO_BORN month_9. No entry is preselected, and any other super type
        // gives an empty list.
        FeedByAgeType.PREGNANCY -> listOf(
            ItemAgeType(
                ageType = FeedByAgeType.NINE_MONTH_TO_BORN,
                title = R.string.month_1
            ), ItemAgeType(
                ageType = FeedByAgeType.EIGHT_MONTH_TO_BORN,
                title = R.string.month_2
            ), ItemAgeType(
                ageType = FeedByAgeType.SEVEN_MONTH_TO_BORN,
                title = R.string.month_3
            ), ItemAgeType(
                ageType = FeedByAgeType.SIX_MONTH_TO_BORN,
                title = R.string.month_4
            ), ItemAgeType(
                ageType = FeedByAgeType.FIVE_MONTH_TO_BORN,
                title = R.string.month_5
            ), ItemAgeType(
                ageType = FeedByAgeType.FOUR_MONTH_TO_BORN,
                title = R.string.month_6
            ), ItemAgeType(
                ageType = FeedByAgeType.THREE_MONTH_TO_BORN,
                title = R.string.month_7
            ), ItemAgeType(
                ageType = FeedByAgeType.TWO_MONTH_TO_BORN,
                title = R.string.month_8
            ), ItemAgeType(
                ageType = FeedByAgeType.ONE_MONTH_TO_BORN,
                title = R.string.month_9
            )
        )
        else -> emptyList()
    }

    /**
     * Returns a label string and drawable pair for the toolbar and the selected-user box; ALL and
     * every unlisted type share the same pair.
     */
    private fun getIconForSuperShoppingUser(selectType: FeedByAgeType) = when (selectType) {
        FeedByAgeType.PREGNANCY -> kotlin.Pair<Int, Int>(
            R.string.pregnancy,
            R.drawable.icon_user_pregnant
        )
        FeedByAgeType.PARENTING -> kotlin.Pair<Int, Int>(
            R.string.parenting,
            R.drawable.ic_parenting
        )
        FeedByAgeType.PRE_PREGNANCY -> kotlin.Pair<Int, Int>(
            R.string.conceive_text,
            R.drawable.ic_conceive
        )
        FeedByAgeType.ALL -> kotlin.Pair<Int, Int>(
            R.string.all,
            R.drawable.ic_usertype_all
        )
        else -> kotlin.Pair<Int, Int>(
            R.string.all,
            R.drawable.ic_usertype_all
        )
    }

    /**
     * Pregnancy countdown types and born-month types share labels, e.g. NINE_MONTH_TO_BORN and
     * ONE_MONTH_BORN both give month_1; any unlisted type gives the "all" label.
     */
    @StringRes
    private fun getNameForAgeType(type: FeedByAgeType) = when (type) {
        FeedByAgeType.ZERO_MONTH_BORN -> R.string.month_0
        FeedByAgeType.NINE_MONTH_TO_BORN, FeedByAgeType.ONE_MONTH_BORN -> R.string.month_1
        FeedByAgeType.EIGHT_MONTH_TO_BORN, FeedByAgeType.TWO_MONTH_BORN -> R.string.month_2
        FeedByAgeType.SEVEN_MONTH_TO_BORN, FeedByAgeType.THREE_MONTH_BORN -> R.string.month_3
        FeedByAgeType.SIX_MONTH_TO_BORN, FeedByAgeType.FOUR_MONTH_BORN -> R.string.month_4
        FeedByAgeType.FIVE_MONTH_TO_BORN, FeedByAgeType.FIVE_MONTH_BORN -> R.string.month_5
        FeedByAgeType.FOUR_MONTH_TO_BORN, FeedByAgeType.SIX_MONTH_BORN -> R.string.month_6
        FeedByAgeType.THREE_MONTH_TO_BORN, FeedByAgeType.SEVEN_MONTH_BORN -> R.string.month_7
        FeedByAgeType.TWO_MONTH_TO_BORN, FeedByAgeType.EIGHT_MONTH_BORN -> R.string.month_8
        FeedByAgeType.ONE_MONTH_TO_BORN, FeedByAgeType.NINE_MONTH_BORN -> R.string.month_9
        FeedByAgeType.TEN_MONTH_BORN -> R.string.month_10
        FeedByAgeType.ELEVEN_MONTH_BORN -> R.string.month_11
        FeedByAgeType.TWELVE_MONTH_BORN -> R.string.month_12
        FeedByAgeType.THIRTEEN_MONTH_BORN -> R.string.month_13
        FeedByAgeType.FOURTEEN_MONTH_BORN -> R.string.month_14
        FeedByAgeType.FIFTEEN_MONTH_BORN -> R.string.month_15
        FeedByAgeType.SIXTEEN_MONTH_BORN -> R.string.month_16
        FeedByAgeType.SEVENTEEN_MONTH_BORN -> R.string.month_17
        FeedByAgeType.EIGHTEEN_MONTH_BORN -> R.string.month_18
        FeedByAgeType.NINETEEN_MONTH_BORN -> R.string.month_19
        FeedByAgeType.TWENTY_MONTH_BORN -> R.string.month_20
        FeedByAgeType.TWENTY_ONE_MONTH_BORN -> R.string.month_21
        FeedByAgeType.TWENTY_TWO_MONTH_BORN -> R.string.month_22
        FeedByAgeType.TWENTY_THREE_MONTH_BORN -> R.string.month_23
        FeedByAgeType.ZERO_TO_ONE_YEAR_BORN -> R.string.years_0_1
        FeedByAgeType.ONE_TO_TWO_YEAR_BORN -> R.string.years_1_2
        FeedByAgeType.TWO_YEAR_BORN -> R.string.years_2_3
        FeedByAgeType.THREE_YEAR_BORN -> R.string.years_3_plus
        FeedByAgeType.PREGNANCY -> R.string.pregnancy
        FeedByAgeType.PRE_PREGNANCY -> R.string.conceive_text
        else -> R.string.all
    }

    /**
     * ZERO_TO_ONE_YEAR_BORN expands to 13 entries (months 0 to 12) and ONE_TO_TWO_YEAR_BORN to 11
     * (months 13 to 23); every other type gives an empty list, which makes onSelected(ItemAgeType)
     * hide the sub-list.
     */
    @Suppress("SpellCheckingObject")
    private fun getSubAgeTypeList(filterType: FeedByAgeType) =
        when (filterType) {
            FeedByAgeType.ZERO_TO_ONE_YEAR_BORN -> listOf(
                ItemAgeType(
                    ageType = FeedByAgeType.ZERO_MONTH_BORN,
                    title = R.string.month_0
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.ONE_MONTH_BORN,
                    title = R.string.month_1
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.TWO_MONTH_BORN,
                    title = R.string.month_2
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.THREE_MONTH_BORN,
                    title = R.string.month_3
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.FOUR_MONTH_BORN,
                    title = R.string.month_4
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.FIVE_MONTH_BORN,
                    title = R.string.month_5
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.SIX_MONTH_BORN,
                    title = R.string.month_6
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.SEVEN_MONTH_BORN,
                    title = R.string.month_7
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.EIGHT_MONTH_BORN,
                    title = R.string.month_8
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.NINE_MONTH_BORN,
                    title = R.string.month_9
                ),

                ItemAgeType(
                    ageType = FeedByAgeType.TEN_MONTH_BORN,
                    title = R.string.month_10
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.ELEVEN_MONTH_BORN,
                    title = R.string.month_11
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.TWELVE_MONTH_BORN,
                    title = R.string.month_12
                )
            )
            FeedByAgeType.ONE_TO_TWO_YEAR_BORN -> listOf(
                ItemAgeType(
                    ageType = FeedByAgeType.THIRTEEN_MONTH_BORN,
                    title = R.string.month_13
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.FOURTEEN_MONTH_BORN,
                    title = R.string.month_14
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.FIFTEEN_MONTH_BORN,
                    title = R.string.month_15
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.SIXTEEN_MONTH_BORN,
                    title = R.string.month_16
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.SEVENTEEN_MONTH_BORN,
                    title = R.string.month_17
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.EIGHTEEN_MONTH_BORN,
                    title = R.string.month_18
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.NINETEEN_MONTH_BORN,
                    title = R.string.month_19
                ),

                ItemAgeType(
                    ageType = FeedByAgeType.TWENTY_MONTH_BORN,
                    title = R.string.month_20
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.TWENTY_ONE_MONTH_BORN,
                    title = R.string.month_21
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.TWENTY_TWO_MONTH_BORN,
                    title = R.string.month_22
                ),
                ItemAgeType(
                    ageType = FeedByAgeType.TWENTY_THREE_MONTH_BORN,
                    title = R.string.month_23
                )
            )
            else -> emptyList()
        }

    /**
     * Maps the stored age to its parenting range: months 0–12 give ZERO_TO_ONE_YEAR_BORN and
     * months 13–23 give ONE_TO_TWO_YEAR_BORN.
     */
    private fun getSubParentingTypeForSelectedAgeType() = when (AppPrefs.shoppingUser) {
        FeedByAgeType.ZERO_MONTH_BORN,
        FeedByAgeType.ONE_MONTH_BORN,
        FeedByAgeType.TWO_MONTH_BORN,
        FeedByAgeType.THREE_MONTH_BORN,
        FeedByAgeType.FOUR_MONTH_BORN,
        FeedByAgeType.FIVE_MONTH_BORN,
        FeedByAgeType.SIX_MONTH_BORN,
        FeedByAgeType.SEVEN_MONTH_BORN,
        FeedByAgeType.EIGHT_MONTH_BORN,
        FeedByAgeType.NINE_MONTH_BORN,
        FeedByAgeType.TEN_MONTH_BORN,
        FeedByAgeType.ELEVEN_MONTH_BORN,
        FeedByAgeType.TWELVE_MONTH_BORN -> FeedByAgeType.ZERO_TO_ONE_YEAR_BORN
        FeedByAgeType.THIRTEEN_MONTH_BORN,
        FeedByAgeType.FOURTEEN_MONTH_BORN,
        FeedByAgeType.FIFTEEN_MONTH_BORN,
        FeedByAgeType.SIXTEEN_MONTH_BORN,
        FeedByAgeType.SEVENTEEN_MONTH_BORN,
        FeedByAgeType.EIGHTEEN_MONTH_BORN,
        FeedByAgeType.NINETEEN_MONTH_BORN,
        FeedByAgeType.TWENTY_MONTH_BORN,
        FeedByAgeType.TWENTY_ONE_MONTH_BORN,
        FeedByAgeType.TWENTY_TWO_MONTH_BORN,
        FeedByAgeType.TWENTY_THREE_MONTH_BORN -> FeedByAgeType.ONE_TO_TWO_YEAR_BORN
        // The two year ranges have no month sub-list, so they map to themselves; pregnancy months
        // and all other types give null, and then no parenting range is selected.
        FeedByAgeType.TWO_YEAR_BORN -> FeedByAgeType.TWO_YEAR_BORN
        FeedByAgeType.THREE_YEAR_BORN -> FeedByAgeType.THREE_YEAR_BORN
        else -> null
    }

    /**
     * ALL comes first because setUserTypeData preselects index 0 when the stored super type is
     * ALL.
     */
    fun getUserTypes(): List<ItemUserTypeFilter> {
        return listOf(
            ItemUserTypeFilter(FeedByAgeType.ALL, R.drawable.ic_usertype_all, R.string.all),
            ItemUserTypeFilter(
                FeedByAgeType.PREGNANCY,
                R.drawable.icon_user_pregnant,
                R.string.pregnancy
            ),
            ItemUserTypeFilter(
                FeedByAgeType.PARENTING,
                R.drawable.ic_parenting,
                R.string.parenting
            ),
            ItemUserTypeFilter(
                FeedByAgeType.PRE_PREGNANCY,
                R.drawable.ic_conceive,
                R.string.conceive_text
            )
        )
    }
    //endregion Getters

    private fun handleIntent(intent: Intent?) {
        // Runs only when the intent carries extras; the tab name itself comes from mTabName held
        // by the base class, not from those extras.
        intent?.extras?.let {
            handleTabName(mTabName)
        }
    }

    private fun hasChildForUserType(userType: FeedByAgeType): Boolean {
        // Only these two super types open an age list before being committed; every other type is
        // saved at once in onSelected(FeedByAgeType).
        return when (userType) {
            FeedByAgeType.PREGNANCY -> true
            FeedByAgeType.PARENTING -> true
            else -> false
        }
    }

    /**
     * Returns true only when the tab changes. ViewPager fires onPageSelected during the
     * currentItem write, so the nested updateTab still sees the old currentTab and goes on to sync
     * the nav item and bars.
     */
    private fun loadFragment(shoppingTab: ShoppingTab): Boolean {
        val index = shoppingTab.ordinal
        return if (currentTab != index) {
            binding.viewPager.currentItem = index
            currentTab = index
            true
        } else {
            false
        }
    }

    private fun refreshFragments() {
        // Slots for tabs the pager has not created yet are null and are skipped, so only existing
        // fragments reload.
        for (fragment in fragments) {
            fragment?.resetApiCall()
        }
    }

    private fun scrollUserTypes() {
        // Picks the item to scroll to: the stored month for PREGNANCY, or its range for PARENTING.
        // For any other super type nothing scrolls, so the cast below is reached only after
        // setUserTypeData has installed an AgeTypeListAdapter.
        val scrollAgeType = when (AppPrefs.shoppingSuperUser) {
            FeedByAgeType.PREGNANCY -> AppPrefs.shoppingUser
            FeedByAgeType.PARENTING -> getSubParentingTypeForSelectedAgeType()
            else -> null
        }
        scrollAgeType?.let {
            // Scans the whole list and scrolls to each match, e.g. PARENTING with
            // TWENTY_MONTH_BORN scrolls to ONE_TO_TWO_YEAR_BORN at index 1.
            for ((index, item) in (binding.rvUserTypes.adapter as AgeTypeListAdapter).list.withIndex()) {
                if (it == item.ageType) {
                    binding.rvUserTypes.scrollToPosition(index)
                }
            }
        }
    }

    private fun setUserTypeData() {
        // With ALL stored, the top-level type list is shown with ALL highlighted, along with the
        // "shop for" label; any other stored type shows the selected-user box and the age list for
        // that super type.
        if (AppPrefs.shoppingSuperUser == FeedByAgeType.ALL) {

            // Old User Type List
            binding.rvUserTypes.adapter = UserTypeListAdapter(
                userTypes = getUserTypes(),
                selectionListener = this

            )
            // ALL Selected
            (binding.rvUserTypes.adapter as UserTypeListAdapter).updateSelectedItem(0)

            binding.tvShopFor.visible()

        } else {

            // New User Type List
            binding.selectedUserTypeBox.visible()
            // The toolbar text comes from the stored age, while the icon and box label come from
            // the stored super type.
            val userTypeString = getNameForAgeType(AppPrefs.shoppingUser)
            val pair = getIconForSuperShoppingUser(AppPrefs.shoppingSuperUser)

            binding.tvUserTypeToolbar.setText(userTypeString)
            binding.tvSelectedUser.setText(pair.first)
            binding.civUserIconToolbar.setImageDrawable(ContextCompat.getDrawable(this, pair.second))
            binding.civSelectedUser.setImageDrawable(ContextCompat.getDrawable(this, pair.second))

            binding.rvUserTypes.adapter =
                AgeTypeListAdapter(
                    getAgeTypeForUserTypeList(AppPrefs.shoppingSuperUser),
                    this
                )
        }
        // This must run after the adapter swap above, because scrollUserTypes reads the adapter's
        // list.
        scrollUserTypes()
    }

    private fun setupElements() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_shop_menu)
        }

        searchUtils = SearchUtils(
            this,
            binding.etSearch,
            binding.searchResults,
            screenName,
            "Mall Search",
            "Search Keyword",
            binding.userTypeBars,
            binding.searchBackground
        )

        binding.viewPager.apply {
            adapter = MainPagerAdapter(supportFragmentManager)
            // Setting the limit to the tab count keeps every tab page around at once instead of
            // dropping pages far from the current one.
            offscreenPageLimit = fragments.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    previousPagerState = currentPagerState
                    currentPagerState = state
                    // a drag on the first page that settles without moving opens the drawer
                    if (viewPagerOffsetPixels == 0) {
                        if (binding.viewPager.currentItem == 0) {
                            if (previousPagerState == ViewPager.SCROLL_STATE_DRAGGING) {
                                if (currentPagerState == ViewPager.SCROLL_STATE_IDLE) {
                                    toggleDrawer(true)
                                }
                            }
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    viewPagerOffsetPixels = positionOffsetPixels
                }

                override fun onPageSelected(position: Int) {
                    // Every page change, whether from a swipe or a currentItem write, goes through
                    // updateTab.
                    updateTab(ShoppingTab.getTab(position))
                }
            })

            // Posting defers the deep link until after onCreate returns and the pager is attached,
            // so a link that switches tabs finds the pager ready.
            post(object : Runnable {
                override fun run() {
                    handleDeepLink(DeepLinkHelper.getLink(), null)
                }
            })
        }

        val drawerFragment = MainDrawerFragment.newInstance(screenName)
        val ft = supportFragmentManager.beginTransaction()
        // The drawer is added under MainDrawerFragment.tag, which takeNextAction uses to find it
        // again; commitAllowingStateLoss lets the commit go through even after state has been
        // saved.
        ft.add(R.id.drawerContainer, drawerFragment, MainDrawerFragment.tag)
        ft.commitAllowingStateLoss()
        this.drawerFragment = drawerFragment

        // An open count above 1 is reported as a returning open, and the "Home Visible" event is
        // logged only when the screen was not opened from inside the app.
        AnalyticsUtils.getAppOpens().let {
            FirebaseAnalyticsUtils.trackAppOpen(it > 1)
            if (!mFromInApp) {
                FirebaseAnalyticsUtils.logAdWordEvent("Home Visible")
            }
        }

        setUserTypeData()
    }

    private fun setupListeners() {
        binding.titleSearch.setOnClickListener {
            handleTitleClick("Search Icon")
            AppUtility.showKeyboard(binding.etSearch)
        }

        binding.userBox.setOnClickListener {
            handleTitleClick("UserType Icon")
        }

        // Returns to the top-level type list without changing any stored type;
        // onSelected(FeedByAgeType) later replaces this listener with one that tracks "Age Type
        // Selected".
        binding.selectedUserTypeBox.setOnClickListener {
            userTypeVisibility(false)
            binding.rvAgeTypes.gone()

            binding.rvUserTypes.adapter =
                UserTypeListAdapter(
                    getUserTypes(),
                    this@MainActivity
                )

            trackTitleAction("Change User Type")
        }

        // Offsets are zero or negative: 0 marks the title expanded and reaching -totalScrollRange
        // marks it collapsed (e.g. -168 with a range of 168), while offsets in between leave the
        // state as it is.
        binding.ablTitle.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (ShoppingTab.getTab(currentTab).showBars() || isTitleExpanded) {
                when {
                    // offset zero means the title bar is fully expanded
                    offset == 0 -> showTitle(true)

                    abs(offset) >= appBarLayout.totalScrollRange -> {
                        showTitle(false)
                    }
                }
            }
        })

        // The listener always returns true so the tapped item becomes selected, but the tap is
        // tracked only when loadFragment reports a real tab change.
        binding.navTabs.setOnNavigationItemSelectedListener {
            val data = when (it.itemId) {
                R.id.navigationCategory -> kotlin.Pair(ShoppingTab.Category, "All Categories")
                R.id.navigationCollection -> kotlin.Pair(ShoppingTab.Collection, "Collections")
                R.id.navigationRecent -> kotlin.Pair(ShoppingTab.Recent, "Recently Viewed")
                else -> kotlin.Pair(ShoppingTab.Home, "Home")
            }
            if (loadFragment(data.first)) {
                trackAction("Bottom Tabs", title = data.second)
            }
            true
        }

        // Keeps isDrawerOpen right when the drawer is swiped open or shut, so toggleDrawer and
        // back handling see the true state.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
                // empty
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // empty
            }

            override fun onDrawerClosed(drawerView: View) {
                isDrawerOpen = false
            }

            override fun onDrawerOpened(drawerView: View) {
                isDrawerOpen = true
            }
        })

    }

    private fun showAppBars(show: Boolean) {
        // Skips the view call when the requested visibility matches the remembered one.
        if (isTitleBars != show) {
            isTitleBars = show
            binding.appBars.show(isTitleBars)
        }
    }

    private fun showTitle(isExpanded: Boolean) {
        // The compact search icon and user box are shown only while the title is collapsed, the
        // reverse of isTitleExpanded.
        if (isTitleExpanded != isExpanded) {
            isTitleExpanded = isExpanded
            binding.titleSearch.show(!isTitleExpanded)
            binding.userBox.show(!isTitleExpanded)
        }
    }

    private fun toggleDrawer(show: Boolean) {
        // Asking for the current state is a no-op, so repeated calls neither move the drawer nor
        // log a second tracking event.
        if (isDrawerOpen == show) {
            return
        }
        isDrawerOpen = show
        val segment: String = if (show) {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
            "Drawer Open"
        } else {
            binding.drawerLayout.closeDrawer(Gravity.LEFT)
            "Drawer Close"
        }
        MainDrawerFragment.trackClick(screenName, segment)
    }

    /**
     * Sends a "Click" event with this screen, the given segment and the title as TrackingSource,
     * which may be null.
     */
    private fun trackAction(segment: String, title: String?) {
        ClevertapUtils.trackEvent(
            "Click",
            Pair("screen", screenName),
            Pair("segment", segment),
            Pair("TrackingSource", title)
        )
    }

    override fun handleDeepLink(deepLink: String?, source: String?) {
        // A null link is ignored; otherwise DeepLinkHelper handles it with this screen's name and
        // the given source.
        deepLink?.let {
            DeepLinkHelper.handleDeepLink(
                this,
                it,
                screenName,
                source
            )
        }
    }

    fun handleTabName(tabName: String?, source: String? = null) {
        // The index must fall in [0, number of tabs); an out-of-range index, such as a negative
        // one, leaves mTabName, the source and the current tab unchanged.
        val tabIndex = DeepLinkHelper.getTabIndex(tabName)
        if (tabIndex >= 0 && ShoppingTab.values().size > tabIndex) {
            mTabName = tabName
            trackingSource = source
            updateTab(ShoppingTab.getTab(tabIndex))
        }
    }

    fun closeDrawer() {
        toggleDrawer(false)
    }

    fun userTypeVisibility(isTrue: Boolean) {
        // The "shop for" label and the selected-user box are always set opposite to each other.
        binding.tvShopFor.show(!isTrue)
        binding.selectedUserTypeBox.show(isTrue)
    }

    /**
     * ageType stays null when only a super type was picked, as in onSelected(FeedByAgeType).
     */
    private fun trackFilter(userType: String, ageType: String? = null) {
        ClevertapUtils.trackEvent(
            "Click",
            Pair("screen", screenName),
            Pair("segment", "Filter Click"),
            Pair("UserType", userType),
            Pair("AgeType", ageType)
        )
    }

    override fun onSelected(userType: FeedByAgeType) {

        // Picking a top-level type shows the selected-user box and hides any month sub-list still
        // open from an earlier pick.
        userTypeVisibility(true)
        binding.rvAgeTypes.gone()

        binding.selectedUserTypeBox.setOnClickListener {
            userTypeVisibility(false)
            binding.rvAgeTypes.gone()

            binding.rvUserTypes.adapter =
                UserTypeListAdapter(
                    getUserTypes(),
                    this@MainActivity
                )

            trackTitleAction("Age Type Selected")
        }

        // Replaces the top-level list with that type's ages; for types without children the list
        // is empty.
        binding.rvUserTypes.adapter =
            AgeTypeListAdapter(
                getAgeTypeForUserTypeList(userType),
                this
            )

        // Check if UserType has any children
        tempUserType = if (hasChildForUserType(userType)) {
            // Stored only in memory here; AppPrefs keeps the previous type until an age is chosen
            // in onSelected(ItemAgeType).
            userType
        } else {
            // Types without an age list are committed at once, with the super type and the age
            // both set to the same value, e.g. PRE_PREGNANCY stored twice.
            AppPrefs.shoppingSuperUser = userType
            AppPrefs.shoppingUser = userType
            null
        }

        val pair = when (userType) {
            // For the two types with children the divider is shown and no refresh happens yet,
            // because nothing has been committed.
            FeedByAgeType.PREGNANCY -> {
                binding.userTypeDivider.visible()
                kotlin.Pair<Int, Int>(
                    R.string.pregnancy,
                    R.drawable.icon_user_pregnant
                )
            }
            FeedByAgeType.PARENTING -> {
                binding.userTypeDivider.visible()
                kotlin.Pair<Int, Int>(
                    R.string.parenting,
                    R.drawable.ic_parenting
                )
            }
            else -> {
                // Types committed above reload the fragments straight away so the tabs use the new
                // filter.
                refreshFragments()
                binding.userTypeDivider.gone()
                when (userType) {
                    FeedByAgeType.PRE_PREGNANCY ->
                        kotlin.Pair<Int, Int>(
                            R.string.conceive_text,
                            R.drawable.ic_conceive
                        )
                    else -> kotlin.Pair<Int, Int>(
                        R.string.all,
                        R.drawable.ic_usertype_all
                    )
                }
            }
        }

        // The toolbar text uses the stored age, which for PREGNANCY or PARENTING is still the
        // previous selection until an age is picked.
        val userTypeString = getNameForAgeType(AppPrefs.shoppingUser)
        binding.tvUserTypeToolbar.setText(userTypeString)
        binding.tvSelectedUser.setText(pair.first)
        binding.civUserIconToolbar.setImageDrawable(ContextCompat.getDrawable(this, pair.second))
        binding.civSelectedUser.setImageDrawable(ContextCompat.getDrawable(this, pair.second))

        trackFilter(userType.name)
    }

    /**
     * Tapping a range that has children opens its month list; any other tap commits the age (and
     * any pending super type) and updates the toolbar.
     */
    override fun onSelected(ageTypeItem: ItemAgeType) {

        if (ageTypeItem.hasChildren) {
            val subUserTypeList = getSubAgeTypeList(ageTypeItem.ageType)

            // Only the two parenting ranges have month lists, so an empty result just hides the
            // sub-list.
            if (subUserTypeList.isEmpty()) {
                // If No Items Found
                binding.rvAgeTypes.gone()
            } else {
                binding.rvAgeTypes.visible()
                binding.rvAgeTypes.adapter = AgeTypeListAdapter(
                    subUserTypeList,
                    this
                )

                // Scroll List if any Item is Selected
                for ((index, item) in subUserTypeList.withIndex()) {
                    // Scrolls the month list to the stored age if it is in this range, e.g.
                    // FIFTEEN_MONTH_BORN scrolls the 13–23 list to index 2.
                    if (item.ageType == AppPrefs.shoppingUser) {
                        binding.rvAgeTypes.scrollToPosition(index)
                    }
                }
            }
        } else {

            // Update SuperShoppingUser
            tempUserType?.let {
                // A super type picked earlier is committed only now. When tempUserType is null, as
                // with an age list built by setUserTypeData, the stored super type stays as it
                // was.
                AppPrefs.shoppingSuperUser = it
                tempUserType = null
            }

            // Update ShoppingUser
            AppPrefs.shoppingUser = ageTypeItem.ageType

            val userTypeString = getNameForAgeType(AppPrefs.shoppingUser)
            val pair = getIconForSuperShoppingUser(AppPrefs.shoppingSuperUser)

            binding.tvUserTypeToolbar.setText(userTypeString)
            binding.tvSelectedUser.setText(pair.first)
            binding.civUserIconToolbar.setImageDrawable(ContextCompat.getDrawable(this, pair.second))
            binding.civSelectedUser.setImageDrawable(ContextCompat.getDrawable(this, pair.second))

            trackFilter(AppPrefs.shoppingSuperUser.name, ageTypeItem.ageType.name)

            when (ageTypeItem.ageType) {
                // The two year ranges have no months, so any month list still open from another
                // range is hidden; other ages leave it as is.
                FeedByAgeType.TWO_YEAR_BORN -> binding.rvAgeTypes.gone()
                FeedByAgeType.THREE_YEAR_BORN -> binding.rvAgeTypes.gone()
                else -> {
                }
            }
        }
        // Runs on both branches, so opening a month sub-list also reloads the fragments even
        // though no type changed.
        refreshFragments()
    }

    /**
     * Finds the drawer by tag instead of using drawerFragment; the as? cast gives null and the
     * update is skipped when no MainDrawerFragment sits under that tag.
     */
    override fun takeNextAction() {
        (supportFragmentManager.findFragmentByTag(MainDrawerFragment.tag) as? MainDrawerFragment)?.updateViews()
    }

    //region PagerAdapter
    inner class MainPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        /**
         * One page per tab, matching the fragments slot count.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return getFragment(ShoppingTab.getTab(position))
        }

        /**
         * Returns the cached fragment for the tab if one exists; otherwise it creates one and
         * stores it in that tab's slot. Home and any tab not listed get MallSearchFragment.
         */
        private fun getFragment(shoppingTab: ShoppingTab): Fragment {
            return fragments[shoppingTab.ordinal] ?: when (shoppingTab) {
                ShoppingTab.Collection -> RelevantProductFragment.newInstance()
                ShoppingTab.Category -> CategoryTreeFragment.newInstance()
                ShoppingTab.Recent -> RecentProductsFragment.newInstance()
                else -> MallSearchFragment.newInstance()
            }.also {
                fragments[shoppingTab.ordinal] = it
            }
        }
    }
    //endregion PagerAdapter
}
