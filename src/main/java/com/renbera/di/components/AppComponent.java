/*
 * Defines the application-wide singleton Dagger graph from the app, view-model, configuration,
 * FACTS authentication and per-feature injection modules. AppModule in turn includes the network
 * and activity/fragment builder modules. The graph injects Aware3Application, which as an
 * AndroidInjector then hands out the activity and fragment injectors. Before build(), the builder
 * needs the Application bound and an AppModule instance supplied.
 */
package com.renbera.di.components;

import android.app.Application;

import com.renbera.di.modules.AppConfigModule;
import com.renbera.di.modules.AppModule;
import com.renbera.di.modules.FactsAuthenticationModule;
import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.di.modules.calendar.CalendarEventActivityInjectionModule;
import com.renbera.di.modules.gradebook.GradebookActivityInjectionModule;
import com.renbera.di.modules.groups.GroupsActivityInjectionModule;
import com.renbera.di.modules.listingHome.ListingHomeActivityInjectionModule;
import com.renbera.di.modules.main.MainActivityInjectionModule;
import com.renbera.di.modules.profile.ProfileActivityInjectionModule;
import com.renbera.di.modules.responsiveweb.ResponsiveWebActivityInjectionModule;
import com.renbera.general.Aware3Application;
import com.renbera.helpers.Retrofit.AuthInterceptor;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AppModule.class,
                ViewModelFactoryModule.class,
                AppConfigModule.class,
                FactsAuthenticationModule.class,
                ProfileActivityInjectionModule.class,
                GradebookActivityInjectionModule.class,
                ResponsiveWebActivityInjectionModule.class,
                MainActivityInjectionModule.class,
                ListingHomeActivityInjectionModule.class,
                GroupsActivityInjectionModule.class,
                CalendarEventActivityInjectionModule.class,
        }
)
public interface AppComponent extends AndroidInjector<Aware3Application> {

    void inject(Aware3Application aware3Application);

    // Exposes the AuthInterceptor binding so code outside injected classes can get one from the
    // component. Its provider is unscoped, so each call returns a new instance.
    AuthInterceptor authInterceptor();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        /**
         * AppModule takes a constructor argument, so Dagger cannot instantiate it and the instance
         * must be passed here before build().
         */
        Builder appModule(AppModule appModule);

        AppComponent build();
    }

}
