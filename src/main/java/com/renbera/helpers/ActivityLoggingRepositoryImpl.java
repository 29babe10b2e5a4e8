/*
 * Records one activity event by packing its fields into an ActivityMonitor and starting that task.
 * An exception thrown while starting it is logged under TAG instead of reaching the caller.
 */
package com.renbera.helpers;

import android.content.Context;
import android.location.Location;

import com.renbera.general.Log;

public class ActivityLoggingRepositoryImpl implements ActivityLoggingRepository {

    private static final String TAG = "ActivityLoggingRepositoryImpl";
    private Context mContext;

    public ActivityLoggingRepositoryImpl(Context mContext) {
        this.mContext = mContext;
    }

    public ActivityLoggingRepositoryImpl(Context mContext, String moduleId) {
        this.mContext = mContext;
    }

    @Override
    public void logActivity(String app_id, String key, String identifier, String module_id, String action, String method, Location lastLocation) {
        ActivityMonitor am = new ActivityMonitor(mContext, app_id, key, identifier,
                module_id, action, method, lastLocation);


        try {
            // execute() returns once the task is queued, so errors raised later during the
            // background send are not caught by this block.
            am.execute();
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }
}
