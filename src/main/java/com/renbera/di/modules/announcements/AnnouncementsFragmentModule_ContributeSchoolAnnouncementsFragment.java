/*
 * Lets dagger.android inject a SchoolAnnouncementsFragment by declaring a subcomponent for it and
 * adding its Builder to the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.announcements;

import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is attached as a child of the component that installs this module.
 */
@Module(subcomponents = AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.class)
public abstract class AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment {
  /**
   * The private constructor means the module is never instantiated.
   */
  private AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment() {}

  /**
   * The Builder counts as an AndroidInjector.Factory because AndroidInjector.Builder implements
   * it; it is stored under SchoolAnnouncementsFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SchoolAnnouncementsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SchoolAnnouncementsFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so only the parent's bindings are visible to it.
   */
  @Subcomponent
  public interface SchoolAnnouncementsFragmentSubcomponent extends AndroidInjector<SchoolAnnouncementsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchoolAnnouncementsFragment> {}
  }
}
