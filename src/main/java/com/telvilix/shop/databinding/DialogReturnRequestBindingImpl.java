/*
 * Keeps a bitmask of pending changes for the return-request dialog, and executeBindings pushes
 * those changes into the views. setMessage and setListener store their value, set a bit, notify
 * observers and request a rebind. executeBindings snapshots and clears the mask under the lock,
 * then writes the message text and, after a full invalidation, attaches two click callbacks. Those
 * callbacks come back through _internalCallbackOnClick, which reads mListener at click time, so
 * one listener serves both the close image and the OK text.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class DialogReturnRequestBindingImpl extends DialogReturnRequestBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final android.view.View.OnClickListener mCallback23;
    public final android.view.View.OnClickListener mCallback24;

    public DialogReturnRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated hierarchy into a 4-slot array: 0 is the root card, 1 the close image,
        // 2 the message text and 3 the OK text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogReturnRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.telvilix.shop.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit so the first executeBindings attaches the click callbacks and sets the
        // text, even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 23 and 28 are the same ones passed to notifyPropertyChanged in setListener and
        // setMessage. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (23 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setMessage((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener. executeBindings masks it out, because clicks read
            // mListener directly, so a new listener takes effect without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMessage(android.text.Spanned Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 marks the message. For example, if a message is set before the first rebind,
            // the mask is 0x4 | 0x2 = 0x6, and executeBindings both attaches the callbacks and
            // calls setText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            // The mask is read and zeroed inside the lock. A setter that runs while the views are
            // being written then sets a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned message = mMessage;
        // 0x6 combines the message bit with the full-invalidation bit, so the text is reapplied on
        // either. A listener-only change (0x1) gives 0 here and leaves the text alone.
        long dirtyFlagsForView = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClose.setOnClickListener(mCallback23);
            this.tvOk.setOnClickListener(mCallback24);
        }
        if (dirtyFlagsForView != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, message);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;

        // Both sources behave the same: the listener is called only when it is non-null, and it
        // receives the clicked view, so it can tell the close image from the OK text.
        switch(sourceId) {
            case 1: {
                // listener && listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                boolean listenerJavaLangObjectNull1 = false;

                listenerJavaLangObjectNull1 = (listener) != (null);
                listenerJavaLangObjectNull = listenerJavaLangObjectNull1;
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener && listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                boolean listenerJavaLangObjectNull1 = false;

                listenerJavaLangObjectNull1 = (listener) != (null);
                listenerJavaLangObjectNull = listenerJavaLangObjectNull1;
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
