/*
 * Registers HeaderFragment for Dagger Android injection and includes ViewModelFactoryModule, so
 * the fragment's subcomponent can reach the view-model bindings.
 */
package com.renbera.di.builder;

import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.general.fragments.HeaderFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * This class binds fragments with their respective components.
 */
@Module(includes = ViewModelFactoryModule.class)
public abstract class FragmentBuilderModule {

    @ContributesAndroidInjector
    abstract HeaderFragment contributeHeaderFragment();

}
