/*
 * Binds an order-address screen to four values: an address layout type, an order layout flag, a
 * placed order and an observable address book. It also drives two included layouts, a trust badge
 * and an add-address form. Setters and observer callbacks OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks match. The layout type picks the boxes, lists and header artwork shown, the
 * order fills product and price text, and address book validation sets the footer's look and
 * enabled state while adding or editing.
 */
package com.telvilix.shop.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.data.enums.AddressLayoutType;
import com.telvilix.shop.legacy.model.commerce.AddressBookEntity;
import com.telvilix.shop.legacy.model.commerce.OrderPlaced;
import com.telvilix.shop.legacy.utilities.StringUtils;
import com.telvilix.shop.util.CommerceUtils;
import com.telvilix.shop.util.ext.DataBindingAdapterKt;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class OrderAddressFragmentBindingImpl extends OrderAddressFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // In the 28-slot bindings array, slot 2 hosts the part_trust_badge include, whose binding
        // goes in slot 18, and slot 9 hosts the layout_add_address include, whose binding goes in
        // slot 19.
        sIncludes.setIncludes(2, 
            new String[] {"part_trust_badge"},
            new int[] {18},
            new int[] {R.layout.part_trust_badge});
        sIncludes.setIncludes(9, 
            new String[] {"layout_add_address"},
            new int[] {19},
            new int[] {R.layout.layout_add_address});
        // Views that carry ids but no expressions are mapped to slots 20 to 27, so the constructor
        // can pull them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_title, 20);
        sViewsWithIds.put(R.id.ll_timer, 21);
        sViewsWithIds.put(R.id.tv_timer, 22);
        sViewsWithIds.put(R.id.tv_discount, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
        sViewsWithIds.put(R.id.hsv_product, 25);
        sViewsWithIds.put(R.id.tv_payment_sub_title, 26);
        sViewsWithIds.put(R.id.rv_select_payment, 27);
    }
    /**
     * Pending-change bits: 0x1 badge, 0x2 address book replaced, 0x4 add-address include, 0x8
     * layout type, 0x10 order layout flag, 0x20 order, 0x40 a watched address book field, 0x1000
     * full invalidation. The field starts with every bit set until the constructor's invalidateAll
     * overwrites it, and it is only touched inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.widget.TextView mboundView10;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public OrderAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root, fills the 28 slots using sIncludes and sViewsWithIds, and
        // hands the array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public OrderAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange. Each cast assumes its slot holds that view type, so a layout whose slots
        // differ fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (com.telvilix.shop.databinding.PartTrustBadgeBinding) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.telvilix.shop.databinding.LayoutAddAddressBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.telvilix.shop.util.widget.TimerTextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on bound views are cleared after mapping. setRootTag then records this binding on
        // the root.
        this.clFooter.setTag(null);
        this.clHeader.setTag(null);
        this.ivProductImage.setTag(null);
        this.llAddNewAddress.setTag(null);
        this.llAddressBox.setTag(null);
        this.llPaymentBox.setTag(null);
        this.llShield.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvSelectAddress.setTag(null);
        this.tvDone.setTag(null);
        this.tvFinalPrice.setTag(null);
        this.tvPaymentTitle.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvSize.setTag(null);
        this.tvYouSave.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1000 is part of every mask
                // executeBindings tests, so this one bit refreshes all views. Both includes are
                // invalidated too, before a single rebind request.
                mDirtyFlags = 0x1000L;
        }
        incTrustBadge.invalidateAll();
        layoutAddAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts, so callers waiting for a settled screen
            // wait for those as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTrustBadge.hasPendingBindings()) {
            return true;
        }
        if (layoutAddAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (3 == variableId) {
            setAddressLayout((com.telvilix.shop.data.enums.AddressLayoutType) variable);
        }
        else if (35 == variableId) {
            setOrderLayout((Boolean) variable);
        }
        else if (36 == variableId) {
            setOrderPlaced((com.telvilix.shop.legacy.model.commerce.OrderPlaced) variable);
        }
        else if (1 == variableId) {
            setAddressBook((com.telvilix.shop.legacy.model.commerce.AddressBookEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which feeds both the header and visibility block (mask 0x1008) and the footer
     * block (mask 0x104a).
     */
    @Override
    public void setAddressLayout(com.telvilix.shop.data.enums.AddressLayoutType AddressLayout) {
        this.mAddressLayout = AddressLayout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which only controls mboundView2's visibility.
     */
    @Override
    public void setOrderLayout(Boolean OrderLayout) {
        this.mOrderLayout = OrderLayout;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which refreshes the product, price, size and image views. A null order is allowed
     * and falls back to zero amounts.
     */
    @Override
    public void setOrderPlaced(com.telvilix.shop.legacy.model.commerce.OrderPlaced OrderPlaced) {
        this.mOrderPlaced = OrderPlaced;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * updateRegistration runs before the field is assigned and moves the slot-1 listener to the
     * new object. This is the only setter that observes its value, so in-place changes to the
     * other three values are not seen.
     */
    @Override
    public void setAddressBook(com.telvilix.shop.legacy.model.commerce.AddressBookEntity AddressBook) {
        updateRegistration(1, AddressBook);
        this.mAddressBook = AddressBook;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their own observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incTrustBadge.setLifecycleOwner(lifecycleOwner);
        layoutAddAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. Unmatched ids return false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTrustBadge((com.telvilix.shop.databinding.PartTrustBadgeBinding) object, fieldId);
            case 1 :
                return onChangeAddressBook((com.telvilix.shop.legacy.model.commerce.AddressBookEntity) object, fieldId);
            case 2 :
                return onChangeLayoutAddAddress((com.telvilix.shop.databinding.LayoutAddAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTrustBadge(com.telvilix.shop.databinding.PartTrustBadgeBinding IncTrustBadge, int fieldId) {
        // Only fieldId 0 is treated as a change, and it returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBook(com.telvilix.shop.legacy.model.commerce.AddressBookEntity AddressBook, int fieldId) {
        // fieldId 0 is handled like a replacement (0x2). Each listed field id sets 0x40, which
        // appears only in the 0x104a and 0x1f82 masks, so it refreshes the footer validation but
        // does not re-pass the address book to layoutAddAddress. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddAddress(com.telvilix.shop.databinding.LayoutAddAddressBinding LayoutAddAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared in one locked step, so changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps a setter running at the same time from changing a value
        // between the steps below.
        AddressLayoutType addressLayout = mAddressLayout;
        Boolean orderLayout = mOrderLayout;
        OrderPlaced orderPlaced = mOrderPlaced;
        AddressBookEntity addressBook = mAddressBook;

        boolean isAddressAdd = false;
        boolean isAddressList = false;
        boolean isPaymentList = false;
        String addressText = null;
        boolean addressBoxVisibility = false;
        int addEditAddressVisibility = 0;
        Drawable headerBackground = null;
        // 0x104a covers full invalidation, an address book field, the layout type or address book
        // replacement. It records a derived bit, 0x100000 for ADDRESS_ADD and 0x80000 otherwise,
        // and the edit check below reads that bit.
        if ((dirtyFlags & 0x104aL) != 0) {
            isAddressAdd = addressLayout == AddressLayoutType.ADDRESS_ADD;
            if (isAddressAdd) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            // This runs only for a layout change or full invalidation. For PAYMENT_LIST,
            // isPaymentList is true, so the payment header drawable is picked and the payment box
            // and shield show, while isAddressList is false and hides the address list.
            if ((dirtyFlags & 0x1008L) != 0) {
                boolean showAddEditAddress = CommerceUtils.addEditAddressVisibility(addressLayout);
                isAddressList = addressLayout == AddressLayoutType.ADDRESS_LIST;
                addressText = CommerceUtils.getAddressText(addressLayout);
                isPaymentList = addressLayout == AddressLayoutType.PAYMENT_LIST;
                addressBoxVisibility = CommerceUtils.addressBoxVisibility(addressLayout);
                dirtyFlags |= showAddEditAddress ? 0x10000L : 0x8000L;
                dirtyFlags |= isPaymentList ? 0x400000L : 0x200000L;
                addEditAddressVisibility = showAddEditAddress ? View.VISIBLE : View.GONE;
                headerBackground = ViewDataBinding.getDrawableFromResource(clHeader,
                        isPaymentList ? R.drawable.payment_purple_top_round : R.drawable.address_purple_top_round);
            }
        }

        String productName = null;
        String imageUrl = null;
        String finalPriceText = null;
        String payNowText = null;
        String youSaveText = null;
        String sizeText = null;
        String quantityText = null;
        boolean hasSize = false;
        // With a null order the defaults stay: quantity becomes "0", the three prices come from
        // getRupeeText(0), and selectedSize stays null, so hasSize is false and tvSize is hidden.
        if ((dirtyFlags & 0x1020L) != 0) {
            int selectedQuantity = 0;
            long finalPrice = 0;
            long amountPaid = 0;
            String selectedSize = null;
            long amountSavedOnOrder = 0;
            if (orderPlaced != null) {
                selectedQuantity = orderPlaced.getSelectedQuantity();
                imageUrl = orderPlaced.getImageUrl();
                finalPrice = orderPlaced.getFinalPrice();
                amountPaid = orderPlaced.getAmountPaid();
                selectedSize = orderPlaced.getSelectedSize();
                amountSavedOnOrder = orderPlaced.getAmountSavedOnOrder();
                productName = orderPlaced.getProductName();
            }
            String quantity = String.valueOf(selectedQuantity);
            String finalPriceRupees = CommerceUtils.getRupeeText(finalPrice);
            String amountPaidRupees = CommerceUtils.getRupeeText(amountPaid);
            // The size text is formatted even for an empty size. Visibility is what keeps it off
            // screen.
            sizeText = tvSize.getResources().getString(R.string.product_size, selectedSize);
            boolean sizeEmpty = TextUtils.isEmpty(selectedSize);
            String amountSavedRupees = CommerceUtils.getRupeeText(amountSavedOnOrder);
            quantityText = tvQuantity.getResources().getString(R.string.product_quantity, quantity);
            finalPriceText = StringUtils.getString(tvFinalPrice.getResources().getString(R.string.final_price_x),
                    new Object[]{finalPriceRupees});
            payNowText = StringUtils.getString(tvPaymentTitle.getResources().getString(R.string.pay_now_x),
                    new Object[]{amountPaidRupees});
            youSaveText = StringUtils.getString(tvYouSave.getResources().getString(R.string.you_save_colon_x),
                    new Object[]{amountSavedRupees});
            hasSize = !sizeEmpty;
        }

        if ((dirtyFlags & 0x1f82L) != 0) {
            if ((dirtyFlags & 0x1802L) != 0 && addressBook != null) {
                addressBook.getLandMarkDetail();
            }
            if ((dirtyFlags & 0x1402L) != 0 && addressBook != null) {
                addressBook.getAddressTwo();
            }
            if ((dirtyFlags & 0x1082L) != 0 && addressBook != null) {
                addressBook.getMobileNo();
            }
            if ((dirtyFlags & 0x1102L) != 0 && addressBook != null) {
                addressBook.getPinCode();
            }
            if ((dirtyFlags & 0x1202L) != 0 && addressBook != null) {
                addressBook.getAddressOne();
            }
        }

        // true while an address is being added or edited
        boolean isAddressAddOrEdit = false;
        // 0x80000 is set only on the non-ADD path, so this catches ADDRESS_EDIT. Together with the
        // ADD check below, the flag is true for exactly ADD or EDIT within a 0x104a pass.
        if ((dirtyFlags & 0x80000L) != 0 && addressLayout == AddressLayoutType.ADDRESS_EDIT) {
            isAddressAddOrEdit = true;
        }
        if ((dirtyFlags & 0x104aL) != 0) {
            if (isAddressAdd) {
                isAddressAddOrEdit = true;
            }
            if (isAddressAddOrEdit) {
                // The add-or-edit bits request the validation read below. The other bits mark the
                // plain footer case.
                dirtyFlags |= 0x40000L | 0x1000000L;
            }
            else {
                dirtyFlags |= 0x20000L | 0x800000L;
            }
        }
        else {
            // Outside a 0x104a pass the flag is unused, because the footer block is skipped too.
            isAddressAddOrEdit = false;
        }

        boolean validate = false;
        Drawable validatedFooterBackground = null;
        // This runs only when the add-or-edit bits were just set. A null address book leaves
        // validate false, which gives the disabled drawable.
        if ((dirtyFlags & 0x1040000L) != 0) {
            if (addressBook != null) {
                validate = addressBook.getValidate();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= validate ? 0x4000L : 0x2000L;
                validatedFooterBackground = validate
                        ? ViewDataBinding.getDrawableFromResource(this.clFooter, R.drawable.pink_button_round_8dp)
                        : ViewDataBinding.getDrawableFromResource(this.clFooter, R.drawable.disabled_button_round_8dp);
            }
        }

        // the footer only depends on validation while adding or editing an address
        Drawable footerBackground = null;
        boolean doneEnabled = false;
        if ((dirtyFlags & 0x104aL) != 0) {
            // For ADDRESS_EDIT with validate false, Done is disabled and disabled_button_round_8dp
            // is used. For ADDRESS_LIST, Done is enabled and the pink drawable is used regardless
            // of validation.
            doneEnabled = isAddressAddOrEdit ? validate : true;
            footerBackground = !isAddressAddOrEdit
                    ? ViewDataBinding.getDrawableFromResource(this.clFooter, R.drawable.pink_button_round_8dp)
                    : validatedFooterBackground;
        }
        // The footer background and Done's enabled state share one mask, so they always change
        // together.
        if ((dirtyFlags & 0x104aL) != 0) {
            ViewBindingAdapter.setBackground(this.clFooter, footerBackground);
            this.tvDone.setEnabled(doneEnabled);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            ViewBindingAdapter.setBackground(this.clHeader, headerBackground);
            // The add-address include is shown or hidden by CommerceUtils, and it also receives
            // the layout type so its own bindings can react to it.
            layoutAddAddress.getRoot().setVisibility(addEditAddressVisibility);
            layoutAddAddress.setAddressLayout(addressLayout);
            DataBindingAdapterKt.bindViewVisibility(this.llAddNewAddress, isAddressList);
            DataBindingAdapterKt.bindViewVisibility(this.llPaymentBox, isPaymentList);
            DataBindingAdapterKt.bindViewVisibility(this.llShield, isPaymentList);
            TextViewBindingAdapter.setText(this.mboundView10, addressText);
            DataBindingAdapterKt.bindViewVisibility(this.mboundView10, addressBoxVisibility);
            DataBindingAdapterKt.bindViewVisibility(this.rvSelectAddress, isAddressList);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // imageUrl is null when no order is set.
            DataBindingAdapterKt.bindImage(this.ivProductImage, imageUrl, null);
            TextViewBindingAdapter.setText(this.tvFinalPrice, finalPriceText);
            TextViewBindingAdapter.setText(this.tvPaymentTitle, payNowText);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            TextViewBindingAdapter.setText(this.tvQuantity, quantityText);
            TextViewBindingAdapter.setText(this.tvSize, sizeText);
            DataBindingAdapterKt.bindViewVisibility(this.tvSize, hasSize);
            TextViewBindingAdapter.setText(this.tvYouSave, youSaveText);
        }
        // The include gets the address book only on replacement or full invalidation, not on
        // field-level changes (0x40).
        if ((dirtyFlags & 0x1002L) != 0) {
            layoutAddAddress.setAddressBook(addressBook);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // Only a setOrderLayout call or full invalidation reaches this.
            DataBindingAdapterKt.bindViewVisibility(this.mboundView2, orderLayout);
        }
        // The includes run after this binding has handed them the layout type and address book, so
        // they pick up those values in the same pass.
        executeBindingsOn(incTrustBadge);
        executeBindingsOn(layoutAddAddress);
    }
}
