/*
 * Writes the title and subtitle of a CommerceShortcuts entity into two text views and hides each
 * view whose text is null or empty. The constructor maps seven slots and invalidates all.
 * setCommerceShortcutsEntity stores the entity, sets bit 0x1 and requests a rebind.
 * executeBindings then takes the bits under the lock and, if either bit is set, reads both strings
 * once and updates both views. With no observed fields, onFieldChange never reports a change.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView;
import com.telvilix.shop.web.model.FeedObject;

public class CommerceShortcutsBindingImpl extends CommerceShortcutsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the root card, title and subtitle take slots 0 to 2, and the views
        // found by id take slots 3 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBar, 3);
        sViewsWithIds.put(R.id.rlCommerceShortcuts, 4);
        sViewsWithIds.put(R.id.rvCommerceShortcuts, 5);
        sViewsWithIds.put(R.id.ugcBannerContainer, 6);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public CommerceShortcutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CommerceShortcutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ScrollRecyclerView) bindings[5]
            , (LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (FrameLayout) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before an entity is set; both views
        // then end up hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is inside the 0x3 mask that executeBindings tests.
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
        // Any other id returns false, telling the caller the variable belongs to another layout.
        if (10 == variableId) {
            setCommerceShortcutsEntity((FeedObject.CommerceShortcuts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommerceShortcutsEntity(@Nullable FeedObject.CommerceShortcuts CommerceShortcutsEntity) {
        this.mCommerceShortcutsEntity = CommerceShortcutsEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Observers are notified, then requestRebind schedules executeBindings instead of running
        // it here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a setter call during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedObject.CommerceShortcuts commerceShortcutsEntity = mCommerceShortcutsEntity;
        java.lang.String commerceShortcutsEntitySubTitle = null;
        java.lang.String commerceShortcutsEntityTitle = null;
        boolean commerceShortcutsEntitySubTitleNotNullEmpty = false;
        boolean commerceShortcutsEntityTitleNotNullEmpty = false;

        // 0x3 means a new entity (0x1) or a full invalidate (0x2); both strings are recomputed
        // together, since they share one bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, so TextUtils.isEmpty is true and both
                // views are hidden.
                if (commerceShortcutsEntity != null) {
                    // read commerceShortcutsEntity.subTitle
                    commerceShortcutsEntitySubTitle = commerceShortcutsEntity.getSubTitle();
                    // read commerceShortcutsEntity.title
                    commerceShortcutsEntityTitle = commerceShortcutsEntity.getTitle();
                }


                // read !commerceShortcutsEntity.subTitle.isEmpty()
                commerceShortcutsEntitySubTitleNotNullEmpty = !android.text.TextUtils.isEmpty(commerceShortcutsEntitySubTitle);
                // read !commerceShortcutsEntity.title.isEmpty()
                commerceShortcutsEntityTitleNotNullEmpty = !android.text.TextUtils.isEmpty(commerceShortcutsEntityTitle);
        }
        // For example, title "Deals" with subtitle "" shows tvTitle with that text and hides
        // tvSubTitle, which is set to the empty string.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, commerceShortcutsEntitySubTitle);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.tvSubTitle, commerceShortcutsEntitySubTitleNotNullEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, commerceShortcutsEntityTitle);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.tvTitle, commerceShortcutsEntityTitleNotNullEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commerceShortcutsEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
