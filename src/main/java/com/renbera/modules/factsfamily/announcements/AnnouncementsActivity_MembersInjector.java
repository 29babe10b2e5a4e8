/*
 * Dagger's members injector for AnnouncementsActivity: injectMembers draws an
 * AnnouncementsApiService from the provider and writes it into the activity's apiService field.
 */
package com.renbera.modules.factsfamily.announcements;

import com.renbera.modules.factsfamily.api.AnnouncementsApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementsActivity_MembersInjector implements MembersInjector<AnnouncementsActivity> {
  private final Provider<AnnouncementsApiService> apiServiceProvider;

  public AnnouncementsActivity_MembersInjector(Provider<AnnouncementsApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AnnouncementsActivity> create(
      Provider<AnnouncementsApiService> apiServiceProvider) {
    return new AnnouncementsActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AnnouncementsActivity instance) {
    // Asks the provider on every call, so whether activities share one service rests on the
    // provider's binding.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AnnouncementsActivity instance,
      AnnouncementsApiService apiService) {
    // A direct field write, so apiService must be visible to this package, not private.
    instance.apiService = apiService;
  }
}
