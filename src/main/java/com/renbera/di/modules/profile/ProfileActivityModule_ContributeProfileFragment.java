/*
 * Registers a Dagger subcomponent that injects ProfileFragment. It binds that subcomponent's
 * Builder into the AndroidInjector factory map under ProfileFragment.class, for the dispatching
 * injector that looks injectors up by fragment class.
 */
package com.renbera.di.modules.profile;

import com.renbera.modules.profile.fragment.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ProfileActivityModule_ContributeProfileFragment {
  /**
   * The module only declares abstract bindings and is never instantiated.
   */
  private ProfileActivityModule_ContributeProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
