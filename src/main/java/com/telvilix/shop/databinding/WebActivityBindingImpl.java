/*
 * Builds the web screen binding from activity_web_view. The static tables put the included
 * toolbar_webview layout at slot 1, the loading bar and web view at slots 2 and 3, and the root
 * LinearLayout at 0. Bit 0x1 marks a change reported by the toolbar binding, and bit 0x2 marks a
 * full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the toolbar, so the nested binding is refreshed along with this one. With no
 * variables, executeBindings only clears the flags and runs the toolbar's pass.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvilix.shop.R;

public class WebActivityBindingImpl extends WebActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the bindings array size. setIncludes on index 0 declares that the root
        // holds one include, named toolbar_webview, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_webview"},
            new int[] {1},
            new int[] {R.layout.toolbar_webview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_web_loader, 2);
        sViewsWithIds.put(R.id.wv_web_content, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the toolbar binding is observed as field 0, which is why
        // onFieldChange case 0 casts to ToolbarWebViewBinding.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (ToolbarWebViewBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-rebind bit; the toolbar bit 0x1 is set by
                // onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // A full rebind of the screen also invalidates the included toolbar, so its views are
        // refreshed in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar is, because it is this binding's
        // executeBindings that runs the toolbar's pass.
        if (toolbar.hasPendingBindings()) {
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
        // Hands the same owner to the toolbar binding, so any lifecycle-aware observation there
        // follows the screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered through the superclass
                // constructor count of 1.
                return onChangeToolbar((ToolbarWebViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarWebViewBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole object changed. Any other field id returns false and schedules
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2 full rebind while it adds the toolbar bit; for
                    // example, 0x2 becomes 0x3.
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
        // Runs the toolbar's pending bindings inside this pass, so the toolbar bit needs no other
        // handling here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
