/*
 * Gives typed access to the views of the invite-on-social-media bottom sheet: a close button, a
 * title, a commission row with its text, and a list of social platforms. A caller gets an instance
 * in one of two ways. It can inflate the layout with an inflate overload, or attach to a view that
 * is already inflated with bind. The shorter overloads supply the default binding component and
 * forward to the longer ones, which pass the layout resource to ViewDataBinding. The concrete
 * subclass sets the final view fields once, in its constructor.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class BottomSheetInviteOnSocialMediaBinding extends ViewDataBinding {

  public final ImageButton ibClose;

  public final LinearLayout layoutCommission;

  public final RecyclerView listSocialPlatforms;

  public final TextView tvTitle;

  public final TextView txtCommission;

  /**
   * Stores the views found in the layout. All five fields are final, so they stay fixed for the
   * life of the binding.
   */
  public BottomSheetInviteOnSocialMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibClose, LinearLayout layoutCommission,
      RecyclerView listSocialPlatforms, TextView tvTitle, TextView txtCommission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.layoutCommission = layoutCommission;
    this.listSocialPlatforms = listSocialPlatforms;
    this.tvTitle = tvTitle;
    this.txtCommission = txtCommission;
  }

  /**
   * Passes the caller's parent and attach flag through unchanged, together with the default
   * component.
   */
  public static BottomSheetInviteOnSocialMediaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetInviteOnSocialMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInviteOnSocialMediaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BottomSheetInviteOnSocialMediaBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_invite_on_social_media, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomSheetInviteOnSocialMediaBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<BottomSheetInviteOnSocialMediaBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_invite_on_social_media, null, false, component);
  }

  public static BottomSheetInviteOnSocialMediaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInviteOnSocialMediaBinding bind(View view,
      Object component) {
    // Looks up or creates the binding for a view that was inflated from this layout. The cast
    // assumes the view came from that layout.
    return (BottomSheetInviteOnSocialMediaBinding)bind(component, view, R.layout.bottomsheet_dialog_invite_on_social_media);
  }
}
