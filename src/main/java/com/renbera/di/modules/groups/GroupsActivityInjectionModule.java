/*
 * Makes GroupsActivity injectable through dagger.android by installing GroupsActivitySubcomponent
 * and registering its Builder in the injector map.
 */
package com.renbera.di.modules.groups;

import com.renbera.di.components.GroupsActivitySubcomponent;
import com.renbera.modules.groups.GroupsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GroupsActivitySubcomponent.class)
public abstract class GroupsActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(GroupsActivity.class)
    abstract AndroidInjector.Factory<?> bindGroupsActivityInjectorFactory(GroupsActivitySubcomponent.Builder builder);
}
