/*
 * Entry points for the activity_kgroups layout, which exposes no child views or variables, so the
 * binding wraps only the root. The inflate overloads create a new tree and bind attaches to an
 * existing one. Each path ends in the data-binding library with that layout id, and the short
 * overloads fill in the default component from DataBindingUtil.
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

public abstract class ActivityKgroupsBinding extends ViewDataBinding {
  protected ActivityKgroupsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityKgroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKgroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityKgroupsBinding>inflateInternal(inflater, R.layout.activity_kgroups, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKgroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKgroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return ViewDataBinding.<ActivityKgroupsBinding>inflateInternal(inflater, R.layout.activity_kgroups, null, false, component);
  }

  public static ActivityKgroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKgroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given root view by the activity_kgroups layout id and casts the
    // library's base type.
    return (ActivityKgroupsBinding)bind(component, view, R.layout.activity_kgroups);
  }
}
