/*
 * Concrete binding for layout_autoslide_viewpager and the only one here that binds data:
 * executeBindings pushes the config variable into the pager through
 * DataBindingAdapterKt.setupAutoSlider. setConfig and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings takes and clears the flags under the lock, then calls
 * setupAutoSlider if either bit is set. The pager has no id entry and is placed in slot 1 through
 * its binding tag.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.AutoSliderConfig;

import androidx.databinding.DataBindingComponent;

public class AutoSlideViewPagerBindingImpl extends AutoSlideViewPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root card and slot 1 the pager, which is why the mapped ids start at 2 and the
     * array needs 6 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.scrollLeft, 3);
        sViewsWithIds.put(R.id.scrollRight, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public AutoSlideViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AutoSlideViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telvilix.shop.legacy.utilities.widget.FeedSlidesPager) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.vpSlides.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; bit 0x1 marks a changed config.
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
        // 11 is the binding id of the "config" variable
        if (11 == variableId) {
            setConfig((com.telvilix.shop.legacy.model.AutoSliderConfig) variable);
        }
        else {
            // Any other id is refused, so setVariable returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(AutoSliderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and reset the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvilix.shop.legacy.model.AutoSliderConfig config = mConfig;
        // Both bits lead to the call: after setConfig alone the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, giving 2. config is null here if setConfig was never
        // called.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvilix.shop.util.ext.DataBindingAdapterKt.setupAutoSlider(this.vpSlides, config);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
