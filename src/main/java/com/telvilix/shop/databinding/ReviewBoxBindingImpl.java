/*
 * Concrete binding for layout_review_box: it maps the card, the untagged inner LinearLayout, the
 * four id-tagged views and the included header into one slot array. Rating and buyer count each
 * set a bit in mDirtyFlags (0x2, 0x4), a change reported by the header sets 0x1, and invalidateAll
 * sets 0x8. executeBindings takes those bits under the lock, passes each changed value on to the
 * header binding, then runs the header's own pending bindings in the same pass.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvilix.shop.R;

public class ReviewBoxBindingImpl extends ReviewBoxBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: root card 0, inner LinearLayout 1, header binding 2, and four id-tagged views 3
        // to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_review_header"},
            new int[] {2}, new int[] {R.layout.layout_review_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviewListBox, 3);
        sViewsWithIds.put(R.id.reviewTabs, 4);
        sViewsWithIds.put(R.id.rvProductReview, 5);
        sViewsWithIds.put(R.id.seeAllReviews, 6);
    }
    // views
    public final LinearLayout mboundView1;

    public ReviewBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReviewBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header binding is watched as local field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.telvilix.shop.databinding.LayoutReviewHeaderBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 0 is the root card, so both bound views have their tags cleared before setRootTag.
        this.reviewBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings (0xc and 0xa), so after this call
                // both values are passed on.
                mDirtyFlags = 0x8L;
        }
        // Without this the header would keep its old state after a full invalidation.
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
        // A pending pass in the header counts as pending here too.
        if (incReviewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 42 goes to the rating and id 6 to the buyer count, the same ids the setters pass to
        // notifyPropertyChanged; unboxing the Object throws if it is null or of another box type.
        if (42 == variableId) {
            setRatingEntity((float) variable);
        }
        else if (6 == variableId) {
            setBuyerCountEntity((int) variable);
        }
        else {
            // False tells the caller that this binding does not declare the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so that the header observes with the same owner.
        incReviewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBuyerCountEntity(int BuyerCountEntity) {
        this.mBuyerCountEntity = BuyerCountEntity;
        synchronized(this) {
            // Bit 0x4 is the buyer count; the flag is set before requestRebind so that the
            // scheduled pass sees it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setRatingEntity(float RatingEntity) {
        this.mRatingEntity = RatingEntity;
        synchronized(this) {
            // Bit 0x2 is the rating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncReviewHeader((com.telvilix.shop.databinding.LayoutReviewHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncReviewHeader(LayoutReviewHeaderBinding IncReviewHeader, int fieldId) {
        // Field id 0 reports a change of the whole header binding; returning true asks for a
        // rebind. 0x1 lies in neither 0xc nor 0xa, so on its own it forwards no value.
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
            // Takes a snapshot and clears the flags under the lock, so a setter called during this
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ratingEntity = mRatingEntity;
        int buyerCountEntity = mBuyerCountEntity;
        // For example, after only setBuyerCountEntity the flags are 0x4: 0x4 & 0xc is nonzero, so
        // the count is forwarded, while 0x4 & 0xa is 0, so the rating is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.incReviewHeader.setBuyerCountEntity(buyerCountEntity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.incReviewHeader.setRatingEntity(ratingEntity);
        }
        // Runs the header's bindings now so that the values just set appear in this frame.
        executeBindingsOn(incReviewHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incReviewHeader
        flag 1 (0x2L): ratingEntity
        flag 2 (0x4L): buyerCountEntity
        flag 3 (0x8L): null
    flag mapping end*/
}
