/*
 * Injects Main with no modules or scope, so only parent-component bindings reach it.
 */
package com.renbera.di.components;

import com.renbera.general.Main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainActivitySubcomponent extends AndroidInjector<Main> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Main> {}
}
