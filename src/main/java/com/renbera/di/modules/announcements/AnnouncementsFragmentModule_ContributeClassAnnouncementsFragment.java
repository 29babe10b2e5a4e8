/*
 * Lets dagger.android inject a ClassAnnouncementsFragment by declaring a child subcomponent for it
 * and registering that subcomponent's Builder in the injector map under the fragment's class.
 */
package com.renbera.di.modules.announcements;

import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs this module.
 */
@Module(subcomponents = AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent.class)
public abstract class AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment {
  /**
   * Never instantiated; the private constructor leaves only the abstract binding.
   */
  private AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment() {}

  /**
   * The Builder is usable as an AndroidInjector.Factory because AndroidInjector.Builder implements
   * that interface; the map key is ClassAnnouncementsFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassAnnouncementsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassAnnouncementsFragmentSubcomponent.Builder builder);

  /**
   * It lists no modules of its own, so its bindings come only from the parent.
   */
  @Subcomponent
  public interface ClassAnnouncementsFragmentSubcomponent extends AndroidInjector<ClassAnnouncementsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassAnnouncementsFragment> {}
  }
}
