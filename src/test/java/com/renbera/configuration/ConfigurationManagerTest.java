/*
 * Loads the configuration through the inherited loadConfiguration helper and checks home-info
 * values and module order against the sample data. The second test shows that a malformed auth
 * token makes loading report failure.
 */
package com.renbera.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renbera.general.MyModule;
import com.renbera.testsupport.StubbedAppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ConfigurationManagerTest extends StubbedAppTest {

    @Test
    public void fetchLoadsHomeInfoAndModulesInConfigurationOrder() {
        assertTrue(loadConfiguration());

        ConfigurationManager manager = ConfigurationManager.getInstance();
        assertEquals("#1565C0", manager.getHomeInfo().getDark_accent_color());
        assertEquals(3, manager.getHomeInfo().getPrefGridColumns());
        assertTrue(manager.getHomeInfo().isChat_enabled());
        // modules is filled only by fetchModules, which is called after the configuration has
        // loaded.
        manager.fetchModules();
        List<String> ids = new ArrayList<>();
        for (MyModule module : manager.modules) {
            ids.add(module.getModuleId());
        }
        // Checks relative order only, so other modules may sit between or around these two.
        assertTrue(ids.indexOf("100") < ids.indexOf("101"));
        assertEquals("about_us", manager.getSingleModule("100").getModuleType());
        assertTrue(manager.getSingleModule("101").isWideTile());
    }

    @Test
    public void fetchFailsWithoutAValidToken() {
        // The token is replaced before loading, so the helper returns false.
        app.getCurrentApp().setAuthToken("not-a-token");

        assertFalse(loadConfiguration());
    }
}
