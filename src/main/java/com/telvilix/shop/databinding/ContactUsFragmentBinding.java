/*
 * Holds direct references to the two views of the fragment_contact_us layout and offers static
 * ways to inflate that layout or wrap a view already inflated from it. The three non-deprecated
 * factories fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.fragment_contact_us to ViewDataBinding so it can build the concrete binding.
 * Both view fields are final and set once in the constructor.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class ContactUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactImage;

  @NonNull
  public final TextView tvSakhiButton;

  /**
   * Subclasses supply the two views already pulled from the inflated tree, so the fields never
   * need a null check after construction.
   */
  public ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactImage, TextView tvSakhiButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactImage = ivContactImage;
    this.tvSakhiButton = tvSakhiButton;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root element gets no parent layout parameters and the
    // view is returned detached.
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  @Deprecated
  public static ContactUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from fragment_contact_us, because ViewDataBinding.bind
    // picks the binding class by that layout id.
    return (ContactUsFragmentBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
