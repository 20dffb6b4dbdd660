/*
 * Concrete binding for activity_review_images: one mapping pass fills four slots (root
 * LinearLayout, toolbar binding, image list, progress bar). The title and listener setters set
 * bits 0x2 and 0x4, a change reported by the toolbar sets 0x1, and invalidateAll sets 0x8.
 * executeBindings reads the bits once under the lock, passes only the changed values to the
 * toolbar binding, then runs the toolbar's pending bindings.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvilix.shop.R;

public class ReviewImagesActivityBindingImpl extends ReviewImagesActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots; the include sits inside the root in slot 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_plain"},
            new int[] {1}, new int[] {R.layout.toolbar_plain});
        sViewsWithIds = new SparseIntArray();
        // The id-tagged views take the slots after the toolbar: the image list 2, the progress bar
        // 3.
        sViewsWithIds.put(R.id.rvImages, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    public final LinearLayout mboundView0;

    public ReviewImagesActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReviewImagesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvilix.shop.databinding.ToolbarPlainBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both 0xc and 0xa, so a full invalidation passes on both the title
                // and the listener.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar too, so that it also redraws fully.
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
        // Pending work in the toolbar makes this binding pending as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 48 sets the title and id 23 the listener, matching the ids the setters notify; a null
        // value passes through both casts.
        if (48 == variableId) {
            setTitle((String) variable);
        }
        else if (23 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is the listener; notification and rebind follow the flag so that the next
            // pass sees it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvilix.shop.databinding.ToolbarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarPlainBinding Toolbar, int fieldId) {
        // Only field id 0, a change of the whole toolbar binding, sets 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Clearing under the lock means setters called during the pass set bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener listener = mListener;
        // For example, after only setTitle the flags are 0x2: 0x2 & 0xc is 0, so the listener is
        // skipped, while 0x2 & 0xa is nonzero, so the title is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
