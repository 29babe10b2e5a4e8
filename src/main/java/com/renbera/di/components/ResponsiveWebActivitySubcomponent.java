/*
 * Injects ResponsiveWebActivity with ResponsiveWebActivityModule inside a PerActivity
 * subcomponent; AndroidInjector.Builder's create seeds the activity and builds, giving each
 * injected activity its own scoped objects.
 */
package com.renbera.di.components;

import com.renbera.di.modules.responsiveweb.ResponsiveWebActivityModule;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent(modules = ResponsiveWebActivityModule.class)
public interface ResponsiveWebActivitySubcomponent extends AndroidInjector<ResponsiveWebActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ResponsiveWebActivity> {}
}
