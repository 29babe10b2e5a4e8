/*
 * Extracts a link from a string. A JSON object yields its "android" value, else its "url" value,
 * else null. Text that is not valid JSON is returned unchanged, and an empty string gives null.
 */
package com.renbera.helpers;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUrlParser {

    public static String uriFromJsonString(String json) {
        String uri = null;
        if (json.isEmpty()) return null;

        try {
            JSONObject jObj = new JSONObject(json);

            //Get uri from the json if necessary for android
            if (jObj.has("android")) {
                uri = jObj.getString("android");
            } else if (jObj.has("url")) {
                uri = jObj.getString("url");
            }

        } catch (JSONException e) {
            uri = json;
        }


        return uri;
    }

}
