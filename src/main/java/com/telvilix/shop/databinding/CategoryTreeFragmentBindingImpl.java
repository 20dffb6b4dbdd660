/*
 * Connects a click on the included no-internet view to whatever listener is set at the moment of
 * the click. The constructor maps the views into a 4-slot array, creates a click callback with
 * source id 1 and invalidates all. executeBindings installs that callback only on a
 * full-invalidate pass, while a later listener change only sets a bit. Because
 * _internalCallbackOnClick reads mListener when the click happens, a new listener takes effect
 * without reinstalling the callback. The included binding shares this binding's lifecycle owner,
 * invalidation and execution.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

public class CategoryTreeFragmentBindingImpl extends CategoryTreeFragmentBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 includes layout_no_internet, whose binding goes to slot
        // 1, and views found by id fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet"},
            new int[] {1},
            new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCategoryList, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    public CategoryTreeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CategoryTreeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.telvilix.shop.databinding.NoInternetDataBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        // Called after mCallback19 is created, because the first executeBindings installs that
        // callback on the included root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests for this layout's own views.
                mDirtyFlags = 0x4L;
        }
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable belongs to another layout.
        if (23 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // No view needs updating for a new listener, since the click callback reads mListener each
        // time it fires.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoInternet((com.telvilix.shop.databinding.NoInternetDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(NoInternetDataBinding LayoutNoInternet, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and request no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate, from the constructor or a later invalidateAll, installs the
        // callback; listener changes (0x2) and child changes (0x1) skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutNoInternet.getRoot().setOnClickListener(mCallback19);
        }
        // The child binding is executed on every pass.
        executeBindingsOn(layoutNoInternet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so that a setListener between the null check and the call cannot
        // change which listener runs; sourceId is not checked because only callback 1 exists.
        android.view.View.OnClickListener listener = mListener;
        boolean listenerOnClickJavaLangObjectNull = false;

        listenerOnClickJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click is ignored.
        if (listenerOnClickJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoInternet
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
