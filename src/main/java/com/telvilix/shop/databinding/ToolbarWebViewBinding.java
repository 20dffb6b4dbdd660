/*
 * Declares the back image, title text and toolbar root of the toolbar_webview layout, together
 * with the static factories that inflate or bind it. It has no bindable variables. The plain
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.toolbar_webview. Because no
 * variable sets the title or a click handler, callers work with the back and title fields
 * directly.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ToolbarWebViewBinding extends ViewDataBinding {
    public final AppCompatImageView back;

    public final AppCompatTextView title;

    public final MaterialToolbar toolbar;

    /**
     * The subclass supplies these from slots 1, 2 and 0 of its mapped array.
     */
    public ToolbarWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView back, AppCompatTextView title, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Uses DataBindingUtil's default component for this inflation.
     */
    public static ToolbarWebViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil. The deprecated overloads take it
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent ViewGroup.
     */
    public static ToolbarWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarWebViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ToolbarWebViewBinding>inflateInternal(inflater, R.layout.toolbar_webview, root, attachToRoot, component);
    }

    @Deprecated
    public static ToolbarWebViewBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ToolbarWebViewBinding>inflateInternal(inflater, R.layout.toolbar_webview, null, false, component);
    }

    /**
     * Binds an existing view using DataBindingUtil's default component.
     */
    public static ToolbarWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarWebViewBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from toolbar_webview.
        return (ToolbarWebViewBinding)bind(component, view, R.layout.toolbar_webview);
    }
}
