/*
 * Binds an address form to an AddressBookEntity in both directions. setAddressBook registers the
 * entity as an observable, onFieldChange turns its property notifications into bits in
 * mDirtyFlags, and executeBindings reads those bits to copy only changed values into the five
 * TextInputEditText fields and refresh the mobile, pin and first-address-line validation. In the
 * other direction, the InverseBindingListener fields are attached as text watchers on the first
 * full bind and write typed text back through the entity's setters. mDirtyFlags is read and
 * written only under synchronized(this), and the included note layout (mboundView01) is
 * invalidated, checked and executed alongside this binding.
 */
package com.telvilix.shop.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.textfield.TextInputLayout;
import com.telvilix.shop.R;
import com.telvilix.shop.data.enums.AddressLayoutType;
import com.telvilix.shop.legacy.model.commerce.AddressBookEntity;
import com.telvilix.shop.util.ext.DataBindingAdapterKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutAddAddressBindingImpl extends LayoutAddAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 binding slots: slot 9 is filled by the included layout at root index
        // 0, and slots 10 to 12 by views reached only by their id, so the constructor's casts of
        // bindings[...] must agree with these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_whatsapp_note"},
            new int[] {9},
            new int[] {R.layout.layout_order_whatsapp_note});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_address, 10);
        sViewsWithIds.put(R.id.til_landmark, 11);
        sViewsWithIds.put(R.id.space_bottom_padding, 12);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Binding of the included layout; its lifecycle owner, invalidation, pending state and
     * execution are all forwarded from this binding.
     */
    public final LayoutOrderWhatsappNoteBinding mboundView01;

    public LayoutAddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 13-element array using the indices set up in the
        // static block; the second constructor then takes its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots: slot 0 holds the AddressBookEntity, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (Space) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutOrderWhatsappNoteBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.tielAddress.setTag(null);
        this.tielFlatNum.setTag(null);
        this.tielLandmark.setTag(null);
        this.tielMobileNo.setTag(null);
        this.tielPinCode.setTag(null);
        this.tilFlatNum.setTag(null);
        this.tilMobileNo.setTag(null);
        this.tilPinCode.setTag(null);
        // Bound views have their tags cleared after mapping, and setRootTag then tags root with
        // this binding so it can be found from the view.
        setRootTag(root);
        // Runs after the field initialisers, so mDirtyFlags goes from all ones to 0x80 and the
        // inverse listeners already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not |=: only 0x80 is left, and since every field mask in
                // executeBindings includes 0x80, one pass rereads every property and reattaches
                // the text watchers.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 goes to setAddressLayout and 1 to setAddressBook; any other id returns
        // false so the caller knows the variable is not part of this layout.
        if (3 == variableId) {
            setAddressLayout((AddressLayoutType) variable);
        }
        else if (1 == variableId) {
            setAddressBook((com.telvilix.shop.legacy.model.commerce.AddressBookEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressLayout(AddressLayoutType AddressLayout) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mAddressLayout.
        this.mAddressLayout = AddressLayout;
    }
    @Override
    public void setAddressBook(com.telvilix.shop.legacy.model.commerce.AddressBookEntity AddressBook) {
        // Registers the new entity in observable slot 0 and drops the listener on any previous
        // one, so later property changes of this entity reach onFieldChange.
        updateRegistration(0, AddressBook);
        this.mAddressBook = AddressBook;
        synchronized(this) {
            // Bit 0x1 is in every field mask, so replacing the entity refreshes all five fields
            // and their validation on the next pass; a null entity makes every getter result null.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 1 changed, the same id setVariable uses
        // for the address book.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored; returning true is what
        // makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBook((com.telvilix.shop.legacy.model.commerce.AddressBookEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressBook(com.telvilix.shop.legacy.model.commerce.AddressBookEntity AddressBook, int fieldId) {
        // fieldId 0 means the entity reported all properties changed, so 0x1, shared by every
        // mask, is set; each named property below sets its own bit instead: mobileNo 0x4, pinCode
        // 0x8, addressOne 0x10, addressTwo 0x20, landMarkDetail 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mobileNo
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // pinCode
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // addressOne
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // addressTwo
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // landMarkDetail
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property of the entity returns false, so changes to values this layout does
        // not show cause no rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while binding runs
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBookEntity addressBook = mAddressBook;
        // Starts true and is cleared below unless the mobile number is non-empty with a length
        // other than 10.
        boolean tilMobileNoMMobileFieldLengthNEValueInt10 = true;
        String landMarkDetailGet;
        String addressTwoGet;
        boolean addressBookMobileNoNEString;
        boolean addressBookPinCodeNEString;
        String addressBookAddressOneGet;
        boolean addressBookAddressOneNEString;
        String addressBookMobileNoGet;
        String addressBookPinCodeGet;

        // 0xfd is the union of 0x1, 0x4 to 0x40 and 0x80; inside, each getter runs only when its
        // own mask (0x80, 0x1 and its property bit) matches.
        if ((dirtyFlags & 0xfdL) != 0) {
                // Example: after a landMarkDetail change dirtyFlags is 0x40, and 0x40 & 0xc1 is
                // non-zero, so the landmark getter runs while addressTwo stays null and its
                // setText below is skipped.
                landMarkDetailGet = (dirtyFlags & 0xc1L) != 0 && addressBook != null ? addressBook.getLandMarkDetail() : null;
                addressTwoGet = (dirtyFlags & 0xa1L) != 0 && addressBook != null ? addressBook.getAddressTwo() : null;
                if ((dirtyFlags & 0x85L) != 0) {
                        if (addressBook != null) {
                            addressBookMobileNoGet = addressBook.getMobileNo();
                        }
                        else {
                            addressBookMobileNoGet = null;
                        }
                        addressBookMobileNoNEString = !TextUtils.isEmpty(addressBookMobileNoGet);
                    // 0x800 or 0x400 records whether the mobile number is non-empty, as
                    // 0x200/0x100 do for the pin and 0x2000/0x1000 for addressOne; these bits live
                    // only in the local copy and steer the error checks below.
                    if((dirtyFlags & 0x85L) != 0) {
                        if(addressBookMobileNoNEString) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                else {
                        addressBookMobileNoGet = null;
                        addressBookMobileNoNEString = false;
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (addressBook != null) {
                            addressBookPinCodeGet = addressBook.getPinCode();
                        }
                        else {
                            addressBookPinCodeGet = null;
                        }
                        addressBookPinCodeNEString = !TextUtils.isEmpty(addressBookPinCodeGet);
                    if((dirtyFlags & 0x89L) != 0) {
                        if(addressBookPinCodeNEString) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                else {
                        addressBookPinCodeGet = null;
                        addressBookPinCodeNEString = false;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (addressBook != null) {
                            addressBookAddressOneGet = addressBook.getAddressOne();
                        }
                        else {
                            addressBookAddressOneGet = null;
                        }
                        addressBookAddressOneNEString = !TextUtils.isEmpty(addressBookAddressOneGet);
                    if((dirtyFlags & 0x91L) != 0) {
                        if(addressBookAddressOneNEString) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                else {
                        addressBookAddressOneGet = null;
                        addressBookAddressOneNEString = false;
                }
        }
        else {
                // No relevant bit is set: every value stays null or false, and each block below is
                // skipped by its own mask.
                addressBookAddressOneGet = null;
                landMarkDetailGet = null;
                addressTwoGet = null;
                addressBookMobileNoGet = null;
                addressBookPinCodeGet = null;
                addressBookMobileNoNEString = false;
                addressBookPinCodeNEString = false;
                addressBookAddressOneNEString = false;
        }

        // Validation errors only show for fields that already have text
        boolean tilPinCodeMPinLengthNEValueInt6 = (dirtyFlags & 0x200L) != 0
                && (addressBookPinCodeGet != null ? addressBookPinCodeGet.length() : 0) != 6;
        // Null is treated as length 0; the result only counts when 0x2000 marks the first address
        // line as non-empty.
        boolean tilFlatNumMAddressFieldLengthLtValueInt1 = (dirtyFlags & 0x2000L) != 0
                && (addressBookAddressOneGet != null ? addressBookAddressOneGet.length() : 0) < 1;
        // Example: mobile "98765" is non-empty so 0x800 is set, its length 5 is not 10, and the
        // flag stays true; "9876543210" has length 10 and clears it.
        if ((dirtyFlags & 0x800L) == 0
                || (addressBookMobileNoGet != null ? addressBookMobileNoGet.length() : 0) == 10) {
            tilMobileNoMMobileFieldLengthNEValueInt10 = false;
        }
        // Example: pin "56001" is non-empty with length 5, so the flag stays true; an empty pin or
        // an unmatched mask forces false.
        if ((dirtyFlags & 0x89L) == 0 || !addressBookPinCodeNEString) {
            tilPinCodeMPinLengthNEValueInt6 = false;
        }
        if ((dirtyFlags & 0x85L) == 0 || !addressBookMobileNoNEString) {
            tilMobileNoMMobileFieldLengthNEValueInt10 = false;
        }
        boolean tilFlatNumError = (dirtyFlags & 0x91L) != 0 && addressBookAddressOneNEString
                && tilFlatNumMAddressFieldLengthLtValueInt1;

        // Only on a full invalidation: the inverse listeners are attached as after-change watchers
        // and the included layout gets its colour, so ordinary field updates don't add watchers
        // again.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView01.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.grey));
            TextViewBindingAdapter.setTextWatcher(this.tielAddress, null, null, null, tielAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tielFlatNum, null, null, null, tielFlatNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tielLandmark, null, null, null, tielLandmarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tielMobileNo, null, null, null, tielMobileNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tielPinCode, null, null, null, tielPinCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so a value that came from typing and was written back doesn't reset the
            // field.
            TextViewBindingAdapter.setText(this.tielAddress, addressTwoGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.tielFlatNum, addressBookAddressOneGet);
            TextInputLayout tilFlatNum = this.tilFlatNum;
            // The error string is read from resources on each pass through this block and handed
            // to bindValidation with the computed flag.
            DataBindingAdapterKt.bindValidation(tilFlatNum, tilFlatNumError,
                    tilFlatNum.getResources().getString(R.string.error_address_line_one));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tielLandmark, landMarkDetailGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tielMobileNo, addressBookMobileNoGet);
            TextInputLayout tilMobileNo = this.tilMobileNo;
            DataBindingAdapterKt.bindValidation(tilMobileNo, tilMobileNoMMobileFieldLengthNEValueInt10,
                    tilMobileNo.getResources().getString(R.string.order_refund_dialog_mobile_no_error));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.tielPinCode, addressBookPinCodeGet);
            TextInputLayout tilPinCode = this.tilPinCode;
            DataBindingAdapterKt.bindValidation(tilPinCode, tilPinCodeMPinLengthNEValueInt6,
                    tilPinCode.getResources().getString(R.string.invalid_pin_code));
        }
        // The included binding runs its pending bindings last, after this layout's views are set.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public InverseBindingListener tielAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBook.addressTwo
            //         is addressBook.setAddressTwo((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(tielAddress);
            // addressBook != null
            boolean addressBookAddressBookJavaLangObjectNull = false;
            // addressBook
            com.telvilix.shop.legacy.model.commerce.AddressBookEntity addressBook = mAddressBook;

            // tielAddress feeds addressTwo; with no entity set, the typed text stays only in the
            // view.
            addressBookAddressBookJavaLangObjectNull = (addressBook) != (null);
            if (addressBookAddressBookJavaLangObjectNull) {
                addressBook.setAddressTwo(((java.lang.String) (text)));
            }
        }
    };
    public InverseBindingListener tielFlatNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBook.addressOne
            //         is addressBook.setAddressOne((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(tielFlatNum);
            // addressBook != null
            boolean addressBookAddressBookJavaLangObjectNull = false;
            // addressBook
            com.telvilix.shop.legacy.model.commerce.AddressBookEntity addressBook = mAddressBook;

            // tielFlatNum feeds addressOne; if the entity then notifies addressOne, the 0x10 bit
            // rereads it and reruns its validation.
            addressBookAddressBookJavaLangObjectNull = (addressBook) != (null);
            if (addressBookAddressBookJavaLangObjectNull) {
                addressBook.setAddressOne(((java.lang.String) (text)));
            }
        }
    };
    public InverseBindingListener tielLandmarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBook.landMarkDetail
            //         is addressBook.setLandMarkDetail((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(tielLandmark);
            // addressBook != null
            boolean addressBookAddressBookJavaLangObjectNull = false;
            // addressBook
            com.telvilix.shop.legacy.model.commerce.AddressBookEntity addressBook = mAddressBook;

            // tielLandmark feeds landMarkDetail, which has no validation, so only its text is
            // re-set on the next pass.
            addressBookAddressBookJavaLangObjectNull = (addressBook) != (null);
            if (addressBookAddressBookJavaLangObjectNull) {
                addressBook.setLandMarkDetail(((java.lang.String) (text)));
            }
        }
    };
    public InverseBindingListener tielMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBook.mobileNo
            //         is addressBook.setMobileNo((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(tielMobileNo);
            // addressBook
            com.telvilix.shop.legacy.model.commerce.AddressBookEntity addressBook = mAddressBook;
            // addressBook != null
            boolean addressBookAddressBookJavaLangObjectNull = false;

            // tielMobileNo feeds mobileNo; a notification of that property sets 0x4, and the 0x85
            // block rechecks the 10-character length.
            addressBookAddressBookJavaLangObjectNull = (addressBook) != (null);
            if (addressBookAddressBookJavaLangObjectNull) {
                addressBook.setMobileNo(((java.lang.String) (text)));
            }
        }
    };
    public InverseBindingListener tielPinCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBook.pinCode
            //         is addressBook.setPinCode((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(tielPinCode);
            // addressBook != null
            boolean addressBookAddressBookJavaLangObjectNull = false;
            // addressBook
            com.telvilix.shop.legacy.model.commerce.AddressBookEntity addressBook = mAddressBook;

            // tielPinCode feeds pinCode; a notification of that property sets 0x8, and the 0x89
            // block rechecks the 6-character length.
            addressBookAddressBookJavaLangObjectNull = (addressBook) != (null);
            if (addressBookAddressBookJavaLangObjectNull) {
                addressBook.setPinCode(((java.lang.String) (text)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
