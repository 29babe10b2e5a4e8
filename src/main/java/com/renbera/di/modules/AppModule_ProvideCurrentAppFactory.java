/*
 * Supplies the current AppObject by calling AppModule.provideCurrentApp() each time get is called.
 */
package com.renbera.di.modules;

import com.renbera.modules.appsearch.AppObject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCurrentAppFactory implements Factory<AppObject> {
  private final AppModule module;

  public AppModule_ProvideCurrentAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppObject get() {
    return proxyProvideCurrentApp(module);
  }

  public static AppModule_ProvideCurrentAppFactory create(AppModule module) {
    return new AppModule_ProvideCurrentAppFactory(module);
  }

  public static AppObject proxyProvideCurrentApp(AppModule instance) {
    // Injection of an AppObject fails with a NullPointerException whenever the module returns
    // null; there is no nullable path.
    return Preconditions.checkNotNull(instance.provideCurrentApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
