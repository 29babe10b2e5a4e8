/*
 * Injects GroupsActivity with GroupsActivityModule bindings inside a PerActivity-scoped
 * subcomponent, whose scoped objects live as long as that subcomponent.
 */
package com.renbera.di.components;

import com.renbera.di.modules.groups.GroupsActivityModule;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.groups.GroupsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent(modules = GroupsActivityModule.class)
public interface GroupsActivitySubcomponent extends AndroidInjector<GroupsActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupsActivity> {}
}
