/*
 * Registers a Dagger subcomponent that injects MyGroupsFragment. It binds that subcomponent's
 * Builder into the map of AndroidInjector factories under the key MyGroupsFragment.class, so a
 * DispatchingAndroidInjector can find the injector from the fragment's class.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.MyGroupsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeMyGroupsFragment {
  /**
   * The module only declares abstract bindings and is never instantiated.
   */
  private GroupsActivityModule_ContributeMyGroupsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyGroupsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyGroupsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyGroupsFragmentSubcomponent extends AndroidInjector<MyGroupsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyGroupsFragment> {}
  }
}
