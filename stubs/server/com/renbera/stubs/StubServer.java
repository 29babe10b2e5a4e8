package com.renbera.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's servers: the backend, the FACTS data and sign-in hosts and the CCB API,
 * as one small HTTP server on 127.0.0.1 (port chosen at start), run in-process by the tests and the
 * README's start. Each area's handlers live in their own class (listed in AREAS, each with a public
 * no-arg constructor and {@code register(StubServer)}); they answer from the data files under
 * stubs/data and from what clients sent before.
 */
public class StubServer {

    private static final String[] AREAS = {
            "com.renbera.stubs.BackendStub", "com.renbera.stubs.FactsStub", "com.renbera.stubs.CalendarStub",
            "com.renbera.stubs.CcbStub", "com.renbera.stubs.GroupsStub", "com.renbera.stubs.ProfileStub",
            "com.renbera.stubs.MessagingStub", "com.renbera.stubs.ContentStub"};

    private final HttpServer server;
    private final Map<String, Object> areas = new LinkedHashMap<>();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    }

    /** Starts the server with every area's handlers. */
    public static StubServer start() throws Exception {
        StubServer stub = new StubServer();
        for (String name : AREAS) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            Object area = type.getConstructor().newInstance();
            type.getMethod("register", StubServer.class).invoke(area, stub);
            stub.areas.put(type.getSimpleName(), area);
        }
        stub.server.start();
        return stub;
    }

    /** The area object registered under its simple class name, to inspect what it received. */
    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        return (T) areas.get(type.getSimpleName());
    }

    /** The server's root, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Handles every request whose path starts with the given prefix (such as "/api/v1/groups"). */
    public void route(String pathPrefix, HttpHandler handler) {
        server.createContext(pathPrefix, exchange -> {
            try {
                handler.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
    }

    // ---- helpers for the areas' handlers ----

    /** The folder of data files: stubs/data. */
    public static File dataDir() {
        File dir = new File("stubs/data");
        return dir.isDirectory() ? dir : new File(System.getProperty("user.dir"), "stubs/data");
    }

    public static String readData(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir(), name).toPath()), StandardCharsets.UTF_8);
    }

    public static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** The query parameters of the request, decoded. */
    public static Map<String, String> query(HttpExchange exchange) {
        return form(exchange.getRequestURI().getRawQuery());
    }

    /** Decodes a=b&c=d. */
    public static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * Decodes a multipart/form-data body: part name -> value. Text parts come as UTF-8; a file
     * part's value holds its raw bytes, one char per byte (ISO-8859-1), so
     * value.getBytes(StandardCharsets.ISO_8859_1) gives the file back. Used by any area whose
     * client posts multipart (e.g. an "encrypted_payload" part; see decrypt).
     */
    public static Map<String, String> multipart(HttpExchange exchange) throws IOException {
        Map<String, String> parts = new LinkedHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
        String body = new String(body(exchange), StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : body.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            boolean file = headers.contains("filename=");
            parts.put(name.group(1), file ? value
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return parts;
    }

    /**
     * Decrypts what the app's EncryptionUtility encrypted: Base64 of a 16-byte IV followed by
     * AES-256-CBC/PKCS5 cipher text, the key being SHA-256 of the passphrase in the system property
     * "encryption_key" (default "renbera-dev-key", the app's default setting). Throws on bad input.
     */
    public static String decrypt(String payload) throws Exception {
        byte[] data = java.util.Base64.getDecoder().decode(payload.trim());
        if (data.length < 32) throw new IllegalArgumentException("payload too short");
        String passphrase = System.getProperty("encryption_key", "renbera-dev-key");
        byte[] key = java.security.MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes(StandardCharsets.UTF_8));
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                new javax.crypto.spec.IvParameterSpec(data, 0, 16));
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }

    public static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public static void json(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json", body);
    }
}
