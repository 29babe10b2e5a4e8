/*
 * Feeds push payloads straight into MessageReceiver and inspects what the notification manager
 * shadow records. A plain message posts a notification whose tap intent starts Main, and the test
 * follows that intent to the home prompt. A message with a location posts nothing when it arrives.
 * Instead, enterGeofence finds the broadcast registered for that message and sends it with an
 * enter transition, and whether a notification then appears depends on the message's time window.
 * A message whose data has no payload string posts nothing.
 */
package com.renbera.helpers.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.Geofence;
import com.google.firebase.messaging.RemoteMessage;
import com.renbera.general.Aware3Application;
import com.renbera.general.HomeAppTest;
import com.renbera.general.Main;
import com.renbera.general.home.HomeActivity;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Push messages as the push service delivers them: a RemoteMessage built from its data, handed to
 * the MessageReceiver that the manifest declares for the messaging event.
 */
public class MessageReceiverTest extends HomeAppTest {

    private static void deliver(String payload) {
        // The message body goes in as a JSON string under the single "payload" key.
        Bundle data = new Bundle();
        data.putString("payload", payload);
        Robolectric.setupService(MessageReceiver.class).onMessageReceived(new RemoteMessage(data));
    }

    private List<android.app.Notification> posted() {
        // Returns every notification posted so far, as the shadow recorded them.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void messageTapOpensTheHomeScreensPrompt() {
        deliver("{\"id\":\"m-7\",\"message\":\"Choir practice moves to 7pm\",\"module_id\":\"100\"}");

        assertEquals(1, posted().size());
        android.app.Notification notification = posted().get(0);
        assertEquals("Choir practice moves to 7pm", shadowOf(notification).getContentText());
        // getSavedIntent exposes the intent inside the notification's PendingIntent, so the test
        // can start Main with exactly the extras a tap would send.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Main.class.getName(), tap.getComponent().getClassName());

        startFromMain(tap, HomeActivity.class);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choir practice moves to 7pm", shadowOf(prompt).getMessage().toString());
        assertTrue(app.getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE)
                .getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null).contains("m-7"));
    }

    @Test
    public void geoMessageNotifiesOnEnteringWithinItsWindow() throws Exception {
        deliverGeoMessage("g-1", "Welcome to the parish fair", DateTime.now().minusHours(1));
        // A geo message posts nothing when it arrives; its text waits until the geofence fires.
        assertTrue(posted().isEmpty());

        enterGeofence("g-1");

        assertEquals(1, posted().size());
        assertEquals("Welcome to the parish fair", shadowOf(posted().get(0)).getContentText());
    }

    @Test
    public void enteringBeforeTheWindowPostsNothing() throws Exception {
        // The window opens an hour from now, so entering now falls before it.
        deliverGeoMessage("g-2", "Doors open soon", DateTime.now().plusHours(1));

        enterGeofence("g-2");

        assertTrue(posted().isEmpty());
    }

    @Test
    public void eachGeoMessageKeepsItsOwnTextUntilItsGeofenceFires() throws Exception {
        deliverGeoMessage("g-3", "Parking moves to the east lot", DateTime.now().minusHours(1));
        deliverGeoMessage("g-4", "Bake sale in the hall", DateTime.now().minusHours(1));

        // Only g-3's geofence fires, so the single notification must carry g-3's text even though
        // g-4 arrived later.
        enterGeofence("g-3");

        assertEquals(1, posted().size());
        assertEquals("Parking moves to the east lot", shadowOf(posted().get(0)).getContentText());
    }

    @Test
    public void aMessageWithoutPayloadPostsNothing() {
        Bundle data = new Bundle();
        data.putString("message", "Choir practice moves to 7pm");
        Robolectric.setupService(MessageReceiver.class).onMessageReceived(new RemoteMessage(data));

        assertTrue(posted().isEmpty());
    }

    private void deliverGeoMessage(String id, String text, DateTime start) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The window runs two hours from start, with both ends printed as "yyyy-MM-dd HH:mm:ss Z";
        // a start one hour ago therefore gives a window that closes one hour from now.
        String window = "{\"start\":\"" + DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z").print(start)
                + "\",\"end\":\"" + DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z").print(start.plusHours(2)) + "\"}";
        // The location holds coordinates, a radius of 150 and the window, and the message has no
        // module id.
        deliver("{\"id\":\"" + id + "\",\"message\":\"" + text + "\",\"location\":{\"coords\":[40.71,-74.0],"
                + "\"radius\":150,\"window\":" + window + "}}");
    }

    /** What Play services does when the device enters: sends the message's registered intent with the transition. */
    private void enterGeofence(String id) throws Exception {
        // FLAG_NO_CREATE returns only a PendingIntent that already exists, with the hash of the
        // message id as its request code, so this finds the one registered for that message, or
        // null if there is none.
        PendingIntent registered = PendingIntent.getBroadcast(app, id.hashCode(), new Intent(app, GeofenceBroadcastReceiver.class),
                PendingIntent.FLAG_NO_CREATE);
        registered.send(app, 0, new Intent().putExtra("com.google.android.location.intent.extra.transition",
                Geofence.GEOFENCE_TRANSITION_ENTER));
        // Idling lets the broadcast reach the receiver, and lets any notification it posts be
        // recorded before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
