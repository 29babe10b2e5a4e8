/*
 * Dagger factory for AnnouncementsViewModel: get draws an AnnouncementsApiService from the
 * provider and passes it to the view model's constructor.
 */
package com.renbera.modules.factsfamily.announcements.viewmodel;

import com.renbera.modules.factsfamily.api.AnnouncementsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementsViewModel_Factory implements Factory<AnnouncementsViewModel> {
  private final Provider<AnnouncementsApiService> factsServiceProvider;

  public AnnouncementsViewModel_Factory(Provider<AnnouncementsApiService> factsServiceProvider) {
    this.factsServiceProvider = factsServiceProvider;
  }

  @Override
  public AnnouncementsViewModel get() {
    // Builds a new view model on each get; nothing is cached here.
    return new AnnouncementsViewModel(factsServiceProvider.get());
  }

  public static AnnouncementsViewModel_Factory create(
      Provider<AnnouncementsApiService> factsServiceProvider) {
    return new AnnouncementsViewModel_Factory(factsServiceProvider);
  }

  /**
   * Builds the view model from a service already in hand, with no provider involved.
   */
  public static AnnouncementsViewModel newAnnouncementsViewModel(
      AnnouncementsApiService factsService) {
    return new AnnouncementsViewModel(factsService);
  }
}
