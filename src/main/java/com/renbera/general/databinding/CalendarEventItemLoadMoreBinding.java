/*
 * Exposes the single root RelativeLayout of the load-more row and the static factories that create
 * its binding. All inflate variants end in inflateInternal with
 * R.layout.calendar_event_item_load_more, and both bind variants end in the superclass bind with
 * that same id. The shorter forms use DataBindingUtil's default component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Binding for R.layout.calendar_event_item_load_more, the row that loads the next month.
 */
public abstract class CalendarEventItemLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadMoreLayout;

  protected CalendarEventItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadMoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root is the only view this binding exposes.
    this.loadMoreLayout = loadMoreLayout;
  }

  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarEventItemLoadMoreBinding>inflateInternal(inflater, R.layout.calendar_event_item_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is inflated detached, so it gets no layout parameters from a
    // container.
    return ViewDataBinding.<CalendarEventItemLoadMoreBinding>inflateInternal(inflater, R.layout.calendar_event_item_load_more, null, false, component);
  }

  public static CalendarEventItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for a row view that already
    // exists.
    return (CalendarEventItemLoadMoreBinding)bind(component, view, R.layout.calendar_event_item_load_more);
  }
}
