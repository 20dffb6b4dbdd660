package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView;

import androidx.databinding.DataBindingUtil;

/**
 * Base for layout_review_images_snapshot. It has no variables, so callers fill the see-all text
 * and icon, the images box and the recycler through these fields.
 */
public abstract class LayoutReviewImagesSnapshotBinding extends ViewDataBinding {

    /**
     * Binds an already inflated layout_review_images_snapshot root using the default binding component.
     */
    @NonNull
    public static LayoutReviewImagesSnapshotBinding bind(@NonNull View view) {
        // The short forms pass DataBindingUtil.getDefaultComponent() as the component; the deprecated overloads take it
        // explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated layout_review_images_snapshot root using the given binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutReviewImagesSnapshotBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        return (LayoutReviewImagesSnapshotBinding) ViewDataBinding.<LayoutReviewImagesSnapshotBinding>bind(bindingComponent, view, com.telvilix.shop.R.layout.layout_review_images_snapshot);
    }

    /**
     * Inflates layout_review_images_snapshot into {@code parent} and binds it using the default binding component.
     */
    @NonNull
    public static LayoutReviewImagesSnapshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_review_images_snapshot into {@code parent} and binds it using the given binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutReviewImagesSnapshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @NonNull Object bindingComponent) {
        return (LayoutReviewImagesSnapshotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_images_snapshot, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates layout_review_images_snapshot without a parent and binds it using the default binding component.
     */
    @NonNull
    public static LayoutReviewImagesSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_review_images_snapshot without a parent and binds it using the given binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutReviewImagesSnapshotBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // With no parent, the root's layout_* attributes have no parent to resolve against.
        return (LayoutReviewImagesSnapshotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_images_snapshot, null, false, bindingComponent);
    }

    // field
    @NonNull
    public final AppCompatImageView ivSeeAllReviews;
    @NonNull
    public final RelativeLayout reviewImagesBox;
    @NonNull
    public final ScrollRecyclerView rvReviewImages;
    @NonNull
    public final AppCompatTextView tvSeeAllReviews;

    /**
     * Each field is final and set once here; the subclass supplies them from its bindings array by
     * position.
     */
    public LayoutReviewImagesSnapshotBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull AppCompatImageView ivSeeAllReviews
            , @NonNull RelativeLayout reviewImagesBox
            , @NonNull ScrollRecyclerView rvReviewImages
            , @NonNull AppCompatTextView tvSeeAllReviews
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivSeeAllReviews = ivSeeAllReviews;
        this.reviewImagesBox = reviewImagesBox;
        this.rvReviewImages = rvReviewImages;
        this.tvSeeAllReviews = tvSeeAllReviews;

    }

}
