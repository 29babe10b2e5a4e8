/*
 * Wraps the group search results layout in a binding object that holds direct references to its
 * list view and its loading overlay, so callers reach them without looking views up by id. Callers
 * get an instance from a static inflate method, which creates the views from the layout, or from
 * bind, which wraps a view tree that already exists. The concrete subclass supplies both views
 * through the constructor.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;

public abstract class FragmentGroupSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * Stores the two views handed over by the subclass; the local field count goes to the base class
   * and tells it how many observable values the binding tracks.
   */
  protected FragmentGroupSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView groupsRecyclerView, ConstraintLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsRecyclerView = groupsRecyclerView;
    this.loadingLayout = loadingLayout;
  }

  /**
   * The overloads without a component look up the app-wide default binding component and pass it
   * to the matching overload that takes one explicitly.
   */
  @NonNull
  public static FragmentGroupSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_group_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root parameters are not applied and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentGroupSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_group_search_results, null, false, component);
  }

  public static FragmentGroupSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout, and the base class result is cast to this type.
    return (FragmentGroupSearchResultsBinding)bind(component, view, R.layout.fragment_group_search_results);
  }
}
