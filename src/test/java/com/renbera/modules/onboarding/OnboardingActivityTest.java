/*
 * Checks the first-start path from the launcher: Main starts onboarding, the test pages the
 * ViewPager to its second page and clicks the button on the WelcomeActionFragment there, which
 * must restart Main and finish onboarding. A second Main start must then go to HomeActivity, so
 * the click has to leave a lasting record that onboarding was done.
 */
package com.renbera.modules.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renbera.general.Main;
import com.renbera.general.R;
import com.renbera.general.home.HomeActivity;
import com.renbera.testsupport.StubbedAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Onboarding from the launcher: Main shows it on the first start; its action leads to the home
 * screen, and later starts go there directly.
 */
public class OnboardingActivityTest extends StubbedAppTest {

    /**
     * Searches the view tree depth first and returns the first Button in child order, or null if
     * the tree has none; a view that is itself a Button is returned before any of its children are
     * looked at.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = findButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    @Test
    public void onboardingShowsOnFirstStartOnly() {
        Main first = Robolectric.buildActivity(Main.class).setup().get();
        // getNextStartedActivity removes the recorded intent, so each started activity can be read
        // only once.
        Intent shown = shadowOf(first).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), shown.getComponent().getClassName());

        // Builds onboarding from the same intent Main sent, so it starts the way it would on a
        // device.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, shown).setup().get();
        ((ViewPager) onboarding.findViewById(R.id.onboarding_pager)).setCurrentItem(1);
        // Idling the main looper lets the pager attach the second page's fragment, so fragment
        // index 1 exists for the next lines.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment actionPage = onboarding.getSupportFragmentManager().getFragments().get(1);
        assertTrue(actionPage instanceof WelcomeActionFragment);
        findButton(actionPage.getView()).performClick();

        // The action goes back through Main, not straight to home, and onboarding must be
        // finishing afterwards.
        assertEquals(Main.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        Main second = Robolectric.buildActivity(Main.class).setup().get();
        // The second start's routing happens asynchronously, so the test polls with peek, which
        // leaves the intent in place for the get below.
        waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
