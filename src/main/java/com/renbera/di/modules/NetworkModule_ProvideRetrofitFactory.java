/*
 * Builds the Retrofit from NetworkModule.provideRetrofit, which takes four inputs: a Gson, an
 * OkHttpClient, a String and a Jackson ObjectMapper, each held as a Provider. get() resolves all
 * four at call time and hands them to the static proxy, which calls the module and rejects a null
 * result. create is the entry point for wiring.
 */
package com.renbera.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okhttpClientProvider;

  /**
   * Whatever String the graph binds for this dependency reaches the module unchanged as its
   * aware3url argument.
   */
  private final Provider<String> aware3urlProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okhttpClientProvider,
      Provider<String> aware3urlProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okhttpClientProvider = okhttpClientProvider;
    this.aware3urlProvider = aware3urlProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments from left to right, so the providers are resolved in order: Gson,
    // OkHttpClient, the String, then the ObjectMapper. If any one of them throws, the later ones
    // are never requested and provideRetrofit is not called.
    return proxyProvideRetrofit(module, gsonProvider.get(), okhttpClientProvider.get(), aware3urlProvider.get(), mapperProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okhttpClientProvider,
      Provider<String> aware3urlProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider, okhttpClientProvider, aware3urlProvider, mapperProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Gson gson, OkHttpClient okhttpClient, String aware3url, ObjectMapper mapper) {
    // Throws NullPointerException with this message when provideRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okhttpClient, aware3url, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
