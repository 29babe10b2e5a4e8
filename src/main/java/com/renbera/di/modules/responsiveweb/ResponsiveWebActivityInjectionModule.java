/*
 * Binds the builder of ResponsiveWebActivitySubcomponent into the map of AndroidInjector factories
 * under ResponsiveWebActivity.class. Injecting that activity then builds this subcomponent.
 */
package com.renbera.di.modules.responsiveweb;

import com.renbera.di.components.ResponsiveWebActivitySubcomponent;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ResponsiveWebActivitySubcomponent.class)
public abstract class ResponsiveWebActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(ResponsiveWebActivity.class)
    abstract AndroidInjector.Factory<?> bindResponsiveWebActivityInjectorFactory(ResponsiveWebActivitySubcomponent.Builder builder);
}
