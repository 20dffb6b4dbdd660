/*
 * Maps the share-deal layout into twenty-three slots and calls strikeThru on the actual-cost text
 * once per full invalidation. It has no variables and observes nothing. Slots 2 to 22 are found
 * through sViewsWithIds, while the root (slot 0) and the actual-cost text (slot 1) are found by
 * tag. After mapping, the constructor clears those two tags, stores the binding on the root and
 * calls invalidateAll, whose 0x1 bit is the only bit executeBindings checks.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class ShareDealBindingImpl extends ShareDealBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes in this layout.
        sIncludes = null;
        // The slot numbers here must match the indices cast in the second constructor. For
        // example, cl_bottom_banner maps to 15, and bindings[15] is the first view argument,
        // clBottomBanner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_banner, 2);
        sViewsWithIds.put(R.id.cl_user_details, 3);
        sViewsWithIds.put(R.id.iv_user_profile, 4);
        sViewsWithIds.put(R.id.tv_shared_by, 5);
        sViewsWithIds.put(R.id.tv_user_details, 6);
        sViewsWithIds.put(R.id.tv_user_address_details, 7);
        sViewsWithIds.put(R.id.iv_telvilix_app_name, 8);
        sViewsWithIds.put(R.id.iv_play_store, 9);
        sViewsWithIds.put(R.id.cl_deal_image, 10);
        sViewsWithIds.put(R.id.iv_product_image, 11);
        sViewsWithIds.put(R.id.tv_share_message, 12);
        sViewsWithIds.put(R.id.iv_you_save, 13);
        sViewsWithIds.put(R.id.tv_you_save, 14);
        sViewsWithIds.put(R.id.cl_bottom_banner, 15);
        sViewsWithIds.put(R.id.tv_payment_cost, 16);
        sViewsWithIds.put(R.id.tv_product_name, 17);
        sViewsWithIds.put(R.id.tv_product_description, 18);
        sViewsWithIds.put(R.id.tv_stock_left, 19);
        sViewsWithIds.put(R.id.tv_label_cod, 20);
        sViewsWithIds.put(R.id.tv_label_return, 21);
        sViewsWithIds.put(R.id.tv_label_free_shipping, 22);
    }

    public ShareDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot index, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ShareDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // has to be checked against sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.telvilix.shop.legacy.utilities.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // These two views were reached by tag, so their tags are cleared once they are captured.
        this.clShareDeal.setTag(null);
        this.tvActualCost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 instead of OR-ing it, because it is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and every id is reported as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, including the call in the constructor, so strikeThru runs
        // on the first pass and again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.telvilix.shop.util.ext.DataBindingAdapterKt.strikeThru(this.tvActualCost, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
