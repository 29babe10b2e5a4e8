/*
 * Holds the school-name TextView and the LinearLayout of courses for one row of the school list,
 * and builds it through static factories. Every inflate overload reaches inflateInternal with
 * gradebook_school_list_item. Those without a component argument pass the default. bind turns an
 * existing row view into this type by casting the binding found for it. The course list is a plain
 * LinearLayout, so any course rows must be added to it by the caller.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Binding for the gradebook_school_list_item layout: one reference per view with an id.
 */
public abstract class GradebookSchoolListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseList;

  @NonNull
  public final TextView schoolName;

  /**
   * The implementation hands slot 2 to courseList and slot 1 to schoolName.
   */
  protected GradebookSchoolListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout courseList, TextView schoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseList = courseList;
    this.schoolName = schoolName;
  }

  @NonNull
  public static GradebookSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; typical for a list row inflated against its parent
    // without attaching, leaving attachment to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradebookSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row detached while still applying the parent's layout
    // parameters.
    return ViewDataBinding.<GradebookSchoolListItemBinding>inflateInternal(inflater, R.layout.gradebook_school_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GradebookSchoolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradebookSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root gets no layout parameters from a container.
    return ViewDataBinding.<GradebookSchoolListItemBinding>inflateInternal(inflater, R.layout.gradebook_school_list_item, null, false, component);
  }

  public static GradebookSchoolListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradebookSchoolListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gradebook_school_list_item.
    return (GradebookSchoolListItemBinding)bind(component, view, R.layout.gradebook_school_list_item);
  }
}
