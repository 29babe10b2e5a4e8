/*
 * Abstract data-binding class for the activity_di_sample layout, exposing its header container and
 * fragment container as final fields. Its static inflate and bind methods delegate to
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ActivityDiSampleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * Stores the two containers found by the subclass. They are final and set once.
   */
  protected ActivityDiSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragContainer, FrameLayout headerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.headerContainer = headerContainer;
  }

  @NonNull
  public static ActivityDiSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ActivityDiSampleBinding>inflateInternal(inflater, R.layout.activity_di_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityDiSampleBinding>inflateInternal(inflater, R.layout.activity_di_sample, null, false, component);
  }

  public static ActivityDiSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_di_sample layout.
    return (ActivityDiSampleBinding)bind(component, view, R.layout.activity_di_sample);
  }
}
