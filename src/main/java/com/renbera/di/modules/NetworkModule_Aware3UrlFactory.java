/*
 * Factory for a String binding computed by the static NetworkModule.aware3Url(context), so no
 * module instance is held.
 */
package com.renbera.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Aware3UrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Aware3UrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Recomputes the string from a freshly resolved Context on each call.
    return proxyAware3Url(contextProvider.get());
  }

  public static NetworkModule_Aware3UrlFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_Aware3UrlFactory(contextProvider);
  }

  public static String proxyAware3Url(Context context) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.aware3Url(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
