package com.renbera.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the calendar feeds: the backend's event feed {@code GET
 * api/content/calendar/{featureId}?start&end&authToken} (answered as {"data":{...}}; the token must
 * be one the backend issued) and the legacy feed URL of a calendar-feed module, {@code GET
 * calendar/feed/{name}?start&end[&authToken]} (answered as {"result":{...}}). Both serve
 * stubs/data/calendar/{name}.json, the events that overlap the requested days. In the data,
 * "{{month+N}}" stands for the month N months from now (yyyy-MM), so there are always events
 * around today; times are local and sent with the offset.
 */
public class CalendarStub {

    private static final Pattern MONTH = Pattern.compile("\\{\\{month([+-]\\d+)\\}\\}");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    /** Every feed request answered, as "event|feed name start end" (event feed or legacy feed). */
    public final List<String> requests = new ArrayList<>();
    private StubServer server;

    public void register(StubServer server) {
        this.server = server;
        server.route("/api/content/calendar/", exchange -> handle(exchange, true));
        server.route("/calendar/feed/", exchange -> handle(exchange, false));
    }

    /** Replaces each {{month+N}} by the yyyy-MM of the month N months from now. */
    public static String expandMonths(String text) {
        Matcher m = MONTH.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, YearMonth.now().plusMonths(Integer.parseInt(m.group(1))).toString());
        }
        m.appendTail(out);
        return out.toString();
    }

    private void handle(HttpExchange exchange, boolean eventFeed) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> query = StubServer.query(exchange);
        if (!"GET".equals(exchange.getRequestMethod())) {
            StubServer.json(exchange, 405, "{\"error\":\"method not allowed\"}");
            return;
        }
        String token = query.get("authToken");
        if (eventFeed && server.area(BackendStub.class).appForToken(token) == null) {
            StubServer.json(exchange, 401, "{\"error\":\"invalid authToken\"}");
            return;
        }
        if (!name.matches("[A-Za-z0-9_-]+") || !new File(StubServer.dataDir(), "calendar/" + name + ".json").isFile()) {
            StubServer.json(exchange, 404, "{\"error\":\"no such calendar\"}");
            return;
        }
        LocalDate start;
        LocalDate end;
        try {
            String from = query.getOrDefault("start", "");
            start = LocalDate.parse(from.length() > 10 ? from.substring(0, 10) : from);
            end = LocalDate.parse(query.getOrDefault("end", ""));
        } catch (DateTimeParseException e) {
            StubServer.json(exchange, 400, "{\"error\":\"start and end must be dates\"}");
            return;
        }
        requests.add((eventFeed ? "event " : "feed ") + name + " " + start + " " + end);

        String data = expandMonths(StubServer.readData("calendar/" + name + ".json")).replace("{{root}}", server.url());
        JsonObject feed = JsonParser.parseString(data).getAsJsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : feed.getAsJsonArray("items")) {
            JsonObject event = e.getAsJsonObject();
            if (day(event, "end").isBefore(start) || day(event, "start").isAfter(end)) continue;
            items.add(item(event, eventFeed));
        }
        JsonObject result = new JsonObject();
        result.add("calendars", feed.getAsJsonArray("calendars"));
        result.add("items", items);
        JsonObject body = new JsonObject();
        body.add(eventFeed ? "data" : "result", result);
        StubServer.json(exchange, 200, body.toString());
    }

    private static LocalDate day(JsonObject event, String key) {
        return LocalDate.parse(event.get(key).getAsString().substring(0, 10));
    }

    /** "yyyy-MM-dd" stays a date; "yyyy-MM-ddTHH:mm" gets seconds and the local offset. */
    private static String time(JsonObject event, String key) {
        String value = event.get(key).getAsString();
        if (value.length() == 10) return value;
        return LocalDateTime.parse(value).atZone(ZoneId.systemDefault()).format(STAMP);
    }

    /** Optional keys: the data's name, the event feed's, the legacy feed's. */
    private static final String[][] OPTIONAL = {
            {"description", "description", "description"}, {"location", "location", "location"},
            {"group", "group", "group"}, {"email", "email", "email"}, {"image", "imageUrl", "image_uri"},
            {"website", "websiteLink", "website"}, {"registration", "registrationLink", "registration"}};

    private static JsonObject item(JsonObject e, boolean eventFeed) {
        JsonObject item = new JsonObject();
        item.addProperty(eventFeed ? "identifier" : "id", e.get("id").getAsString());
        item.addProperty("calendar", e.get("calendar").getAsInt());
        item.addProperty("title", e.get("title").getAsString());
        item.addProperty("start", time(e, "start"));
        item.addProperty("end", time(e, "end"));
        item.addProperty("all_day_event", e.has("all_day") && e.get("all_day").getAsBoolean());
        for (String[] key : OPTIONAL) {
            if (e.has(key[0])) item.add(eventFeed ? key[1] : key[2], e.get(key[0]));
        }
        return item;
    }
}
