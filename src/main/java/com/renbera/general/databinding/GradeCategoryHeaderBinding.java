/*
 * Base binding for grade_category_header: it holds the layout's one TextView and the static
 * methods that inflate the layout or bind an existing view. Each method without a component
 * delegates to its overload with DataBindingUtil's default component. Those overloads call
 * ViewDataBinding with this layout's id, and a generated subclass supplies the TextView through
 * the constructor.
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
 * Binding for the grade_category_header layout: one reference per view with an id.
 */
public abstract class GradeCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  /**
   * The generated subclass passes in the TextView it found for categoryName.
   */
  protected GradeCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  @NonNull
  public static GradeCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradeCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GradeCategoryHeaderBinding>inflateInternal(inflater, R.layout.grade_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static GradeCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradeCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<GradeCategoryHeaderBinding>inflateInternal(inflater, R.layout.grade_category_header, null, false, component);
  }

  public static GradeCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradeCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from grade_category_header.
    return (GradeCategoryHeaderBinding)bind(component, view, R.layout.grade_category_header);
  }
}
