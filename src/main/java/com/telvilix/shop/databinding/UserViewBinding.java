/*
 * Declares typed handles for the part_user_view layout. These cover a user image with crown and
 * tick markers, a rating bar, name and info text, a barrier, and chat, action and view-user rows
 * with their icons and labels. The binding has no bindable variables, so callers fill these views
 * directly. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.part_user_view. The subclass takes each view from a mapped array and keeps the root
 * layout out of these public fields.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.CircleImageView;

import androidx.databinding.DataBindingUtil;

public abstract class UserViewBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier draws nothing; it positions constrained views from the outermost
     * edge of the views it references.
     */
    public final Barrier barrier;

    public final AppCompatImageView ivActionImg;

    public final ImageView ivCrown;

    public final ImageView ivTickImage;

    /**
     * CircleImageView comes from the project's legacy utilities widget package, not the platform.
     */
    public final CircleImageView ivUserImage;

    public final LinearLayout llUserAction;

    public final ConstraintLayout llUserChat;

    public final LinearLayout llViewUser;

    public final AppCompatRatingBar rbRating;

    public final TextView tvChat;

    public final TextView tvSeller;

    public final TextView tvUserActionIcon;

    public final TextView tvUserActionText;

    public final TextView tvUserInfo;

    public final TextView tvUserName;

    public final TextView tvUserView;

    /**
     * Only stores references. The parameter order follows the field order, not the array slots the
     * subclass reads them from.
     */
    public UserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, AppCompatImageView ivActionImg, ImageView ivCrown,
            ImageView ivTickImage, CircleImageView ivUserImage, LinearLayout llUserAction,
            ConstraintLayout llUserChat, LinearLayout llViewUser, AppCompatRatingBar rbRating,
            TextView tvChat, TextView tvSeller, TextView tvUserActionIcon,
            TextView tvUserActionText, TextView tvUserInfo, TextView tvUserName,
            TextView tvUserView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivActionImg = ivActionImg;
        this.ivCrown = ivCrown;
        this.ivTickImage = ivTickImage;
        this.ivUserImage = ivUserImage;
        this.llUserAction = llUserAction;
        this.llUserChat = llUserChat;
        this.llViewUser = llViewUser;
        this.rbRating = rbRating;
        this.tvChat = tvChat;
        this.tvSeller = tvSeller;
        this.tvUserActionIcon = tvUserActionIcon;
        this.tvUserActionText = tvUserActionText;
        this.tvUserInfo = tvUserInfo;
        this.tvUserName = tvUserName;
        this.tvUserView = tvUserView;
    }

    /**
     * Uses DataBindingUtil's default component for this inflation.
     */
    public static UserViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil. The deprecated overloads take it
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent ViewGroup.
     */
    public static UserViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<UserViewBinding>inflateInternal(inflater, R.layout.part_user_view, root, attachToRoot, component);
    }

    @Deprecated
    public static UserViewBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<UserViewBinding>inflateInternal(inflater, R.layout.part_user_view, null, false, component);
    }

    /**
     * Binds an existing view using DataBindingUtil's default component.
     */
    public static UserViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserViewBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from part_user_view.
        return (UserViewBinding)bind(component, view, R.layout.part_user_view);
    }
}
