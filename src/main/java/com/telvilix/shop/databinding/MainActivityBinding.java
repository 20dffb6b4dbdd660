/*
 * Gives the activity_main layout a typed view holder with one final field for each view that has
 * an id. The constructor fills those fields once. Static factories either inflate
 * R.layout.activity_main or attach the holder to a view tree that already exists. Each shorter
 * overload forwards to a longer one, passing DataBindingUtil.getDefaultComponent(). The longer
 * ones call ViewDataBinding.inflateInternal or bind with the layout id, so every factory path ends
 * in the data binding library keyed on the same layout.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.widget.CircleImageView;
import com.telvilix.shop.legacy.utilities.widget.RoundedCornersImageView;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so instances come from the library's factories. The concrete MainActivityBindingImpl
 * casts each slot of its bindings array into these fields.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  public final AppBarLayout ablTitle;

  public final RelativeLayout appBars;

  public final CircleImageView civSelectedUser;

  public final RoundedCornersImageView civUserIconToolbar;

  public final FrameLayout drawerContainer;

  public final DrawerLayout drawerLayout;

  public final AppCompatEditText etSearch;

  public final AppCompatImageView ivDown;

  public final AppCompatImageView ivDownArrowToolbar;

  public final BottomNavigationView navTabs;

  public final NavigationView navigationView;

  public final RecyclerView rvAgeTypes;

  public final RecyclerView rvUserTypes;

  public final View searchBackground;

  public final RecyclerView searchResults;

  public final CardView searchRoot;

  public final LinearLayout selectedUserTypeBox;

  public final ImageView titleSearch;

  public final Toolbar toolbar;

  public final AppCompatTextView tvSelectedUser;

  public final AppCompatTextView tvShopFor;

  public final AppCompatTextView tvUserTypeToolbar;

  public final ConstraintLayout userBox;

  public final LinearLayout userTypeBars;

  public final View userTypeDivider;

  public final LinearLayout userTypesBox;

  public final ViewPager viewPager;

  /**
   * Parameter order is a contract with MainActivityBindingImpl's super call. Swapping two
   * arguments of the same type, such as rvAgeTypes and rvUserTypes (both RecyclerView), still
   * compiles but puts each list's views in the other's field. _localFieldCount sizes the parent's
   * tracking of observable fields, and MainActivityBindingImpl passes 0.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablTitle, RelativeLayout appBars, CircleImageView civSelectedUser,
      RoundedCornersImageView civUserIconToolbar, FrameLayout drawerContainer,
      DrawerLayout drawerLayout, AppCompatEditText etSearch, AppCompatImageView ivDown,
      AppCompatImageView ivDownArrowToolbar, BottomNavigationView navTabs,
      NavigationView navigationView, RecyclerView rvAgeTypes, RecyclerView rvUserTypes,
      View searchBackground, RecyclerView searchResults, CardView searchRoot,
      LinearLayout selectedUserTypeBox, ImageView titleSearch, Toolbar toolbar,
      AppCompatTextView tvSelectedUser, AppCompatTextView tvShopFor,
      AppCompatTextView tvUserTypeToolbar, ConstraintLayout userBox, LinearLayout userTypeBars,
      View userTypeDivider, LinearLayout userTypesBox, ViewPager viewPager) {
    // Java requires this call first. The fields below are assigned only after the parent has
    // stored the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTitle = ablTitle;
    this.appBars = appBars;
    this.civSelectedUser = civSelectedUser;
    this.civUserIconToolbar = civUserIconToolbar;
    this.drawerContainer = drawerContainer;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.ivDown = ivDown;
    this.ivDownArrowToolbar = ivDownArrowToolbar;
    this.navTabs = navTabs;
    this.navigationView = navigationView;
    this.rvAgeTypes = rvAgeTypes;
    this.rvUserTypes = rvUserTypes;
    this.searchBackground = searchBackground;
    this.searchResults = searchResults;
    this.searchRoot = searchRoot;
    this.selectedUserTypeBox = selectedUserTypeBox;
    this.titleSearch = titleSearch;
    this.toolbar = toolbar;
    this.tvSelectedUser = tvSelectedUser;
    this.tvShopFor = tvShopFor;
    this.tvUserTypeToolbar = tvUserTypeToolbar;
    this.userBox = userBox;
    this.userTypeBars = userTypeBars;
    this.userTypeDivider = userTypeDivider;
    this.userTypesBox = userTypesBox;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent, so the result is detached and the layout params of the root XML
   * element are not applied. Use the three-argument form when a parent is available.
   */
  public static MainActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false is how the two-argument forms ask for a detached tree.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * With attachToRoot true, LayoutInflater adds the inflated root to root, which must then be
   * non-null. With false, root is used only to build layout params.
   */
  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_main, because matching relies on
   * that layout id.
   */
  public static MainActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(View view, Object component) {
    // The cast holds because the library looks up the binding class by R.layout.activity_main,
    // which maps to a subclass of this type.
    return (MainActivityBinding)bind(component, view, R.layout.activity_main);
  }
}
