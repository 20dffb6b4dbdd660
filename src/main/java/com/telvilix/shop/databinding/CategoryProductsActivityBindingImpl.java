/*
 * Concrete binding for the category products screen. It maps the two included layouts, the tabs,
 * the progress bar, the view pager and two container views from the tree. It then tracks changes
 * in mDirtyFlags. Setters and the nested-binding change callbacks set bits, and invalidateAll sets
 * the full-rebind bit. executeBindings takes and clears the flags, writes only the values whose
 * bits are set to the toolbar and pager, and then runs the nested bindings. Invalidation, pending
 * checks and the lifecycle owner are always passed down to both included bindings.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CategoryProductsActivityBindingImpl extends CategoryProductsActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. Index 0 is the root RelativeLayout, whose include puts the
        // no-internet layout in slot 4. Index 1 is the LinearLayout, whose include puts the
        // toolbar in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_no_internet"}, new int[] {4}, new int[] {R.layout.layout_no_internet});
        sIncludes.setIncludes(1, new String[] {"toolbar_plain"}, new int[] {3}, new int[] {R.layout.toolbar_plain});
        // Views found by plain ID: the tabs go to slot 5 and the progress bar to slot 6. The pager
        // in slot 2 is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public CategoryProductsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CategoryProductsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields, the toolbar and no-internet bindings, which
        // match ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvilix.shop.databinding.NoInternetDataBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.telvilix.shop.databinding.ToolbarPlainBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The pager's lookup tag is cleared in the same way as the two containers.
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 replaces any earlier bits. Every mask in executeBindings
                // includes 0x10, so the title, the listener and the page limit are all written
                // again.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full rebind reaches them as well.
        toolbar.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either included binding still has work, even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 and 23 are the variable IDs for title and listener, the same numbers the setters pass
        // to notifyPropertyChanged. Any other ID makes the method return false.
        if (48 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 marks the title dirty. The lock keeps this update from racing with
            // executeBindings, which reads and clears the flags under the same lock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 marks the listener dirty, and it is set under the same lock as the title
            // bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvilix.shop.databinding.ToolbarPlainBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.telvilix.shop.databinding.NoInternetDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvilix.shop.databinding.ToolbarPlainBinding ToolbarPlain, int fieldId) {
        // Only a change of field 0 is handled. It records bit 0x1 and returns true, which tells
        // the caller the change affects this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.telvilix.shop.databinding.NoInternetDataBinding LayoutNoInternet, int fieldId) {
        // Same rule for the no-internet include, which records bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener listener = mListener;

        // Example: after setListener alone, the flags are 0x8. 0x8 & 0x18 is nonzero, so the
        // listener is pushed. 0x8 & 0x14 and 0x8 & 0x10 are zero, so the title and page limit are
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setClickListener(listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Written only on a full rebind, because the limit does not depend on any variable.
            this.viewpager.setOffscreenPageLimit(1);
        }
        // Runs the included bindings' own passes after this pass has set their variables.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag: 0x1 toolbar, 0x2 layoutNoInternet, 0x4 title, 0x8 listener, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
