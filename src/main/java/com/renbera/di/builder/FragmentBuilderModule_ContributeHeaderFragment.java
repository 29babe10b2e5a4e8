/*
 * Registers HeaderFragment with dagger.android by binding the builder of its subcomponent into the
 * injector-factory map under the fragment's class.
 */
package com.renbera.di.builder;

import com.renbera.general.fragments.HeaderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeHeaderFragment {
  private FragmentBuilderModule_ContributeHeaderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HeaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HeaderFragmentSubcomponent.Builder builder);

  /**
   * No modules and no scope, so the fragment can only receive bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface HeaderFragmentSubcomponent extends AndroidInjector<HeaderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HeaderFragment> {}
  }
}
