/*
 * Factory for AuthConfiguration: get resolves a Context and calls
 * FactsAuthenticationModule.getAuthConfiguration, which builds a new AuthConfiguration from it.
 */
package com.renbera.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.renbera.modules.factsfamily.api.AuthConfiguration;

public final class FactsAuthenticationModule_GetAuthConfigurationFactory implements Factory<AuthConfiguration> {
  private final FactsAuthenticationModule module;

  private final Provider<Context> contextProvider;

  public FactsAuthenticationModule_GetAuthConfigurationFactory(FactsAuthenticationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthConfiguration get() {
    // Nothing is cached, matching the unscoped provider method, so every injection gets its own
    // AuthConfiguration.
    return proxyGetAuthConfiguration(module, contextProvider.get());
  }

  public static FactsAuthenticationModule_GetAuthConfigurationFactory create(FactsAuthenticationModule module,
      Provider<Context> contextProvider) {
    // Static counterpart of the constructor taking the module and context provider.
    return new FactsAuthenticationModule_GetAuthConfigurationFactory(module, contextProvider);
  }

  public static AuthConfiguration proxyGetAuthConfiguration(FactsAuthenticationModule instance, Context context) {
    // A null AuthConfiguration is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getAuthConfiguration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
