/*
 * Entry points for the blank_item layout, which exposes no child views or variables, so the
 * binding holds only its root. The inflate overloads create a tree from that layout and bind wraps
 * an existing one. All of them go through the data-binding library, which constructs the concrete
 * class, and the short overloads pass DataBindingUtil's default component.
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

public abstract class BlankItemBinding extends ViewDataBinding {
  protected BlankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, only layout parameters are
    // taken from it.
    return ViewDataBinding.<BlankItemBinding>inflateInternal(inflater, R.layout.blank_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, so it starts detached.
    return ViewDataBinding.<BlankItemBinding>inflateInternal(inflater, R.layout.blank_item, null, false, component);
  }

  public static BlankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing blank_item root by layout id and casts it.
    return (BlankItemBinding)bind(component, view, R.layout.blank_item);
  }
}
