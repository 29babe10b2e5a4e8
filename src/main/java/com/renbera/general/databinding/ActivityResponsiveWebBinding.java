/*
 * Exposes the views of activity_responsive_web as final fields. The concrete subclass receives
 * them from the data-binding library after it maps the tree, and the constructor wires the
 * included binding as contained so rebinds flow upward. Static inflate builds a new tree from the
 * layout and bind wraps an existing one; the short overloads fill in DataBindingUtil's default
 * component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.general.R;

/**
 * Binding for the activity_responsive_web layout: header, content and the navigation drawer.
 */
public abstract class ActivityResponsiveWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * A binding rather than a view: it holds the nav_drawer_content include with its own views and
   * pending state.
   */
  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  protected ActivityResponsiveWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentHolder, FrameLayout headerContainer, NavDrawerContentBinding navigationContent, DrawerLayout navigationDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHolder = contentHolder;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // Makes this binding the container of the included one, so the child's rebind requests are
    // forwarded here. The field must be set first because this call reads it.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public static ActivityResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, only layout parameters are
    // taken from root.
    return ViewDataBinding.<ActivityResponsiveWebBinding>inflateInternal(inflater, R.layout.activity_responsive_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResponsiveWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ActivityResponsiveWebBinding>inflateInternal(inflater, R.layout.activity_responsive_web, null, false, component);
  }

  public static ActivityResponsiveWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResponsiveWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing activity_responsive_web root by layout id; the cast
    // narrows the library's base type.
    return (ActivityResponsiveWebBinding)bind(component, view, R.layout.activity_responsive_web);
  }
}
