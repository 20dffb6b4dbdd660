/*
 * Defines the binding type for the fragment_main_drawer layout, exposing eleven drawer views as
 * public final fields that callers use to set click handlers and text. Instances are created only
 * through the static inflate and bind factories, which pass that layout id to ViewDataBinding so
 * the framework builds the matching concrete binding. The constructor just stores the views it is
 * handed. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class NavDrawerFragmentBinding extends ViewDataBinding {
  public final ImageView closeDrawer;

  public final LinearLayout drawerCategory;

  public final LinearLayout drawerContact;

  public final CardView drawerTelvilixApp;

  public final LinearLayout drawerLogin;

  public final LinearLayout drawerOrder;

  public final TextView drawerPrivacyPolicy;

  public final ImageView drawerProfileArrow;

  public final TextView drawerReturnPolicy;

  public final TextView drawerTermsConditions;

  public final TextView drawerUserName;

  /**
   * Subclasses pass the views in exactly this parameter order. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  public NavDrawerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDrawer, LinearLayout drawerCategory, LinearLayout drawerContact,
      CardView drawerTelvilixApp, LinearLayout drawerLogin, LinearLayout drawerOrder,
      TextView drawerPrivacyPolicy, ImageView drawerProfileArrow, TextView drawerReturnPolicy,
      TextView drawerTermsConditions, TextView drawerUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDrawer = closeDrawer;
    this.drawerCategory = drawerCategory;
    this.drawerContact = drawerContact;
    this.drawerTelvilixApp = drawerTelvilixApp;
    this.drawerLogin = drawerLogin;
    this.drawerOrder = drawerOrder;
    this.drawerPrivacyPolicy = drawerPrivacyPolicy;
    this.drawerProfileArrow = drawerProfileArrow;
    this.drawerReturnPolicy = drawerReturnPolicy;
    this.drawerTermsConditions = drawerTermsConditions;
    this.drawerUserName = drawerUserName;
  }

  /**
   * When attachToRoot is false, root still supplies layout params for the inflated view, but the
   * view is not added to it.
   */
  public static NavDrawerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  public static NavDrawerFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component-taking overload does the actual inflation, and every other inflate form ends
    // here with this layout id.
    return ViewDataBinding.<NavDrawerFragmentBinding>inflateInternal(inflater, R.layout.fragment_main_drawer, root, attachToRoot, component);
  }

  @Deprecated
  public static NavDrawerFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<NavDrawerFragmentBinding>inflateInternal(inflater, R.layout.fragment_main_drawer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id below selects which binding
   * class is built.
   */
  public static NavDrawerFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerFragmentBinding bind(View view, Object component) {
    // The cast is required because the base bind returns the general ViewDataBinding type.
    return (NavDrawerFragmentBinding)bind(component, view, R.layout.fragment_main_drawer);
  }
}
