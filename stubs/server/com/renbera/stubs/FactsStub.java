package com.renbera.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the two FACTS hosts (the settings "facts_url" and "facts_auth_url" both name this
 * server):
 * - the sign-in host, an OAuth 2 authorization server: GET /connect/authorize answers a known
 *   client at once (as for a user already signed in there) with a redirect carrying a code;
 *   POST /connect/token exchanges the code (checking the PKCE verifier) or a refresh token for
 *   tokens. Clients come from stubs/data/facts/signin.json.
 * - the data host: /announcements/school and /announcements/class list the announcements of
 *   stubs/data/facts/announcements.json whose day (an offset from today) lies between the
 *   startDate and endDate asked for ("MM/dd/yyyy"); /announcements/{school|class}/{id} gives one
 *   announcement's text, 404 for an unknown id. /gradebook gives the family's students with their
 *   schools, courses, grade categories, grades and standards, from stubs/data/facts/gradebook.json.
 *   Every data request needs a token it issued (401).
 * - /parentsweb/{page}: the pages of the FACTS responsive web site.
 */
public class FactsStub {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private final SecureRandom random = new SecureRandom();

    /** Codes handed out and not yet exchanged: code -> the authorization request's parameters. */
    private final Map<String, Map<String, String>> codes = new LinkedHashMap<>();
    private final Map<String, Long> accessTokens = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();

    /** Every access token issued, in order. */
    public final List<String> issuedAccessTokens = new ArrayList<>();

    public void register(StubServer server) {
        server.route("/connect/authorize", this::authorize);
        server.route("/connect/token", this::token);
        server.route("/announcements/", this::announcements);
        server.route("/gradebook", this::gradebook);
        server.route("/parentsweb/", this::page);
    }

