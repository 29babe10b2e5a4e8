package com.logentries.logger;

import android.util.Log;

/**
 * Stand-in for Logentries' AndroidLogger (le_android, served by no registry): only the members the
 * app calls. Lines go to the device log instead of the Logentries service.
 */
public class AndroidLogger {

    private static final AndroidLogger instance = new AndroidLogger();

    public static synchronized AndroidLogger getInstance() {
        return instance;
    }

    public void log(String message) {
        Log.i("Logentries", message);
    }
}
