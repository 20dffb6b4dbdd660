/*
 * Declares the view handles and two bindable variables for the toolbar_plain layout, a click
 * listener and a title string, plus the static factories that build the binding. The inflate and
 * bind overloads that take no component fetch DataBindingUtil's default component. They then
 * delegate to the deprecated overloads, which hand R.layout.toolbar_plain to
 * ViewDataBinding.inflateInternal or bind. The subclass implements the abstract setters and also
 * records that a rebind is needed. The getters here only return the stored fields.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ToolbarPlainBinding extends ViewDataBinding {
    public final AppCompatImageView back;

    public final TextView title;

    public final MaterialToolbar toolbar;

    /**
     * Holds the listener last passed to setClickListener. It is read at click time, so it may be
     * null or change at any moment.
     */
    public View.OnClickListener mClickListener;

    /**
     * Last value passed to setTitle. It may be null, and it reaches the title view only on the
     * next binding pass.
     */
    public String mTitle;

    public ToolbarPlainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView back, TextView title, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public static ToolbarPlainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil. The deprecated overloads take it
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, so no parent layout params are applied to the
     * root.
     */
    public static ToolbarPlainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarPlainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ToolbarPlainBinding>inflateInternal(inflater, R.layout.toolbar_plain, root, attachToRoot, component);
    }

    @Deprecated
    public static ToolbarPlainBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ToolbarPlainBinding>inflateInternal(inflater, R.layout.toolbar_plain, null, false, component);
    }

    /**
     * Wraps a view already inflated from toolbar_plain and uses the default component.
     */
    public static ToolbarPlainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarPlainBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from toolbar_plain.
        return (ToolbarPlainBinding)bind(component, view, R.layout.toolbar_plain);
    }
}
