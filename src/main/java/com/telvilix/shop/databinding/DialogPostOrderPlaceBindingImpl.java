/*
 * Fills the post-order dialog from an OrderPlaced value: executeBindings reads its shipping days,
 * completed payment mode and amount paid, formats them into three texts and toggles two sections
 * depending on whether the mode is COD. mapBindings fills fourteen slots, seven found through
 * binding tags and seven by id; the constructor hands ten of them to the base class and keeps the
 * tagged LinearLayout, two ConstraintLayouts and an AppCompatTextView itself. Bit 0x1 marks an
 * OrderPlaced change and bit 0x8 a full invalidation; the order-dependent block runs on either,
 * while the icon text on mboundView6 is built only on full invalidation.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.AddAddressResp;
import com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode;
import com.telvilix.shop.legacy.model.commerce.OrderPlaced;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogPostOrderPlaceBindingImpl extends DialogPostOrderPlaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor's casts depend on these slot numbers, e.g. cl_header in slot 7 becomes
     * clHeader and iv_close in slot 9 becomes ivClose.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 are views found only by id. Slots 0 to 6 are found through binding tags.
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.iv_rupee_symbol, 10);
        sViewsWithIds.put(R.id.tv_amount_to_pay_msg, 11);
        sViewsWithIds.put(R.id.iv_tick, 12);
        sViewsWithIds.put(R.id.tv_see_order, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public DialogPostOrderPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 6 from binding tags plus 7 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogPostOrderPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots feed the bound text views: slot 1 is tvSubTitle, 3 is tvAmountToPay and 5
        // is tvAmountToPayOnline; slots 2, 4 and 6 stay in this class as the two toggled sections
        // and the icon text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used, here and on each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAmountToPay.setTag(null);
        this.tvAmountToPayOnline.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which still matches the 0x9 mask, so the first pass runs both blocks
        // of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 36, 33 and 32 route to the three setters; any other id returns false so the caller
        // knows this layout lacks the variable.
        if (36 == variableId) {
            setOrderPlaced((com.telvilix.shop.legacy.model.commerce.OrderPlaced) variable);
        }
        else if (33 == variableId) {
            setOrderAddrResp((com.telvilix.shop.legacy.model.commerce.AddAddressResp) variable);
        }
        else if (32 == variableId) {
            setOnlinePaymentMode((com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlinePaymentMode(@Nullable OnlinePaymentMode OnlinePaymentMode) {
        this.mOnlinePaymentMode = OnlinePaymentMode;
    }

    @Override
    public void setOrderAddrResp(@Nullable AddAddressResp OrderAddrResp) {
        this.mOrderAddrResp = OrderAddrResp;
    }

    @Override
    public void setOrderPlaced(@Nullable OrderPlaced OrderPlaced) {
        this.mOrderPlaced = OrderPlaced;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask but not 0x8, so the next pass recomputes the order
            // texts and visibilities and leaves the icon text on mboundView6 untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setOrderPlaced that arrives
        // mid-pass set a fresh bit and get its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same OrderPlaced even if the field is
        // replaced meanwhile.
        com.telvilix.shop.legacy.model.commerce.OrderPlaced orderPlaced = mOrderPlaced;
        int orderPlacedShippingDays = 0;
        boolean aBooleanTrueViewGoneViewVisible = false;
        long orderPlacedAmountPaid = 0;
        java.lang.String aStringYouNeedToPayOrderPlacedAmountPaidResTvAmountToPayRe = null;
        java.lang.String stringOrderShipInDaysOrthorpsubtitle2OrderPlacedShipping = null;
        java.lang.String tvAmountToPayResourcesGetStringR2stringYouNeedToPay = null;
        java.lang.String tvAmountToPayOnlineResourcesGetStringR2stringPaymentSucc = null;
        boolean aBooleanFalseViewGoneViewVisible = false;
        com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode orderPlacedPaymentCompletedMode = null;

        // 0x9 combines 0x1 and 0x8. Right after construction the flags are 0x8 and a later
        // setOrderPlaced leaves 0x1; both run this block.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null order the defaults stay: 0 shipping days, amount 0 and a null mode;
                // null is not COD, so mboundView4 gets true and mboundView2 false. With mode COD
                // it is the reverse. The amount goes through getRupeeText once, and that result
                // fills both you_need_to_pay and payment_successful_x.
                if (orderPlaced != null) {
                    // read orderPlaced.shippingDays
                    orderPlacedShippingDays = orderPlaced.getShippingDays();
                    // read orderPlaced.paymentCompletedMode
                    orderPlacedPaymentCompletedMode = orderPlaced.getPaymentCompletedMode();
                    // read orderPlaced.amountPaid
                    orderPlacedAmountPaid = orderPlaced.getAmountPaid();
                }

                // read StringUtils.getString(@string/order_ship_in_days, orderPlaced.shippingDays)
                stringOrderShipInDaysOrthorpsubtitle2OrderPlacedShipping = com.telvilix.shop.legacy.utilities.StringUtils.getString(tvSubTitle.getResources().getString(R.string.order_ship_in_days), orderPlacedShippingDays);


                // read (orderPlaced.paymentCompletedMode == OnlinePaymentMode.COD)
                aBooleanTrueViewGoneViewVisible = (orderPlacedPaymentCompletedMode == (com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode.COD));
                // read (orderPlaced.paymentCompletedMode != OnlinePaymentMode.COD)
                aBooleanFalseViewGoneViewVisible = (orderPlacedPaymentCompletedMode != (com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode.COD));
                // read com.telvilix.shop.util.CommerceUtils.getRupeeText(orderPlaced.amountPaid)
                aStringYouNeedToPayOrderPlacedAmountPaidResTvAmountToPayRe = com.telvilix.shop.util.CommerceUtils.getRupeeText(orderPlacedAmountPaid);
                // read @string/you_need_to_pay
                tvAmountToPayResourcesGetStringR2stringYouNeedToPay = tvAmountToPay.getResources().getString(R.string.you_need_to_pay, aStringYouNeedToPayOrderPlacedAmountPaidResTvAmountToPayRe);
                // read @string/payment_successful_x
                tvAmountToPayOnlineResourcesGetStringR2stringPaymentSucc = tvAmountToPayOnline.getResources().getString(R.string.payment_successful_x, aStringYouNeedToPayOrderPlacedAmountPaidResTvAmountToPayRe);
        }
        // Same mask as the block above, so views are written only in a pass that just computed
        // their values rather than with the starting defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            // The two values come from == and != on the same operands, so exactly one of
            // mboundView2 and mboundView4 receives true.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView2, aBooleanTrueViewGoneViewVisible);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView4, aBooleanFalseViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvAmountToPay, tvAmountToPayResourcesGetStringR2stringYouNeedToPay);
            TextViewBindingAdapter.setText(this.tvAmountToPayOnline, tvAmountToPayOnlineResourcesGetStringR2stringPaymentSucc);
            TextViewBindingAdapter.setText(this.tvSubTitle, stringOrderShipInDaysOrthorpsubtitle2OrderPlacedShipping);
        }
        // Only invalidateAll sets 0x8, and every input here is a fixed resource, so this text is
        // built on the first pass and on full invalidations, never on an order change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes the or_click_on_top_left_icon string, the ic_shop_menu drawable, null, and
            // the dp_14 dimension for both dimension arguments, all resolved through mboundView6's
            // resources.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.addImagesWithText(this.mboundView6, mboundView6.getResources().getString(R.string.or_click_on_top_left_icon), getDrawableFromResource(mboundView6, R.drawable.ic_shop_menu), null, mboundView6.getResources().getDimension(R.dimen.dp_14), mboundView6.getResources().getDimension(R.dimen.dp_14));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
