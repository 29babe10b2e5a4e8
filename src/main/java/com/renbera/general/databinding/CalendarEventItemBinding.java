/*
 * Holds typed references to the views of one calendar event row, together with the static
 * factories that inflate or bind that layout. The inflate overloads differ only in whether a
 * parent and attach flag are given and whether a component is passed; the shorter forms fall back
 * to DataBindingUtil's default component. The accent View, the four TextViews and the root
 * RelativeLayout are set once in the constructor and kept in final fields.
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
 * Binding for R.layout.calendar_event_item, one event row of the calendar event list.
 */
public abstract class CalendarEventItemBinding extends ViewDataBinding {
  /**
   * A plain View, not a TextView; this class only holds the reference and never sets its
   * appearance.
   */
  @NonNull
  public final View calendarEventItemAccentColor;

  @NonNull
  public final TextView calendarEventItemDayLabel;

  @NonNull
  public final TextView calendarEventItemEventName;

  @NonNull
  public final TextView calendarEventItemEventTime;

  @NonNull
  public final TextView calendarEventItemMonthLabel;

  @NonNull
  public final RelativeLayout eventItemLayout;

  protected CalendarEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View calendarEventItemAccentColor, TextView calendarEventItemDayLabel,
      TextView calendarEventItemEventName, TextView calendarEventItemEventTime,
      TextView calendarEventItemMonthLabel, RelativeLayout eventItemLayout) {
    // The subclass supplies _localFieldCount; the concrete row binding passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventItemAccentColor = calendarEventItemAccentColor;
    this.calendarEventItemDayLabel = calendarEventItemDayLabel;
    this.calendarEventItemEventName = calendarEventItemEventName;
    this.calendarEventItemEventTime = calendarEventItemEventTime;
    this.calendarEventItemMonthLabel = calendarEventItemMonthLabel;
    this.eventItemLayout = eventItemLayout;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is returned detached
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this is the one place where the row layout id is chosen.
    return ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, null, false, component);
  }

  public static CalendarEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row that is already inflated; view must come from calendar_event_item for the
    // returned binding to match this type.
    return (CalendarEventItemBinding)bind(component, view, R.layout.calendar_event_item);
  }
}
