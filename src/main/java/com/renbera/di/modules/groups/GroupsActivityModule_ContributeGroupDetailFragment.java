/*
 * Lets dagger.android inject a GroupDetailFragment. A child subcomponent is declared for it, and
 * its Builder is added to the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.GroupDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent attaches it to the installing component.
 */
@Module(subcomponents = GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeGroupDetailFragment {
  /**
   * Never instantiated; only the abstract binding matters.
   */
  private GroupsActivityModule_ContributeGroupDetailFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the Builder fills the entry for
   * GroupDetailFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupDetailFragmentSubcomponent.Builder builder);

  /**
   * It resolves its dependencies from the parent alone.
   */
  @Subcomponent
  public interface GroupDetailFragmentSubcomponent extends AndroidInjector<GroupDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupDetailFragment> {}
  }
}
