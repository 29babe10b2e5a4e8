/*
 * Factory for the ConfigurationRepository binding: get takes a Context from its provider and calls
 * AppConfigModule.getConfigRepository with it.
 */
package com.renbera.di.modules;

import android.content.Context;

import com.renbera.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_GetConfigRepositoryFactory implements Factory<ConfigurationRepository> {
  private final AppConfigModule module;

  private final Provider<Context> contextProvider;

  public AppConfigModule_GetConfigRepositoryFactory(AppConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Calls the module on every get and caches nothing, so each call yields a new repository.
    return proxyGetConfigRepository(module, contextProvider.get());
  }

  public static AppConfigModule_GetConfigRepositoryFactory create(AppConfigModule module,
      Provider<Context> contextProvider) {
    return new AppConfigModule_GetConfigRepositoryFactory(module, contextProvider);
  }

  public static ConfigurationRepository proxyGetConfigRepository(AppConfigModule instance, Context context) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.getConfigRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
