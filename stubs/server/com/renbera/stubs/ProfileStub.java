package com.renbera.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the backend's users endpoints (Constants.getBaseUrl), the passcode service
 * (setting "service_url") and the image hosts:
 * - POST api/users/{appId} (create), api/users/{appId}/{id}/edit, api/users/{appId}/identifier/
 *   {deviceId}/delete and api/users/{appId}/{id}/verify: multipart "encrypted_payload"
 *   (StubServer.decrypt) of EndUser's @Expose fields, optional photo parts "file" / "file2";
 *   answers {id, text_sent}. A profile needs a first and a last name (422 otherwise).
 * - GET api/users/{appId}/identifier/{deviceId} with the app's token in X-A3-Web-Product-Token:
 *   the kept profile in the backend's JSON (keys as EndUserDeserializer reads them), 404 if none.
 * - GET api/user/reset?app_id=&id=: resets the user's passcode, 404 for an unknown user.
 * - GET api/image/{id} (also settings "images_url", "groups_url", "groups_host_url"): a photo
 *   uploaded here by its picture id, else the group or member image stubs/data/groups/{id}.png,
 *   else 404.
 * Starts from stubs/data/profile/users.json; keeps what clients send.
 */
public class ProfileStub {

    /** End-user id -> profile in the backend's JSON (with app_id and identifier). */
    public final Map<String, JsonObject> users = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Phone numbers a verification text was sent to. */
    public final List<String> verificationTexts = Collections.synchronizedList(new ArrayList<>());
    /** End-user ids whose passcode was reset. */
    public final List<String> passcodeResets = Collections.synchronizedList(new ArrayList<>());
    /** Picture id -> the JPEG bytes received. */
    public final Map<String, byte[]> pictures = Collections.synchronizedMap(new LinkedHashMap<>());

    private StubServer server;
    private int nextId = 1000;

    public ProfileStub() throws IOException {
        for (JsonElement e : JsonParser.parseString(StubServer.readData("profile/users.json")).getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            users.put(user.get("id").getAsString(), user);
        }
    }

    public void register(StubServer server) {
        this.server = server;
        server.route("/api/users/", this::users);
        server.route("/api/user/reset", this::reset);
        server.route("/api/image/", this::image);
    }

    /** The profile kept for a device of an app, or null. */
    public synchronized JsonObject userForDevice(String appId, String deviceId) {
        for (JsonObject user : users.values()) {
            if (appId.equals(string(user, "app_id")) && deviceId.equals(string(user, "identifier"))) return user;
        }
        return null;
    }

