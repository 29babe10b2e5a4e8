/*
 * Factory for AuthStateManager: each get pulls a Context from its provider and passes it to
 * AppModule.getAuthStateManager.
 */
package com.renbera.di.modules;

import android.content.Context;

import com.renbera.modules.factsfamily.api.AuthStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetAuthStateManagerFactory implements Factory<AuthStateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_GetAuthStateManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStateManager get() {
    // No caching here; every call reaches the module method again.
    return proxyGetAuthStateManager(module, contextProvider.get());
  }

  /**
   * Static creation hook taking the module and context provider, equivalent to the constructor.
   */
  public static AppModule_GetAuthStateManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_GetAuthStateManagerFactory(module, contextProvider);
  }

  public static AuthStateManager proxyGetAuthStateManager(AppModule instance, Context context) {
    // Rejects a null AuthStateManager with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getAuthStateManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
