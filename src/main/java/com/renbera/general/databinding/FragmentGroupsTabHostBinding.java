/*
 * Wraps the groups tab host layout in a binding object that holds its app bar, tab strip and page
 * container as typed fields, so callers need no id lookups. Instances come from a static inflate
 * method, which creates the views from the layout, or from bind, which wraps a view tree that is
 * already inflated. The concrete subclass supplies the three views through the constructor.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renbera.general.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGroupsTabHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout groupsTabBar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * The parameters run app bar, pager, tabs, so a subclass must hand over its views in this order
   * even when its own slot order differs.
   */
  protected FragmentGroupsTabHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout groupsTabBar, ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsTabBar = groupsTabBar;
    this.pager = pager;
    this.tabs = tabs;
  }

  /**
   * These overloads differ from the ones taking a component only in that they fetch the default
   * binding component themselves.
   */
  @NonNull
  public static FragmentGroupsTabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupsTabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsTabHostBinding>inflateInternal(inflater, R.layout.fragment_groups_tab_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsTabHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupsTabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied and the
    // caller must attach the returned root.
    return ViewDataBinding.<FragmentGroupsTabHostBinding>inflateInternal(inflater, R.layout.fragment_groups_tab_host, null, false, component);
  }

  public static FragmentGroupsTabHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupsTabHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout, and the base class result is cast to this type.
    return (FragmentGroupsTabHostBinding)bind(component, view, R.layout.fragment_groups_tab_host);
  }
}
