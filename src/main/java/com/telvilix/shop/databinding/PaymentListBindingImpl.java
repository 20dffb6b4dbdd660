/*
 * Fills a payment option row from a PaymentOpt. setPaymentItem stores the item, sets dirty bit 0x1
 * and requests a rebind; executeBindings later reads the item's note, title, label, icon names and
 * selected state and pushes them into the views. Bit 0x2 stands for invalidate-all, and while
 * binding, the local flag copy gets 0x8 for a selected item or 0x4 otherwise. Views that receive
 * data have their tags cleared in the constructor, while the note icon and the arrow are only
 * looked up by id.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.PaymentOpt;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class PaymentListBindingImpl extends PaymentListBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Only the two views that have no bound expression need ids here; the eight tagged views take
     * slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_note, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public PaymentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0, the eight tagged views at 1–8, and iv_note and iv_arrow at 9
        // and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping, for example: slot 2 is the checkbox, 4 the title text, 5 the
        // label text and 8 the note text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags only marked these views for mapBindings; clearing them leaves each view's tag
        // null.
        this.cbStatus.setTag(null);
        this.ivLabel.setTag(null);
        this.ivTitle.setTag(null);
        this.llItem.setTag(null);
        this.llNote.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvNote.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs the full write path even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings tests for it or
                // for a new item.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the id for paymentItem; any other id returns false, so callers learn that it was
        // not applied.
        if (37 == variableId) {
            setPaymentItem((PaymentOpt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentItem(PaymentOpt PaymentItem) {
        this.mPaymentItem = PaymentItem;
        synchronized(this) {
            // Only the flag update is locked; the field itself is written before the lock is
            // taken.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 37 changed, then schedules the rebind.
        notifyPropertyChanged(37);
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
            // Flags are copied and cleared under the lock, so a setPaymentItem during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentItemNote = null;
        boolean paymentItemBooleanVarLabelIconRes = false;
        java.lang.String paymentItemTitleIconRes = null;
        java.lang.String paymentItemLabel = null;
        // Reading the field once means the whole pass uses one item even if the setter runs
        // meanwhile.
        com.telvilix.shop.legacy.model.commerce.PaymentOpt paymentItem = mPaymentItem;
        boolean paymentItemBooleanVarTitleIconRes = false;
        boolean paymentItemBooleanVarLabel = false;
        java.lang.String paymentItemLabelIconRes = null;
        boolean paymentItemBooleanVarNote = false;
        java.lang.String paymentItemTitle = null;
        boolean paymentItemSelected = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxLlItemAndroidDrawableDrawableBackgroundPinkBorder = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x2); for example, the
        // constructor's 0x2 gives 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null texts, false flags, not
                // selected.
                if (paymentItem != null) {
                    // read paymentItem.note
                    paymentItemNote = paymentItem.getNote();
                    // read paymentItem.titleIconRes
                    paymentItemTitleIconRes = paymentItem.getTitleIconRes();
                    // read paymentItem.title
                    paymentItemTitle = paymentItem.getTitle();
                    // read paymentItem.label
                    paymentItemLabel = paymentItem.getLabel();
                    // read paymentItem.labelIconRes
                    paymentItemLabelIconRes = paymentItem.getLabelIconRes();
                    // read paymentItem.selected
                    paymentItemSelected = paymentItem.getSelected();
                }


                // This test always holds inside the outer block; it only tags the local flags with
                // 0x8 or 0x4 according to the selected state.
                if((dirtyFlags & 0x3L) != 0) {
                    if(paymentItemSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read !TextUtils.isEmpty(paymentItem.note)
                paymentItemBooleanVarNote = !android.text.TextUtils.isEmpty(paymentItemNote);
                // read paymentItem.titleIconRes != null
                paymentItemBooleanVarTitleIconRes = (paymentItemTitleIconRes) != (null);
                // read paymentItem.label != null
                paymentItemBooleanVarLabel = (paymentItemLabel) != (null);
                // read paymentItem.labelIconRes != null
                paymentItemBooleanVarLabelIconRes = (paymentItemLabelIconRes) != (null);
            // a selected item gets the pink border, otherwise no background
            if (paymentItemSelected) {
                // Loads the drawable through the binding's resource helper, using llItem's
                // context.
                androidxDatabindingViewDataBindingSafeUnboxLlItemAndroidDrawableDrawableBackgroundPinkBorder = getDrawableFromResource(llItem, R.drawable.background_pink_border);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbStatus, paymentItemSelected);
            // The icons and the label text show when their value is non-null, so an empty label
            // still shows. The note box needs a non-empty note because TextUtils.isEmpty treats
            // null and "" alike.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.ivLabel, paymentItemBooleanVarLabelIconRes);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.ivTitle, paymentItemBooleanVarTitleIconRes);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.llNote, paymentItemBooleanVarNote);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.tvLabel, paymentItemBooleanVarLabel);
            TextViewBindingAdapter.setText(this.tvLabel, paymentItemLabel);
            TextViewBindingAdapter.setText(this.tvNote, paymentItemNote);
            // Passing null clears an earlier pink border when the row is rebound with an
            // unselected item.
            ViewBindingAdapter.setBackground(this.llItem, androidxDatabindingViewDataBindingSafeUnboxLlItemAndroidDrawableDrawableBackgroundPinkBorder);
            TextViewBindingAdapter.setText(this.tvTitle, paymentItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
