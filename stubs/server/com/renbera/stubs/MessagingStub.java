package com.renbera.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the backend's push endpoints (MessageService) and inbox (NotificationsFragment).
 * - POST api/system/token/add and api/system/token/delete: multipart part "encrypted_payload"
 *   (StubServer.decrypt) holding {token, platform, package_name, app_id, identifier}. Add keeps the
 *   token per app and device (identifier, else the token itself) in {@link #tokens}; delete drops
 *   it (404 when it was not registered).
 * - GET api/system/notifications/{appId} with "Authorization: Bearer {token}" (BackendStub's auth
 *   token of that app): the app's messages from stubs/data/messaging/inbox.json.
 */
public class MessagingStub {

    /** "appId/device" -> the push token registered for that device. */
    public final Map<String, String> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Token requests wait until this opens (5 s at most), as at a slow server; open unless a test sets one. */
    public volatile CountDownLatch answer = new CountDownLatch(0);

    private final JsonObject apps;
    private final JsonObject inbox;
    private StubServer server;

    public MessagingStub() throws IOException {
        apps = JsonParser.parseString(StubServer.readData("backend/apps.json")).getAsJsonObject();
        inbox = JsonParser.parseString(StubServer.readData("messaging/inbox.json")).getAsJsonObject();
    }

    public void register(StubServer server) {
        this.server = server;
        server.route("/api/system/token/", this::token);
        server.route("/api/system/notifications/", this::notifications);
    }

    private void token(HttpExchange exchange) throws IOException {
        try {
            answer.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String action = exchange.getRequestURI().getPath().substring("/api/system/token/".length());
        if (!action.equals("add") && !action.equals("delete")) {
            StubServer.json(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            StubServer.send(exchange, 405, "text/plain", "");
            return;
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(StubServer.decrypt(StubServer.multipart(exchange).get("encrypted_payload"))).getAsJsonObject();
        } catch (Exception e) {
            StubServer.json(exchange, 400, "{\"error\":\"bad encrypted_payload\"}");
            return;
        }
        String token = string(request, "token");
        String appId = string(request, "app_id");
        String identifier = string(request, "identifier");
        if (token == null || token.isEmpty()) {
            StubServer.json(exchange, 400, "{\"error\":\"no token\"}");
            return;
        }

        if (action.equals("add")) {
            if (appId == null || !apps.has(appId)) {
                StubServer.json(exchange, 404, "{\"error\":\"unknown app\"}");
                return;
            }
            tokens.put(appId + "/" + (identifier != null ? identifier : token), token);
            StubServer.json(exchange, 200, "{}");
            return;
        }

        // delete: the token's entries, limited to the app when one is named
        boolean removed = false;
        synchronized (tokens) {
            for (Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> entry = it.next();
                if (entry.getValue().equals(token) && (appId == null || entry.getKey().startsWith(appId + "/"))) {
                    it.remove();
                    removed = true;
                }
            }
        }
        StubServer.json(exchange, removed ? 200 : 404, removed ? "{}" : "{\"error\":\"token not registered\"}");
    }

    private void notifications(HttpExchange exchange) throws IOException {
        String appId = exchange.getRequestURI().getPath().substring("/api/system/notifications/".length());
        if (!"GET".equals(exchange.getRequestMethod()) || appId.isEmpty() || appId.contains("/")) {
            StubServer.json(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        if (!appId.equals(server.area(BackendStub.class).appForToken(token))) {
            StubServer.json(exchange, 401, "{\"error\":\"invalid token\"}");
            return;
        }
        StubServer.json(exchange, 200, inbox.has(appId) ? inbox.get(appId).toString() : "[]");
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
