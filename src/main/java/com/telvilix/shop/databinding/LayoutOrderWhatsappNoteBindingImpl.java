/*
 * Applies mColor and a fixed WhatsApp note to the layout's image and text views. Neither view has
 * an id, so mapBindings finds them by their binding tags and places them in slots 1 and 2, beside
 * the LinearLayout root in slot 0. setColor and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then snapshots and clears those bits under the lock and updates only
 * the views whose bits were set.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;

public class LayoutOrderWhatsappNoteBindingImpl extends LayoutOrderWhatsappNoteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public LayoutOrderWhatsappNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutOrderWhatsappNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, yet executeBindings' 0x3 mask also matches it, so a full rebind
                // reapplies the color as well as the note.
                mDirtyFlags = 0x2L;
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
        // 9 is the same id that setColor passes to notifyPropertyChanged; any other id returns
        // false, and a non-Integer value throws ClassCastException at the cast.
        if (9 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags;
            // observers are told afterwards and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer temColor = mColor;
        int colorColor = 0;

        // safeUnbox turns a null mColor into 0, so before any setColor the tint and text color are
        // both set to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(color)
                colorColor = androidx.databinding.ViewDataBinding.safeUnbox(temColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList needs API 21, so on older builds only the text color changes.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(colorColor));
            }
            this.mboundView2.setTextColor(colorColor);
        }
        // Only a full rebind rebuilds the note text and icon, sized by the two dp_14 dimensions;
        // after setColor alone the flags are 0x1, 0x1 & 0x2 is 0, and the note is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            com.telvilix.shop.util.ext.DataBindingAdapterKt.addImagesWithText(this.mboundView2, this.mboundView2.getResources().getString(R.string.order_whatsapp_note), androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView2, R.drawable.ic_whatsapp_invite), (android.graphics.drawable.Drawable)null, this.mboundView2.getResources().getDimension(R.dimen.dp_14), this.mboundView2.getResources().getDimension(R.dimen.dp_14));
        }
    }
    // dirty flag: 0x1 = color changed, 0x2 = full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
