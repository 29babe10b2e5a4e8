/*
 * Runs an ActivityMonitor for module 100 directly and checks the record that reaches the backend
 * stub. The count taken before execute lets the test wait for a new entry. It then reads the last
 * entry, which must carry the module id, the "production" identifier and the Android platform.
 */
package com.renbera.helpers;

import static org.junit.Assert.assertEquals;

import com.renbera.stubs.BackendStub;
import com.renbera.testsupport.StubbedAppTest;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ActivityMonitorTest extends StubbedAppTest {

    @Test
    public void moduleTapIsLoggedWithItsIdentifierAtTheBackend() {
        List<Map<String, String>> activities = server.area(BackendStub.class).activities;
        int before = activities.size();

        new ActivityMonitor(app, APP_ID, API_KEY, "production", "100", null, "LogModule", null).execute();
        waitFor(() -> activities.size() > before);

        Map<String, String> logged = activities.get(activities.size() - 1);
        assertEquals("100", logged.get("module_id"));
        assertEquals("production", logged.get("identifier"));
        assertEquals("Android", logged.get("platform"));
    }
}
