/*
 * Supplies a GroupsApi by calling NetworkModule.provideGroupsApi with the Retrofit taken from
 * clientProvider. get() resolves that Retrofit on every call and goes through the static proxy,
 * where the null check lives.
 */
package com.renbera.di.modules;

import com.renbera.modules.groups.api.retrofit.GroupsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGroupsApiFactory implements Factory<GroupsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> clientProvider;

  public NetworkModule_ProvideGroupsApiFactory(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GroupsApi get() {
    // No instance is kept here, so each get() invokes the module method with a newly requested
    // Retrofit.
    return proxyProvideGroupsApi(module, clientProvider.get());
  }

  public static NetworkModule_ProvideGroupsApiFactory create(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    return new NetworkModule_ProvideGroupsApiFactory(module, clientProvider);
  }

  public static GroupsApi proxyProvideGroupsApi(NetworkModule instance, Retrofit client) {
    // Throws NullPointerException with this message when provideGroupsApi returns null.
    return Preconditions.checkNotNull(instance.provideGroupsApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
