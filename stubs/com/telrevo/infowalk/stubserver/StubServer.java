// Stand-in for the app's backend (portal, task, task_video and train domains and the /api login
// calls): a small local HTTP server whose in-memory state is seeded from seed.json.
package com.telrevo.infowalk.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every endpoint the app calls, each answer computed from the state and the request.
 * Envelope {code, message, data} with code "0" for success; bare lists and raw bodies where the
 * client reads them so. A call without a valid auth-{userId} header answers code 401001.
 */
public class StubServer {

    /** In-memory state; the maps are keyed by id (tokens: token to user id). */
    public static class State {
        /**
         * The seed after ${base} and "now" dates are resolved; routes read their fixed lists
         * (versionCode, accessToken, cameraLabels, courseCategories, groups, cameras and others)
         * straight from it.
         */
        public JsonObject seed;
        /**
         * Each map is keyed by its objects' integer "id", in seed order, so lists built by walking
         * a map come out in that order unless a handler sorts them. The stored objects are the
         * ones inside seed, so changing a task also changes it there.
         */
        public final Map<Integer, JsonObject> users = new LinkedHashMap<>(), stores = new LinkedHashMap<>(),
                sheets = new LinkedHashMap<>(), tasks = new LinkedHashMap<>(), devices = new LinkedHashMap<>(),
                courses = new LinkedHashMap<>(), events = new LinkedHashMap<>();
        /**
         * Token to user id. Each login and renewal adds a token and none expires; logout removes
         * all of one user's tokens, reset removes every token.
         */
        public final Map<String, Integer> tokens = new LinkedHashMap<>();
        /** Learning progress per "userId:courseId". */
        public final Map<String, JsonObject> learning = new LinkedHashMap<>();
        /**
         * Both lists hold objects carrying a "userId", which mine() filters on.
         */
        public final List<JsonObject> certificates = new ArrayList<>(), pointRecords = new ArrayList<>();
        /** Uploaded files by returned path. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** Verification codes sent, by account. */
        public final Map<String, String> verCodes = new LinkedHashMap<>();
        /**
         * One counter for every id the server makes (tasks, devices, upload paths, certificates,
         * point records); it is pre-incremented, so the first new id is 10001, and reset() does
         * not set it back.
         */
        int nextId = 10000;
    }

    /**
     * Thrown from any handler or helper; handle() turns it into a failure body whose code is this
     * code and whose message is the exception's message.
     */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * One parsed request: p holds the segments the route's groups captured, in order; q the
     * decoded query; body the JSON object body or an empty one; uid and user are set only on AUTH
     * routes.
     */
    static class Req {
        String method, path, contentType;
        String[] p;
        Map<String, String> q = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        int uid;
        JsonObject user;

        /**
         * An empty value counts as absent, so "?keyword=" filters nothing.
         */
        String q(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        /**
         * A segment that is no integer answers code 406000 instead of a server error; "/task/abc"
         * gives the message "bad id abc".
         */
        int pid(int i) {
            try {
                return Integer.parseInt(p[i]);
            } catch (NumberFormatException e) {
                throw new Fail(406000, "bad id " + p[i]);
            }
        }
    }

    /**
     * A handler returns what the reply carries: a JsonElement or other object as data, a String,
     * null, or a byte[] that is sent as a PNG body.
     */
    interface H {
        Object handle(Req r) throws Exception;
    }

    /**
     * Bit flags combined with |. AUTH needs a logged-in user; RAW sends data bare instead of in
     * the envelope and gives failures a numeric code with status 400 or 401; RAW_OK keeps status
     * 200 for a RAW route's failures.
     */
    static final int AUTH = 1, RAW = 2, RAW_OK = 4;

    static class Route {
        String method;
        Pattern pattern;
        int flags;
        H h;
    }

    private static final Gson GSON = new Gson();
    /**
     * NOW must match the whole string, "now" followed by any run of signed offsets such as
     * "now+2d-3h"; OFFSET then picks those offsets out one by one.
     */
    private static final Pattern NOW = Pattern.compile("now((?:[+-]\\d+[dhm])*)");
    private static final Pattern OFFSET = Pattern.compile("([+-]\\d+)([dhm])");
    /**
     * Tried in registration order; the first route with the same method whose pattern matches the
     * whole path answers.
     */
    private final List<Route> routes = new ArrayList<>();
    private final State state = new State();
    private final HttpServer server;
    private final String base;
    private JsonObject seedJson;
    /**
     * Source of tokens and verification codes.
     */
    private final Random random = new Random();

    /**
     * HttpServer.create reports a port it cannot bind as an IOException, rethrown here unchecked.
     */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
    }

    public static void main(String[] args) {
        // The port comes from the system property stubserver.port, 8089 when unset.
        StubServer s = start(Integer.getInteger("stubserver.port", 8089));
        System.out.println("Stub server on " + s.base + " (set -Dinfowalk.server=" + s.base + ")");
    }

