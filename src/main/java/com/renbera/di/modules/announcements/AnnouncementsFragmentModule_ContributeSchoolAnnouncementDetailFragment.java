/*
 * Lets dagger.android inject a SchoolAnnouncementDetailFragment. A subcomponent for that fragment
 * is declared here, and its Builder goes into the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.announcements;

import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the component that installs this module.
 */
@Module(subcomponents = AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.class)
public abstract class AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment {
  /**
   * The private constructor leaves the module as a holder for one abstract binding.
   */
  private AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, which lets the Builder serve as
   * the map value under SchoolAnnouncementDetailFragment.class; a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SchoolAnnouncementDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SchoolAnnouncementDetailFragmentSubcomponent.Builder builder);

  /**
   * With no modules of its own, the subcomponent resolves everything from its parent.
   */
  @Subcomponent
  public interface SchoolAnnouncementDetailFragmentSubcomponent extends AndroidInjector<SchoolAnnouncementDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchoolAnnouncementDetailFragment> {}
  }
}
