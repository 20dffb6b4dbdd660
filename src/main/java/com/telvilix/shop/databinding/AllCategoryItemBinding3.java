/*
 * Exposes the arrow, round icon and name text of the item_all_category3 layout as typed fields and
 * builds the binding from that layout. The inflate overloads route through inflateInternal with
 * R.layout.item_all_category3, and bind routes through ViewDataBinding.bind with the same id,
 * letting the library pick the concrete subclass that finds the views. Overloads lacking a
 * component fill in DataBindingUtil's default. With no variables declared, callers set the views'
 * content through the fields.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.CircleImageView;

import androidx.databinding.DataBindingUtil;

public abstract class AllCategoryItemBinding3 extends ViewDataBinding {
    public final ImageView ivArrow;

    public final CircleImageView ivCategoryIcon;

    public final TextView tvCategoryName;

    public AllCategoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow, CircleImageView ivCategoryIcon, TextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivCategoryIcon = ivCategoryIcon;
        this.tvCategoryName = tvCategoryName;
    }

    public static AllCategoryItemBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AllCategoryItemBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllCategoryItemBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root may be null; when it is given with attachToRoot false, it only supplies layout
        // parameters to the inflated root.
        return ViewDataBinding.<AllCategoryItemBinding3>inflateInternal(inflater, R.layout.item_all_category3, root, attachToRoot, component);
    }

    @Deprecated
    public static AllCategoryItemBinding3 inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<AllCategoryItemBinding3>inflateInternal(inflater, R.layout.item_all_category3, null, false, component);
    }

    /**
     * The layout id passed down tells the library which binding type to build for this already
     * inflated view.
     */
    public static AllCategoryItemBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllCategoryItemBinding3 bind(View view, Object component) {
        return (AllCategoryItemBinding3)bind(component, view, R.layout.item_all_category3);
    }
}
