/*
 * parse fills the fields from the JSON text held under "payload" in a message's data map and
 * returns the same object so calls can chain. Unknown keys are skipped, and only geoTargeted is
 * reset on each call; other fields keep earlier values unless the new payload sets them. A
 * JSONException, such as from a wrongly typed field, ends parsing at that key and leaves whatever
 * was already set.
 */
package com.renbera.helpers.messaging;

import java.util.Iterator;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the payload of incoming FCM push notifications.
 * A message that carries a location with a valid time window is marked
 * geo-targeted and exposes its coordinates, radius, start and end.
 */

public class Message {
    private String id;
    private String message;
    private String moduleId;

    /**
     * Meaningful only when isGeoTargeted() is true; otherwise they keep their defaults or earlier
     * values.
     */
    private double lat;
    private double lng;
    private double radius;
    private DateTime start;
    private DateTime end;

    private boolean geoTargeted;
    private boolean ignoredIfActive = false;

    public Message parse(Map data){

        geoTargeted = false;

        String rawPayload = getRawPayload(data);

        // Without a payload there is nothing to parse.
        if (rawPayload == null) {
            // Every field except geoTargeted keeps its previous value in this case.
            return this;
        }

        try {
            JSONObject payload = new JSONObject(rawPayload);

            Iterator<?> keys = payload.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();

                switch (key) {
                    case "id":
                        id = payload.getString("id");
                        break;

                    case "message":
                        message = payload.getString("message");
                        break;

                    case "module_id":
                        moduleId = payload.getString("module_id");
                        break;

                    // Needs "window", "coords" and "radius", and a missing one throws
                    // JSONException and ends the whole parse. Coords are [lat, lng], so [48.2,
                    // 16.4] gives lat 48.2 and lng 16.4.
                    case "location":
                        JSONObject location = payload.getJSONObject(key);
                        JSONObject window = location.getJSONObject("window");
                        JSONArray coords = location.getJSONArray("coords");

                        radius = location.getDouble("radius");
                        lat = coords.getDouble(0);
                        lng = coords.getDouble(1);

                        // The pattern wants a space before a numeric offset without a colon, such
                        // as "+0100".
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z");
                        try {
                            start = dtf.parseDateTime(window.getString("start"));
                            end = dtf.parseDateTime(window.getString("end"));
                            // Set only after both times parse. If start parses and end fails,
                            // start holds the new value while the message stays not geo-targeted.
                            geoTargeted = true;
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // An unparseable window leaves the message not geo-targeted
                        }
                        break;

                    case "ignore_if_active":
                        ignoredIfActive = payload.getBoolean("ignore_if_active");
                        break;
                }
            }
        } catch (JSONException e){

        }

        return this;
    }

    private String getRawPayload(Map data){

        for(Object key : data.keySet()){
            if(key.equals("payload")){
                // The value is turned to text with toString(), so a non-string payload object is
                // still parsed from its string form.
                return data.get(key).toString();
            }
        }

        return null;
    }



    public String getId() {
        return id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getMessage() {
        return message;
    }

    public double getRadius() {
        return radius;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public DateTime getStart() {
        return start;
    }

    public DateTime getEnd() {
        return end;
    }

    public boolean isIgnoredIfActive() {
        return ignoredIfActive;
    }

    public boolean isGeoTargeted() {
        return geoTargeted;
    }
}
