package com.renbera.general;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renbera.di.components.DaggerAppComponent;
import com.renbera.di.modules.AppModule;
import com.renbera.general.api.model.EndUser;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.listing.model.ListingInfo;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The application: builds the Dagger graph and holds the app-wide state (the current app, the
 * signed-in profile, the current listing and the module on screen).
 */
public class Aware3Application extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    public static final String NOTIFICATION_SHARED_PREF = "com.renbera.notifications";
    public static final String NOTIFICATION_READ_MESSAGES = "com.renbera.notifications.read_messages";

    private static Aware3Application appContext;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingInjector;

    private AppObject currentApp;
    private EndUser profile;
    private ListingInfo currentListing;
    private String activeModuleId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        DaggerAppComponent.builder()
                .application(this)
                .appModule(new AppModule(this))
                .build()
                .inject(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }

    public static Aware3Application getAppContext() {
        return appContext;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public AppObject getCurrentApp() {
        return currentApp;
    }

    public void setCurrentApp(AppObject currentApp) {
        this.currentApp = currentApp;
    }

    /** Null while the user has no profile. */
    public EndUser getProfile() {
        return profile;
    }

    public void setProfile(EndUser profile) {
        this.profile = profile;
    }

    public ListingInfo getCurrentListing() {
        return currentListing;
    }

    public void setCurrentListing(ListingInfo currentListing) {
        this.currentListing = currentListing;
    }

    public String getActiveModuleId() {
        return activeModuleId;
    }

    public void setActiveModuleId(String activeModuleId) {
        this.activeModuleId = activeModuleId;
    }
}
