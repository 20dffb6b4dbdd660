/*
 * Wires layout item_feed_shop_entry: the root LinearLayout, an inner LinearLayout holding three
 * included layout_feed_shopping_entry_card layouts, and the tv_ticker view. The three card
 * bindings are observed local fields 0 to 2, each with its own dirty bit. Invalidation, the
 * lifecycle owner and binding passes are forwarded to all three cards, and hasPendingBindings also
 * consults them. mDirtyFlags is read and written under synchronized(this).
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvilix.shop.R;

public class FeedShopEntryBindingImpl extends FeedShopEntryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the inner LinearLayout, 2 to 4 the cards and 5 the ticker.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 1 contains the three includes and that their bindings go
        // to slots 2, 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_feed_shopping_entry_card", "layout_feed_shopping_entry_card", "layout_feed_shopping_entry_card"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_feed_shopping_entry_card, R.layout.layout_feed_shopping_entry_card, R.layout.layout_feed_shopping_entry_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_ticker takes slot 5, after the include slots.
        sViewsWithIds.put(R.id.tv_ticker, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FeedShopEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 matches the IncludedLayouts size; both must exceed the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FeedShopEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives one observed local field per card, matching localFieldId 0, 1 and 2 in
        // onFieldChange; the casts of slots 2 to 4 rely on the includes declared in sIncludes.
        super(bindingComponent, root, 3
            , (FeedShoppingEntryCardBinding) bindings[2]
            , (FeedShoppingEntryCardBinding) bindings[3]
            , (FeedShoppingEntryCardBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for a full invalidation; bits 0x1 to 0x4 belong to the cards.
                mDirtyFlags = 0x8L;
        }
        // Each card is invalidated too, so a full rebind reaches the included layouts and not only
        // this one.
        incCard1.invalidateAll();
        incCard2.invalidateAll();
        incCard3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. If they are zero, the cards are asked in
        // order, and the first with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCard1.hasPendingBindings()) {
            return true;
        }
        if (incCard2.hasPendingBindings()) {
            return true;
        }
        if (incCard3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded after super, so all four bindings end up with the same owner.
        incCard1.setLifecycleOwner(lifecycleOwner);
        incCard2.setLifecycleOwner(lifecycleOwner);
        incCard3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows card order: 0 is incCard1, 1 is incCard2 and 2 is incCard3; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCard1((FeedShoppingEntryCardBinding) object, fieldId);
            case 1 :
                return onChangeIncCard2((FeedShoppingEntryCardBinding) object, fieldId);
            case 2 :
                return onChangeIncCard3((FeedShoppingEntryCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCard1(FeedShoppingEntryCardBinding IncCard1, int fieldId) {
        // Only fieldId 0 sets the card's bit; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCard2(FeedShoppingEntryCardBinding IncCard2, int fieldId) {
        // Example: flags at 0 become 0x2 here, so hasPendingBindings returns true until
        // executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCard3(FeedShoppingEntryCardBinding IncCard3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is card 3's bit, distinct from 0x1, 0x2 and the 0x8 used by
                    // invalidateAll.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared before the cards run, so a change arriving while the cards bind
            // sets a fresh bit and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each card is handed to executeBindingsOn in order 1, 2, 3, whichever of bits 0x1 to 0x4
        // were set.
        executeBindingsOn(incCard1);
        executeBindingsOn(incCard2);
        executeBindingsOn(incCard3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incCard1
        flag 1 (0x2L): incCard2
        flag 2 (0x4L): incCard3
        flag 3 (0x8L): null
    flag mapping end*/
}
