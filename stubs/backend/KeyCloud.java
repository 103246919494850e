package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the two key clouds the app talks to, which cannot be had here. Both answer JSON
 * POSTs under {@code /api/} of the {@link BackendServer} (its HttpServer; {@code register}).
 * <ul>
 * <li><b>DK plugin cloud</b> (com.quariria.dk, QuaririaPluginRequestCenter): paths
 * {@code /api/user/getAccessToken}, {@code /api/vehicle/*}, {@code /api/key/*Rotation},
 * {@code /api/share/*}, {@code /api/authorization/*}, {@code /api/friend/*},
 * {@code /api/agreement/*}, {@code /api/dharma/getStrategy}. Answers {code, msg, data}, success
 * code 0. The user is found by header x-quariria-authorization (the access token handed out by
 * getAccessToken); a missing or unknown token answers 100006, which the plugin answers by dropping
 * its token and fetching a new one. getAccessToken takes the tokenTicket the host got from the
 * backend (service D2001, or a seeded dk.ticket.*); an unknown ticket answers 100001, which the
 * plugin treats as a refused key (it clears its data and broadcasts leb_ipc_key_invalid).</li>
 * <li><b>Key SDK cloud</b> (com.quariria.nokey Retrofit APIs, jsbridge CommonService, and the
 * key SDK's Cloud.java): base URL {@code EnvironmentService.getCloudBaseUrl()} = backend.url +
 * "/api/". Answers {code, message, data} (plus msg, which the key SDK reads), success code 0.
 * Sign-in: user/a/v2/sms/captcha/send sends a random six-digit code (read by tests with
 * {@link #smsCode(String)}), user/a/v4/login checks it and hands out userId, userTicket,
 * accessToken, refreshToken and signKey; later calls carry X-Nokey-AccessToken (unknown:
 * 10002020; replaced by a sign-in on another device: 10002030). A request carrying
 * X-Nokey-Signature is checked against the user's signKey (HmacSHA256 of
 * "timestamp\nnonce\nmethod\npath\nbody"); a wrong one answers 15100001.</li>
 * </ul>
 * A path neither cloud has answers HTTP 404 with code 404. A refused call answers its own code
 * (never 0) and a message.
 * Data: seeded from keycloud-data.properties (beside this file, or the path in system property
 * keycloud.data), kept in memory; bind, share, rename, agree, friends and the rest change it and
 * are read back. Values may name this server as ${base}.
 */
public class KeyCloud {

    // ------------------------------------------------------------------ codes

    /** DK: access token missing or no longer valid (drop and fetch again). */
    static final int DK_TOKEN_INVALID = 100006;
    /** DK: token ticket refused (the plugin then treats the key as invalid). */
    static final int DK_TICKET_INVALID = 100001;
    static final int DK_PARAM = 100002;
    static final int DK_NOT_FOUND = 100004;
    static final int DK_FORBIDDEN = 100003;
    static final int DK_STATE = 100005;

    static final int NK_INVALID_TOKEN = 10002020;
    static final int NK_OTHER_DEVICE = 10002030;
    static final int NK_SIGN_INCORRECT = 15100001;
    static final int NK_PARAM = 10001001;
    static final int NK_CAPTCHA = 10003001;
    static final int NK_LOGIN = 10003002;
    static final int NK_NOT_FOUND = 10004004;
    static final int NK_FORBIDDEN = 10004003;
    static final int NK_STATE = 10004009;
    /** Key SDK cloud: the server is down for maintenance (system property keycloud.maintenance=true). */
    static final int NK_SERVER_DOWN = 14500005;

    private static final DateTimeFormatter UTC_TEXT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    // ------------------------------------------------------------------ store

    /** A user of the key clouds. */
    static final class User {
        final String id;
        final Map<String, String> f = new ConcurrentHashMap<>();
        // DK plugin session
        volatile String dkToken;
        volatile String dkDeviceId;
        volatile String rotationId;
        // key SDK session
        volatile String ticket;
        volatile String accessToken;
        volatile String refreshToken;
        volatile String signKey;
        volatile String deviceId;
        volatile boolean keyLoggedIn;
        volatile String currentRoleId;
        volatile String language;

        User(String id) {
            this.id = id;
        }

        String get(String k) {
            return f.getOrDefault(k, "");
        }
    }

    final Properties data = new Properties();
    final Map<String, User> users = new ConcurrentHashMap<>();
    /** DK vehicles by VIN: field -> value */
    final Map<String, Map<String, String>> dkVehicles = new ConcurrentHashMap<>();
    /** DK lent keys by role id */
    final Map<String, Map<String, String>> dkRoles = new ConcurrentHashMap<>();
    /** DK friends: user -> friend -> remark */
    final Map<String, Map<String, String>> friends = new ConcurrentHashMap<>();
    /** DK friend applications by id */
    final Map<String, Map<String, String>> applies = new ConcurrentHashMap<>();
    /** DK dealer authorizations by id */
    final Map<String, Map<String, String>> auths = new ConcurrentHashMap<>();
    /** DK: user -> agreement id agreed (or "-" + id when refused) */
    final Map<String, String> agreed = new ConcurrentHashMap<>();
    /** DK: reports posted to the analytics URLs handed out: path -> count */
    final Map<String, Integer> collected = new ConcurrentHashMap<>();
    /** key boxes by sn */
    final Map<String, Map<String, String>> nkVehicles = new ConcurrentHashMap<>();
    /** key SDK roles by role id */
    final Map<String, Map<String, String>> nkRoles = new ConcurrentHashMap<>();
    /** key SDK messages by id */
    final Map<String, Map<String, String>> messages = new ConcurrentHashMap<>();
    /** key SDK orders by trade number */
    final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    /** vehicle settings: sn -> name -> value */
    final Map<String, Map<String, String>> vehicleConfig = new ConcurrentHashMap<>();
    /** remote commands accepted: sn -> list of "time|commandType|rawData" */
    final Map<String, List<String>> remoteCommands = new ConcurrentHashMap<>();
    /** key SDK log items received: path -> count */
    final Map<String, Integer> logItems = new ConcurrentHashMap<>();
    /** key SDK log items received: path -> the items as sent */
    final Map<String, List<Object>> loggedItems = new ConcurrentHashMap<>();
    /** tokens replaced by a sign-in on another device: token -> user id */
    final Map<String, String> replacedTokens = new ConcurrentHashMap<>();
    /** "mobile|templateCode" -> code; also "mobile" -> last code */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** "email|type" -> code; also "email" -> last code */
    final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 1_000_000L * 10);
    private final SecureRandom random = new SecureRandom();

    private final BackendServer backend;
    private final Map<String, Function<Call, Object>> dk = new LinkedHashMap<>();
    private final Map<String, Function<Call, Object>> nk = new LinkedHashMap<>();
    /** key SDK paths answered without an access token */
    private final Set<String> nkOpen = new LinkedHashSet<>();

    private static volatile KeyCloud current;

    /** One request: path under /api/, JSON body, the user found for it. */
    static final class Call {
        final String path;
        final String raw;
        final Map<String, Object> body;
        final HttpExchange ex;
        User user;

        Call(String path, String raw, Map<String, Object> body, HttpExchange ex) {
            this.path = path;
            this.raw = raw;
            this.body = body;
            this.ex = ex;
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        String str(String key) {
            Object v = body.get(key);
            if (v == null) {
                return "";
            }
            if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
                return String.valueOf(((Double) v).longValue());
            }
            return String.valueOf(v);
        }

        long num(String key, long def) {
            Object v = body.get(key);
            if (v instanceof Number) {
                return ((Number) v).longValue();
            }
            try {
                return v == null || String.valueOf(v).isEmpty() ? def : Long.parseLong(String.valueOf(v));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Boolean bool(String key) {
            Object v = body.get(key);
            if (v instanceof Boolean) {
                return (Boolean) v;
            }
            return v == null ? null : Boolean.valueOf(String.valueOf(v));
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> map(String key) {
            Object v = body.get(key);
            return v instanceof Map ? (Map<String, Object>) v : null;
        }

        String base() {
            String host = header("Host");
            return "http://" + (host.isEmpty() ? "127.0.0.1" : host);
        }
    }

    /** A refusal with the code the callers treat as failure. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public KeyCloud(BackendServer backend) throws IOException {
        this.backend = backend;
        load();
        registerDk();
        registerNokey();
        registerNokeyRevoke();
        registerNokeyBle();
        registerNokeyBind();
        registerNokeySettings();
        current = this;
    }

    /** Adds the /api/ context to the server. */
    public KeyCloud register(HttpServer server) {
        server.createContext("/api/", this::handle);
        return this;
    }

    /** The SMS code last sent to the mobile (with or without country code) by the latest KeyCloud, or null. */
    public static String smsCode(String mobile) {
        KeyCloud k = current;
        return k == null ? null : k.smsCodes.get(plainMobile(mobile));
    }

    /** The e-mail code last sent to the address by the latest KeyCloud, or null. */
    public static String emailCode(String email) {
        KeyCloud k = current;
        return k == null ? null : k.emailCodes.get(email.trim().toLowerCase());
    }

    /** The key SDK log items received at the path (log/log/v2/logApp or eventApp), oldest first. */
    public List<Object> loggedItems(String path) {
        return loggedItems.getOrDefault(path, List.of());
    }

    /** The KeyCloud created last in this JVM (for tests that read its store), or null. */
    public static KeyCloud current() {
        return current;
    }

    // ------------------------------------------------------------------ data

    private void load() throws IOException {
        String path = System.getProperty("keycloud.data");
        Path p = path != null ? Paths.get(path) : null;
        if (p == null || !Files.exists(p)) {
            p = null;
            for (String c : new String[]{"keycloud-data.properties", "stubs/backend/keycloud-data.properties"}) {
                if (Files.exists(Paths.get(c))) {
                    p = Paths.get(c);
                    break;
                }
            }
        }
        if (p != null) {
            try (InputStream in = Files.newInputStream(p)) {
                data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } else {
            try (InputStream in = KeyCloud.class.getResourceAsStream("keycloud-data.properties")) {
                if (in != null) {
                    data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            }
        }
        for (String key : new TreeSet<>(data.stringPropertyNames())) {
            String v = data.getProperty(key);
            String[] parts = key.split("\\.");
            if (key.startsWith("user.") && parts.length >= 3) {
                user(parts[1]).f.put(key.substring(("user." + parts[1] + ".").length()), v);
            } else if (key.startsWith("dk.vehicle.") && parts.length >= 4) {
                put(dkVehicles, parts[2], key.substring(("dk.vehicle." + parts[2] + ".").length()), v);
            } else if (key.startsWith("dk.role.") && parts.length >= 4) {
                put(dkRoles, parts[2], parts[3], v);
            } else if (key.startsWith("dk.apply.") && parts.length >= 4) {
                put(applies, parts[2], parts[3], v);
            } else if (key.startsWith("dk.auth.") && parts.length >= 4) {
                put(auths, parts[2], parts[3], v);
            } else if (key.startsWith("dk.friend.") && parts.length == 3) {
                for (String other : v.split(",")) {
                    if (!other.trim().isEmpty()) {
                        befriend(parts[2], other.trim());
                    }
                }
            } else if (key.startsWith("dk.agreed.") && parts.length == 3) {
                agreed.put(parts[2], v);
            } else if (key.startsWith("nokey.vehicle.") && parts.length >= 4) {
                put(nkVehicles, parts[2], parts[3], v);
            } else if (key.startsWith("nokey.role.") && parts.length >= 4) {
                put(nkRoles, parts[2], parts[3], v);
            } else if (key.startsWith("nokey.message.") && parts.length >= 4) {
                put(messages, parts[2], parts[3], v);
            } else if (key.startsWith("nokey.order.") && parts.length >= 4) {
                put(orders, parts[2], parts[3], v);
            }
        }
        for (Map.Entry<String, Map<String, String>> r : nkRoles.entrySet()) {
            Map<String, String> role = r.getValue();
            role.putIfAbsent("createTime", "1704067200000");
            User u = users.get(role.getOrDefault("user", ""));
            if (u != null && u.currentRoleId == null && "1".equals(role.get("roleStatus"))) {
                u.currentRoleId = r.getKey();
            }
        }
    }

    private static void put(Map<String, Map<String, String>> m, String id, String field, String value) {
        m.computeIfAbsent(id, k -> new ConcurrentHashMap<>()).put(field, value);
    }

    private User user(String id) {
        return users.computeIfAbsent(id, User::new);
    }

    private String prop(String key, String def) {
        return data.getProperty(key, def);
    }

    private String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    private String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private String randomB64(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    static String plainMobile(String mobile) {
        String m = mobile == null ? "" : mobile.trim();
        if (m.startsWith("+86")) {
            m = m.substring(3);
        }
        return m.replace(" ", "").replace("-", "");
    }

    private User userByMobile(String mobile) {
        String m = plainMobile(mobile);
        if (m.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (m.equals(plainMobile(u.get("mobile")))) {
                return u;
            }
        }
        return null;
    }

    private User userByEmail(String email) {
        for (User u : users.values()) {
            if (!email.isEmpty() && email.equalsIgnoreCase(u.get("email"))) {
                return u;
            }
        }
        return null;
    }

    /** The key-cloud user of a backend login ID (same mobile), created from the backend's user when missing. */
    private User userOfBackendLogin(String loginId) {
        if (loginId == null || backend == null) {
            return null;
        }
        Map<String, String> bu = backend.users.get(loginId);
        if (bu == null) {
            return null;
        }
        String phone = bu.getOrDefault("PHONE_NUMBER", loginId);
        User u = userByMobile(phone);
        if (u == null) {
            u = user("U" + plainMobile(phone));
            u.f.put("mobile", plainMobile(phone));
            u.f.put("countryCode", "+86");
            u.f.put("nickName", bu.getOrDefault("USER_NAME", ""));
        }
        return u;
    }

    private void befriend(String a, String b) {
        friends.computeIfAbsent(a, k -> new ConcurrentHashMap<>()).putIfAbsent(b, "");
        friends.computeIfAbsent(b, k -> new ConcurrentHashMap<>()).putIfAbsent(a, "");
    }

    private static long parseLong(String s, long def) {
        try {
            return s == null || s.isEmpty() ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int parseInt(String s, int def) {
        return (int) parseLong(s, def);
    }

    /** UTC text of the plugin (yyyy-MM-dd'T'HH:mm:ss.SSSZ) to millis; -1 when unreadable. */
    static long utcMillis(String text) {
        try {
            return OffsetDateTime.parse(text, UTC_TEXT).toInstant().toEpochMilli();
        } catch (Exception e) {
            return -1;
        }
    }

    static String utcText(long millis) {
        return UTC_TEXT.format(Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC));
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String raw;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            raw = buf.toString(StandardCharsets.UTF_8);
        }
        String image = path.startsWith("ota/firmware/") ? prop("nokey.firmware." + path.substring("ota/firmware/".length()), "") : "";
        if ("GET".equalsIgnoreCase(ex.getRequestMethod()) && !image.isEmpty()) {
            // a firmware image handed out by vehicle/a/v2/ota/download
            byte[] file = Base64.getDecoder().decode(image);
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        Function<Call, Object> dkHandler = dk.get(path);
        Function<Call, Object> nkHandler = nk.get(path);
        int status = 200;
        String answer;
        if (!"POST".equalsIgnoreCase(ex.getRequestMethod()) || (dkHandler == null && nkHandler == null)) {
            status = 404;
            answer = "{\"code\":404,\"msg\":\"no such path: " + esc(path) + "\",\"message\":\"no such path: " + esc(path) + "\",\"data\":null}";
        } else {
            Map<String, Object> body;
            try {
                Object parsed = raw.trim().isEmpty() ? new LinkedHashMap<>() : new Json(raw).value();
                body = parsed instanceof Map ? castMap(parsed) : new LinkedHashMap<>();
                if (parsed instanceof List) {
                    body.put("list", parsed);
                }
            } catch (RuntimeException e) {
                body = null;
            }
            Call c = new Call(path, raw, body == null ? new LinkedHashMap<>() : body, ex);
            answer = dkHandler != null ? answerDk(c, dkHandler, body == null) : answerNk(c, nkHandler, body == null);
            answer = answer.replace("${base}", c.base());
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        if (Boolean.getBoolean("backend.verbose")) {
            System.out.println("[keycloud] " + path + " " + raw + " -> " + answer);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    private String answerDk(Call c, Function<Call, Object> h, boolean badJson) {
        try {
            if (badJson) {
                throw new Fail(DK_PARAM, "body is not JSON");
            }
            Object d = h.apply(c);
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", 0);
            env.put("msg", "success");
            if (d instanceof TopLevel) {
                env.putAll(((TopLevel) d).fields);
                d = ((TopLevel) d).data;
            }
            env.put("data", d);
            return toJson(env);
        } catch (Fail f) {
            return "{\"code\":" + f.code + ",\"msg\":\"" + esc(f.getMessage()) + "\",\"data\":null}";
        }
    }

    private String answerNk(Call c, Function<Call, Object> h, boolean badJson) {
        try {
            if (badJson) {
                throw new Fail(NK_PARAM, "body is not JSON");
            }
            if (Boolean.getBoolean("keycloud.maintenance")) {
                throw new Fail(NK_SERVER_DOWN, "server under maintenance");
            }
            if (!nkOpen.contains(c.path)) {
                c.user = nkUser(c);
            }
            Object d = h.apply(c);
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", 0);
            env.put("message", "success");
            env.put("msg", "success");
            env.put("data", d);
            return toJson(env);
        } catch (Fail f) {
            return "{\"code\":" + f.code + ",\"message\":\"" + esc(f.getMessage()) + "\",\"msg\":\"" + esc(f.getMessage()) + "\",\"data\":null}";
        }
    }

    /** Answer fields that sit beside data in the envelope (e.g. rotationId). */
    static final class TopLevel {
        final Map<String, Object> fields = new LinkedHashMap<>();
        final Object data;

        TopLevel(Object data) {
            this.data = data;
        }
    }

    // ================================================================== DK plugin cloud

    private User dkUser(Call c) {
        String token = c.header("x-quariria-authorization");
        if (!token.isEmpty()) {
            for (User u : users.values()) {
                if (token.equals(u.dkToken)) {
                    return u;
                }
            }
        }
        throw new Fail(DK_TOKEN_INVALID, "access token invalid");
    }

    private Map<String, String> dkVehicle(String vin) {
        Map<String, String> v = dkVehicles.get(vin == null ? "" : vin);
        if (v == null) {
            throw new Fail(DK_NOT_FOUND, "no vehicle " + vin);
        }
        return v;
    }

    /** The role of the user on the vehicle: "owner", a dk role id, or null. */
    private String dkRoleOf(User u, String vin) {
        Map<String, String> v = dkVehicles.get(vin);
        if (v == null) {
            return null;
        }
        if (u.id.equals(v.get("owner"))) {
            return "owner";
        }
        for (Map.Entry<String, Map<String, String>> r : dkRoles.entrySet()) {
            if (vin.equals(r.getValue().get("vin")) && u.id.equals(r.getValue().get("user"))
                    && !"1".equals(r.getValue().get("hiddenByUser"))) {
                return r.getKey();
            }
        }
        return null;
    }

    private Map<String, String> ownedDkVehicle(User u, String vin) {
        Map<String, String> v = dkVehicle(vin);
        if (!u.id.equals(v.get("owner"))) {
            throw new Fail(DK_FORBIDDEN, "not the owner of " + vin);
        }
        return v;
    }

    /** SharedKeyStatus of a lent key now: revoked and invalid stay, otherwise by its times. */
    private static int sharedStatus(Map<String, String> role) {
        int s = parseInt(role.get("keyStatus"), 1);
        if (s == 3 || s == 4 || s == 5) {
            return s;
        }
        long now = System.currentTimeMillis();
        long start = utcMillis(role.getOrDefault("startTime", ""));
        long end = utcMillis(role.getOrDefault("expireTime", ""));
        if (end > 0 && now > end) {
            return 2;
        }
        if (start > 0 && now < start) {
            return 0;
        }
        return 1;
    }

    private static Map<String, Object> luk(Map<String, String> role, String permissionName) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("startTime", role.getOrDefault("startTime", ""));
        l.put("expireTime", role.getOrDefault("expireTime", ""));
        l.put(permissionName, split(role.getOrDefault("permissions", "")));
        return l;
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static String join(Object list) {
        if (!(list instanceof Collection)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : (Collection<?>) list) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    private int activeLends(String vin) {
        int n = 0;
        for (Map<String, String> r : dkRoles.values()) {
            if (vin.equals(r.get("vin")) && "2".equals(r.get("roleType"))) {
                int s = sharedStatus(r);
                if (s == 0 || s == 1) {
                    n++;
                }
            }
        }
        return n;
    }

    private int shareTotal() {
        return parseInt(prop("dk.shareTotal", "5"), 5);
    }

    /** VehicleBean of the vehicle as seen by the user with that role. */
    private Map<String, Object> dkVehicleBean(User u, String vin, String roleId) {
        Map<String, String> v = dkVehicles.get(vin);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("vinNo", vin);
        for (String k : new String[]{"vmsNo", "ecuId", "plateNo", "vmiNo", "vehiclePic", "vehicleType", "issueId", "nickName", "lastUsedTime"}) {
            b.put(k, v.getOrDefault(k, ""));
        }
        b.put("lastUseAddress", v.getOrDefault("address", ""));
        b.put("ownerId", v.getOrDefault("owner", ""));
        b.put("ownerDeviceId", ownerDevice(v));
        b.put("vehicleStatus", parseInt(v.get("status"), 0));
        b.put("source", parseInt(v.get("source"), 0));
        b.put("serviceStatus", parseInt(v.get("serviceStatus"), 0));
        b.put("activated", Boolean.parseBoolean(v.getOrDefault("activated", "false")));
        b.put("contractValid", Boolean.parseBoolean(v.getOrDefault("contractValid", "false")));
        b.put("keyUsable", Boolean.parseBoolean(v.getOrDefault("keyUsable", "false")));
        b.put("contractExpireTime", parseLong(v.get("contractExpireTime"), 0));
        b.put("cmdList", split(v.getOrDefault("cmdList", "")));
        // the app stores every vehicle with its location and LUK (VehicleDataInfo.toVehicleData):
        // a car with no known position answers 0/0, the owner's LUK has no bounds
        {
            Map<String, Object> loc = new LinkedHashMap<>();
            loc.put("latitude", Double.parseDouble(v.getOrDefault("latitude", "0")));
            loc.put("longitude", Double.parseDouble(v.getOrDefault("longitude", "0")));
            loc.put("address", v.getOrDefault("address", ""));
            loc.put("city", v.getOrDefault("city", ""));
            loc.put("gisType", parseInt(v.get("gisType"), 0));
            b.put("location", loc);
        }
        int total = shareTotal();
        int lent = activeLends(vin);
        b.put("total", total);
        b.put("remainNum", Math.max(0, total - lent));
        b.put("lendStatus", lent > 0 ? 1 : 0);
        if ("owner".equals(roleId)) {
            b.put("roleId", "O-" + vin);
            b.put("roleType", 0);
            b.put("keyStatus", parseInt(v.get("keyStatus"), 1));
            b.put("visible", Boolean.parseBoolean(v.getOrDefault("visible", "true")));
            b.put("luk", luk(Collections.singletonMap("permissions", v.getOrDefault("cmdList", "")), "permissions"));
        } else {
            Map<String, String> r = dkRoles.get(roleId);
            int s = sharedStatus(r);
            b.put("roleId", roleId);
            b.put("roleType", parseInt(r.get("roleType"), 2));
            // KeyStatus of the holder: 0 will valid, 1 valid, 2 invalid
            b.put("keyStatus", s == 0 ? 0 : s == 1 ? 1 : 2);
            b.put("visible", Boolean.parseBoolean(r.getOrDefault("visible", "true")));
            b.put("luk", luk(r, "permissions"));
        }
        return b;
    }

    private String ownerDevice(Map<String, String> v) {
        User o = users.get(v.getOrDefault("owner", ""));
        return o == null || o.dkDeviceId == null ? "" : o.dkDeviceId;
    }

    private Map<String, Object> sharedBean(String roleId, Map<String, String> r) {
        Map<String, String> v = dkVehicles.getOrDefault(r.get("vin"), Collections.emptyMap());
        User holder = users.get(r.getOrDefault("user", ""));
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("roleId", roleId);
        b.put("userId", r.getOrDefault("user", ""));
        b.put("userName", holder == null ? "" : holder.get("nickName"));
        b.put("phoneNo", holder == null ? "" : holder.get("mobile"));
        b.put("avatar", holder == null ? "" : holder.get("avatar"));
        b.put("vehiclePic", v.getOrDefault("vehiclePic", ""));
        b.put("plateNo", v.getOrDefault("plateNo", ""));
        b.put("vinNo", r.getOrDefault("vin", ""));
        b.put("vmsNo", v.getOrDefault("vmsNo", ""));
        b.put("vmiNo", v.getOrDefault("vmiNo", ""));
        b.put("keyStatus", sharedStatus(r));
        b.put("luk", luk(r, "permission"));
        return b;
    }

    private Map<String, Object> userBrief(User u, String avatarKey) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("userId", u.id);
        b.put("userName", u.get("nickName"));
        b.put("phoneNo", u.get("mobile"));
        b.put(avatarKey, u.get("avatar"));
        return b;
    }

    private Map<String, String> checkLuk(Call c) {
        Map<String, Object> l = c.map("luk");
        if (l == null) {
            throw new Fail(DK_PARAM, "luk missing");
        }
        String start = String.valueOf(l.getOrDefault("startTime", ""));
        String end = String.valueOf(l.getOrDefault("expireTime", ""));
        long s = utcMillis(start);
        long e = utcMillis(end);
        if (s < 0 || e < 0 || e <= s) {
            throw new Fail(DK_PARAM, "luk times invalid");
        }
        if (e < System.currentTimeMillis()) {
            throw new Fail(DK_PARAM, "luk already expired");
        }
        Map<String, String> out = new LinkedHashMap<>();
        out.put("startTime", start);
        out.put("expireTime", end);
        out.put("permissions", join(l.get("permission")));
        return out;
    }

    private void registerDk() {
        // user/getAccessToken {deviceId, userId, tokenTicket} -> DKUserBean
        dk.put("user/getAccessToken", c -> {
            String ticket = c.str("tokenTicket");
            User u = null;
            if (!ticket.isEmpty()) {
                String seeded = prop("dk.ticket." + ticket, null);
                if (seeded != null) {
                    u = users.get(seeded);
                } else if (backend != null) {
                    u = userOfBackendLogin(backend.dkTokens.get(ticket));
                }
            }
            if (u == null) {
                throw new Fail(DK_TICKET_INVALID, "token ticket refused");
            }
            String device = c.str("deviceId").isEmpty() ? c.header("x-quariria-deviceId") : c.str("deviceId");
            String last = u.dkDeviceId;
            boolean changed = last != null && !last.equals(device);
            u.dkDeviceId = device;
            u.dkToken = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> b = userBrief(u, "avatar");
            b.put("accessToken", u.dkToken);
            b.put("lastDeviceId", last == null ? "" : last);
            b.put("deviceChanged", changed);
            return b;
        });
        // agreement/getUserAgreement {agreementAways} -> {userStatus, agreementInfo}
        dk.put("agreement/getUserAgreement", c -> {
            User u = dkUser(c);
            String id = prop("dk.agreement.id", "");
            if (id.isEmpty()) {
                throw new Fail(DK_NOT_FOUND, "no agreement");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("agreementId", id);
            info.put("agreementName", prop("dk.agreement.name", ""));
            info.put("title", prop("dk.agreement.title", ""));
            info.put("agreementSummery", prop("dk.agreement.summary", ""));
            info.put("agreementContent", prop("dk.agreement.content", ""));
            info.put("agreementUrl", prop("dk.agreement.url", ""));
            info.put("version", prop("dk.agreement.version", ""));
            String a = agreed.getOrDefault(u.id, "");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userStatus", a.equals(id) ? 1 : a.equals("-" + id) ? 2 : 0);
            d.put("agreementInfo", info);
            return d;
        });
        // agreement/confirmUserAgreement {agreementId, status 1 agree / 2 refuse}
        dk.put("agreement/confirmUserAgreement", c -> {
            User u = dkUser(c);
            String id = c.str("agreementId");
            if (!id.equals(prop("dk.agreement.id", ""))) {
                throw new Fail(DK_PARAM, "unknown agreement " + id);
            }
            long status = c.num("status", 0);
            if (status == 1) {
                agreed.put(u.id, id);
            } else if (status == 2) {
                agreed.put(u.id, "-" + id);
            } else {
                throw new Fail(DK_PARAM, "status must be 1 or 2");
            }
            return null;
        });
        // vehicle/getVehicles {roleType} -> [{userRole, vehicleList:[VehicleBean]}]
        dk.put("vehicle/getVehicles", c -> {
            User u = dkUser(c);
            String filter = c.str("roleType");
            Map<Integer, List<Object>> groups = new TreeMap<>();
            for (String vin : new TreeSet<>(dkVehicles.keySet())) {
                Map<String, String> v = dkVehicles.get(vin);
                if (u.id.equals(v.get("owner"))) {
                    groups.computeIfAbsent(0, k -> new ArrayList<>()).add(dkVehicleBean(u, vin, "owner"));
                }
            }
            for (String roleId : new TreeSet<>(dkRoles.keySet())) {
                Map<String, String> r = dkRoles.get(roleId);
                if (!u.id.equals(r.get("user")) || "1".equals(r.get("hiddenByUser")) || !dkVehicles.containsKey(r.get("vin"))) {
                    continue;
                }
                int s = sharedStatus(r);
                int group = s == 0 || s == 1 ? parseInt(r.get("roleType"), 2) : 3;
                groups.computeIfAbsent(group, k -> new ArrayList<>()).add(dkVehicleBean(u, r.get("vin"), roleId));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> g : groups.entrySet()) {
                if (!filter.isEmpty() && !filter.equals(String.valueOf(g.getKey()))) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userRole", g.getKey());
                m.put("vehicleList", g.getValue());
                out.add(m);
            }
            return out;
        });
        // vehicle/getAllVehicles {vinNoList} -> [DkAndSkbVehicleInfo]: the user's vehicles and the listed key-box vehicles
        dk.put("vehicle/getAllVehicles", c -> {
            User u = dkUser(c);
            Set<String> listed = new LinkedHashSet<>();
            Object l = c.body.get("vinNoList");
            if (l instanceof List) {
                for (Object o : (List<?>) l) {
                    listed.add(String.valueOf(o));
                }
            }
            List<Object> out = new ArrayList<>();
            for (String vin : new TreeSet<>(dkVehicles.keySet())) {
                Map<String, String> v = dkVehicles.get(vin);
                String role = dkRoleOf(u, vin);
                boolean skbListed = listed.contains(vin) && "1".equals(v.get("source"));
                if (role == null && !skbListed) {
                    continue;
                }
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("vinNo", vin);
                b.put("vmsNo", v.getOrDefault("vmsNo", ""));
                b.put("plateNo", v.getOrDefault("plateNo", ""));
                b.put("vehicleType", v.getOrDefault("vehicleType", ""));
                int keyStatus = role == null || "owner".equals(role) ? parseInt(v.get("keyStatus"), 1)
                        : sharedStatus(dkRoles.get(role)) <= 1 ? sharedStatus(dkRoles.get(role)) : 2;
                b.put("keyStatus", String.valueOf(keyStatus));
                b.put("vehicleStatus", v.getOrDefault("status", "0"));
                b.put("vehicleRoleType", role == null || "owner".equals(role) ? "0" : dkRoles.get(role).getOrDefault("roleType", "2"));
                b.put("vehicleColorDesc", v.getOrDefault("colorDesc", ""));
                b.put("modelsfx", v.getOrDefault("modelsfx", ""));
                b.put("vehicleImageUrl", v.getOrDefault("vehiclePic", ""));
                out.add(b);
            }
            return out;
        });
        // vehicle/getVehicleStatus {vinNo} -> VehicleStatusBean
        dk.put("vehicle/getVehicleStatus", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            Map<String, String> v = dkVehicle(vin);
            String role = dkRoleOf(u, vin);
            if (role == null) {
                throw new Fail(DK_FORBIDDEN, "no key for " + vin);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            int status = parseInt(v.get("status"), 0);
            if (!"owner".equals(role)) {
                Map<String, String> r = dkRoles.get(role);
                int s = sharedStatus(r);
                if (s == 2) {
                    status = 4;
                } else if (s == 3 || s == 4) {
                    status = 5;
                } else if (s == 0) {
                    status = 3;
                }
                d.put("luk", luk(r, "permission"));
            }
            d.put("status", status);
            d.put("contractValid", Boolean.parseBoolean(v.getOrDefault("contractValid", "false")));
            d.put("keyUsable", Boolean.parseBoolean(v.getOrDefault("keyUsable", "false")) && (status == 2 || status == 1));
            Map<String, Object> real = new LinkedHashMap<>();
            real.put("digitalKeyRealnameStatus", parseInt(v.get("realnameStatus"), 0));
            real.put("digitalKeyMandatoryRealNameTime", parseLong(v.get("mandatoryRealNameTime"), 0));
            real.put("digitalKeyMandatoryRealName", parseInt(v.get("mandatoryRealName"), 0));
            d.put("realUserVerify", real);
            d.put("ecuId", v.getOrDefault("ecuId", ""));
            d.put("activated", Boolean.parseBoolean(v.getOrDefault("activated", "false")));
            return d;
        });
        // vehicle/isSkbVehicle {vinNo} -> boolean
        dk.put("vehicle/isSkbVehicle", c -> {
            dkUser(c);
            return "1".equals(dkVehicle(c.str("vinNo")).get("source"));
        });
        // vehicle/clearInvalidList {vinNo, type}: 0 the user's own invalid keys, 1 the invalid keys the owner lent
        dk.put("vehicle/clearInvalidList", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            long type = c.num("type", 0);
            if (type == 1) {
                ownedDkVehicle(u, vin);
            }
            int n = 0;
            for (Map<String, String> r : dkRoles.values()) {
                boolean invalid = sharedStatus(r) >= 2;
                boolean vinMatch = vin.isEmpty() || vin.equals(r.get("vin"));
                if (invalid && vinMatch && type == 0 && u.id.equals(r.get("user"))) {
                    r.put("hiddenByUser", "1");
                    n++;
                } else if (invalid && vinMatch && type == 1) {
                    r.put("hiddenByOwner", "1");
                    n++;
                }
            }
            return n;
        });
        // vehicle/reportLocation {vinNo, gisType, latitude, longitude, lastUsedTime}
        dk.put("vehicle/reportLocation", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            Map<String, String> v = dkVehicle(vin);
            if (dkRoleOf(u, vin) == null) {
                throw new Fail(DK_FORBIDDEN, "no key for " + vin);
            }
            if (!(c.body.get("latitude") instanceof Number) || !(c.body.get("longitude") instanceof Number)) {
                throw new Fail(DK_PARAM, "latitude and longitude required");
            }
            v.put("latitude", c.str("latitude"));
            v.put("longitude", c.str("longitude"));
            v.put("gisType", String.valueOf(c.num("gisType", 0)));
            v.put("lastUsedTime", c.str("lastUsedTime").isEmpty() ? utcText(System.currentTimeMillis()) : c.str("lastUsedTime"));
            v.put("address", "");
            return null;
        });
        // vehicle/getLocation {vinNo} -> LastLocation
        dk.put("vehicle/getLocation", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            Map<String, String> v = dkVehicle(vin);
            if (dkRoleOf(u, vin) == null) {
                throw new Fail(DK_FORBIDDEN, "no key for " + vin);
            }
            if (!v.containsKey("latitude")) {
                throw new Fail(DK_NOT_FOUND, "no location of " + vin);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("latitude", Double.parseDouble(v.get("latitude")));
            d.put("longitude", Double.parseDouble(v.getOrDefault("longitude", "0")));
            d.put("lastUsedTime", v.getOrDefault("lastUsedTime", ""));
            d.put("address", v.getOrDefault("address", ""));
            d.put("gisType", parseInt(v.get("gisType"), 0));
            return d;
        });
        // vehicle/setFamilyVisible {vinNo, visible}: the caller's visibility on that vehicle
        dk.put("vehicle/setFamilyVisible", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            Map<String, String> v = dkVehicle(vin);
            Boolean visible = c.bool("visible");
            if (visible == null) {
                throw new Fail(DK_PARAM, "visible required");
            }
            String role = dkRoleOf(u, vin);
            if (role == null) {
                throw new Fail(DK_FORBIDDEN, "no key for " + vin);
            }
            if ("owner".equals(role)) {
                v.put("visible", visible.toString());
            } else {
                dkRoles.get(role).put("visible", visible.toString());
            }
            return null;
        });
        // key/beginRotation {} -> rotationId (beside data in the envelope, and in data)
        dk.put("key/beginRotation", c -> {
            User u = dkUser(c);
            u.rotationId = newId("ROT");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rotationId", u.rotationId);
            TopLevel t = new TopLevel(d);
            t.fields.put("rotationId", u.rotationId);
            return t;
        });
        // key/commitRotation {deviceId}: the keys now live on that device
        dk.put("key/commitRotation", c -> {
            User u = dkUser(c);
            if (u.rotationId == null) {
                throw new Fail(DK_STATE, "no rotation begun");
            }
            if (c.str("deviceId").isEmpty()) {
                throw new Fail(DK_PARAM, "deviceId required");
            }
            u.rotationId = null;
            u.dkDeviceId = c.str("deviceId");
            return null;
        });
        // share/lendLimitedVehicle {limitedUserId, vinNo, luk{startTime, expireTime, permission}}
        dk.put("share/lendLimitedVehicle", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            ownedDkVehicle(u, vin);
            String to = c.str("limitedUserId");
            if (!users.containsKey(to) || to.equals(u.id)) {
                throw new Fail(DK_PARAM, "unknown user " + to);
            }
            if (!friends.getOrDefault(u.id, Collections.emptyMap()).containsKey(to)) {
                throw new Fail(DK_FORBIDDEN, "not a friend");
            }
            for (Map<String, String> r : dkRoles.values()) {
                if (vin.equals(r.get("vin")) && to.equals(r.get("user")) && sharedStatus(r) <= 1) {
                    throw new Fail(DK_STATE, "already lent to " + to);
                }
            }
            if (activeLends(vin) >= shareTotal()) {
                throw new Fail(DK_STATE, "no keys left");
            }
            Map<String, String> l = checkLuk(c);
            Map<String, String> r = new ConcurrentHashMap<>(l);
            r.put("vin", vin);
            r.put("user", to);
            r.put("roleType", "2");
            r.put("keyStatus", "1");
            String roleId = newId("DR");
            dkRoles.put(roleId, r);
            return roleId;
        });
        // share/updateLimitedVehicle {limitedUserId, vinNo, luk}
        dk.put("share/updateLimitedVehicle", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            ownedDkVehicle(u, vin);
            Map<String, String> r = lentTo(vin, c.str("limitedUserId"));
            r.putAll(checkLuk(c));
            return null;
        });
        // share/deactiveLimitedVehicle {limitedUserId, vinNo}: the owner takes the key back
        dk.put("share/deactiveLimitedVehicle", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            ownedDkVehicle(u, vin);
            lentTo(vin, c.str("limitedUserId")).put("keyStatus", "3");
            return null;
        });
        // share/returnLimitedVehicle {vinNo}: the holder gives the key back
        dk.put("share/returnLimitedVehicle", c -> {
            User u = dkUser(c);
            lentTo(c.str("vinNo"), u.id).put("keyStatus", "4");
            return null;
        });
        // share/getLendLimitedKeyRecord {vinNo, pageNo, pageSize, keyStatus (ShareKeyStatus)} -> [SharedBean]
        dk.put("share/getLendLimitedKeyRecord", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            ownedDkVehicle(u, vin);
            long want = c.num("keyStatus", 0);
            List<Object> all = new ArrayList<>();
            for (String roleId : new TreeSet<>(dkRoles.keySet())) {
                Map<String, String> r = dkRoles.get(roleId);
                if (!vin.equals(r.get("vin")) || "1".equals(r.get("hiddenByOwner"))) {
                    continue;
                }
                int s = sharedStatus(r);
                boolean match = want == 0 || want == 1 && s == 0 || want == 2 && s == 1 || want == 4 && s >= 2;
                if (match) {
                    all.add(sharedBean(roleId, r));
                }
            }
            return page(all, c.num("pageNo", 1), c.num("pageSize", 20));
        });
        // share/getRemainKeyNum {vinNo} -> {remain, total}
        dk.put("share/getRemainKeyNum", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            ownedDkVehicle(u, vin);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("remain", Math.max(0, shareTotal() - activeLends(vin)));
            d.put("total", shareTotal());
            return d;
        });
        // share/getShareInfo {roleId} -> ShareInfoBean (for the owner or the holder)
        dk.put("share/getShareInfo", c -> {
            User u = dkUser(c);
            String roleId = c.str("roleId");
            Map<String, String> r = dkRoles.get(roleId);
            if (r == null) {
                throw new Fail(DK_NOT_FOUND, "no key " + roleId);
            }
            Map<String, String> v = dkVehicle(r.get("vin"));
            if (!u.id.equals(v.get("owner")) && !u.id.equals(r.get("user"))) {
                throw new Fail(DK_FORBIDDEN, "not your key");
            }
            Map<String, Object> s = sharedBean(roleId, r);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("roleId", roleId);
            d.put("ownerId", v.getOrDefault("owner", ""));
            d.put("limitedUserId", r.getOrDefault("user", ""));
            d.put("nickName", s.get("userName"));
            d.put("phoneNo", s.get("phoneNo"));
            d.put("avatar", s.get("avatar"));
            for (String k : new String[]{"vinNo", "vmsNo", "vmiNo", "plateNo", "vehiclePic", "keyStatus", "luk"}) {
                d.put(k, s.get(k));
            }
            return d;
        });
        // authorization/getAuthorizationInfo {vinNo} -> {hasAuthorizationInfo, authorizationInfo}
        dk.put("authorization/getAuthorizationInfo", c -> {
            User u = dkUser(c);
            String vin = c.str("vinNo");
            Map<String, String> v = ownedDkVehicle(u, vin);
            Map<String, Object> d = new LinkedHashMap<>();
            Map<String, Object> info = null;
            for (String id : new TreeSet<>(auths.keySet())) {
                Map<String, String> a = auths.get(id);
                String st = a.getOrDefault("status", "0");
                if (vin.equals(a.get("vin")) && ("0".equals(st) || "2".equals(st))) {
                    info = new LinkedHashMap<>();
                    info.put("authInfoId", id);
                    info.put("dealerName", a.getOrDefault("dealerName", ""));
                    info.put("plateNo", v.getOrDefault("plateNo", ""));
                    info.put("vinNo", vin);
                    info.put("authorizedTime", parseLong(a.get("time"), 0));
                    info.put("status", parseInt(st, 0));
                }
            }
            d.put("hasAuthorizationInfo", info != null);
            d.put("authorizationInfo", info);
            return d;
        });
        dk.put("authorization/accept", c -> setAuth(c, "0", "2"));
        dk.put("authorization/refuse", c -> setAuth(c, "0", "1"));
        dk.put("authorization/deactive", c -> setAuth(c, "2", "3"));
        // friend/getApplys {} -> [ApplyBean] sent to the user
        dk.put("friend/getApplys", c -> {
            User u = dkUser(c);
            List<Object> out = new ArrayList<>();
            for (String id : new TreeSet<>(applies.keySet())) {
                Map<String, String> a = applies.get(id);
                User from = users.get(a.getOrDefault("from", ""));
                if (!u.id.equals(a.get("to")) || from == null) {
                    continue;
                }
                Map<String, Object> b = userBrief(from, "avatarUrl");
                b.put("notice", a.getOrDefault("notice", ""));
                b.put("applyTime", a.getOrDefault("time", ""));
                b.put("status", parseInt(a.get("status"), 1));
                b.put("roleType", parseInt(a.get("roleType"), 2));
                out.add(b);
            }
            return out;
        });
        // friend/confirmApply {userId, confirm, roleType}
        dk.put("friend/confirmApply", c -> {
            User u = dkUser(c);
            String from = c.str("userId");
            Boolean confirm = c.bool("confirm");
            if (confirm == null) {
                throw new Fail(DK_PARAM, "confirm required");
            }
            Map<String, String> pending = null;
            for (Map<String, String> a : applies.values()) {
                if (u.id.equals(a.get("to")) && from.equals(a.get("from")) && "1".equals(a.get("status"))) {
                    pending = a;
                }
            }
            if (pending == null) {
                throw new Fail(DK_NOT_FOUND, "no pending application from " + from);
            }
            pending.put("status", confirm ? "2" : "3");
            if (confirm) {
                pending.put("roleType", String.valueOf(c.num("roleType", 2)));
                befriend(u.id, from);
            }
            return null;
        });
        // friend/getFriendInfo {phoneNo} -> FriendInfoBean of whoever has that number
        dk.put("friend/getFriendInfo", c -> {
            User u = dkUser(c);
            User f = userByMobile(c.str("phoneNo"));
            if (f == null) {
                throw new Fail(DK_NOT_FOUND, "no user with that number");
            }
            return friendBean(u, f, "");
        });
        // friend/getFriends {vinNo} -> [FriendInfoBean] (roleType/visible on that vehicle when given)
        dk.put("friend/getFriends", c -> {
            User u = dkUser(c);
            List<Object> out = new ArrayList<>();
            for (String id : new TreeSet<>(friends.getOrDefault(u.id, Collections.emptyMap()).keySet())) {
                User f = users.get(id);
                if (f != null) {
                    out.add(friendBean(u, f, c.str("vinNo")));
                }
            }
            return out;
        });
        // friend/addFriend {phoneNo, notice}: an application to that user
        dk.put("friend/addFriend", c -> {
            User u = dkUser(c);
            User f = userByMobile(c.str("phoneNo"));
            if (f == null) {
                throw new Fail(DK_NOT_FOUND, "no user with that number");
            }
            if (f.id.equals(u.id) || friends.getOrDefault(u.id, Collections.emptyMap()).containsKey(f.id)) {
                throw new Fail(DK_STATE, "already a friend");
            }
            Map<String, String> a = new ConcurrentHashMap<>();
            a.put("from", u.id);
            a.put("to", f.id);
            a.put("notice", c.str("notice"));
            a.put("time", utcText(System.currentTimeMillis()));
            a.put("status", "1");
            applies.put(newId("A"), a);
            return null;
        });
        // friend/deleteFriend {userId}: both sides, and the keys lent between them end
        dk.put("friend/deleteFriend", c -> {
            User u = dkUser(c);
            String other = c.str("userId");
            if (friends.getOrDefault(u.id, Collections.emptyMap()).remove(other) == null) {
                throw new Fail(DK_NOT_FOUND, "not a friend");
            }
            friends.getOrDefault(other, new ConcurrentHashMap<>()).remove(u.id);
            for (Map<String, String> r : dkRoles.values()) {
                Map<String, String> v = dkVehicles.getOrDefault(r.get("vin"), Collections.emptyMap());
                boolean between = u.id.equals(v.get("owner")) && other.equals(r.get("user"))
                        || other.equals(v.get("owner")) && u.id.equals(r.get("user"));
                if (between && sharedStatus(r) <= 1) {
                    r.put("keyStatus", "3");
                }
            }
            return null;
        });
        // dharma/getStrategy {appId} -> DKPStrategyBean (no token needed)
        dk.put("dharma/getStrategy", c -> {
            if (c.str("appId").isEmpty()) {
                throw new Fail(DK_PARAM, "appId required");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("baseCollectUrl", "${base}/api/dharma/collect/base");
            d.put("uploadStrategyUrl", "${base}/api/dharma/collect/strategy");
            d.put("baseCollectSwitch", parseInt(prop("dk.strategy.baseCollectSwitch", "0"), 0));
            d.put("logCollectUrl", "${base}/api/dharma/collect/log");
            d.put("logCollectSwitch", parseInt(prop("dk.strategy.logCollectSwitch", "0"), 0));
            d.put("extCollectSwitch", parseInt(prop("dk.strategy.extCollectSwitch", "0"), 0));
            d.put("extCollectUrl", "${base}/api/dharma/collect/ext");
            d.put("env", parseInt(prop("dk.strategy.env", "1"), 1));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tlmpectUrl", "${base}/api/dharma/collect/matomo");
            m.put("sid", parseInt(prop("dk.strategy.sid", "1"), 1));
            d.put("tlmpConfig", m);
            return d;
        });
        // the collection URLs handed out above: each report is counted
        for (String kind : new String[]{"base", "strategy", "log", "ext", "matomo"}) {
            dk.put("dharma/collect/" + kind, c -> {
                collected.merge(c.path, 1, Integer::sum);
                return null;
            });
        }
    }

    private Map<String, String> lentTo(String vin, String userId) {
        Map<String, String> found = null;
        for (Map<String, String> r : dkRoles.values()) {
            if (vin.equals(r.get("vin")) && userId.equals(r.get("user")) && sharedStatus(r) <= 1) {
                found = r;
            }
        }
        if (found == null) {
            throw new Fail(DK_NOT_FOUND, "no key of " + userId + " on " + vin);
        }
        return found;
    }

    private Object setAuth(Call c, String from, String to) {
        User u = dkUser(c);
        Map<String, String> a = auths.get(c.str("authInfoId"));
        if (a == null) {
            throw new Fail(DK_NOT_FOUND, "no authorization " + c.str("authInfoId"));
        }
        ownedDkVehicle(u, a.get("vin"));
        if (!from.equals(a.getOrDefault("status", "0"))) {
            throw new Fail(DK_STATE, "authorization is in state " + a.get("status"));
        }
        a.put("status", to);
        a.put("time", String.valueOf(System.currentTimeMillis()));
        return null;
    }

    private Map<String, Object> friendBean(User me, User f, String vin) {
        Map<String, Object> b = userBrief(f, "avatarUrl");
        b.put("remark", friends.getOrDefault(me.id, Collections.emptyMap()).getOrDefault(f.id, ""));
        int roleType = 2;
        boolean visible = true;
        if (!vin.isEmpty()) {
            for (Map<String, String> r : dkRoles.values()) {
                if (vin.equals(r.get("vin")) && f.id.equals(r.get("user")) && sharedStatus(r) <= 1) {
                    roleType = parseInt(r.get("roleType"), 2);
                    visible = Boolean.parseBoolean(r.getOrDefault("visible", "true"));
                }
            }
        }
        b.put("roleType", roleType);
        b.put("visible", visible);
        return b;
    }

    private static List<Object> page(List<Object> all, long pageNo, long pageSize) {
        long size = pageSize <= 0 ? 20 : pageSize;
        long from = (Math.max(1, pageNo) - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    // ================================================================== key SDK cloud

    /** The user of X-Nokey-AccessToken (and the signature check). */
    private User nkUser(Call c) {
        String token = c.header("X-Nokey-AccessToken");
        User u = null;
        if (!token.isEmpty()) {
            for (User x : users.values()) {
                if (token.equals(x.accessToken)) {
                    u = x;
                }
            }
        }
        if (u == null) {
            if (!token.isEmpty() && replacedTokens.containsKey(token)) {
                throw new Fail(NK_OTHER_DEVICE, "signed in on another device");
            }
            throw new Fail(NK_INVALID_TOKEN, "token invalid");
        }
        checkSignature(c, u);
        return u;
    }

    private void checkSignature(Call c, User u) {
        String sig = c.header("X-Nokey-Signature");
        if (sig.isEmpty() || u.signKey == null || !Boolean.parseBoolean(prop("nokey.checkSignature", "true"))) {
            return;
        }
        String query = c.ex.getRequestURI().getRawQuery();
        String content = c.header("X-Nokey-Timestamp") + "\n" + c.header("X-Nokey-Nonce") + "\n" + c.ex.getRequestMethod()
                + "\n" + c.ex.getRequestURI().getRawPath() + (query == null ? "" : "?" + query) + "\n" + c.raw;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Base64.getDecoder().decode(u.signKey), "HmacSHA256"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(sig)) {
                throw new Fail(NK_SIGN_INCORRECT, "signature incorrect");
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new Fail(NK_SIGN_INCORRECT, "signature incorrect");
        }
    }

    /** A new session for the user: LoginUserBean. A session on another device is replaced. */
    private Map<String, Object> signIn(Call c, User u) {
        String device = c.header("X-Nokey-DeviceId");
        if (u.accessToken != null) {
            if (u.deviceId != null && !u.deviceId.equals(device)) {
                replacedTokens.put(u.accessToken, u.id);
            }
        }
        u.deviceId = device;
        u.ticket = UUID.randomUUID().toString().replace("-", "");
        u.accessToken = UUID.randomUUID().toString().replace("-", "");
        u.refreshToken = UUID.randomUUID().toString().replace("-", "");
        u.signKey = randomB64(32);
        u.keyLoggedIn = false;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userId", u.id);
        d.put("mobile", u.get("mobile"));
        d.put("userTicket", u.ticket);
        d.put("accessToken", u.accessToken);
        d.put("refreshToken", u.refreshToken);
        d.put("signKey", u.signKey);
        return d;
    }

    private String sendSms(String mobile, String template) {
        String m = plainMobile(mobile);
        if (m.length() < 5) {
            throw new Fail(NK_PARAM, "mobile invalid");
        }
        String code = sixDigits();
        smsCodes.put(m + "|" + template, code);
        smsCodes.put(m, code);
        if (Boolean.getBoolean("backend.verbose")) {
            System.out.println("[keycloud] SMS to " + m + " (" + template + "): " + code);
        }
        return code;
    }

    /** Checks and uses up the code sent to the mobile for any of the templates (any template when none given). */
    private void useSms(String mobile, String code, String... templates) {
        String m = plainMobile(mobile);
        if (code == null || code.isEmpty()) {
            throw new Fail(NK_CAPTCHA, "verification code wrong");
        }
        if (templates.length == 0) {
            if (code.equals(smsCodes.get(m))) {
                smsCodes.remove(m);
                smsCodes.entrySet().removeIf(e -> e.getKey().startsWith(m + "|") && e.getValue().equals(code));
                return;
            }
        }
        for (String t : templates) {
            if (code.equals(smsCodes.get(m + "|" + t))) {
                smsCodes.remove(m + "|" + t);
                smsCodes.remove(m, code);
                return;
            }
        }
        throw new Fail(NK_CAPTCHA, "verification code wrong");
    }

    private Map<String, String> nkVehicle(String sn) {
        Map<String, String> v = nkVehicles.get(sn == null ? "" : sn);
        if (v == null) {
            throw new Fail(NK_NOT_FOUND, "no vehicle " + sn);
        }
        return v;
    }

    /** roleStatus now: times decide between 2 (not yet), 1 and 4 (expired) for active shares. */
    private static int roleStatus(Map<String, String> r) {
        int s = parseInt(r.get("roleStatus"), 1);
        if (s == 1 || s == 2) {
            long now = System.currentTimeMillis();
            long start = parseLong(r.get("startTime"), 0);
            long end = parseLong(r.get("endTime"), 0);
            if (end > 0 && now > end) {
                return 4;
            }
            return start > 0 && now < start ? 2 : 1;
        }
        return s;
    }

    /** keyStatus of VehicleDetailBean from the role status. */
    private static int keyStatus(Map<String, String> r) {
        int s = roleStatus(r);
        switch (s) {
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
            case 12:
                return 12;
            case 5:
            case 13:
                return 5;
            case 6:
                return 6;
            default:
                return 4;
        }
    }

    /** The user's visible role on the box, or null. */
    private String nkRoleOf(User u, String sn) {
        String found = null;
        for (String id : new TreeSet<>(nkRoles.keySet())) {
            Map<String, String> r = nkRoles.get(id);
            if (sn.equals(r.get("sn")) && u.id.equals(r.get("user")) && !"1".equals(r.get("hidden"))) {
                if (found == null || roleStatus(r) == 1) {
                    found = id;
                }
            }
        }
        return found;
    }

    private Map<String, String> usableRole(User u, String sn) {
        nkVehicle(sn);
        String id = nkRoleOf(u, sn);
        if (id == null) {
            throw new Fail(NK_FORBIDDEN, "no key for " + sn);
        }
        Map<String, String> r = nkRoles.get(id);
        if (roleStatus(r) != 1) {
            throw new Fail(NK_FORBIDDEN, "key not usable (" + roleStatus(r) + ")");
        }
        return r;
    }

    private Map<String, String> ownerRole(User u, String sn) {
        Map<String, String> r = usableRole(u, sn);
        if (!"1".equals(r.get("roleType"))) {
            throw new Fail(NK_FORBIDDEN, "not the owner of " + sn);
        }
        return r;
    }

    private Map<String, Object> vehicleListBean(User u, String roleId) {
        Map<String, String> r = nkRoles.get(roleId);
        Map<String, String> v = nkVehicles.getOrDefault(r.get("sn"), Collections.emptyMap());
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("sn", r.get("sn"));
        b.put("vin", v.getOrDefault("vin", ""));
        b.put("roleId", roleId);
        b.put("vehicleName", v.getOrDefault("vehicleName", ""));
        b.put("userId", u.id);
        for (String k : new String[]{"vehicleModelName", "vehicleModelId", "vehicleModelIcon", "vehicleBrandCode", "vehicleBrandIcon"}) {
            b.put(k, v.getOrDefault(k, ""));
        }
        b.put("needUpdateFirmware", needFirmware(v));
        b.put("keyStatus", keyStatus(r));
        b.put("isOwner", "1".equals(r.get("roleType")) ? 1 : 0);
        b.put("isFreeze", parseInt(v.get("isFreeze"), 0));
        b.put("selected", roleId.equals(u.currentRoleId));
        b.put("roleType", parseInt(r.get("roleType"), 1));
        b.put("seriesId", v.get("seriesId"));
        b.put("seriesName", v.get("seriesName"));
        return b;
    }

    private static boolean needFirmware(Map<String, String> v) {
        String cur = v.getOrDefault("firmware", "");
        String latest = v.getOrDefault("latestFirmware", "");
        return !latest.isEmpty() && !latest.equals(cur);
    }

    private Map<String, Object> vehicleDetail(User u, String roleId) {
        Map<String, String> r = nkRoles.get(roleId);
        String sn = r.get("sn");
        Map<String, String> v = nkVehicles.getOrDefault(sn, Collections.emptyMap());
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("sn", sn);
        b.put("vin", v.getOrDefault("vin", ""));
        b.put("userId", u.id);
        b.put("roleId", roleId);
        b.put("roleType", parseInt(r.get("roleType"), 1));
        b.put("keyId", sn + "-" + roleId);
        b.put("bizType", parseInt(v.get("bizType"), 0));
        b.put("startTime", parseLong(r.get("startTime"), 0));
        b.put("endTime", parseLong(r.get("endTime"), 0));
        b.put("revocationTime", parseLong(r.get("revocationTime"), 0));
        b.put("electricCar", parseInt(v.get("electricCar"), 0));
        b.put("keyStatus", keyStatus(r));
        b.put("isFreeze", parseInt(v.get("isFreeze"), 0));
        b.put("isOwner", "1".equals(r.get("roleType")) ? 1 : 0);
        User owner = users.get(v.getOrDefault("owner", ""));
        b.put("ownerUserMobile", owner == null ? "" : owner.get("mobile"));
        b.put("transferUserMobile", r.get("transferMobile"));
        b.put("vehicleId", sn);
        b.put("kpre", v.getOrDefault("kpre", ""));
        for (String k : new String[]{"vehicleName", "vehicleModelName", "vehicleModelId", "vehicleModelIcon", "vehicleModelPicture",
                "vehicleBrandCode", "seriesName", "productCode", "macAddress"}) {
            b.put(k, v.getOrDefault(k, ""));
        }
        b.put("vehicleCtrlCmdList", split(v.getOrDefault("cmdList", "")));
        b.put("selected", roleId.equals(u.currentRoleId));
        b.put("needUpdateFirmware", needFirmware(v));
        b.put("currentFirmwareVersion", v.getOrDefault("firmware", ""));
        b.put("latestFirmwareVersion", v.getOrDefault("latestFirmware", ""));
        b.put("vehicleDueDate", parseLong(v.get("dueDate"), 0));
        b.put("vehicleOverdue", parseLong(v.get("dueDate"), 0) > 0 && parseLong(v.get("dueDate"), 0) < System.currentTimeMillis());
        b.put("remoteSupport", parseInt(v.get("remoteSupport"), 0));
        if (v.containsKey("studyType")) {
            b.put("vehicleStudy", Map.of("type", parseInt(v.get("studyType"), 0), "code", v.getOrDefault("studyCode", "")));
        }
        b.put("configMap", configMap(sn));
        for (Object color : modelColors(v.getOrDefault("vehicleModelId", ""))) {
            if (castMap(color).get("id").equals(v.get("modelColor"))) {
                b.put("modelColor", color);
            }
        }
        return b;
    }

    /** The box's settings (configType -> configValue): its seed "configs" (type=value,...) are the ones its firmware supports. */
    private Map<String, String> nkConfig(String sn) {
        return vehicleConfig.computeIfAbsent(sn, k -> {
            Map<String, String> m = new ConcurrentHashMap<>();
            for (String tv : split(nkVehicles.getOrDefault(k, Collections.emptyMap()).getOrDefault("configs", ""))) {
                m.put(tv.split("=", 2)[0].trim(), tv.contains("=") ? tv.split("=", 2)[1].trim() : "0");
            }
            return m;
        });
    }

    /** VehicleSettingConfigMapBean items: every stored type is shown and supported. */
    private List<Object> configMap(String sn) {
        List<Object> cfg = new ArrayList<>();
        for (Map.Entry<String, String> e : new TreeMap<>(nkConfig(sn)).entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("configType", parseInt(e.getKey(), 0));
            m.put("configValue", e.getValue());
            m.put("showFlag", 1);
            m.put("isSupport", 1);
            cfg.add(m);
        }
        return cfg;
    }

    private List<Object> vehicleList(User u) {
        List<Object> out = new ArrayList<>();
        if (u.currentRoleId == null || !nkRoles.containsKey(u.currentRoleId) || roleStatus(nkRoles.get(u.currentRoleId)) != 1) {
            u.currentRoleId = null;
        }
        for (String id : new TreeSet<>(nkRoles.keySet())) {
            Map<String, String> r = nkRoles.get(id);
            if (!u.id.equals(r.get("user")) || "1".equals(r.get("hidden")) || !nkVehicles.containsKey(r.get("sn"))) {
                continue;
            }
            int s = roleStatus(r);
            if (s == 11) {
                continue;
            }
            if (u.currentRoleId == null && s == 1) {
                u.currentRoleId = id;
            }
            out.add(id);
        }
        List<Object> beans = new ArrayList<>();
        for (Object id : out) {
            beans.add(vehicleListBean(u, (String) id));
        }
        return beans;
    }

    private void bindBox(User u, String sn, String pin, String name, String modelId, String vin) {
        Map<String, String> v = nkVehicle(sn);
        if (!v.getOrDefault("owner", "").isEmpty()) {
            throw new Fail(NK_STATE, "vehicle already bound");
        }
        if (!v.getOrDefault("pin", "").equals(pin)) {
            throw new Fail(NK_FORBIDDEN, "pin wrong");
        }
        if (name == null || name.isEmpty()) {
            throw new Fail(NK_PARAM, "vehicleName required");
        }
        if (modelId != null && !modelId.isEmpty()) {
            String model = prop("nokey.model." + modelId, null);
            if (model == null) {
                throw new Fail(NK_PARAM, "unknown model " + modelId);
            }
            String[] m = model.split("\\|", 2);
            v.put("vehicleModelId", modelId);
            v.put("vehicleModelName", m[0]);
            v.put("vehicleModelIcon", m.length > 1 ? m[1] : "");
        }
        if (vin != null && !vin.isEmpty()) {
            v.put("vin", vin);
        }
        v.put("owner", u.id);
        v.put("vehicleName", name);
        Map<String, String> r = new ConcurrentHashMap<>();
        r.put("sn", sn);
        r.put("user", u.id);
        r.put("roleType", "1");
        r.put("roleStatus", "1");
        r.put("createTime", String.valueOf(System.currentTimeMillis()));
        String roleId = newId("NR");
        nkRoles.put(roleId, r);
        u.currentRoleId = roleId;
    }

    /** Ends every role on the box with the status (unbind 11, transfer 12 for the old owner). */
    private void endRoles(String sn, int ownerStatus) {
        for (Map<String, String> r : nkRoles.values()) {
            if (sn.equals(r.get("sn")) && roleStatus(r) <= 3) {
                r.put("roleStatus", "1".equals(r.get("roleType")) ? String.valueOf(ownerStatus) : "11");
                r.put("roleStatusTime", String.valueOf(System.currentTimeMillis()));
            }
        }
    }

    private Map<String, Object> keyItem(String roleId, Map<String, String> r) {
        Map<String, String> v = nkVehicles.getOrDefault(r.get("sn"), Collections.emptyMap());
        User rec = users.get(r.getOrDefault("user", ""));
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("startTime", parseLong(r.get("startTime"), 0));
        b.put("endTime", parseLong(r.get("endTime"), 0));
        b.put("roleStatus", roleStatus(r));
        b.put("vehicleBrandName", v.getOrDefault("vehicleBrandCode", ""));
        b.put("vehicleModelName", v.getOrDefault("vehicleModelName", ""));
        b.put("recUserId", rec == null ? null : rec.id);
        b.put("sn", r.get("sn"));
        b.put("roleId", roleId);
        b.put("recNickName", !r.getOrDefault("remark", "").isEmpty() ? r.get("remark") : rec == null ? r.getOrDefault("mobile", "") : rec.get("nickName"));
        b.put("recFaceUrl", rec == null ? "" : rec.get("avatar"));
        b.put("createTime", parseLong(r.get("createTime"), 0));
        b.put("roleStatusTime", parseLong(r.get("roleStatusTime"), 0));
        return b;
    }

    private Map<String, Object> message(String id, Map<String, String> m) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("content", m.getOrDefault("content", ""));
        b.put("createTime", parseLong(m.get("time"), 0));
        b.put("id", parseInt(id, 0));
        b.put("messageType", parseInt(m.get("type"), 0));
        b.put("messageTypeRemarks", m.getOrDefault("typeRemarks", ""));
        b.put("readStatus", "1".equals(m.get("read")) ? 1 : 0);
        b.put("topic", m.getOrDefault("topic", ""));
        b.put("sn", m.getOrDefault("sn", ""));
        b.put("roleId", m.getOrDefault("roleId", ""));
        b.put("alertFlag", parseInt(m.get("alert"), 0));
        return b;
    }

    private void addMessage(String userId, String sn, int type, String topic, String content) {
        Map<String, String> m = new ConcurrentHashMap<>();
        m.put("user", userId);
        m.put("sn", sn);
        m.put("type", String.valueOf(type));
        m.put("topic", topic);
        m.put("content", content);
        m.put("time", String.valueOf(System.currentTimeMillis()));
        m.put("alert", "1");
        m.put("push", "1");
        int next = 1;
        for (String k : messages.keySet()) {
            next = Math.max(next, parseInt(k, 0) + 1);
        }
        messages.put(String.valueOf(next), m);
    }

    /** Adding a key box: its QR code, the Lite brands and models to bind it with, and the Lite firmware state. */
    private void registerNokeyBind() {
        // {content}: the text of the box's QR code (its SN) -> QRCodeResultBean {bizType, studyFlag, sn, pin}
        nk.put("vehicle/a/v4/checkBindingQRCode", c -> {
            String sn = c.str("content").trim();
            Map<String, String> v = nkVehicles.get(sn);
            if (v == null) {
                throw new Fail(NK_NOT_FOUND, "not a key box code");
            }
            if (!v.getOrDefault("owner", "").isEmpty()) {
                throw new Fail(NK_STATE, "vehicle already bound");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("bizType", parseInt(v.get("bizType"), 0));
            d.put("studyFlag", parseInt(v.get("studyFlag"), 0));
            d.put("sn", sn);
            d.put("pin", v.getOrDefault("pin", ""));
            return d;
        });
        // {sn, liteOpt} -> [LiteVehicleModelListBean]: brands (nokey.liteBrand.<id>=name|pinyin|icon) with the
        // models bound to them (nokey.liteModel.<modelId>=brandId|manufacturer|yearName|yearStandardId)
        nk.put("vehicle/a/v3/models", c -> {
            if (parseInt(nkVehicle(c.str("sn")).get("bizType"), 0) != 1) {
                throw new Fail(NK_PARAM, "not a Lite key box");
            }
            List<Object> brands = new ArrayList<>();
            for (String k : new TreeSet<>(data.stringPropertyNames())) {
                if (!k.startsWith("nokey.liteBrand.")) {
                    continue;
                }
                String id = k.substring("nokey.liteBrand.".length());
                String[] b = data.getProperty(k).split("\\|");
                Map<String, List<Object>> makers = new TreeMap<>();
                for (String mk : new TreeSet<>(data.stringPropertyNames())) {
                    String[] m = mk.startsWith("nokey.liteModel.") ? data.getProperty(mk).split("\\|") : null;
                    if (m == null || m.length < 4 || !m[0].equals(id)) {
                        continue;
                    }
                    String modelId = mk.substring("nokey.liteModel.".length());
                    Map<String, Object> year = new LinkedHashMap<>();
                    year.put("vehicleModelId", modelId);
                    year.put("vehicleYearName", m[2]);
                    year.put("vehicleYearStandardId", parseInt(m[3], -1));
                    Map<String, Object> model = new LinkedHashMap<>();
                    model.put("vehicleModelId", modelId);
                    model.put("vehicleModelName", prop("nokey.model." + modelId, modelId).split("\\|")[0]);
                    model.put("vehicleYearList", List.of(year));
                    makers.computeIfAbsent(m[1], x -> new ArrayList<>()).add(model);
                }
                List<Object> list = new ArrayList<>();
                makers.forEach((name, models) -> {
                    Map<String, Object> maker = new LinkedHashMap<>();
                    maker.put("vehicleManufacturerName", name);
                    maker.put("vehicleModelList", models);
                    list.add(maker);
                });
                Map<String, Object> brand = new LinkedHashMap<>();
                brand.put("vehicleBrandStandardId", parseInt(id, 0));
                brand.put("vehicleBrandName", b[0]);
                brand.put("vehicleBrandPinyin", b.length > 1 ? b[1] : "");
                brand.put("vehicleBrandIcon", b.length > 2 ? b[2] : "");
                brand.put("manufacturerList", list);
                brands.add(brand);
            }
            return brands;
        });
        // {sn} -> [VehicleSeriesBean]: the series, years and models a Pro box binds with
        // (nokey.proModel.<modelId>=seriesId|seriesName|year)
        nk.put("vehicle/a/v4/models", c -> {
            if (parseInt(nkVehicle(c.str("sn")).get("bizType"), 0) != 0) {
                throw new Fail(NK_PARAM, "not a Pro key box");
            }
            Map<String, Map<String, Object>> series = new TreeMap<>();
            for (String k : new TreeSet<>(data.stringPropertyNames())) {
                String[] m = k.startsWith("nokey.proModel.") ? data.getProperty(k).split("\\|") : null;
                if (m == null || m.length < 3) {
                    continue;
                }
                String modelId = k.substring("nokey.proModel.".length());
                Map<String, Object> sb = series.computeIfAbsent(m[0], id -> {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("id", id);
                    b.put("mergeYear", false);
                    b.put("name", m[1]);
                    b.put("years", new ArrayList<Object>());
                    return b;
                });
                @SuppressWarnings("unchecked")
                List<Object> years = (List<Object>) sb.get("years");
                Map<String, Object> year = null;
                for (Object y : years) {
                    if (m[2].equals(castMap(y).get("id"))) {
                        year = castMap(y);
                    }
                }
                if (year == null) {
                    year = new LinkedHashMap<>();
                    year.put("id", m[2]);
                    year.put("name", m[2]);
                    year.put("models", new ArrayList<Object>());
                    years.add(year);
                }
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("id", modelId);
                model.put("vehicleModelId", modelId);
                model.put("vehicleModelName", prop("nokey.model." + modelId, modelId).split("\\|")[0]);
                @SuppressWarnings("unchecked")
                List<Object> models = (List<Object>) year.get("models");
                models.add(model);
            }
            return new ArrayList<Object>(series.values());
        });
        // {sn, time, status}: the owner reports how learning the original key went (3 started, 4 learned, 5 failed)
        nk.put("pke-burning/a/v1/pke-burning/update", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            nkVehicle(sn).put("pkeBurning", c.num("status", 0) + "|" + c.num("time", 0));
            return null;
        });
    }

    /** Key pairing, VIN, boot mode, smart lock and firmware answers of the key SDK. */
    private void registerNokeyBle() {
        // {sn, vin}: the owner stores the car's VIN read or typed on GetVinActivity
        Function<Call, Object> saveVin = c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            if (!c.str("vin").matches("[A-HJ-NPR-Z0-9]{17}")) {
                throw new Fail(NK_PARAM, "vin must be 17 letters or digits");
            }
            nkVehicle(sn).put("vin", c.str("vin"));
            return null;
        };
        nk.put("vehicle/a/v1/vehicle/saveVin", saveVin);
        nk.put("vehicle/a/v1/vehicle/reportVin", saveVin);
        // {sn} -> LiteOTAFirmwareUpdateRes: an upgrade is offered while the box's firmware is not the latest
        nk.put("ota/a/v1/ble/otaInfo", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            Map<String, String> v = nkVehicle(sn);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sn", sn);
            d.put("isUpgrade", needFirmware(v) ? 1 : 0);
            d.put("currentVersion", v.getOrDefault("firmware", ""));
            d.put("targetVersion", v.getOrDefault("latestFirmware", ""));
            d.put("planType", 0);
            d.put("otaStatus", needFirmware(v) ? 3 : 5);
            d.put("noteList", otaNotes(v));
            d.put("taskId", otaTaskId(v));
            return d;
        });
        // {vin (the sn or the car's VIN), configId} -> OtaUpdateDetailBean of the box's latest firmware
        nk.put("ota/a/v1/plan/detail", c -> {
            String sn = c.str("vin");
            for (Map.Entry<String, Map<String, String>> e : nkVehicles.entrySet()) {
                if (sn.equals(e.getValue().get("vin"))) {
                    sn = e.getKey();
                }
            }
            usableRole(c.user, sn);
            Map<String, String> v = nkVehicle(sn);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("configId", c.str("configId"));
            d.put("targetVersion", v.getOrDefault("latestFirmware", ""));
            d.put("fileSize", 0);
            d.put("description", "Firmware " + v.getOrDefault("latestFirmware", ""));
            d.put("noteList", otaNotes(v));
            return d;
        });
    }

    /** The upgrade task of the box's latest firmware. */
    private static int otaTaskId(Map<String, String> v) {
        return Math.abs(v.getOrDefault("latestFirmware", "").hashCode() % 10000);
    }

    /** The body colours of a model (nokey.modelColor.<colorId>=modelId|name|colorNumber|picture|default 1/0) as VehicleModelColor. */
    private List<Object> modelColors(String modelId) {
        List<Object> out = new ArrayList<>();
        for (String k : new TreeSet<>(data.stringPropertyNames())) {
            String[] m = k.startsWith("nokey.modelColor.") ? data.getProperty(k).split("\\|", -1) : null;
            if (m == null || m.length < 5 || !m[0].equals(modelId)) {
                continue;
            }
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("colorDefault", "1".equals(m[4]));
            b.put("colorName", m[1]);
            b.put("colorNumber", m[2]);
            b.put("id", k.substring("nokey.modelColor.".length()));
            b.put("modelPicture", m[3]);
            out.add(b);
        }
        return out;
    }

    /** The firmware version a box reported, or the one the cloud knows when it reported none ("--"). */
    private static String reportedFirmware(Call c, Map<String, String> v) {
        String reported = c.str("bleFirmwareVersion");
        return reported.isEmpty() || "--".equals(reported) ? v.getOrDefault("firmware", "") : reported;
    }

    /** The settings pages' calls: firmware state, body colour, the bound model, share times, password unbind, range and settings sync. */
    private void registerNokeySettings() {
        // {sn} -> Ble4GFirmwareUpdateBean: the box's running and target firmware and the upgrade task
        nk.put("ota/a/v3/renewOtaInfo", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            Map<String, String> v = nkVehicle(sn);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sn", sn);
            d.put("taskId", otaTaskId(v));
            d.put("upgrade", needFirmware(v));
            d.put("currentVersion", v.getOrDefault("firmware", ""));
            d.put("targetVersion", v.getOrDefault("latestFirmware", ""));
            d.put("appointTime", 0);
            d.put("status", 0);
            d.put("mustUpdate", needFirmware(v) && "1".equals(v.get("mustUpdate")));
            return d;
        });
        // {sn, bleFirmwareVersion, vehicleControlVersion} -> BleFirmwareUpdateBean: the version the box reported
        // ("--": the one the cloud knows) against the latest; the file to load when they differ
        nk.put("vehicle/a/v2/ota/check", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            Map<String, String> v = nkVehicle(sn);
            String current = reportedFirmware(c, v);
            v.put("firmware", current);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("upgrade", needFirmware(v));
            d.put("firmwareVersion", current);
            d.put("latestFirmwareVersion", v.getOrDefault("latestFirmware", ""));
            d.put("latestFirmwareContent", current + " -> " + v.getOrDefault("latestFirmware", ""));
            d.put("fileUrl", needFirmware(v) ? firmwareUrl(v) : null);
            return d;
        });
        // same body -> OtaFileUrlDownBean: where to load the latest firmware image (nokey.firmware.<version>, Base64;
        // its first byte is the header's length) while the box runs another version
        nk.put("vehicle/a/v2/ota/download", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            Map<String, String> v = nkVehicle(sn);
            v.put("firmware", reportedFirmware(c, v));
            if (!needFirmware(v) || firmwareUrl(v) == null) {
                throw new Fail(NK_STATE, "no firmware to load");
            }
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("downloadUrl", firmwareUrl(v));
            file.put("headerLength", Base64.getDecoder().decode(prop("nokey.firmware." + v.get("latestFirmware"), ""))[0] & 0xFF);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("bleFirmwareInfo", file);
            d.put("sn", sn);
            return d;
        });
        // {sn, taskId, status}: how the box's upgrade task goes
        nk.put("ota/a/v1/ble/otaStatus", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            Map<String, String> v = nkVehicle(sn);
            if (c.num("taskId", -1) != otaTaskId(v)) {
                throw new Fail(NK_PARAM, "no upgrade task " + c.str("taskId"));
            }
            v.put("otaStatus", String.valueOf(c.num("status", 0)));
            return null;
        });
        // {sn, bleVer} -> LiteOTAVersionRes: the box's version after an upgrade, 1 it runs the latest, 2 it does not
        nk.put("ota/a/v1/ble/version", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            Map<String, String> v = nkVehicle(sn);
            if (c.str("bleVer").isEmpty() || "--".equals(c.str("bleVer"))) {
                throw new Fail(NK_PARAM, "bleVer required");
            }
            v.put("firmware", c.str("bleVer"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sn", sn);
            d.put("result", needFirmware(v) ? 2 : 1);
            return d;
        });
        // {vehicleModelId} -> [VehicleModelColor]
        nk.put("vehicle/a/v1/modelColors", c -> {
            if (prop("nokey.model." + c.str("vehicleModelId"), null) == null) {
                throw new Fail(NK_PARAM, "unknown model " + c.str("vehicleModelId"));
            }
            return modelColors(c.str("vehicleModelId"));
        });
        // {colorId, sn}: the owner picks one of the model's colours
        nk.put("vehicle/a/v1/changeModelColor", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            Map<String, String> v = nkVehicle(sn);
            for (Object color : modelColors(v.getOrDefault("vehicleModelId", ""))) {
                if (c.str("colorId").equals(castMap(color).get("id"))) {
                    v.put("modelColor", c.str("colorId"));
                    return null;
                }
            }
            throw new Fail(NK_PARAM, "not a colour of the vehicle's model");
        });
        // {sn} -> [VehicleSeriesBean]: the series and models the owner's Pro box can be set to
        nk.put("vehicle/a/v4/bindModels", c -> {
            ownerRole(c.user, c.str("sn"));
            return nk.get("vehicle/a/v4/models").apply(c);
        });
        // {vehicleSeries: the sn, sameAsVBox: the car's power type the box read (1 electric)} -> {sameAsVBox}
        nk.put("vehicle/a/v1/isSamePowerOfVehicle", c -> {
            String sn = c.str("vehicleSeries");
            usableRole(c.user, sn);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sameAsVBox", c.num("sameAsVBox", -1) == parseInt(nkVehicle(sn).get("electricCar"), 0) ? 1 : 0);
            return d;
        });
        // {sn, startTime, endTime}: a shared key's new times, by the share's rules
        nk.put("vehicle/a/v1/vehicle/checkShareKeyTime", c -> {
            ownerRole(c.user, c.str("sn"));
            long start = c.num("startTime", 0);
            long end = c.num("endTime", 0);
            if (end <= start || end < System.currentTimeMillis()) {
                throw new Fail(NK_PARAM, "share time invalid");
            }
            if (end - start > parseLong(prop("nokey.share.limitDays", "365"), 365) * 86_400_000L) {
                throw new Fail(NK_PARAM, "share longer than allowed");
            }
            return null;
        });
        // {sn, password}: the owner unbinds with their account password
        nk.put("vehicle/a/v2/password/unbind", c -> {
            String sn = c.str("sn");
            Map<String, String> v = nkVehicle(sn);
            ownerRole(c.user, sn);
            if (c.user.get("password").isEmpty() || !c.user.get("password").equals(c.str("password"))) {
                throw new Fail(NK_LOGIN, "password wrong");
            }
            endRoles(sn, 11);
            v.put("owner", "");
            return sn;
        });
        // {sn, phoneBrand, phoneModel, rangeData (hex)}: the smart-lock range measured with this phone
        nk.put("vehicle/a/v3/range/upload", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            if (!c.str("rangeData").matches("([0-9a-fA-F]{2})+")) {
                throw new Fail(NK_PARAM, "rangeData must be hex");
            }
            nkVehicle(sn).put("range." + c.str("phoneBrand") + "|" + c.str("phoneModel"), c.str("rangeData"));
            return null;
        });
        // {sn, configMap: [{configType, configValue}]}: the settings the box reported over BLE
        nk.put("vehicle/a/v1/batchSyncVehicleConfig", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            Object list = c.body.get("configMap");
            if (!(list instanceof List)) {
                throw new Fail(NK_PARAM, "configMap required");
            }
            for (Object item : (List<?>) list) {
                Map<String, Object> m = item instanceof Map ? castMap(item) : Map.of();
                if (m.get("configType") instanceof Number) {
                    nkConfig(sn).put(String.valueOf(((Number) m.get("configType")).intValue()), String.valueOf(m.getOrDefault("configValue", "0")));
                }
            }
            return null;
        });
        // {sn, serialNumberHexStr}: the app confirms it took the box's state with that serial number
        nk.put("key/a/v1/vehicle/stateSerialNumberConfirm", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            if (!c.str("serialNumberHexStr").matches("([0-9a-fA-F]{2})+")) {
                throw new Fail(NK_PARAM, "serialNumberHexStr must be hex");
            }
            nkVehicle(sn).put("stateSerialNumber", c.str("serialNumberHexStr"));
            return null;
        });
    }

    /** Where the box's latest firmware image is loaded from (GET), or null when the cloud holds none. */
    private String firmwareUrl(Map<String, String> v) {
        String version = v.getOrDefault("latestFirmware", "");
        return prop("nokey.firmware." + version, "").isEmpty() ? null : "${base}/api/ota/firmware/" + version;
    }

    private static List<Object> otaNotes(Map<String, String> v) {
        Map<String, String> note = new LinkedHashMap<>();
        note.put("note", v.getOrDefault("firmware", "") + " -> " + v.getOrDefault("latestFirmware", ""));
        return new ArrayList<>(List.of(note));
    }

    /** The owner revokes a key shared from its box: it stays "in revocation" (6) until the box confirms it over BLE. */
    private void registerNokeyRevoke() {
        nk.put("vehicle/a/v2/revokeVehicleKey", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            Map<String, String> r = nkRoles.get(c.str("roleId"));
            if (r == null || !sn.equals(r.get("sn")) || "1".equals(r.get("roleType"))) {
                throw new Fail(NK_NOT_FOUND, "no shared key " + c.str("roleId"));
            }
            int s = roleStatus(r);
            if (s != 1 && s != 2 && s != 3 && s != 6) {
                throw new Fail(NK_STATE, "key not in use (" + s + ")");
            }
            r.put("roleStatus", "6");
            r.put("roleStatusTime", String.valueOf(System.currentTimeMillis()));
            return null;
        });
    }

    private void registerNokey() {
        nkOpen.addAll(List.of("user/a/v4/login", "user/a/v2/sms/captcha/send", "authorize/openApi/auth/credential/login",
                "user/a/v1/login/email", "user/a/v1/login/email/captcha", "user/a/v2/login/reg", "user/public/v1/email/resetPwd",
                "user/a/v1/login/sendEmailCaptcha", "user/a/protocol/countryCode/v1/findAll", "user/a/v1/app/version/2",
                "log/log/v2/logApp", "log/log/v2/eventApp", "key/a/v1/user/login", "key/a/v1/user/logout",
                "key/a/v1/rtc/search", "key/a/v2/rtc/search", "authorize/v1/token/auto/login"));

        // ---- account
        nk.put("user/a/protocol/countryCode/v1/findAll", c -> {
            List<Object> out = new ArrayList<>();
            for (String k : new TreeSet<>(data.stringPropertyNames())) {
                if (k.startsWith("nokey.country.")) {
                    String[] p = data.getProperty(k).split("\\|");
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("name", p[0]);
                    m.put("code", p.length > 1 ? p[1] : "");
                    m.put("shortName", p.length > 2 ? p[2] : null);
                    out.add(m);
                }
            }
            return out;
        });
        // {countryCode, mobile, captchaType, templateCode}: a new random code to the mobile
        nk.put("user/a/v2/sms/captcha/send", c -> {
            if (c.str("templateCode").isEmpty()) {
                throw new Fail(NK_PARAM, "templateCode required");
            }
            sendSms(c.str("mobile"), c.str("templateCode"));
            return null;
        });
        // {captchaNo, mobile, countryCode, templateCode, ...} -> LoginUserBean; an unknown number signs up
        nk.put("user/a/v4/login", c -> {
            String mobile = plainMobile(c.str("mobile"));
            useSms(mobile, c.str("captchaNo"), c.str("templateCode").isEmpty() ? "app_login" : c.str("templateCode"));
            User u = userByMobile(mobile);
            if (u == null) {
                u = user(newId("U"));
                u.f.put("mobile", mobile);
                u.f.put("countryCode", c.str("countryCode").isEmpty() ? "+86" : c.str("countryCode"));
                u.f.put("nickName", "");
            }
            return signIn(c, u);
        });
        // {credential, ...} -> LoginUserBean; a seeded credential or a backend D2001 token
        nk.put("authorize/openApi/auth/credential/login", c -> {
            String cred = c.str("credential");
            User u = null;
            if (!cred.isEmpty()) {
                String seeded = prop("credential." + cred, null);
                u = seeded != null ? users.get(seeded) : backend == null ? null : userOfBackendLogin(backend.dkTokens.get(cred));
            }
            if (u == null) {
                throw new Fail(NK_LOGIN, "credential refused");
            }
            return signIn(c, u);
        });
        nk.put("user/a/v1/login/email", c -> {
            User u = userByEmail(c.str("email"));
            if (u == null || u.get("password").isEmpty() || !u.get("password").equals(c.str("password"))) {
                throw new Fail(NK_LOGIN, "e-mail or password wrong");
            }
            return signIn(c, u);
        });
        nk.put("user/a/v1/login/email/captcha", c -> {
            User u = userByEmail(c.str("email"));
            if (u == null) {
                throw new Fail(NK_LOGIN, "no account with that e-mail");
            }
            useEmailCode(c.str("email"), c.str("captcha"), 2);
            return signIn(c, u);
        });
        // {email, type 1 register / 2 login / 3 forgot}
        nk.put("user/a/v1/login/sendEmailCaptcha", c -> {
            String email = c.str("email").trim().toLowerCase();
            long type = c.num("type", 0);
            if (!email.contains("@") || type < 1 || type > 3) {
                throw new Fail(NK_PARAM, "e-mail or type invalid");
            }
            boolean exists = userByEmail(email) != null;
            if (type == 1 && exists) {
                throw new Fail(NK_STATE, "e-mail already registered");
            }
            if (type != 1 && !exists) {
                throw new Fail(NK_NOT_FOUND, "no account with that e-mail");
            }
            String code = sixDigits();
            emailCodes.put(email + "|" + type, code);
            emailCodes.put(email, code);
            if (Boolean.getBoolean("backend.verbose")) {
                System.out.println("[keycloud] e-mail code to " + email + " (" + type + "): " + code);
            }
            return null;
        });
        // {email, captcha, password, countryCode}
        nk.put("user/a/v2/login/reg", c -> {
            String email = c.str("email").trim().toLowerCase();
            if (userByEmail(email) != null) {
                throw new Fail(NK_STATE, "e-mail already registered");
            }
            if (c.str("password").length() < 6) {
                throw new Fail(NK_PARAM, "password too short");
            }
            useEmailCode(email, c.str("captcha"), 1);
            User u = user(newId("U"));
            u.f.put("email", email);
            u.f.put("password", c.str("password"));
            u.f.put("countryCode", c.str("countryCode"));
            u.f.put("nickName", email.substring(0, email.indexOf('@')));
            return null;
        });
        nk.put("user/public/v1/email/resetPwd", c -> {
            User u = userByEmail(c.str("email"));
            if (u == null) {
                throw new Fail(NK_NOT_FOUND, "no account with that e-mail");
            }
            if (c.str("password").length() < 6) {
                throw new Fail(NK_PARAM, "password too short");
            }
            useEmailCode(c.str("email"), c.str("captcha"), 3);
            u.f.put("password", c.str("password"));
            return null;
        });
        nk.put("user/a/v1/queryUserInfo", c -> {
            User u = c.user;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("birthday", parseLong(u.get("birthday"), 0));
            d.put("userFaceUrl", u.get("avatar"));
            d.put("userFaceKey", u.get("avatarKey"));
            d.put("userNickName", u.get("nickName"));
            d.put("currentMobile", u.get("mobile"));
            d.put("countryCode", u.f.getOrDefault("countryCode", "+86"));
            d.put("email", u.get("email"));
            return d;
        });
        nk.put("user/a/v2/logout", c -> {
            User u = c.user;
            u.accessToken = null;
            u.refreshToken = null;
            u.ticket = null;
            u.signKey = null;
            u.keyLoggedIn = false;
            return null;
        });
        nk.put("user/a/v1/registerLanguage", c -> {
            String lang = c.header("X-Nokey-Accept-Language");
            if (lang.isEmpty()) {
                throw new Fail(NK_PARAM, "X-Nokey-Accept-Language missing");
            }
            c.user.language = lang;
            return null;
        });
        // {templateCode}: a code to the user's own mobile
        nk.put("user/a/v1/sms/captcha/sendToSelf", c -> {
            if (c.user.get("mobile").isEmpty()) {
                throw new Fail(NK_STATE, "no mobile on the account");
            }
            sendSms(c.user.get("mobile"), c.str("templateCode"));
            return null;
        });
        nk.put("user/a/v1/sms/captcha/vw/sendToSelf", c -> {
            Map<String, String> v = nkVehicle(c.str("sn"));
            if (!c.str("vin").isEmpty() && !c.str("vin").equals(v.get("vin"))) {
                throw new Fail(NK_PARAM, "vin does not match " + c.str("sn"));
            }
            usableRole(c.user, c.str("sn"));
            sendSms(c.user.get("mobile"), c.str("templateCode"));
            return null;
        });
        // {user, ...} -> LoginBean: a new access token for the refresh token
        nk.put("authorize/v1/token/auto/login", c -> {
            String refresh = c.str("refreshToken").isEmpty() ? c.str("token") : c.str("refreshToken");
            for (User u : users.values()) {
                if (!refresh.isEmpty() && refresh.equals(u.refreshToken)) {
                    u.accessToken = UUID.randomUUID().toString().replace("-", "");
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("userid", u.id);
                    d.put("userticket", u.ticket);
                    d.put("token", u.accessToken);
                    d.put("refreshToken", u.refreshToken);
                    d.put("signKey", u.signKey);
                    return d;
                }
            }
            throw new Fail(NK_INVALID_TOKEN, "refresh token invalid");
        });
        nk.put("user/a/v1/app/version/2", c -> {
            if (prop("nokey.app.version", "").isEmpty()) {
                throw new Fail(NK_NOT_FOUND, "no version published");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("appVersion", prop("nokey.app.version", ""));
            d.put("content", prop("nokey.app.content", ""));
            d.put("downloadUrl", prop("nokey.app.downloadUrl", ""));
            d.put("isForce", parseInt(prop("nokey.app.isForce", "0"), 0));
            d.put("osType", parseInt(prop("nokey.app.osType", "1"), 1));
            return d;
        });
        nk.put("order/a/v1/queryOrder", c -> {
            String no = c.str("outTradeNo");
            Map<String, String> o = orders.get(no);
            if (o == null || !c.user.id.equals(o.get("user"))) {
                throw new Fail(NK_NOT_FOUND, "no order " + no);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("outTradeNo", no);
            d.put("userId", c.user.id);
            d.put("mobile", c.user.get("mobile"));
            d.put("productId", parseInt(o.get("productId"), 0));
            d.put("productDesc", o.getOrDefault("productDesc", ""));
            d.put("productDetail", o.getOrDefault("productDetail", ""));
            d.put("payAmount", Double.parseDouble(o.getOrDefault("payAmount", "0")));
            d.put("payStatus", parseInt(o.get("payStatus"), 0));
            d.put("orderStatus", parseInt(o.get("orderStatus"), 0));
            d.put("payType", o.getOrDefault("payType", ""));
            d.put("payTime", parseLong(o.get("payTime"), 0));
            d.put("dueDate", parseLong(o.get("dueDate"), 0));
            d.put("roleId", o.getOrDefault("roleId", ""));
            return d;
        });
        // {lastId, sn} -> the newest push message after lastId, or null
        nk.put("user/a/v1/mpush/getLast", c -> {
            long last = c.num("lastId", 0);
            String best = null;
            for (String id : messages.keySet()) {
                Map<String, String> m = messages.get(id);
                boolean mine = c.user.id.equals(m.get("user")) && "1".equals(m.get("push"))
                        && (c.str("sn").isEmpty() || c.str("sn").equals(m.get("sn")) || m.getOrDefault("sn", "").isEmpty());
                if (mine && parseLong(id, 0) > last && (best == null || parseLong(id, 0) > parseLong(best, 0))) {
                    best = id;
                }
            }
            if (best == null) {
                return null;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", messages.get(best).getOrDefault("topic", ""));
            d.put("content", messages.get(best).getOrDefault("content", ""));
            d.put("id", parseLong(best, 0));
            return d;
        });
        // {msgId, readType}: that message read, or all of the user's when msgId is empty
        nk.put("user/a/v2/message/read", c -> {
            String id = c.str("msgId");
            int n = 0;
            for (Map.Entry<String, Map<String, String>> e : messages.entrySet()) {
                if (c.user.id.equals(e.getValue().get("user")) && (id.isEmpty() || id.equals(e.getKey()))) {
                    e.getValue().put("read", "1");
                    n++;
                }
            }
            if (n == 0 && !id.isEmpty()) {
                throw new Fail(NK_NOT_FOUND, "no message " + id);
            }
            return null;
        });
        // {pageNo, pageSize} -> {pageNo, pageSize, totalCount, data:[MessageCenterBean]} (alert messages, newest first)
        nk.put("user/a/v1/message/alertMsg", c -> {
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> e : messages.entrySet()) {
                if (c.user.id.equals(e.getValue().get("user")) && "1".equals(e.getValue().get("alert"))) {
                    ids.add(e.getKey());
                }
            }
            ids.sort((a, b) -> Long.compare(parseLong(messages.get(b).get("time"), 0), parseLong(messages.get(a).get("time"), 0)));
            List<Object> all = new ArrayList<>();
            for (String id : ids) {
                all.add(message(id, messages.get(id)));
            }
            long pageNo = c.num("pageNo", 1);
            long pageSize = c.num("pageSize", 10);
            List<Object> pageItems = page(all, pageNo, pageSize);
            for (int i = 0; i < pageItems.size(); i++) {
                castMap(pageItems.get(i)).put("index", (int) ((Math.max(1, pageNo) - 1) * pageSize) + i);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pageNo", pageNo);
            d.put("pageSize", pageSize);
            d.put("totalCount", all.size());
            d.put("data", pageItems);
            return d;
        });
        // log upload {deviceBrand, deviceModel, deviceOs, requestTime, items}
        for (String p : new String[]{"log/log/v2/logApp", "log/log/v2/eventApp"}) {
            nk.put(p, c -> {
                Object items = c.body.get("items");
                if (!(items instanceof List)) {
                    throw new Fail(NK_PARAM, "items required");
                }
                logItems.merge(c.path, ((List<?>) items).size(), Integer::sum);
                loggedItems.computeIfAbsent(c.path, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).addAll((List<?>) items);
                return null;
            });
        }

        // ---- vehicles
        nk.put("vehicle/a/v7/list", c -> vehicleList(c.user));
        nk.put("vehicle/a/v5/detail", c -> {
            String sn = c.str("sn");
            nkVehicle(sn);
            String roleId = nkRoleOf(c.user, sn);
            if (roleId == null) {
                throw new Fail(NK_FORBIDDEN, "no key for " + sn);
            }
            return vehicleDetail(c.user, roleId);
        });
        nk.put("vehicle/a/v1/setCurrentVehicle", c -> {
            String roleId = c.str("roleId");
            Map<String, String> r = nkRoles.get(roleId);
            if (r == null || !c.user.id.equals(r.get("user"))) {
                throw new Fail(NK_NOT_FOUND, "no role " + roleId);
            }
            if (roleStatus(r) != 1) {
                throw new Fail(NK_STATE, "key not usable");
            }
            c.user.currentRoleId = roleId;
            return null;
        });
        // {vin} -> GetConditionStatusByVinResponse: 1 bound by the user, 2 no key box known,
        // 3 box known but not bound, 4 bound by another user
        nk.put("vehicle/a/sdk/v1/getConditionStatusByVin", c -> {
            String vin = c.str("vin");
            if (vin.isEmpty()) {
                throw new Fail(NK_PARAM, "vin required");
            }
            String sn = null;
            for (String s : new TreeSet<>(nkVehicles.keySet())) {
                if (vin.equalsIgnoreCase(nkVehicles.get(s).getOrDefault("vin", ""))) {
                    sn = s;
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            if (sn == null) {
                d.put("conditionType", 2);
                d.put("latestLogSn", null);
                d.put("latestLogSnBound", false);
                d.put("latestLogSnBoundByCurrentUser", false);
                d.put("sn", null);
                return d;
            }
            Map<String, String> v = nkVehicles.get(sn);
            boolean bound = !v.getOrDefault("owner", "").isEmpty();
            String role = nkRoleOf(c.user, sn);
            boolean mine = role != null && roleStatus(nkRoles.get(role)) == 1;
            d.put("latestLogSn", sn);
            d.put("latestLogSnBound", bound);
            d.put("latestLogSnBoundByCurrentUser", mine);
            d.put("relationSn", mine ? sn : null);
            d.put("relationSnBoundByCurrentUser", mine);
            d.put("conditionType", mine ? 1 : bound ? 4 : 3);
            d.put("sn", mine ? sn : null);
            return d;
        });
        nk.put("vehicle/a/sdk/v1/sdkConfig", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("renewLinkUrl", prop("nokey.renewLink", "${base}/web/renew") + "?sn=" + sn);
            return d;
        });
        // {vehicleName, sn, pin, vehicleModelId, vin}
        nk.put("vehicle/a/sdk/v1/bind", c -> {
            if (c.str("vin").isEmpty()) {
                throw new Fail(NK_PARAM, "vin required");
            }
            bindBox(c.user, c.str("sn"), c.str("pin"), c.str("vehicleName"), c.str("vehicleModelId"), c.str("vin"));
            return null;
        });
        // {liteOpt, pin, pkeCode, sn, vehicleModelId, vehicleName, vehicleYearStandardId}
        nk.put("vehicle/a/v3/bind", c -> {
            bindBox(c.user, c.str("sn"), c.str("pin"), c.str("vehicleName"), c.str("vehicleModelId"), null);
            return null;
        });
        // {sn, smsCode, source}: the owner unbinds with a code sent to their own mobile
        nk.put("vehicle/a/v2/unbind", c -> {
            String sn = c.str("sn");
            Map<String, String> v = nkVehicle(sn);
            ownerRole(c.user, sn);
            useSms(c.user.get("mobile"), c.str("smsCode"));
            endRoles(sn, 11);
            v.put("owner", "");
            return sn;
        });
        // {sn, mobile, verifyCode, ticket, handleId}: to another user, code sent to that user's mobile
        nk.put("vehicle/a/v1/transfer", c -> {
            String sn = c.str("sn");
            Map<String, String> v = nkVehicle(sn);
            Map<String, String> own = ownerRole(c.user, sn);
            User to = userByMobile(c.str("mobile"));
            if (to == null || to.id.equals(c.user.id)) {
                throw new Fail(NK_NOT_FOUND, "no other user with that number");
            }
            useSms(to.get("mobile"), c.str("verifyCode"));
            endRoles(sn, 12);
            own.put("transferMobile", to.get("mobile"));
            v.put("owner", to.id);
            Map<String, String> r = new ConcurrentHashMap<>();
            r.put("sn", sn);
            r.put("user", to.id);
            r.put("roleType", "1");
            r.put("roleStatus", "1");
            r.put("createTime", String.valueOf(System.currentTimeMillis()));
            nkRoles.put(newId("NR"), r);
            addMessage(to.id, sn, 9, "Vehicle transferred", "You are now the owner of " + v.getOrDefault("vehicleName", sn) + ".");
            return null;
        });
        nk.put("vehicle/a/v1/update", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            if (c.str("vehicleName").trim().isEmpty()) {
                throw new Fail(NK_PARAM, "vehicleName required");
            }
            nkVehicle(sn).put("vehicleName", c.str("vehicleName").trim());
            return null;
        });
        nk.put("vehicle/a/v1/updateLiteVehicleName", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            String name = !c.str("vehicleName").isEmpty() ? c.str("vehicleName") : c.str("name");
            if (name.trim().isEmpty()) {
                throw new Fail(NK_PARAM, "name required");
            }
            nkVehicle(sn).put("vehicleName", name.trim());
            return null;
        });
        // {sn}: the user's key that no longer works is taken off the list
        nk.put("vehicle/a/v1/hide", c -> {
            String sn = c.str("sn");
            nkVehicle(sn);
            String roleId = nkRoleOf(c.user, sn);
            if (roleId == null) {
                throw new Fail(NK_NOT_FOUND, "no key for " + sn);
            }
            Map<String, String> r = nkRoles.get(roleId);
            if (roleStatus(r) == 1 && "1".equals(r.get("roleType"))) {
                // the owner's usable key stays (the SDK asks this right after binding): only earlier, ended keys go
                for (Map<String, String> old : nkRoles.values()) {
                    if (sn.equals(old.get("sn")) && c.user.id.equals(old.get("user")) && roleStatus(old) > 3) {
                        old.put("hidden", "1");
                    }
                }
                return null;
            }
            r.put("hidden", "1");
            if (roleId.equals(c.user.currentRoleId)) {
                c.user.currentRoleId = null;
            }
            return null;
        });
        nk.put("vehicle/a/v1/commonConfig", c -> {
            usableRole(c.user, c.str("sn"));
            Map<String, String> v = nkVehicle(c.str("sn"));
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("limitDays", parseInt(prop("nokey.share.limitDays", "365"), 365));
            share.put("wechatSharingDisplay", true);
            share.put("faceToFaceSharingDisplay", true);
            share.put("smsSharingDisplay", true);
            Map<String, Object> pos = new LinkedHashMap<>();
            pos.put("display", "1".equals(v.get("remoteSupport")));
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("colorDisplay", !modelColors(v.getOrDefault("vehicleModelId", "")).isEmpty());
            model.put("batteryMinLevelForOTA", 20);
            model.put("batteryMinVoltageForOTA", 10);
            Map<String, Object> nfc = new LinkedHashMap<>();
            nfc.put("display", false);
            nfc.put("buyUrl", null);
            nfc.put("enable4G", "1".equals(v.get("remoteSupport")));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("positionConfig", pos);
            d.put("shareConfig", share);
            d.put("vehicleModelConfig", model);
            d.put("nfcConfig", nfc);
            return d;
        });
        // {sn, keyType, pageNo, userId} -> [QueryVehicleKeyInfoRes]
        nk.put("vehicle/a/v1/vehicle/queryVehicleKey", c -> {
            usableRole(c.user, c.str("sn"));
            List<Object> all = new ArrayList<>();
            for (String k : new TreeSet<>(data.stringPropertyNames())) {
                if (k.startsWith("nokey.carKey.") && k.endsWith(".keyType")) {
                    String code = k.substring("nokey.carKey.".length(), k.length() - ".keyType".length());
                    if (c.num("keyType", 0) != 0 && c.num("keyType", 0) != parseLong(data.getProperty(k), -1)) {
                        continue;
                    }
                    String p = "nokey.carKey." + code + ".";
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("vehicleKeyCode", code);
                    m.put("vehicleKeyName", prop(p + "name", ""));
                    m.put("vehicleKeyPic", prop(p + "pic", ""));
                    m.put("frequency", prop(p + "frequency", ""));
                    m.put("guardAgainstTheftVersion", prop(p + "guardVersion", ""));
                    m.put("subMachineVersion", prop(p + "subVersion", ""));
                    m.put("guardAgainstTheftType", prop(p + "guardType", ""));
                    m.put("subMachineType", prop(p + "subType", ""));
                    all.add(m);
                }
            }
            return page(all, c.num("pageNo", 1), 10);
        });
        // {sn, publicKey} -> {keyMetaData}: Base64 of the key's JSON description and its HmacSHA256 (box secret)
        nk.put("key/a/v1/key/download", c -> {
            String sn = c.str("sn");
            Map<String, String> r = usableRole(c.user, sn);
            if (c.str("publicKey").isEmpty()) {
                throw new Fail(NK_PARAM, "publicKey required");
            }
            Map<String, String> v = nkVehicle(sn);
            Map<String, Object> meta = new LinkedHashMap<>();
            String roleId = nkRoleOf(c.user, sn);
            meta.put("keyId", sn + "-" + roleId);
            meta.put("sn", sn);
            meta.put("userId", c.user.id);
            meta.put("roleType", parseInt(r.get("roleType"), 1));
            meta.put("startTime", parseLong(r.get("startTime"), 0));
            meta.put("endTime", parseLong(r.get("endTime"), 0));
            meta.put("publicKey", c.str("publicKey"));
            String json = toJson(meta);
            byte[] mac = hmac(v.getOrDefault("secret", ""), json.getBytes(StandardCharsets.UTF_8));
            Map<String, Object> signed = new LinkedHashMap<>();
            signed.put("meta", json);
            signed.put("mac", Base64.getEncoder().encodeToString(mac));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("keyMetaData", Base64.getEncoder().encodeToString(toJson(signed).getBytes(StandardCharsets.UTF_8)));
            return d;
        });
        // {sn, commandType, rawData}: kept for the box; answers {rawData}: the box's reply (tag, stage 0, code 0: accepted)
        nk.put("key/a/v1/vehicle/remoteCmd", c -> {
            String sn = c.str("sn");
            usableRole(c.user, sn);
            if (!"1".equals(nkVehicle(sn).get("remoteSupport"))) {
                throw new Fail(NK_STATE, "vehicle has no remote control");
            }
            byte[] cmd;
            try {
                cmd = Base64.getDecoder().decode(c.str("rawData"));
            } catch (IllegalArgumentException e) {
                throw new Fail(NK_PARAM, "rawData is not Base64");
            }
            if (cmd.length == 0 || c.str("commandType").isEmpty()) {
                throw new Fail(NK_PARAM, "commandType and rawData required");
            }
            remoteCommands.computeIfAbsent(sn, k -> Collections.synchronizedList(new ArrayList<>()))
                    .add(System.currentTimeMillis() + "|" + c.str("commandType") + "|" + c.str("rawData"));
            // the box's reply: the command's tag, then failing stage 0 and error code 0 (accepted)
            byte[] ack = {cmd[0], 0, 0};
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rawData", Base64.getEncoder().encodeToString(ack));
            return d;
        });
        nk.put("key/a/v1/vehicle/restart", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            remoteCommands.computeIfAbsent(sn, k -> Collections.synchronizedList(new ArrayList<>()))
                    .add(System.currentTimeMillis() + "|restart|" + c.num("type", 0));
            return null;
        });
        nk.put("vehicle/a/v3/getVehicleConfig", c -> {
            usableRole(c.user, c.str("sn"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sn", c.str("sn"));
            d.put("configMap", configMap(c.str("sn")));
            return d;
        });
        // {sn, configType, configValue, channelType}: channelType 2 (through the cloud) needs a box with remote support
        nk.put("vehicle/a/v3/setVehicleConfig", c -> {
            usableRole(c.user, c.str("sn"));
            if (c.num("channelType", 1) == 2 && !"1".equals(nkVehicle(c.str("sn")).get("remoteSupport"))) {
                throw new Fail(NK_STATE, "box has no remote channel");
            }
            nkConfig(c.str("sn")).put(c.str("configType"), c.str("configValue"));
            return null;
        });

        // ---- sharing
        // {sn, mobile, remark, startTime, endTime} -> {roleId, qrCodeUrl}: waits for the receiver to claim it
        nk.put("vehicle/a/v1/role/share", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            long start = c.num("startTime", 0);
            long end = c.num("endTime", 0);
            if (end <= start || end < System.currentTimeMillis()) {
                throw new Fail(NK_PARAM, "share time invalid");
            }
            long limit = parseLong(prop("nokey.share.limitDays", "365"), 365) * 86_400_000L;
            if (end - start > limit) {
                throw new Fail(NK_PARAM, "share longer than allowed");
            }
            if (activeShares(sn) >= parseInt(prop("nokey.share.max", "5"), 5)) {
                throw new Fail(NK_STATE, "no more shares allowed");
            }
            String mobile = plainMobile(c.str("mobile"));
            if (mobile.equals(c.user.get("mobile"))) {
                throw new Fail(NK_PARAM, "cannot share with yourself");
            }
            Map<String, String> r = new ConcurrentHashMap<>();
            r.put("sn", sn);
            r.put("mobile", mobile);
            r.put("roleType", "2");
            r.put("roleStatus", "3");
            r.put("startTime", String.valueOf(start));
            r.put("endTime", String.valueOf(end));
            r.put("remark", c.str("remark"));
            r.put("createTime", String.valueOf(System.currentTimeMillis()));
            String roleId = newId("NR");
            nkRoles.put(roleId, r);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("roleId", roleId);
            d.put("sn", sn);
            d.put("qrCodeUrl", "${base}/web/share/receive?sn=" + sn + "&roleId=" + roleId);
            return d;
        });
        // {sn, roleId}: the receiver (the mobile shared with) claims the key
        nk.put("vehicle/a/v1/role/share/receiveKey", c -> {
            Map<String, String> r = nkRoles.get(c.str("roleId"));
            if (r == null || !c.str("sn").equals(r.get("sn"))) {
                throw new Fail(NK_NOT_FOUND, "no share " + c.str("roleId"));
            }
            if (!"3".equals(r.get("roleStatus"))) {
                throw new Fail(NK_STATE, "share already claimed or ended");
            }
            String m = r.getOrDefault("mobile", "");
            if (!m.isEmpty() && !m.equals(plainMobile(c.user.get("mobile")))) {
                throw new Fail(NK_FORBIDDEN, "share is for another number");
            }
            if (c.user.id.equals(nkVehicle(c.str("sn")).get("owner"))) {
                throw new Fail(NK_PARAM, "owner cannot receive own share");
            }
            r.put("user", c.user.id);
            r.put("roleStatus", "1");
            r.put("roleStatusTime", String.valueOf(System.currentTimeMillis()));
            return null;
        });
        // {sn, roleId}: the owner cancels a share, or anyone takes an ended key off their list
        nk.put("vehicle/a/v1/role/hide", c -> {
            String sn = c.str("sn");
            Map<String, String> v = nkVehicle(sn);
            Map<String, String> r = nkRoles.get(c.str("roleId"));
            if (r == null || !sn.equals(r.get("sn"))) {
                throw new Fail(NK_NOT_FOUND, "no role " + c.str("roleId"));
            }
            boolean owner = c.user.id.equals(v.get("owner"));
            if (owner && "1".equals(r.get("roleType"))) {
                throw new Fail(NK_STATE, "the owner's key cannot be removed here");
            }
            if (!owner && !c.user.id.equals(r.get("user"))) {
                throw new Fail(NK_FORBIDDEN, "not your key");
            }
            int s = roleStatus(r);
            if (s == 1 || s == 2 || s == 3) {
                r.put("roleStatus", "5");
                r.put("roleStatusTime", String.valueOf(System.currentTimeMillis()));
            } else {
                r.put(owner ? "hiddenByOwner" : "hidden", "1");
            }
            return null;
        });
        nk.put("vehicle/a/v1/shareList", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            List<Object> out = new ArrayList<>();
            for (String id : new TreeSet<>(nkRoles.keySet())) {
                Map<String, String> r = nkRoles.get(id);
                if (sn.equals(r.get("sn")) && !"1".equals(r.get("roleType")) && !"1".equals(r.get("hiddenByOwner"))) {
                    out.add(keyItem(id, r));
                }
            }
            return out;
        });
        nk.put("vehicle/a/v1/shareStatistics", c -> {
            String sn = c.str("sn");
            ownerRole(c.user, sn);
            int using = 0;
            int kin = 0;
            List<Object> faces = new ArrayList<>();
            List<Object> kinFaces = new ArrayList<>();
            for (Map<String, String> r : nkRoles.values()) {
                int s = roleStatus(r);
                if (!sn.equals(r.get("sn")) || "1".equals(r.get("roleType")) || s > 3) {
                    continue;
                }
                User rec = users.get(r.getOrDefault("user", ""));
                if ("4".equals(r.get("roleType"))) {
                    kin++;
                    kinFaces.add(rec == null ? "" : rec.get("avatar"));
                } else {
                    using++;
                    faces.add(rec == null ? "" : rec.get("avatar"));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("usingAmount", using);
            d.put("recFaceUrlList", faces);
            d.put("kinshipAmount", kin);
            d.put("kinshipFaceUrlList", kinFaces);
            return d;
        });
        nk.put("vehicle/a/v1/vehicle/isShareAvailable", c -> {
            String sn = c.str("sn");
            nkVehicle(sn);
            String roleId = nkRoleOf(c.user, sn);
            Map<String, String> r = roleId == null ? null : nkRoles.get(roleId);
            boolean ok = r != null && "1".equals(r.get("roleType")) && roleStatus(r) == 1
                    && activeShares(sn) < parseInt(prop("nokey.share.max", "5"), 5);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("shareAvailable", ok);
            return d;
        });

        // ---- the key SDK's own calls (Cloud.java: {code, msg}); user from X-Nokey-UserId + X-Nokey-Ticket
        nk.put("key/a/v1/user/login", c -> {
            keyUser(c).keyLoggedIn = true;
            return null;
        });
        nk.put("key/a/v1/user/logout", c -> {
            keyUser(c).keyLoggedIn = false;
            return null;
        });
        // {keyId, rtcRandom} -> {rtcTime}: Base64 of the box's random followed by the time (8 bytes, ms, big-endian)
        nk.put("key/a/v1/rtc/search", c -> {
            User u = keyUser(c);
            byte[] rnd = rtcRandom(c, u);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rtcTime", rtcTime(rnd));
            d.put("needUpdate", 1);
            return d;
        });
        // {keyId, rtcRandom, vehicleTimestamp} -> {rtcTime, needUpdate}: update when the box is more than 60 s off
        nk.put("key/a/v2/rtc/search", c -> {
            User u = keyUser(c);
            byte[] rnd = rtcRandom(c, u);
            long boxTime = -1;
            try {
                byte[] t = Base64.getDecoder().decode(c.str("vehicleTimestamp"));
                if (t.length == 8) {
                    boxTime = ByteBuffer.wrap(t).getLong();
                } else if (t.length == 4) {
                    boxTime = (ByteBuffer.wrap(t).getInt() & 0xFFFFFFFFL) * 1000L;
                }
            } catch (IllegalArgumentException e) {
                boxTime = -1;
            }
            boolean update = boxTime < 0 || Math.abs(System.currentTimeMillis() - boxTime) > 60_000L;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rtcTime", rtcTime(rnd));
            d.put("needUpdate", update ? 1 : 0);
            return d;
        });
    }

    private int activeShares(String sn) {
        int n = 0;
        for (Map<String, String> r : nkRoles.values()) {
            if (sn.equals(r.get("sn")) && !"1".equals(r.get("roleType")) && roleStatus(r) <= 3) {
                n++;
            }
        }
        return n;
    }

    private void useEmailCode(String email, String code, int type) {
        String e = email.trim().toLowerCase();
        if (code.isEmpty() || !code.equals(emailCodes.get(e + "|" + type))) {
            throw new Fail(NK_CAPTCHA, "verification code wrong");
        }
        emailCodes.remove(e + "|" + type);
        emailCodes.remove(e, code);
    }

    private User keyUser(Call c) {
        User u = users.get(c.header("X-Nokey-UserId"));
        String ticket = c.header("X-Nokey-Ticket");
        if (u == null || ticket.isEmpty() || !ticket.equals(u.ticket)) {
            throw new Fail(NK_INVALID_TOKEN, "user or ticket invalid");
        }
        return u;
    }

    private byte[] rtcRandom(Call c, User u) {
        String keyId = c.str("keyId");
        boolean known = false;
        for (Map.Entry<String, Map<String, String>> e : nkVehicles.entrySet()) {
            String vin = e.getValue().getOrDefault("vin", "");
            if (keyId.equals(e.getKey()) || keyId.equals(vin) || keyId.startsWith(e.getKey() + "-")) {
                String role = nkRoleOf(u, e.getKey());
                known = role != null && roleStatus(nkRoles.get(role)) == 1;
            }
        }
        if (!known) {
            throw new Fail(NK_FORBIDDEN, "no usable key " + keyId);
        }
        try {
            return Base64.getDecoder().decode(c.str("rtcRandom"));
        } catch (IllegalArgumentException e) {
            throw new Fail(NK_PARAM, "rtcRandom is not Base64");
        }
    }

    private static String rtcTime(byte[] rnd) {
        ByteBuffer b = ByteBuffer.allocate(rnd.length + 8);
        b.put(rnd).putLong(System.currentTimeMillis());
        return Base64.getEncoder().encodeToString(b.array());
    }

    private static byte[] hmac(String keyB64, byte[] content) {
        try {
            byte[] key = keyB64.isEmpty() ? new byte[32] : Base64.getDecoder().decode(keyB64);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(content);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail(NK_STATE, "vehicle secret unusable");
        }
    }

    // ------------------------------------------------------------------ JSON

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (ch < 0x20) {
                        sb.append(String.format("\\u%04x", (int) ch));
                    } else {
                        sb.append(ch);
                    }
            }
        }
        return sb.toString();
    }

    static String toJson(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof String) {
            sb.append('"').append(esc((String) o)).append('"');
        } else if (o instanceof Double) {
            double d = (Double) o;
            sb.append(Double.isFinite(d) ? String.valueOf(d) : "null");
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                sb.append('"').append(esc(String.valueOf(e.getKey()))).append("\":");
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object x : (Collection<?>) o) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, x);
            }
            sb.append(']');
        } else {
            sb.append('"').append(esc(String.valueOf(o))).append('"');
        }
    }

    /** A small JSON reader: objects to LinkedHashMap, arrays to ArrayList, numbers to Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            Object v = read();
            skip();
            if (i != s.length()) {
                throw new IllegalArgumentException("trailing text at " + i);
            }
            return v;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object read() {
            skip();
            if (i >= s.length()) {
                throw new IllegalArgumentException("end of text");
            }
            char ch = s.charAt(i);
            if (ch == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    skip();
                    String k = string();
                    skip();
                    expect(':');
                    m.put(k, read());
                    skip();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect('}');
                        return m;
                    }
                }
            }
            if (ch == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(read());
                    skip();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect(']');
                        return l;
                    }
                }
            }
            if (ch == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String num = s.substring(start, i);
            if (num.isEmpty()) {
                throw new IllegalArgumentException("unexpected " + ch + " at " + start);
            }
            if (num.contains(".") || num.contains("e") || num.contains("E")) {
                return Double.parseDouble(num);
            }
            return Long.parseLong(num);
        }

        private void expect(char ch) {
            if (i >= s.length() || s.charAt(i) != ch) {
                throw new IllegalArgumentException("expected " + ch + " at " + i);
            }
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char ch = s.charAt(i++);
                if (ch == '"') {
                    return sb.toString();
                }
                if (ch == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n':
                            sb.append('\n');
                            break;
                        case 't':
                            sb.append('\t');
                            break;
                        case 'r':
                            sb.append('\r');
                            break;
                        case 'b':
                            sb.append('\b');
                            break;
                        case 'f':
                            sb.append('\f');
                            break;
                        case 'u':
                            sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                            break;
                        default:
                            sb.append(e);
                    }
                } else {
                    sb.append(ch);
                }
            }
        }
    }
}
