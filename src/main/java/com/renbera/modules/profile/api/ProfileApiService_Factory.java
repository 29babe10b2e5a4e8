/*
 * Builds ProfileApiService for dagger from providers of its API interface and app object.
 */
package com.renbera.modules.profile.api;

import com.renbera.modules.appsearch.AppObject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileApiService_Factory implements Factory<ProfileApiService> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<AppObject> appObjectProvider;

  public ProfileApiService_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<AppObject> appObjectProvider) {
    this.profileApiProvider = profileApiProvider;
    this.appObjectProvider = appObjectProvider;
  }

  /**
   * Asks each provider on every call, so each get() returns a new service built from whatever
   * instances those providers hand out.
   */
  @Override
  public ProfileApiService get() {
    return new ProfileApiService(profileApiProvider.get(), appObjectProvider.get());
  }

  public static ProfileApiService_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<AppObject> appObjectProvider) {
    return new ProfileApiService_Factory(profileApiProvider, appObjectProvider);
  }

  /**
   * Builds a service straight from ready instances, with no providers involved.
   */
  public static ProfileApiService newProfileApiService(ProfileApi profileApi, AppObject appObject) {
    return new ProfileApiService(profileApi, appObject);
  }
}
