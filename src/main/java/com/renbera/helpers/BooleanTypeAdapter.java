/*
 * Gson deserializer that turns a JSON boolean, number or string into a Boolean. It maps JSON null
 * to false and throws on arrays and objects.
 */
package com.renbera.helpers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * Reads the backend's booleans, which come as true/false, 1/0 or "1"/"0" (also "true"/"false").
 */
public class BooleanTypeAdapter implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return false;
        }
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("Not a boolean: " + json);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // getAsInt drops the fraction, so 0.5 reads as 0 and gives false, while 2 or -1 give
            // true.
            return primitive.getAsInt() != 0;
        }
        String value = primitive.getAsString().trim();
        // The string "2" gives false even though the number 2 gives true; " TRUE " gives true
        // after the trim.
        return value.equals("1") || value.equalsIgnoreCase("true");
    }
}
