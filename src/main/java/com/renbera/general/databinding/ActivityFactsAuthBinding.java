/*
 * Abstract data-binding class for the activity_facts_auth layout, exposing its progress bar as its
 * one view field. The static inflate and bind methods delegate to ViewDataBinding with this
 * layout's id, using DataBindingUtil's default component unless one is given.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ActivityFactsAuthBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * Keeps the progress bar found by the subclass, and passes _localFieldCount to the base class.
   */
  protected ActivityFactsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static ActivityFactsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ActivityFactsAuthBinding>inflateInternal(inflater, R.layout.activity_facts_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityFactsAuthBinding>inflateInternal(inflater, R.layout.activity_facts_auth, null, false, component);
  }

  public static ActivityFactsAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactsAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_facts_auth layout.
    return (ActivityFactsAuthBinding)bind(component, view, R.layout.activity_facts_auth);
  }
}
