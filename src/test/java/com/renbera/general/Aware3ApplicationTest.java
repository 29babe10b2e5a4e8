/*
 * Starts the application under Robolectric and checks that its activity injector, its
 * support-fragment injector and the static app context are all set. Together these show that
 * startup built the dependency graph and injected the application.
 */
package com.renbera.general;

import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Aware3ApplicationTest {

    @Test
    public void startBuildsTheDaggerGraphAndInjectsTheApplication() {
        Aware3Application app = ApplicationProvider.getApplicationContext();

        assertNotNull(app.activityInjector());
        assertNotNull(app.supportFragmentInjector());
        assertNotNull(Aware3Application.getAppContext());
    }
}
