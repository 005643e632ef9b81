// Stand-in for the app's backend REST API (not available here): a small HTTP server on loopback that
// serves every ApiInterface path under /v1/ with in-memory state. Tests drive it through the API and
// read or seed data through the public methods below (OTPs, payments, catalog data, settings).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The back end. Collections ("kinds") are named after their endpoints: patients (accounts and family
 * members), documents, medical-prescriptions, medical-histories, consultations, ratings,
 * notifications, patient-coupons, payments; catalog kinds: tags, body-systems, diseases, illnesses,
 * categories, chief-complaints, providers, doctors, coupons, products, banks, operators, agreements,
 * help, app-versions. All start empty; loadCatalogue() fills the catalog kinds.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Object NO_CONTENT = new Object();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** Fields filled in when a seeded item leaves them out (the app's DTOs need them). */
    private static final Map<String, String> DEFAULTS = Map.ofEntries(
            Map.entry("tags", "{status:1}"), Map.entry("body-systems", "{status:1}"),
            Map.entry("categories", "{status:1}"), Map.entry("diseases", "{status:1,isOther:false}"),
            Map.entry("illnesses", "{status:1,isOther:false}"),
            Map.entry("chief-complaints", "{status:1,isOther:false}"),
            Map.entry("providers", "{status:1,providerType:0,benefits:'',cost:'',providerMedicalSpecialty:[]}"),
            Map.entry("doctors", "{status:1,speciality:[],subSpeciality:[]}"),
            Map.entry("coupons", "{status:1,totalGenerated:0,totalRedeemed:0}"),
            Map.entry("products", "{status:1,paymentMethod:[],discount:false,amountDiscount:0,amountExchange:0,exchange:0,periodicity:0,currency:'USD'}"),
            Map.entry("agreements", "{status:1}"),
            Map.entry("medical-prescriptions", "{status:0,alternative:[]}"),
            Map.entry("consultations", "{status:0,action:[],document:[],appointmentType:0,appointmentStatus:0,appointmentRescheduledCount:0}"),
            Map.entry("notifications", "{status:1,type:0}"));

    /** Secrets and session data of a signed-up patient; the public profile lives in "patients". */
    static final class Account {
        String password;        // SHA-512 hex
        String otp;             // pending 6-digit code, null when none
        String checkedProvider; // provider id of the last subscriptions/check
    }

    final Map<String, LinkedHashMap<String, JsonObject>> db = new HashMap<>();
    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>(); // access token -> patient id
    final JsonObject settings = new JsonObject();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Routes routes = new Routes(this);
    private long seq;

    private BackendServer() throws IOException {
        settings.addProperty("fileUrl", "");
        settings.addProperty("trialPeriod", 7);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/v1/", this::handle);
        http.start();
    }

    // ---------------------------------------------------------------- test-facing API

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The pending OTP of the patient with this id, e-mail or identification number (null if none). */
    public synchronized String otpOf(String userIdOrEmail) {
        JsonObject p = findAccount(userIdOrEmail);
        return p == null ? null : accounts.get(str(p, "_id")).otp;
    }

    /** Marks a pending payment as paid and activates the subscription it pays for. */
    public synchronized void markPaymentPaid(String paymentId) {
        JsonObject pay = get("payments", paymentId);
        if (pay == null) throw new IllegalArgumentException("no payment " + paymentId);
        if (num(pay, "status") == 1) return;
        if (num(pay, "status") != 0) throw new IllegalStateException("payment " + paymentId + " was cancelled");
        pay.addProperty("status", 1);
        pay.addProperty("updatedAt", now());
        JsonObject p = get("patients", str(pay, "patient"));
        JsonObject sub = pay.getAsJsonObject("subscription").deepCopy();
        sub.addProperty("status", 1);
        // An operator subscription comes without the plan info a product's payment carries: it gets one.
        if (!sub.getAsJsonObject("provider").has("subscriptionInfo")) sub.getAsJsonObject("provider").add("subscriptionInfo", obj());
        JsonObject info = sub.getAsJsonObject("provider").getAsJsonObject("subscriptionInfo");
        if (info != null) {
            info.addProperty("status", "active");
            info.addProperty("startDate", now());
            info.addProperty("subscriptionDate", now());
        }
        p.add("subscription", sub);
        p.addProperty("updatedAt", now());
    }

    /**
     * Adds an item to a collection (catalog data such as "tags", "doctors", "coupons", or seeded
     * records such as "consultations", "notifications", "medical-prescriptions"). An _id is assigned
     * when missing, plus createdAt/updatedAt and the defaults the app's DTOs need. Returns the _id.
     */
    public synchronized String addCatalog(String kind, Map<String, ?> item) {
        return add(kind, GSON.toJsonTree(item).getAsJsonObject());
    }

    /**
     * Adds the catalogue a real back end holds for the app's jobs, from catalogue.json beside this
     * file: the app's provider with its specialities, doctors, chief complaints, tags, products,
     * banks, operators, agreements, help, coupon categories, partners' coupons and the app version; no
     * patients. Returns this server.
     */
    public synchronized BackendServer loadCatalogue() {
        try {
            String json = Files.readString(Path.of("stubs/server/backend/catalogue.json"));
            for (Map.Entry<String, JsonElement> kind : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                for (JsonElement item : kind.getValue().getAsJsonArray()) add(kind.getKey(), item.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private String add(String kind, JsonObject o) {
        String d = DEFAULTS.get(kind);
        if (d != null) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(d).getAsJsonObject().entrySet()) {
                if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
            }
        }
        return put(kind, o);
    }

    /** The live record (changes to it change the server state), or null. */
    public synchronized JsonObject record(String kind, String id) {
        return get(kind, id);
    }

    /** The live records of a collection, oldest first. */
    public synchronized List<JsonObject> records(String kind) {
        return all(kind);
    }

    /**
     * Server settings: "trialPeriod" (days, default 7), "fileUrl" (default ""), and optionally
     * "quickblox" (object), "s3BucketName", "s3IdentityPoolId", all sent as the login meta.
     */
    public synchronized void setSetting(String key, Object value) {
        settings.add(key, value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value));
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object res;
            Req req = new Req(ex);
            synchronized (this) {
                res = routes.dispatch(req);
            }
            if (res == NO_CONTENT) {
                code = 204;
                out = null;
            } else if (res instanceof FileBody f) {
                out = f.bytes;
                type = f.type;
                ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + f.name + "\"");
            } else {
                out = GSON.toJson((JsonElement) res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            code = e.code;
            out = errorBody(e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = errorBody("Internal error: " + e);
        }
        ex.getRequestBody().readAllBytes();
        if (out == null) {
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.getResponseHeaders().add("Content-Type", type);
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** The error shape the repositories parse: {"errors":{"messages":[msg]}}. */
    private static byte[] errorBody(String msg) {
        JsonArray messages = new JsonArray();
        messages.add(msg);
        return GSON.toJson(obj("errors", obj("messages", messages))).getBytes(StandardCharsets.UTF_8);
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError err(int code, String message) {
        return new ApiError(code, message);
    }

    record FileBody(String name, String type, byte[] bytes) {
    }

    /** One request: method, path segments after /v1/, query values and the JSON body. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String[] segs;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final List<String> params = new ArrayList<>();
        private JsonObject body;

        Req(HttpExchange ex) {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath().substring("/v1/".length());
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            segs = path.isEmpty() ? new String[0] : path.split("/", -1);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String part : raw.split("&")) {
                    if (part.isEmpty()) continue;
                    int eq = part.indexOf('=');
                    String k = decode(eq < 0 ? part : part.substring(0, eq));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(part.substring(eq + 1)));
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** Matches method and path; "*" segments are captured into params. */
        boolean at(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!method.equals(m) || p.length != segs.length) return false;
            params.clear();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) params.add(segs[i]);
                else if (!p[i].equals(segs[i])) return false;
            }
            return true;
        }

        String param(int i) {
            return params.get(i);
        }

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        int qi(String k, int def) {
            String v = q(k);
            try {
                return v == null ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw err(400, "Invalid " + k);
            }
        }

        /** All values of an array parameter sent as name, name[] or name[N]. */
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : query.entrySet()) {
                String k = e.getKey();
                if (k.equals(name) || k.startsWith(name + "[") && k.endsWith("]")) out.addAll(e.getValue());
            }
            return out;
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        JsonObject body() {
            if (body == null) {
                try {
                    String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                    JsonElement e = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
                    if (!e.isJsonObject()) throw err(400, "Body must be a JSON object");
                    body = e.getAsJsonObject();
                } catch (IOException | RuntimeException e) {
                    if (e instanceof ApiError a) throw a;
                    throw err(400, "Malformed JSON body");
                }
            }
            return body;
        }
    }

    // ---------------------------------------------------------------- store

    LinkedHashMap<String, JsonObject> table(String kind) {
        return db.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    JsonObject get(String kind, String id) {
        return id == null ? null : table(kind).get(id);
    }

    List<JsonObject> all(String kind) {
        return new ArrayList<>(table(kind).values());
    }

    /** Stores a record, giving it an _id and timestamps when missing; returns the _id. */
    String put(String kind, JsonObject o) {
        if (str(o, "_id").isEmpty()) o.addProperty("_id", newId());
        String t = now();
        if (!o.has("createdAt")) o.addProperty("createdAt", t);
        if (!o.has("updatedAt")) o.addProperty("updatedAt", t);
        table(kind).put(str(o, "_id"), o);
        return str(o, "_id");
    }

    JsonObject remove(String kind, String id) {
        return table(kind).remove(id);
    }

    JsonObject findAccount(String key) {
        if (key == null) return null;
        for (JsonObject p : all("patients")) {
            if (!accounts.containsKey(str(p, "_id"))) continue;
            if (key.equals(str(p, "_id")) || key.equalsIgnoreCase(str(p, "email"))
                    || key.equals(str(p, "identificationNumber"))) return p;
        }
        return null;
    }

    String newId() {
        return String.format("%08x%016x", Instant.now().getEpochSecond(), ++seq);
    }

    String newOtp() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return hex(b);
    }

    String newCode(int len) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(abc.charAt(random.nextInt(abc.length())));
        return sb.toString();
    }

    // ---------------------------------------------------------------- JSON and misc helpers

    static String now() {
        return ISO.format(Instant.now().truncatedTo(ChronoUnit.MILLIS));
    }

    static String plusDays(String iso, int days) {
        return ISO.format(Instant.parse(iso).plus(days, ChronoUnit.DAYS));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) set(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    /** Sets a field; null values are left out (the app's non-null fields then take their defaults). */
    static void set(JsonObject o, String k, Object v) {
        if (v == null) o.remove(k);
        else o.add(k, v instanceof JsonElement e ? e : GSON.toJsonTree(v));
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        if (!has(o, k)) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonPrimitive()) return 0;
        JsonPrimitive p = o.getAsJsonPrimitive(k);
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return (int) Double.parseDouble(p.getAsString());
        } catch (NumberFormatException e) {
            throw err(400, "Invalid " + k);
        }
    }

    static boolean bool(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean();
    }

    static JsonObject child(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static JsonArray list(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static String sha512Hex(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
