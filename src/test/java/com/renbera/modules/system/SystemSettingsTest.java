/*
 * Checks the push-notification switch on SystemSettings against MessagingStub. A stored fcm_token
 * lets the switch register or unregister with the backend directly; with no token it fetches one
 * first. The messaging status read from MessageService is polled until it changes, and each switch
 * check builds a new settings activity, so its checked state shows what was stored rather than
 * what the last click left in the UI.
 */
package com.renbera.modules.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Switch;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.helpers.messaging.MessageService;
import com.renbera.stubs.MessagingStub;
import com.renbera.testsupport.StubbedAppTest;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The push switch of the settings screen, against the backend stand-in. The instance-id token is
 * taken as already stored (Google's instance-id service is not reachable here).
 */
public class SystemSettingsTest extends StubbedAppTest {

    /**
     * Push state (fcm_token, fcm_status) is kept in the app's private prefs file, named by a
     * string resource.
     */
    private SharedPreferences push() {
        return app.getSharedPreferences(app.getString(R.string.shared_preferences_key), Context.MODE_PRIVATE);
    }

    private String status() {
        return MessageService.getInstance().getMessagingStatus(app);
    }

    private Switch pushSwitch() {
        // A new activity each call, so the switch's initial state is read from stored status.
        return Robolectric.buildActivity(SystemSettings.class).setup().get().findViewById(R.id.setting_push_notifications);
    }

    @Test
    public void pushSwitchRegistersAndUnregisters() {
        push().edit().putString("fcm_token", "token-a").commit();
        SystemSettings settings = Robolectric.buildActivity(SystemSettings.class).setup().get();
        assertEquals("35.4.0", ((TextView) settings.findViewById(R.id.settingsSystemVersion)).getText().toString());
        Switch toggle = settings.findViewById(R.id.setting_push_notifications);
        // A stored token alone does not turn push on; the switch starts off until registration
        // succeeds.
        assertFalse(toggle.isChecked());
        MessagingStub stub = server.area(MessagingStub.class);

        toggle.performClick();
        waitFor(() -> MessageService.STATUS_REGISTERED.equals(status()));
        // The stub's token map holds the token while the device is registered, and unregistering
        // removes it.
        assertTrue(stub.tokens.containsValue("token-a"));
        assertTrue(pushSwitch().isChecked());

        toggle.performClick();
        // Turning the switch off stores "opted_out" rather than the not-set status.
        waitFor(() -> "opted_out".equals(status()));
        assertFalse(stub.tokens.containsValue("token-a"));
        assertFalse(pushSwitch().isChecked());
    }

    @Test
    public void failedRegistrationStoresNotSet() {
        // Starting from opted_out with a stored token, a click tries to register at once.
        push().edit().putString("fcm_token", "token-b").putString("fcm_status", "opted_out").commit();
        // nothing listens there
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("base_url", "http://127.0.0.1:1/").commit();

        pushSwitch().performClick();
        // Port 1 refuses the connection, so registration fails; the wait ends on any status other
        // than opted_out, and a failure must store STATUS_NOT_SET.
        waitFor(() -> !"opted_out".equals(status()));

        assertEquals(MessageService.STATUS_NOT_SET, status());
    }

    @Test
    public void aFetchedTokenRegistersWithoutHoldingTheMainThread() {
        MessagingStub stub = server.area(MessagingStub.class);
        // a slow server: it answers once released; no stored token, so the switch fetches one first
        stub.answer = new CountDownLatch(1);
        try {
            pushSwitch().performClick();
            waitFor(() -> !push().getString("fcm_token", "").isEmpty());
            // While the reply is held, the status stays not set; this can only be read if the main
            // thread is not blocked on the request.
            assertEquals(MessageService.STATUS_NOT_SET, status());
        } finally {
            // Released in finally, so a failed assertion does not leave the server thread waiting.
            stub.answer.countDown();
        }

        waitFor(() -> MessageService.STATUS_REGISTERED.equals(status()));
        assertTrue(stub.tokens.containsValue(push().getString("fcm_token", "")));
    }
}
