package com.renbera.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.Aware3Application;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.stubs.StubServer;
import com.renbera.tasks.AuthTokenRetriever;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that run the app against the stand-in servers: starts StubServer once, points
 * every host setting at it and, before each test, signs the app in as Main does (the sample app
 * "demo" with its auth token from AuthTokenRetriever), so getCurrentApp() is set.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubbedAppTest {

    /** Every host setting the app reads (Constants.getBaseUrl / getHostUrl). */
    public static final String[] HOST_SETTINGS = {"base_url", "service_url", "images_url", "groups_url",
            "groups_host_url", "facts_url", "facts_auth_url"};
    public static final String APP_ID = "demo";
    public static final String API_KEY = "demo-key";

    protected static StubServer server;

    protected Aware3Application app;

    @Before
    public void pointAppAtStubs() throws Exception {
        synchronized (StubbedAppTest.class) {
            if (server == null) {
                server = StubServer.start();
            }
        }
        app = ApplicationProvider.getApplicationContext();
        // a device has an ANDROID_ID, which the app takes as its device identifier
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Play services reads the app's meta-data once per run and keeps it: read it now, while the
        // app is live, not from its background work that may outlast a test.
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app);
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(app).edit();
        for (String key : HOST_SETTINGS) {
            settings.putString(key, server.url());
        }
        settings.commit();
        signIn();
    }

    /** Sets the current app and gets its auth token (for the profile's user, if any) from the backend stand-in, as Main does. */
    protected AppObject signIn() {
        AppObject currentApp = new AppObject(APP_ID, API_KEY, null);
        app.setCurrentApp(currentApp);
        AtomicBoolean done = new AtomicBoolean();
        EndUser profile = app.getProfile();
        AuthTokenRetriever retriever = new AuthTokenRetriever(profile != null ? profile.getEndUserId() : null, APP_ID,
                new SharedPrefsHelperImpl(app).getDeviceIdentifier());
        retriever.setListener(new AuthTokenRetriever.AuthTokenRetrieverHandler() {
            @Override
            public void didRetrieveAuthToken(AuthTokenRetriever r, String authToken) {
                currentApp.setAuthToken(authToken);
                done.set(true);
            }

            @Override
            public void didFailToRetrieveAuthToken(AuthTokenRetriever r) {
                done.set(true);
            }
        });
        retriever.execute();
        waitFor(done::get);
        return currentApp;
    }

    /** Loads the current app's configuration from the stand-in; true when it loaded. */
    protected boolean loadConfiguration() {
        AtomicBoolean done = new AtomicBoolean();
        AtomicBoolean loaded = new AtomicBoolean();
        ConfigurationManager.getInstance().fetchConfiguration(new ConfigurationFetchCompletion() {
            @Override
            public void configurationFetchSuccessful() {
                loaded.set(true);
                done.set(true);
            }

            @Override
            public void configurationFetchFailed() {
                done.set(true);
            }

            @Override
            public void configurationFetchPresentDialog(int dialogId) {
            }
        });
        waitFor(done::get);
        return loaded.get();
    }

    /** Runs the main looper until the condition holds (background tasks post their results to it); 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
