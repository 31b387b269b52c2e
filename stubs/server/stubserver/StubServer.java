/*
 * Stand-in for the app's backend, which can't be had here: a small in-memory server on this
 * machine (JDK HttpServer and Gson) that answers the paths of YJWLApi that the app calls with the
 * envelope that the app's HttpResponse reads ({"code":"200","msg":..,"data":..} on success, the
 * error's code and message otherwise). Paths under /stub/ are the stand-in's own: what a back
 * office or a shipper would do, and reading the SMS codes that it "sends".
 * Run alone: java -cp <test classes>:<gson jar> stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class StubServer {

    public static final String OK = "200";
    private static final String APP_JSON = resource("app.json");

    /** A failure that the app sees as the envelope's code and message. */
    public static class ApiError extends RuntimeException {
        final String code;
        final Object data;

        public ApiError(String code, String msg) {
            this(code, msg, null);
        }

        public ApiError(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One call: the JSON body, the query of a GET, the token header. */
    public static class Call {
        public final JsonObject body;
        public final Map<String, String> query;
        public final String token;

        Call(JsonObject body, Map<String, String> query, String token) {
            this.body = body;
            this.query = query;
            this.token = token;
        }

        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int integer(String name, int fallback) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        }

        /** The page that the body's page (from 0) and size (10 when not given) ask for. */
        public <T> List<T> page(List<T> all) {
            int size = integer("size", 10);
            return all.stream().skip((long) integer("page", 0) * size).limit(size).collect(Collectors.toList());
        }
    }

    public interface Route {
        Object handle(Call call);
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The pictures uploaded through the OSS stand-in, by object name. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private volatile boolean down;
    /** The Android version that the app config offers, as the back office publishes it. */
    private volatile int versionCode = 1;
    private volatile boolean forceUpdate;
    /** How many times the app's update has been downloaded. */
    public final java.util.concurrent.atomic.AtomicInteger downloads = new java.util.concurrent.atomic.AtomicInteger();
    public final Accounts accounts;

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        route("/lts/app", call -> appConfig());
        route("/stub/app/version", call -> {
            versionCode = Integer.parseInt(call.query.get("code"));
            forceUpdate = Boolean.parseBoolean(call.query.get("force"));
            return versionCode;
        });
        accounts = new Accounts(this);
        Company.routes(this);
        Lines.routes(this);
        Addresses.routes(this);
        Orders.routes(this);
        Security.routes(this);
        Wallet.routes(this);
        Employees.routes(this);
        Messages.routes(this);
        route("/lts/company/credential", call -> {
            accounts.user(call);
            Map<String, Object> credential = new HashMap<>();
            credential.put("accessKeyId", "stub-access-key");
            credential.put("accessKeySecret", "stub-secret");
            credential.put("securityToken", "stub-security-token");
            credential.put("callbackUrl", baseUrl() + "/oss/callback");
            credential.put("callbackHost", "127.0.0.1");
            credential.put("callbackBodyType", "application/json");
            return credential;
        });
        route("/stub/smsCode", call -> {
            String code = smsCodes.get(call.query.get("phone") + "/" + call.query.get("purpose"));
            if (code == null) {
                throw new ApiError("404", "no code was sent to this phone for this purpose");
            }
            return code;
        });
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** While down, every call fails with HTTP 503, as an unreachable backend would. */
    public void setDown(boolean down) {
        this.down = down;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The app config, with the pages' addresses on this server. */
    JsonElement appConfig() {
        JsonObject config = JsonParser.parseString(APP_JSON.replace("{base}", baseUrl())).getAsJsonObject();
        JsonObject android = config.getAsJsonObject("app").getAsJsonObject("android");
        android.addProperty("versionCode", versionCode);
        android.addProperty("forceUpdate", forceUpdate);
        return config;
    }

    /** The entry of the app config's lists whose address (without its query) is the path on this server. */
    JsonObject config(String path, String... lists) {
        for (String list : lists) {
            for (JsonElement entry : appConfig().getAsJsonObject().getAsJsonArray(list)) {
                for (String field : new String[]{"url", "bankIcon"}) {
                    JsonElement url = entry.getAsJsonObject().get(field);
                    if (url != null && url.getAsString().replaceFirst("\\?.*$", "").equals(baseUrl() + path)) {
                        return entry.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** Makes a new random six-digit code for the phone and purpose, "sends" it to the log. */
    public String sendSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "/" + purpose, code);
        System.out.println("[stub] SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** Checks a code sent for the phone and purpose; a code works once. */
    public void useSmsCode(String phone, String purpose, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(phone + "/" + purpose))) {
            throw new ApiError("s1001", "验证码错误");
        }
        smsCodes.remove(phone + "/" + purpose);
    }

    static String resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (down && !path.startsWith("/stub/")) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        if ("PUT".equals(exchange.getRequestMethod())) {
            ossPut(exchange);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && file(exchange, path)) {
            return;
        }
        Map<String, Object> envelope = new HashMap<>();
        try {
            Route route = routes.get(path);
            if (route == null) {
                throw new ApiError("404", "no such path: " + path);
            }
            JsonObject body = new JsonObject();
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement parsed = JsonParser.parseReader(reader);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            } catch (RuntimeException notJson) {
                // a GET or an empty body
            }
            Object data = route.handle(new Call(body, query(exchange), exchange.getRequestHeaders().getFirst("token")));
            envelope.put("code", OK);
            envelope.put("msg", "成功");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
            envelope.put("data", e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.put("code", "500");
            envelope.put("msg", "服务器错误");
        }
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * The backend's files: the stored pictures at their public addresses, a plain page for each
     * document and question of the app config (/page/<key>), a plain icon for each bank
     * (/img/<bankCode>.png), and the published Android version (the resource APK that the build
     * makes). Answers false for any other path.
     */
    private boolean file(HttpExchange exchange, String path) throws IOException {
        byte[] body;
        String type;
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (objects.containsKey(path.substring(1))) {
            body = objects.get(path.substring(1));
            type = name.endsWith(".png") ? "image/png" : "image/jpeg";
        } else if (path.startsWith("/page/") && config(path, "terms", "questions") != null) {
            String title = config(path, "terms", "questions").get("name").getAsString();
            body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>" + title + "的内容由后台维护。</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=UTF-8";
        } else if (path.startsWith("/img/") && config(path, "bankList") != null) {
            java.awt.image.BufferedImage icon = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = icon.createGraphics();
            g.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.7f, 0.8f)));
            g.fillRect(0, 0, 48, 48);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(icon, "png", png);
            body = png.toByteArray();
            type = "image/png";
        } else if (path.equals("/stub/download/app.apk")) {
            java.util.Properties build = new java.util.Properties();
            try (InputStream in = StubServer.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
                build.load(in);
            }
            body = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(build.getProperty("android_resource_apk")));
            type = "application/vnd.android.package-archive";
            downloads.incrementAndGet();
        } else {
            return false;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
        return true;
    }

    /** The public address of a stored picture, as the app loads it. */
    public String publicUrl(Object object) {
        return object == null ? null : baseUrl() + "/" + object;
    }

    /**
     * The OSS stand-in: keeps the uploaded object and, as OSS's upload callback would make the
     * backend do, files the picture under the uploader (x:token) by its kind (x:type).
     */
    private void ossPut(HttpExchange exchange) throws IOException {
        // The OSS client writes "//" before the object name, which reads as an authority: the raw
        // request target is taken as it is.
        String object = exchange.getRequestURI().toString().replaceFirst("\\?.*$", "").replaceFirst("^/+", "");
        byte[] data;
        try (InputStream in = exchange.getRequestBody()) {
            data = readAll(in);
        }
        int status = 200;
        String vars = exchange.getRequestHeaders().getFirst("x-oss-callback-var");
        try {
            if (vars != null) {
                JsonObject callbackVars = JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(vars),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                Accounts.Account user = accounts.user(new Call(new JsonObject(), new HashMap<>(), callbackVars.get("x:token").getAsString()));
                user.company().picture(user, callbackVars.get("x:type").getAsString(), object);
            }
            objects.put(object, data);
            System.out.println("[stub] stored " + object + " (" + data.length + " bytes)");
        } catch (RuntimeException e) {
            status = 403;
        }
        byte[] body = "{\"Status\":\"OK\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", java.util.UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub] backend stand-in at " + server.baseUrl());
    }
}
