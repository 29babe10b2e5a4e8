/*
 * Runs one network request per loader instance on a background thread and caches its outcome.
 * loadInBackground picks the request by type: listings are fetched with GET and pull-parsed from
 * XML into Events, and check-ins are posted as Gson JSON. Each request uses a new OkHttp client
 * with 25-second timeouts and optional Basic auth. After deliverResult, later starts replay the
 * cached result, even a null one.
 */
package com.renbera.modules.ccb.service;

import android.content.Context;
import android.os.Bundle;
import android.util.Xml;

import androidx.loader.content.AsyncTaskLoader;

import com.google.gson.Gson;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.modules.ccb.model.events.CheckIn;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.EventName;
import com.renbera.modules.ccb.model.messages.AirealRestMessage;
import com.renbera.modules.ccb.model.messages.EventsRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.model.messages.response.EventsResponse;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Runs one CCB request in the background; the bundle says which ("RequestType", an ordinal of
 * RequestType) and carries the module's "BaseUrl" (the CCB API, e.g. …/api.php), "Username" and
 * "Password" (HTTP Basic auth), and per request:
 * <ul>
 *     <li>CALENDAR_LIST: "MonthExtra" (1-12) and "YearExtra"; gives an EventsRestMessage of the
 *     month's public_calendar_listing, or null when the request fails.</li>
 *     <li>AIREAL_EVENT_CHECKIN, AIREAL_EVENT_UNDO_CHECKIN: "CheckInExtra" (a CheckIn), posted as
 *     JSON to the app backend's api/ccb/checkin (or …/undo); gives an AirealRestMessage with the
 *     answer's status, or null when the server cannot be reached.</li>
 * </ul>
 * Other types give null.
 */
public class CCBLoader extends AsyncTaskLoader<RestMessage> {

    /**
     * Types travel through the bundle as ordinals, so reordering or inserting constants changes
     * what a stored ordinal means.
     */
    public enum RequestType {
        CALENDAR_LIST,
        EVENTS_LIST,
        AIREAL_EVENT_CHECKIN,
        AIREAL_EVENT_UNDO_CHECKIN;

        /** The type with this ordinal, or null for an unknown one. */
        public static RequestType getType(int ordinal) {
            RequestType[] types = values();
            return ordinal >= 0 && ordinal < types.length ? types[ordinal] : null;
        }
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Bundle bundle;
    /**
     * loaded tells a delivered null apart from nothing delivered yet, since null is a valid
     * outcome.
     */
    private RestMessage result;
    private boolean loaded = false;

