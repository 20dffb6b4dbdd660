/*
 * Locates the sixteen named views of part_user_view by id and the root ConstraintLayout by tag,
 * then keeps a dirty flag without binding any values. mapBindings fills a 17-slot array from
 * sViewsWithIds, and the second constructor casts each slot into the parent's fields. The layout
 * has no variables or expressions, so invalidateAll and executeBindings only set and clear one
 * bit. The binding mainly gives typed access to the views.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import androidx.databinding.DataBindingComponent;

public class UserViewBindingImpl extends UserViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 16 here. Slot 0 has no entry and holds the root.
        sViewsWithIds.put(R.id.iv_user_image, 1);
        sViewsWithIds.put(R.id.iv_crown, 2);
        sViewsWithIds.put(R.id.iv_tick_image, 3);
        sViewsWithIds.put(R.id.rbRating, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_info, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.ll_user_chat, 8);
        sViewsWithIds.put(R.id.iv_action_img, 9);
        sViewsWithIds.put(R.id.tv_chat, 10);
        sViewsWithIds.put(R.id.tv_seller, 11);
        sViewsWithIds.put(R.id.ll_user_action, 12);
        sViewsWithIds.put(R.id.tv_user_action_icon, 13);
        sViewsWithIds.put(R.id.tv_user_action_text, 14);
        sViewsWithIds.put(R.id.ll_view_user, 15);
        sViewsWithIds.put(R.id.tv_user_view, 16);
    }
    // views
    public final ConstraintLayout mboundView0;

    public UserViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: 0 for the root and 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public UserViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers come from sViewsWithIds (for example barrier at 7 and ivUserImage at
        // 1), so these casts must stay in step with that table.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (AppCompatRatingBar) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is the only view found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It keeps hasPendingBindings true until a pass clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, though there is no variable to set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // Clearing the bit is all the pass does; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
