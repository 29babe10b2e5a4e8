/*
 * Builds the Dagger component when the process starts. That component fills the two dispatching
 * injectors that activities and fragments reach through activityInjector and
 * supportFragmentInjector. A process lifecycle observer is then registered. The state fields are
 * plain holders for screens to share. setProfile is the only setter with a side effect: when a
 * current app is set, it asks for a fresh auth token for the new profile.
 */
package com.renbera.general;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renbera.di.components.DaggerAppComponent;
import com.renbera.di.modules.AppModule;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.listing.model.ListingInfo;
import com.renbera.tasks.AuthTokenRetriever;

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

    /**
     * Null until onCreate runs.
     */
    private static Aware3Application appContext;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingInjector;

    private AppObject currentApp;
    private EndUser profile;
    private ListingInfo currentListing;
    /**
     * Starts empty rather than null, so callers can compare it without a null check.
     */
    private String activeModuleId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built, so anything created during injection that calls
        // getAppContext already gets this instance.
        appContext = this;

        // Fills fragmentInjector and activityDispatchingInjector. They must be set here, in
        // Application.onCreate, before any activity calls AndroidInjection.inject, or the two
        // injector methods below would return null.
        DaggerAppComponent.builder()
                .application(this)
                .appModule(new AppModule(this))
                .build()
                .inject(this);

        // ProcessLifecycleOwner reports start and stop for the whole process, not for a single
        // activity.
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

    /** Also gets the current app a new auth token for this end user: the groups API knows the user by the token alone. */
    public void setProfile(EndUser profile) {
        this.profile = profile;
        // Held in a local so the callback stores the token on the app that was current at this
        // call, even if setCurrentApp replaces it before the answer comes.
        AppObject app = currentApp;
        // With no current app, the profile is only stored and no token is requested.
        if (app == null) {
            return;
        }
        // A null profile sends a null end user id.
        AuthTokenRetriever retriever = new AuthTokenRetriever(profile != null ? profile.getEndUserId() : null,
                app.getAppId(), new SharedPrefsHelperImpl(this).getDeviceIdentifier());
        retriever.setListener(new AuthTokenRetriever.AuthTokenRetrieverHandler() {
            @Override
            public void didRetrieveAuthToken(AuthTokenRetriever retriever, String authToken) {
                // Only the captured app gets the token; a different app set meanwhile keeps its
                // own token.
                app.setAuthToken(authToken);
            }

            @Override
            public void didFailToRetrieveAuthToken(AuthTokenRetriever retriever) {
                // The token issued before stays.
            }
        });
        retriever.execute();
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
