/*
 * Handles geofence broadcasts and posts a Notification for a geo-targeted message only when the
 * device enters the region while the current time lies within the message's start–end window. Each
 * earlier exit returns without posting, with at most a log line: an error event, any other
 * transition, a missing field or a time that cannot be parsed.
 */
package com.renbera.helpers.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import org.joda.time.DateTime;

/**
 * Receives the geofence transitions of geo-targeted messages (MessageHandler) and posts the message
 * when the device enters its region within the message's time window.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = GeofenceBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // A null event and an error event are both logged and dropped; for a null event the log
        // shows "none" where the error code would be.
        if (geofencingEvent == null || geofencingEvent.hasError()) {
            Log.w(TAG, "Geofence event with error: " + (geofencingEvent == null ? "none" : geofencingEvent.getErrorCode()));
            return;
        }

        // Dwell and exit transitions are ignored; only entering the region can post.
        if (geofencingEvent.getGeofenceTransition() != Geofence.GEOFENCE_TRANSITION_ENTER) {
            return;
        }

        // The extras of the pending intent, else the copy MessageHandler saved (without module id)
        String id;
        String message;
        String start;
        String end;
        String moduleId = null;

        // The id extra alone picks the source for all fields, so an intent that has an id but no
        // message reaches the null check below instead of the preferences.
        if (intent.hasExtra(Notification.NOTIFICATION_ID)) {
            id = intent.getStringExtra(Notification.NOTIFICATION_ID);
            message = intent.getStringExtra(Notification.NOTIFICATION_MESSAGE);
            start = intent.getStringExtra(Notification.NOTIFICATION_START);
            end = intent.getStringExtra(Notification.NOTIFICATION_END);
            moduleId = intent.getStringExtra(Notification.NOTIFICATION_MODULE_ID);
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences("default", Context.MODE_PRIVATE);
            id = sharedPreferences.getString(Notification.NOTIFICATION_ID, null);
            message = sharedPreferences.getString(Notification.NOTIFICATION_MESSAGE, null);
            start = sharedPreferences.getString(Notification.NOTIFICATION_START, null);
            end = sharedPreferences.getString(Notification.NOTIFICATION_END, null);
        }

        if (id == null || message == null || start == null || end == null) {
            return;
        }

        // Entering outside the window posts nothing
        long now = DateTime.now().getMillis();
        try {
            // The window includes both ends: if start parses to 1000 ms and end to 5000 ms, a now
            // of 5000 posts and 5001 does not.
            if (now < DateTime.parse(start).getMillis() || now > DateTime.parse(end).getMillis()) {
                Log.d(TAG, "Entered geofence " + id + " outside its window");
                return;
            }
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Unreadable window of geofence " + id);
            return;
        }

        // A module id can come only from the intent, so a message read from the preferences always
        // uses the constructor without one.
        if (moduleId != null) {
            new Notification(context, message, id, moduleId);
        } else {
            new Notification(context, message, id);
        }
    }
}
