/*
 * Wraps a layout whose only view is an expandable list, exposing it as one final field. Static
 * factories inflate that layout or bind a view already inflated from it. Overloads without a
 * component argument fetch the default component and forward, and the concrete subclass passes in
 * the list it found.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class NavDrawerContentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView rightDrawer;

  /**
   * Bindings of this type are also built inside a containing layout's binding, which keeps one as
   * a field and drives it.
   */
  protected NavDrawerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView rightDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDrawer = rightDrawer;
  }

  @NonNull
  public static NavDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDrawerContentBinding>inflateInternal(inflater, R.layout.nav_drawer_content, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavDrawerContentBinding>inflateInternal(inflater, R.layout.nav_drawer_content, null, false, component);
  }

  public static NavDrawerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(Object, View, int), because the argument
    // order matches none of the overloads declared here.
    return (NavDrawerContentBinding)bind(component, view, R.layout.nav_drawer_content);
  }
}
