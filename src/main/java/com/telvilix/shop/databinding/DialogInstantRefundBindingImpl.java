/*
 * Wires the three clickable views of dialog_instant_refund to one shared View.OnClickListener held
 * in mListener. The constructor maps four tagged views, builds one callback wrapper per view with
 * source ids 1 to 3, and calls invalidateAll, whose 0x2 bit makes executeBindings attach those
 * wrappers to ivClose, llSeeHow and tvRefund. When _internalCallbackOnClick receives one of those
 * source ids it reads mListener at that moment, so replacing the listener later takes effect
 * without reattaching anything.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class DialogInstantRefundBindingImpl extends DialogInstantRefundBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its binding tag rather than by id: slot 0 is the
     * CardView root and slots 1 to 3 are ivClose, llSeeHow and tvRefund.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.view.View.OnClickListener mCallback14;
    @NonNull
    public final android.view.View.OnClickListener mCallback12;
    @NonNull
    public final android.view.View.OnClickListener mCallback13;

    public DialogInstantRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the three clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogInstantRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivClose.setTag(null);
        this.llSeeHow.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRefund.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.telvilix.shop.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.telvilix.shop.generated.callback.OnClickListener(this, 2);
        // Sets 0x2 so the first executeBindings attaches the three wrappers; until then the views
        // have no click listener from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 23 is accepted; any other id leaves the binding unchanged and returns false,
        // telling the caller this layout has no such variable.
        if (23 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records the change and requestRebind schedules a pass, but executeBindings
            // only acts on 0x2, so no view is touched; the new listener is picked up when the next
            // click reads mListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Copies and clears the flags under the lock, so a setListener arriving during the
            // pass sets a fresh bit for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only construction or invalidateAll sets 0x2, so the wrappers are attached once per full
        // invalidation, not on each listener change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback12);
            this.llSeeHow.setOnClickListener(mCallback13);
            this.tvRefund.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases behave the same and forward to the one shared listener, which can tell
        // the views apart by the View argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerIconViewJavaLangObjectNull = false;



                // Reading mListener once into a local means a concurrent setListener(null) between
                // the check and the call cannot cause a NullPointerException; with no listener
                // set, the click is dropped.
                listenerIconViewJavaLangObjectNull = (listener) != (null);
                if (listenerIconViewJavaLangObjectNull) {



                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerIconViewJavaLangObjectNull = false;



                listenerIconViewJavaLangObjectNull = (listener) != (null);
                if (listenerIconViewJavaLangObjectNull) {



                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerIconViewJavaLangObjectNull = false;



                listenerIconViewJavaLangObjectNull = (listener) != (null);
                if (listenerIconViewJavaLangObjectNull) {



                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
