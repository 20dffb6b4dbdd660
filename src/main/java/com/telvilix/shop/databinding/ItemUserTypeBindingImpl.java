/*
 * Shows a user-type filter item: the root gets a pink or grey rounded border and the title text is
 * pink or the normal text colour, depending on whether the item is selected, while the item's icon
 * and title resources go to the image and text views. Dirty bits record what changed, with 0x1 for
 * the user, 0x2 for the listener and 0x4 for invalidateAll, and executeBindings takes and clears
 * them under a lock. Clicks on the root go through one callback object created in the constructor,
 * which forwards each click to whatever listener is current at that moment.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

public class ItemUserTypeBindingImpl extends ItemUserTypeBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id map, so all three views are found by position in
        // the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    @NonNull
    public final android.view.View.OnClickListener mCallback5;
    public long mDirtyFlags = -1L;
    public ItemUserTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemUserTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 drives both the content refresh, because it is inside the 0x5 mask, and
                // the listener attachment tested on its own later.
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
        // Ids 51 and 23 are the ids that setUser and setListener report; other ids return false.
        if (51 == variableId) {
            setUser((com.telvilix.shop.data.model.ItemUserTypeFilter) variable);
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
    public void setUser(@Nullable com.telvilix.shop.data.model.ItemUserTypeFilter User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new listener changes no
            // view; the click callback reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
        int userIcon = 0;
        boolean userSelected = false;
        int userTitle = 0;
        int userTitleAndroidColor = 0;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableBorderGreyRound1dpMboundView0AndroidDrawableBorderPinkRound1dp = null;
        // Read once, so the whole pass uses one item even if setUser runs meanwhile.
        com.telvilix.shop.data.model.ItemUserTypeFilter user = mUser;

        // Example: setUser with a selected item sets 0x1, 0x1 & 0x5 is non-zero and userSelected
        // is true, so the title colour resolves to pink and the border to border_pink_round_1dp.
        // With a null user, userSelected stays false, so the grey border and text_color are used.
        if ((dirtyFlags & 0x5L) != 0) {



                // Fields are read only when user is non-null; otherwise the icon and title keep
                // their zero defaults.
                if (user != null) {
                    // read user.icon
                    userIcon = user.getIcon();
                    // read user.selected
                    userSelected = user.getSelected();
                    // read user.title
                    userTitle = user.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read userSelected ? @color/pink : @color/text_color
                userTitleAndroidColor = ViewDataBinding.getColorFromResource(mboundView2, userSelected ? R.color.pink : R.color.text_color);
                // read userSelected ? @drawable/border_pink_round_1dp : @drawable/border_grey_round_1dp
                mboundView0AndroidDrawableBorderGreyRound1dpMboundView0AndroidDrawableBorderPinkRound1dp = userSelected ? ViewDataBinding.getDrawableFromResource(mboundView0, R.drawable.border_pink_round_1dp) : ViewDataBinding.getDrawableFromResource(mboundView0, R.drawable.border_grey_round_1dp);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBorderGreyRound1dpMboundView0AndroidDrawableBorderPinkRound1dp);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindDrawable(this.mboundView1, userIcon);
            this.mboundView2.setText(userTitle);
            this.mboundView2.setTextColor(userTitleAndroidColor);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // later full invalidations, not on each user change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // mListener is copied to a local and checked at click time, so a click before any listener
        // is set, or after it is cleared to null, does nothing; sourceId is not checked because
        // there is only one callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(callbackArg_0);
        }
    }
}
