/*
 * Drives the app from its Main entry activity to the home screen and checks the results through
 * the backend and messaging stubs reached with server.area. One test compares the home grid's
 * tiles with the module list held by the ConfigurationManager singleton. One waits for push
 * registration and then looks up the stored device token. One starts Main with notification extras
 * and checks three things: the prompt, the read-message record and the module the prompt opens.
 */
package com.renbera.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.home.HomeActivity;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.helpers.messaging.MessageService;
import com.renbera.helpers.messaging.Notification;
import com.renbera.modules.aboutus.AboutUs;
import com.renbera.stubs.BackendStub;
import com.renbera.stubs.MessagingStub;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainTest extends HomeAppTest {

    @Test
    public void startSignsInLoadsTheConfigurationAndShowsItsTiles() {
        // startFromMain takes the launching intent and the activity class the start should end on;
        // get() returns the started HomeActivity.
        HomeActivity home = startFromMain(new Intent(app, Main.class), HomeActivity.class).get();

        // The app's current auth token must map to the "demo" app at the backend stub, which shows
        // sign-in happened against that app.
        assertEquals("demo", server.area(BackendStub.class).appForToken(app.getCurrentApp().getAuthToken()));
        RecyclerView grid = home.findViewById(R.id.home_tile_recycler_view);
        List<MyModule> modules = ConfigurationManager.getInstance().modules;
        assertEquals(modules.size(), grid.getAdapter().getItemCount());
        // Needs more than one laid-out tile, so that the ordering check below covers more than a
        // single title.
        assertTrue(grid.getChildCount() > 1);
        List<String> shown = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        // Only laid-out children are visited, so the titles compared are those of the first
        // getChildCount() modules, in configuration order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.home_screen_tile_text)).getText().toString());
            expected.add(modules.get(i).getModuleTitle());
        }
        assertEquals(expected, shown);
        assertEquals("About Us", shown.get(0));
    }

    @Test
    public void firstStartRegistersTheDeviceForPushMessages() {
        startFromMain(new Intent(app, Main.class), HomeActivity.class);

        // Registration finishes off the test thread, so waitFor keeps checking until the status
        // reads registered.
        waitFor(() -> MessageService.STATUS_REGISTERED.equals(MessageService.getInstance().getMessagingStatus(app)));
        // The messaging stub keys tokens by app id and device identifier joined with a slash:
        // "demo/" followed by the identifier from the shared preferences helper.
        assertNotNull(server.area(MessagingStub.class).tokens.get("demo/" + new SharedPrefsHelperImpl(app).getDeviceIdentifier()));
    }

    @Test
    public void notificationTapPromptsOnceMarksTheMessageReadAndOpensItsModule() {
        Intent tap = new Intent(app, Main.class)
                .putExtra(Notification.NOTIFICATION_ID, "m-7")
                .putExtra(Notification.NOTIFICATION_MESSAGE, "Parish picnic on Sunday")
                .putExtra(Notification.NOTIFICATION_MODULE_ID, "100");
        // The notification extras point at module "100", which the last step expects to open
        // AboutUs.
        ActivityController<HomeActivity> home = startFromMain(tap, HomeActivity.class);

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Parish picnic on Sunday", shadowOf(prompt).getMessage().toString());
        Set<String> read = app.getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE)
                .getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null);
        // The message id is already recorded as read while the prompt is showing, before any
        // button is pressed.
        assertTrue(read.contains("m-7"));

        assertEquals("Open", prompt.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent opened = nextStarted(home.get());
        assertEquals(AboutUs.class.getName(), opened.getComponent().getClassName());

        // Clearing the shadow's latest dialog means any dialog found after the restart must be a
        // new one, so a null result shows the prompt is not shown again for the same intent.
        ShadowAlertDialog.reset();
        home.pause().stop().restart().start().resume();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
