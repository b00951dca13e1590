package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the app's own backend (a server that can't be had): one small JDK HttpServer on loopback.
 * Config comes from its data file (stubs/server/data.json); what the app sends is kept in a state folder,
 * one JSON-lines file per kind ("feedback.jsonl", ...), read back at start. Endpoints are added by
 * modules (AppBackend: every ConfigApi call; later issues add theirs in {@link #start}).
 *
 * Command line: java -cp ... server.StandInServer [port 8866] [data file] [state folder]
 */
public class StandInServer {
    /** One endpoint: answers a request. */
    public interface Endpoint {
        Reply handle(Request request) throws Exception;
    }

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject data;
    private final File stateDir;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port, File dataFile, File stateDir) throws IOException {
        this.data = JsonParser.parseString(Files.readString(dataFile.toPath())).getAsJsonObject();
        this.stateDir = stateDir;
        stateDir.mkdirs();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::dispatch);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with every module's endpoints. */
    public static StandInServer start(int port, File dataFile, File stateDir) throws IOException {
        StandInServer server = new StandInServer(port, dataFile, stateDir);
        AppBackend.install(server);
        AlmanacBackend.install(server);
        ImageApi.install(server);
        CloudBackend.install(server);
        server.http.start();
        server.log("listening on " + server.baseUrl());
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/server/data.json");
        File stateDir = new File(args.length > 2 ? args[2] : "target/stand-in-server");
        start(port, dataFile, stateDir);
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the app's base URL (AppConfig / MMKV "baseUrl"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Adds an endpoint: method "GET"/"POST"/..., path without the leading slash ("api/feedback"); path "*" = any other path. */
    public void route(String method, String path, Endpoint endpoint) {
        routes.put(method + " " + path, endpoint);
    }

    /** The folder where the server keeps its state. */
    public File stateDir() {
        return stateDir;
    }

    /** The data file's object under this name (config the server hands out). */
    public JsonObject data(String name) {
        return data.getAsJsonObject(name);
    }

    /** Keeps a record of this kind (in memory and in the state folder). */
    public synchronized void save(String kind, JsonObject record) throws IOException {
        records(kind).add(record);
        Files.writeString(new File(stateDir, kind + ".jsonl").toPath(), GSON.toJson(record) + "\n",
                StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** The records of this kind kept so far, oldest first. */
    public synchronized List<JsonObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> {
            List<JsonObject> list = new ArrayList<>();
            File file = new File(stateDir, k + ".jsonl");
            try {
                if (file.exists()) {
                    for (String line : Files.readAllLines(file.toPath())) {
                        if (!line.isBlank()) list.add(JsonParser.parseString(line).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return list;
        });
    }

    /** The newest record of this kind that matches, or null. */
    public synchronized JsonObject find(String kind, Predicate<JsonObject> match) {
        List<JsonObject> list = records(kind);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (match.test(list.get(i))) return list.get(i);
        }
        return null;
    }

    /** A field of a JSON object as text, "" when absent or null. */
    public static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    /** Writes a line to the server's log (stdout), where a person running it reads it. */
    public void log(String line) {
        log.add(line);
        System.out.println("[stand-in-server] " + line);
    }

    public List<String> logLines() {
        return new ArrayList<>(log);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            Endpoint endpoint = routes.get(request.method + " " + request.path);
            if (endpoint == null) endpoint = routes.get(request.method + " *");
            reply = endpoint == null ? Reply.status(404, "text/plain", "not found: " + request.path)
                    : endpoint.handle(request);
        } catch (Exception e) {
            log("error: " + e);
            reply = Reply.status(500, "text/plain", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** One request: method, path (no leading slash), query parameters, headers and body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final HttpExchange exchange;
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            this.body = exchange.getRequestBody().readAllBytes();
        }

        /** A query parameter, "" when absent. */
        public String param(String name) {
            return query.getOrDefault(name, "");
        }

        /** The body as a JSON object (empty when there is none). */
        public JsonObject json() {
            if (body.length == 0) return new JsonObject();
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    /** One answer: HTTP status, content type and body. */
    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply status(int status, String contentType, String text) {
            return new Reply(status, contentType + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply json(Object value) {
            return status(200, "application/json", GSON.toJson(value));
        }

        /** The app's result envelope: {"code": code, "msg": msg, "data": data}. */
        public static Reply result(int code, String msg, Object data) {
            JsonObject out = new JsonObject();
            out.addProperty("code", code);
            out.addProperty("msg", msg);
            out.add("data", GSON.toJsonTree(data));
            return json(out);
        }

        public static Reply ok(Object data) {
            return result(200, "success", data);
        }

        public static Reply html(String html) {
            return status(200, "text/html", html);
        }
    }
}
