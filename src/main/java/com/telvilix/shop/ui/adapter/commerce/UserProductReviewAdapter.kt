/*
 * Lists review media items as cards in one of two modes, fixed when the adapter is built.
 * submitList appends to the held list, so callers use clearList to start over. Each bound card
 * fills the user header and shows a play icon for video content. Tapping the image logs a click
 * event and then opens either the video player or a zoom dialog.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.telvilix.shop.base.BaseViewHolder
import com.telvilix.shop.data.enums.UgcReviewType
import com.telvilix.shop.databinding.ItemUserProductReviewBinding
import com.telvilix.shop.legacy.constants.enums.FeedType
import com.telvilix.shop.legacy.constants.enums.FollowType
import com.telvilix.shop.legacy.model.UserProfile
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.widget.UserView
import com.telvilix.shop.ui.activity.VideoPlayerActivity
import com.telvilix.shop.ui.fragment.ZoomImageDialog
import com.telvilix.shop.util.ext.show
import com.telvilix.shop.web.model.FeedObject.MediaItem

class UserProductReviewAdapter(
    private val userReviewCardType: UserReviewCardType,
    private val screenName: String
) : RecyclerView.Adapter<BaseViewHolder<MediaItem>>() {

    /**
     * Decides for the whole adapter whether cards render as plain user reviews or as seller posts.
     * The view holder branches on it at every bind.
     */
    sealed class UserReviewCardType {
        object AdapterUserReviewCard : UserReviewCardType()
        object TopUserReviewCard : UserReviewCardType()
    }

    private val userReviewList = mutableListOf<MediaItem>()

    fun clearList() {
        userReviewList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return userReviewList.size
    }

    /**
     * Appends rather than replaces, so submitting 10 items twice gives 20 rows. Duplicates are not
     * filtered.
     */
    fun submitList(list: List<MediaItem>) {
        userReviewList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MediaItem>, position: Int) {
        holder.onBind(userReviewList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MediaItem> {
        val itemBinding =
            ItemUserProductReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserProductReviewViewHolder(itemBinding, userReviewCardType, screenName)
    }

    class UserProductReviewViewHolder(
        private val itemBinding: ItemUserProductReviewBinding,
        private val userReviewCardType: UserReviewCardType,
        private val screenName: String
    ) : BaseViewHolder<MediaItem>(itemBinding.root) {

        /**
         * Sends one Click event. The key action is VideoPlay for video and ImageView otherwise,
         * segment is the card mode label, and sellerType may be null.
         */
        fun trackUserReviewCardAction(isVideo: Boolean, segment: String?, sellerType: String? = null) {
            ClevertapUtils.trackEvent(
                "Click",
                Pair("screen", screenName),
                Pair(
                    "keyAction",
                    if (isVideo) "VideoPlay" else "ImageView"
                ),
                Pair("segment", segment),
                Pair("sellerType", sellerType)
            )
        }

        override fun onBind(item: MediaItem) {
            var isSellerReviewer : String? = null
            var ugcReviewType: UgcReviewType? = UgcReviewType.getType(item.ugcReviewType)

            // AdapterUserReviewCard drops the review type, so the header gets none and tracking
            // sends sellerType null. The other mode keeps the type, labels sellerType Influencer
            // for INFLUENCER_REVIEW or Reviewer for any other known type, and sets the profile
            // state.
            val inType : String = when(userReviewCardType){
                is UserReviewCardType.AdapterUserReviewCard -> {
                    ugcReviewType = null
                    "UserReview"
                }
                else -> {
                    if (ugcReviewType != null) {
                        isSellerReviewer = if (ugcReviewType == UgcReviewType.INFLUENCER_REVIEW) "Influencer" else "Reviewer"
                    }
                    item.profile?.state = FollowType.CHAT_REVIEWER_OR_SELLER.toString()
                    "SellerPost"
                }
            }
            with(itemBinding) {
                mediaItem = item
                // Applies the binding at once, so the bound views hold this item before the header
                // and click handler are set.
                executePendingBindings()
                // Without a profile, setUserInfo is not called for this item.
                item.profile?.let {
                    userView.setUserInfo(
                        UserProfile(it, ugcReviewType),
                        !(it.showBio),
                        item.rating,
                        screenName
                    )
                }
                // Both VIDEO and UGC_VIDEO count as video. Any other content type, null included,
                // is treated as an image.
                val isMediaTypeVideo = item.contentType ==  FeedType.VIDEO.name || item.contentType == FeedType.UGC_VIDEO.name
                ivPlay.show(isMediaTypeVideo)
                ivProductImage.setOnClickListener {
                    // The event is always tracked first. If the matching url is null, nothing
                    // opens.
                    trackUserReviewCardAction(isMediaTypeVideo, inType,isSellerReviewer)
                    if (isMediaTypeVideo) {
                        item.url?.let { videoUrl -> VideoPlayerActivity.show(itemBinding.root.context, videoUrl, screenName) }
                    } else item.thumbnailUrl?.let { imageUrl ->
                        ZoomImageDialog.showDialog(
                            it.context as AppCompatActivity,
                            arrayListOf(imageUrl)
                        )
                    }
                }
            }
        }
    }
}
