/*
 * Wraps NetworkModule.provideFactsOkHttpClient as a Dagger Factory, holding the module and
 * providers for the logging and auth interceptors. get() resolves both providers on each call and
 * passes them through the static proxy, which calls the module method and rejects a null client
 * with NullPointerException.
 */
package com.renbera.di.modules;

import com.renbera.helpers.Retrofit.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideFactsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideFactsOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call builds a new client, because the module method creates one each time and nothing
    // here caches it.
    return proxyProvideFactsOkHttpClient(module, loggingInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideFactsOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideFactsOkHttpClientFactory(module, loggingInterceptorProvider, authInterceptorProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module and both
   * interceptors.
   */
  public static OkHttpClient proxyProvideFactsOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(instance.provideFactsOkHttpClient(loggingInterceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
