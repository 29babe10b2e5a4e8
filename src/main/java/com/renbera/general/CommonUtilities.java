package com.renbera.general;

/** Small helpers shared by the app. */
public class CommonUtilities {

    private static final String TAG = "Aware3";

    public static void logException(Exception e) {
        android.util.Log.e(TAG, String.valueOf(e), e);
    }
}
