package com.renbera.di.modules;

import android.content.Context;

import com.renbera.modules.factsfamily.api.AuthConfiguration;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

import dagger.Module;
import dagger.Provides;

/**
 * AppAuth's pieces for the FACTS sign-in. Both are unscoped: each injection gets its own.
 */
@Module
public class FactsAuthenticationModule {

    @Provides
    AuthConfiguration getAuthConfiguration(Context context) {
        return new AuthConfiguration(context);
    }

    /**
     * Its connections to the sign-in host are opened as AuthConfiguration says.
     */
    @Provides
    AuthorizationService getAuthorizationService(Context context) {
        AppAuthConfiguration configuration = new AppAuthConfiguration.Builder()
                .setConnectionBuilder(new AuthConfiguration(context).getConnectionBuilder())
                .build();
        return new AuthorizationService(context, configuration);
    }
}
