/*
 * Holds typed references to the two TextViews of the standard_grade_list_item layout and offers
 * static ways to get such a binding, either by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and hands on to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Binding for the standard_grade_list_item layout: one reference per view with an id.
 */
public abstract class StandardGradeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView standardGrade;

  @NonNull
  public final TextView standardName;

  /**
   * The subclass supplies both views here; the fields are final, so a binding keeps the same
   * TextViews for the life of its root.
   */
  protected StandardGradeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView standardGrade, TextView standardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardGrade = standardGrade;
    this.standardName = standardName;
  }

  @NonNull
  public static StandardGradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandardGradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StandardGradeListItemBinding>inflateInternal(inflater, R.layout.standard_grade_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StandardGradeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandardGradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<StandardGradeListItemBinding>inflateInternal(inflater, R.layout.standard_grade_list_item, null, false, component);
  }

  public static StandardGradeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardGradeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a standard_grade_list_item layout for this cast to hold.
    return (StandardGradeListItemBinding)bind(component, view, R.layout.standard_grade_list_item);
  }
}
