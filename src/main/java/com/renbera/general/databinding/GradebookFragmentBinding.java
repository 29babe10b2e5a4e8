/*
 * Holds the two RecyclerViews of the gradebook fragment layout, one for schools and one for the
 * student carousel, and supplies static factories. Each inflate overload ends in inflateInternal
 * with gradebook_fragment, and the overloads without a component argument substitute the default
 * one. bind looks up the binding for an existing view of this layout and casts it. Adapters and
 * layout managers are not set here; the two lists come back empty of both.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;

/**
 * Binding for the gradebook_fragment layout: one reference per view with an id.
 */
public abstract class GradebookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView schoolsList;

  @NonNull
  public final RecyclerView studentsCarousel;

  /**
   * The implementation passes its slot 2 view as schoolsList and its slot 1 view as
   * studentsCarousel, so the argument order follows the field names, not slot numbers.
   */
  protected GradebookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView schoolsList, RecyclerView studentsCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolsList = schoolsList;
    this.studentsCarousel = studentsCarousel;
  }

  @NonNull
  public static GradebookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradebookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the container is only used for layout parameters, which fits a
    // fragment returning getRoot() from its view-creation callback.
    return ViewDataBinding.<GradebookFragmentBinding>inflateInternal(inflater, R.layout.gradebook_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GradebookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradebookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied to the root.
    return ViewDataBinding.<GradebookFragmentBinding>inflateInternal(inflater, R.layout.gradebook_fragment, null, false, component);
  }

  public static GradebookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradebookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gradebook_fragment.
    return (GradebookFragmentBinding)bind(component, view, R.layout.gradebook_fragment);
  }
}
