/*
 * Binds the builder of MainActivitySubcomponent into the AndroidInjector factory map under
 * Main.class. AndroidInjection.inject(this) in Main uses that entry.
 */
package com.renbera.di.modules.main;

import com.renbera.di.components.MainActivitySubcomponent;
import com.renbera.general.Main;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivitySubcomponent.class)
public abstract class MainActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(Main.class)
    abstract AndroidInjector.Factory<?> bindMainInjectorFactory(MainActivitySubcomponent.Builder builder);
}
