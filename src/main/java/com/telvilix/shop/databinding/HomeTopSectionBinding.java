/*
 * Holds direct references to twenty views of the layout_top_section_binding layout: a card, a
 * constraint layout, four image views, four linear layouts and ten text views. No bindable
 * variables are declared. The constructor only stores the references it receives, so the subclass
 * decides which collected view goes to which field. The static inflate and bind methods reach the
 * layout through the data binding library. Their short forms supply the default binding component
 * and delegate to the forms that take one.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class HomeTopSectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.ImageView ivSecureBadge;
    @NonNull
    public final android.widget.ImageView ivTrustBadge;
    @NonNull
    public final android.widget.ImageView ivWarning;
    @NonNull
    public final android.widget.LinearLayout llCardHeader;
    @NonNull
    public final android.widget.LinearLayout llCta;
    @NonNull
    public final android.widget.LinearLayout llPaymentsMethods;
    @NonNull
    public final android.widget.LinearLayout llShippingSave;
    /**
     * The card is the layout's root view; the implementation passes slot 0 into it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView clRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainContent;
    @NonNull
    public final android.widget.TextView tvCta;
    @NonNull
    public final android.widget.TextView tvGcDiscount;
    @NonNull
    public final android.widget.TextView tvMrp;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvShippingSave;
    @NonNull
    public final android.widget.TextView tvTimeLeft;
    @NonNull
    public final android.widget.TextView tvTimer;
    @NonNull
    public final android.widget.TextView tvTrustSubtitle;
    @NonNull
    public final android.widget.TextView tvTrustTitle;

    /**
     * Parameters come in alphabetical order rather than layout order, so each argument must be
     * matched by its name and type, not by its place in the view tree.
     */
    public HomeTopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clMainContent, androidx.cardview.widget.CardView clRoot,
        android.widget.ImageView ivProduct, android.widget.ImageView ivSecureBadge,
        android.widget.ImageView ivTrustBadge, android.widget.ImageView ivWarning,
        android.widget.LinearLayout llCardHeader, android.widget.LinearLayout llCta,
        android.widget.LinearLayout llPaymentsMethods, android.widget.LinearLayout llShippingSave,
        android.widget.TextView tvCta, android.widget.TextView tvGcDiscount, android.widget.TextView tvMrp,
        android.widget.TextView tvPrice, android.widget.TextView tvProductName,
        android.widget.TextView tvShippingSave, android.widget.TextView tvTimeLeft, android.widget.TextView tvTimer,
        android.widget.TextView tvTrustSubtitle, android.widget.TextView tvTrustTitle
    ) {
        // _localFieldCount sizes the observable fields the base class tracks; the implementation
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainContent = clMainContent;
        this.clRoot = clRoot;
        this.ivProduct = ivProduct;
        this.ivSecureBadge = ivSecureBadge;
        this.ivTrustBadge = ivTrustBadge;
        this.ivWarning = ivWarning;
        this.llCardHeader = llCardHeader;
        this.llCta = llCta;
        this.llPaymentsMethods = llPaymentsMethods;
        this.llShippingSave = llShippingSave;
        this.tvCta = tvCta;
        this.tvGcDiscount = tvGcDiscount;
        this.tvMrp = tvMrp;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvShippingSave = tvShippingSave;
        this.tvTimeLeft = tvTimeLeft;
        this.tvTimer = tvTimer;
        this.tvTrustSubtitle = tvTrustSubtitle;
        this.tvTrustTitle = tvTrustTitle;
    }

    @NonNull
    public static HomeTopSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTopSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTopSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTopSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_top_section_binding; the new view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<HomeTopSectionBinding>inflateInternal(inflater, R.layout.layout_top_section_binding, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HomeTopSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeTopSectionBinding>inflateInternal(inflater, R.layout.layout_top_section_binding, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HomeTopSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of layout_top_section_binding.
        return (HomeTopSectionBinding)bind(component, view, R.layout.layout_top_section_binding);
    }
}
