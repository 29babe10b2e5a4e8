/*
 * Builds a Retrofit through NetworkModule.provideFactsAuthRetrofit from a Gson and an
 * OkHttpClient, each taken from its own provider when get() runs. create is the wiring entry
 * point, and the static proxy holds the non-null check so that callers who pass the module and
 * both inputs directly get the same guarantee.
 */
package com.renbera.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFactsAuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okhttpClientProvider;

  public NetworkModule_ProvideFactsAuthRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments from left to right, so the Gson is resolved before the OkHttpClient
    // on each call.
    return proxyProvideFactsAuthRetrofit(module, gsonProvider.get(), okhttpClientProvider.get());
  }

  public static NetworkModule_ProvideFactsAuthRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okhttpClientProvider) {
    return new NetworkModule_ProvideFactsAuthRetrofitFactory(module, gsonProvider, okhttpClientProvider);
  }

  public static Retrofit proxyProvideFactsAuthRetrofit(NetworkModule instance, Gson gson, OkHttpClient okhttpClient) {
    // A null Retrofit from the module throws NullPointerException with this message instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.provideFactsAuthRetrofit(gson, okhttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
