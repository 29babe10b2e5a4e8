package com.renbera.general;

import androidx.fragment.app.Fragment;

import com.renbera.modules.profile.api.ProfileApiService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class Main_MembersInjector implements MembersInjector<Main> {
  private final Provider<ProfileApiService> profileApiServiceProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public Main_MembersInjector(Provider<ProfileApiService> profileApiServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.profileApiServiceProvider = profileApiServiceProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<Main> create(Provider<ProfileApiService> profileApiServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new Main_MembersInjector(profileApiServiceProvider, fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(Main instance) {
    // DoubleCheck.lazy defers building ProfileApiService until Main first calls get(), which
    // happens in fetchProfile once a token has arrived. Every later get() on this Lazy returns
    // that same instance.
    injectProfileApiService(instance, DoubleCheck.lazy(profileApiServiceProvider));
    // Fetched now because supportFragmentInjector hands it out directly.
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }

  public static void injectProfileApiService(Main instance,
      Lazy<ProfileApiService> profileApiService) {
    instance.profileApiService = profileApiService;
  }

  public static void injectFragmentAndroidInjector(Main instance,
      DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }
}
