/*
 * Dagger module that generates an injector for ProfileFragment and includes
 * ViewModelFactoryModule, so that module's bindings are available alongside it.
 */
package com.renbera.di.modules.profile;

import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.modules.profile.fragment.ProfileFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = ViewModelFactoryModule.class)
public abstract class ProfileActivityModule {

    @ContributesAndroidInjector
    abstract ProfileFragment contributeProfileFragment();

}
