/*
 * Wires the three clickable parts of the product-details toolbar (back, search bar and recently
 * viewed) to one shared click listener. The constructor builds three callback objects once. They
 * are attached to their views only when the full-invalidation bit 0x2 is set, which invalidateAll
 * does during construction. setClickListener only swaps the stored listener and marks bit 0x1,
 * which no binding step reads, because each click looks up mClickListener when it happens. The
 * dirty bits are read and written only under the instance lock.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;

public class ToolbarProductDetailsBindingImpl extends ToolbarProductDetailsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that have no click wiring into slots 4 to 6 by their ids. Slots 0 to 3 are
        // located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.iv_recently_viewed, 5);
        sViewsWithIds.put(R.id.tv_recently_viewed_label, 6);
    }
    // variables
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ToolbarProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 toolbar root, 1 back, 2 search bar, 3 recently-viewed container, 4 edit
        // field, 5 icon, 6 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ToolbarProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatEditText) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (Toolbar) bindings[0]
            , (AppCompatTextView) bindings[6]
            );
        // Clears tags only on the four views found by tag in slots 0 to 3. Slots 4 to 6 were found
        // by id.
        this.back.setTag(null);
        this.recentlyViewed.setTag(null);
        this.searchBar.setTag(null);
        this.toolbarProductDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this call is what attaches
                // the callbacks.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the id setClickListener announces. Every other id is refused with false.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
            // Setting 0x1 makes hasPendingBindings true and schedules a pass, but that pass does
            // nothing for this bit. The next click uses the new listener either way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set during this pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A listener change alone skips this block, since the fixed callbacks already consult the
        // current listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.recentlyViewed.setOnClickListener(mCallback3);
            this.searchBar.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        View.OnClickListener clickListener = mClickListener;

        // All three cases forward in the same way. A source id outside 1 to 3 matches no case and
        // is ignored.
        switch(sourceId) {
            case 3: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
