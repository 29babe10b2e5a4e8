/*
 * Supplies a ProfileApi by handing the Retrofit from clientProvider to
 * NetworkModule.provideEndUserApi. get() fetches the Retrofit on each call, and the static proxy
 * holds the null check so direct callers get the same guarantee.
 */
package com.renbera.di.modules;

import com.renbera.modules.profile.api.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEndUserApiFactory implements Factory<ProfileApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> clientProvider;

  public NetworkModule_ProvideEndUserApiFactory(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileApi get() {
    // The factory keeps no instance of its own, so each get() calls the module method again with a
    // freshly requested Retrofit.
    return proxyProvideEndUserApi(module, clientProvider.get());
  }

  public static NetworkModule_ProvideEndUserApiFactory create(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    return new NetworkModule_ProvideEndUserApiFactory(module, clientProvider);
  }

  public static ProfileApi proxyProvideEndUserApi(NetworkModule instance, Retrofit client) {
    // A null result throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(instance.provideEndUserApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