    private StubServer(int port) throws IOException {
        // Listens on loopback only; with port 0 the system picks a free port, which is why base
        // reads the port back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // seed.json is read from the classpath beside this class and kept unresolved, so every
        // reset can resolve its dates against the clock again.
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seedJson = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // State is seeded and routes registered before start(), so no request can reach a
        // half-built server.
        reset();
        routes();
        // One context for every path; handle() does the routing itself.
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The live state, not a copy; handle() holds its lock while a handler runs, so code changing
     * it from outside should lock it too.
     */
    public State state() {
        return state;
    }

    /** Drops every change and logged-in token: the state is seeded afresh. */
    public void reset() {
        // Taken under the state lock so a reset never interleaves with a request.
        synchronized (state) {
            for (Map<?, ?> m : new Map<?, ?>[]{state.users, state.stores, state.sheets, state.tasks, state.devices, state.courses,
                    state.events, state.tokens, state.learning, state.files, state.verCodes}) m.clear();
            state.certificates.clear();
            state.pointRecords.clear();
            // A fresh tree is built from seedJson each time, so "now+1d" means one day after this
            // reset.
            state.seed = resolve(seedJson, "").getAsJsonObject();
            seed();
        }
    }

    /**
     * Fills the maps and lists from state.seed; a section the seed lacks seeds nothing, since
     * arr() then gives an empty array.
     */
    private void seed() {
        JsonObject s = state.seed;
        // The second entry of each pair picks the target map through the chain below.
        for (String[] m : new String[][]{{"users", "u"}, {"stores", "s"}, {"sheets", "h"}, {"tasks", "t"}, {"devices", "d"}, {"courses", "c"}, {"events", "e"}}) {
            Map<Integer, JsonObject> map = m[1].equals("u") ? state.users : m[1].equals("s") ? state.stores : m[1].equals("h") ? state.sheets
                    : m[1].equals("t") ? state.tasks : m[1].equals("d") ? state.devices : m[1].equals("c") ? state.courses : state.events;
            // Keyed by the "id" member: two seed objects with one id leave the later one, and an
            // object without "id" lands under 0.
            for (JsonElement e : arr(s, m[0])) map.put(i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : arr(s, "certificates")) state.certificates.add(e.getAsJsonObject());
        for (JsonElement e : arr(s, "pointRecords")) state.pointRecords.add(e.getAsJsonObject());
        // Seed files are text kept as UTF-8 bytes; handle() serves each on a GET of "/" plus its
        // key.
        if (s.has("files")) for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("files").entrySet()) state.files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        for (JsonElement e : arr(s, "learning")) {
            JsonObject l = e.getAsJsonObject();
            // The same "userId:courseId" key that progress() builds.
            state.learning.put(i(l, "userId") + ":" + i(l, "courseId"), l);
        }
    }

    // ---------------------------------------------------------------- routes

    private void on(String method, String path, int flags, H h) {
        // The path is a regular expression in which each "{}" stands for one path segment; other
        // regex syntax such as "|" and "(?:...)?" works as written.
        Route r = new Route();
        r.method = method;
        // "/task/{}/start" becomes "/task/([^/]+)/start", which matches "/task/7/start" with p =
        // ["7"]; a group never spans a slash, so "/task/7/x/start" does not match.
        r.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
        r.flags = flags;
        r.h = h;
        routes.add(r);
    }

    /**
     * Paths are as handle() leaves them, any "/api" prefix already stripped.
     */
    private void routes() {
        // account and app (global domain, /api prefix accepted)
        on("POST", "/login", 0, this::login);
        on("POST", "/vercode", 0, this::verCode);
        on("POST", "/resetpwd", 0, this::resetPwd);
        // The seed value goes out as data in the envelope, whatever its JSON type.
        on("GET", "/versioncode", 0, r -> state.seed.get("versionCode"));
        on("GET", "/debugswitch", 0, r -> state.seed.get("debugSwitch"));
        // The new token is added beside the caller's old one, which stays valid.
        on("POST", "/token/renew", AUTH, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", issueToken(r.uid));
            return o;
        });
        on("POST", "/(?:users/)?logout", AUTH, r -> {
            // Drops every token of the caller, ending all of that user's sessions at once.
            state.tokens.values().removeIf(id -> id == r.uid);
            return null;
        });
        // Any logged-in user may read any user; an unknown id answers 100002.
        on("GET", "/user/{}", AUTH, r -> userView(need(state.users, r.pid(0), 100002)));
        // Two endpoints for one change, differing only in the body keys for the old and new
        // password.
        on("POST", "/updatepwd|/users/updatepassword", AUTH, r -> changePwd(r, "oldPassword", "newPassword"));
        on("POST", "/password/renew", AUTH, r -> changePwd(r, "oldPwd", "newPwd"));
        // task domain
        on("POST", "/tasks", AUTH, this::tasks);
        on("GET", "/task/{}", AUTH, r -> taskView(task(r)));
        on("DELETE", "/task/{}", AUTH, this::deleteTask);
        // This and the count below share needSubmit(), so taskCount always equals the length of
        // records.
        on("POST", "/tasks/needsubmit", AUTH, r -> {
            JsonObject o = new JsonObject();
            o.add("records", views(needSubmit(r)));
            return o;
        });
        on("POST", "/tasks/needsubmitcount", AUTH, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("taskCount", needSubmit(r).size());
            return o;
        });
        on("GET", "/task/{}/result", AUTH, r -> {
            JsonObject t = task(r);
            // A task gets "result" only from submit or correction submit, so before either this
            // answers 100014.
            if (!t.has("result")) throw new Fail(100014, "task result does not exist");
            return sheetResult(t, t.getAsJsonObject("result"));
        });
        // The sheet with no saved values.
        on("GET", "/task/{}/inspectionsheet", AUTH, r -> sheetResult(task(r), null));
        // move() steps: start and reset accept INIT or STARTED; complete picks its target status
        // from the task type.
        on("POST", "/task/{}/start", AUTH, r -> move(r, "INIT|STARTED", "STARTED"));
        on("POST", "/task/{}/reset", AUTH, r -> move(r, "INIT|STARTED", "INIT"));
        on("POST", "/task/{}/complete", AUTH, r -> move(r, "INIT|STARTED", null));
        on("POST", "/task/{}/correction/complete", AUTH, this::correctionComplete);
        on("POST", "/task/{}/submit", AUTH, this::submit);
        // On success the body is the bare text ok; RAW_OK makes a failure come back with status
        // 200 and a numeric code.
        on("POST", "/task/{}/correction/submit", AUTH | RAW | RAW_OK, this::correctionSubmit);
        // Answers a bare JSON array of the new task ids; failures get status 400 or 401.
        on("POST", "/tasks/batchcreate", AUTH | RAW, this::batchCreate);
        on("POST", "/oss/upload", AUTH, this::upload);
        on("GET", "/stores", AUTH, this::stores);
        on("POST", "/store/{}", AUTH, this::modifyStore);
        // A bare array of {id, name} for the users whose storeId equals the path id.
        on("GET", "/store/{}/users", AUTH | RAW, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject u : state.users.values()) if (i(u, "storeId") == r.pid(0)) a.add(idName(u));
            return a;
        });
        on("GET", "/groups/users", AUTH, this::groupsUsers);
        on("GET", "/inspectionsheets", AUTH, r -> {
            Set<Integer> ids = ints(r.q("inspectorIds"));
            JsonArray a = new JsonArray();
            for (JsonObject h : state.sheets.values()) {
                Set<Integer> own = ints(h.get("inspectorIds"));
                // A sheet without inspectorIds is offered to everyone, and without an inspectorIds
                // query every sheet is; otherwise the sheet needs one inspector in common with the
                // query.
                if (own.isEmpty() || ids.isEmpty() || !disjoint(own, ids)) a.add(idName(h));
            }
            return a;
        });
        // task_video domain
        on("GET", "/accesstoken", AUTH, r -> state.seed.get("accessToken"));
        on("POST", "/stores/videodevice", AUTH, this::videoStores);
        // Answers 100027 when the store has no device.
        on("GET", "/store/{}/device", AUTH, r -> deviceView(deviceOf(r.pid(0), true)));
        on("POST", "/store/{}/device/precreate", AUTH, this::precreate);
        on("GET", "/cameralabels", AUTH | RAW, r -> state.seed.get("cameraLabels"));
        on("POST", "/store/{}/device/bind", AUTH, this::bind);
        // train domain
        on("GET", "/?event/categories", AUTH | RAW, r -> state.seed.get("eventCategories"));
        on("GET", "/loginsuccesspoint", AUTH, this::loginPoint);
        on("GET", "/categories", AUTH, r -> {
            JsonArray a = new JsonArray();
            // Keeps categories whose parentId, as text, equals the categoryType query; without
            // that query q() gives null and the list comes back empty.
            for (JsonElement e : arr(state.seed, "courseCategories"))
                if (String.valueOf(i(e.getAsJsonObject(), "parentId")).equals(r.q("categoryType"))) a.add(idName(e.getAsJsonObject()));
            return a;
        });
        on("POST", "/courses/search", AUTH, this::coursesSearch);
        on("POST", "/courses/learningcourses", AUTH, this::learningCourses);
        on("GET", "/courses/learningrecord", AUTH, this::learningRecord);
        on("GET", "/events/mine/stat", AUTH, this::mineStat);
        on("GET", "/course/{}", AUTH, r -> {
            JsonObject c = course(r);
            // Opening the detail creates the caller's progress record, so the course counts as
            // IN_STUDY from then on, or STUDY_OVER when it has no chapters.
            progress(r.uid, i(c, "id"), true);
            return courseDetail(c, r.uid);
        });
        on("GET", "/course/{}/clickrate", AUTH, r -> {
            JsonObject c = course(r);
            // Each call adds one click; the new count goes out as a string.
            c.addProperty("clicks", i(c, "clicks") + 1);
            return String.valueOf(i(c, "clicks"));
        });
        on("GET", "/course/{}/chapter/{}/richtext", AUTH, r -> {
            JsonObject c = course(r), o = new JsonObject();
            // Opening a rich-text chapter ends it; the reply tells whether that earned a
            // certificate.
            o.addProperty("recieveCertificate", endChapter(r.uid, c, chapter(c, r.pid(1))));
            return o;
        });
        on("GET", "/course/{}/chapter/{}", AUTH, r -> {
            JsonObject c = course(r);
            return chapterView(c, chapter(c, r.pid(1)), r.uid);
        });
        on("POST", "/course/{}/chapter/{}/updateplaystatus", AUTH, r -> {
            JsonObject c = course(r), ch = chapter(c, r.pid(1));
            // Play time is kept per chapter id under lastPlayTime, replacing the previous value.
            progress(r.uid, i(c, "id"), true).getAsJsonObject("lastPlayTime").addProperty(String.valueOf(i(ch, "id")), i(r.body, "playtime"));
            // isEnd true also ends the chapter, with whatever points and certificate that brings.
            if (b(r.body, "isEnd")) endChapter(r.uid, c, ch);
            return null;
        });
        // The pattern has three groups; handle() drops those of the branch that did not match, so
        // p has one entry for a course exam and two for a chapter exam, which exam() tells apart
        // by length.
        on("GET", "/course/{}/exam|/course/{}/chapter/{}/exam", AUTH, this::exam);
        on("POST", "/course/{}/exam|/course/{}/chapter/{}/exam", AUTH, this::submitExam);
        on("GET", "/users/pointrecords", AUTH, r -> {
            List<JsonObject> l = mine(state.pointRecords, r.uid);
            // Newest first; createdAt is ISO UTC text, so text order is time order.
            l.sort(Comparator.comparing((JsonObject o) -> s(o, "createdAt")).reversed());
            return page(l, r.q);
        });
        on("GET", "/users/certificates", AUTH, r -> {
            // A userId query reads another user's certificates; a value that is no integer throws
            // NumberFormatException and answers 500.
            int uid = r.q("userId") != null ? Integer.parseInt(r.q("userId")) : r.uid;
            return page(mine(state.certificates, uid), r.q);
        });
        on("POST", "/events/search", AUTH, r -> events(r, false));
        on("POST", "/events/mine", AUTH, r -> events(r, true));
        on("GET", "/event/{}", AUTH, r -> eventView(event(r.pid(0)), r.uid));
        on("POST", "/event/{}/register", AUTH, this::register);
        on("POST", "/event/{}/unregister", AUTH, this::unregister);
        on("POST", "/qrscan", AUTH, this::qrscan);
        // the seed's pictures (banners, certificate templates): a plain placeholder PNG each
        on("GET", "/files/{}", RAW, r -> {
            // This route is RAW, so a name not ending in .png answers status 400 with code 404 in
            // the body.
            if (!r.p[0].endsWith(".png")) throw new Fail(404, "no such file " + r.p[0]);
            return placeholderPng();
        });
    }

    /**
     * A 256 by 180 image of one flat colour, encoded as PNG afresh for every request.
     */
    private static byte[] placeholderPng() throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(256, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new java.awt.Color(0xF5F0E1));
        g.fillRect(0, 0, 256, 180);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        // Runs of slashes collapse, so "/api//task//7" is read as "/api/task/7".
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        // "/api/tasks" and "/tasks" therefore reach the same route.
        if (path.startsWith("/api/")) path = path.substring(4);
        if (path.equals("/public/debug/switch")) path = "/debugswitch";
        // A GET whose path without its leading slash names a seeded or uploaded file gets those
        // bytes at once, before routing and without any login; no Content-Type is set.
        byte[] held = ex.getRequestMethod().equals("GET") ? state.files.get(path.substring(1)) : null;
        if (held != null) {
            ex.sendResponseHeaders(200, held.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(held);
            }
            return;
        }
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        r.raw = readAll(ex.getRequestBody());
        String query = ex.getRequestURI().getRawQuery();
        // Only pairs with a key before "=" are kept, so "a" and "=x" are dropped; a repeated key
        // keeps its last value.
        if (query != null) for (String kv : query.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) r.q.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
        }
        // Multipart bodies stay raw for upload(); any other body that parses to a JSON object
        // becomes body, while an array, a primitive or broken JSON leaves the empty object.
        if (r.raw.length > 0 && (r.contentType == null || !r.contentType.startsWith("multipart"))) {
            try {
                JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // a body that is no JSON object leaves the empty one
            }
        }
        Route route = null;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(path);
            if (rt.method.equals(r.method) && m.matches()) {
                route = rt;
                List<String> groups = new ArrayList<>();
                // Groups of an alternative that did not match are null and left out, so p holds
                // only the captured segments, in order.
                for (int g = 1; g <= m.groupCount(); g++) if (m.group(g) != null) groups.add(m.group(g));
                r.p = groups.toArray(new String[0]);
                break;
            }
        }
        int status = 200;
        String out;
        byte[] file = null;
        // Handlers read and change shared JsonObjects, so each runs under the state lock, one at a
        // time.
        synchronized (state) {
            try {
                if (route == null) throw new Fail(404, "no such endpoint " + r.method + " " + path);
                // Authentication runs before the handler, so a caller without a valid token never
                // reaches it.
                if ((route.flags & AUTH) != 0) authenticate(ex, r);
                Object data = route.h.handle(r);
                // A byte[] result is the PNG body; out is set only so it is assigned.
                if (data instanceof byte[]) {
                    file = (byte[]) data;
                    out = "";
                } else if ((route.flags & RAW) != 0) {
                    // A String goes out as is, not as a JSON string, so "ok" is sent as those two
                    // letters; anything else goes through Gson, and null gives the text null.
                    out = data instanceof String ? (String) data : GSON.toJson(data);
                } else {
                    JsonObject env = new JsonObject();
                    env.addProperty("code", "0");
                    env.addProperty("message", "success");
                    // Data is used as is when already a JsonElement, becomes a JSON string when a
                    // String, JSON null when null, and a Gson tree otherwise.
                    env.add("data", data instanceof JsonElement ? (JsonElement) data
                            : data == null ? null : data instanceof String ? new JsonPrimitive((String) data) : GSON.toJsonTree(data));
                    out = GSON.toJson(env);
                }
            } catch (Fail f) {
                JsonObject env = new JsonObject();
                // The code is a number on RAW routes and a string in the envelope, matching each
                // form's success body.
                boolean raw = route != null && (route.flags & RAW) != 0;
                if (raw) env.addProperty("code", f.code);
                else env.addProperty("code", String.valueOf(f.code));
                env.addProperty("message", f.getMessage());
                // No route gives 404; a RAW route without RAW_OK gives 401 for 401001 and 400 for
                // other codes; envelope and RAW_OK routes keep 200, so a wrong password at /login
                // answers 200 with code "100006".
                if (route == null) status = 404;
                else if (raw && (route.flags & RAW_OK) == 0) status = f.code == 401001 ? 401 : 400;
                out = GSON.toJson(env);
            } catch (Exception e) {
                status = 500;
                // Any other exception answers 500 with code 999999 and the exception text as
                // message, its double quotes turned into single ones.
                out = "{\"code\":999999,\"message\":\"" + String.valueOf(e).replace("\"", "'") + "\"}";
            }
        }
        byte[] bytes = file != null ? file : out.getBytes(StandardCharsets.UTF_8);
        // Only a byte[] result is labelled image/png; every other body, the bare ok included, is
        // labelled JSON.
        ex.getResponseHeaders().set("Content-Type", file != null ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void authenticate(HttpExchange ex, Req r) {
        // A valid header is named "auth-" plus a user id and carries a token issued to that same
        // user, who must still exist: a token issued to user 7 passes as auth-7 but not as auth-8.
        // The first match wins and only each header's first value is tried.
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            // Names are lowered first because the server may hand them over in another
            // capitalisation.
            String name = h.getKey().toLowerCase();
            if (!name.startsWith("auth-") || h.getValue().isEmpty()) continue;
            Integer uid = state.tokens.get(h.getValue().get(0));
            if (uid != null && name.equals("auth-" + uid) && state.users.containsKey(uid)) {
                r.uid = uid;
                r.user = state.users.get(uid);
                return;
            }
        }
        // No header matched: envelope routes answer 200 with code "401001", RAW routes without
        // RAW_OK status 401.
        throw new Fail(401001, "login expired");
    }

    // ---------------------------------------------------------------- account

    private String issueToken(int uid) {
        // Hex of a random long followed by hex of System.nanoTime(); it stays valid until logout
        // or reset.
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        state.tokens.put(token, uid);
        return token;
    }

    /**
     * Matches either the account name or the mobile number and returns the first user in map
     * order; a null account matches nobody.
     */
    private JsonObject userByAccount(String account) {
        for (JsonObject u : state.users.values())
            if (account != null && (account.equals(s(u, "account")) || account.equals(s(u, "mobile")))) return u;
        return null;
    }

    /**
     * Checks in order: unknown account or wrong password (100006), disabled user (100003), then
     * role.
     */
    private Object login(Req r) {
        JsonObject u = userByAccount(s(r.body, "account"));
        if (u == null || !s(u, "password").equals(s(r.body, "password"))) throw new Fail(100006, "wrong account or password");
        if (b(u, "disabled")) throw new Fail(100003, "user disabled");
        String role = s(r.body, "role");
        // A given role must agree with isStoreManager: "STORE_MANAGER" needs a store manager, any
        // other role a user who is not one; no role skips the check.
        if (role != null && role.equals("STORE_MANAGER") != b(u, "isStoreManager")) throw new Fail(100002, "role does not exist");
        JsonObject o = userView(u);
        o.addProperty("userId", i(u, "id"));
        o.addProperty("token", issueToken(i(u, "id")));
        o.addProperty("isStoreManager", b(u, "isStoreManager"));
        o.addProperty("isPrimary", b(u, "isPrimary"));
        // The store is added only when the user's storeId names a known store.
        if (state.stores.containsKey(i(u, "storeId"))) o.add("store", storeView(state.stores.get(i(u, "storeId"))));
        return o;
    }

    private Object verCode(Req r) {
        JsonObject u = userByAccount(s(r.body, "account"));
        if (u == null || !s(u, "mobile").equals(s(r.body, "mobile"))) throw new Fail(100000, "mobile not registered");
        // Six digits with leading zeros, so 42 becomes "000042"; a later request replaces it, and
        // it is not sent back, only kept in state.verCodes.
        state.verCodes.put(s(u, "account"), String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    private Object resetPwd(Req r) {
        JsonObject u = userByAccount(s(r.body, "account"));
        if (u == null || !s(u, "mobile").equals(s(r.body, "mobile"))) throw new Fail(100000, "mobile not registered");
        // Looked up under the account of the user found, so a mobile number given as account still
        // finds the code.
        String code = state.verCodes.get(s(u, "account"));
        if (code == null) throw new Fail(100005, "verification code expired");
        if (!code.equals(s(r.body, "verificationCode"))) throw new Fail(100004, "wrong verification code");
        if (s(r.body, "password") == null) throw new Fail(406001, "password missing");
        // Removed only after every check passed, so a wrong code leaves it usable and a right one
        // works once.
        state.verCodes.remove(s(u, "account"));
        u.addProperty("password", s(r.body, "password"));
        return null;
    }

    private Object changePwd(Req r, String oldKey, String newKey) {
        // The old password must match exactly; the new one must be present and not empty.
        if (!s(r.user, "password").equals(s(r.body, oldKey))) throw new Fail(100001, "wrong old password");
        if (s(r.body, newKey) == null || s(r.body, newKey).isEmpty()) throw new Fail(406001, "new password missing");
        r.user.addProperty("password", s(r.body, newKey));
        // An empty object, so data is {} rather than null.
        return new JsonObject();
    }

    private JsonObject userView(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "account", "mobile", "type", "enterpriseId"}) o.add(k, u.get(k));
        return o;
    }

    // ---------------------------------------------------------------- tasks

    private JsonObject task(Req r) {
        return need(state.tasks, r.pid(0), 100013);
    }

    private JsonObject taskView(JsonObject t) {
        // A deep copy, so the removals and additions below never touch the stored task.
        JsonObject v = t.deepCopy();
        for (String k : new String[]{"result", "sheetId", "storeId", "operatorId"}) v.remove(k);
        JsonArray as = new JsonArray();
        // Assignee ids become {id, name}; ids without a user are left out.
        for (int id : ints(t.get("assignees"))) if (state.users.containsKey(id)) as.add(idName(state.users.get(id)));
        v.add("assignees", as);
        if (state.users.containsKey(i(t, "operatorId"))) v.add("operator", idName(state.users.get(i(t, "operatorId"))));
        if (state.stores.containsKey(i(t, "storeId"))) v.add("targetStore", storeView(state.stores.get(i(t, "storeId"))));
        JsonObject sheet = state.sheets.get(i(t, "sheetId"));
        v.addProperty("questionnaire", sheet == null ? "" : s(sheet, "name"));
        String status = s(t, "status");
        // Late only while INIT or STARTED with a readable finishDate before now; a missing or
        // unreadable date counts as on time.
        boolean late = status.matches("INIT|STARTED") && before(s(t, "finishDate"), System.currentTimeMillis());
        v.addProperty("expireStatus", late ? "EXPIRE" : "NORMAL");
        JsonObject corr = correction(t);
        // The correction is late when the task is NEED_FIX, its first correction is not COMPLETE
        // and that correction's endAt has passed.
        v.addProperty("correctionExpireStatus", corr != null && status.equals("NEED_FIX") && !"COMPLETE".equals(s(corr, "status"))
                && before(s(corr, "endAt"), System.currentTimeMillis()) ? "EXPIRE" : "NORMAL");
        // Absent lists go out as empty arrays, so the client always gets arrays.
        if (!v.has("correction")) v.add("correction", new JsonArray());
        if (!v.has("feedbackTasksReasons")) v.add("feedbackTasksReasons", new JsonArray());
        return v;
    }

    private JsonArray views(List<JsonObject> tasks) {
        JsonArray a = new JsonArray();
        for (JsonObject t : tasks) a.add(taskView(t));
        return a;
    }

    /**
     * Only the first correction entry counts; a task without one gives null.
     */
    private JsonObject correction(JsonObject t) {
        JsonArray c = arr(t, "correction");
        return c.size() > 0 ? c.get(0).getAsJsonObject() : null;
    }

    /**
     * Involved means listed as an assignee or recorded as operator.
     */
    private boolean involves(JsonObject t, int uid) {
        return ints(t.get("assignees")).contains(uid) || i(t, "operatorId") == uid;
    }

    /**
     * Filters by status, scope type, store, date window and keyword, sorts, then pages; count and
     * hasTaskClient cover all matches, not just the page.
     */
    private Object tasks(Req r) {
        JsonObject b = r.body;
        Set<String> statuses = strings(b.get("statuses"));
        String type = s(b, "type") == null ? "PERSON" : s(b, "type");
        int clientId = i(b, "clientId");
        String keyword = s(b, "keyword");
        Set<Integer> myGroups = ints(r.user.get("groupIds"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : state.tasks.values()) {
            String st = s(t, "status");
            boolean todo = st.matches("INIT|STARTED|OVERDUE");
            // An empty statuses set keeps every status. Asking for NEED_UPLOAD also keeps the
            // to-do statuses, so ["NEED_UPLOAD"] returns INIT, STARTED, OVERDUE and NEED_UPLOAD
            // tasks.
            if (!statuses.isEmpty() && !statuses.contains(st) && !(todo && statuses.contains("NEED_UPLOAD"))) continue;
            int store = i(t, "storeId");
            boolean ok;
            // TEAM keeps tasks with an assignee sharing a group with the caller; STORE, tasks at
            // the caller's store that involve the caller; STORETEAM, every task at that store; any
            // other type, the default PERSON included, tasks involving the caller.
            switch (type) {
                case "TEAM":
                    ok = false;
                    for (int id : ints(t.get("assignees"))) if (state.users.containsKey(id) && !disjoint(myGroups, ints(state.users.get(id).get("groupIds")))) ok = true;
                    break;
                case "STORE":
                    ok = store == i(r.user, "storeId") && involves(t, r.uid);
                    break;
                case "STORETEAM":
                    ok = store == i(r.user, "storeId");
                    break;
                default:
                    ok = involves(t, r.uid);
            }
            // A clientId of 0 or none means any store.
            if (!ok || (clientId != 0 && store != clientId) || !inWindow(t, s(b, "startDate"), s(b, "endDate"))) continue;
            if (keyword != null) {
                JsonObject sh = state.sheets.get(i(t, "sheetId")), so = state.stores.get(store);
                // The keyword is sought in store name, store code and sheet name joined into one
                // text, so it can also match across their joins.
                String text = (so == null ? "" : s(so, "name") + s(so, "code")) + (sh == null ? "" : s(sh, "name"));
                if (!text.contains(keyword)) continue;
            }
            found.add(t);
        }
        // Latest startDate first; "yyyy-MM-dd HH:mm:ss" text sorts in time order.
        found.sort(Comparator.comparing((JsonObject t) -> s(t, "startDate")).reversed());
        JsonObject o = new JsonObject();
        o.addProperty("count", found.size());
        JsonArray page = new JsonArray();
        for (JsonElement e : page(found, b)) page.add(taskView(e.getAsJsonObject()));
        o.add("tasks", page);
        // Each existing store appears once, in the order its first task has in the sorted list.
        Set<Integer> seen = new HashSet<>();
        JsonArray clients = new JsonArray();
        for (JsonObject t : found) if (seen.add(i(t, "storeId")) && state.stores.containsKey(i(t, "storeId")))
            clients.add(storeView(state.stores.get(i(t, "storeId"))));
        o.add("hasTaskClient", clients);
        return o;
    }

    /** Task dates overlap [start, end]; only the date parts are compared, an unreadable bound is open. */
    private boolean inWindow(JsonObject t, String start, String end) {
        // A task is kept when it starts on or before the window's end day and finishes on or after
        // its start day; the days compare as text, which gives time order only for the yyyy-MM-dd
        // form.
        String from = day(start), to = day(end), ts = day(s(t, "startDate")), tf = day(s(t, "finishDate"));
        return (to == null || ts == null || ts.compareTo(to) <= 0) && (from == null || tf == null || tf.compareTo(from) >= 0);
    }

    /**
     * Tasks waiting for the caller, as operator, to upload: NEED_UPLOAD, CHECK_NEED_UPLOAD, or
     * NEED_FIX whose correction is marked COMPLETE.
     */
    private List<JsonObject> needSubmit(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : state.tasks.values()) {
            String st = s(t, "status");
            JsonObject c = correction(t);
            boolean waits = st.matches("NEED_UPLOAD|CHECK_NEED_UPLOAD") || (st.equals("NEED_FIX") && c != null && "COMPLETE".equals(s(c, "status")));
            if (waits && i(t, "operatorId") == r.uid && inWindow(t, s(r.body, "startDate"), s(r.body, "endDate"))) l.add(t);
        }
        return l;
    }

    /**
     * from is a regex over the current status; to null means complete.
     */
    private Object move(Req r, String from, String to) {
        JsonObject t = task(r);
        if (!s(t, "status").matches(from)) throw new Fail(100010, "task cannot be changed in status " + s(t, "status"));
        if (!involves(t, r.uid)) throw new Fail(403000, "not an assignee of this task");
        if (to == null) {
            // Completing a NEED_CHECK task leads to CHECK_NEED_UPLOAD, any other to NEED_UPLOAD,
            // and completedDate is stamped in local time.
            to = "NEED_CHECK".equals(s(t, "type")) ? "CHECK_NEED_UPLOAD" : "NEED_UPLOAD";
            t.addProperty("completedDate", format(System.currentTimeMillis(), false));
        }
        t.addProperty("status", to);
        // Reset clears the operator; start and complete make the caller the operator, the one user
        // submit() later accepts.
        if (to.equals("INIT")) t.remove("operatorId");
        else t.addProperty("operatorId", r.uid);
        return null;
    }

    private Object deleteTask(Req r) {
        JsonObject t = task(r);
        // The creator check comes first, so anyone else gets 403000 even for a started task.
        if (i(t, "creator") != r.uid) throw new Fail(403000, "only the creator may delete a task");
        if (!s(t, "status").equals("INIT")) throw new Fail(100010, "only a task not started can be deleted");
        state.tasks.remove(i(t, "id"));
        return null;
    }

    private Object correctionComplete(Req r) {
        JsonObject t = task(r), c = correction(t);
        if (!s(t, "status").equals("NEED_FIX") || c == null) throw new Fail(100010, "task needs no correction");
        if (i(t, "operatorId") != r.uid) throw new Fail(403000, "not the operator of this task");
        // Only the correction is marked; the task stays NEED_FIX, which is what makes needSubmit()
        // list it.
        c.addProperty("status", "COMPLETE");
        return null;
    }

    /**
     * Each questionId must be a detail id of the task's sheet; empty content passes, and a task
     * whose sheet is gone answers 100012.
     */
    private void checkContent(JsonObject t, JsonArray content) {
        Set<Integer> ids = new HashSet<>();
        JsonObject sheet = need(state.sheets, i(t, "sheetId"), 100012);
        for (JsonElement g : arr(sheet, "inspectionQuestions"))
            for (JsonElement d : arr(g.getAsJsonObject(), "details")) ids.add(i(d.getAsJsonObject(), "id"));
        for (JsonElement e : content)
            if (!ids.contains(i(e.getAsJsonObject(), "questionId"))) throw new Fail(406002, "unknown question " + e.getAsJsonObject().get("questionId"));
    }

    /**
     * Accepts only a task waiting for upload whose operator is the caller.
     */
    private Object submit(Req r) {
        JsonObject t = task(r);
        if (!s(t, "status").matches("NEED_UPLOAD|CHECK_NEED_UPLOAD")) throw new Fail(100010, "task is not waiting for upload");
        if (i(t, "operatorId") != r.uid) throw new Fail(403000, "not the operator of this task");
        checkContent(t, arr(r.body, "content"));
        JsonObject res = new JsonObject();
        res.add("content", arr(r.body, "content"));
        // The four texts default to "" when absent.
        for (String k : new String[]{"inspectorSign", "contactSign", "abandonReason", "remark"})
            res.addProperty(k, s(r.body, k) == null ? "" : s(r.body, k));
        // A new result replaces any earlier one whole.
        t.add("result", res);
        // NEED_UPLOAD goes to UPLOAD and CHECK_NEED_UPLOAD to CHECK_UPLOAD.
        t.addProperty("status", s(t, "status").equals("NEED_UPLOAD") ? "UPLOAD" : "CHECK_UPLOAD");
        return null;
    }

    /**
     * Needs no earlier correction complete call; it marks the correction COMPLETE itself.
     */
    private Object correctionSubmit(Req r) {
        JsonObject t = task(r), c = correction(t);
        if (!s(t, "status").equals("NEED_FIX") || c == null) throw new Fail(100010, "task needs no correction");
        if (i(t, "operatorId") != r.uid) throw new Fail(403000, "not the operator of this task");
        JsonArray content = arr(r.body, "content");
        checkContent(t, content);
        if (!t.has("result")) t.add("result", new JsonObject());
        // Old answers to questions not sent again come first, then the new ones: old q1, q2, q3
        // with new q2 give q1, q3, q2.
        JsonArray old = arr(t.getAsJsonObject("result"), "content"), merged = new JsonArray();
        Set<Integer> fixed = new HashSet<>();
        for (JsonElement e : content) fixed.add(i(e.getAsJsonObject(), "questionId"));
        for (JsonElement e : old) if (!fixed.contains(i(e.getAsJsonObject(), "questionId"))) merged.add(e);
        merged.addAll(content);
        t.getAsJsonObject("result").add("content", merged);
        c.addProperty("status", "COMPLETE");
        t.addProperty("status", "ALREADY_FIX");
        return "ok";
    }

    /** The sheet of a task as TaskResultNew, with each question's saved values when a result is given. */
    private JsonObject sheetResult(JsonObject t, JsonObject result) {
        JsonObject sheet = need(state.sheets, i(t, "sheetId"), 100012), o = new JsonObject();
        Map<Integer, JsonObject> values = new LinkedHashMap<>();
        if (result != null) {
            // Values are keyed by questionId; a question answered twice keeps the later answer.
            for (JsonElement e : arr(result, "content")) values.put(i(e.getAsJsonObject(), "questionId"), e.getAsJsonObject());
            for (String k : new String[]{"inspectorSign", "contactSign", "abandonReason", "remark"}) o.add(k, result.get(k));
        }
        o.add("failreasons", sheet.get("failreasons"));
        o.add("questionnaire", sheet.get("questionnaire"));
        // Copied so the "values" added below never reach the stored sheet.
        JsonArray groups = sheet.getAsJsonArray("inspectionQuestions").deepCopy();
        for (JsonElement g : groups) {
            for (JsonElement d : arr(g.getAsJsonObject(), "details")) {
                JsonObject v = values.get(i(d.getAsJsonObject(), "id"));
                if (v == null) continue;
                JsonObject val = new JsonObject();
                // Only these six keys of a saved answer are shown; an unanswered question gets no
                // values.
                for (String k : new String[]{"answer", "failReason", "image", "imageRemark", "remark", "minusscore"}) if (v.has(k)) val.add(k, v.get(k));
                d.getAsJsonObject().add("values", val);
            }
        }
        o.add("inspectionQuestions", groups);
        return o;
    }

    /**
     * Makes one INIT task per target store, all sharing the sheet and assignees.
     */
    private Object batchCreate(Req r) {
        JsonObject b = r.body;
        JsonObject sheet = need(state.sheets, i(b, "inspectionSheet"), 100012);
        Set<Integer> stores = ints(b.get("targetStores"));
        if (stores.isEmpty()) throw new Fail(406001, "targetStores missing");
        boolean periodic = b(b, "isPeriodicTask");
        // A periodic task spans the whole day of releaseDate; otherwise a 16-character date gets
        // ":00", so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd HH:mm:00".
        String start = periodic ? day(s(b, "releaseDate")) + " 00:00:00" : seconds(s(b, "startDate"));
        String finish = periodic ? day(s(b, "releaseDate")) + " 23:59:59" : seconds(s(b, "finishDate"));
        // A periodic task without a readable releaseDate yields "null 00:00:00", caught here by
        // its prefix.
        if (start == null || finish == null || start.startsWith("null")) throw new Fail(406001, "dates missing");
        JsonArray ids = new JsonArray();
        // Stores are checked as the loop reaches them, so an unknown store stops the call with
        // 406002 after the tasks for the earlier stores are already stored.
        for (int storeId : stores) {
            need(state.stores, storeId, 406002);
            // With no assignees given, the creator is the only one.
            Set<Integer> assignees = ints(b.get("assignees"));
            if (assignees.isEmpty()) assignees.add(r.uid);
            JsonObject t = new JsonObject();
            int id = ++state.nextId;
            t.addProperty("id", id);
            t.addProperty("pid", 0);
            t.addProperty("creator", r.uid);
            t.addProperty("status", "INIT");
            t.addProperty("type", "GENERAL_INSPECTION");
            t.addProperty("taskType", s(b, "taskType") == null ? "NORMAL" : s(b, "taskType"));
            t.addProperty("storeId", storeId);
            t.addProperty("sheetId", i(sheet, "id"));
            t.add("assignees", GSON.toJsonTree(assignees));
            t.addProperty("startDate", start);
            t.addProperty("finishDate", finish);
            t.addProperty("publishDate", format(System.currentTimeMillis(), false));
            t.addProperty("isLocating", false);
            t.addProperty("signature", false);
            t.addProperty("isPeriodicTask", periodic);
            // The request's "type" is saved as "cycleType", since the task's own "type" is fixed
            // above.
            for (String k : new String[]{"targetCompleteTimes", "type", "cycleTime", "startTimeOfDay", "endTimeOfDay", "releaseDate", "endDate"})
                if (b.has(k)) t.add(k.equals("type") ? "cycleType" : k, b.get(k));
            state.tasks.put(id, t);
            ids.add(id);
        }
        return ids;
    }

    /**
     * Reads a multipart body by hand and stores the first part named "file"; the reply's data is
     * the new file's path.
     */
    private Object upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw new Fail(406001, "multipart body missing");
        // The boundary from the Content-Type, quotes and later parameters removed, with "--" in
        // front as it appears in the body.
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char and back, so binary content passes the string
        // handling unchanged.
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int he = part.indexOf("\r\n\r\n");
            // Parts without a blank line ending their headers, or not named "file", are skipped.
            if (he < 0 || !part.substring(0, he).matches("(?s).*name=\"file\".*")) continue;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, he));
            // Characters other than letters, digits, dot, underscore and dash become "_", so "my
            // photo.jpg" becomes "my_photo.jpg"; without a filename the name is "file".
            String name = fn.find() ? fn.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "file";
            String content = part.substring(he + 4);
            // Drops the line break that precedes the next boundary.
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            // Each upload takes a fresh id into its path, so equal names never clash; a GET of "/"
            // plus this path serves the bytes.
            String path = "sytania-oss/inspection/" + (++state.nextId) + "-" + name;
            state.files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            return path;
        }
        throw new Fail(406001, "part 'file' missing");
    }

    // ---------------------------------------------------------------- stores and staff

    private JsonObject storeView(JsonObject st) {
        // Copy without inspectorIds, which never goes out.
        JsonObject v = st.deepCopy();
        v.remove("inspectorIds");
        return v;
    }

    private List<JsonObject> myStores(Req r, Set<Integer> inspectorIds) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject st : state.stores.values()) {
            Set<Integer> ins = ints(st.get("inspectorIds"));
            // With inspectorIds given, stores sharing one of them; otherwise a store manager gets
            // the own store and anyone else the stores listing the caller as inspector.
            boolean mine = !inspectorIds.isEmpty() ? !disjoint(ins, inspectorIds)
                    : b(r.user, "isStoreManager") ? i(st, "id") == i(r.user, "storeId") : ins.contains(r.uid);
            if (mine) l.add(st);
        }
        return l;
    }

    private Object stores(Req r) {
        String keyword = r.q("keyword");
        Double lon = r.q("longitude") == null ? null : Double.valueOf(r.q("longitude"));
        Double lat = r.q("latitude") == null ? null : Double.valueOf(r.q("latitude"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject st : myStores(r, ints(r.q("inspectorIds")))) {
            if (keyword != null && !(s(st, "name") + s(st, "code")).contains(keyword)) continue;
            JsonObject v = storeView(st);
            // Distance in km from the given point, or -1.0 unless both coordinates came; a store
            // without coordinates is measured to latitude 0, longitude 0.
            v.addProperty("distance", lon == null || lat == null ? -1.0 : km(lat, lon, d(st, "latitude"), d(st, "longitude")));
            l.add(v);
        }
        // Nearest first, only when a point was given; otherwise map order.
        if (lon != null && lat != null) l.sort(Comparator.comparingDouble(v -> d(v, "distance")));
        JsonObject o = new JsonObject();
        o.add("stores", page(l, r.q));
        // total counts every match, not just the page.
        o.addProperty("total", l.size());
        return o;
    }

    /**
     * Takes its changes from the query, not the body, and sets only the keys given.
     */
    private Object modifyStore(Req r) {
        JsonObject st = need(state.stores, r.pid(0), 406002);
        for (String k : new String[]{"inspectionAddress", "inspectionArea", "inspectionCity", "inspectionProvince"})
            if (r.q(k) != null) st.addProperty(k, r.q(k));
        if (r.q("latitude") != null) st.addProperty("latitude", Double.valueOf(r.q("latitude")));
        if (r.q("longitude") != null) st.addProperty("longitude", Double.valueOf(r.q("longitude")));
        return null;
    }

    /**
     * One entry per seed group with its enabled users of the caller's enterprise; a group without
     * any still appears with an empty list.
     */
    private Object groupsUsers(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement g : arr(state.seed, "groups")) {
            JsonObject o = new JsonObject(), gr = g.getAsJsonObject();
            JsonArray users = new JsonArray();
            for (JsonObject u : state.users.values())
                if (!b(u, "disabled") && i(u, "enterpriseId") == i(r.user, "enterpriseId") && ints(u.get("groupIds")).contains(i(gr, "id"))) users.add(idName(u));
            o.add("groupName", gr.get("groupName"));
            o.add("users", users);
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------- cameras

    private JsonObject deviceOf(int storeId, boolean required) {
        // The first device of the store in map order.
        for (JsonObject d : state.devices.values()) if (i(d, "storeId") == storeId) return d;
        if (required) throw new Fail(100027, "the store has no device");
        return null;
    }

    private JsonObject deviceView(JsonObject d) {
        JsonObject v = d.deepCopy();
        // channelCount is derived from the channels array on each call.
        v.addProperty("channelCount", arr(d, "channels").size());
        return v;
    }

    private Object videoStores(Req r) {
        String key = s(r.body, "key");
        List<JsonObject> l = new ArrayList<>();
        // An empty id set applies myStores' default rule: the own store for a manager, the
        // inspected stores for others.
        for (JsonObject st : myStores(r, new HashSet<>())) {
            if (key != null && !(s(st, "name") + s(st, "code")).contains(key)) continue;
            JsonObject v = storeView(st), d = deviceOf(i(st, "id"), false);
            if (d != null) v.add("videoDevice", deviceView(d));
            l.add(v);
        }
        JsonObject o = new JsonObject();
        o.add("stores", page(l, r.body));
        o.addProperty("total", l.size());
        return o;
    }

    /**
     * Checks in order: the store exists, serial and validate code match a seed camera, the camera
     * is not bound in its own app, and the serial is not used by another store.
     */
    private Object precreate(Req r) {
        int storeId = r.pid(0);
        need(state.stores, storeId, 406002);
        String serial = s(r.body, "serialNo");
        JsonObject cam = null;
        // The last seed camera with the serial wins; a missing serialNo matches none and fails
        // below.
        for (JsonElement e : arr(state.seed, "cameras")) if (s(e.getAsJsonObject(), "serialNo").equals(serial)) cam = e.getAsJsonObject();
        if (cam == null || !s(cam, "validateCode").equals(s(r.body, "validateCode"))) throw new Fail(406002, "unknown serial number or verification code");
        if (b(cam, "boundInApp")) throw new Fail(510202, "device is bound in the camera app");
        // A device already made for this serial and store is returned again, so repeating the call
        // creates nothing new.
        for (JsonObject d : state.devices.values()) if (serial.equals(s(d, "serialNo"))) {
            if (i(d, "storeId") != storeId) throw new Fail(40012003, "device is bound to another store");
            return deviceView(d);
        }
        // At most one device per store.
        if (deviceOf(storeId, false) != null) throw new Fail(406002, "the store already has a device");
        JsonObject d = new JsonObject();
        int id = ++state.nextId;
        d.addProperty("id", id);
        d.addProperty("storeId", storeId);
        d.addProperty("serialNo", serial);
        JsonArray channels = new JsonArray();
        for (int n = 1; n <= i(cam, "channelCount"); n++) {
            JsonObject ch = new JsonObject();
            // Channel id is device id times ten plus channel number: device 10005 with two
            // channels gets 100051 and 100052.
            ch.addProperty("id", id * 10 + n);
            ch.addProperty("channelNo", n);
            ch.addProperty("labelId", 0);
            ch.addProperty("labelName", "");
            ch.addProperty("status", "ENABLE");
            ch.addProperty("ipcStatus", "ONLINE");
            channels.add(ch);
        }
        d.add("channels", channels);
        state.devices.put(id, d);
        return deviceView(d);
    }

    /**
     * Labels the channels named in the body; the device must exist and belong to the store in the
     * path.
     */
    private Object bind(Req r) {
        JsonObject d = need(state.devices, i(r.body, "deviceId"), 406002);
        if (i(d, "storeId") != r.pid(0)) throw new Fail(406002, "device does not belong to the store");
        for (JsonElement e : arr(r.body, "channels")) {
            JsonObject want = e.getAsJsonObject(), label = null, channel = null;
            for (JsonElement l : arr(state.seed, "cameraLabels")) if (i(l.getAsJsonObject(), "id") == i(want, "labelId")) label = l.getAsJsonObject();
            for (JsonElement c : arr(d, "channels")) if (i(c.getAsJsonObject(), "channelNo") == i(want, "channelNo")) channel = c.getAsJsonObject();
            // The label must exist with status ENABLED and the channel number must exist on the
            // device; a failing entry stops the call, while channels set by earlier entries keep
            // their new labels.
            if (label == null || !"ENABLED".equals(s(label, "status")) || channel == null) throw new Fail(406002, "unknown channel or label");
            channel.addProperty("labelId", i(label, "id"));
            channel.addProperty("labelName", s(label, "name"));
        }
        return null;
    }

    // ---------------------------------------------------------------- training

    private JsonObject course(Req r) {
        // A missing course and an off-line one both answer 100008.
        JsonObject c = need(state.courses, r.pid(0), 100008);
        if (!"ON_LINE".equals(s(c, "status"))) throw new Fail(100008, "course is off line");
        return c;
    }

    private JsonObject chapter(JsonObject c, int id) {
        for (JsonElement e : arr(c, "chapters")) if (i(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw new Fail(406002, "no chapter " + id);
    }

    /**
     * Without create, null means the user never opened the course. Absent lastPlayTime,
     * chapterExams and endedChapters are added, so seeded records may leave them out.
     */
    private JsonObject progress(int uid, int courseId, boolean create) {
        JsonObject p = state.learning.get(uid + ":" + courseId);
        if (p == null && create) {
            p = new JsonObject();
            p.addProperty("userId", uid);
            p.addProperty("courseId", courseId);
            state.learning.put(uid + ":" + courseId, p);
        }
        if (p != null) for (String k : new String[]{"lastPlayTime", "chapterExams"}) if (!p.has(k)) p.add(k, new JsonObject());
        if (p != null && !p.has("endedChapters")) p.add("endedChapters", new JsonArray());
        return p;
    }

    private String learningStatus(JsonObject c, int uid) {
        JsonObject p = progress(uid, i(c, "id"), false);
        if (p == null) return "NOT_LEARNING";
        // Over once every chapter is ended: 2 of 3 gives IN_STUDY; a course without chapters is
        // over as soon as a record exists.
        return ints(p.get("endedChapters")).size() >= arr(c, "chapters").size() ? "STUDY_OVER" : "IN_STUDY";
    }

    /** Marks a chapter learned; finishing the course earns its points once, and its certificate when it has no exam. */
    private boolean endChapter(int uid, JsonObject c, JsonObject ch) {
        JsonObject p = progress(uid, i(c, "id"), true);
        if (!ints(p.get("endedChapters")).contains(i(ch, "id"))) p.getAsJsonArray("endedChapters").add(i(ch, "id"));
        // False until the course is over, and after that once "finished" is set, so the course
        // points come only once.
        if (!learningStatus(c, uid).equals("STUDY_OVER") || b(p, "finished")) return false;
        p.addProperty("finished", true);
        addPoints(uid, "Finished " + s(c.getAsJsonObject("content"), "title"), i(c.getAsJsonObject("meta"), "courseScore"));
        // Courses with an exam get their certificate from submitExam() instead; true means this
        // call made one.
        return !b(c.getAsJsonObject("meta"), "hasExam") && certify(uid, c);
    }

    private boolean certify(int uid, JsonObject c) {
        if (!b(c.getAsJsonObject("meta"), "hasCredential")) return false;
        // At most one certificate per user and course; later calls return false.
        for (JsonObject cert : state.certificates) if (i(cert, "userId") == uid && i(cert, "courseId") == i(c, "id")) return false;
        JsonObject cert = new JsonObject();
        cert.addProperty("id", ++state.nextId);
        cert.addProperty("userId", uid);
        cert.addProperty("courseId", i(c, "id"));
        cert.addProperty("title", s(c.getAsJsonObject("content"), "title"));
        cert.add("template", c.get("certTemplate"));
        state.certificates.add(cert);
        return true;
    }

    private void addPoints(int uid, String reason, int points) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ++state.nextId);
        o.addProperty("userId", uid);
        o.addProperty("reason", reason);
        o.addProperty("point", points);
        // ISO UTC, which loginPoint() compares by its first ten characters.
        o.addProperty("createdAt", format(System.currentTimeMillis(), true));
        state.pointRecords.add(o);
    }

    private int examLeft(JsonObject c, JsonObject ch, int uid) {
        JsonObject p = progress(uid, i(c, "id"), false);
        if (ch == null) {
            JsonObject cfg = c.getAsJsonObject("meta").getAsJsonObject("examConfig");
            // Course exam: examChance of meta.examConfig minus examAttempts; without examConfig
            // there are no chances.
            return Math.max(0, (cfg == null ? 0 : i(cfg, "examChance")) - (p == null ? 0 : i(p, "examAttempts")));
        }
        JsonObject ce = p == null ? null : p.getAsJsonObject("chapterExams").getAsJsonObject(String.valueOf(i(ch, "id")));
        // Chapter exam: the chapter's examChance, 3 when unset, minus its attempts; never below 0,
        // so 2 chances after 3 attempts give 0.
        return Math.max(0, (ch.has("examChance") ? i(ch, "examChance") : 3) - (ce == null ? 0 : i(ce, "attempts")));
    }

    private JsonObject searchView(JsonObject c, int uid, int itemType) {
        JsonObject v = new JsonObject(), p = progress(uid, i(c, "id"), false);
        for (String k : new String[]{"id", "type", "status", "content", "meta", "categoryId", "createdAt"}) v.add(k, c.get(k));
        v.addProperty("learningStatus", learningStatus(c, uid));
        v.addProperty("examAnswerCount", examLeft(c, null, uid));
        both(v, "passed", p != null && b(p, "passed"));
        both(v, "deleted", false);
        both(v, "visible", true);
        String banner = s(c.getAsJsonObject("content"), "banner");
        // The given itemType when not negative, else 1 for a course without banner and 0 for one
        // with it.
        v.addProperty("itemType", itemType >= 0 ? itemType : banner == null || banner.isEmpty() ? 1 : 0);
        return v;
    }

    private JsonObject chapterView(JsonObject c, JsonObject ch, int uid) {
        JsonObject v = new JsonObject(), p = progress(uid, i(c, "id"), false);
        for (String k : new String[]{"id", "title", "type", "fileUrl", "score"}) v.add(k, ch.get(k));
        String id = String.valueOf(i(ch, "id"));
        JsonObject ce = p == null ? null : p.getAsJsonObject("chapterExams").getAsJsonObject(id);
        boolean ended = p != null && ints(p.get("endedChapters")).contains(i(ch, "id"));
        // Ended chapters are STUDY_OVER, chapters with a recorded play time IN_STUDY, the rest
        // NOT_LEARNING.
        v.addProperty("learningStatus", ended ? "STUDY_OVER" : p != null && p.getAsJsonObject("lastPlayTime").has(id) ? "IN_STUDY" : "NOT_LEARNING");
        v.addProperty("lastPlayTime", p != null && p.getAsJsonObject("lastPlayTime").has(id) ? i(p.getAsJsonObject("lastPlayTime"), id) : 0);
        v.addProperty("answerCount", examLeft(c, ch, uid));
        both(v, "ended", ended);
        both(v, "passed", ce != null && b(ce, "passed"));
        both(v, "hasExam", ch.has("exam"));
        both(v, "inProgress", false);
        return v;
    }

    private JsonObject courseDetail(JsonObject c, int uid) {
        JsonObject v = new JsonObject(), p = progress(uid, i(c, "id"), false);
        for (String k : new String[]{"id", "enterpriseId", "categoryId", "type", "status", "content", "meta", "onlineDate"}) v.add(k, c.get(k));
        // The score submitExam() stores for the course exam; 0 before any.
        v.addProperty("score", p == null ? 0 : i(p, "score"));
        // certTemplate is shown only once the user holds the course's certificate.
        for (JsonObject cert : state.certificates) if (i(cert, "userId") == uid && i(cert, "courseId") == i(c, "id")) v.add("certTemplate", c.get("certTemplate"));
        for (JsonElement e : arr(state.seed, "courseCategories")) if (i(e.getAsJsonObject(), "id") == i(c, "categoryId")) v.add("categoryName", e.getAsJsonObject().get("name"));
        String status = learningStatus(c, uid);
        v.addProperty("learningStatus", status);
        // Sent as a string here, while searchView sends a number.
        v.addProperty("examAnswerCount", String.valueOf(examLeft(c, null, uid)));
        v.addProperty("isEnded", status.equals("STUDY_OVER"));
        v.addProperty("isPassed", p != null && b(p, "passed"));
        v.addProperty("canExam", b(c.getAsJsonObject("meta"), "hasExam"));
        JsonArray chapters = new JsonArray();
        for (JsonElement e : arr(c, "chapters")) chapters.add(chapterView(c, e.getAsJsonObject(), uid));
        v.add("chapters", chapters);
        return v;
    }

    private Object coursesSearch(Req r) {
        JsonObject b = r.body;
        Set<String> statuses = strings(b.get("statuses")), types = strings(b.get("types")), learning = strings(b.get("learningStatuses"));
        Set<Integer> cats = ints(b.get("categoryIds"));
        String keyword = s(b, "keyword");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : state.courses.values()) {
            int parent = 0;
            // Looking up the parent lets a category filter also take courses of its child
            // categories.
            for (JsonElement e : arr(state.seed, "courseCategories")) if (i(e.getAsJsonObject(), "id") == i(c, "categoryId")) parent = i(e.getAsJsonObject(), "parentId");
            // Each filter applies only when given; isRecommend counts only when the key is
            // present, so false filters too.
            if ((!statuses.isEmpty() && !statuses.contains(s(c, "status"))) || (!types.isEmpty() && !types.contains(s(c, "type")))
                    || (!cats.isEmpty() && !cats.contains(i(c, "categoryId")) && !cats.contains(parent))
                    || (b.has("isRecommend") && b(b, "isRecommend") != b(c.getAsJsonObject("meta"), "isRecommend"))
                    || (keyword != null && !s(c.getAsJsonObject("content"), "title").contains(keyword))
                    || (!learning.isEmpty() && !learning.contains(learningStatus(c, r.uid)))) continue;
            l.add(searchView(c, r.uid, -1));
        }
        sortBy(l, s(b, "orderBy"), s(b, "orderDir"), state.courses);
        return page(l, b);
    }

    private void sortBy(List<JsonObject> l, String orderBy, String dir, Map<Integer, JsonObject> source) {
        String key = orderBy == null ? "createdAt" : orderBy;
        Comparator<JsonObject> cmp = Comparator.comparing(o -> {
            // Values come from the stored course with the view's id, so any course field can be
            // the sort key. Numbers are padded to 12 digits so text order is number order (9
            // before 10); missing values are "" and sort first ascending.
            JsonElement e = source.get(i(o, "id")).get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()
                    ? String.format("%012d", e.getAsLong()) : e.getAsString();
        });
        // Descending unless dir is exactly "ASC".
        l.sort("ASC".equals(dir) ? cmp : cmp.reversed());
    }

    private Object learningCourses(Req r) {
        Set<String> learning = strings(r.body.get("learningStatuses"));
        List<JsonObject> l = new ArrayList<>();
        // Only courses with a progress record; itemType 2 marks them.
        for (JsonObject c : state.courses.values())
            if (progress(r.uid, i(c, "id"), false) != null && (learning.isEmpty() || learning.contains(learningStatus(c, r.uid)))) l.add(searchView(c, r.uid, 2));
        return page(l, r.body);
    }

    private Object learningRecord(Req r) {
        int uid = r.q("userId") != null ? Integer.parseInt(r.q("userId")) : r.uid;
        int[] n = new int[6];
        for (JsonObject c : state.courses.values()) {
            JsonObject p = progress(uid, i(c, "id"), false);
            if (p == null) continue;
            // k picks a pair: 0 counts courses over, 2 in study, k+1 the compulsory ones. A
            // compulsory course in study and passed adds 1 to n[2], n[3], n[4] and n[5].
            int k = learningStatus(c, uid).equals("STUDY_OVER") ? 0 : 2;
            boolean compulsory = "COMPULSORY".equals(s(c, "type"));
            n[k]++;
            if (compulsory) n[k + 1]++;
            // passed is the course exam's flag; chapter passes are kept apart.
            if (b(p, "passed")) {
                n[4]++;
                if (compulsory) n[5]++;
            }
        }
        int points = 0;
        for (JsonObject pr : mine(state.pointRecords, uid)) points += i(pr, "point");
        JsonObject o = new JsonObject();
        o.addProperty("pointTotal", points);
        String[] keys = {"studyOver", "studyOverCompulsory", "inStudy", "inStudyCompulsory", "learningPass", "learningPassCompulsory"};
        for (int k = 0; k < keys.length; k++) o.addProperty(keys[k], n[k]);
        o.addProperty("certificateNum", mine(state.certificates, uid).size());
        return o;
    }

    private Object loginPoint(Req r) {
        // Today's day in UTC, the same form as addPoints() writes into createdAt.
        String today = format(System.currentTimeMillis(), true).substring(0, 10);
        // A second call on one UTC day answers {} and awards nothing.
        for (JsonObject pr : mine(state.pointRecords, r.uid))
            if ("Daily login".equals(s(pr, "reason")) && s(pr, "createdAt").startsWith(today)) return new JsonObject();
        addPoints(r.uid, "Daily login", 1);
        JsonObject o = new JsonObject();
        o.addProperty("point", 1);
        return o;
    }

    private Object exam(Req r) {
        // The length of p tells a chapter exam path from a course exam path.
        JsonObject c = course(r), ch = r.p.length > 1 ? chapter(c, r.pid(1)) : null;
        JsonArray paper = ch == null ? arr(c, "exam") : arr(ch, "exam");
        if (paper.size() == 0) throw new Fail(406002, "no exam");
        JsonObject o = new JsonObject();
        o.addProperty("questionNum", paper.size());
        int left = examLeft(c, ch, r.uid);
        o.addProperty("answerCount", left);
        o.addProperty("examAnswerCount", left);
        JsonArray qs = new JsonArray();
        for (JsonElement e : paper) {
            JsonObject q = new JsonObject(), src = e.getAsJsonObject();
            q.add("id", src.get("id"));
            q.add("title", src.get("title"));
            JsonArray answers = new JsonArray();
            // Choices go out with select false and without the question's key.
            for (JsonElement a : arr(src, "answers")) {
                JsonObject ans = new JsonObject();
                ans.add("name", a);
                ans.addProperty("select", false);
                answers.add(ans);
            }
            q.add("answers", answers);
            qs.add(q);
        }
        o.add("question", qs);
        return o;
    }

    private Object submitExam(Req r) {
        JsonObject c = course(r), ch = r.p.length > 1 ? chapter(c, r.pid(1)) : null;
        JsonArray paper = ch == null ? arr(c, "exam") : arr(ch, "exam");
        if (paper.size() == 0) throw new Fail(406002, "no exam");
        // Chances are checked before scoring; with none left the call fails with 406002.
        if (examLeft(c, ch, r.uid) <= 0) throw new Fail(406002, "no exam attempts left");
        JsonObject cfg = c.getAsJsonObject("meta").getAsJsonObject("examConfig");
        // Course exam: questionScore per right answer and passPoints from examConfig. Chapter
        // exam: 100 split with integer division and 60 to pass, so three questions give 33 each
        // and two right (66) pass.
        int each = ch == null && cfg != null ? i(cfg, "questionScore") : 100 / paper.size();
        int pass = ch == null && cfg != null ? i(cfg, "passPoints") : 60;
        Map<Integer, Set<Integer>> given = new LinkedHashMap<>();
        for (JsonElement e : arr(r.body, "results")) given.put(i(e.getAsJsonObject(), "qid"), ints(e.getAsJsonObject().get("keys")));
        int score = 0;
        for (JsonElement e : paper) {
            Set<Integer> keys = given.get(i(e.getAsJsonObject(), "id"));
            // Right only when exactly one key was chosen and it equals the question's key.
            if (keys != null && keys.size() == 1 && keys.contains(i(e.getAsJsonObject(), "key"))) score += each;
        }
        boolean passed = score >= pass, cert = false;
        JsonObject p = progress(r.uid, i(c, "id"), true);
        JsonObject rec = p;
        if (ch != null) {
            String id = String.valueOf(i(ch, "id"));
            if (!p.getAsJsonObject("chapterExams").has(id)) p.getAsJsonObject("chapterExams").add(id, new JsonObject());
            rec = p.getAsJsonObject("chapterExams").getAsJsonObject(id);
        }
        // Every submit uses an attempt, pass or fail.
        rec.addProperty(ch == null ? "examAttempts" : "attempts", i(rec, ch == null ? "examAttempts" : "attempts") + 1);
        // The score is written on each attempt up to the first pass, then frozen.
        if (!b(rec, "passed")) rec.addProperty("score", score);
        // The first pass sets passed; only a course exam's first pass may award the certificate.
        if (passed && !b(rec, "passed")) {
            rec.addProperty("passed", true);
            if (ch == null) cert = certify(r.uid, c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalScore", score);
        // Chances left after this attempt.
        o.addProperty("answerChance", examLeft(c, ch, r.uid));
        o.addProperty("passPoints", pass);
        o.addProperty("isPassed", passed);
        o.addProperty("recieveCertificate", cert);
        return o;
    }

    // ---------------------------------------------------------------- events

    private JsonObject event(int id) {
        return need(state.events, id, 100050);
    }

    private String eventStatus(JsonObject e) {
        long now = System.currentTimeMillis();
        // NOT_STARTED also when startAt cannot be read, since before() is then false; ENDED needs
        // a readable endAt.
        return !before(s(e, "startAt"), now) ? "NOT_STARTED" : before(s(e, "endAt"), now) ? "ENDED" : "IN_PROGRESS";
    }

    /**
     * registrations maps user id text to REGISTERED or SIGNED_IN; no entry gives null.
     */
    private String registration(JsonObject e, int uid) {
        JsonObject regs = e.getAsJsonObject("registrations");
        return regs.has(String.valueOf(uid)) ? regs.get(String.valueOf(uid)).getAsString() : null;
    }

    private JsonObject eventView(JsonObject e, int uid) {
        JsonObject v = e.deepCopy();
        // Removed so the client never sees other users' registrations or the QR code.
        for (String k : new String[]{"registrations", "qrCode", "qrEnabled"}) v.remove(k);
        String reg = registration(e, uid);
        v.addProperty("status", eventStatus(e));
        // Counts signed-in users too.
        v.addProperty("registeredNum", e.getAsJsonObject("registrations").size());
        v.addProperty("countdownMills", -1);
        v.addProperty("isRegistered", reg != null);
        if (reg != null) {
            JsonObject info = new JsonObject();
            info.addProperty("status", reg);
            v.add("registerInfo", info);
        }
        return v;
    }

    private Object events(Req r, boolean mine) {
        Set<Integer> cats = ints(r.body.get("categoryIds"));
        String keyword = s(r.body, "keyword"), status = s(r.body, "status");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : state.events.values()) {
            // mine keeps only events the caller registered for and ignores the status filter.
            if ((mine && registration(e, r.uid) == null) || (!cats.isEmpty() && !cats.contains(i(e, "categoryId")))
                    || (keyword != null && !s(e, "title").contains(keyword)) || (!mine && status != null && !status.equals(eventStatus(e)))) continue;
            l.add(eventView(e, r.uid));
        }
        // Newest publishedAt first.
        l.sort(Comparator.comparing((JsonObject e) -> s(e, "publishedAt")).reversed());
        return page(l, r.body);
    }

    private Object register(Req r) {
        JsonObject e = event(r.pid(0));
        // Closed once the event ended or registerEndAt passed; an unreadable registerEndAt does
        // not close it.
        if (eventStatus(e).equals("ENDED") || before(s(e, "registerEndAt"), System.currentTimeMillis())) throw new Fail(100052, "event has ended");
        if (registration(e, r.uid) != null) throw new Fail(100053, "already registered");
        // maxNum 0 or absent means no limit; signed-in entries count toward it.
        if (i(e, "maxNum") > 0 && e.getAsJsonObject("registrations").size() >= i(e, "maxNum")) throw new Fail(406002, "event is full");
        e.getAsJsonObject("registrations").addProperty(String.valueOf(r.uid), "REGISTERED");
        return "ok";
    }

    private Object unregister(Req r) {
        JsonObject e = event(r.pid(0));
        String reg = registration(e, r.uid);
        if (reg == null) throw new Fail(100054, "not registered");
        // A signed-in user cannot unregister.
        if (reg.equals("SIGNED_IN")) throw new Fail(100055, "already signed in");
        e.getAsJsonObject("registrations").remove(String.valueOf(r.uid));
        return "ok";
    }

    /** Sign-in by QR code; a failure's message carries the event as {id=..&title=..}. */
    private Object qrscan(Req r) {
        // Every event is scanned and the last with a matching qrCode wins.
        JsonObject e = null;
        for (JsonObject ev : state.events.values()) if (s(ev, "qrCode").equals(s(r.body, "code"))) e = ev;
        if (e == null) throw new Fail(100057, "{id=0&title=unknown}");
        String tag = "{id=" + i(e, "id") + "&title=" + s(e, "title") + "}", reg = registration(e, r.uid);
        // Checks in order: QR sign-in off, not started, ended, not registered unless isAutoSign,
        // already signed in; each failure carries the tag, e.g. {id=5&title=...}.
        if (!b(e, "qrEnabled")) throw new Fail(100056, tag);
        if (eventStatus(e).equals("NOT_STARTED")) throw new Fail(100051, tag);
        if (eventStatus(e).equals("ENDED")) throw new Fail(100052, tag);
        if (reg == null && !b(e, "isAutoSign")) throw new Fail(100054, tag);
        if ("SIGNED_IN".equals(reg)) throw new Fail(100055, tag);
        // Overwrites REGISTERED, or under isAutoSign adds the caller directly.
        e.getAsJsonObject("registrations").addProperty(String.valueOf(r.uid), "SIGNED_IN");
        JsonObject o = new JsonObject();
        o.add("id", e.get("id"));
        o.add("title", e.get("title"));
        return o;
    }

    private Object mineStat(Req r) {
        int[] n = new int[4];
        for (JsonObject e : state.events.values()) {
            String reg = registration(e, r.uid);
            if (reg == null) continue;
            n[0]++;
            // total counts every registration, signIn the signed-in, noShow those not signed in at
            // ended events, register the rest.
            if (reg.equals("SIGNED_IN")) n[2]++;
            else if (eventStatus(e).equals("ENDED")) n[3]++;
            else n[1]++;
        }
        JsonObject o = new JsonObject();
        String[] keys = {"total", "register", "signIn", "noShow"};
        for (int k = 0; k < 4; k++) o.addProperty(keys[k], n[k]);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject need(Map<Integer, JsonObject> map, int id, int code) {
        // code lets each caller choose its own not-found code.
        JsonObject o = map.get(id);
        if (o == null) throw new Fail(code, "not found: " + id);
        return o;
    }

    /**
     * Groups carry groupName instead of name.
     */
    private static JsonObject idName(JsonObject o) {
        JsonObject v = new JsonObject();
        v.add("id", o.get("id"));
        v.add("name", o.has("name") ? o.get("name") : o.get("groupName"));
        return v;
    }

    /**
     * Writes the value twice: "passed" also gives "isPassed".
     */
    private static void both(JsonObject v, String name, boolean value) {
        v.addProperty(name, value);
        v.addProperty("is" + Character.toUpperCase(name.charAt(0)) + name.substring(1), value);
    }

    private static List<JsonObject> mine(List<JsonObject> l, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) if (i(o, "userId") == uid) out.add(o);
        return out;
    }

    /**
     * Missing pn or pz read as 0, so a body without them gets the whole list.
     */
    private static JsonArray page(List<JsonObject> l, JsonObject body) {
        return page(l, i(body, "pn"), i(body, "pz"));
    }

    /**
     * Values must be integers, else NumberFormatException answers 500.
     */
    private static JsonArray page(List<JsonObject> l, Map<String, String> q) {
        return page(l, q.get("pn") == null ? 0 : Integer.parseInt(q.get("pn")), q.get("pz") == null ? 0 : Integer.parseInt(q.get("pz")));
    }

    private static JsonArray page(List<JsonObject> l, int pn, int pz) {
        JsonArray a = new JsonArray();
        // pn is 1-based, below 1 read as 1; pz 0 or less returns everything. With 25 items and pz
        // 10, pn 2 gives items 10 to 19, pn 3 gives 20 to 24, pn 4 nothing.
        int from = pz <= 0 ? 0 : (Math.max(pn, 1) - 1) * pz, to = pz <= 0 ? l.size() : Math.min(l.size(), from + pz);
        for (int k = from; k < to; k++) a.add(l.get(k));
        return a;
    }

    /**
     * True when either set is empty.
     */
    private static boolean disjoint(Set<Integer> a, Set<Integer> b) {
        for (int x : a) if (b.contains(x)) return false;
        return true;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        // Great-circle (haversine) distance on a sphere of radius 6371 km.
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // Primitives as their text (12 as "12", true as "true"), arrays and objects as JSON text,
        // missing or JSON null as null.
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        try {
            // Parsed through double, so "12.7" gives 12 and "1e3" 1000; missing, empty or
            // non-numeric gives 0, which makes an absent id compare equal to 0.
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Missing gives 0; non-numeric text throws.
     */
    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? 0 : Double.parseDouble(v);
    }

    /**
     * True only for the boolean true or the string "true".
     */
    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // A missing or non-array member gives a new empty array, so adding to it changes nothing
        // stored.
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Ids from a JSON array or a comma-separated string. */
    static Set<Integer> ints(Object src) {
        // Order kept, repeats dropped, non-numbers skipped: "3,x,3,5" gives {3, 5}.
        Set<Integer> out = new java.util.LinkedHashSet<>();
        for (String v : strings(src)) {
            try {
                out.add((int) Double.parseDouble(v));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    static Set<String> strings(Object src) {
        Set<String> out = new java.util.LinkedHashSet<>();
        // An array gives each non-null element's text; a string or primitive is split on commas
        // and trimmed; anything else gives an empty set.
        if (src instanceof JsonArray) {
            for (JsonElement e : (JsonArray) src) if (!e.isJsonNull()) out.add(e.getAsString());
        } else if (src instanceof JsonPrimitive || src instanceof String) {
            for (String v : (src instanceof String ? (String) src : ((JsonPrimitive) src).getAsString()).split(","))
                if (!v.trim().isEmpty()) out.add(v.trim());
        }
        return out;
    }

    private static String dec(String s) {
        try {
            // Form decoding, so "+" becomes a space.
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Ends when read returns -1 at end of stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // dates: keys ending in "At" use UTC "yyyy-MM-ddTHH:mm:ss.SSSZ", the others local "yyyy-MM-dd HH:mm:ss"

    private static SimpleDateFormat fmt(boolean iso) {
        // A new formatter per call, since SimpleDateFormat keeps mutable state; the ISO form works
        // in UTC, the other in the JVM's zone.
        SimpleDateFormat f = new SimpleDateFormat(iso ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd HH:mm:ss");
        if (iso) f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    static String format(long millis, boolean iso) {
        // Milliseconds are dropped and ".000Z" written literally.
        return fmt(iso).format(millis) + (iso ? ".000Z" : "");
    }

    static Long millis(String date) {
        if (date == null || date.length() < 16 || !Character.isDigit(date.charAt(0))) return null;
        // Text shorter than 16 characters or not starting with a digit gives null; 16 to 18
        // characters keep their first 16 plus ":00", longer text is cut to 19, dropping ".SSSZ".
        String v = date.length() >= 19 ? date.substring(0, 19) : date.substring(0, 16) + ":00";
        try {
            // A 'T' at index 10 selects the UTC ISO form.
            return fmt(v.charAt(10) == 'T').parse(v).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * An unreadable date is never before now.
     */
    private static boolean before(String date, long now) {
        Long m = millis(date);
        return m != null && m < now;
    }

    /**
     * The yyyy-MM-dd prefix, or null for text too short or not starting with a digit.
     */
    private static String day(String date) {
        return date != null && date.length() >= 10 && Character.isDigit(date.charAt(0)) ? date.substring(0, 10) : null;
    }

    private static String seconds(String date) {
        return date == null ? null : date.length() == 16 ? date + ":00" : date;
    }

    /** Replaces ${base} and "now+2d"-style dates in the seed. */
    private JsonElement resolve(JsonElement e, String key) {
        // Copies the tree; each member passes its own name down as key and array elements inherit
        // the array's, so every date in a list under an "...At" member comes out ISO.
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), resolve(en.getValue(), en.getKey()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x, key));
            return a;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        // ${base} is replaced in every string, date or not.
        String v = e.getAsString().replace("${base}", base);
        Matcher m = NOW.matcher(v);
        // Only a whole-string match is a date; any other text stays as it is.
        if (!m.matches()) return new JsonPrimitive(v);
        long t = System.currentTimeMillis();
        // Offsets add in order: "now-1d+2h" is the clock minus 86400000 plus 7200000 milliseconds.
        Matcher off = OFFSET.matcher(m.group(1));
        while (off.find()) t += Long.parseLong(off.group(1)) * (off.group(2).equals("d") ? 86400000L : off.group(2).equals("h") ? 3600000L : 60000L);
        // ISO UTC under members ending in "At", local time otherwise.
        return new JsonPrimitive(format(t, key.endsWith("At")));
    }
}
