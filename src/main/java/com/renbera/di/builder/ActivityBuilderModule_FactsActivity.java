/*
 * Binds the builder of a Facts-scoped subcomponent into dagger.android's injector-factory map
 * under FactsActivity's class, so injecting that activity builds the subcomponent with
 * FactsAuthenticationModule and ViewModelFactoryModule bindings.
 */
package com.renbera.di.builder;

import com.renbera.di.modules.FactsAuthenticationModule;
import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.di.scopes.Facts;
import com.renbera.modules.factsfamily.auth.FactsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FactsActivity {
  private ActivityBuilderModule_FactsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FactsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FactsActivitySubcomponent.Builder builder);

  /**
   * FactsAuthenticationModule's providers are unscoped, so even inside this scope each request
   * builds a new AuthConfiguration or AuthorizationService.
   */
  @Subcomponent(modules = {FactsAuthenticationModule.class, ViewModelFactoryModule.class})
  @Facts
  public interface FactsActivitySubcomponent extends AndroidInjector<FactsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FactsActivity> {}
  }
}
