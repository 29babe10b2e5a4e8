package com.renbera.helpers;

import android.location.Location;

/**
 * Logs a user's activity (a module opened, an action taken) to the backend.
 */
public interface ActivityLoggingRepository {

    void logActivity(String app_id, String key, String identifier, String module_id, String action, String method, Location lastLocation);
}
