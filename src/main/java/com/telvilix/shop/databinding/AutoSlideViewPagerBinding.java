/*
 * Binds the layout_autoslide_viewpager layout: a slide pager, a tab indicator, left and right
 * scroll areas and their ConstraintLayout container, plus one variable, an AutoSliderConfig held
 * in mConfig. setConfig is abstract so the concrete subclass can store the value, mark it dirty
 * and schedule a rebind that applies it to the pager, while getConfig only returns the stored
 * value. Inflation and bind go through inflateInternal and ViewDataBinding.bind with
 * R.layout.layout_autoslide_viewpager, using DataBindingUtil's default component when none is
 * supplied.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telvilix.shop.R;
import com.telvilix.shop.legacy.model.AutoSliderConfig;
import com.telvilix.shop.legacy.utilities.widget.FeedSlidesPager;

import androidx.databinding.DataBindingUtil;

public abstract class AutoSlideViewPagerBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;

    public final TabLayout indicator;

    public final LinearLayout scrollLeft;

    public final LinearLayout scrollRight;

    public final FeedSlidesPager vpSlides;

    /**
     * Stays null until setConfig is called; getConfig returns it as is.
     */
    public AutoSliderConfig mConfig;

    public AutoSlideViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, TabLayout indicator, LinearLayout scrollLeft,
            LinearLayout scrollRight, FeedSlidesPager vpSlides) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.indicator = indicator;
        this.scrollLeft = scrollLeft;
        this.scrollRight = scrollRight;
        this.vpSlides = vpSlides;
    }

    /**
     * The subclass stores the config, flags it dirty and requests a rebind, so the views change
     * only once bindings run.
     */
    public abstract void setConfig(AutoSliderConfig config);

    public AutoSliderConfig getConfig() {
        return mConfig;
    }

    public static AutoSlideViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AutoSlideViewPagerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoSlideViewPagerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AutoSlideViewPagerBinding>inflateInternal(inflater, R.layout.layout_autoslide_viewpager, root, attachToRoot, component);
    }

    @Deprecated
    public static AutoSlideViewPagerBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<AutoSlideViewPagerBinding>inflateInternal(inflater, R.layout.layout_autoslide_viewpager, null, false, component);
    }

    public static AutoSlideViewPagerBinding bind(View view) {
        // For a view already built from layout_autoslide_viewpager; the config still has to be
        // supplied afterwards through setConfig.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoSlideViewPagerBinding bind(View view, Object component) {
        return (AutoSlideViewPagerBinding)bind(component, view, R.layout.layout_autoslide_viewpager);
    }
}
