/*
 * Lets dagger.android inject a GroupsTabHostFragment through a child subcomponent whose Builder is
 * registered in the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.GroupsTabHostFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent attaches it to the installing component.
 */
@Module(subcomponents = GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeGroupsTabHostFragment {
  /**
   * Never instantiated; only the abstract binding is used.
   */
  private GroupsActivityModule_ContributeGroupsTabHostFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the Builder fills the entry for
   * GroupsTabHostFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupsTabHostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupsTabHostFragmentSubcomponent.Builder builder);

  /**
   * It has no modules of its own and draws on its parent.
   */
  @Subcomponent
  public interface GroupsTabHostFragmentSubcomponent extends AndroidInjector<GroupsTabHostFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupsTabHostFragment> {}
  }
}
