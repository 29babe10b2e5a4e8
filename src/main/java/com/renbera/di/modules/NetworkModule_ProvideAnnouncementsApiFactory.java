/*
 * Factory for AnnouncementsApi: get resolves a Retrofit client and passes it to
 * NetworkModule.provideAnnouncementsApi.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAnnouncementsApiFactory implements Factory<AnnouncementsApi> {
  private final NetworkModule module;

  /**
   * Resolved at each get, so the Retrofit instance is whatever that provider returns then.
   */
  private final Provider<Retrofit> clientProvider;

  public NetworkModule_ProvideAnnouncementsApiFactory(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AnnouncementsApi get() {
    // Nothing is cached here; each call asks the module for the API again.
    return proxyProvideAnnouncementsApi(module, clientProvider.get());
  }

  public static NetworkModule_ProvideAnnouncementsApiFactory create(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    return new NetworkModule_ProvideAnnouncementsApiFactory(module, clientProvider);
  }

  public static AnnouncementsApi proxyProvideAnnouncementsApi(NetworkModule instance, Retrofit client) {
    // A null API is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAnnouncementsApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
