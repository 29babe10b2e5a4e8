/*
 * Dagger factory for GradebookApiService. It keeps one provider per constructor parameter, in the
 * constructor's own order with the GradebookApi last, and get draws from each and calls the
 * constructor. create and newGradebookApiService give the same result, one from providers and one
 * from ready values.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class GradebookApiService_Factory implements Factory<GradebookApiService> {
  /**
   * The order of these five fields, and of every parameter list below, must match the
   * GradebookApiService constructor because values are passed by position; reordering the
   * constructor's parameters means reordering every list here too.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<GradebookApi> gradebookApiProvider;

  public GradebookApiService_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<GradebookApi> gradebookApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.gradebookApiProvider = gradebookApiProvider;
  }

  @Override
  public GradebookApiService get() {
    // Builds a new service on each get and asks every provider once; any sharing of one instance
    // rests on whoever holds this factory.
    return new GradebookApiService(sharedPreferencesProvider.get(), authStateManagerProvider.get(), authServiceProvider.get(), authInterceptorProvider.get(), gradebookApiProvider.get());
  }

  public static GradebookApiService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<GradebookApi> gradebookApiProvider) {
    // Draws nothing yet; the providers are first asked in get.
    return new GradebookApiService_Factory(sharedPreferencesProvider, authStateManagerProvider, authServiceProvider, authInterceptorProvider, gradebookApiProvider);
  }

  public static GradebookApiService newGradebookApiService(SharedPreferences sharedPreferences,
      AuthStateManager authStateManager, AuthorizationService authService,
      AuthInterceptor authInterceptor, GradebookApi gradebookApi) {
    // For callers that already hold all five values.
    return new GradebookApiService(sharedPreferences, authStateManager, authService, authInterceptor, gradebookApi);
  }
}
