/*
 * Dagger factory for GradebookViewModel. It holds one provider per constructor argument. Each
 * get() pulls the configuration, chat and gradebook repositories from them in constructor order
 * and builds a new view model. create wraps providers into a factory, and newGradebookViewModel
 * builds the view model from ready instances without providers.
 */
package com.renbera.modules.factsfamily.gradebook.viewmodel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradebookViewModel_Factory implements Factory<GradebookViewModel> {
  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<GradebookRepository> gradebookRepositoryProvider;

  public GradebookViewModel_Factory(Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GradebookRepository> gradebookRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.gradebookRepositoryProvider = gradebookRepositoryProvider;
  }

  @Override
  public GradebookViewModel get() {
    // Each get() calls all three providers again, so whether the repositories are shared depends
    // on how they are bound, not on this factory.
    return new GradebookViewModel(configRepositoryProvider.get(), chatRepositoryProvider.get(), gradebookRepositoryProvider.get());
  }

  public static GradebookViewModel_Factory create(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GradebookRepository> gradebookRepositoryProvider) {
    return new GradebookViewModel_Factory(configRepositoryProvider, chatRepositoryProvider, gradebookRepositoryProvider);
  }

  public static GradebookViewModel newGradebookViewModel(ConfigurationRepository configRepository,
      ChatRepository chatRepository, GradebookRepository gradebookRepository) {
    return new GradebookViewModel(configRepository, chatRepository, gradebookRepository);
  }
}
