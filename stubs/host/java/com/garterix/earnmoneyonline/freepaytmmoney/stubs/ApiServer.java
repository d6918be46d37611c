/*
 * Stand-in for the app's API server (not the real server): a small JSON-over-HTTP server on
 * loopback, built on the JDK's com.sun.net.httpserver and Gson. It serves every URL in
 * GetServices under /api/, with settings and seed rows from a JSON data file
 * (stubs/api-data.json), and keeps all state (users, tokens, balances, questions, claims, counts)
 * in memory only. Every reply is {"flag","message","data"}.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    // The server's own copy of the key and IV; they match the app's services.EnclosedData.
    static final String KEY = "Gx7pQ2mL9vR4tW1z";
    static final String IV = "Nb3kD8sF6hJ0cY5e";

    static final DateTimeFormatter QUESTION_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.US);
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Endpoint name (the path after /api/) to its HTTP method. */
    static final Map<String, String> METHODS = new HashMap<>();
    static {
        for (String s : new String[]{"Android_Login", "HelpSupportRequest", "DailyCheckInCredit", "CreditCreateVideo"}) {
            METHODS.put(s, "POST");
        }
        for (String s : new String[]{"GetHelpSupport", "GetNotifications", "UserRedeemHistory", "GetDailyCheckIn",
                "GetCreateVideo", "Android_Todaytasktest"}) {
            METHODS.put(s, "GET");
        }
    }

    /** One account, keyed by its sign-in id. */
    static class User {
        String loginId, name, email, mobile, referralCode, token;
        int balance;
        boolean blocked;
        ZoneId zone = ZoneOffset.UTC;               // last time zone the user sent; UTC until then
        Map<String, Integer> videoComplete = new HashMap<>();
        Map<String, LocalDate> checkInClaimed = new HashMap<>();
        LocalDate offerDate;
        int offerChecks;
        List<JsonObject> help = new ArrayList<>();
        List<JsonObject> redeem = new ArrayList<>();

        LocalDate today() {
            return LocalDate.now(zone);
        }
    }

    /** A reply before it is written: HTTP status and the three JSON members. */
    static class Reply {
        final int code;
        final boolean flag;
        final String message;
        final JsonElement data;

        Reply(int code, boolean flag, String message, JsonElement data) {
            this.code = code;
            this.flag = flag;
            this.message = message;
            this.data = data;
        }
    }

    static Reply ok(String message, JsonElement data) {
        return new Reply(200, true, message, data);
    }

    static Reply no(String message) {
        return new Reply(200, false, message, null);
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject settings;
    private final JsonArray news, videoTasks, checkIns;
    private final List<User> users = new ArrayList<>();
    private int nextHelpId = 1;

    private ApiServer(HttpServer http, JsonObject root) {
        this.http = http;
        settings = obj(root, "settings");
        news = arr(root, "news");
        videoTasks = arr(root, "video_tasks");
        checkIns = arr(root, "checkins");
        JsonObject redeem = obj(root, "redeem"), help = obj(root, "help");
        for (JsonElement e : arr(root, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.loginId = str(o, "login_id");
            u.name = str(o, "name");
            u.email = str(o, "email");
            u.mobile = str(o, "mobile");
            u.referralCode = str(o, "referral_code");
            u.balance = num(o, "balance");
            u.token = str(o, "token");
            u.blocked = o.has("blocked") && o.get("blocked").getAsBoolean();
            for (Map.Entry<String, JsonElement> c : obj(o, "video_complete").entrySet()) {
                u.videoComplete.put(c.getKey(), c.getValue().getAsInt());
            }
            for (JsonElement r : arr(redeem, u.loginId)) u.redeem.add(r.getAsJsonObject());
            for (JsonElement h : arr(help, u.loginId)) {
                u.help.add(h.getAsJsonObject());
                nextHelpId = Math.max(nextHelpId, num(h.getAsJsonObject(), "id") + 1);
            }
            users.add(u);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ApiServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1:port (0 picks a free port, see port()), loads dataJson (the file's text) and starts. */
    public static ApiServer start(int port, String dataJson) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer server = new ApiServer(http, JsonParser.parseString(dataJson).getAsJsonObject());
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Whether a user is registered under loginId. */
    public boolean hasUser(String loginId) {
        for (User u : users) if (u.loginId.equals(loginId)) return true;
        return false;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String file = args.length > 1 ? args[1] : "stubs/api-data.json";
        String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        ApiServer server = start(port, json);
        System.out.println("ApiServer listening on http://127.0.0.1:" + server.port() + "/api/ (data " + file + ")");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith("/api/") ? path.substring(5).replaceAll("/+$", "") : "";
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                reply = route(ex.getRequestMethod(), name, auth, body);
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, false, "Server error: " + e, null);
        }
        JsonObject out = new JsonObject();
        out.addProperty("flag", reply.flag);
        out.addProperty("message", reply.message);
        out.add("data", reply.data); // null becomes JSON null
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Reply route(String method, String name, String auth, String body) {
        String expected = METHODS.get(name);
        if (expected == null) return new Reply(404, false, "Not found", null);
        if (!expected.equalsIgnoreCase(method)) return new Reply(405, false, "Method not allowed", null);
        JsonObject in = new JsonObject();
        if (!body.trim().isEmpty()) {
            try {
                JsonElement parsed = JsonParser.parseString(body);
                if (!parsed.isJsonObject()) return new Reply(400, false, "Bad JSON: an object is expected", null);
                in = parsed.getAsJsonObject();
            } catch (JsonParseException e) {
                return new Reply(400, false, "Bad JSON", null);
            }
        }
        try {
            if (name.equals("Android_Login")) return login(in);
            User u = userByToken(auth);
            if (u == null) return new Reply(401, false, "Please login again", null);
            if (u.blocked) return no("Your account is blocked");
            switch (name) {
                case "HelpSupportRequest": return helpRequest(u, in);
                case "GetHelpSupport": return ok("Success", list(u.help));
                case "GetNotifications": return ok("Success", news.deepCopy());
                case "UserRedeemHistory": return ok("Success", list(u.redeem));
                case "GetDailyCheckIn": return checkInList(u);
                case "DailyCheckInCredit": return checkInCredit(u, in);
                case "GetCreateVideo": return videoList(u);
                case "CreditCreateVideo": return videoCredit(u, in);
                default: return todayOffer(u);
            }
        } catch (IllegalArgumentException e) {
            return new Reply(400, false, "Invalid request data", null);
        }
    }

    // ---- endpoints ----

    private Reply login(JsonObject in) {
        String loginId = dec(in, "login_id").trim();
        String mobile = dec(in, "mobile_no").trim();
        String code = dec(in, "referral_code").trim();
        String name = dec(in, "full_name").trim();
        if (loginId.isEmpty()) return no("Login id is required");
        if (mobile.isEmpty()) return no("Please enter your mobile no");
        User u = null;
        for (User x : users) if (x.loginId.equals(loginId)) u = x;
        User referrer = null;
        if (!code.isEmpty()) {
            referrer = userByReferral(code);
            if (referrer == null || referrer == u) return no("Invalid referral code");
        }
        if (u == null) {
            u = new User();
            u.loginId = loginId;
            u.balance = num(settings, "join_coin");
            u.referralCode = newReferralCode(name, loginId);
            if (referrer != null) referrer.balance += num(settings, "referral_coin");
            users.add(u);
        }
        String email = dec(in, "email_id").trim();
        if (!name.isEmpty()) u.name = name;
        if (!email.isEmpty()) u.email = email;
        u.mobile = mobile;
        u.token = newToken();

        JsonObject user = new JsonObject();
        user.addProperty("final_balance", u.balance);
        user.addProperty("telegram_url", str(settings, "telegram_url"));
        user.addProperty("telegram_coin", num(settings, "telegram_coin"));
        user.addProperty("youtube_url", str(settings, "youtube_url"));
        user.addProperty("youtube_coin", num(settings, "youtube_coin"));
        user.addProperty("rs", num(settings, "rs"));
        user.addProperty("doller", num(settings, "doller"));
        user.addProperty("referral_code", u.referralCode);
        JsonObject data = new JsonObject();
        data.addProperty("token", u.token);
        data.addProperty("google_app_id", str(settings, "google_app_id"));
        data.add("user", user);
        for (String kind : new String[]{"g_banner", "g_interstitial", "g_video", "g_native"}) {
            data.add(kind, arr(settings, kind).deepCopy());
        }
        return ok("Login successful", data);
    }

    private Reply helpRequest(User u, JsonObject in) {
        String question = str(in, "question").trim();
        if (question.isEmpty()) return no("Please enter your query");
        JsonObject row = new JsonObject();
        row.addProperty("id", nextHelpId++);
        row.addProperty("question", question);
        row.addProperty("answer", "");
        row.addProperty("status", 0);
        row.addProperty("question_date", ZonedDateTime.now(u.zone).format(QUESTION_DATE));
        row.addProperty("answer_date", "");
        u.help.add(row);
        return ok("Your query has been submitted", row.deepCopy());
    }

    private Reply checkInList(User u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : checkIns) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("claimed", u.today().equals(u.checkInClaimed.get(str(row, "id"))));
            out.add(row);
        }
        return ok("Success", out);
    }

    private Reply checkInCredit(User u, JsonObject in) {
        String zone = dec(in, "time_zone").trim();
        String id = dec(in, "checkin_id").trim();
        JsonObject entry = findById(checkIns, id);
        if (entry == null) return no("Invalid check-in");
        try {
            u.zone = ZoneId.of(zone);
        } catch (RuntimeException e) {
            u.zone = ZoneOffset.UTC;
        }
        if (u.today().equals(u.checkInClaimed.get(id))) return no("You have already claimed this reward today");
        int coin = num(entry, "coin");
        u.balance += coin;
        u.checkInClaimed.put(id, u.today());
        JsonObject data = new JsonObject();
        data.addProperty("final_balance", u.balance);
        return ok("You got " + coin + " coins", data);
    }

    private Reply videoList(User u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : videoTasks) {
            JsonObject t = e.getAsJsonObject();
            String id = str(t, "id");
            int complete = u.videoComplete.getOrDefault(id, 0), total = num(t, "total");
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("title", str(t, "title"));
            row.addProperty("coin", str(t, "coin"));
            row.addProperty("complete", String.valueOf(complete));
            row.addProperty("total", String.valueOf(total));
            row.addProperty("remaining", String.valueOf(Math.max(0, total - complete)));
            row.addProperty("status", complete >= total ? "1" : "0");
            row.addProperty("type", str(t, "type"));
            row.addProperty("video_id", str(t, "video_id"));
            out.add(row);
        }
        return ok("Success", out);
    }

    private Reply videoCredit(User u, JsonObject in) {
        String id = dec(in, "task_id").trim();
        JsonObject task = findById(videoTasks, id);
        if (task == null) return no("Invalid task");
        int complete = u.videoComplete.getOrDefault(id, 0), total = num(task, "total"), coin = num(task, "coin");
        if (complete >= total) return no("Task already completed");
        complete++;
        u.videoComplete.put(id, complete);
        u.balance += coin;
        JsonObject data = new JsonObject();
        data.addProperty("final_balance", u.balance);
        data.addProperty("complete", complete);
        data.addProperty("remaining", total - complete);
        data.addProperty("total", total);
        data.addProperty("status", complete >= total ? 1 : 0);
        return ok("You got " + coin + " coins", data);
    }

    /** Each call counts one offer check for today; open while today's count is within the limit. */
    private Reply todayOffer(User u) {
        LocalDate today = u.today();
        if (!today.equals(u.offerDate)) {
            u.offerDate = today;
            u.offerChecks = 0;
        }
        u.offerChecks++;
        int limit = num(settings, "offer_tasks_per_day");
        if (u.offerChecks > limit) return no("Today's offer completed");
        JsonObject data = new JsonObject();
        data.addProperty("checks", u.offerChecks);
        data.addProperty("limit", limit);
        return ok("Offer is open", data);
    }

    // ---- helpers ----

    private User userByToken(String auth) {
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = auth.substring(7).trim();
        if (token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    private User userByReferral(String code) {
        for (User u : users) if (code.equalsIgnoreCase(u.referralCode)) return u;
        return null;
    }

    /** Up to three letters of the name (padded with X) and three digits from the login id; unique. */
    private String newReferralCode(String name, String loginId) {
        String letters = (name.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.US) + "XXX").substring(0, 3);
        int n = Math.floorMod(loginId.hashCode(), 1000);
        String code = letters + String.format(Locale.US, "%03d", n);
        while (userByReferral(code) != null) code = letters + String.format(Locale.US, "%03d", ++n);
        return code;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static JsonObject findById(JsonArray rows, String id) {
        for (JsonElement e : rows) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(r.deepCopy());
        return out;
    }

    /** Decrypts a hex field sent by the app; "" (or absent) stays "". Bad input -> IllegalArgumentException. */
    static String dec(JsonObject in, String field) {
        String hex = str(in, field).trim();
        if (hex.isEmpty()) return "";
        byte[] bytes = HexFormat.of().parseHex(hex);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(field, e);
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }
}
