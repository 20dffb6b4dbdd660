/*
 * Connects the review list screen to three bindable values and passes those values to two included
 * layouts, a toolbar and a review header. mapBindings fills a seven-slot array from the inflated
 * tree, and the constructor hands those slots to the parent binding's fields. Each setter marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, pushes
 * the changed values into the included bindings, and runs their bindings in the same pass.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ReviewListActivityBindingImpl extends ReviewListActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the slot count passed to mapBindings below. Slots 0 and 1 are the root
        // LinearLayout and the FrameLayout, which hold the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root view (slot 0) includes toolbar_plain, and that binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_plain"},
            new int[] {2},
            new int[] {com.telvilix.shop.R.layout.toolbar_plain});
        // The FrameLayout (slot 1) includes the review header, and that binding is stored in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_review_header"},
            new int[] {3},
            new int[] {com.telvilix.shop.R.layout.layout_review_header});
        // Views found by id take slots 4 to 6. The second constructor casts slots by these same
        // indices, so the two sets of numbers must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reviewTabs, 4);
        sViewsWithIds.put(R.id.reviewList, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ReviewListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReviewListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding;
        // onFieldChange handles them as cases 0 and 1.
        super(bindingComponent, root, 2
            , (com.telvilix.shop.databinding.LayoutReviewHeaderBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.telvilix.shop.databinding.ToolbarPlainBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the frame are not in sViewsWithIds, so mapBindings located them by tag, and
        // that tag is cleared once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, so all three values reach the includes even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x30, 0x24 and 0x28),
                // so this bit alone pushes all three values. Assigning instead of OR-ing discards
                // the other bits, which 0x20 already covers.
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated as well, so their whole layouts rebind, not only the
        // values passed down to them.
        toolbar.invalidateAll();
        incReviewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs those bindings
        // as part of this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (incReviewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 42, 23 and 6 are the generated ids of ratingEntity, listener and buyerCountEntity
        boolean variableSet = true;
        if (42 == variableId) {
            // The cast unboxes, so the value must be a non-null Float; a null or any other type
            // throws at this point.
            setRatingEntity((float) variable);
        }
        else if (23 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            // The value must be a non-null Integer for the same unboxing reason.
            setBuyerCountEntity((int) variable);
        }
        else {
            // An unknown id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingEntity(float ratingEntity) {
        // The value is stored before its bit is set. For example, 4.5f sets 0x4, which only the
        // 0x24 mask matches, so the next pass updates only the header's rating.
        this.mRatingEntity = ratingEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        // Setting 0x8 causes only the toolbar's click listener to be reassigned on the next pass.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBuyerCountEntity(int buyerCountEntity) {
        this.mBuyerCountEntity = buyerCountEntity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        incReviewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and field 1 is the review header, matching the order in
        // which the base class registered them.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvilix.shop.databinding.ToolbarPlainBinding) object, fieldId);
            case 1 :
                return onChangeIncReviewHeader((com.telvilix.shop.databinding.LayoutReviewHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the toolbar binding reports a change. Returning true tells the base class
     * the change was handled and a rebind is due.
     */
    private boolean onChangeToolbar(com.telvilix.shop.databinding.ToolbarPlainBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the toolbar case, but sets bit 0x2 for the header binding.
     */
    private boolean onChangeIncReviewHeader(com.telvilix.shop.databinding.LayoutReviewHeaderBinding IncReviewHeader, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ratingEntity = mRatingEntity;
        android.view.View.OnClickListener listener = mListener;
        int buyerCountEntity = mBuyerCountEntity;
        // 0x30 combines the buyer-count bit with the full-invalidation bit.
        if ((dirtyFlags & 0x30L) != 0) {

            this.incReviewHeader.setBuyerCountEntity(buyerCountEntity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.incReviewHeader.setRatingEntity(ratingEntity);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.toolbar.setClickListener(listener);
        }
        // The includes run after their values are pushed, so they apply those values in this same
        // pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(incReviewHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): incReviewHeader
        flag 2 (0x4L): ratingEntity
        flag 3 (0x8L): listener
        flag 4 (0x10L): buyerCountEntity
        flag 5 (0x20L): null
    flag mapping end*/
}
