/*
 * Gives typed entry points for the header_with_menu layout. The inflate methods build new views
 * from it, and bind wraps views that already exist; each returns the binding attached to those
 * views. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated ones, which hand R.layout.header_with_menu to ViewDataBinding. No view fields
 * are exposed, so callers reach the views through the root.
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

public abstract class HeaderWithMenuBinding extends ViewDataBinding {
  protected HeaderWithMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; as with LayoutInflater, attachToRoot only takes effect when a root is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderWithMenuBinding>inflateInternal(inflater, R.layout.header_with_menu, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<HeaderWithMenuBinding>inflateInternal(inflater, R.layout.header_with_menu, null, false, component);
  }

  public static HeaderWithMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderWithMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderWithMenuBinding)bind(component, view, R.layout.header_with_menu);
  }
}
