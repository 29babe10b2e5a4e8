/*
 * Lets dagger.android inject an AllGroupsFragment through a child subcomponent whose Builder goes
 * into the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.AllGroupsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the installing component.
 */
@Module(subcomponents = GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeAllGroupsFragment {
  /**
   * The private constructor means the module is never instantiated.
   */
  private GroupsActivityModule_ContributeAllGroupsFragment() {}

  /**
   * The Builder acts as the AndroidInjector.Factory stored under AllGroupsFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(AllGroupsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllGroupsFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so bindings come only from the parent.
   */
  @Subcomponent
  public interface AllGroupsFragmentSubcomponent extends AndroidInjector<AllGroupsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllGroupsFragment> {}
  }
}
