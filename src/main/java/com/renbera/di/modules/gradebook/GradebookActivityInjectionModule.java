/*
 * Makes GradebookActivity injectable through dagger.android by installing
 * GradebookActivitySubcomponent and registering its Builder in the injector map.
 */
package com.renbera.di.modules.gradebook;

import com.renbera.di.components.GradebookActivitySubcomponent;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GradebookActivitySubcomponent.class)
public abstract class GradebookActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(GradebookActivity.class)
    abstract AndroidInjector.Factory<?> bindGradebookActivityInjectorFactory(GradebookActivitySubcomponent.Builder builder);
}
