package com.renbera.stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the content hosts that the modules' feed URLs name: serves the RSS feeds, the
 * video feeds, their pages and thumbnails from the files under stubs/data/content/. In text files,
 * "{{root}}" is replaced by this server's root, so the links in a feed lead back here.
 */
public class ContentStub {

    private StubServer server;

    public void register(StubServer server) {
        this.server = server;
        server.route("/content/", this::serve);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            StubServer.send(exchange, 405, "text/plain", "Method not allowed");
            return;
        }
        File root = new File(StubServer.dataDir(), "content").getCanonicalFile();
        File file = new File(root, exchange.getRequestURI().getPath().substring("/content/".length())).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
            StubServer.send(exchange, 404, "text/plain", "Not found");
            return;
        }

        String name = file.getName();
        if (name.endsWith(".png")) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        String type = name.endsWith(".xml") ? "application/rss+xml" : name.endsWith(".json") ? "application/json" : "text/html";
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        StubServer.send(exchange, 200, type + "; charset=utf-8", text.replace("{{root}}", server.url()));
    }
}
