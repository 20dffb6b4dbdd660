/*
 * Declares the typed handle for the order WhatsApp note layout, which carries one bindable
 * Integer, mColor, that the subclass applies as tint and text color. setColor is left to the
 * subclass so it can mark the change and request a rebind. getColor returns the stored value,
 * which stays null until a color is set. The static factories fall back to DataBindingUtil's
 * default component and route R.layout.layout_order_whatsapp_note through ViewDataBinding to the
 * concrete subclass.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutOrderWhatsappNoteBinding extends ViewDataBinding {

    /**
     * Boxed, so null can mean no color has been set; the subclass unboxes null to 0 when applying
     * it.
     */
    @Bindable
    public Integer mColor;

    public LayoutOrderWhatsappNoteBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and must flag it dirty; otherwise the views keep the
     * previous color.
     */
    public abstract void setColor(@Nullable Integer color);

    @Nullable
    public Integer getColor() {
        return mColor;
    }

    @NonNull
    public static LayoutOrderWhatsappNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderWhatsappNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderWhatsappNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutOrderWhatsappNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderWhatsappNoteBinding>inflateInternal(inflater, R.layout.layout_order_whatsapp_note, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutOrderWhatsappNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderWhatsappNoteBinding>inflateInternal(inflater, R.layout.layout_order_whatsapp_note, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutOrderWhatsappNoteBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutOrderWhatsappNoteBinding)bind(component, view, R.layout.layout_order_whatsapp_note);
    }
}
