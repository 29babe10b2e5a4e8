/*
 * Supplies an FFAuthApi by calling NetworkModule.provideFactsAuthApi with the Retrofit taken from
 * clientProvider. get() resolves the Retrofit at call time and delegates to the static proxy,
 * which guards against a null result.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.FFAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFactsAuthApiFactory implements Factory<FFAuthApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> clientProvider;

  public NetworkModule_ProvideFactsAuthApiFactory(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public FFAuthApi get() {
    // No result is cached here; every get() runs the module method again, and any sharing of
    // instances depends on the providers and the component.
    return proxyProvideFactsAuthApi(module, clientProvider.get());
  }

  public static NetworkModule_ProvideFactsAuthApiFactory create(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    return new NetworkModule_ProvideFactsAuthApiFactory(module, clientProvider);
  }

  public static FFAuthApi proxyProvideFactsAuthApi(NetworkModule instance, Retrofit client) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideFactsAuthApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
