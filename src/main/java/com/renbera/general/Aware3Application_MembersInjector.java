package com.renbera.general;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class Aware3Application_MembersInjector implements MembersInjector<Aware3Application> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider;

  public Aware3Application_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.activityDispatchingInjectorProvider = activityDispatchingInjectorProvider;
  }

  public static MembersInjector<Aware3Application> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider) {
    return new Aware3Application_MembersInjector(fragmentInjectorProvider, activityDispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(Aware3Application instance) {
    // Both providers are read at injection time, so the application holds the instances current
    // then, not the providers.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityDispatchingInjector(instance, activityDispatchingInjectorProvider.get());
  }

  /**
   * Usable on its own to set one field, as a test might, without a provider.
   */
  public static void injectFragmentInjector(Aware3Application instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityDispatchingInjector(Aware3Application instance,
      DispatchingAndroidInjector<Activity> activityDispatchingInjector) {
    instance.activityDispatchingInjector = activityDispatchingInjector;
  }
}
