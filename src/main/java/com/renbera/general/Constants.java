package com.renbera.general;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * App-wide constants. The hosts the app talks to are settings (default SharedPreferences), so a run
 * or a test can point them at other servers; each ends in "/".
 */
public class Constants {

    public static final String BASE_URL_KEY = "base_url";
    public static final String DEFAULT_BASE_URL = "https://backend.example/";

    /** Order matters: the ordinal travels in the FactsActivity intent. */
    public enum FactsDestination {
        Announcements, GradeBook, ResponsiveWeb
    }

    /** The root of the app's backend. */
    public static String getBaseUrl(Context context) {
        return getHostUrl(context, BASE_URL_KEY, DEFAULT_BASE_URL);
    }

    /** The root of another host, from the setting {@code key}, else {@code defaultUrl}. */
    public static String getHostUrl(Context context, String key, String defaultUrl) {
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (url == null || url.isEmpty()) {
            return defaultUrl;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
