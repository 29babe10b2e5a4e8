/*
 * Declares which activities get their own Dagger Android subcomponent, and the scope and modules
 * each one uses. AppModule includes this module, so these subcomponents hang off the singleton
 * application graph.
 */
package com.renbera.di.builder;

import com.renbera.di.modules.FactsAuthenticationModule;
import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.di.modules.announcements.AnnouncementsActivityModule;
import com.renbera.di.scopes.Facts;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;
import com.renbera.modules.factsfamily.auth.FactsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * This class binds activities with their respective components.
 */
@Module
public abstract class ActivityBuilderModule {

    @PerActivity
    @ContributesAndroidInjector(modules = AnnouncementsActivityModule.class)
    abstract AnnouncementsActivity announcementsActivity();

    @Facts
    @ContributesAndroidInjector(modules = {FactsAuthenticationModule.class, ViewModelFactoryModule.class})
    abstract FactsActivity factsActivity();
}
