/*
 * Binds an AutoSliderConfig to the slides pager of a banner that also holds a tab indicator.
 * setConfig, also reached through setVariable with id 11, stores the config, sets bit 0x1,
 * notifies property 11 and requests a rebind. invalidateAll sets bit 0x2. Whenever either bit is
 * set, executeBindings passes the current config, which may be null, to setupAutoSlider. The
 * indicator is only exposed as a field and is not touched here.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class RelevantBannerBindingImpl extends RelevantBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The indicator is found by id in slot 2; the root (slot 0) and vpSlides (slot 1) are
        // found by tag.
        sViewsWithIds.put(R.id.indicator, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RelevantBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RelevantBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.telvilix.shop.legacy.utilities.widget.FeedSlidesPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpSlides.setTag(null);
        setRootTag(root);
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
        // 11 is the same id that setConfig passes to notifyPropertyChanged.
        if (11 == variableId) {
            setConfig((com.telvilix.shop.legacy.model.AutoSliderConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.telvilix.shop.legacy.model.AutoSliderConfig Config) {
        // Stored before the flag is set, so the next pass sees the new config.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        // The config is read once after the flags are cleared, and that value is used for the
        // whole pass.
        com.telvilix.shop.legacy.model.AutoSliderConfig config = mConfig;
        // For example, a setConfig after a finished pass leaves the flags at 0x1, and 0x1 & 0x3 =
        // 1, so the slider is set up again; with flags at 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvilix.shop.util.ext.DataBindingAdapterKt.setupAutoSlider(this.vpSlides, config);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
