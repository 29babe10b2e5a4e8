/*
 * Binds the builder of ProfileActivitySubcomponent into the map of AndroidInjector factories under
 * ProfileActivity.class, so injecting that activity builds this subcomponent.
 */
package com.renbera.di.modules.profile;

import com.renbera.di.components.ProfileActivitySubcomponent;
import com.renbera.modules.profile.ProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileActivitySubcomponent.class)
public abstract class ProfileActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(ProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindProfileActivityInjectorFactory(ProfileActivitySubcomponent.Builder builder);
}
