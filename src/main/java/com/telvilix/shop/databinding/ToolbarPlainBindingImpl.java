/*
 * Binds the toolbar_plain views by storing a click listener and a title, marking dirty bits under
 * the instance lock, and applying them on the next pass. Setters set a bit and request a rebind.
 * executeBindings copies and clears the bits, then does only the work those bits select: it
 * attaches one click callback to back and writes the title text. A click on back reaches
 * _internalCallbackOnClick, which forwards it to whatever listener is stored at that moment. A
 * listener change therefore never needs a pass to take effect.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telvilix.shop.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarPlainBindingImpl extends ToolbarPlainBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    public final View.OnClickListener mCallback4;

    public ToolbarPlainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: slot 0 holds the toolbar root, 1 holds back and 2
        // holds title, matching the casts in the next constructor. sViewsWithIds is null, so no
        // view here is placed by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarPlainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (MaterialToolbar) bindings[0]
            );
        // Clears the tags that let mapBindings place these views, now that the fields hold them.
        this.back.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with 0x4
        // so the first pass attaches the back callback and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. In executeBindings it triggers the listener
                // attachment and, through the 0x6 mask, the title write.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the id that setClickListener announces, and 48 the one setTitle announces. Any
        // other id changes nothing and returns false.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x1. The callback reads mClickListener when
            // clicked, so a new listener works even before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Only a full invalidation attaches mCallback4. It is the same object for the life of the
        // binding, so attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback4);
        }
        // Runs for a new title (0x2) or a full invalidation (0x4). A null title is passed to
        // TextViewBindingAdapter as is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        View.OnClickListener clickListener = mClickListener;

        // With no listener set, the click is dropped. The check and the call both use the local
        // copy, not the field.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
