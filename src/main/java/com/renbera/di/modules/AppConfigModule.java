/*
 * Supplies the ConfigurationRepository; Singleton makes one instance per component, so every
 * injection shares its HomeInfo LiveData.
 */
package com.renbera.di.modules;

import android.content.Context;

import com.renbera.configuration.ConfigurationRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppConfigModule {

    @Provides
    @Singleton
    ConfigurationRepository getConfigRepository(Context context) {
        return new ConfigurationRepository(context);
    }
}
