/*
 * Gson deserializer that turns a JSON string into a Joda DateTime, choosing the pattern by length.
 * Strings longer than 10 characters are read as date, time and offset, and shorter ones as a plain
 * date. Non-strings, non-primitives and strings matching neither pattern all end in
 * JsonParseException.
 */
package com.renbera.helpers;

import com.renbera.general.Log;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeAdapter implements JsonDeserializer<DateTime>
{
    @Override public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if (json.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            if (jsonPrimitive.isString()) {
                if (jsonPrimitive.getAsString().length() > 10){
                    try {
                        // ZZ expects the offset with a colon, such as "+02:00", after a
                        // "T"-separated time with seconds.
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
                        String dateString = jsonPrimitive.getAsString();
                        return dtf.parseDateTime(dateString);
                    } catch (IllegalArgumentException e) {
                        // A mismatch is only logged here; control falls through to the
                        // JsonParseException below.
                        Log.d("DateTimeAdapter", "String date does not match pattern");
                    }
                } else {
                    try {
                        // With no offset in the text, the value is midnight in the formatter's
                        // default zone.
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd");
                        String dateString = jsonPrimitive.getAsString();
                        return dtf.parseDateTime(dateString);
                    } catch (IllegalArgumentException e) {
                        Log.d("DateTimeAdapter", "String date does not match pattern");
                    }
                }
            }
        }

        throw new JsonParseException("Does not parse to DateTime");

    }
}