    private synchronized void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubServer.query(exchange);
        JsonObject client = client(query.get("client_id"));
        if (client == null || !client.get("redirect_uri").getAsString().equals(query.get("redirect_uri"))) {
            // Without a known client and its own redirect URI, there is nowhere safe to redirect to.
            StubServer.json(exchange, 400, "{\"error\":\"unauthorized_client\"}");
            return;
        }
        String redirect = query.get("redirect_uri") + "?";
        if (!"code".equals(query.get("response_type"))) {
            redirect += "error=unsupported_response_type";
        } else {
            String code = newToken();
            codes.put(code, query);
            redirect += "code=" + code;
        }
        if (query.get("state") != null) {
            redirect += "&state=" + URLEncoder.encode(query.get("state"), StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Location", redirect);
        exchange.sendResponseHeaders(302, -1);
    }

    private synchronized void token(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StubServer.send(exchange, 405, "text/plain", "Method not allowed");
            return;
        }
        Map<String, String> form = StubServer.form(new String(StubServer.body(exchange), StandardCharsets.UTF_8));
        String clientId = form.get("client_id");
        if (client(clientId) == null) {
            StubServer.json(exchange, 401, "{\"error\":\"invalid_client\"}");
            return;
        }
        if ("authorization_code".equals(form.get("grant_type"))) {
            // Codes wait here with no lifetime and stay usable until exchanged, whereas OAuth 2
            // recommends that authorization codes expire shortly after being issued.
            Map<String, String> request = codes.remove(form.get("code"));
            if (request == null || !clientId.equals(request.get("client_id"))
                    || !request.get("redirect_uri").equals(form.get("redirect_uri"))
                    || !verifierMatches(request, form.get("code_verifier"))) {
                StubServer.json(exchange, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            issueTokens(exchange, clientId, request.get("scope"));
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            if (!clientId.equals(refreshTokens.get(form.get("refresh_token")))) {
                StubServer.json(exchange, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            // The refresh grant echoes whatever scope the form sends and does not check it against
            // the scope first granted. OAuth 2 instead refuses any scope that was not originally
            // granted, and treats a missing scope as the original one.
            issueTokens(exchange, clientId, form.get("scope"));
        } else {
            StubServer.json(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
        }
    }

    private void issueTokens(HttpExchange exchange, String clientId, String scope) throws IOException {
        long seconds = JsonParser.parseString(StubServer.readData("facts/signin.json")).getAsJsonObject()
                .get("access_token_seconds").getAsLong();
        String accessToken = newToken();
        String refreshToken = newToken();
        accessTokens.put(accessToken, System.currentTimeMillis() + seconds * 1000);
        refreshTokens.put(refreshToken, clientId);
        issuedAccessTokens.add(accessToken);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", seconds);
        answer.addProperty("refresh_token", refreshToken);
        if (scope != null) {
            answer.addProperty("scope", scope);
        }
        StubServer.json(exchange, 200, answer.toString());
    }

    private void announcements(HttpExchange exchange) throws IOException {
        if (!signedIn(exchange)) {
            StubServer.json(exchange, 401, "{\"error\":\"invalid_token\"}");
            return;
        }
        String[] path = exchange.getRequestURI().getPath().substring("/announcements/".length()).split("/");
        JsonObject data = JsonParser.parseString(StubServer.readData("facts/announcements.json")).getAsJsonObject();
        if (!data.has(path[0]) || path.length > 2) {
            StubServer.json(exchange, 404, "{\"error\":\"not found\"}");
        } else if (path.length == 2) {
            detail(exchange, data.getAsJsonArray(path[0]), path[1]);
        } else {
            Map<String, String> query = StubServer.query(exchange);
            LocalDate start;
            LocalDate end;
            try {
                start = LocalDate.parse(query.get("startDate"), DATE);
                end = LocalDate.parse(query.get("endDate"), DATE);
            } catch (DateTimeParseException | NullPointerException e) {
                StubServer.json(exchange, 400, "{\"error\":\"startDate and endDate must be MM/dd/yyyy\"}");
                return;
            }
            JsonArray found = between(data.getAsJsonArray(path[0]), start, end);
            StubServer.json(exchange, 200, "school".equals(path[0]) ? bySchool(found).toString() : found.toString());
        }
    }

    private void gradebook(HttpExchange exchange) throws IOException {
        if (!signedIn(exchange)) {
            StubServer.json(exchange, 401, "{\"error\":\"invalid_token\"}");
        } else if (!"/gradebook".equals(exchange.getRequestURI().getPath())) {
            StubServer.json(exchange, 404, "{\"error\":\"not found\"}");
        } else {
            StubServer.json(exchange, 200, StubServer.readData("facts/gradebook.json"));
        }
    }

    private static void detail(HttpExchange exchange, JsonArray announcements, String id) throws IOException {
        for (JsonElement element : announcements) {
            JsonObject announcement = element.getAsJsonObject();
            if (announcement.get("announcementId").getAsString().equals(id)) {
                JsonObject detail = new JsonObject();
                detail.add("announcementId", announcement.get("announcementId"));
                detail.add("text", announcement.get("detail"));
                StubServer.json(exchange, 200, detail.toString());
                return;
            }
        }
        StubServer.json(exchange, 404, "{\"error\":\"announcement not found\"}");
    }

    /** The announcements dated from start to end, each with its beginDate and without the stand-in's own fields. */
    private static JsonArray between(JsonArray announcements, LocalDate start, LocalDate end) {
        JsonArray found = new JsonArray();
        for (JsonElement element : announcements) {
            JsonObject announcement = element.getAsJsonObject().deepCopy();
            LocalDate date = LocalDate.now().plusDays(announcement.remove("day").getAsLong());
            if (!date.isBefore(start) && !date.isAfter(end)) {
                announcement.remove("detail");
                announcement.addProperty("beginDate", date.format(DATE));
                found.add(announcement);
            }
        }
        return found;
    }

    /** District-wide announcements, then those of each school. */
    private static JsonObject bySchool(JsonArray announcements) {
        JsonArray global = new JsonArray();
        Map<String, JsonArray> schools = new LinkedHashMap<>();
        for (JsonElement element : announcements) {
            JsonObject announcement = element.getAsJsonObject();
            JsonElement isGlobal = announcement.remove("global");
            if (isGlobal != null && isGlobal.getAsBoolean()) {
                global.add(announcement);
            } else {
                schools.computeIfAbsent(announcement.get("schoolName").getAsString(), name -> new JsonArray()).add(announcement);
            }
        }
        JsonArray summaries = new JsonArray();
        for (Map.Entry<String, JsonArray> school : schools.entrySet()) {
            JsonObject summary = new JsonObject();
            summary.addProperty("schoolName", school.getKey());
            summary.add("announcements", school.getValue());
            summaries.add(summary);
        }
        JsonObject response = new JsonObject();
        response.add("globalSummaries", global);
        response.add("schoolSummaries", summaries);
        return response;
    }

    private void page(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().substring("/parentsweb/".length());
        StubServer.send(exchange, 200, "text/html; charset=utf-8",
                StubServer.readData("facts/parentsweb.html").replace("{{page}}", page));
    }

    private synchronized boolean signedIn(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Long expiry = authorization != null && authorization.startsWith("Bearer ")
                ? accessTokens.get(authorization.substring(7)) : null;
        return expiry != null && expiry > System.currentTimeMillis();
    }

    private static JsonObject client(String clientId) throws IOException {
        JsonArray clients = JsonParser.parseString(StubServer.readData("facts/signin.json")).getAsJsonObject().getAsJsonArray("clients");
        for (JsonElement client : clients) {
            if (client.getAsJsonObject().get("client_id").getAsString().equals(clientId)) {
                return client.getAsJsonObject();
            }
        }
        return null;
    }

    /** PKCE: the verifier must match the challenge sent with the authorization request, if one was. */
    private static boolean verifierMatches(Map<String, String> request, String verifier) {
        String challenge = request.get("code_challenge");
        if (challenge == null) {
            return true;
        }
        if (verifier == null) {
            return false;
        }
        // A challenge sent without code_challenge_method is checked as S256 here, whereas PKCE
        // treats a missing method as plain.
        if ("plain".equals(request.get("code_challenge_method"))) {
            return challenge.equals(verifier);
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return challenge.equals(Base64.getUrlEncoder().withoutPadding().encodeToString(hash));
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
