/*
 * Draws one review tab as a capsule whose background, text and text colour come from a ReviewTab's
 * selected flag and name. setTabsEntity stores the tab, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. When either bit is set, executeBindings clears the flags under the lock,
 * resolves a drawable and a colour from resources, and applies them along with the name. The card,
 * inner layout and text view are held as mboundView0 to mboundView2 and found by tag.
 */
package com.telvilix.shop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.commerce.ReviewTab;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemReviewTabBindingImpl extends ItemReviewTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final MaterialCardView mboundView0;
    public final LinearLayout mboundView1;
    public final AppCompatTextView mboundView2;

    public ItemReviewTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, with the card at 0, the layout at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemReviewTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass, so a tab with no entity set is still drawn in its unselected style.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setTabsEntity((ReviewTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabsEntity(ReviewTab TabsEntity) {
        this.mTabsEntity = TabsEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
        ReviewTab tabsEntity = mTabsEntity;
        boolean tabsEntitySelected = false;
        String tabsEntityName = null;
        Drawable tabBackground = null;
        int tabTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null tab behaves as unselected with a null name, so it is drawn as a gray
                // capsule with no text.
                if (tabsEntity != null) {
                    // read tabsEntity.selected
                    tabsEntitySelected = tabsEntity.getSelected();
                    // read tabsEntity.name
                    tabsEntityName = tabsEntity.getName();
                }
            // These branch bits match the flag-mapping note and live only in the local copy,
            // because the two resource lookups below test the selected value directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(tabsEntitySelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // A selected tab gets the light pink capsule and pink text, and an unselected one gets
            // the gray capsule and grey text. Each resource is resolved through the view it is
            // applied to.
            tabBackground = getDrawableFromResource(mboundView1, tabsEntitySelected ? R.drawable.bg_light_pink_capsule : R.drawable.bg_gray_capsule);
            tabTextColor = getColorFromResource(mboundView2, tabsEntitySelected ? R.color.pink : R.color.grey);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background goes on the inner LinearLayout, not on the card root.
            ViewBindingAdapter.setBackground(this.mboundView1, tabBackground);
            TextViewBindingAdapter.setText(this.mboundView2, tabsEntityName);
            this.mboundView2.setTextColor(tabTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tabsEntity
        0x2L: invalidate all
        0x4L / 0x8L: tabsEntity.selected false / true (background)
        0x10L / 0x20L: tabsEntity.selected false / true (text color)
    flag mapping end*/
}
