/*
 * Wires the trust-badge layout's root and three id-tagged views into the parent's fields. The
 * layout has no variables, so a rebind sets nothing and only clears the dirty flag. Construction
 * maps the view tree once into a four-slot array, passes the slots to the parent, tags the root,
 * then marks the binding dirty to schedule one rebind.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;

public class PartTrustBadgeBindingImpl extends PartTrustBadgeBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order the ids are put here: image 1, title 2, subtitle 3, with the
     * root at 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_trust_badge, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartTrustBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PartTrustBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the subtitle before the title, so slot 3 (tv_subtitle) is passed ahead
        // of slot 2 (tv_title); swapping them would put each text in the other field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here; setting it and requesting a rebind schedules a pass
                // that has nothing to write.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id, even though no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag starts as all ones, so the binding counts as pending until this pass clears it
        // under the lock hasPendingBindings also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
