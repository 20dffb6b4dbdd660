/*
 * Declares the pink header binding: the see-all container as a final view field, plus three
 * bindable values (a title, a subtitle and a click listener) held in public fields. Getters return
 * those fields directly, while the setters are abstract, so storing a value and scheduling the
 * view update are left to the subclass. All inflate and bind overloads resolve to
 * R.layout.layout_pink_header, and those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class PinkHeaderBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it rebinds. Writing this field directly sets no dirty bit, so the
     * view changes only after some later rebind marks the title or subtitle dirty.
     */
    public String mSubTitleEntity;

    public String mTitleEntity;

    @NonNull
    public final LinearLayout seeAll;

    /**
     * May be null. The subclass passes whether it is non-null to the see-all visibility binding
     * and checks it again on every click.
     */
    public View.OnClickListener mListenerEntity;

    public PinkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout seeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seeAll = seeAll;

    }

    @NonNull
    public static PinkHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PinkHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated header. The header is added
        // to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pink_header, root, attachToRoot, component);
    }

    @NonNull
    public static PinkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PinkHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pink_header, null, false, component);
    }

    public static PinkHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PinkHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches because the library's bind is keyed by the pink header layout id.
        return (PinkHeaderBinding)bind(component, view, R.layout.layout_pink_header);
    }

    @Nullable
    public View.OnClickListener getListenerEntity() {
        return mListenerEntity;
    }

    @Nullable
    public String getSubTitleEntity() {
        return mSubTitleEntity;
    }

    @Nullable
    public String getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * The shown implementations record a dirty bit and call requestRebind, so the views update on
     * the next binding pass rather than during the setter call.
     */
    public abstract void setSubTitleEntity(@Nullable String SubTitleEntity);

    public abstract void setTitleEntity(@Nullable String TitleEntity);

    public abstract void setListenerEntity(@Nullable View.OnClickListener ListenerEntity);

}
