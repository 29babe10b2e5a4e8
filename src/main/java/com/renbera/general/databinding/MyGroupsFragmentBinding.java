/*
 * Exposes six views of the my-groups layout as final fields and offers static factories that
 * inflate that layout by id or wrap a view already inflated from it. Each overload without a
 * component looks up the default component and delegates to the overload that takes one. The
 * concrete subclass passes in the views it located in the tree, in the order this constructor
 * declares.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.R;

public abstract class MyGroupsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button findButton;

  @NonNull
  public final RecyclerView myGroupsRecyclerview;

  @NonNull
  public final TextView noGroupsDetail;

  @NonNull
  public final RelativeLayout noGroupsLayout;

  @NonNull
  public final TextView noGroupsText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout. A subclass
   * must pass the views in exactly this order, or the casts it applies will fail or attach the
   * wrong view.
   */
  protected MyGroupsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button findButton, RecyclerView myGroupsRecyclerview, TextView noGroupsDetail,
      RelativeLayout noGroupsLayout, TextView noGroupsText, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findButton = findButton;
    this.myGroupsRecyclerview = myGroupsRecyclerview;
    this.noGroupsDetail = noGroupsDetail;
    this.noGroupsLayout = noGroupsLayout;
    this.noGroupsText = noGroupsText;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static MyGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent its layout params are applied to the root, and attachToRoot decides
    // whether the root is also added to that parent.
    return ViewDataBinding.<MyGroupsFragmentBinding>inflateInternal(inflater, R.layout.my_groups_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<MyGroupsFragmentBinding>inflateInternal(inflater, R.layout.my_groups_fragment, null, false, component);
  }

  public static MyGroupsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyGroupsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(Object, View, int) rather than recursing,
    // because no overload here takes arguments in that order.
    return (MyGroupsFragmentBinding)bind(component, view, R.layout.my_groups_fragment);
  }
}
