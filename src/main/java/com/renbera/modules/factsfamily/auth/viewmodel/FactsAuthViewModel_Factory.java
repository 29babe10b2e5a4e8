/*
 * Builds FactsAuthViewModel instances from six providers, one for each constructor argument. get()
 * asks every provider for a value on each call and constructs a new view model, so nothing is
 * cached between calls. create only wraps the providers in a factory, and newFactsAuthViewModel
 * skips providers and takes ready values. Argument order in all three places follows the view
 * model's constructor.
 */
package com.renbera.modules.factsfamily.auth.viewmodel;

import android.content.SharedPreferences;

import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.AuthConfiguration;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

/**
 * Implements Dagger's Factory, so an injection graph can ask it for the view model.
 */
public final class FactsAuthViewModel_Factory implements Factory<FactsAuthViewModel> {
  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthConfiguration> authConfigurationProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  /**
   * The preferences and gradebook repository providers are still queried on each get(), although
   * the view model's constructor keeps neither. Both must therefore be able to supply a value.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnnouncementsApiService> announcementsApiServiceProvider;

  private final Provider<GradebookRepository> gradebookRepositoryProvider;

  public FactsAuthViewModel_Factory(Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthConfiguration> authConfigurationProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnnouncementsApiService> announcementsApiServiceProvider,
      Provider<GradebookRepository> gradebookRepositoryProvider) {
    this.authStateManagerProvider = authStateManagerProvider;
    this.authConfigurationProvider = authConfigurationProvider;
    this.authServiceProvider = authServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.announcementsApiServiceProvider = announcementsApiServiceProvider;
    this.gradebookRepositoryProvider = gradebookRepositoryProvider;
  }

  @Override
  public FactsAuthViewModel get() {
    // Calls each provider once per call, in constructor order. A provider that fails makes the
    // whole call fail, and two calls give two separate view models.
    return new FactsAuthViewModel(authStateManagerProvider.get(), authConfigurationProvider.get(), authServiceProvider.get(), sharedPreferencesProvider.get(), announcementsApiServiceProvider.get(), gradebookRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no provider is called until get().
   */
  public static FactsAuthViewModel_Factory create(
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthConfiguration> authConfigurationProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnnouncementsApiService> announcementsApiServiceProvider,
      Provider<GradebookRepository> gradebookRepositoryProvider) {
    return new FactsAuthViewModel_Factory(authStateManagerProvider, authConfigurationProvider, authServiceProvider, sharedPreferencesProvider, announcementsApiServiceProvider, gradebookRepositoryProvider);
  }

  /**
   * Builds a view model from values the caller already holds, with no provider involved.
   */
  public static FactsAuthViewModel newFactsAuthViewModel(AuthStateManager authStateManager,
      AuthConfiguration authConfiguration, AuthorizationService authService,
      SharedPreferences sharedPreferences, AnnouncementsApiService announcementsApiService,
      GradebookRepository gradebookRepository) {
    return new FactsAuthViewModel(authStateManager, authConfiguration, authService, sharedPreferences, announcementsApiService, gradebookRepository);
  }
}
