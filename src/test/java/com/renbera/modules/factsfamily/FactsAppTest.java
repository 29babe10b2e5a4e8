package com.renbera.modules.factsfamily;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.MyModule;
import com.renbera.modules.factsfamily.auth.FactsActivity;
import com.renbera.testsupport.StubbedAppTest;

import org.robolectric.Robolectric;

/**
 * Opens the FACTS modules of the sample configuration (stubs/data/backend/modules/40-facts.json)
 * as the home screen does: the intent AppSupport pairs with the module starts FactsActivity.
 */
public abstract class FactsAppTest extends StubbedAppTest {

    protected MyModule module(String moduleId) {
        assertTrue(loadConfiguration());
        for (MyModule module : ConfigurationManager.getInstance().modules) {
            if (moduleId.equals(module.getModuleId())) {
                return module;
            }
        }
        throw new AssertionError("no module " + moduleId);
    }

    /** Starts FactsActivity for the module and returns it once it has started the next screen. */
    protected FactsActivity openFactsModule(String moduleId) {
        Activity home = Robolectric.buildActivity(Activity.class).get();
        Intent intent = AppSupport.pairModuleIntent(module(moduleId), home);
        FactsActivity facts = Robolectric.buildActivity(FactsActivity.class, intent).setup().get();
        waitFor(() -> shadowOf(facts).peekNextStartedActivity() != null);
        return facts;
    }

    /** The intent of the module's screen, as FactsActivity started it after signing in. */
    protected Intent signInAndOpen(String moduleId) {
        return shadowOf(openFactsModule(moduleId)).getNextStartedActivity();
    }
}
