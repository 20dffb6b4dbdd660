/*
 * Declares the view handles and one bindable click listener for the toolbar_product_details
 * layout. The views are a back image, a search bar holding an edit field, and a recently-viewed
 * block with its icon and label. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component. They delegate to overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.toolbar_product_details. The subclass
 * implements setClickListener, and that one listener serves back, the search bar and the
 * recently-viewed block, so it tells clicks apart by the View it receives.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ToolbarProductDetailsBinding extends ViewDataBinding {
    public final ImageView back;

    public final AppCompatEditText etSearch;

    public final AppCompatImageView ivRecentlyViewed;

    public final ConstraintLayout recentlyViewed;

    public final LinearLayout searchBar;

    public final Toolbar toolbarProductDetails;

    public final AppCompatTextView tvRecentlyViewedLabel;

    /**
     * Shared by the back, search bar and recently-viewed clicks. While null, those clicks do
     * nothing.
     */
    public View.OnClickListener mClickListener;

    /**
     * Only stores references. The parameter order differs from the array slots the subclass reads:
     * for example, etSearch comes second but sits in slot 4.
     */
    public ToolbarProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, AppCompatEditText etSearch, AppCompatImageView ivRecentlyViewed,
            ConstraintLayout recentlyViewed, LinearLayout searchBar, Toolbar toolbarProductDetails,
            AppCompatTextView tvRecentlyViewedLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.etSearch = etSearch;
        this.ivRecentlyViewed = ivRecentlyViewed;
        this.recentlyViewed = recentlyViewed;
        this.searchBar = searchBar;
        this.toolbarProductDetails = toolbarProductDetails;
        this.tvRecentlyViewedLabel = tvRecentlyViewedLabel;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil. The deprecated overloads take it
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent ViewGroup, so the root is not attached and gets no parent layout
     * params.
     */
    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ToolbarProductDetailsBinding>inflateInternal(inflater, R.layout.toolbar_product_details, root, attachToRoot, component);
    }

    @Deprecated
    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ToolbarProductDetailsBinding>inflateInternal(inflater, R.layout.toolbar_product_details, null, false, component);
    }

    /**
     * Binds an existing view using DataBindingUtil's default component.
     */
    public static ToolbarProductDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarProductDetailsBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from toolbar_product_details.
        return (ToolbarProductDetailsBinding)bind(component, view, R.layout.toolbar_product_details);
    }
}
