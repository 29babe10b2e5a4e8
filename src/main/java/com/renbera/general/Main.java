package com.renbera.general;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.api.model.EndUser;
import com.renbera.general.home.HomeActivity;
import com.renbera.general.home.HomeHorizontalActivity;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.helpers.messaging.MessageService;
import com.renbera.helpers.messaging.Notification;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.listing.ListingHomeActivity;
import com.renbera.modules.onboarding.OnboardingActivity;
import com.renbera.modules.profile.api.ProfileApiService;
import com.renbera.tasks.AuthTokenRetriever;

import javax.inject.Inject;

import dagger.Lazy;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The launcher. Shows the boot screen while it sets the current app (app id and API key from the
 * settings "app_id" / "api_key", else the resources), gets the app's auth token from the backend,
 * loads the configuration and then opens the home screen that the configuration names:
 * prefLayout "horizontal" the paged grid, "listing" the listing home, anything else the tile grid.
 * A notification tap starts it with the message, which it hands on to the home screen.
 */
public class Main extends AppCompatActivity implements HasSupportFragmentInjector,
        AuthTokenRetriever.AuthTokenRetrieverHandler, ConfigurationFetchCompletion {

    public static final String PREF_APP_ID = "app_id";
    public static final String PREF_API_KEY = "api_key";

    static final String LAYOUT_HORIZONTAL = "horizontal";
    static final String LAYOUT_LISTING = "listing";

    @Inject
    Lazy<ProfileApiService> profileApiService;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;

    private AppObject currentApp;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bootscreen_layout);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Onboarding runs once; its last page starts Main again.
        if (!prefs.getBoolean(OnboardingActivity.PREF_ONBOARDING_COMPLETE, false)) {
            startActivity(new Intent(this, OnboardingActivity.class));
            finish();
            return;
        }

        currentApp = new AppObject(prefs.getString(PREF_APP_ID, getString(R.string.default_app_id)),
                prefs.getString(PREF_API_KEY, getString(R.string.default_api_key)), null);
        ((Aware3Application) getApplication()).setCurrentApp(currentApp);
        deviceId = new SharedPrefsHelperImpl(this).getDeviceIdentifier();

        EndUser profile = ((Aware3Application) getApplication()).getProfile();
        AuthTokenRetriever retriever = new AuthTokenRetriever(profile != null ? profile.getEndUserId() : null,
                currentApp.getAppId(), deviceId);
        retriever.setListener(this);
        retriever.execute();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A notification tapped while Main is still loading: its message is the one handed on.
        setIntent(intent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentAndroidInjector;
    }

    @Override
    public void didRetrieveAuthToken(AuthTokenRetriever retriever, String authToken) {
        currentApp.setAuthToken(authToken);
        fetchProfile();
        // Once per start: a fresh install registers for push messages. register waits for the server.
        new Thread(() -> MessageService.getInstance().registerIfNotSet(getApplicationContext())).start();
        ConfigurationManager.getInstance().fetchConfiguration(this);
    }

    @Override
    public void didFailToRetrieveAuthToken(AuthTokenRetriever retriever) {
        showConnectionError();
    }

    @Override
    public void configurationFetchSuccessful() {
        if (isFinishing()) {
            return;
        }
        startActivity(homeIntent());
        finish();
    }

    @Override
    public void configurationFetchFailed() {
        showConnectionError();
    }

    @Override
    public void configurationFetchPresentDialog(int dialogId) {
    }

    /** The home screen the configuration names, with the push message Main was started with. */
    Intent homeIntent() {
        HomeInfo info = ConfigurationManager.getInstance().getHomeInfo();
        String layout = info != null ? info.getPrefLayout() : null;

        Intent intent;
        if (LAYOUT_HORIZONTAL.equals(layout)) {
            intent = new Intent(this, HomeHorizontalActivity.class);
        } else if (LAYOUT_LISTING.equals(layout)) {
            intent = new Intent(this, ListingHomeActivity.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }

        Intent start = getIntent();
        if (start.hasExtra(Notification.NOTIFICATION_ID) && start.hasExtra(Notification.NOTIFICATION_MESSAGE)) {
            intent.putExtra("com.renbera.push_message_id", start.getStringExtra(Notification.NOTIFICATION_ID));
            intent.putExtra("com.renbera.push_message_text", start.getStringExtra(Notification.NOTIFICATION_MESSAGE));
            if (start.hasExtra(Notification.NOTIFICATION_MODULE_ID)) {
                intent.putExtra("moduleID", start.getStringExtra(Notification.NOTIFICATION_MODULE_ID));
            }
        }
        return intent;
    }

    /** Loads the profile the backend keeps for this device, if any, for the screens that need one. */
    private void fetchProfile() {
        if (deviceId == null) {
            return;
        }
        profileApiService.get().fetchProfile(deviceId, new Observer<EndUser>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EndUser endUser) {
                ((Aware3Application) getApplication()).setProfile(endUser);
            }

            @Override
            public void onError(Throwable e) {
                // No profile for this device yet.
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void showConnectionError() {
        if (!isFinishing()) {
            AppSupport.generateInternetErrorDialog(this).show();
        }
    }
}
