/*
 * Describes a layout whose root is a drawer layout. It exposes two frame containers and a relative
 * layout, plus, in place of the included drawer layout, that layout's own binding object. Static
 * factories inflate or bind by layout id, supplying the default component when none is given. The
 * constructor registers the nested binding as contained, so the included layout's binding rebinds
 * under this one.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.general.R;

public abstract class ProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * This is not a view but the binding of the included drawer-content layout, which the library
   * builds while mapping the tree.
   */
  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final RelativeLayout progressSpinner;

  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout headerContainer, NavDrawerContentBinding navigationContent,
      DrawerLayout navigationDrawer, RelativeLayout progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // This must run after the field is assigned. It links the child to this binding, so rebind
    // requests from the child go through this parent.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
    this.progressSpinner = progressSpinner;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
  }

  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
  }
}
