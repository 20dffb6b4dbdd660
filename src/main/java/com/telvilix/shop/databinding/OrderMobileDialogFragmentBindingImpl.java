/*
 * Maps a mobile-number entity, a deal and an entry-enabled flag onto the order dialog views, and
 * copies typed text back into the entity. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and refreshes just the views whose inputs changed. Bit 0x1 is the entity, 0x2 the deal,
 * 0x4 the flag, 0x8 and 0x10 come from entity field changes, and 0x20 is a full refresh. Bits from
 * 0x40 upward record which side of a conditional was taken, and the included note binding is
 * refreshed in the same pass.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.CurrentDeal;
import com.telvilix.shop.legacy.model.commerce.OrderBookMobileNoEntity;

import androidx.databinding.adapters.Converters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.view.ViewCompat;

public class OrderMobileDialogFragmentBindingImpl extends OrderMobileDialogFragmentBinding  {

    /**
     * Slot 1, which is clMobileNo, contains one include of layout_order_whatsapp_note; its binding
     * is stored at slot 5 of the 13-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 12 for views that have ids but no bound expressions; slots 0 to
     * 4 are found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_whatsapp_note"},
            new int[] {5},
            new int[] {R.layout.layout_order_whatsapp_note});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_cancel, 7);
        sViewsWithIds.put(R.id.tv_mobile_no_label, 8);
        sViewsWithIds.put(R.id.et_mobile_code, 9);
        sViewsWithIds.put(R.id.fl_bottom_bar, 10);
        sViewsWithIds.put(R.id.view_shadow_top, 11);
        sViewsWithIds.put(R.id.tv_place_order, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Binding for the included note layout; it receives a color during a full refresh and is
     * executed at the end of each pass.
     */
    @NonNull
    public final LayoutOrderWhatsappNoteBinding mboundView1;
    // Inverse Binding Event Handlers
    public InverseBindingListener tietMobileNoandroidTextAttrChanged = new InverseBindingListener() {

        // Called by the text watcher on each edit of tietMobileNo; the edit is dropped when no
        // entity is set, since there is nothing to write into.
        @Override
        public void onChange() {
            // Writes the edited text back into mobileNo.mobileNum
            String mobileNumberMobileNumJavaLangStringTrimAndroidDatabindingCollectionsMutableStringRefView = TextViewBindingAdapter.getTextString(tietMobileNo);
            // localize variables for thread safety
            // mobileNo
            OrderBookMobileNoEntity mobileNo = mMobileNo;
            // mobileNo != null
            boolean mobileNoJavaLangObjectNull = false;



            mobileNoJavaLangObjectNull = (mobileNo) != (null);
            if (mobileNoJavaLangObjectNull) {

                mobileNo.setMobileNum(((java.lang.String) (mobileNumberMobileNumJavaLangStringTrimAndroidDatabindingCollectionsMutableStringRefView)));
            }
        }
    };
    // binding flags
    public long mDirtyFlags = -1;

    /**
     * Collects the views into a 13-slot array: root at 0, tagged views at 1 to 4, the include at 5
     * and id-only views at 6 to 12.
     */
    public OrderMobileDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public OrderMobileDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single observable slot that setMobileNo uses;
        // slots 1 and 3 feed clMobileNo and clPlaceOrder, slot 2 the mobile text field and slot 4
        // the payment text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags removes the markers used to find these views during mapping, so they
        // do not stay on the views.
        this.clMobileNo.setTag(null);
        this.clPlaceOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutOrderWhatsappNoteBinding) bindings[5];
        // Links the note binding to this one so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.tietMobileNo.setTag(null);
        this.tvCodEasyReturn.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that tests input bits, so the next pass recomputes
                // every view; it also re-attaches the text watcher and sets the note color, which
                // only the 0x20 branch does.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the note binding counts too, since it runs as part of this binding's
        // pass.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter sends through notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (30 == variableId) {
            setMobileNo((com.telvilix.shop.legacy.model.commerce.OrderBookMobileNoEntity) variable);
        }
        else if (12 == variableId) {
            setDealDetails((com.telvilix.shop.legacy.model.commerce.CurrentDeal) variable);
        }
        else if (29 == variableId) {
            setMobileEntryEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileNo(@Nullable OrderBookMobileNoEntity MobileNo) {
        // Registers the entity in observable slot 0, which drops the listener on any previous
        // entity, so its field changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, MobileNo);
        this.mMobileNo = MobileNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDealDetails(@Nullable CurrentDeal DealDetails) {
        // No observer is registered for the deal, so changes inside it are not seen until this
        // setter is called again; bit 0x2 only refreshes the payment text, through mask 0x22.
        this.mDealDetails = DealDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMobileEntryEnabled(@Nullable Boolean MobileEntryEnabled) {
        // Bit 0x4 falls only inside mask 0x35, so it affects just the place-order button's tint
        // and enabled state.
        this.mMobileEntryEnabled = MobileEntryEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included note binding observes with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileNo((com.telvilix.shop.legacy.model.commerce.OrderBookMobileNoEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole entity, field 31 marks both the text (0x8) and the validate-driven
     * button state (0x10), and field 52 marks only the button state; returning true makes the base
     * class request a rebind.
     */
    private boolean onChangeMobileNo(OrderBookMobileNoEntity MobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter call during this pass sets
        // fresh bits and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mobileNo
        OrderBookMobileNoEntity mobileNo = mMobileNo;
        // dealDetails
        CurrentDeal dealDetails = mDealDetails;
        // mobileNo.validate
        boolean mobileEntry = false;
        // mobileNo.mobileNum
        java.lang.String mobileNoString = null;
        // dealDetails.paymentMode
        com.telvilix.shop.legacy.model.commerce.PaymentMode dealDetailsPaymentMode = null;
        // mobileEntryEnabled
        java.lang.Boolean mobileEntryEnabled = mMobileEntryEnabled;
        // mobileEntry ? mobileEntryEnabled : false
        boolean mobileEntryMobileEntryEnabledFalse = false;
        // dealDetails.paymentMode == PaymentMode.ONLINE
        boolean dealDetailsPaymentModePaymentModeONLINE = false;
        // codText
        java.lang.String codText = null;
        // dealDetails.paymentMode == PaymentMode.ONLINE ? @string/pay_online : codText
        java.lang.String longDealDetailsPaymentModePaymentModeONLINEAndroidStringPaymentModeOnlineCodText = null;
        // dealDetails.paymentMode == PaymentMode.COD ? @string/pay_cash_on_delivery : @string/pay_later_cod
        int longDealDetailsPaymentModePaymentModeCODAndroidStringPayCashOnDeliveryAndroidStringPayLaterCOD = 0;
        // dealDetails.paymentMode == PaymentMode.COD
        boolean dealDetailsPaymentModePaymentModeCOD = false;
        // (mobileEntry ? mobileEntryEnabled : false) ? @color/feed_follow : @color/disable_invitation_button
        int booleanMobileEntryMobileEntryEnabledFalseAndroidColorFeedFollowAndroidColorDisableInvitationButton = 0;
        // color of the WhatsApp note layout
        int whatsAppNoteColor = 0;

        // Mask 0x3d covers every input feeding the mobile text or the button state; the deal bit
        // 0x2 is left out.
        if ((dirtyFlags & 0x3dL) != 0) {


            // The text depends only on the entity (0x1), its text field (0x8) or a full refresh; a
            // null entity leaves the text null.
            if ((dirtyFlags & 0x29L) != 0) {
                if (mobileNo != null) {
                    // read mobileNo.getMobileNum()
                    mobileNoString = mobileNo.getMobileNum();
                }
            }
            // mobileEntry is false when there is no entity; the 0x800 or 0x400 bit records which
            // branch was taken.
            if((dirtyFlags & 0x35L) != 0) {
                if (mobileNo != null) {
                    // read mobileNo.validate
                    mobileEntry = mobileNo.getValidate();
                }
                else {
                    mobileEntry = false;
                }
                if(mobileEntry) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // A null deal leaves the payment mode null, which is not equal to ONLINE, so it follows
        // the non-online path.
        if ((dirtyFlags & 0x22L) != 0) {



                if (dealDetails != null) {
                    // read dealDetails.getPaymentMode()
                    dealDetailsPaymentMode = dealDetails.getPaymentMode();
                }

                    // read dealDetails.paymentMode == PaymentMode.ONLINE
                    dealDetailsPaymentModePaymentModeONLINE = (dealDetailsPaymentMode) == (com.telvilix.shop.legacy.model.commerce.PaymentMode.ONLINE);
            // Bit 0x40 marks the non-online case, and it is the only branch bit read again below,
            // where it decides whether codText is built.
            if((dirtyFlags & 0x22L) != 0) {
                if(dealDetailsPaymentModePaymentModeONLINE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // safeUnbox turns a null flag into false, so the result is true only when validate is true
        // and the flag is true; for example, validate true with a null flag gives false.
        if ((dirtyFlags & 0x35L) != 0) {



                // read (mobileEntry ? mobileEntryEnabled : false)
                mobileEntryMobileEntryEnabledFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(mobileEntry ? androidx.databinding.ViewDataBinding.safeUnbox(mobileEntryEnabled) : false));
            if((dirtyFlags & 0x35L) != 0) {
                if(mobileEntryMobileEntryEnabledFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs only for a non-online mode: COD picks pay_cash_on_delivery, and any other mode,
        // including null, picks pay_later_cod; a null deal therefore shows pay_later_cod.
        if ((dirtyFlags & 0x40L) != 0) {



                    // read dealDetails.paymentMode == PaymentMode.COD
                    dealDetailsPaymentModePaymentModeCOD = (dealDetailsPaymentMode) == (com.telvilix.shop.legacy.model.commerce.PaymentMode.COD);
            if((dirtyFlags & 0x40L) != 0) {
                if(dealDetailsPaymentModePaymentModeCOD) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read dealDetails.paymentMode == PaymentMode.COD ? @string/pay_cash_on_delivery : @string/pay_later_cod
                longDealDetailsPaymentModePaymentModeCODAndroidStringPayCashOnDeliveryAndroidStringPayLaterCOD = ((dealDetailsPaymentModePaymentModeCOD) ? (R.string.pay_cash_on_delivery) : (R.string.pay_later_cod));
            // read tvCodEasyReturn.getResources().getString(dealDetails.paymentMode == PaymentMode.COD ? @string/pay_cash_on_delivery : @string/pay_later_cod)
            codText = tvCodEasyReturn.getResources().getString(longDealDetailsPaymentModePaymentModeCODAndroidStringPayCashOnDeliveryAndroidStringPayLaterCOD);
        }
        // ONLINE shows pay_online; otherwise it uses codText, which the previous block built
        // because bit 0x40 was set in this same pass.
        if ((dirtyFlags & 0x22L) != 0) {



                    // read dealDetails.paymentMode == PaymentMode.ONLINE ? @string/pay_online : codText
                    longDealDetailsPaymentModePaymentModeONLINEAndroidStringPaymentModeOnlineCodText = ((dealDetailsPaymentModePaymentModeONLINE) ? (tvCodEasyReturn.getResources().getString(R.string.pay_online)) : (codText));
        }
        if ((dirtyFlags & 0x35L) != 0) {


                        // Both colors are resolved from clPlaceOrder's context;
                        // green-versus-disabled follows the same boolean that sets the enabled
                        // state below.
                        booleanMobileEntryMobileEntryEnabledFalseAndroidColorFeedFollowAndroidColorDisableInvitationButton = ((mobileEntryMobileEntryEnabledFalse) ? (androidx.databinding.ViewDataBinding.getColorFromResource(clPlaceOrder, R.color.feed_follow)) : (androidx.databinding.ViewDataBinding.getColorFromResource(clPlaceOrder, R.color.disable_invitation_button)));
        }

        if ((dirtyFlags & 0x35L) != 0) {

            // Tint and enabled state are set under the same condition from the same boolean, so
            // the button color matches its enabled state after each pass.
            ViewCompat.setBackgroundTintList(this.clPlaceOrder, Converters.convertColorToColorStateList(booleanMobileEntryMobileEntryEnabledFalseAndroidColorFeedFollowAndroidColorDisableInvitationButton));
            this.clPlaceOrder.setEnabled(mobileEntryMobileEntryEnabledFalse);
        }
        // Only a full refresh sets the note color and attaches the watcher, so the watcher is
        // added once per invalidation rather than on every text change.
        if ((dirtyFlags & 0x20L) != 0) {

            // read R.color.black through the root view
            whatsAppNoteColor = androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.black);

            this.mboundView1.setColor(whatsAppNoteColor);
            TextViewBindingAdapter.setTextWatcher(this.tietMobileNo, null, null, null, tietMobileNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // setText leaves the field alone when the text is unchanged, which keeps the cursor in
            // place while the user types and the inverse listener writes back.
            TextViewBindingAdapter.setText(this.tietMobileNo, mobileNoString);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Shows pay_online, pay_cash_on_delivery or pay_later_cod, as chosen above from the
            // deal's payment mode.
            TextViewBindingAdapter.setText(this.tvCodEasyReturn, longDealDetailsPaymentModePaymentModeONLINEAndroidStringPaymentModeOnlineCodText);
        }
        // Runs the note binding's pending work after its color was set above, so it shows the new
        // value in this same pass.
        executeBindingsOn(mboundView1);
    }
}
