package com.renbera.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the CCB API ({@code GET ccb/api.php?srv=public_calendar_listing&date_start&date_end},
 * XML, HTTP Basic auth) and for the check-in server ({@code POST api/ccb/checkin} and
 * {@code api/ccb/checkin/undo}, a JSON CheckIn, same auth). The listing gives the items of
 * stubs/data/ccb/events.xml dated within the range ("{{month+N}}" as in CalendarStub); the
 * credentials are those the ccb-calendar module of stubs/data/backend/modules/30-ccb.json gives.
 * Check-ins are kept in {@link #checkIns}; a second check-in of the same person to the same event
 * is refused (409).
 */
public class CcbStub {

    private static final Pattern ITEM = Pattern.compile("<item>.*?</item>", Pattern.DOTALL);
    private static final Pattern DATE = Pattern.compile("<date>(.*?)</date>");

    /** The check-ins received, as sent. */
    public final List<JsonObject> checkIns = new ArrayList<>();
    private final String credentials;

    public CcbStub() throws IOException {
        String username = null;
        String password = null;
        // Every module in the file is scanned and the last username and password found win; if one
        // is missing it stays null, and the expected header then encodes the word null.
        for (JsonElement e : JsonParser.parseString(StubServer.readData("backend/modules/30-ccb.json")).getAsJsonArray()) {
            for (JsonElement d : e.getAsJsonObject().getAsJsonObject("details").getAsJsonArray("item")) {
                String type = d.getAsJsonObject().get("type").getAsString();
                String value = d.getAsJsonObject().getAsJsonObject("values").getAsJsonArray("item").get(0).getAsString();
                if (type.equals("username")) username = value;
                if (type.equals("password")) password = value;
            }
        }
        credentials = "Basic " + Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    public void register(StubServer server) {
        server.route("/ccb/api.php", this::listing);
        server.route("/api/ccb/checkin", this::checkIn);
    }

    private boolean authorized(HttpExchange exchange) throws IOException {
        if (credentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) return true;
        exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"CCB\"");
        StubServer.send(exchange, 401, "text/plain", "Unauthorized");
        return false;
    }

    private void listing(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) return;
        Map<String, String> query = StubServer.query(exchange);
        if (!"public_calendar_listing".equals(query.get("srv"))) {
            xml(exchange, "<errors><error number=\"002\" type=\"Service Permission\">Invalid srv</error></errors>");
            return;
        }
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(query.getOrDefault("date_start", ""));
            end = LocalDate.parse(query.getOrDefault("date_end", ""));
        } catch (DateTimeParseException e) {
            xml(exchange, "<errors><error number=\"009\" type=\"Argument\">Invalid date_start or date_end</error></errors>");
            return;
        }
        StringBuilder items = new StringBuilder();
        int count = 0;
        Matcher item = ITEM.matcher(CalendarStub.expandMonths(StubServer.readData("ccb/events.xml")));
        while (item.find()) {
            Matcher date = DATE.matcher(item.group());
            // Only the first date tag of an item decides. An item without one is left out, and one
            // whose date is not yyyy-MM-dd throws instead of getting an answer.
            if (!date.find()) continue;
            LocalDate day = LocalDate.parse(date.group(1));
            if (day.isBefore(start) || day.isAfter(end)) continue;
            items.append(item.group());
            count++;
        }
        xml(exchange, "<items count=\"" + count + "\">" + items + "</items>");
    }

    private static void xml(HttpExchange exchange, String response) throws IOException {
        StubServer.send(exchange, 200, "application/xml; charset=utf-8",
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ccb_api><response>" + response + "</response></ccb_api>");
    }

    private void checkIn(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StubServer.json(exchange, 405, "{\"error\":\"method not allowed\"}");
            return;
        }
        if (!authorized(exchange)) return;
        JsonObject form;
        try {
            form = JsonParser.parseString(new String(StubServer.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            StubServer.json(exchange, 400, "{\"error\":\"a JSON check-in is expected\"}");
            return;
        }
        for (String key : new String[] {"ccb_id", "event_timestamp", "name", "email"}) {
            if (!form.has(key) || form.get(key).isJsonNull()) {
                StubServer.json(exchange, 422, "{\"error\":\"" + key + " is required\"}");
                return;
            }
        }
        JsonObject existing = find(form);
        if (exchange.getRequestURI().getPath().endsWith("/undo")) {
            if (existing == null) {
                StubServer.json(exchange, 404, "{\"error\":\"no such check-in\"}");
            } else {
                checkIns.remove(existing);
                StubServer.json(exchange, 200, "{\"status\":\"removed\"}");
            }
        } else if (existing != null) {
            StubServer.json(exchange, 409, "{\"error\":\"already checked in\"}");
        } else {
            checkIns.add(form);
            StubServer.json(exchange, 201, "{\"status\":\"checked in\"}");
        }
    }

    private JsonObject find(JsonObject form) {
        for (JsonObject c : checkIns) {
            // JsonElement equality is used, so a ccb_id sent once as a number and once as a string
            // counts as two check-ins. An undo must repeat all three values exactly.
            if (c.get("ccb_id").equals(form.get("ccb_id")) && c.get("email").equals(form.get("email"))
                    && c.get("event_timestamp").equals(form.get("event_timestamp"))) {
                return c;
            }
        }
        return null;
    }
}
