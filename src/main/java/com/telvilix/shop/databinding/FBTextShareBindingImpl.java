/*
 * Binds the fb_text_share layout, which has no expressions. The static table gives each of the 14
 * named views a fixed slot, and the constructor passes those slots to the parent's fields. The
 * dirty-flag methods only track whether the one initial pass has run. executeBindings writes
 * nothing to the views; it just clears the mask so hasPendingBindings turns false.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class FBTextShareBindingImpl extends FBTextShareBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix the bindings[] index each cast in the constructor reads. Slot 0
        // is kept for the root, so changing an entry here means changing the matching cast.
        sViewsWithIds.put(R.id.iv_copy, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.tv_sub_description, 3);
        sViewsWithIds.put(R.id.cl_instructions, 4);
        sViewsWithIds.put(R.id.civ_user, 5);
        sViewsWithIds.put(R.id.tv_posting_to, 6);
        sViewsWithIds.put(R.id.tv_facebook, 7);
        sViewsWithIds.put(R.id.tv_sharing_to, 8);
        sViewsWithIds.put(R.id.tv_public, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.iv_hand, 11);
        sViewsWithIds.put(R.id.tv_press, 12);
        sViewsWithIds.put(R.id.cb_show, 13);
        sViewsWithIds.put(R.id.tv_got_it, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FBTextShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 15 slots: the root at 0 plus the 14 ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FBTextShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (com.telvilix.shop.legacy.utilities.widget.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the other slots are filled by id through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables. It keeps
                // hasPendingBindings true until the first executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Handles no variable ids, so the call stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so the pass only resets the mask, under the
            // same lock the other methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
