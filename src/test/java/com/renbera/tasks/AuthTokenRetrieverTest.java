/*
 * Checks that the auth token the app keeps was issued by the backend stub for this app's APP_ID
 * and this device's stored identifier.
 */
package com.renbera.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.stubs.BackendStub;
import com.renbera.testsupport.StubbedAppTest;

import java.util.Map;

import org.junit.Test;

public class AuthTokenRetrieverTest extends StubbedAppTest {

    @Test
    public void backendDecryptsThePayloadAndIssuesTheTokenTheAppKeeps() {
        String token = app.getCurrentApp().getAuthToken();

        assertNotNull(token);
        // The stub records the fields it decrypted from each token request, keyed by the token it
        // issued.
        Map<String, String> issued = server.area(BackendStub.class).tokens.get(token);
        assertEquals(APP_ID, issued.get("app_id"));
        assertEquals(new SharedPrefsHelperImpl(app).getDeviceIdentifier(), issued.get("device_identifier"));
    }
}
