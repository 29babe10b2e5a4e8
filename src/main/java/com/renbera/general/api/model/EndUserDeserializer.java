/*
 * Gson deserializer that builds an EndUser from a server JSON object, copying each value through
 * its setter. The id and both names are read without checks. Every later field is copied only when
 * its key is present and not JSON null, so absent fields keep whatever a new EndUser starts with.
 * Two values are reshaped on the way. The birthdate is rewritten from the server's date-time form
 * to month/day/year. The pictures value is a JSON string that is parsed again to find the cover
 * and profile URLs.
 */
package com.renbera.general.api.model;

import com.renbera.helpers.BooleanTypeAdapter;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EndUserDeserializer implements JsonDeserializer<EndUser> {
    @Override
    public EndUser deserialize(JsonElement jsonElement, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = jsonElement.getAsJsonObject();
        EndUser user = new EndUser();

        // These three keys must exist and hold non-null values. A missing key makes get return
        // null, so the chained call throws and the whole deserialization fails.
        user.setEndUserId(jsonObject.get("id").getAsString());
        user.setFirstName(jsonObject.get("first_name").getAsString());
        user.setLastName(jsonObject.get("last_name").getAsString());

        // Every optional field uses the same guard. has() covers an absent key and isJsonNull
        // covers an explicit null, and either case leaves the setter uncalled.
        if (jsonObject.has("phone")) {
            if (!jsonObject.get("phone").isJsonNull())
                user.setPhoneNumber(jsonObject.get("phone").getAsString());
        }

        if (jsonObject.has("email")) {
            if (!jsonObject.get("email").isJsonNull())
                user.setEmail(jsonObject.get("email").getAsString());
        }

        if (jsonObject.has("street_one")) {
            if (!jsonObject.get("street_one").isJsonNull())
                user.setStreetAddress(jsonObject.get("street_one").getAsString());
        }

        if (jsonObject.has("postal_code")) {
            if (!jsonObject.get("postal_code").isJsonNull())
                user.setPostalCode(jsonObject.get("postal_code").getAsString());
        }

        if (jsonObject.has("phone_verified")) {
            if (!jsonObject.get("phone_verified").isJsonNull()) {
                // phone_verified is decoded by BooleanTypeAdapter with the same context, whereas
                // has_passcode below uses Gson's getAsBoolean directly.
                boolean isPhoneVerified = new BooleanTypeAdapter()
                        .deserialize(jsonObject.get("phone_verified"), boolean.class,
                                context);
                user.setPhoneVerified(isPhoneVerified);
            }
        }

        if (jsonObject.has("has_passcode")) {
            if (!jsonObject.get("has_passcode").isJsonNull()) {
                // For a string or number primitive, getAsBoolean applies Boolean.parseBoolean to
                // its text, so only "true" in any case gives true, and "1" gives false.
                user.setHasPasscode(jsonObject.get("has_passcode").getAsBoolean());
            }
        }

        if (jsonObject.has("birthdate")) {
            if (!jsonObject.get("birthdate").isJsonNull()) {

                String dateString = jsonObject.get("birthdate").getAsString();

                // An empty string skips reformatting and is stored as empty.
                if (dateString != null && dateString.length() > 0) {

                    // Example: "1990-04-07 13:05:00" parses and becomes "04/07/1990". A value
                    // without the time part, such as "1990-04-07", throws ParseException. The
                    // trace is printed and the raw string is stored unchanged below.
                    SimpleDateFormat serverFormatter = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss");
                    Date formattedDate = null;
                    try {
                        formattedDate = serverFormatter.parse(dateString);
                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                                "MM/dd/yyyy");
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(formattedDate);
                        dateString = dateFormat.format(cal.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                user.setBirthDate(dateString);
            }
        }

        if (jsonObject.has("headline")) {
            if (!jsonObject.get("headline").isJsonNull())
                user.setHeadline(jsonObject.get("headline").getAsString());
        }

        if (jsonObject.has("pictures")) {
            if (!jsonObject.get("pictures").isJsonNull()) {

                // pictures carries JSON text inside a string, so it is parsed a second time. The
                // literal "[]" means no photos and leaves both photo URLs and their flags
                // untouched.
                String photoJson = jsonObject.get("pictures").getAsString();

                if (photoJson != null && !"[]".equals(photoJson)) {

                    JsonObject photoJsonObject = new JsonParser().parse(photoJson)
                            .getAsJsonObject();

                    // Each photo kind gets an empty URL and a false flag when its key is missing,
                    // or the URL and a true flag when it is present.
                    if (!photoJsonObject.has("cover")) {
                        user.setCoverPhotoUrl("");
                        user.setHasCoverPhoto(false);
                    } else {
                        user.setCoverPhotoUrl(photoJsonObject.get("cover").getAsString());
                        user.setHasCoverPhoto(true);
                    }

                    if (!photoJsonObject.has("profile")) {
                        user.setProfilePhotoUrl("");
                        user.setHasProfilePhoto(false);
                    } else {
                        user.setProfilePhotoUrl(
                                photoJsonObject.get("profile").getAsString());
                        user.setHasProfilePhoto(true);
                    }

                }
            }
        }

        if (jsonObject.has("firebase_token")) {
            if (!jsonObject.get("firebase_token").isJsonNull())
                user.setFirebaseToken(jsonObject.get("firebase_token").getAsString());
        }

        return user;
    }
}
