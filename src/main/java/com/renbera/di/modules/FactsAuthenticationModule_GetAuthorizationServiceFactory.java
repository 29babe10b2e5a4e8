/*
 * Factory for AppAuth's AuthorizationService: get resolves a Context and calls
 * FactsAuthenticationModule.getAuthorizationService, which builds the service with
 * AuthConfiguration's connection builder.
 */
package com.renbera.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class FactsAuthenticationModule_GetAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final FactsAuthenticationModule module;

  private final Provider<Context> contextProvider;

  public FactsAuthenticationModule_GetAuthorizationServiceFactory(FactsAuthenticationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    // Each call builds a separate AuthorizationService, since neither this factory nor the
    // provider method caches one.
    return proxyGetAuthorizationService(module, contextProvider.get());
  }

  public static FactsAuthenticationModule_GetAuthorizationServiceFactory create(FactsAuthenticationModule module,
      Provider<Context> contextProvider) {
    return new FactsAuthenticationModule_GetAuthorizationServiceFactory(module, contextProvider);
  }

  public static AuthorizationService proxyGetAuthorizationService(FactsAuthenticationModule instance, Context context) {
    // Null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.getAuthorizationService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
