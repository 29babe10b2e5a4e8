package com.renbera.general;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.renbera.modules.onboarding.OnboardingActivity;
import com.renbera.testsupport.StubbedAppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app from its launcher: Main (past onboarding) against the stand-ins, then the home
 * screen it opens, started with the intent Main sent.
 */
public abstract class HomeAppTest extends StubbedAppTest {

    @Before
    public void skipOnboarding() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(OnboardingActivity.PREF_ONBOARDING_COMPLETE, true).commit();
    }

    /** Starts Main with the given intent and returns the home screen it opens, once set up. */
    protected <T extends Activity> ActivityController<T> startFromMain(Intent mainIntent, Class<T> homeScreen) {
        Main main = Robolectric.buildActivity(Main.class, mainIntent).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent homeIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(homeScreen.getName(), homeIntent.getComponent().getClassName());
        ActivityController<T> home = Robolectric.buildActivity(homeScreen, homeIntent).setup();
        // The location permission request is recorded as a started activity: not a screen of the app.
        shadowOf(home.get()).clearNextStartedActivities();
        return home;
    }

    /** The intent the next screen was started with, after the background work that precedes it. */
    protected static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
