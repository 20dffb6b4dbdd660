/*
 * Draws one selectable row from an ItemAgeType: the title resource goes into a text view, and the
 * row gets a pink or grey border with a matching text color. An image is shown only when the item
 * has children. setItem marks bit 0x1 and setListener bit 0x2, and executeBindings redraws the row
 * whenever bit 0x1 or the invalidate bit 0x4 is set. Clicks on the row go to one callback object
 * made in the constructor, which forwards to whatever listener is current at click time, so the
 * click handler is attached only on invalidation.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemAgeTypeBindingImpl extends ItemAgeTypeBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    public ItemAgeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root row, 1 for the title text view and 2 for the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAgeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivDown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x4, which mask 0x5 covers, so the next pass redraws the
                // row and also attaches the click callback.
                mDirtyFlags = 0x4L;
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
        // 21 routes to setItem and 23 to setListener, matching the ids the setters report through
        // notifyPropertyChanged.
        if (21 == variableId) {
            setItem((com.telvilix.shop.data.model.ItemAgeType) variable);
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
    public void setItem(@Nullable com.telvilix.shop.data.model.ItemAgeType Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new listener changes no view; the click
            // callback picks it up through mListener instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvilix.shop.data.model.ItemAgeType item = mItem;
        android.graphics.drawable.Drawable boundViewZeroAndroidDrawableBorderPinkRound1dpBoundViewZeroAndroidDrawableBorderGreyRound1dp = null;
        boolean itemSelected = false;
        int boundViewZeroInteger$ = 0;
        int androidColorBoundViewOnePinkAndroidColorTextColor = 0;
        boolean itemHasChildren = false;

        // 0x5 is item 0x1 plus invalidate 0x4. Example: setItem alone gives 0x1 & 0x5 = 0x1, so
        // the row is redrawn, but the click handler, gated on 0x4, is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item
                itemHasChildren = false;
                itemSelected = false;
                // With a null item the defaults stay: the image is hidden, the border is grey, the
                // color is text_color and setText gets 0.
                if (item != null) {
                    // read item.hasChildren
                    itemHasChildren = item.getHasChildren();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.title
                    boundViewZeroInteger$ = item.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // These bits mark, in the local copy only, which resource branch applies; the
                // choices below test itemSelected directly.
                if(itemSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read item.selected ? @drawable/border_pink_round_1dp : @drawable/border_grey_round_1dp
            boundViewZeroAndroidDrawableBorderPinkRound1dpBoundViewZeroAndroidDrawableBorderGreyRound1dp = itemSelected ? (android.graphics.drawable.Drawable) getDrawableFromResource(mboundView0, R.drawable.border_pink_round_1dp) : (android.graphics.drawable.Drawable) getDrawableFromResource(mboundView0, R.drawable.border_grey_round_1dp);
            // read item.selected ? @color/pink : @color/text_color
            androidColorBoundViewOnePinkAndroidColorTextColor = itemSelected ? getColorFromResource(mboundView1, R.color.pink) : getColorFromResource(mboundView1, R.color.text_color);
        }
        // Same mask as the read block, so the views change only when the values above were just
        // computed; otherwise they would be overwritten with the defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.ivDown, itemHasChildren);
            ViewBindingAdapter.setBackground(this.mboundView0, boundViewZeroAndroidDrawableBorderPinkRound1dpBoundViewZeroAndroidDrawableBorderGreyRound1dp);
            this.mboundView1.setText(boundViewZeroInteger$);
            this.mboundView1.setTextColor(androidColorBoundViewOnePinkAndroidColorTextColor);
        }
        // Set only on the first pass and after invalidateAll, because the callback object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since only the callback with id 1 exists here; with no listener
        // set, the click does nothing.
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): @color/text_color
        flag 4 (0x10L): @color/pink
        flag 5 (0x20L): @drawable/border_grey_round_1dp
        flag 6 (0x40L): @drawable/border_pink_round_1dp
    flag mapping end*/
}
