package com.telvilix.shop.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvilix.shop.data.model.SocialPlatform
import com.telvilix.shop.databinding.ViewHolderSocialPlatformBinding
import com.telvilix.shop.legacy.utilities.StringUtils

/**
 * Binds one social platform row by loading its icon through Glide, scoped to the item view's
 * lifecycle, and setting its name through StringUtils.getString.
 */
class SocialPlatformViewHolder(val binder: ViewHolderSocialPlatformBinding) : RecyclerView.ViewHolder(binder.root) {

  fun bind(socialPlatform: SocialPlatform) {
    with(binder) {
      Glide.with(itemView).load(socialPlatform.platformIcon).into(imgSocialPlatformIcon)
      txtSocialPlatformName.text = StringUtils.getString(socialPlatform.platformName)
    }
  }
}
