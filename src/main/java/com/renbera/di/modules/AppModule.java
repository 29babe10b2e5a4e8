/*
 * Supplies application-level bindings: the Context captured at construction, default shared
 * preferences, a preferences helper, the current app object and an AuthStateManager. It also pulls
 * in the media, Android-injection, builder, network and chat modules. Context, SharedPreferences
 * and SharedPrefsHelper are singletons, while the current app and AuthStateManager are rebuilt on
 * every injection.
 */
package com.renbera.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.renbera.di.builder.ActivityBuilderModule;
import com.renbera.di.builder.FragmentBuilderModule;
import com.renbera.general.Aware3Application;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.factsfamily.api.AuthStateManager;

import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Module(
        includes = {
                MediaPlayerModule.class,
                AndroidInjectionModule.class,
                ActivityBuilderModule.class,
                FragmentBuilderModule.class,
                NetworkModule.class,
                ChatModule.class
        }
)
public class AppModule {

    // Holds the Application passed to the constructor; every Context-dependent provider in this
    // module receives this same object through provideContext.
    private Context context;

    public AppModule(@NonNull Application context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    SharedPrefsHelper providesSharedPrefsHelper(Context context) {
        return new SharedPrefsHelperImpl(context);
    }

    @Provides
    AppObject provideCurrentApp() {
        // Unscoped, so the current app is read from the application at each injection rather than
        // fixed once.
        if (context != null) {
            // Requires the stored context to be the Aware3Application instance, since it is cast
            // to that type to read the current app.
            return ((Aware3Application) context).getCurrentApp();
        } else {
            return null;
        }
    }

    @Provides
    AuthStateManager getAuthStateManager(Context context) {
        return new AuthStateManager(context);
    }
}
