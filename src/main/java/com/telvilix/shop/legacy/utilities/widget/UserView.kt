/*
 * Renders one user's row: profile image with tick border, name, a rating bar or info text, and a
 * follow, chat or view control, all in a layout this LinearLayout inflates into itself. Callers
 * run setUserInfo per profile, which stores the profile and tracking context in fields, fills the
 * views, then calls setProfileState to choose the action container from the profile's state
 * string. A follow tap changes that state and runs setProfileState again, so the row switches
 * controls without a new bind. Taps and follows are reported through ClevertapUtils with the
 * stored screen, subscreen and segment.
 */
package com.telvilix.shop.legacy.utilities.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.data.enums.UgcReviewType
import com.telvilix.shop.databinding.UserViewBinding
import com.telvilix.shop.helper.listener.VoidListener
import com.telvilix.shop.legacy.constants.enums.FollowType
import com.telvilix.shop.legacy.constants.enums.ProfileType
import com.telvilix.shop.legacy.model.UserProfile
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.visible

class UserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var mProfile: UserProfile? = null
    private var mScreenName: String? = null
    private var mSubScreen: String? = null
    private var mSegment: String? = null
    private var mIsAnonymous = false
    private var mListener: VoidListener? = null
    private var mIsChannel = false
    private val mActivity: BaseMainActivity
    private val mContext: Context
    private var mMyProfile = false
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view
     * itself.
     */
    private val mBinding: UserViewBinding = UserViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        mContext = context
        // The context must be a BaseMainActivity, or construction throws ClassCastException,
        // including when inflated from XML.
        mActivity = context as BaseMainActivity
    }

    /**
     * Read at tap time, so once a follow tap has moved state to CHAT or VIEW this returns false.
     */
    private fun isFollow(): Boolean {
        return FollowType.FOLLOW.name == mProfile!!.state
    }

    /**
     * Returns llUserAction whether or not anything was bound; a null rating swaps the rating bar
     * for the info text.
     */
    fun setUserInfo(profile: UserProfile, isAnonymous: Boolean, rating: Float?, screenName: String?, subScreen: String? = null, segment: String? = null, listener: VoidListener? = null): View {
        mProfile = profile
        mIsAnonymous = isAnonymous
        // When this is true, setProfileState leaves every action container hidden.
        mMyProfile = mProfile!!.id == UserIdUtils.getUserId()
        mIsChannel = mProfile!!.profileType == ProfileType.CHANNEL.name
        mBinding.tvUserView.text = StringUtils.getString(if (mIsChannel) R.string.view_channel else R.string.view)
        mBinding.tvSeller.text = StringUtils.getString(if (profile.ugcReviewType == UgcReviewType.BUYER_REVIEW) R.string.with_reviewer else R.string.with_seller)
        val name = mProfile!!.getShowName()
        // With an empty show name only the two labels above change; image, name, tap handler and
        // action state keep what an earlier call set.
        if (TextUtils.isEmpty(name).not()) {
            mScreenName = screenName
            mSubScreen = subScreen
            mSegment = segment
            mListener = listener
            mBinding.ivUserImage.setImageUrl(mProfile!!.profilePicThumbnail)
            // For example "BLUE" gives the blue tick icon and the blue border as the image
            // background; any other status, null included, hides the tick and uses the default
            // background.
            val triple = getImageTick(mProfile!!.tickStatus)
            val hasTick = triple != null
            mBinding.ivTickImage.visibility = if (hasTick) View.VISIBLE else View.GONE
            mBinding.ivUserImage.setBackgroundResource(if (triple != null) {
                mBinding.ivTickImage.setImageResource(triple.first)
                triple.third
            } else
                R.drawable.bg_user_default)
            mBinding.ivCrown.visibility = if (mProfile!!.chatQueen) View.VISIBLE else View.GONE
            mBinding.tvUserName.text = name
            if (rating != null) {
                rating.toFloat().let { rate ->
                    mBinding.rbRating.visible()
                    mBinding.tvUserInfo.gone()
                    mBinding.rbRating.rating = rate
                }
            } else {
                mBinding.rbRating.gone()
                mBinding.tvUserInfo.visible()
                val info = mProfile!!.getUserInfo()
                mBinding.tvUserInfo.run {
                    // Empty info hides the text view that was just made visible.
                    if (TextUtils.isEmpty(info))
                        visibility = View.GONE
                    else {
                        text = info
                    }
                }
            }
            setProfileState()
            mBinding.root.setOnClickListener {
                // Anonymous rows ignore taps; the listener runs before navigation and tracking.
                if (!mIsAnonymous) {
                    mListener?.onSubmit()
                    FeedUtils.openProfile(mActivity, mProfile!!.id, mProfile!!.profileType, mScreenName)
                    ClevertapUtils.trackEvent("Click",
                            Pair("screen", mScreenName),
                            Pair("subscreen", mSubScreen),
                            Pair("keyAction", "View"),
                            Pair("profileId", mProfile!!.id),
                            Pair("toScreen", "Public Profile Screen"),
                            Pair("isFollow", isFollow())
                    )
                }
            }
        }
        return mBinding.llUserAction
    }

    private fun setProfileState() {
        // All three start hidden because this runs again after a follow tap and must clear the
        // previous branch's container.
        mBinding.llViewUser.visibility = View.GONE
        mBinding.llUserChat.visibility = View.GONE
        mBinding.llUserAction.visibility = View.GONE
        if (!mMyProfile && TextUtils.isEmpty(mProfile!!.state).not()) {
            when (FollowType.getFollowType(mProfile!!.state)) {
                FollowType.FOLLOW -> {
                    mBinding.llUserAction.visibility = View.VISIBLE
                    mBinding.tvUserActionIcon.visibility = View.VISIBLE
                    mBinding.tvUserActionText.visibility = View.VISIBLE
                    mBinding.llUserAction.setOnClickListener {
                        mBinding.llUserAction.clearAnimation()
                        // Channels move to VIEW and others to CHAT, and the recursive
                        // setProfileState redraws from that new state.
                        mProfile!!.state = if (mIsChannel) FollowType.VIEW.name else FollowType.CHAT.name
                        onFeedFollowed()
                        setProfileState()
                    }
                }
                // Same as CHAT but also shows the reviewer or seller label set in setUserInfo;
                // channels get no chat control in either branch.
                FollowType.CHAT_REVIEWER_OR_SELLER -> {
                    if (mIsChannel.not()) {
                        mBinding.llUserChat.visibility = View.VISIBLE
                        mBinding.tvSeller.visibility = View.VISIBLE
                        mBinding.llUserChat.setOnClickListener {
                            startChat()
                        }
                    }
                }
                FollowType.CHAT -> {
                    if (mIsChannel.not()) {
                        mBinding.llUserChat.visibility = View.VISIBLE
                        mBinding.llUserChat.setOnClickListener {
                            startChat()
                        }
                    }
                }
                else -> {
                    // For channels, any other state shows the view container with the action icon
                    // hidden; non-channels show nothing.
                    if (mIsChannel) {
                        mBinding.tvUserActionIcon.visibility = View.GONE
                        mBinding.llViewUser.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun startChat() {
    }

    private fun onFeedFollowed() {
        // Runs after the state change and before the redraw; isFollow is the fixed text "Follow"
        // here.
        ClevertapUtils.trackEvent("Follow",
                Pair("screen", mScreenName),
                Pair("subscreen", mSubScreen),
                Pair("segment", mSegment),
                Pair("followedUserId", mProfile!!.id),
                Pair("followOn", mProfile!!.profileType),
                Pair("isFollow", "Follow"),
                Pair("status", "success"))
    }

    companion object {
        const val MAX_LENGTH = 20

        @JvmStatic
        fun getImageTick(tickStatus: String?): Triple<Int, Int, Int>? {
            // Element order is tick icon, background, border; setUserInfo uses the first and
            // third.
            when (tickStatus) {
                "GREEN" -> return Triple(R.drawable.ic_profile_green_tick, R.drawable.bg_user_green, R.drawable.tick_border_green)
                "BLUE" -> return Triple(R.drawable.ic_profile_blue_tick, R.drawable.bg_user_blue, R.drawable.tick_border_blue)
                "YELLOW" -> return Triple(R.drawable.ic_profile_yellow_tick, R.drawable.bg_user_yellow, R.drawable.tick_border_yellow)
            }
            return null
        }
    }
}
