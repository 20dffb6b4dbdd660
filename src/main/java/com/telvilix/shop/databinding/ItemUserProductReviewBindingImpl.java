/*
 * Binds a product review item: it finds seven views, keeps a dirty-flag word that setters and
 * invalidateAll mark under a lock, and on each binding pass puts the media item's thumbnail URL
 * into the product image and its content text into the review view. The constructor maps the views
 * and then calls invalidateAll, so a first pass runs even before a media item is set. setVariable
 * routes the layout's variable id to setMediaItem. executeBindings reads the flags once and clears
 * them, so later changes queue a fresh pass.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

public class ItemUserProductReviewBindingImpl extends ItemUserProductReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 3 to 6 of the bindings array; slots 0 to 2 hold the
        // root, the product image and the review text, which the constructor takes from the same
        // array by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_user_product_review, 3);
        sViewsWithIds.put(R.id.user_view, 4);
        sViewsWithIds.put(R.id.productImage, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;
    public ItemUserProductReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, in the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemUserProductReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.telvilix.shop.legacy.utilities.widget.SquareFrameLayout) bindings[5]
            , (com.telvilix.shop.util.widget.ReadMoreTextView) bindings[2]
            , (com.telvilix.shop.legacy.utilities.widget.UserView) bindings[4]
            );
        this.ivProductImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; setMediaItem uses 0x1, and executeBindings
                // reacts to either through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is the id that setMediaItem reports; any other id returns false, telling the
        // caller this layout has no such variable.
        if (27 == variableId) {
            setMediaItem((com.telvilix.shop.web.model.FeedObject.MediaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaItem(@Nullable com.telvilix.shop.web.model.FeedObject.MediaItem MediaItem) {
        this.mMediaItem = MediaItem;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // running pass stays set and causes another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step; a setter that runs during this pass
            // sets bits again for the next pass.
            mDirtyFlags = 0;
        }
        boolean hasMediaItem = false;
        java.lang.String mediaItemContentTextValue = null;
        java.lang.String mediaItemThumbnailUrl = null;
        // The field is read once, so the whole pass works from a single item even if setMediaItem
        // replaces it meanwhile.
        com.telvilix.shop.web.model.FeedObject.MediaItem mediaItem = mMediaItem;
        com.telvilix.shop.web.model.TextData mediaItemContentText = null;

        // Example: right after construction the flags are 0x2, 0x2 & 0x3 is non-zero and mediaItem
        // is null, so the URL and the text both stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // read mediaItem != null
                hasMediaItem = (mediaItem) != (null);
            if (hasMediaItem) {
                // read mediaItem.contentText
                mediaItemContentText = mediaItem.getContentText();
                // read mediaItem.thumbnailUrl
                mediaItemThumbnailUrl = mediaItem.getThumbnailUrl();
            }


                // The text value is read only when contentText is non-null; a missing text object
                // leaves the value null, which clears the review view.
                if (mediaItemContentText != null) {
                    // read mediaItem.contentText.value
                    mediaItemContentTextValue = mediaItemContentText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is passed on every pass, including when the URL is null.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindImage(this.ivProductImage, mediaItemThumbnailUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivProductImage, R.drawable.product_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReview, mediaItemContentTextValue);
        }
    }
}
