/*
 * Declares the binding for the all-groups fragment layout: a swipe-to-refresh container and a
 * recycler view, plus static factories. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_all_groups, and the bind overloads end in the superclass bind with the same
 * id. The shorter forms use DataBindingUtil's default component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.R;

/**
 * Only the refresh container and the list are public fields; the root view is not exposed by this
 * type.
 */
public abstract class FragmentAllGroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The subclass passes the two views already cast from its bindings array; this constructor only
   * stores them.
   */
  protected FragmentAllGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView groupsRecyclerView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsRecyclerView = groupsRecyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; a fragment returning this
    // view would normally pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllGroupsBinding>inflateInternal(inflater, R.layout.fragment_all_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without container layout parameters and unattached.
    return ViewDataBinding.<FragmentAllGroupsBinding>inflateInternal(inflater, R.layout.fragment_all_groups, null, false, component);
  }

  public static FragmentAllGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the superclass builds for a view that is already inflated.
    return (FragmentAllGroupsBinding)bind(component, view, R.layout.fragment_all_groups);
  }
}
