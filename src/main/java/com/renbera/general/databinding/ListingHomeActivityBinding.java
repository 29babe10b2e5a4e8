/*
 * Holds typed references to the pager and tab strip of the listing home layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind overload without a component argument fetches the default component from DataBindingUtil
 * and forwards to its deprecated twin, which hands the layout id to the library. The concrete
 * subclass supplies the two views it found.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.helpers.LockableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ListingHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final LockableViewPager listingHomePager;

  @NonNull
  public final TabLayout listingHomeTabLayout;

  /**
   * Only a subclass calls this. Both views must already have been found in the inflated tree,
   * because the fields are final and marked non-null.
   */
  protected ListingHomeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LockableViewPager listingHomePager, TabLayout listingHomeTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listingHomePager = listingHomePager;
    this.listingHomeTabLayout = listingHomeTabLayout;
  }

  @NonNull
  public static ListingHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingHomeActivityBinding>inflateInternal(inflater, R.layout.listing_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ListingHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a root with no parent, so no parent layout params
    // are applied to it.
    return ViewDataBinding.<ListingHomeActivityBinding>inflateInternal(inflater, R.layout.listing_home_activity, null, false, component);
  }

  public static ListingHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the static bind(Object, View, int) inherited from
    // ViewDataBinding, because its argument order matches none of the overloads here. The downcast
    // is checked only at runtime.
    return (ListingHomeActivityBinding)bind(component, view, R.layout.listing_home_activity);
  }
}
