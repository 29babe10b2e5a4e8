/*
 * Dagger factory that builds FeatureViewModel from two providers. get asks both providers at every
 * call and creates a new view model each time, so this class holds no view model. create wraps the
 * providers in a factory, and newFeatureViewModel builds one directly from repositories the caller
 * already has.
 */
package com.renbera.general.viewmodels;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.modules.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureViewModel_Factory implements Factory<FeatureViewModel> {
  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public FeatureViewModel_Factory(Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public FeatureViewModel get() {
    // Argument order follows the constructor: configuration repository first, then chat
    // repository.
    return new FeatureViewModel(configRepositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static FeatureViewModel_Factory create(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new FeatureViewModel_Factory(configRepositoryProvider, chatRepositoryProvider);
  }

  public static FeatureViewModel newFeatureViewModel(ConfigurationRepository configRepository,
      ChatRepository chatRepository) {
    return new FeatureViewModel(configRepository, chatRepository);
  }
}
