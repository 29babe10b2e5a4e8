/*
 * Injects GradebookActivity using GradebookActivityModule; its Builder takes the activity through
 * seedInstance before build, and PerActivity bindings are shared within that one subcomponent.
 */
package com.renbera.di.components;

import com.renbera.di.modules.gradebook.GradebookActivityModule;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent(modules = GradebookActivityModule.class)
public interface GradebookActivitySubcomponent extends AndroidInjector<GradebookActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<GradebookActivity> {}
}
