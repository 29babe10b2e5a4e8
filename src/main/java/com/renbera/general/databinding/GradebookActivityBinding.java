/*
 * Exposes the gradebook activity's drawer root, its two FrameLayout holders and the binding of the
 * included navigation drawer content, along with static factories. The inflate overloads all end
 * in inflateInternal with the gradebook_activity layout id, using the default component when none
 * is given. bind casts the binding found for an already inflated view. The constructor registers
 * the nested drawer binding as contained, so it is rebound together with this one.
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
 * Binding for the gradebook_activity layout: header, content and the navigation drawer.
 */
public abstract class GradebookActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * A binding object for the included layout, not a View; the drawer's inner views are reached
   * through its own fields.
   */
  @NonNull
  public final NavDrawerContentBinding navigationContent;

  /**
   * The root of the layout; the implementation receives it from slot 0 of the mapped array.
   */
  @NonNull
  public final DrawerLayout navigationDrawer;

  /**
   * The implementation passes slot 3 as contentHolder and slot 2 as headerContainer, so argument
   * order here does not follow slot order.
   */
  protected GradebookActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentHolder, FrameLayout headerContainer, NavDrawerContentBinding navigationContent, DrawerLayout navigationDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHolder = contentHolder;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // Links the child to this binding, so a rebind the child requests is driven from here instead
    // of being scheduled on its own.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public static GradebookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradebookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the drawer tree to root at once; false only uses root for layout
    // parameters.
    return ViewDataBinding.<GradebookActivityBinding>inflateInternal(inflater, R.layout.gradebook_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GradebookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradebookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() itself, for
    // example with setContentView.
    return ViewDataBinding.<GradebookActivityBinding>inflateInternal(inflater, R.layout.gradebook_activity, null, false, component);
  }

  public static GradebookActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradebookActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gradebook_activity.
    return (GradebookActivityBinding)bind(component, view, R.layout.gradebook_activity);
  }
}
