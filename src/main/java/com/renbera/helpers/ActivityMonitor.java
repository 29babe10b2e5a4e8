/*
 * Sends one activity record as a form-encoded POST to the base URL plus "api/system/activity",
 * running the work off the main thread as an AsyncTask. The full constructor captures app, device
 * and OS details. When no location is supplied, it also connects a Google API client so
 * doInBackground can fetch the last known location first. log then picks the payload by verb,
 * adding module_id or action to basicParameters, and send passes it to request. request encodes
 * the body, checks the status and closes the connection in every case.
 */
package com.renbera.helpers;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActivityMonitor extends AsyncTask<Void, Void, Void> implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static String LOG_TAG = "ACTIVITY_MONITOR";

    private Context context;
    private String app_id;
    private String key;
    private String identifier;
    private String module_id;
    private String device_type;
    private String os_version;
    private String action;
    /**
     * Chooses the payload in log(): only "LogModule" and "LogAction" lead to a request.
     */
    private String verb;

    /**
     * Set by the constructor or by the lookup in doInBackground; while it stays null, no lat or
     * lng is sent.
     */
    private Location last_location;

    private GoogleApiClient apiClient;

    /**
     * Only sets up and connects the location client; every logging field stays null with this
     * constructor.
     */
    public ActivityMonitor(Context context) {
        this.context = context;

        apiClient = new GoogleApiClient.Builder(this.context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        apiClient.connect();
    }

    public ActivityMonitor(Context context, String app_id, String key, String identifier, String module_id, String action, String verb, Location last_location) {
        this.context = context;
        this.app_id = app_id;
        this.key = key;
        this.identifier = identifier;
        this.device_type = getDeviceName();
        this.os_version = Build.VERSION.RELEASE;
        this.action = action;
        this.module_id = module_id;
        this.verb = verb;
        this.last_location = last_location;

        // A client exists exactly when no location was passed in, which is the same condition
        // under which doInBackground and getLocation use apiClient.
        if (last_location == null) {
            apiClient = new GoogleApiClient.Builder(this.context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            apiClient.connect();
        }

    }

    /**
     * The manufacturer is left out when the model already starts with it, compared
     * case-sensitively. Manufacturer "acme" with model "X1" gives "Acme X1", while a model of
     * "Acme X1" under manufacturer "Acme" is returned as is.
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input yields "", and only the first character is ever changed, so "aB"
        // becomes "AB".
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public void log() {
        // Any other verb sends nothing; a null verb throws NullPointerException here.
        if (verb.equals("LogModule")) {
            logModule();
        } else if (verb.equals("LogAction")) {
            logAction();
        }
    }

    private void logAction() {
        Map<String, String> params = basicParameters();
        params.put("action", action);
        send(params);
    }

    private void logModule() {
        Map<String, String> params = basicParameters();
        params.put("module_id", module_id);
        send(params);
    }

    public void send(Map<String, String> parameters) {
        // The path is appended directly to the base URL, so the base is expected to end with "/".
        String url = Constants.getBaseUrl(this.context);
        url += "api/system/activity";

        if (!url.isEmpty()) {
            try {
                request(url, parameters, "POST");
            } catch (IOException e) {
                // Transport errors and statuses other than 200 or 201 arrive here as IOException
                // and are only logged. An IllegalArgumentException from a malformed URL is not
                // caught.
                CommonUtilities.logException(e);
            }
        }
    }

    /**
     * A null value is sent with an empty value (e.g. "identifier=").
     */
    private Map<String, String> basicParameters() {
        // A HashMap gives no fixed key order, so the field order in the request body can vary
        // between calls.
        Map<String, String> params = new HashMap<>();

        params.put("identifier", this.identifier);
        params.put("app_id", this.app_id);
        params.put("key", this.key);
        params.put("platform", "Android");
        params.put("os_version", this.os_version);
        params.put("device_type", this.device_type);



        if (last_location != null) {
            params.put("lat", String.valueOf(last_location.getLatitude()));
            params.put("lng", String.valueOf(last_location.getLongitude()));
        }

        return params;
    }

    /**
     * Returns the status code only when it is 200 or 201; any other status is thrown as
     * IOException after the connection is closed.
     */
    private static int request(String urlString, Map<String, String> params, String httpMethod) throws IOException {
        int statusCode;

        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + urlString);
        }

        StringBuilder bodyBuilder = new StringBuilder();
        if (params != null) {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> param = iterator.next();
                // Keys are written raw and only values are URL-encoded as UTF-8. For example,
                // platform "Android" and os_version "10 beta" give
                // "platform=Android&os_version=10+beta", in whichever order the map yields them.
                if (param.getKey() != null) {
                    bodyBuilder.append(param.getKey()).append('=');
                }
                if (param.getValue() != null) {
                    bodyBuilder.append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                if (iterator.hasNext()) {
                    bodyBuilder.append('&');
                }
            }
        }

        String body = bodyBuilder.toString();

        // The body carries the app key, so it is not logged
        Log.v(LOG_TAG, httpMethod + "ing to " + url);
        // With the fixed ASCII keys used here and URL-encoded values, the body is pure ASCII, so
        // this byte count matches what setFixedLengthStreamingMode announces.
        byte[] bytes = body.getBytes();

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setUseCaches(false);
            conn.setRequestMethod(httpMethod);

            // Only POST writes a body; the announced fixed length must equal the bytes written.
            if (httpMethod.equals("POST")) {
                conn.setFixedLengthStreamingMode(bytes.length);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

                OutputStream out = conn.getOutputStream();
                out.write(bytes);
                out.close();
            }

            statusCode = conn.getResponseCode();

            if (statusCode != 200 && statusCode != 201 ) {
                throw new IOException("Post failed with error code " + statusCode);
            }

        } finally {

            if (conn != null) {
                conn.disconnect();
            }

        }
        return statusCode;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // A null result or a missing location permission leaves last_location null, and the record
        // is sent without coordinates. The client built for this one lookup is released after it.
        if (last_location == null) {
            try {
                Location loc = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                if (loc != null) last_location = loc;
            } catch (SecurityException securityException) {
                last_location = null;
            } finally {
                apiClient.disconnect();
            }
        }

        // Runs after the lookup so basicParameters can include any coordinates it found.
        log();

        return null;
    }

    /**
     * Performs the same lookup as doInBackground but leaves the client connected. A location given
     * to the constructor is returned without touching apiClient.
     */
    public Location getLocation() {

        if (last_location == null) {
            try {
                Location loc = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                if (loc != null) last_location = loc;
            } catch (SecurityException securityException) {
                last_location = null;
            }
        }

        return last_location;
    }

    /**
     * These callbacks are required by the two listener interfaces and do nothing.
     */
    @Override
    public void onConnected(Bundle dataBundle) {}

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

}
