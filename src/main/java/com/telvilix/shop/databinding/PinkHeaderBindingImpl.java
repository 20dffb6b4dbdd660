/*
 * Binds the pink header's title, subtitle and see-all click to its views. Each setter stores its
 * value, sets its own dirty bit (0x1 subtitle, 0x2 title, 0x4 listener) and requests a rebind.
 * invalidateAll sets 0x8, which stands for every value. executeBindings then updates only the
 * views whose own bit or 0x8 is set. Clicks on see-all go through one fixed wrapper, mCallback22,
 * which is built with this object as its Listener. _internalCallbackOnClick forwards each click to
 * whatever listener is stored at click time.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.util.ext.DataBindingAdapterKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PinkHeaderBindingImpl extends PinkHeaderBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Created once in the constructor and attached to seeAll only on a full rebind. Listener
     * changes take effect without reattaching, because _internalCallbackOnClick reads
     * mListenerEntity on every click.
     */
    @Nullable
    public final View.OnClickListener mCallback22;

    public PinkHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the title text, 2 is the subtitle text, and 3 is seeAll,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PinkHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.seeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first pass writes both texts, attaches mCallback22 and sets see-all
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. Setter bits are ORed in later, so several changes before
            // one pass are merged into that pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows nothing was stored, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (46 == variableId) {
            setSubTitleEntity((java.lang.String) variable);
        } else if (49 == variableId) {
            setTitleEntity((java.lang.String) variable);
        } else if (24 == variableId) {
            setListenerEntity((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubTitleEntity(@Nullable String SubTitleEntity) {
        this.mSubTitleEntity = SubTitleEntity;
        synchronized (this) {
            // ORing keeps bits already set by other setters or invalidateAll that have not been
            // bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setTitleEntity(@Nullable String TitleEntity) {
        this.mTitleEntity = TitleEntity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setListenerEntity(@Nullable View.OnClickListener ListenerEntity) {
        this.mListenerEntity = ListenerEntity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitleEntity = mSubTitleEntity;
        java.lang.String titleEntity = mTitleEntity;
        android.view.View.OnClickListener listenerEntity = mListenerEntity;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubTitleEntity1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleEntity1 = false;
        boolean listenerEntityJavaLangObjectNull2 = false;

        // Each visibility flag is true only when its value is non-null and its mask bit is set.
        // When the mask is clear the flag stays false but is not used.
        androidxDatabindingViewDataBindingSafeUnboxSubTitleEntity1 = ((dirtyFlags & 0x9L) != 0) && (subTitleEntity) != (null);
        androidxDatabindingViewDataBindingSafeUnboxTitleEntity1 = ((dirtyFlags & 0xaL) != 0) && (titleEntity) != (null);
        listenerEntityJavaLangObjectNull2 = ((dirtyFlags & 0xcL) != 0) && (listenerEntity) != (null);
        // Mask 0xa is the title bit 0x2 plus the full-rebind bit 0x8. For example, after only
        // setTitleEntity the flags are 0x2. Then 0x2 & 0xa is nonzero, so the title text and
        // visibility update, while 0x2 & 0x9 and 0x2 & 0x8 are zero, so the subtitle and click
        // wiring stay untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleEntity);
            DataBindingAdapterKt.bindViewVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxTitleEntity1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subTitleEntity);
            DataBindingAdapterKt.bindViewVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxSubTitleEntity1);
        }
        // Only a full rebind attaches the click wrapper. The wrapper never changes, so listener
        // updates need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.seeAll.setOnClickListener(mCallback22);
        }
        // Visibility of seeAll follows whether a listener is set, and it is recomputed on bit 0x4
        // or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingAdapterKt.bindViewVisibility(this.seeAll, listenerEntityJavaLangObjectNull2);
        }
    }

    /**
     * sourceId is not checked because mCallback22, with id 1, is the only click wrapper.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listenerEntity != null
        boolean listenerEntityJavaLangObjectNull = false;
        // listenerEntity
        android.view.View.OnClickListener listenerEntity = mListenerEntity;


        // The null check lets a click that arrives before a listener is set, or after it is
        // cleared, pass without throwing.
        listenerEntityJavaLangObjectNull = (listenerEntity) != (null);
        if (listenerEntityJavaLangObjectNull) {


            listenerEntity.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
