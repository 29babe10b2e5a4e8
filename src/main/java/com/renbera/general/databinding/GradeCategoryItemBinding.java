/*
 * Holds typed references to the two TextViews of the grade category item layout and offers static
 * factories that produce them. Every inflate overload ends in inflateInternal with this layout's
 * resource id. The overloads without a component argument pass the default component. bind wraps a
 * view already inflated from the same layout and casts the shared result to this type.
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
 * Binding for the grade_category_item layout: one reference per view with an id.
 */
public abstract class GradeCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignmentName;

  @NonNull
  public final TextView gradeScore;

  /**
   * Subclasses pass in the views they mapped from the layout; _localFieldCount is the number of
   * observable fields the subclass tracks, and the item implementation passes 0.
   */
  protected GradeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assignmentName, TextView gradeScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentName = assignmentName;
    this.gradeScore = gradeScore;
  }

  @NonNull
  public static GradeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is only used for layout parameters and the caller adds
    // getRoot() itself; with true the tree is added to root at once.
    return ViewDataBinding.<GradeCategoryItemBinding>inflateInternal(inflater, R.layout.grade_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static GradeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must place
    // binding.getRoot() into a container.
    return ViewDataBinding.<GradeCategoryItemBinding>inflateInternal(inflater, R.layout.grade_category_item, null, false, component);
  }

  public static GradeCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradeCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from grade_category_item, since the lookup is keyed on that
    // layout id.
    return (GradeCategoryItemBinding)bind(component, view, R.layout.grade_category_item);
  }
}
