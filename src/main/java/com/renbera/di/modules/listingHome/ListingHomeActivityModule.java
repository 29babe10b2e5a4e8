/*
 * Dagger module that generates an injector for ProfileFragment; unlike ProfileActivityModule, it
 * includes no other modules.
 */
package com.renbera.di.modules.listingHome;

import com.renbera.modules.profile.fragment.ProfileFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ListingHomeActivityModule {

    @ContributesAndroidInjector
    abstract ProfileFragment contributeProfileFragment();

}
