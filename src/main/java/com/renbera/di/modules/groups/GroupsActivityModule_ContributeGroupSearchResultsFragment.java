/*
 * Lets dagger.android inject a GroupSearchResultsFragment by declaring a child subcomponent and
 * registering its Builder in the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.GroupSearchResultsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs this module.
 */
@Module(subcomponents = GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeGroupSearchResultsFragment {
  /**
   * The private constructor means the module is never instantiated.
   */
  private GroupsActivityModule_ContributeGroupSearchResultsFragment() {}

  /**
   * The Builder is stored as the AndroidInjector.Factory under GroupSearchResultsFragment.class; a
   * duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupSearchResultsFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so it sees only its parent's bindings.
   */
  @Subcomponent
  public interface GroupSearchResultsFragmentSubcomponent extends AndroidInjector<GroupSearchResultsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupSearchResultsFragment> {}
  }
}
