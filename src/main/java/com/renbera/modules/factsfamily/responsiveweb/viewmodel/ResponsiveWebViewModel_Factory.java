/*
 * Dagger factory for ResponsiveWebViewModel. Each get() takes the configuration and chat
 * repositories from their providers and builds a new view model. create builds the factory from
 * providers, and newResponsiveWebViewModel builds the view model from ready instances.
 */
package com.renbera.modules.factsfamily.responsiveweb.viewmodel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.modules.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponsiveWebViewModel_Factory implements Factory<ResponsiveWebViewModel> {
  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ResponsiveWebViewModel_Factory(Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ResponsiveWebViewModel get() {
    // Nothing is cached here, so two get() calls yield two separate view models.
    return new ResponsiveWebViewModel(configRepositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static ResponsiveWebViewModel_Factory create(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ResponsiveWebViewModel_Factory(configRepositoryProvider, chatRepositoryProvider);
  }

  public static ResponsiveWebViewModel newResponsiveWebViewModel(
      ConfigurationRepository configRepository, ChatRepository chatRepository) {
    return new ResponsiveWebViewModel(configRepository, chatRepository);
  }
}
