/*
 * Holds the single text view of the item_mall_search_result layout and its one string variable,
 * and provides static calls to inflate that layout or attach to an existing root. Callers set the
 * text through the abstract setResult, which the subclass implements to store the string and
 * schedule a rebind; getResult reads the stored value back. The inflate and bind overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.telvilix.shop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemMallSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvResult;
    /**
     * Holds the last value given to setResult; it is null until a setter runs.
     */
    public String mResult;

    public ItemMallSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvResult) {
        // A local field count tells ViewDataBinding how many observable fields this binding may
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvResult = tvResult;
    }

    public abstract void setResult(@Nullable String result);

    @Nullable
    public String getResult() {
        return mResult;
    }

    @Deprecated
    @NonNull
    public static ItemMallSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_mall_search_result under the given parent and returns the binding
        // created for it.
        return ViewDataBinding.<ItemMallSearchResultBinding>inflateInternal(inflater,
                R.layout.item_mall_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMallSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Differs from the deprecated overload only by supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMallSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the returned view is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ItemMallSearchResultBinding>inflateInternal(inflater,
                R.layout.item_mall_search_result, null, false, component);
    }

    @NonNull
    public static ItemMallSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMallSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_mall_search_result layout, because the
        // result is cast straight to this type.
        return (ItemMallSearchResultBinding)bind(component, view, R.layout.item_mall_search_result);
    }

    @NonNull
    public static ItemMallSearchResultBinding bind(@NonNull View view) {
        // For a view already inflated elsewhere, this returns its binding using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
