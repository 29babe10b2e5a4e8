/*
 * Dagger factory for GroupsApiService. It keeps providers for shared preferences, the app object
 * and the Retrofit groups API. Each get() pulls one of each, in constructor order, to build a new
 * service. The static create and newGroupsApiService do the same with providers or with ready
 * instances.
 */
package com.renbera.modules.groups.api;

import android.content.SharedPreferences;

import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.groups.api.retrofit.GroupsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsApiService_Factory implements Factory<GroupsApiService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppObject> appObjectProvider;

  private final Provider<GroupsApi> groupsApiProvider;

  public GroupsApiService_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppObject> appObjectProvider, Provider<GroupsApi> groupsApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appObjectProvider = appObjectProvider;
    this.groupsApiProvider = groupsApiProvider;
  }

  @Override
  public GroupsApiService get() {
    // The argument order follows the GroupsApiService constructor: preferences, then app object,
    // then API.
    return new GroupsApiService(sharedPreferencesProvider.get(), appObjectProvider.get(), groupsApiProvider.get());
  }

  public static GroupsApiService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppObject> appObjectProvider,
      Provider<GroupsApi> groupsApiProvider) {
    return new GroupsApiService_Factory(sharedPreferencesProvider, appObjectProvider, groupsApiProvider);
  }

  public static GroupsApiService newGroupsApiService(SharedPreferences sharedPreferences,
      AppObject appObject, GroupsApi groupsApi) {
    return new GroupsApiService(sharedPreferences, appObject, groupsApi);
  }
}
