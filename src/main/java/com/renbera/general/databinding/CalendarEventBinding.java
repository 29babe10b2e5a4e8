/*
 * Declares the typed view fields of the calendar_event layout and the static factories that create
 * its binding. Every inflate overload ends in inflateInternal with R.layout.calendar_event, and
 * every bind overload ends in the superclass bind with the same layout id. The forms without a
 * component argument pass DataBindingUtil's default component. The protected constructor receives
 * the views a subclass found in the inflated tree and keeps them in final fields.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Binding for the calendar_event layout. navigationContent is the binding of the included
 * navigation drawer.
 */
public abstract class CalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarEventList;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected CalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarEventList, FrameLayout headerContainer,
      NavDrawerContentBinding navigationContent, DrawerLayout navigationDrawer,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventList = calendarEventList;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // Registers this binding as the container of the included drawer binding, so a rebind
    // requested by that child is routed through this parent instead of running on its own.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the result is cast to this abstract type, and
    // the concrete object is the subclass the library picks for that id.
    return ViewDataBinding.<CalendarEventBinding>inflateInternal(inflater, R.layout.calendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // attached to nothing.
    return ViewDataBinding.<CalendarEventBinding>inflateInternal(inflater, R.layout.calendar_event, null, false, component);
  }

  public static CalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a tree that is already inflated instead of inflating a new one; the layout id tells the
    // superclass which binding class to build for view.
    return (CalendarEventBinding)bind(component, view, R.layout.calendar_event);
  }
}
