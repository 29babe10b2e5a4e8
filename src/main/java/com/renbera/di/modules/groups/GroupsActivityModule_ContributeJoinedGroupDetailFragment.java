/*
 * Lets dagger.android inject a JoinedGroupDetailFragment by declaring a child subcomponent and
 * adding its Builder to the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.groups;

import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs this module.
 */
@Module(subcomponents = GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.class)
public abstract class GroupsActivityModule_ContributeJoinedGroupDetailFragment {
  /**
   * The private constructor means the module is never instantiated.
   */
  private GroupsActivityModule_ContributeJoinedGroupDetailFragment() {}

  /**
   * The Builder serves as the AndroidInjector.Factory under JoinedGroupDetailFragment.class; two
   * entries with this key fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(JoinedGroupDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JoinedGroupDetailFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so every binding it needs must come from the parent.
   */
  @Subcomponent
  public interface JoinedGroupDetailFragmentSubcomponent extends AndroidInjector<JoinedGroupDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JoinedGroupDetailFragment> {}
  }
}
