/*
 * Dagger factory for AnnouncementsApiService. It keeps one provider per constructor parameter, and
 * on get it draws a value from each in parameter order and calls the constructor. create wraps
 * providers in a factory; newAnnouncementsApiService calls the constructor with values already
 * made.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class AnnouncementsApiService_Factory implements Factory<AnnouncementsApiService> {
  /**
   * The fields follow the constructor's parameter order, and get relies on that order because it
   * passes values by position.
   */
  private final Provider<AnnouncementsApi> announcementsApiProvider;

  private final Provider<FFAuthApi> authApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  /**
   * Supplies the AuthorizationService that the service passes on to every token refresh.
   */
  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public AnnouncementsApiService_Factory(Provider<AnnouncementsApi> announcementsApiProvider,
      Provider<FFAuthApi> authApiProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.announcementsApiProvider = announcementsApiProvider;
    this.authApiProvider = authApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public AnnouncementsApiService get() {
    // Each get runs the constructor again and asks every provider once, the preferences and
    // interceptor included; keeping a single service for the app rests on the code that holds this
    // factory, not on get.
    return new AnnouncementsApiService(announcementsApiProvider.get(), authApiProvider.get(), sharedPreferencesProvider.get(), authStateManagerProvider.get(), authServiceProvider.get(), authInterceptorProvider.get());
  }

  public static AnnouncementsApiService_Factory create(
      Provider<AnnouncementsApi> announcementsApiProvider, Provider<FFAuthApi> authApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    // Only wraps the providers; nothing is drawn until get.
    return new AnnouncementsApiService_Factory(announcementsApiProvider, authApiProvider, sharedPreferencesProvider, authStateManagerProvider, authServiceProvider, authInterceptorProvider);
  }

  public static AnnouncementsApiService newAnnouncementsApiService(
      AnnouncementsApi announcementsApi, FFAuthApi authApi, SharedPreferences sharedPreferences,
      AuthStateManager authStateManager, AuthorizationService authService,
      AuthInterceptor authInterceptor) {
    // Bypasses the providers: the caller supplies all six values.
    return new AnnouncementsApiService(announcementsApi, authApi, sharedPreferences, authStateManager, authService, authInterceptor);
  }
}
