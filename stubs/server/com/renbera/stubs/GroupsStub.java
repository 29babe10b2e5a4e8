package com.renbera.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's groups API (JSON:API, token in X-A3-Web-Product-Token): the groups
 * with their members and leader, search, join requests, leaving, and the user's "manage" document
 * (groups, invites, requests). Starts from stubs/data/groups/groups.json; joins and leaves change
 * the members and requests kept here. Attributes are exactly those the app's model classes declare.
 */
public class GroupsStub {

    private static final String JSON_API = "application/vnd.api+json";

    /** Member id -> attributes. */
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    /** Group id -> attributes. */
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, String> leaders = new LinkedHashMap<>();
    /** Group id -> member ids. */
    public final Map<String, Set<String>> groupMembers = new LinkedHashMap<>();
    /** Pending requests to join a private group, each {id, group, user}. */
    public final List<Map<String, String>> requests = new ArrayList<>();
    private final JsonArray invites;
    private StubServer server;
    private int nextRequestId = 900;

    public GroupsStub() throws IOException {
        JsonObject data = JsonParser.parseString(StubServer.readData("groups/groups.json")).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject member = e.getAsJsonObject().deepCopy();
            members.put(member.remove("id").getAsString(), member);
        }
        for (JsonElement e : data.getAsJsonArray("groups")) {
            JsonObject group = e.getAsJsonObject();
            String id = group.get("id").getAsString();
            groups.put(id, group.getAsJsonObject("attributes"));
            leaders.put(id, group.get("leader").getAsString());
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement m : group.getAsJsonArray("members")) ids.add(m.getAsString());
            groupMembers.put(id, ids);
        }
        for (JsonElement e : data.getAsJsonArray("requests")) {
            JsonObject r = e.getAsJsonObject();
            addRequest(r.get("id").getAsString(), r.get("group").getAsString(), r.get("user").getAsString());
        }
        invites = data.getAsJsonArray("invites");
    }

    public void register(StubServer server) {
        this.server = server;
        server.route("/api/v1/groups", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String user = endUser(exchange.getRequestHeaders().getFirst("X-A3-Web-Product-Token"));
        if (user == null) {
            StubServer.send(exchange, 401, JSON_API, error("401", "Invalid product token"));
            return;
        }
        String[] path = exchange.getRequestURI().getPath().replaceAll("/+$", "").split("/");
        String method = exchange.getRequestMethod();
        // path: "", api, v1, groups, ...
        if (path.length == 4 && method.equals("GET")) {
            listGroups(exchange);
        } else if (path.length == 5 && path[4].equals("manage") && method.equals("GET")) {
            StubServer.send(exchange, 200, JSON_API, manageDocument(user));
        } else if (path.length == 6 && path[5].equals("requests") && method.equals("POST")) {
            join(exchange, path[4], user);
        } else if (path.length == 7 && path[4].equals("manage") && method.equals("DELETE")) {
            leave(exchange, path[5], path[6], user);
        } else {
            StubServer.send(exchange, 404, JSON_API, error("404", "Not found"));
        }
    }

    /** The end user the backend stand-in issued the token for, or null for an unknown token. */
    private String endUser(String token) {
        Map<String, String> issued = token == null ? null : server.area(BackendStub.class).tokens.get(token);
        return issued == null ? null : issued.get("end_user_id");
    }

    /** All groups, or those whose name or snippet holds the filter[...] query. */
    private void listGroups(HttpExchange exchange) throws IOException {
        String query = null;
        for (Map.Entry<String, String> e : StubServer.query(exchange).entrySet()) {
            if (e.getKey().startsWith("filter[")) query = e.getValue().toLowerCase(Locale.ROOT);
        }
        JsonArray data = new JsonArray();
        Set<String> included = new LinkedHashSet<>();
        for (String id : groups.keySet()) {
            JsonObject attributes = groups.get(id);
            if (query != null && !(text(attributes, "group_name").contains(query) || text(attributes, "snippet").contains(query))) {
                continue;
            }
            JsonObject relationships = new JsonObject();
            JsonArray memberRefs = new JsonArray();
            for (String member : groupMembers.get(id)) memberRefs.add(ref("group_member", member));
            relationships.add("members", linkage(memberRefs));
            relationships.add("leader", linkage(ref("group_member", leaders.get(id))));
            data.add(resource("groups", id, attributes, relationships));
            included.addAll(groupMembers.get(id));
            included.add(leaders.get(id));
        }
        JsonArray includedArray = new JsonArray();
        for (String member : included) {
            includedArray.add(resource("group_member", member, members.getOrDefault(member, new JsonObject()), null));
        }
        JsonObject document = new JsonObject();
        document.add("data", data);
        document.add("included", includedArray);
        StubServer.send(exchange, 200, JSON_API, document.toString());
    }

    /** An open group takes the user as a member; a private one keeps a pending request. */
    private void join(HttpExchange exchange, String groupId, String user) throws IOException {
        if (!groups.containsKey(groupId)) {
            StubServer.send(exchange, 404, JSON_API, error("404", "Group not found"));
            return;
        }
        String endUserId;
        try {
            endUserId = JsonParser.parseString(new String(StubServer.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonObject("attributes").get("end_user_id").getAsString();
        } catch (RuntimeException e) {
            StubServer.send(exchange, 400, JSON_API, error("400", "end_user_id is required"));
            return;
        }
        if (!endUserId.equals(user)) {
            StubServer.send(exchange, 403, JSON_API, error("403", "Not your request"));
            return;
        }
        String requestId = String.valueOf(nextRequestId++);
        if (groups.get(groupId).get("is_private").getAsBoolean()) {
            if (findRequest(groupId, user) == null) addRequest(requestId, groupId, user);
        } else {
            groupMembers.get(groupId).add(user);
        }
        Map<String, String> request = findRequest(groupId, user);
        JsonArray data = new JsonArray();
        data.add(requestResource(request != null ? request.get("id") : requestId, groupId, user));
        JsonObject document = new JsonObject();
        document.add("data", data);
        StubServer.send(exchange, 201, JSON_API, document.toString());
    }

    private void leave(HttpExchange exchange, String groupId, String endUserId, String user) throws IOException {
        if (!endUserId.equals(user)) {
            StubServer.send(exchange, 403, JSON_API, error("403", "Not your membership"));
            return;
        }
        Set<String> ids = groupMembers.get(groupId);
        if (ids == null || !ids.remove(endUserId)) {
            StubServer.send(exchange, 404, JSON_API, error("404", "Not a member of this group"));
            return;
        }
        StubServer.send(exchange, 204, JSON_API, "");
    }

    /** The user's groups, invites and pending requests as one end_user_group_data resource. */
    private String manageDocument(String user) {
        JsonArray groupRefs = new JsonArray();
        for (String id : groups.keySet()) {
            if (groupMembers.get(id).contains(user)) groupRefs.add(ref("groups", id));
        }
        JsonArray inviteRefs = new JsonArray();
        JsonArray requestRefs = new JsonArray();
        JsonArray included = new JsonArray();
        for (JsonElement e : invites) {
            JsonObject invite = e.getAsJsonObject();
            if (!invite.get("user").getAsString().equals(user)) continue;
            JsonObject attributes = new JsonObject();
            attributes.add("id", invite.get("group"));
            attributes.add("accepted_at", invite.get("accepted_at"));
            inviteRefs.add(ref("group_invite", invite.get("id").getAsString()));
            included.add(resource("group_invite", invite.get("id").getAsString(), attributes, null));
        }
        for (Map<String, String> request : requests) {
            if (!request.get("user").equals(user)) continue;
            requestRefs.add(ref("group_requests", request.get("id")));
            JsonObject resource = requestResource(request.get("id"), request.get("group"), null);
            included.add(resource);
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("end_user_id", user);
        JsonObject relationships = new JsonObject();
        relationships.add("groupInvites", linkage(inviteRefs));
        relationships.add("groupRequests", linkage(requestRefs));
        relationships.add("groups", linkage(groupRefs));
        JsonObject document = new JsonObject();
        document.add("data", resource("end_user_group_data", user, attributes, relationships));
        document.add("included", included);
        return document.toString();
    }

    /** A group_requests resource; the user relationship only where the reader knows group_member. */
    private static JsonObject requestResource(String id, String groupId, String user) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("id", groupId);
        JsonObject relationships = new JsonObject();
        relationships.add("group", linkage(ref("groups", groupId)));
        if (user != null) relationships.add("user", linkage(ref("group_member", user)));
        return resource("group_requests", id, attributes, relationships);
    }

    private void addRequest(String id, String group, String user) {
        Map<String, String> request = new LinkedHashMap<>();
        request.put("id", id);
        request.put("group", group);
        request.put("user", user);
        requests.add(request);
    }

    private Map<String, String> findRequest(String group, String user) {
        for (Map<String, String> r : requests) {
            if (r.get("group").equals(group) && r.get("user").equals(user)) return r;
        }
        return null;
    }

    private static String text(JsonObject attributes, String key) {
        JsonElement value = attributes.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().toLowerCase(Locale.ROOT);
    }

    private static JsonObject ref(String type, String id) {
        JsonObject ref = new JsonObject();
        ref.addProperty("type", type);
        ref.addProperty("id", id);
        return ref;
    }

    private static JsonObject linkage(JsonElement data) {
        JsonObject relationship = new JsonObject();
        relationship.add("data", data == null ? JsonNull.INSTANCE : data);
        return relationship;
    }

    private static JsonObject resource(String type, String id, JsonObject attributes, JsonObject relationships) {
        JsonObject resource = ref(type, id);
        resource.add("attributes", attributes);
        if (relationships != null) resource.add("relationships", relationships);
        return resource;
    }

    private static String error(String status, String title) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("title", title);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject document = new JsonObject();
        document.add("errors", errors);
        return document.toString();
    }
}
