/*
 * Connects the order refund screen's layout to three values: a contact person string, a click
 * listener and a title. Construction maps the inflated views into 25 slots, hands the named ones
 * to the base class and keeps the root and one text view here. Each setter stores its value, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits
 * and updates only the views whose bits are set. The included toolbar binding receives the title
 * and listener, shares the lifecycle owner and is flushed at the end of each pass, while clicks on
 * tvRefund go to the same listener.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the callback listener interface so that mCallback20 can route tvRefund clicks back
 * into _internalCallbackOnClick on this binding.
 */
public class OrderRefundActivityBindingImpl extends OrderRefundActivityBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has room for 25 views. Slot 0, the root, includes the toolbar_plain
        // layout, and that included binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_plain"},
            new int[] {4},
            new int[] {com.telvilix.shop.R.layout.toolbar_plain});
        // Views that carry an id but no expression are mapped to slots 5 through 24, so the base
        // class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_main_title, 5);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_one, 6);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_comment_title, 7);
        sViewsWithIds.put(com.telvilix.shop.R.id.layoutDescription, 8);
        sViewsWithIds.put(com.telvilix.shop.R.id.til_description, 9);
        sViewsWithIds.put(com.telvilix.shop.R.id.et_description, 10);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_two, 11);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_take_photo_title, 12);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_take_photo_note, 13);
        sViewsWithIds.put(com.telvilix.shop.R.id.ll_photo_upload, 14);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_photo_upload_label, 15);
        sViewsWithIds.put(com.telvilix.shop.R.id.rv_photo_upload, 16);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_three, 17);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_enter_mobile_title, 18);
        sViewsWithIds.put(com.telvilix.shop.R.id.tv_otp_note, 19);
        sViewsWithIds.put(com.telvilix.shop.R.id.phoneNumberBox, 20);
        sViewsWithIds.put(com.telvilix.shop.R.id.et_mobile_no_prefix, 21);
        sViewsWithIds.put(com.telvilix.shop.R.id.til_mobile_no, 22);
        sViewsWithIds.put(com.telvilix.shop.R.id.et_mobile_no, 23);
        sViewsWithIds.put(com.telvilix.shop.R.id.tvContactLabel, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback20;

    public OrderRefundActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 25-element array using the two static
        // tables. The second constructor then reads the views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public OrderRefundActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included toolbar binding, which
        // onFieldChange knows as id 0. Slots 0 and 1 are not passed up, because this class keeps
        // them as mboundView0 and mboundView1.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.telvilix.shop.databinding.ToolbarPlainBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag reset to null once it is mapped, and setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBottomLabel.setTag(null);
        this.tvRefund.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // pass, which fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag. The single 0x10 bit matches every test in
                // executeBindings (0x12, 0x14, 0x18 and the plain 0x10 block), so it forces the
                // full update.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so its own views refresh as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 16, 23 or 48 changes nothing and returns false. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (16 == variableId) {
            setTelvilixContactPerson((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTelvilixContactPerson(@Nullable java.lang.String TelvilixContactPerson) {
        this.mTelvilixContactPerson = TelvilixContactPerson;
        synchronized(this) {
            // Bit 0x2 only matches the 0x12 mask, so only the bottom label is recomputed. For
            // example, with dirty flags 0x2, the test 0x2 & 0x18 gives 0, so the title is left
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Matches the 0x14 mask, so the next pass hands the new listener to the toolbar.
            // tvRefund needs no rebind because its callback reads mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Matches the 0x18 mask, which sends the title to the toolbar on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same owner, so both bindings share one lifecycle
        // owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only observed field counted by the 1 passed to
        // the super constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvilix.shop.databinding.ToolbarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvilix.shop.databinding.ToolbarPlainBinding Toolbar, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which no mask in executeBindings tests. Returning true still
                    // leads to a rebind, and executeBindingsOn(toolbar) runs on every pass anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works from a single set of values.
        java.lang.String telvilixContactPerson = mTelvilixContactPerson;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String title = mTitle;
        android.text.Spanned bottomLabelText = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // The bottom banner string resource and the contact person go through
            // StringUtils.getString and then StringUtils.fromHtml. The result is computed here and
            // applied near the end, under the same 0x12 test.
            bottomLabelText = com.telvilix.shop.legacy.utilities.StringUtils.fromHtml(com.telvilix.shop.legacy.utilities.StringUtils.getString(tvBottomLabel.getResources().getString(R.string.order_refund_dialog_bottom_banner), new Object[] {telvilixContactPerson}));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            java.lang.String androidStringsOrder_refund_note_text1 = null;
            // This note depends on no variable, so it and the tvRefund click listener are set only
            // when the invalidateAll bit 0x10 is present, as on the first pass.
            androidStringsOrder_refund_note_text1 = mboundView1.getResources().getString(R.string.order_refund_note_text1);

            android.text.Spanned androidStringsOrder_refund_note_text1AndroidTextHtmlFromHtmlAndroidStringsOrder_refund_note_text1_1 = com.telvilix.shop.legacy.utilities.StringUtils.fromHtml(androidStringsOrder_refund_note_text1);

            TextViewBindingAdapter.setText(this.mboundView1, androidStringsOrder_refund_note_text1AndroidTextHtmlFromHtmlAndroidStringsOrder_refund_note_text1_1);
            this.tvRefund.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener is passed on as is, including null.
            this.toolbar.setClickListener(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null title is passed straight on to the toolbar.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvBottomLabel, bottomLabelText);
        }
        // Runs the included toolbar's pending bindings after this pass has set its title and
        // listener, so the toolbar applies them right away.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        // sourceId is not checked, so every click routed here goes to the current mListener. When
        // no listener is set, the click is ignored.
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): telvilixContactPerson
        flag 2 (0x4L): listener
        flag 3 (0x8L): title
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
