/*
 * Wraps the inc_amount_paid layout, a ConstraintLayout root holding an image, a text and a
 * guideline, each exposed as a public final field. Unlike bindings that keep their root private,
 * here the root container itself is a field, cslAmountPaid. Inflate overloads pass
 * R.layout.inc_amount_paid to inflateInternal and bind passes it to ViewDataBinding.bind, filling
 * in DataBindingUtil's default component when none is given, so the library decides which subclass
 * finds the views. No variables are declared; content goes straight through the fields.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class AmountPaidViewBinding extends ViewDataBinding {
    public final ConstraintLayout cslAmountPaid;

    /**
     * A Guideline is a ConstraintLayout helper that positions other views and draws nothing
     * itself.
     */
    public final Guideline guideline2;

    public final AppCompatImageView ivAmountPaid;

    public final AppCompatTextView tvAmountPaid;

    public AmountPaidViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cslAmountPaid, Guideline guideline2, AppCompatImageView ivAmountPaid,
            AppCompatTextView tvAmountPaid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslAmountPaid = cslAmountPaid;
        this.guideline2 = guideline2;
        this.ivAmountPaid = ivAmountPaid;
        this.tvAmountPaid = tvAmountPaid;
    }

    public static AmountPaidViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AmountPaidViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmountPaidViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AmountPaidViewBinding>inflateInternal(inflater, R.layout.inc_amount_paid, root, attachToRoot, component);
    }

    @Deprecated
    public static AmountPaidViewBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflating with a null parent gives the root no container layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<AmountPaidViewBinding>inflateInternal(inflater, R.layout.inc_amount_paid, null, false, component);
    }

    public static AmountPaidViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmountPaidViewBinding bind(View view, Object component) {
        return (AmountPaidViewBinding)bind(component, view, R.layout.inc_amount_paid);
    }
}
