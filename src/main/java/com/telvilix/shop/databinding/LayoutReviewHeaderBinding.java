package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

/**
 * Base for layout_review_header: a border view, an included images snapshot, and rating and
 * buyer-count variables.
 */
public abstract class LayoutReviewHeaderBinding extends ViewDataBinding {

    /**
     * Binds an already inflated layout_review_header root using the default binding component.
     */
    @NonNull
    public static LayoutReviewHeaderBinding bind(@NonNull View view) {
        // The short forms pass DataBindingUtil.getDefaultComponent() as the component; the deprecated overloads take it
        // explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated layout_review_header root using the given binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutReviewHeaderBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        return (LayoutReviewHeaderBinding) ViewDataBinding.<LayoutReviewHeaderBinding>bind(bindingComponent, view, com.telvilix.shop.R.layout.layout_review_header);
    }

    /**
     * Inflates layout_review_header into {@code parent} and binds it using the default binding component.
     */
    @NonNull
    public static LayoutReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_review_header into {@code parent} and binds it using the given binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @NonNull Object bindingComponent) {
        return (LayoutReviewHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_header, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates layout_review_header without a parent and binds it using the default binding component.
     */
    @NonNull
    public static LayoutReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_review_header without a parent and binds it using the given binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // With no parent, the root's layout_* attributes have no parent to resolve against.
        return (LayoutReviewHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_header, null, false, bindingComponent);
    }

    // field
    @NonNull
    public final View border;
    @NonNull
    public final LayoutReviewImagesSnapshotBinding incLayoutReviewImagesSnapshot;
    // variable values
    public float mRatingEntity;
    public int mBuyerCountEntity;

    public LayoutReviewHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull View border
            , @NonNull LayoutReviewImagesSnapshotBinding incLayoutReviewImagesSnapshot
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.border = border;
        this.incLayoutReviewImagesSnapshot = incLayoutReviewImagesSnapshot;
        // Links the include to this binding so that its rebind requests go through this one.
        setContainedBinding(this.incLayoutReviewImagesSnapshot);

    }

    /**
     * Setters are abstract so the subclass can set its own dirty bits. Getters return the last
     * value set, which may not reach the views until the next executeBindings.
     */
    public abstract void setRatingEntity(float RatingEntity);

    public float getRatingEntity() { return mRatingEntity; }

    public abstract void setBuyerCountEntity(int BuyerCountEntity);

    public int getBuyerCountEntity() { return mBuyerCountEntity; }

}
