/*
 * Typed access to the activity_onboarding layout, exposing its ViewPager as onboardingPager.
 * inflate builds a fresh tree and bind wraps an existing one. Every path reaches the data-binding
 * library with the activity_onboarding id, and the library constructs the concrete subclass and
 * hands the pager to the protected constructor. Overloads without a component use the default one
 * from DataBindingUtil.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renbera.general.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager onboardingPager;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager onboardingPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final afterwards, so the pager reference stays fixed for the
    // binding's life.
    this.onboardingPager = onboardingPager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, leaving attachment to the caller.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing root by layout id and casts it to this type.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
