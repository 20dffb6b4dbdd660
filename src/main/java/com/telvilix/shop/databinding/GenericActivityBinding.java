/*
 * Declares the view handles and bindable state for the activity_generic layout: a frame that hosts
 * fragments and an included plain-toolbar binding, plus a click listener and a title. The
 * implementation's setListener and setTitle store into mListener and mTitle, which the getters
 * return, and push them into the toolbar on the next pass. The static inflate and bind methods
 * reach the layout through the data binding library. Their short forms fill in the default binding
 * component and delegate to the forms that take one.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class GenericActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final com.telvilix.shop.databinding.ToolbarPlainBinding toolbar;

    /**
     * Last listener handed to setListener; read at bind time and forwarded to the toolbar.
     */
    public android.view.View.OnClickListener mListener;
    public String mTitle;

    public GenericActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout fragmentContainer, com.telvilix.shop.databinding.ToolbarPlainBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding ties it to this parent, so the parent's
        // binding passes can drive it.
        setContainedBinding(this.toolbar);
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static GenericActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenericActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenericActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenericActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_generic; with attachToRoot false the new view is not added to root,
        // which then only supplies layout parameters.
        return ViewDataBinding.<GenericActivityBinding>inflateInternal(inflater, R.layout.activity_generic, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static GenericActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GenericActivityBinding>inflateInternal(inflater, R.layout.activity_generic, null, false, component);
    }
    @NonNull
    @Deprecated
    public static GenericActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast relies on the view being the root of
        // activity_generic.
        return (GenericActivityBinding)bind(component, view, R.layout.activity_generic);
    }
}
