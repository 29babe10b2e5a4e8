/*
 * Binds the builder of ListingHomeActivitySubcomponent into the map of AndroidInjector factories
 * under ListingHomeActivity.class. AndroidInjection.inject on that activity then builds this
 * subcomponent to fill its fields.
 */
package com.renbera.di.modules.listingHome;

import com.renbera.di.components.ListingHomeActivitySubcomponent;
import com.renbera.modules.listing.ListingHomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ListingHomeActivitySubcomponent.class)
public abstract class ListingHomeActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(ListingHomeActivity.class)
    abstract AndroidInjector.Factory<?> bindListingHomeActivityInjectorFactory(ListingHomeActivitySubcomponent.Builder builder);
}
