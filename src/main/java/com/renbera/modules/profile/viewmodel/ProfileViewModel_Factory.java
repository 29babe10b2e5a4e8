/*
 * Builds ProfileViewModel for Dagger from five providers, one per constructor argument. An
 * instance stores the providers and asks each of them for a value on every get(), so whether a
 * dependency is shared or fresh depends on the provider passed in. The static create() only wraps
 * the providers. newProfileViewModel() builds the view model straight from dependencies the caller
 * has already resolved, with no provider involved.
 */
package com.renbera.modules.profile.viewmodel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.profile.api.ProfileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the five providers, so one factory can serve any number of get() calls.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ProfileApiService> profileApiServiceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  public ProfileViewModel_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.profileApiServiceProvider = profileApiServiceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves the arguments in constructor order: configuration, chat, profile API, shared
    // preferences, auth state. Each call returns a new ProfileViewModel, even when the providers
    // hand back the same dependency objects.
    return new ProfileViewModel(configurationRepositoryProvider.get(), chatRepositoryProvider.get(), profileApiServiceProvider.get(), sharedPrefsHelperProvider.get(), authStateManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    return new ProfileViewModel_Factory(configurationRepositoryProvider, chatRepositoryProvider, profileApiServiceProvider, sharedPrefsHelperProvider, authStateManagerProvider);
  }

  /**
   * Bypasses the providers entirely. The caller must pass ready dependencies in the same order
   * that get() uses.
   */
  public static ProfileViewModel newProfileViewModel(ConfigurationRepository configurationRepository,
      ChatRepository chatRepository, ProfileApiService profileApiService,
      SharedPrefsHelper sharedPrefsHelper, AuthStateManager authStateManager) {
    return new ProfileViewModel(configurationRepository, chatRepository, profileApiService, sharedPrefsHelper, authStateManager);
  }
}
