/*
 * Keeps strings in one private preferences file named after the app package plus ".prefs". It
 * supplies a device identifier read from that file or, when none is stored, copied there from the
 * Android ID. Writes use apply(), so they reach disk in the background while reads in the same
 * process see them at once.
 */
package com.renbera.helpers.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

public class SharedPrefsHelperImpl implements SharedPrefsHelper {
    private static final String TAG = "SharedPrefsHelperImpl";
    private static String IDENTIFIER_PREFERENCE_NAME = "com.aware3.prefs.identifier";

    Context context;
    SharedPreferences preferences;


    public SharedPrefsHelperImpl(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(
                context.getPackageName() + ".prefs",
                Context.MODE_PRIVATE);
    }

    @Override
    public String getStringValue(String key) {

        // Returns null when the key has never been stored or was removed.
        return preferences.getString(key, null);
    }

    @Override
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    @Override
    public String getDeviceIdentifier() {
        String identifier =  openIdentifier();
        // A null or empty identifier is reported as null, so callers test only for null.
        if (identifier != null && !identifier.equals(""))
        {
            return identifier;
        }else {
            return null;
        }
    }

    private String openIdentifier() {

        String id = preferences.getString(this.IDENTIFIER_PREFERENCE_NAME, "");

        // An absent entry and a stored empty string both trigger a fresh read of the Android ID.
        if (id.equals("")) id = generateIdentifier();

        Log.d(TAG,"Identifier: " + id);

        return id;
    }

    private String generateIdentifier() {

        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(this.IDENTIFIER_PREFERENCE_NAME, id);
        editor.apply();


        return id;
    }
}
