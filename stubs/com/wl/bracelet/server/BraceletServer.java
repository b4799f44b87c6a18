// Stand-in for the app's backend, written for this project (no such server can be had here).
// It serves the endpoints the app's Retrofit services declare, keeps in memory what the app sends,
// and takes what a watch would produce from a seed JSON file given at start.
package com.wl.bracelet.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public class BraceletServer {
    static final Logger LOG = Logger.getLogger("BraceletServer");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A refused request: answered with code 2 and the message. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(String message) {
            this(2, message);
        }

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Route {
        Object handle(Request request);
    }

    public interface AuthedRoute {
        Object handle(Request request, Account account);
    }

    /** A user of the app. */
    public static class Account {
        public final int id;
        public String phone;
        public String password;
        public boolean closed;
        /** The profile the app edits (UserInfoBean's keys). */
        public final JsonObject info = new JsonObject();
        /** Ids of the devices bound to this account. */
        public final List<Integer> devices = new ArrayList<>();

        Account(int id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
            info.addProperty("id", String.valueOf(id));
            info.addProperty("username", phone);
            info.addProperty("mobile", phone);
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    public JsonObject seed;
    public final Map<String, Account> accounts = new HashMap<>();
    public final Map<String, Account> tokens = new HashMap<>();
    /** The last SMS code "sent" to each phone (the stand-in writes it to its log). */
    public final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The wards (elders, students, child-locator wearers) with StudentBean's keys; a device's student_id names one. */
    public final List<JsonObject> wards = new ArrayList<>();
    private int nextId = 1;

    public BraceletServer(JsonObject seed, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        load(seed);
    }

    /** Forgets all state and starts again from the given seed. */
    public synchronized void load(JsonObject seed) {
        this.seed = seed;
        routes.clear();
        accounts.clear();
        tokens.clear();
        smsCodes.clear();
        files.clear();
        wards.clear();
        seedArray("wards").forEach(ward -> wards.add(ward.getAsJsonObject().deepCopy()));
        nextId = 1;
        Accounts.register(this);
        FileStore.register(this);
        Messages.register(this);
        Health.register(this);
        AccountSettings.register(this);
        Devices.register(this);
        Safety.register(this);
        Chat.register(this);
        Family.register(this);
    }

    public static void main(String[] args) throws IOException {
        String seedFile = args.length > 0 ? args[0] : "seed/seed.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18080;
        JsonObject seed;
        try (Reader reader = java.nio.file.Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        BraceletServer server = new BraceletServer(seed, port).start();
        LOG.info("serving on http://localhost:" + server.port() + "/ with seed " + seedFile);
    }

    public BraceletServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public synchronized int nextId() {
        return nextId++;
    }

    /** A public endpoint. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** An endpoint for a logged-in user: the "token" header must name a live session. */
    public void authed(String path, AuthedRoute route) {
        routes.put(path, request -> route.handle(request, account(request)));
    }

    Account account(Request request) {
        Account account = tokens.get(request.header("token"));
        if (account == null) {
            throw new Failure(3, "登录已失效，请重新登录");
        }
        if (account.closed) {
            throw new Failure(3000, "账号已注销");
        }
        return account;
    }

    /** The seed's array under the given key (empty when the seed has none). */
    public JsonArray seedArray(String key) {
        JsonElement element = seed.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** A seeded device (watch) by its id, or null. */
    public JsonObject device(int id) {
        for (JsonElement device : seedArray("devices")) {
            if (device.getAsJsonObject().get("id").getAsInt() == id) {
                return device.getAsJsonObject();
            }
        }
        return null;
    }

    /** A ward by its id, or null. */
    public JsonObject ward(int id) {
        for (JsonObject ward : wards) {
            if (ward.get("id").getAsInt() == id) {
                return ward;
            }
        }
        return null;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        JsonObject envelope = new JsonObject();
        envelope.addProperty("time", now());
        synchronized (this) {
            try {
                Request request = new Request(exchange);
                if (path.startsWith("files/")) {
                    out = files.get(path.substring("files/".length()));
                    if (out == null) {
                        exchange.sendResponseHeaders(404, -1);
                        exchange.close();
                        return;
                    }
                    type = "application/octet-stream";
                    write(exchange, type, out);
                    return;
                }
                Route route = routes.get(path);
                if (route == null) {
                    throw new Failure("未知接口 " + path);
                }
                Object data = route.handle(request);
                envelope.addProperty("code", 1);
                envelope.addProperty("msg", "成功");
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                LOG.info(path + " ok");
            } catch (Failure failure) {
                envelope.addProperty("code", failure.code);
                envelope.addProperty("msg", failure.getMessage());
                LOG.info(path + " refused: " + failure.getMessage());
            }
        }
        write(exchange, type, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
