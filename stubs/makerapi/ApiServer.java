package makerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the maker's watch-face API server: serves GET /mwf/tabs (tab id to name, in catalogue order) and
 * GET /mwf/faces?capability=ID (that tab's faces) on 127.0.0.1 from stubs/makerapi/catalogue.json.
 */
public final class ApiServer {
    public static final String CATALOGUE = "stubs/makerapi/catalogue.json";

    private final HttpServer server;
    private final JsonArray tabs;

    private ApiServer(HttpServer server, JsonArray tabs) {
        this.server = server;
        this.tabs = tabs;
    }

    /** Starts on the given port, or on a free one for 0. */
    public static ApiServer start(int port) throws IOException {
        JsonArray tabs;
        try (Reader reader = Files.newBufferedReader(Paths.get(CATALOGUE), StandardCharsets.UTF_8)) {
            tabs = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("tabs");
        }
        ApiServer api = new ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), tabs);
        api.server.createContext("/mwf/tabs", api::tabs);
        api.server.createContext("/mwf/faces", api::faces);
        api.server.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mwf/";
    }

    public void stop() {
        server.stop(0);
    }

    private void tabs(HttpExchange exchange) throws IOException {
        JsonObject names = new JsonObject();
        for (JsonElement tab : tabs) {
            names.add(tab.getAsJsonObject().get("id").getAsString(), tab.getAsJsonObject().get("name"));
        }
        send(exchange, 200, names.toString());
    }

    private void faces(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        for (JsonElement tab : tabs) {
            if (("capability=" + tab.getAsJsonObject().get("id").getAsString()).equals(query)) {
                send(exchange, 200, tab.getAsJsonObject().get("faces").toString());
                return;
            }
        }
        send(exchange, 404, "{}");
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
