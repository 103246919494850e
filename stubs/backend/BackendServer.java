package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's servers (the GBMO dispatcher, the login service and the JSON
 * "service" API), which cannot be had here. Listens on 127.0.0.1 only.
 * <ul>
 * <li>POST /gbmo/login: serviceLoginRegular / 99003. The user comes from header Auth-Info
 * (Base64 of "GBOOK ID=..;PASS=..;PIN=..;LOGINTYPE=..;") or, for auto-login, from X-Passport.
 * Answers the user as SPML with CODE 001000 and sets X-Set-Passport; a wrong password gives
 * 101002, five wrong passwords in a row 101001 (locked).</li>
 * <li>POST /gbmo/service: every XML service, ID in header X-Servicekey, body Base64 of the SPML
 * the connector built. One handler per ID ({@link #xml}); an ID without a handler answers
 * CODE "0" + its first two characters + "000" (the app's OK pattern, e.g. 057000, 0E1000).</li>
 * <li>POST /service: the Retrofit JSON API, ID in X-Servicekey, answers {code, message, data}.</li>
 * </ul>
 * Data: the users, their cars and settings are seeded from backend-data.properties (beside this
 * file, or the path in system property backend.data) and kept in memory.
 * Start: {@code java stubs/backend/BackendServer.java [port]} (default 18080), or
 * {@code BackendServer.start(port)} from a test; point the app at it with
 * {@code -Dbackend.url=http://127.0.0.1:<port>}.
 */
public class BackendServer {

    /** service ID -> handler (request SPML text -> answer body inside SPML). */
    private final Map<String, Function<Req, String>> xml = new LinkedHashMap<>();
    /** service ID -> handler for the JSON API (returns the "data" JSON, or throws Refused). */
    private final Map<String, Function<Req, String>> json = new LinkedHashMap<>();

    /** login ID -> field -> value */
    final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    /** passport -> login ID */
    final Map<String, String> passports = new ConcurrentHashMap<>();
    /** login ID -> wrong password count */
    final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** login ID -> setting name -> value */
    final Map<String, Map<String, String>> settings = new ConcurrentHashMap<>();
    final Properties data = new Properties();

    private HttpServer server;

    /** One request: its service ID, decoded body and headers. */
    public static final class Req {
        public final String serviceId;
        public final String body;
        public final HttpExchange exchange;
        /** login ID of the passport, or null */
        public final String user;

        Req(String serviceId, String body, HttpExchange exchange, String user) {
            this.serviceId = serviceId;
            this.body = body;
            this.exchange = exchange;
            this.user = user;
        }

        /** Text of the first element of that name in the body, or "". */
        public String tag(String name) {
            Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(body);
            return m.find() ? unescape(m.group(1)) : "";
        }
    }

    /** A refusal: code and message. */
    public static final class Refused extends RuntimeException {
        final String code;

        public Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public BackendServer() throws IOException {
        loadData();
        registerHandlers();
    }

    // ------------------------------------------------------------------ start / stop

    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer();
        b.listen(port);
        return b;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/gbmo/login", this::handleLogin);
        server.createContext("/gbmo/service", this::handleXml);
        server.createContext("/service", this::handleJson);
        server.createContext("/", ex -> send(ex, 200, "text/html;charset=UTF-8",
                "<html><body>stand-in page " + escape(ex.getRequestURI().getPath()) + "</body></html>", null));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer b = start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + b.port());
    }

    // ------------------------------------------------------------------ data

    private void loadData() throws IOException {
        String path = System.getProperty("backend.data");
        Path p = path != null ? Paths.get(path) : null;
        if (p == null || !Files.exists(p)) {
            for (String c : new String[]{"backend-data.properties", "stubs/backend/backend-data.properties"}) {
                if (Files.exists(Paths.get(c))) {
                    p = Paths.get(c);
                    break;
                }
            }
        }
        if (p != null && Files.exists(p)) {
            try (InputStream in = Files.newInputStream(p)) {
                data.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } else {
            try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.properties")) {
                if (in != null) {
                    data.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
                }
            }
        }
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("user.")) {
                String rest = key.substring(5);
                int dot = rest.indexOf('.');
                String id = rest.substring(0, dot);
                users.computeIfAbsent(id, k -> new ConcurrentHashMap<>()).put(rest.substring(dot + 1), data.getProperty(key));
            }
        }
    }

    // ------------------------------------------------------------------ handlers, one per service

    private void registerHandlers() {
        // 57001: version of the message texts
        xml.put("57001", r -> code("057000") + el("MSG_VER", data.getProperty("msg.version", "1.00")));
        // 57002: the message texts
        xml.put("57002", r -> code("057000") + el("MSG_VER", data.getProperty("msg.version", "1.00")) + messageList());
        // E1006: app versions and agreement versions
        xml.put("E1006", r -> code("0E1000") + el("APP_VER", data.getProperty("app.ver", ""))
                + el("COM_APP_VER", data.getProperty("app.comVer", ""))
                + el("PRIVACY_AGREEMENT_VER", data.getProperty("agreement.privacy", "1"))
                + el("USAGE_AGREEMENT_VER", data.getProperty("agreement.usage", "1")));
        // serviceGetZenryokuUser: contract state of the logged-in user
        xml.put("serviceGetZenryokuUser", r -> {
            Map<String, String> u = loggedIn(r);
            return code("001000") + el("GBOOK_ID", u.getOrDefault("USER_ID", "")) + el("STATUS", u.getOrDefault("ZENRYOKU_STATUS", "0"));
        });
        // B1001 / B1002: SMS code to MOBILE_PHONE (the code is 123456 here and kept per phone)
        Function<Req, String> sms = r -> {
            String phone = r.tag("MOBILE_PHONE");
            if (phone.isEmpty()) {
                phone = r.tag("PHONE_NUMBER");
            }
            if (phone.isEmpty()) {
                throw new Refused("1B1001", "no phone number");
            }
            smsCodes.put(phone, "123456");
            return code("0B1000") + el("MOBILE_PHONE", phone);
        };
        xml.put("B1001", sms);
        xml.put("B1002", sms);
        // 98001: phone number of a login ID
        xml.put("98001", r -> {
            Map<String, String> u = users.get(r.tag("USER_ID"));
            if (u == null) {
                throw new Refused("198001", "unknown user");
            }
            return code("098000") + el("PHONE_NUMBER", u.getOrDefault("PHONE_NUMBER", ""));
        });
        // 01050: find ID by VIN and engine number
        xml.put("01050", r -> {
            for (Map<String, String> u : users.values()) {
                if (!r.tag("VIN").isEmpty() && r.tag("VIN").equals(u.get("VIN"))) {
                    return code("001000") + el("USER_ID", u.get("USER_ID")) + el("PHONE_NUMBER", u.getOrDefault("PHONE_NUMBER", ""));
                }
            }
            throw new Refused("101050", "vehicle not found");
        });
        // 01052: picture showing where the VIN is
        xml.put("01052", r -> code("001000") + el("IMAGE_PATH", base(r) + "/web/vin.png"));
        // 33003: forgot password, phone of the ID
        xml.put("33003", r -> {
            Map<String, String> u = users.get(r.tag("USER_ID"));
            if (u == null) {
                throw new Refused("133003", "unknown user");
            }
            return code("033000") + el("MOBILE_PHONE", u.getOrDefault("PHONE_NUMBER", "")) + el("INFO_ID", u.get("USER_ID"));
        });
        // 33004: check VIN
        xml.put("33004", r -> code("033000") + el("INFO_ID", r.tag("INFO_ID")));
        // 34001: send code
        xml.put("34001", r -> {
            smsCodes.put(r.tag("MOBILE_PHONE"), "123456");
            return code("034000");
        });
        // 33002: set the new password (needs the SMS code); stored and used by the next login
        xml.put("33002", r -> {
            String phone = r.tag("MOBILE_PHONE");
            String sent = smsCodes.get(phone);
            if (sent == null || !sent.equals(r.tag("IDENTIFYING_CODE"))) {
                throw new Refused("133002", "wrong code");
            }
            for (Map<String, String> u : users.values()) {
                if (phone.equals(u.get("PHONE_NUMBER"))) {
                    u.put("PASSWORD", r.tag("NEW_PASSWORD"));
                    failures.remove(u.get("USER_ID"));
                    return code("033000");
                }
            }
            throw new Refused("133002", "unknown phone");
        });
        // 01002: OPS entry, answers the user
        xml.put("01002", r -> code("001000") + userElements(loggedIn(r)));
        // E6010: activity message on the login screen
        xml.put("E6010", r -> code("0E6000") + el("TITLE", "Welcome") + el("CONTENT", "stand-in activity text"));
        // G2001: tourist images of a POSITION
        xml.put("G2001", r -> code("0G2000") + "<IMAGE_LIST><IMAGE>" + el("IMAGE_URL", base(r) + "/web/banner.png")
                + el("POSITION", r.tag("POSITION")) + "</IMAGE></IMAGE_LIST>");
        // G2002: tourist messages
        xml.put("G2002", r -> code("0G2000") + "<MESSAGE_LIST></MESSAGE_LIST>");
        // F6001: uplink info
        xml.put("F6001", r -> code("0F6000"));
        // 63002: maintenance warranty URL
        xml.put("63002", r -> code("063000") + el("URL", base(r) + "/web/63002"));
        // settings: 76001 stores the given setting elements; 64001 reads them back
        xml.put("76001", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> s = settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>());
            Matcher m = Pattern.compile("<([A-Z_0-9]+)>([^<]*)</\\1>").matcher(r.body);
            while (m.find()) {
                s.put(m.group(1), unescape(m.group(2)));
            }
            return code("076000");
        });
        xml.put("64001", r -> {
            Map<String, String> u = loggedIn(r);
            StringBuilder sb = new StringBuilder(code("064000")).append(userElements(u));
            settings.getOrDefault(u.get("USER_ID"), Map.of()).forEach((k, v) -> sb.append(el(k, v)));
            return sb.toString();
        });

        // JSON API: getAccessToken
        json.put("getAccessToken", this::accessToken);
        json.put("G1001", this::accessToken);
    }

    private String accessToken(Req r) {
        String user = r.user;
        if (user == null) {
            throw new Refused("401", "not logged in");
        }
        return "{\"accessToken\":\"" + jsonEsc(token(user)) + "\",\"expiresIn\":3600}";
    }

    private static String token(String user) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("token:" + user).getBytes(StandardCharsets.UTF_8));
    }

    private String messageList() {
        StringBuilder sb = new StringBuilder("<MSG_LIST>");
        new TreeMap<>(data).forEach((k, v) -> {
            String key = (String) k;
            if (key.startsWith("msg.") && !key.equals("msg.version")) {
                String[] pv = ((String) v).split("\\|", 2);
                sb.append("<MSG>").append(el("MSG_ID", key.substring(4))).append(el("POPUP_TYPE", pv[0]))
                        .append(el("MSG_CONTENT", pv.length > 1 ? pv[1] : "")).append("</MSG>");
            }
        });
        return sb.append("</MSG_LIST>").toString();
    }

    private Map<String, String> loggedIn(Req r) {
        if (r.user == null || !users.containsKey(r.user)) {
            throw new Refused("101005", "not logged in");
        }
        return users.get(r.user);
    }

    private static String userElements(Map<String, String> u) {
        StringBuilder sb = new StringBuilder();
        new TreeMap<>(u).forEach((k, v) -> {
            if (!"PASSWORD".equals(k)) {
                sb.append(el(k, v));
            }
        });
        return sb.toString();
    }

    private static String base(Req r) {
        String host = r.exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1");
    }

    // ------------------------------------------------------------------ HTTP

    private void handleLogin(HttpExchange ex) throws IOException {
        String body = decodeBody(readAll(ex.getRequestBody()));
        String passport = ex.getRequestHeaders().getFirst("X-Passport");
        String auth = ex.getRequestHeaders().getFirst("Auth-Info");
        String id = null;
        String pass = null;
        if (auth != null && !auth.isEmpty()) {
            String plain;
            try {
                plain = new String(Base64.getMimeDecoder().decode(auth), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                plain = auth;
            }
            id = field(plain, "ID");
            pass = field(plain, "PASS");
        }
        String answer;
        String newPassport = null;
        if (id != null && !id.isEmpty()) {
            Map<String, String> u = users.get(id);
            int fails = failures.getOrDefault(id, 0);
            if (u == null) {
                answer = code("101002");
            } else if (fails >= 5) {
                answer = code("101001");
            } else if (pass == null || !isSmsLogin(id, pass) && !pass.equals(u.get("PASSWORD"))) {
                failures.put(id, fails + 1);
                answer = code(fails + 1 >= 5 ? "101001" : "101002");
            } else {
                failures.remove(id);
                newPassport = UUID.randomUUID().toString();
                passports.put(newPassport, id);
                answer = code("001000") + userElements(u);
            }
        } else if (passport != null && passports.containsKey(passport)) {
            String user = passports.get(passport);
            newPassport = passport;
            answer = code("001000") + userElements(users.get(user));
        } else {
            answer = code("101002");
        }
        send(ex, 200, "text/xml;charset=UTF-8", spml(answer), newPassport);
        log("login", body);
    }

    private boolean isSmsLogin(String id, String pass) {
        String sent = smsCodes.get(id);
        return pass.startsWith("sms") && sent != null && sent.equals(pass.substring(3));
    }

    private void handleXml(HttpExchange ex) throws IOException {
        String id = ex.getRequestHeaders().getFirst("X-Servicekey");
        String path = ex.getRequestURI().getPath();
        if ((id == null || id.isEmpty()) && path.startsWith("/gbmo/service/")) {
            id = path.substring("/gbmo/service/".length());
        }
        String body = decodeBody(readAll(ex.getRequestBody()));
        Req r = new Req(id, body, ex, passports.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Passport"))));
        String answer;
        try {
            Function<Req, String> h = id == null ? null : xml.get(id);
            answer = h != null ? h.apply(r) : code(defaultOk(id));
        } catch (Refused e) {
            answer = code(e.code) + el("MESSAGE", e.getMessage());
        }
        send(ex, 200, "text/xml;charset=UTF-8", spml(answer), null);
        log(id, body);
    }

    private void handleJson(HttpExchange ex) throws IOException {
        String id = ex.getRequestHeaders().getFirst("X-Servicekey");
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String user = passports.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Passport")));
        String bearer = ex.getRequestHeaders().getFirst("Authorization");
        if (user == null && bearer != null) {
            for (String u : users.keySet()) {
                if (bearer.endsWith(token(u))) {
                    user = u;
                }
            }
        }
        Req r = new Req(id, body, ex, user);
        String answer;
        try {
            Function<Req, String> h = id == null ? null : json.get(id);
            if (h == null) {
                throw new Refused("404", "unknown service " + id);
            }
            answer = "{\"code\":0,\"message\":\"success\",\"data\":" + h.apply(r) + "}";
        } catch (Refused e) {
            answer = "{\"code\":" + (e.code.matches("\\d+") ? e.code : "1") + ",\"message\":\"" + jsonEsc(e.getMessage()) + "\",\"data\":null}";
        }
        send(ex, 200, "application/json;charset=UTF-8", answer, null);
        log(id, body);
    }

    private static String defaultOk(String id) {
        if (id == null || id.length() < 2) {
            return "000000";
        }
        return "0" + id.substring(0, 2) + "000";
    }

    private static void send(HttpExchange ex, int status, String type, String text, String passport) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        if (passport != null) {
            ex.getResponseHeaders().set("X-Set-Passport", passport);
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void log(String id, String body) {
        if (Boolean.getBoolean("backend.verbose")) {
            System.out.println("[backend] " + id + " " + body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toByteArray();
    }

    /** The app sends Base64 of the SPML; plain XML is accepted too. */
    static String decodeBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty() || text.startsWith("<")) {
            return text;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static String field(String auth, String name) {
        Matcher m = Pattern.compile("(?:^|[ ;])" + name + "=([^;]*);").matcher(auth);
        return m.find() ? m.group(1) : null;
    }

    static String spml(String inner) {
        int end = inner.indexOf("</COMMON>") + "</COMMON>".length();
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>" + inner.substring(0, end) + inner.substring(end) + "</SPML>";
    }

    static String code(String code) {
        return "<COMMON><CODE>" + code + "</CODE></COMMON>";
    }

    static String el(String name, String value) {
        return "<" + name + ">" + escape(value == null ? "" : value) + "</" + name + ">";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    static String jsonEsc(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
