/*
 * Factory for SharedPrefsHelper, passing a Context from its provider to
 * AppModule.providesSharedPrefsHelper on each get.
 */
package com.renbera.di.modules;

import android.content.Context;

import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPrefsHelperFactory implements Factory<SharedPrefsHelper> {
  private final AppModule module;

  /**
   * Read at each get, not at construction, so the Context is resolved lazily.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPrefsHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    // Goes through the static proxy so the null check below also applies here.
    return proxyProvidesSharedPrefsHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidesSharedPrefsHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPrefsHelperFactory(module, contextProvider);
  }

  public static SharedPrefsHelper proxyProvidesSharedPrefsHelper(AppModule instance, Context context) {
    // A null helper is refused with a NullPointerException naming the non-@Nullable rule.
    return Preconditions.checkNotNull(instance.providesSharedPrefsHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
