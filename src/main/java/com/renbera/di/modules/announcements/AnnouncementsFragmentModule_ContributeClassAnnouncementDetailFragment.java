/*
 * Lets dagger.android inject a ClassAnnouncementDetailFragment. The module declares a subcomponent
 * for that fragment and places its Builder into the injector map, where it is looked up by the
 * fragment's class.
 */
package com.renbera.di.modules.announcements;

import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module.
 */
@Module(subcomponents = AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.class)
public abstract class AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment {
  /**
   * The private constructor means the module is never instantiated; only its abstract binding is
   * used.
   */
  private AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the Builder can be bound as a
   * Factory entry under ClassAnnouncementDetailFragment.class. A second entry with the same class
   * key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassAnnouncementDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassAnnouncementDetailFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so the subcomponent sees only the bindings of its parent.
   */
  @Subcomponent
  public interface ClassAnnouncementDetailFragmentSubcomponent extends AndroidInjector<ClassAnnouncementDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassAnnouncementDetailFragment> {}
  }
}
