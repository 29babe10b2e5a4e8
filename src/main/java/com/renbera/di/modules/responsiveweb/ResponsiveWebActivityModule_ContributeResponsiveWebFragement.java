/*
 * Registers a Dagger subcomponent that injects ResponsiveWebFragment. It binds that subcomponent's
 * Builder into the map of AndroidInjector factories under ResponsiveWebFragment.class, so a
 * DispatchingAndroidInjector can find the injector from the fragment's class.
 */
package com.renbera.di.modules.responsiveweb;

import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.class)
public abstract class ResponsiveWebActivityModule_ContributeResponsiveWebFragement {
  /**
   * The module only declares abstract bindings and is never instantiated; the misspelt class name
   * is used as it stands.
   */
  private ResponsiveWebActivityModule_ContributeResponsiveWebFragement() {}

  @Binds
  @IntoMap
  @ClassKey(ResponsiveWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResponsiveWebFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ResponsiveWebFragmentSubcomponent extends AndroidInjector<ResponsiveWebFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResponsiveWebFragment> {}
  }
}
