/*
 * Connects the views of the order-details layout to the fields of the binding and keeps them
 * refreshed. A static table gives each id'd view a slot in a 98-entry array. mapBindings fills
 * that array from the inflated root, and the second constructor hands the slots to the superclass.
 * Two copies of the inc_amount_paid layout are nested bindings. Invalidation, the pending-work
 * check and the lifecycle owner are forwarded to both, and changes they report set bits in
 * mDirtyFlags. No layout variables exist, so a rebind pass only clears the flags and runs the two
 * nested bindings.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class OrderDetailsActivityBindingImpl extends OrderDetailsActivityBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 98 must equal the count passed to mapBindings, because both describe the same
        // slot array, indexed 0 to 97.
        sIncludes = new IncludedLayouts(98);
        // The view in slot 1 contains one include of inc_amount_paid, and that include's binding
        // is stored in slot 3 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"inc_amount_paid"},
            new int[] {3},
            new int[] {R.layout.inc_amount_paid});
        // The same included layout appears a second time inside the view in slot 2, and its
        // binding goes to slot 4. Two separate nested bindings therefore exist for one layout
        // file.
        sIncludes.setIncludes(2, 
            new String[] {"inc_amount_paid"},
            new int[] {4},
            new int[] {R.layout.inc_amount_paid});
        // Views found by their id rather than by a binding tag take slots 5 through 97. Slot 0 is
        // the root, slots 1 and 2 are the tagged containers, and 3 and 4 are the includes. Each id
        // needs a distinct slot below 98, or mapBindings would overwrite or overflow the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.iv_order_back_arrow, 6);
        sViewsWithIds.put(R.id.ll_place_holder, 7);
        sViewsWithIds.put(R.id.tv_order_empty, 8);
        sViewsWithIds.put(R.id.scrollview_layout, 9);
        sViewsWithIds.put(R.id.cl_product_details, 10);
        sViewsWithIds.put(R.id.tv_order_id, 11);
        sViewsWithIds.put(R.id.order_dummy, 12);
        sViewsWithIds.put(R.id.ll_discount_ribbon_top, 13);
        sViewsWithIds.put(R.id.iv_confetti_rupee_top, 14);
        sViewsWithIds.put(R.id.tv_discount_confetti_label_top, 15);
        sViewsWithIds.put(R.id.tv_discount_confetti_cost_top, 16);
        sViewsWithIds.put(R.id.ll_confetti_ribbon, 17);
        sViewsWithIds.put(R.id.iv_confetti_gold_coin, 18);
        sViewsWithIds.put(R.id.tv_confetti_label, 19);
        sViewsWithIds.put(R.id.tv_confetti_cost, 20);
        sViewsWithIds.put(R.id.iv_product, 21);
        sViewsWithIds.put(R.id.tv_over_image, 22);
        sViewsWithIds.put(R.id.tv_product_name, 23);
        sViewsWithIds.put(R.id.tv_product_description, 24);
        sViewsWithIds.put(R.id.tv_product_attributes, 25);
        sViewsWithIds.put(R.id.tv_product_cost, 26);
        sViewsWithIds.put(R.id.tv_status_message, 27);
        sViewsWithIds.put(R.id.tv_money_saved, 28);
        sViewsWithIds.put(R.id.tv_review, 29);
        sViewsWithIds.put(R.id.cl_payment_empty_view, 30);
        sViewsWithIds.put(R.id.tv_payment_empty_title, 31);
        sViewsWithIds.put(R.id.tv_payment_empty_cta, 32);
        sViewsWithIds.put(R.id.ll_cta, 33);
        sViewsWithIds.put(R.id.ll_left, 34);
        sViewsWithIds.put(R.id.tv_left, 35);
        sViewsWithIds.put(R.id.ll_right, 36);
        sViewsWithIds.put(R.id.tv_right, 37);
        sViewsWithIds.put(R.id.tv_cta_note, 38);
        sViewsWithIds.put(R.id.cl_order_status, 39);
        sViewsWithIds.put(R.id.tv_order_status_label, 40);
        sViewsWithIds.put(R.id.order_status_dummy, 41);
        sViewsWithIds.put(R.id.cl_single_status, 42);
        sViewsWithIds.put(R.id.iv_status_tick, 43);
        sViewsWithIds.put(R.id.tv_order_status, 44);
        sViewsWithIds.put(R.id.tv_order_status_date, 45);
        sViewsWithIds.put(R.id.tv_order_status_note, 46);
        sViewsWithIds.put(R.id.rv_order_status_story, 47);
        sViewsWithIds.put(R.id.cl_shipping_details, 48);
        sViewsWithIds.put(R.id.csl_product_review, 49);
        sViewsWithIds.put(R.id.tv_one_step_away, 50);
        sViewsWithIds.put(R.id.tv_review_inspire_others, 51);
        sViewsWithIds.put(R.id.csl_add_review, 52);
        sViewsWithIds.put(R.id.tv_add_review, 53);
        sViewsWithIds.put(R.id.iv_arrow, 54);
        sViewsWithIds.put(R.id.cl_address_view, 55);
        sViewsWithIds.put(R.id.tv_order_address_label, 56);
        sViewsWithIds.put(R.id.address_dummy, 57);
        sViewsWithIds.put(R.id.tv_address_name, 58);
        sViewsWithIds.put(R.id.tv_order_address, 59);
        sViewsWithIds.put(R.id.tv_address_phone_label, 60);
        sViewsWithIds.put(R.id.tv_address_phone, 61);
        sViewsWithIds.put(R.id.tv_address_email_label, 62);
        sViewsWithIds.put(R.id.tv_address_email, 63);
        sViewsWithIds.put(R.id.cl_address_empty_view, 64);
        sViewsWithIds.put(R.id.ll_address_empty_view, 65);
        sViewsWithIds.put(R.id.tv_address_empty_title, 66);
        sViewsWithIds.put(R.id.tv_address_empty_cta, 67);
        sViewsWithIds.put(R.id.tv_bill_label, 68);
        sViewsWithIds.put(R.id.bill_dummy_top, 69);
        sViewsWithIds.put(R.id.ll_mrp, 70);
        sViewsWithIds.put(R.id.tv_mrp_label, 71);
        sViewsWithIds.put(R.id.tv_mrp, 72);
        sViewsWithIds.put(R.id.ll_telvilix_price, 73);
        sViewsWithIds.put(R.id.tv_telvilix_price_label, 74);
        sViewsWithIds.put(R.id.tv_telvilix_price, 75);
        sViewsWithIds.put(R.id.ll_delivery_charge, 76);
        sViewsWithIds.put(R.id.tv_delivery_charge_label, 77);
        sViewsWithIds.put(R.id.tv_delivery_charge, 78);
        sViewsWithIds.put(R.id.ll_special_discount, 79);
        sViewsWithIds.put(R.id.tv_special_discount_label, 80);
        sViewsWithIds.put(R.id.tv_special_discount, 81);
        sViewsWithIds.put(R.id.ll_discount_ribbon_bottom, 82);
        sViewsWithIds.put(R.id.iv_confetti_rupee_bottom, 83);
        sViewsWithIds.put(R.id.tv_discount_confetti_label_bottom, 84);
        sViewsWithIds.put(R.id.tv_discount_confetti_cost_bottom, 85);
        sViewsWithIds.put(R.id.bill_dummy_bottom, 86);
        sViewsWithIds.put(R.id.ll_final_price, 87);
        sViewsWithIds.put(R.id.tv_final_price_label, 88);
        sViewsWithIds.put(R.id.tv_final_price, 89);
        sViewsWithIds.put(R.id.cl_bottom_banner, 90);
        sViewsWithIds.put(R.id.cl_payment_cod, 91);
        sViewsWithIds.put(R.id.iv_banner_image, 92);
        sViewsWithIds.put(R.id.tv_banner_title, 93);
        sViewsWithIds.put(R.id.tv_banner_description, 94);
        sViewsWithIds.put(R.id.cl_payment_online, 95);
        sViewsWithIds.put(R.id.iv_tick, 96);
        sViewsWithIds.put(R.id.tv_amount_to_pay_online, 97);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it. Bit 0x1 marks
     * the bottom include as changed, 0x2 the top include, and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds the root LinearLayout from slot 0 so its tag can be cleared after mapping.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and places each view in the 98-slot array by its
     * binding tag or by the id table. Included layouts get their own nested bindings in slots 3
     * and 4.
     */
    public OrderDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    /**
     * The value 2 passed to the superclass is the number of local observable fields. These are the
     * two included bindings, which later arrive in onFieldChange as localFieldId 0 and 1. Each
     * cast must match the view type in the layout, or construction fails with a
     * ClassCastException.
     */
    public OrderDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[1]
            , (com.telvilix.shop.databinding.AmountPaidViewBinding) bindings[4]
            , (com.telvilix.shop.databinding.AmountPaidViewBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (android.widget.TextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // The tags mapBindings used to locate these containers are cleared here, leaving the tag
        // slot free on the live views.
        this.clBillDetails.setTag(null);
        this.flAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later lookup from the view return this same
        // instance instead of binding again.
        setRootTag(root);
        // This call comes last so that every field, including mboundView0, is assigned before a
        // rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's monitor, the same lock used by
        // hasPendingBindings, the change handlers and executeBindings.
        synchronized(this) {
                // This is an assignment, not an OR. Any pending 0x1 or 0x2 bits are dropped,
                // because a full invalidation covers them.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so a full refresh also reaches the views inside
        // both includes.
        incTopAmountPaid.invalidateAll();
        incBottomAmountPaid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTopAmountPaid.hasPendingBindings()) {
            return true;
        }
        if (incBottomAmountPaid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as the parent, so any lifecycle-aware data they observe
        // follows the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incTopAmountPaid.setLifecycleOwner(lifecycleOwner);
        incBottomAmountPaid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncBottomAmountPaid((com.telvilix.shop.databinding.AmountPaidViewBinding) object, fieldId);
            case 1 :
                return onChangeIncTopAmountPaid((com.telvilix.shop.databinding.AmountPaidViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTopAmountPaid(com.telvilix.shop.databinding.AmountPaidViewBinding IncTopAmountPaid, int fieldId) {
        // Only fieldId 0 counts; in the data binding library that id signals a change to the whole
        // object. Returning true tells the caller a rebind is needed. For example, a change on the
        // top include sets 0x2, so flags 0x0 become 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBottomAmountPaid(com.telvilix.shop.databinding.AmountPaidViewBinding IncBottomAmountPaid, int fieldId) {
        // Works the same way as the top handler but sets bit 0x1. If the top include had already
        // set 0x2, the flags become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the work is done. A change reported during
        // the pass therefore sets fresh bits and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass consists only of running the pending bindings
        // of the top include and then the bottom include.
        executeBindingsOn(incTopAmountPaid);
        executeBindingsOn(incBottomAmountPaid);
    }
    /* flag mapping
        flag 0 (0x1L): incBottomAmountPaid
        flag 1 (0x2L): incTopAmountPaid
        flag 2 (0x4L): null
    flag mapping end*/
}
