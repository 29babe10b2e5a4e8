/*
 * Wires AnnouncementsActivity into dagger.android. The module installs a PerActivity subcomponent
 * with AnnouncementsActivityModule and binds that subcomponent's Builder into the map of
 * AndroidInjector factories, keyed by the activity class, so injecting that activity creates one
 * subcomponent for it.
 */
package com.renbera.di.builder;

import com.renbera.di.modules.announcements.AnnouncementsActivityModule;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AnnouncementsActivity {
  /**
   * An abstract class with a private constructor, so it is never instantiated.
   */
  private ActivityBuilderModule_AnnouncementsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AnnouncementsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnnouncementsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AnnouncementsActivityModule.class)
  @PerActivity
  public interface AnnouncementsActivitySubcomponent extends AndroidInjector<AnnouncementsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnnouncementsActivity> {}
  }
}