    public CCBLoader(Context context, Bundle bundle) {
        super(context);
        // With a null bundle, every read falls back to its default, so loadInBackground finds no
        // type and returns null.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    protected void onStartLoading() {
        // A finished request is delivered again instead of being sent twice.
        if (loaded) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(RestMessage data) {
        // The result is stored here, so whatever the background load delivered is what
        // onStartLoading replays.
        result = data;
        loaded = true;
        super.deliverResult(data);
    }

    @Override
    public RestMessage loadInBackground() {
        RequestType type = RequestType.getType(bundle.getInt("RequestType", -1));
        if (type == null) {
            return null;
        }
        // A malformed BaseUrl or backend URL makes Request.Builder.url throw
        // IllegalArgumentException. It is logged and ends as null, like network and XML errors.
        try {
            switch (type) {
                case CALENDAR_LIST:
                    return loadCalendarList();
                case AIREAL_EVENT_CHECKIN:
                    return postCheckIn("api/ccb/checkin");
                case AIREAL_EVENT_UNDO_CHECKIN:
                    return postCheckIn("api/ccb/checkin/undo");
                default:
                    return null;
            }
        } catch (IOException | XmlPullParserException | IllegalArgumentException e) {
            CommonUtilities.logException(e);
            return null;
        }
    }

    private OkHttpClient client() {
        return new OkHttpClient.Builder()
                .connectTimeout(25, TimeUnit.SECONDS)
                .readTimeout(25, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The Basic header is added only when both username and password are present; otherwise the
     * request goes out without authorization.
     */
    private Request.Builder authorized(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        String username = bundle.getString("Username");
        String password = bundle.getString("Password");
        if (username != null && password != null) {
            builder.header("Authorization", Credentials.basic(username, password));
        }
        return builder;
    }

    private EventsRestMessage loadCalendarList() throws IOException, XmlPullParserException {
        String baseUrl = bundle.getString("BaseUrl");
        if (baseUrl == null) {
            return null;
        }
        // Lenient: month 0 is December of the year before.
        Calendar first = new GregorianCalendar(bundle.getInt("YearExtra"), bundle.getInt("MonthExtra") - 1, 1);
        // Locale.US keeps the digits ASCII whatever the device locale.
        String start = String.format(Locale.US, "%1$tY-%1$tm-%1$td", first);
        // The same Calendar moves to its month's last day; for MonthExtra 2, the range ends on the
        // 28th, or the 29th in a leap year.
        first.set(Calendar.DAY_OF_MONTH, first.getActualMaximum(Calendar.DAY_OF_MONTH));
        String end = String.format(Locale.US, "%1$tY-%1$tm-%1$td", first);

        // The query is joined with & when BaseUrl already has parameters and with ? otherwise. The
        // dates need no encoding, holding only digits and hyphens.
        String url = baseUrl + (baseUrl.contains("?") ? "&" : "?")
                + "srv=public_calendar_listing&date_start=" + start + "&date_end=" + end;
        try (Response response = client().newCall(authorized(url).build()).execute()) {
            // Any status other than exactly 200, or a missing body, gives null.
            if (response.code() != 200 || response.body() == null) {
                return null;
            }
            EventsRestMessage message = new EventsRestMessage();
            message.response = parseEvents(response.body().string());
            return message;
        }
    }

    private AirealRestMessage postCheckIn(String path) throws IOException {
        CheckIn checkIn = (CheckIn) bundle.getSerializable("CheckInExtra");
        if (checkIn == null) {
            return null;
        }
        // The path is appended without a separator, so the backend base URL is expected to end in
        // a slash.
        String url = Constants.getBaseUrl(getContext()) + path;
        // Gson names the JSON keys after CheckIn's fields, such as ccb_id, and by default leaves
        // out null fields.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(checkIn));
        Response response = client().newCall(authorized(url).post(body).build()).execute();
        // The body is never read, so the response is closed at once; its status code stays
        // readable after closing.
        response.close();
        return new AirealRestMessage(response);
    }

    /**
     * Reads CCB's &lt;ccb_api&gt;&lt;response&gt;: each &lt;item&gt; becomes an Event (empty
     * elements stay null), each &lt;error&gt; text goes to errors.
     */
    static EventsResponse parseEvents(String xml) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        EventsResponse response = new EventsResponse();
        // items starts empty, so a listing without items gives an empty list, while errors stays
        // null until the first error tag.
        response.items = new ArrayList<Event>();
        // event is the latest item; later field tags are assigned to it, and field tags before the
        // first item are skipped.
        Event event = null;
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if ("item".equals(tag)) {
                event = new Event();
                response.items.add(event);
            } else if ("error".equals(tag)) {
                if (response.errors == null) {
                    response.errors = new ArrayList<String>();
                }
                // nextText reads the element's text and stops at its end tag, so the loop
                // continues after it. An element with child tags makes it throw, which turns the
                // whole listing into null in loadInBackground.
                response.errors.add(parser.nextText());
            } else if ("event_name".equals(tag) && event != null) {
                event.event_name = new EventName();
                // The attribute must be read before nextText moves the parser past the start tag
                // that carries it.
                event.event_name.ccb_id = parser.getAttributeValue(null, "ccb_id");
                event.event_name.value = orNull(parser.nextText());
            } else if (event != null) {
                setField(event, tag, parser);
            }
        }
        return response;
    }

    private static void setField(Event event, String tag, XmlPullParser parser)
            throws IOException, XmlPullParserException {
        switch (tag) {
            case "date": event.date = orNull(parser.nextText()); break;
            case "start_time": event.start_time = orNull(parser.nextText()); break;
            case "end_time": event.end_time = orNull(parser.nextText()); break;
            case "location": event.location = orNull(parser.nextText()); break;
            case "event_type": event.event_type = orNull(parser.nextText()); break;
            case "group_name": event.group_name = orNull(parser.nextText()); break;
            case "leader_name": event.leader_name = orNull(parser.nextText()); break;
            case "leader_email": event.leader_email = orNull(parser.nextText()); break;
            case "event_description": event.event_description = orNull(parser.nextText()); break;
            default: break;
        }
    }

    /**
     * Empty or whitespace-only text counts as missing, so "  " becomes null and " 10:00:00 "
     * becomes "10:00:00".
     */
    private static String orNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text.trim();
    }
}
