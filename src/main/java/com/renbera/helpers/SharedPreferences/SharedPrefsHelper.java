/*
 * Contract for keyed string storage with removal, plus lookup of a device identifier.
 */
package com.renbera.helpers.SharedPreferences;

public interface SharedPrefsHelper {
    String getStringValue(String key);
    void putString(String key, String value);
    void remove(String key);
    String getDeviceIdentifier();
}
