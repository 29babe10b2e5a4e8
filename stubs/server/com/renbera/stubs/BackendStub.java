package com.renbera.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (Constants.getBaseUrl): the auth token, the app configuration and
 * the activity log.
 * - POST api/v1/auth/token: multipart part "encrypted_payload" (StubServer.decrypt) holding
 *   {app_id, end_user_id, device_identifier}; answers {"authToken"} for a known app, keeping it.
 * - GET api/v1/apps/{appId}/configuration with "Authorization: Bearer {token}": {"home": ...,
 *   "modules": [...]} built from stubs/data/backend/home.json and every
 *   stubs/data/backend/modules/*.json (an array or one module each) in file-name order.
 * - POST api/system/activity (form): kept in {@link #activities} when app_id and key match.
 * Apps and their API keys: stubs/data/backend/apps.json. Other areas check a token sent to them
 * with server.area(BackendStub.class).appForToken(token).
 */
public class BackendStub {

    /** Token -> {app_id, end_user_id, device_identifier} of the request that got it. */
    public final Map<String, Map<String, String>> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Every activity logged, as its form fields. */
    public final List<Map<String, String>> activities = Collections.synchronizedList(new ArrayList<>());

    private final JsonObject apps;
    private StubServer server;

    public BackendStub() throws IOException {
        apps = JsonParser.parseString(StubServer.readData("backend/apps.json")).getAsJsonObject();
    }

    public void register(StubServer server) {
        this.server = server;
        server.route("/api/v1/auth/token", this::authToken);
        server.route("/api/v1/apps/", this::configuration);
        server.route("/api/system/activity", this::activity);
    }

    /** The app id the token was issued for, or null for an unknown token. */
    public String appForToken(String token) {
        Map<String, String> issued = token == null ? null : tokens.get(token);
        return issued == null ? null : issued.get("app_id");
    }

    private void authToken(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StubServer.send(exchange, 405, "text/plain", "");
            return;
        }
        String payload = StubServer.multipart(exchange).get("encrypted_payload");
        JsonObject request;
        try {
            request = JsonParser.parseString(StubServer.decrypt(payload)).getAsJsonObject();
        } catch (Exception e) {
            StubServer.json(exchange, 400, "{\"error\":\"bad encrypted_payload\"}");
            return;
        }
        String appId = string(request, "app_id");
        if (appId == null || !apps.has(appId)) {
            StubServer.json(exchange, 404, "{\"error\":\"unknown app\"}");
            return;
        }
        Map<String, String> issued = new LinkedHashMap<>();
        issued.put("app_id", appId);
        issued.put("end_user_id", string(request, "end_user_id"));
        issued.put("device_identifier", string(request, "device_identifier"));
        String token = UUID.randomUUID().toString();
        tokens.put(token, issued);
        JsonObject answer = new JsonObject();
        answer.addProperty("authToken", token);
        StubServer.json(exchange, 200, answer.toString());
    }

    private void configuration(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        // /api/v1/apps/{appId}/configuration
        if (path.length != 6 || !"configuration".equals(path[5]) || !"GET".equals(exchange.getRequestMethod())) {
            StubServer.json(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        String appId = path[4];
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        if (!appId.equals(appForToken(token))) {
            StubServer.json(exchange, 401, "{\"error\":\"invalid token\"}");
            return;
        }
        JsonObject configuration = new JsonObject();
        JsonObject home = JsonParser.parseString(StubServer.readData("backend/home.json")).getAsJsonObject();
        JsonObject app = apps.getAsJsonObject(appId);
        if (app.has("prefLayout")) {
            home.addProperty("prefLayout", app.get("prefLayout").getAsString());
        }
        if (app.has("listing")) {
            // a listing app: its home is the listing of that data file
            home.addProperty("prefLayout", "listing");
            configuration.add("listing", JsonParser.parseString(StubServer.readData("backend/" + app.get("listing").getAsString())));
        }
        configuration.add("home", home);
        JsonArray modules = new JsonArray();
        File[] files = new File(StubServer.dataDir(), "backend/modules").listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                // "{{root}}" in a module's links stands for this server's root
                JsonElement content = JsonParser.parseString(StubServer.readData("backend/modules/" + file.getName()).replace("{{root}}", server.url()));
                if (content.isJsonArray()) {
                    modules.addAll(content.getAsJsonArray());
                } else {
                    modules.add(content);
                }
            }
        }
        configuration.add("modules", modules);
        StubServer.json(exchange, 200, configuration.toString());
    }

    private void activity(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StubServer.send(exchange, 405, "text/plain", "");
            return;
        }
        Map<String, String> fields = StubServer.form(new String(StubServer.body(exchange), "UTF-8"));
        JsonObject app = apps.has(String.valueOf(fields.get("app_id"))) ? apps.getAsJsonObject(fields.get("app_id")) : null;
        if (app == null || !app.get("api_key").getAsString().equals(fields.get("key"))) {
            StubServer.json(exchange, 401, "{\"error\":\"unknown app or key\"}");
            return;
        }
        activities.add(fields);
        StubServer.json(exchange, 201, "{}");
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
