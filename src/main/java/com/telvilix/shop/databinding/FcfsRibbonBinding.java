/*
 * Exposes the views of the layout_fcfs_ribbon layout as final fields: a timer row, a
 * TimerTextView, the deal title and deal-end texts, a you-save text and three people-watching
 * texts. Static factories inflate that layout or bind an existing view of it. There are no
 * variable setters, so content is set on the fields directly.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.util.widget.TimerTextView;

import androidx.databinding.DataBindingUtil;

public abstract class FcfsRibbonBinding extends ViewDataBinding {
  public final LinearLayout llTimer;

  public final TextView tvDealEnd;

  public final TextView tvDealTitle;

  public final TextView tvPeopleWatching;

  public final TextView tvPeopleWatchingColon;

  public final TextView tvPeopleWatchingCount;

  public final TimerTextView tvTimer;

  public final TextView tvYouSave;

  public FcfsRibbonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTimer, TextView tvDealEnd, TextView tvDealTitle, TextView tvPeopleWatching,
      TextView tvPeopleWatchingColon, TextView tvPeopleWatchingCount, TimerTextView tvTimer,
      TextView tvYouSave) {
    // Each view comes from a slot of the subclass's array. The field count is whatever the caller
    // passes, which is 0 in FcfsRibbonBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimer = llTimer;
    this.tvDealEnd = tvDealEnd;
    this.tvDealTitle = tvDealTitle;
    this.tvPeopleWatching = tvPeopleWatching;
    this.tvPeopleWatchingColon = tvPeopleWatchingColon;
    this.tvPeopleWatchingCount = tvPeopleWatchingCount;
    this.tvTimer = tvTimer;
    this.tvYouSave = tvYouSave;
  }

  public static FcfsRibbonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then inflates through the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FcfsRibbonBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and no attach, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FcfsRibbonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FcfsRibbonBinding>inflateInternal(inflater, R.layout.layout_fcfs_ribbon, root, attachToRoot, component);
  }

  @Deprecated
  public static FcfsRibbonBinding inflate(LayoutInflater inflater,
      Object component) {
    // Calls inflateInternal directly with a null root and attachToRoot false.
    return ViewDataBinding.<FcfsRibbonBinding>inflateInternal(inflater, R.layout.layout_fcfs_ribbon, null, false, component);
  }

  public static FcfsRibbonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FcfsRibbonBinding bind(View view, Object component) {
    // Wraps an already inflated view; the cast narrows the library's result to this type.
    return (FcfsRibbonBinding)bind(component, view, R.layout.layout_fcfs_ribbon);
  }
}
