/*
 * Injects ProfileActivity using ProfileActivityModule's bindings; the Builder receives the
 * activity through seedInstance before build creates the subcomponent.
 */
package com.renbera.di.components;

import com.renbera.di.modules.profile.ProfileActivityModule;
import com.renbera.modules.profile.ProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ProfileActivityModule.class)
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
}