    private void users(HttpExchange exchange) throws IOException {
        // /api/users/{appId}[/{id}/edit | /{id}/verify | /identifier/{deviceId}[/delete]]
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (path.length < 4) {
            StubServer.json(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        String appId = path[3];
        if ("GET".equals(exchange.getRequestMethod())) {
            if (path.length == 6 && "identifier".equals(path[4])) {
                fetch(exchange, appId, path[5]);
            } else {
                StubServer.json(exchange, 404, "{\"error\":\"not found\"}");
            }
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            StubServer.send(exchange, 405, "text/plain", "");
            return;
        }
        Map<String, String> parts = StubServer.multipart(exchange);
        JsonObject sent;
        try {
            sent = JsonParser.parseString(StubServer.decrypt(parts.get("encrypted_payload"))).getAsJsonObject();
        } catch (Exception e) {
            StubServer.json(exchange, 400, "{\"error\":\"bad encrypted_payload\"}");
            return;
        }
        if (!appId.equals(string(sent, "app_id"))) {
            StubServer.json(exchange, 401, "{\"error\":\"app_id does not match\"}");
            return;
        }
        synchronized (this) {
            if (path.length == 4) {
                save(exchange, null, appId, sent, parts);
            } else if (path.length == 6 && "edit".equals(path[5])) {
                save(exchange, path[4], appId, sent, parts);
            } else if (path.length == 6 && "verify".equals(path[5])) {
                verify(exchange, path[4], appId);
            } else if (path.length == 7 && "identifier".equals(path[4]) && "delete".equals(path[6])) {
                delete(exchange, appId, path[5]);
            } else {
                StubServer.json(exchange, 404, "{\"error\":\"not found\"}");
            }
        }
    }

    private void fetch(HttpExchange exchange, String appId, String deviceId) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("X-A3-Web-Product-Token");
        BackendStub backend = server.area(BackendStub.class);
        if (backend != null && !appId.equals(backend.appForToken(token))) {
            StubServer.json(exchange, 401, "{\"error\":\"invalid token\"}");
            return;
        }
        JsonObject user = userForDevice(appId, deviceId);
        if (user == null) {
            StubServer.json(exchange, 404, "{\"error\":\"no profile for this device\"}");
        } else {
            StubServer.json(exchange, 200, user.toString());
        }
    }

    /** Creates (id null) or updates a profile from the fields sent. */
    private void save(HttpExchange exchange, String id, String appId, JsonObject sent, Map<String, String> parts) throws IOException {
        JsonObject user;
        if (id == null) {
            id = String.valueOf(nextId++);
            user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("app_id", appId);
            user.addProperty("phone_verified", false);
            user.addProperty("has_passcode", false);
        } else {
            user = users.get(id);
            if (user == null || !appId.equals(string(user, "app_id"))) {
                StubServer.json(exchange, 404, "{\"error\":\"unknown user\"}");
                return;
            }
        }
        if (isBlank(string(sent, "first_name")) || isBlank(string(sent, "last_name"))) {
            StubServer.json(exchange, 422, "{\"error\":\"first_name and last_name are required\"}");
            return;
        }
        String oldPhone = string(user, "phone");
        for (String key : new String[]{"first_name", "last_name", "phone", "email", "street_one", "postal_code", "headline", "identifier"}) {
            if (sent.has(key)) user.add(key, sent.get(key));
        }
        if (oldPhone != null && !oldPhone.equals(string(user, "phone"))) {
            user.addProperty("phone_verified", false);
        }
        user.addProperty("birthdate", serverDate(string(sent, "birthdate")));
        user.addProperty("pictures", pictures(id, user, sent, parts));
        users.put(id, user);
        StubServer.json(exchange, 200, "{\"id\":\"" + id + "\",\"text_sent\":false}");
    }

    private void verify(HttpExchange exchange, String id, String appId) throws IOException {
        JsonObject user = users.get(id);
        if (user == null || !appId.equals(string(user, "app_id"))) {
            StubServer.json(exchange, 404, "{\"error\":\"unknown user\"}");
            return;
        }
        String phone = string(user, "phone");
        boolean sent = !isBlank(phone);
        if (sent) verificationTexts.add(phone);
        StubServer.json(exchange, 200, "{\"id\":\"" + id + "\",\"text_sent\":" + sent + "}");
    }

    private void delete(HttpExchange exchange, String appId, String deviceId) throws IOException {
        JsonObject user = userForDevice(appId, deviceId);
        if (user == null) {
            StubServer.json(exchange, 404, "{\"error\":\"no profile for this device\"}");
            return;
        }
        String id = string(user, "id");
        users.remove(id);
        StubServer.json(exchange, 200, "{\"id\":\"" + id + "\"}");
    }

    private void reset(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubServer.query(exchange);
        JsonObject user = query.get("id") == null ? null : users.get(query.get("id"));
        if (user == null || !string(user, "app_id").equals(query.get("app_id"))) {
            StubServer.json(exchange, 404, "{\"error\":\"User record not found\"}");
            return;
        }
        passcodeResets.add(query.get("id"));
        StubServer.json(exchange, 200, "{\"status\":\"passcode sent\"}");
    }

    private void image(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/api/image/".length());
        byte[] bytes = pictures.get(id);
        String type = "image/jpeg";
        File file = new File(StubServer.dataDir(), "groups/" + id + ".png");
        if (bytes == null && id.matches("[0-9]+") && file.isFile()) {
            bytes = Files.readAllBytes(file.toPath());
            type = "image/png";
        }
        if (bytes == null) {
            StubServer.json(exchange, 404, "{\"error\":\"no such image\"}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The "pictures" value: a JSON string {cover, profile} of the picture ids kept, or "[]". */
    private String pictures(String id, JsonObject user, JsonObject sent, Map<String, String> parts) {
        String old = string(user, "pictures");
        JsonObject kept = old == null || "[]".equals(old) ? new JsonObject() : JsonParser.parseString(old).getAsJsonObject();
        keepPicture(kept, "profile", id, parts.get("file"), sent.has("profile_photo") && sent.get("profile_photo").getAsBoolean());
        keepPicture(kept, "cover", id, parts.get("file2"), sent.has("cover_photo") && sent.get("cover_photo").getAsBoolean());
        return kept.size() == 0 ? "[]" : kept.toString();
    }

    private void keepPicture(JsonObject kept, String kind, String id, String file, boolean wanted) {
        if (!wanted) {
            kept.remove(kind);
        } else if (file != null) {
            String pictureId = id + "-" + kind + "-" + (pictures.size() + 1);
            pictures.put(pictureId, file.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            kept.addProperty(kind, pictureId);
        }
    }

    /** The form's "MM/dd/yyyy" as the backend keeps it, "yyyy-MM-dd HH:mm:ss"; empty stays empty. */
    private static String serverDate(String date) {
        if (isBlank(date)) return "";
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
