package com.renbera.general;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.modules.onboarding.OnboardingActivity;
import com.renbera.testsupport.StubbedAppTest;

import java.util.List;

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

    /** The position of the module's tile in the home grid. */
    protected static int position(String moduleId) {
        List<MyModule> modules = ConfigurationManager.getInstance().modules;
        for (int i = 0; i < modules.size(); i++) {
            if (moduleId.equals(modules.get(i).getModuleId())) {
                return i;
            }
        }
        throw new AssertionError("no module " + moduleId);
    }

    /** The module's tile in the home grid, scrolled into view. */
    protected static View tile(RecyclerView grid, String moduleId) {
        grid.scrollToPosition(position(moduleId));
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position(moduleId)).itemView;
    }
}
