/*
 * Supplies a GradebookApi by passing the Retrofit from clientProvider to
 * NetworkModule.provideGradebookApi. get() resolves the Retrofit on each call and delegates to the
 * static proxy, which also serves direct callers and enforces a non-null result.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGradebookApiFactory implements Factory<GradebookApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> clientProvider;

  public NetworkModule_ProvideGradebookApiFactory(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GradebookApi get() {
    // The Retrofit is looked up at this call, not at construction, and the result is not cached by
    // this factory.
    return proxyProvideGradebookApi(module, clientProvider.get());
  }

  public static NetworkModule_ProvideGradebookApiFactory create(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    return new NetworkModule_ProvideGradebookApiFactory(module, clientProvider);
  }

  public static GradebookApi proxyProvideGradebookApi(NetworkModule instance, Retrofit client) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGradebookApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
