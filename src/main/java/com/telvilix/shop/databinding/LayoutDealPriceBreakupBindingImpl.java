/*
 * Concrete binding for the deal price breakup layout. The static id table tells mapBindings where
 * each of 16 id-bearing views goes, and the constructor casts those slots into the fields of
 * LayoutDealPriceBreakupBinding. The layout has no variables and no expressions, so the binding
 * keeps only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class LayoutDealPriceBreakupBindingImpl extends LayoutDealPriceBreakupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root LinearLayout and the ids take 1 to 16, which is why mapBindings is
        // asked for 17 slots; each index must match its cast in the constructor.
        sViewsWithIds.put(R.id.tv_mrp_2, 1);
        sViewsWithIds.put(R.id.tv_telvilix_price_2, 2);
        sViewsWithIds.put(R.id.tv_delivery_charge, 3);
        sViewsWithIds.put(R.id.fl_gold_discount, 4);
        sViewsWithIds.put(R.id.tv_goldcoin_discount_label, 5);
        sViewsWithIds.put(R.id.tvGoldCoinDiscountAmount, 6);
        sViewsWithIds.put(R.id.tv_max_gc_limit, 7);
        sViewsWithIds.put(R.id.fl_special_discount, 8);
        sViewsWithIds.put(R.id.tv_special_discount, 9);
        sViewsWithIds.put(R.id.fl_client_discount, 10);
        sViewsWithIds.put(R.id.tv_client_discount_message, 11);
        sViewsWithIds.put(R.id.tv_client_discount, 12);
        sViewsWithIds.put(R.id.tv_final_price, 13);
        sViewsWithIds.put(R.id.tv_final_price_message, 14);
        sViewsWithIds.put(R.id.greenBorder, 15);
        sViewsWithIds.put(R.id.tvYouAreSaving, 16);
    }

    // views
    public final LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public LayoutDealPriceBreakupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutDealPriceBreakupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing in this layout is registered for change notifications.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so mDirtyFlags goes from -1 to 0x1 and a first pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for every variable id without storing anything, so a caller setting any
            // variable is told it was accepted.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the views keep what the layout or calling code set, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
