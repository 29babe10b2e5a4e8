/*
 * Supplies an AuthInterceptor by passing the SharedPreferences from sharedPreferencesProvider to
 * NetworkModule.provideHttpInterceptor. get() resolves the preferences on every call and delegates
 * to the static proxy, which rejects a null interceptor.
 */
package com.renbera.di.modules;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHttpInterceptorFactory implements Factory<AuthInterceptor> {
  private final NetworkModule module;

  /**
   * Only a Provider is stored, so the SharedPreferences are not requested until get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideHttpInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each call builds the interceptor anew through the module; this factory keeps no instance
    // between calls.
    return proxyProvideHttpInterceptor(module, sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideHttpInterceptorFactory create(NetworkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideHttpInterceptorFactory(module, sharedPreferencesProvider);
  }

  public static AuthInterceptor proxyProvideHttpInterceptor(NetworkModule instance, SharedPreferences sharedPreferences) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // no null interceptor is ever handed to a client builder.
    return Preconditions.checkNotNull(instance.provideHttpInterceptor(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
