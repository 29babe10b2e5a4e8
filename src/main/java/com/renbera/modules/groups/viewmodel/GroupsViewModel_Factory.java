/*
 * Dagger factory for GroupsViewModel: each get() pulls a GroupsApiService and a SharedPrefsHelper
 * from their providers and builds a new view model. create wraps the providers, and
 * newGroupsViewModel takes ready instances.
 */
package com.renbera.modules.groups.viewmodel;

import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.modules.groups.api.GroupsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsViewModel_Factory implements Factory<GroupsViewModel> {
  private final Provider<GroupsApiService> groupsApiServiceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  public GroupsViewModel_Factory(Provider<GroupsApiService> groupsApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    this.groupsApiServiceProvider = groupsApiServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public GroupsViewModel get() {
    // Every get() asks the service provider again, so a new GroupsApiService is built per call
    // unless its binding scopes it.
    return new GroupsViewModel(groupsApiServiceProvider.get(), sharedPrefsProvider.get());
  }

  public static GroupsViewModel_Factory create(Provider<GroupsApiService> groupsApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    return new GroupsViewModel_Factory(groupsApiServiceProvider, sharedPrefsProvider);
  }

  public static GroupsViewModel newGroupsViewModel(GroupsApiService groupsApiService,
      SharedPrefsHelper sharedPrefs) {
    return new GroupsViewModel(groupsApiService, sharedPrefs);
  }
}
