/*
 * Acts on one FCM message: process parses the remote data into the held Message, and execute then
 * shows a notification or registers a geofence for it. Messages without an id or text are dropped.
 * Geo-targeted messages whose window has not ended get an enter-transition geofence whose
 * PendingIntent carries the message to GeofenceBroadcastReceiver. Their fields are also written to
 * the "default" preferences file. The no-argument constructor leaves context, message and client
 * null, so process and execute need the Context constructor.
 */
package com.renbera.helpers.messaging;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MessageHandler {

    private final String TAG = MessageHandler.class.getSimpleName();

    private Context context;
    /**
     * Cleared at the start of each execute, so geofences from an earlier message are not
     * registered again.
     */
    private List<Geofence> geofenceList = new ArrayList<>();
    private GeofencingClient geofencingClient;
    /**
     * Keeps the PendingIntent from the latest registration.
     */
    private PendingIntent geofencePendingIntent;

    private Message message;

    public MessageHandler(){

    }

    public MessageHandler(Context context) {
        this.context = context;
        this.message = new Message();
        this.geofencingClient = LocationServices.getGeofencingClient(context);
    }

    public MessageHandler process(RemoteMessage remoteMessage) {
        // Reuses the one Message created in the constructor, so fields from an earlier parse stay
        // unless the new payload overwrites them.
        this.message.parse(remoteMessage.getData());
        return this;
    }

    public void execute() {
        geofenceList.clear();

        if (message.getId() == null || message.getMessage() == null){
            return;
        }

        if (message.isGeoTargeted()){
            handleGeotargetedMessage(message);
        } else {
            handleStandardMessage(message);
        }
    }

    private void handleGeotargetedMessage(Message message) {

        // Only the end is checked; a window that has not started yet is still registered, with its
        // start passed along in the intent extras.
        if (message.getEnd().getMillis() < DateTime.now().getMillis()) {
            return;
        }

        // Expiry is the time left until the end; for example, an end two hours away gives
        // 7,200,000 ms.
        geofenceList.add(new Geofence.Builder()
                .setRequestId(message.getId())
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .setCircularRegion(
                        message.getLat(),
                        message.getLng(),
                        (float) message.getRadius()
                )
                .setExpirationDuration(message.getEnd().getMillis() - DateTime.now().getMillis())
                .build());

        createGeofenceForMessage();
    }

    private void handleStandardMessage(Message message)
    {
        // Shown in every case except when the app is in the foreground and ignore_if_active is
        // set.
        if (isAppInForeground() && !message.isIgnoredIfActive()){
            displayMessage(message);
        } else if (!isAppInForeground()){
            displayMessage(message);
        }
    }

    private void displayMessage(Message message)
    {
        // The module id is passed only when the payload had one.
        if (message.getModuleId() != null) {
            new Notification(
                    context,
                    message.getMessage(),
                    message.getId(),
                    message.getModuleId());
        } else {
            new Notification(
                    context,
                    message.getMessage(),
                    message.getId());
        }
    }

    private boolean isAppInForeground() {
        // STARTED or RESUMED counts as foreground, so an app that is visible but not focused
        // counts too.
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void createGeofenceForMessage()
    {
        if (message == null || !message.isGeoTargeted()) return;

        geofenceList.add(new Geofence.Builder()
                .setRequestId(message.getId())
                .setCircularRegion(
                        message.getLat(),
                        message.getLng(),
                        (float) message.getRadius()
                )
                .setExpirationDuration(message.getEnd().getMillis() - DateTime.now().getMillis())
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build());

        // Only fine location permission is checked. Without it nothing is registered or saved,
        // because the preferences write happens inside getGeofencePendingIntent.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Use addgeofences() and pass in the geofence request and the geofence pending intent
            geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Log.d(TAG, "Added geofence successfully");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.w(TAG, "ERROR Could not add geofence: "+ e.getMessage());
                        }
                    });

        } else {
            Log.d(TAG, "Skipped Adding geofences due to no permission");
        }


    }

    private GeofencingRequest getGeofencingRequest()
    {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // INITIAL_TRIGGER_ENTER fires at once if the device is already inside the region when the
        // geofence is added.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofenceList);
        return builder.build();
    }

    private PendingIntent getGeofencePendingIntent()
    {
        // Runs before the intent is built; the module id goes only into the intent, not into
        // preferences.
        saveMessageToSharedPrefs();

        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);

        intent.putExtra("notification_id", message.getId());
        intent.putExtra("notification_message", message.getMessage());
        // Times travel as the ISO-8601 text from DateTime.toString().
        intent.putExtra("notification_start", message.getStart().toString());
        intent.putExtra("notification_end", message.getEnd().toString());

        if (message.getModuleId() != null) {
            intent.putExtra("notification_module_id", message.getModuleId());
        }

        // The request code comes from the message id, so each message's geofence keeps its own
        // PendingIntent and extras; a message sent again under the same id updates its own.
        geofencePendingIntent = PendingIntent.getBroadcast(context, message.getId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return geofencePendingIntent;
    }

    private void saveMessageToSharedPrefs()
    {
        // This "default" file is separate from the one SharedPrefsHelperImpl uses. Each save
        // overwrites the last, so it holds only the latest geo-targeted message, and commit()
        // writes synchronously on the calling thread.
        SharedPreferences sharedPreferences = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("notification_id", message.getId());
        editor.putString("notification_message", message.getMessage());
        editor.putString("notification_start", message.getStart().toString());
        editor.putString("notification_end", message.getEnd().toString());

        editor.commit();
    }

}
