/*
 * Gives typed access to the five views of the item_all_category2 layout (arrow, round icon, nested
 * list and two texts) and creates the binding either by inflating that layout or by attaching to a
 * view already built from it. Every inflate overload ends in inflateInternal with
 * R.layout.item_all_category2, and bind ends in ViewDataBinding.bind with the same id, so the data
 * binding library chooses the concrete subclass that actually locates the views. Overloads without
 * a component argument substitute DataBindingUtil's default component. Callers work through the
 * public final fields directly, since the layout declares no variables.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.CircleImageView;

import androidx.databinding.DataBindingUtil;

public abstract class AllCategoryItemBinding2 extends ViewDataBinding {
    public final ImageView ivArrow;

    public final CircleImageView ivCategoryIcon;

    public final RecyclerView rvCategoryList;

    public final TextView tvCategoryInfo;

    public final TextView tvCategoryName;

    public AllCategoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow, CircleImageView ivCategoryIcon, RecyclerView rvCategoryList,
            TextView tvCategoryInfo, TextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivCategoryIcon = ivCategoryIcon;
        this.rvCategoryList = rvCategoryList;
        this.tvCategoryInfo = tvCategoryInfo;
        this.tvCategoryName = tvCategoryName;
    }

    public static AllCategoryItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the parent only lends layout parameters and the new root stays
     * detached, which suits list adapters that attach item views themselves.
     */
    public static AllCategoryItemBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllCategoryItemBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AllCategoryItemBinding2>inflateInternal(inflater, R.layout.item_all_category2, root, attachToRoot, component);
    }

    @Deprecated
    public static AllCategoryItemBinding2 inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<AllCategoryItemBinding2>inflateInternal(inflater, R.layout.item_all_category2, null, false, component);
    }

    /**
     * Expects a view inflated from item_all_category2; the layout id passed down lets the library
     * match the view to this binding type.
     */
    public static AllCategoryItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllCategoryItemBinding2 bind(View view, Object component) {
        return (AllCategoryItemBinding2)bind(component, view, R.layout.item_all_category2);
    }
}
