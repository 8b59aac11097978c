/*
 * Stand-in for the app's backend, which can't be had here: the news REST API (base path /news/v1/), the
 * subscription check API (/mmapi/) and the trial-product API (/webhook/), all served by one small HTTP server on
 * loopback. Its answers are computed from an in-memory store seeded from seed.json beside this file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class Backend {
    /** The base paths of the three APIs; every route answers under each of them. */
    static final String[] PREFIXES = {"/news/v1/", "/mmapi/", "/webhook/"};

    private static Backend running;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Store store;
    private final List<Route> routes = new ArrayList<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/media");
        NewsRoutes.register(this);
        TrialRoutes.register(this);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Starts the server on the given loopback port (0 = any free one), with a freshly seeded store, and returns the
     * news API's base URL; while it runs, further calls just return that URL.
     */
    public static synchronized String start(int port) {
        try {
            if (running == null) running = new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.server.stop(0);
        running.executor.shutdownNow();
        running = null;
    }

    private static String root() {
        return "http://127.0.0.1:" + running.server.getAddress().getPort();
    }

    /** Base URL of the news API (RetrofitClient.baseUrl). */
    public static String baseUrl() {
        return root() + PREFIXES[0];
    }

    /** Base URL of the subscription check API (RetrofitClient.mediaceApi). */
    public static String mediaceUrl() {
        return root() + PREFIXES[1];
    }

    /** Base URL of the trial-product API (RetrofitClient.daldatixApi). */
    public static String daldatixUrl() {
        return root() + PREFIXES[2];
    }

    /** The last verification code the backend would have mailed or texted to this address, or null. */
    public static synchronized String sentCode(String to) {
        return running == null ? null : running.store.codes.get(to);
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req req);
    }

    private record Route(String method, String[] parts, Handler handler) {}

    /** Adds a route; pattern segments in braces bind path parameters, and "{*name}" binds the rest of the path. */
    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    /** An answer with its own status; the body is written as JSON. */
    record Reply(int status, JsonElement body) {}

    static Reply error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Reply(status, body);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/media/")) {
                sendImage(exchange, path.substring(7));
                return;
            }
            String rest = null;
            for (String prefix : PREFIXES) {
                if (path.startsWith(prefix)) rest = path.substring(prefix.length());
            }
            if (rest == null) rest = path.substring(1);
            Req req = new Req(exchange, rest);
            Object answer = null;
            boolean found = false;
            synchronized (store) {
                for (Route route : routes) {
                    if (route.method.equals(req.method) && req.match(route.parts)) {
                        req.user = store.userForToken(req.header("Authorization"));
                        answer = route.handler.handle(req);
                        found = true;
                        break;
                    }
                }
            }
            if (!found) reply = error(404, "not_found", "No such endpoint: " + req.method + " " + path);
            else if (answer == null) reply = error(404, "not_found", "Not found");
            else if (answer instanceof Reply r) reply = r;
            else reply = new Reply(200, (JsonElement) answer);
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            reply = error(400, "bad_request", "Bad request: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Media the seed names are plain placeholders: one solid colour per name. */
    private static void sendImage(HttpExchange exchange, String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    // ---------------------------------------------------------------- requests

    /** One request: method, path parameters, query and form fields, JSON body, headers and the signed-in user. */
    static final class Req {
        final String method;
        final String[] segments;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> path = new HashMap<>();
        JsonObject json;
        JsonObject user;
        private final HttpExchange exchange;

        Req(HttpExchange exchange, String rest) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            segments = rest.isEmpty() ? new String[0] : rest.split("/");
            parse(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (type.startsWith("application/json") && !body.isBlank()) json = JsonParser.parseString(body).getAsJsonObject();
                else if (!body.isBlank()) parse(body);
            }
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        boolean match(String[] parts) {
            path.clear();
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if (part.startsWith("{*")) {
                    if (i >= segments.length) return false;
                    path.put(part.substring(2, part.length() - 1),
                            URLDecoder.decode(String.join("/", List.of(segments).subList(i, segments.length)), StandardCharsets.UTF_8));
                    return true;
                }
                if (i >= segments.length) return false;
                if (part.startsWith("{")) path.put(part.substring(1, part.length() - 1), URLDecoder.decode(segments[i], StandardCharsets.UTF_8));
                else if (!part.equals(segments[i])) return false;
            }
            return parts.length == segments.length;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            return params.get(name);
        }

        int num(String name, int fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        /** The device token, from the form or query, or from the X-DEVICE-TOKEN header. */
        String device() {
            String token = params.get("device_token");
            return token != null ? token : header("X-DEVICE-TOKEN");
        }
    }
}
