/*
 * A concrete binding that fills an address row from an Address: the formatted address text, the
 * mobile label, the checkbox state and a background that depends on selection. setAddressItem, or
 * setVariable with id 2, stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under a lock, reads the item and writes all four
 * views. Bit 0x2, which invalidateAll sets, forces the same full refresh even when the variable
 * has not changed.
 */
package com.telvilix.shop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.Address;
import com.telvilix.shop.legacy.utilities.StringUtils;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class AddressListBindingImpl extends AddressListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the edit icon is looked up by id, at index 4. Indices 0 to 3 are the bound views
        // the constructor untags below, so mapBindings is told there are 5 slots.
        sViewsWithIds.put(R.id.iv_edit_address, 4);
    }
    /**
     * Starting with all bits set marks every part as stale until the constructor's invalidateAll
     * resets the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags that marked these views during mapping, after which they are reached
        // only through the fields.
        this.cbStatus.setTag(null);
        this.clRootView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, kept apart from 0x1 for the address variable.
                // Both fall under the 0x3 mask in executeBindings, so either one causes a full
                // bind.
                mDirtyFlags = 2L;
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
        // Id 2 is the addressItem variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (2 == variableId) {
            setAddressItem((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressItem(@Nullable Address AddressItem) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new item.
        this.mAddressItem = AddressItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 2 about the change before the rebind is scheduled.
        notifyPropertyChanged(2);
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
            // The flags are copied and reset under the same lock the setters use. If a setter runs
            // while binding, its bit lands in the fresh mDirtyFlags and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressItemFormattedAddress = null;
        java.lang.String addressItemMobile = null;
        boolean addressItemSelected = false;
        Drawable clRootViewAndroidDrawableDrawableBgAddressSelectedClRootViewAndroidDrawableLightGreyBorder = null;
        com.telvilix.shop.legacy.model.commerce.Address addressItem = mAddressItem;

        // The 0x3 mask fires when the item changed (0x1) or everything was invalidated (0x2). For
        // example, right after construction the flags are 0x2, 0x2 & 0x3 = 0x2 is nonzero, and the
        // views are filled.
        if ((dirtyFlags & 0x3L) != 0) {
                // read StringUtils.getAddressString(addressItem)
                addressItemFormattedAddress = StringUtils.getAddressString(addressItem);
                // getAddressString receives the item before this null check. When the item is
                // null, the mobile stays null and selected stays false, so the unselected border
                // is chosen.
                if (addressItem != null) {
                    // read addressItem.mobile
                    addressItemMobile = addressItem.getMobile();
                    // read addressItem.selected
                    addressItemSelected = addressItem.getSelected();
                }
            // Records which selection branch was taken as bit 0x8 or 0x4 in the local copy only;
            // nothing later in this method reads those bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressItemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read addressItem.selected ? @drawable/bg_address_selected : @drawable/light_grey_border
                clRootViewAndroidDrawableDrawableBgAddressSelectedClRootViewAndroidDrawableLightGreyBorder = androidx.databinding.ViewDataBinding.getDrawableFromResource(clRootView, addressItemSelected ? R.drawable.bg_address_selected : R.drawable.light_grey_border);
        }
        // All four views are written together, so the checkbox and the background always show the
        // same selection value from this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbStatus, addressItemSelected);
            // Applies the drawable resolved through clRootView: bg_address_selected when the item
            // is selected, light_grey_border otherwise.
            ViewBindingAdapter.setBackground(this.clRootView, clRootViewAndroidDrawableDrawableBgAddressSelectedClRootViewAndroidDrawableLightGreyBorder);
            TextViewBindingAdapter.setText(this.tvAddress, addressItemFormattedAddress);
            TextViewBindingAdapter.setText(this.tvAddressLabel, addressItemMobile);
        }
    }
}
