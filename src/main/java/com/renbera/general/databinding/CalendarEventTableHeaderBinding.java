/*
 * Exposes the title TextView and root RelativeLayout of the calendar month header row, plus the
 * static factories that create its binding. Each inflate overload ends in inflateInternal with
 * R.layout.calendar_event_table_header, and each bind overload ends in the superclass bind with
 * that id. The forms without a component use DataBindingUtil's default one.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Binding for R.layout.calendar_event_table_header, the month header row.
 */
public abstract class CalendarEventTableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarEventHeaderTitle;

  @NonNull
  public final RelativeLayout eventHeaderLayout;

  /**
   * Both views arrive already cast by the subclass; this constructor only stores them after the
   * base class is set up.
   */
  protected CalendarEventTableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarEventHeaderTitle, RelativeLayout eventHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventHeaderTitle = calendarEventHeaderTitle;
    this.eventHeaderLayout = eventHeaderLayout;
  }

  @NonNull
  public static CalendarEventTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the header is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarEventTableHeaderBinding>inflateInternal(inflater, R.layout.calendar_event_table_header, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the header root gets no container layout parameters until it is added to a
    // view group.
    return ViewDataBinding.<CalendarEventTableHeaderBinding>inflateInternal(inflater, R.layout.calendar_event_table_header, null, false, component);
  }

  public static CalendarEventTableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventTableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a header that is already inflated; the layout id chooses the binding class the
    // superclass builds.
    return (CalendarEventTableHeaderBinding)bind(component, view, R.layout.calendar_event_table_header);
  }
}
