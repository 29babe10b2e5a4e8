/*
 * Adapts NetworkModule.provideFactsAuthOkHttpClient to Dagger's Factory interface. It holds the
 * module instance plus providers for the logging and auth interceptors. Each get() pulls
 * dependencies from those providers and delegates to the static proxy, which calls the module
 * method and throws NullPointerException if it returns null.
 */
package com.renbera.di.modules;

import com.renbera.helpers.Retrofit.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideFactsAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideFactsAuthOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptors are fetched on every call, so with unscoped providers each new client gets
    // its own interceptor instances.
    return proxyProvideFactsAuthOkHttpClient(module, loggingInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideFactsAuthOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideFactsAuthOkHttpClientFactory(module, loggingInterceptorProvider, authInterceptorProvider);
  }

  /**
   * Static so a component can build the client directly from a module instance and ready
   * dependencies, without a factory object.
   */
  public static OkHttpClient proxyProvideFactsAuthOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(instance.provideFactsAuthOkHttpClient(loggingInterceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
