/*
 * Injects ListingHomeActivity with ListingHomeActivityModule; it declares no scope, so it can hold
 * no scoped bindings of its own.
 */
package com.renbera.di.components;

import com.renbera.di.modules.listingHome.ListingHomeActivityModule;
import com.renbera.modules.listing.ListingHomeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ListingHomeActivityModule.class)
public interface ListingHomeActivitySubcomponent extends AndroidInjector<ListingHomeActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ListingHomeActivity> {}
}
