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
import java.util.Arrays;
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
 * the connector built. One handler per ID ({@link #xml}), answering the elements and the success
 * code the app's parser for that ID reads; an ID without a handler answers CODE E99999.</li>
 * <li>POST /web/G1913 (the G1913 URL of the settings; also /ldpcenter/v1/token/): the OAuth
 * password grant of GetAccessTokenService, answering {access_token, token_type, expires_in}.</li>
 * <li>POST /web/C5001: the OCR service of the number recognition; it reads no text itself (see
 * {@link #handleOcr}).</li>
 * <li>POST /service: the Retrofit JSON API, ID in X-Servicekey, answers {code, message, data};
 * no JSON service is stood in for yet, so every ID answers code 404.</li>
 * </ul>
 * SMS codes (B1001, B1002, 34001) are random six digits per request, kept per phone; a test reads
 * them with {@link #smsCode(String)} (or {@link #sentSmsCode(String)}), or with
 * -Dbackend.verbose=true they are printed.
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
    /** login ID -> passport of its latest password login (an older passport was logged in elsewhere) */
    final Map<String, String> latestPassports = new ConcurrentHashMap<>();
    /** login ID -> wrong password count */
    final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** INFO_ID of a password reset -> login ID */
    final Map<String, String> infoIds = new ConcurrentHashMap<>();
    /** login ID -> the open reservation's elements (INCOMING_STATE, ORDER_NO, APPOINTMENT_DATE ...) */
    final Map<String, Map<String, String>> reservations = new ConcurrentHashMap<>();
    /** booked slots "yyyy-MM-dd HH:mm" */
    final java.util.Set<String> booked = ConcurrentHashMap.newKeySet();
    /** seed keys of cleared cards */
    final java.util.Set<String> cleared = ConcurrentHashMap.newKeySet();
    final java.util.concurrent.atomic.AtomicInteger orderNo = new java.util.concurrent.atomic.AtomicInteger();
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    /** the server started last (for {@link #smsCode}) */
    private static volatile BackendServer current;
    /** login ID -> setting name -> value */
    final Map<String, Map<String, String>> settings = new ConcurrentHashMap<>();
    final Properties data = new Properties();
    /** VIN -> field -> value (seed keys car.VIN.FIELD): OWNER, AUTH (login IDs), the list and detail elements */
    final Map<String, Map<String, String>> cars = new ConcurrentHashMap<>();
    /** login ID -> notice ID -> field (CLASSIFY, CONTENT, DATE, READ) */
    final Map<String, java.util.NavigableMap<String, Map<String, String>>> notices = new ConcurrentHashMap<>();
    /** login ID -> the user's addresses (ADDRESS_ID, RECEIVE_PERSON, RECEIVE_TEL, AREA, DETAILSADDRESS, ISDEFAULT) */
    final Map<String, java.util.List<Map<String, String>>> addresses = new ConcurrentHashMap<>();
    /** DK tokens handed out by D2001: token -> login ID */
    final Map<String, String> dkTokens = new ConcurrentHashMap<>();
    /** remote operations accepted by G1008 / E8025: request number -> "loginId|VIN|operation|time" */
    final Map<String, String> remoteOperations = new ConcurrentHashMap<>();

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
        registerVehicleHandlers();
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
        server.createContext("/web/G1913", this::handleToken);
        server.createContext("/ldpcenter/v1/token/", this::handleToken);
        server.createContext("/web/C5001", this::handleOcr);
        server.createContext("/web/H5003", this::handleFavourite);
        // C7001: the page of the maintenance process (seed page.C7001); none seeded answers HTTP 404
        server.createContext("/web/C7001", ex -> {
            String page = data.getProperty("page.C7001", "");
            send(ex, page.isEmpty() ? 404 : 200, "text/html;charset=UTF-8", page, null);
        });
        new KeyCloud(this).register(server);
        server.createContext("/", ex -> send(ex, 200, "text/html;charset=UTF-8",
                "<html><body>stand-in page " + escape(ex.getRequestURI().getPath()) + "</body></html>", null));
        server.start();
        current = this;
    }

    /** Sets a value of the seed data while running (e.g. app.ver when a newer app is published). */
    public void setData(String key, String value) {
        data.setProperty(key, value);
    }

    /** A setting the user stored (for tests), or null. */
    public String setting(String loginId, String name) {
        return settings.getOrDefault(loginId, Map.of()).get(name);
    }

    /** A value of the car's store (for tests), or null. */
    public String carValue(String vin, String name) {
        return cars.getOrDefault(vin, Map.of()).get(name);
    }

    /** Number of remote operations accepted so far (for tests). */
    public int remoteOperationCount() {
        return remoteOperations.size();
    }

    /** The remote operation accepted last, "loginId|VIN|operation|time" (for tests), or null. */
    public String lastRemoteOperation() {
        return remoteOperations.entrySet().stream().max(java.util.Comparator.comparingInt(e -> Integer.parseInt(e.getKey().substring(2))))
                .map(Map.Entry::getValue).orElse(null);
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
            for (String c : new String[]{"backend-data.properties", "stubs/backend/backend-data.properties", "../stubs/backend/backend-data.properties"}) {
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
            } else if (key.startsWith("car.") && key.indexOf('.', 4) > 0) {
                String rest = key.substring(4);
                int dot = rest.indexOf('.');
                cars.computeIfAbsent(rest.substring(0, dot), k -> new ConcurrentHashMap<>()).put(rest.substring(dot + 1), data.getProperty(key));
            } else if (key.startsWith("notice.")) {
                // notice.<loginId>.<noticeId>.<FIELD>
                String[] parts = key.split("\\.", 4);
                if (parts.length == 4) {
                    notices.computeIfAbsent(parts[1], k -> new java.util.concurrent.ConcurrentSkipListMap<>())
                            .computeIfAbsent(parts[2], k -> new ConcurrentHashMap<>()).put(parts[3], data.getProperty(key));
                }
            }
        }
    }

    // ------------------------------------------------------------------ handlers, one per service
    //
    // Each answer uses the element names and the success code of the app's parser for that ID
    // (named beside each handler). A refusal answers its own code, which the screens show as an
    // error; an ID without a handler answers CODE E99999 (the generic "service unavailable" text
    // of the message list), which no screen takes for success.

    private void registerHandlers() {
        // 57001 (InsurancePointConnector.receiveMsgVerInfo, 057000): version of the message texts
        xml.put("57001", r -> code("057000") + el("MSG_VER", data.getProperty("msg.version", "1.00")));
        // 57002 (lib.MessageStore, 057000): the message texts
        xml.put("57002", r -> code("057000") + el("MSG_VER", data.getProperty("msg.version", "1.00")) + messageList());
        // E1006 (InsurancePointConnector.receiveVerCode, 0E1000): app and agreement versions
        xml.put("E1006", r -> code("0E1000") + el("APP_VER", data.getProperty("app.ver", ""))
                + el("COM_APP_VER", data.getProperty("app.comVer", ""))
                + el("PRIVACY_AGREEMENT_VER", data.getProperty("agreement.privacy", "1"))
                + el("USAGE_AGREEMENT_VER", data.getProperty("agreement.usage", "1")));
        // serviceGetZenryokuUser (AuthConnector.receiveGetZenryokuUser): contract state of the user
        xml.put("serviceGetZenryokuUser", r -> {
            Map<String, String> u = loggedIn(r);
            return code("001000") + el("GBOOK_ID", u.getOrDefault("USER_ID", "")) + el("STATUS", u.getOrDefault("ZENRYOKU_STATUS", "0"));
        });
        // B1001 / B1002 (AuthConnector.receiveLoginAuthCode, 0B1000): a new SMS code to MOBILE_PHONE
        Function<Req, String> sms = r -> {
            String phone = r.tag("MOBILE_PHONE");
            if (phone.isEmpty() && r.user != null) {
                phone = users.get(r.user).getOrDefault("PHONE_NUMBER", "");
            }
            if (phone.isEmpty()) {
                throw new Refused("1B1001", "no phone number");
            }
            newSmsCode(phone);
            return code("0B1000") + el("MOBILE_PHONE", phone);
        };
        xml.put("B1001", sms);
        xml.put("B1002", sms);
        // 98001 (MyCarInfoConnector.receiveLoginGetPhone, 098000): phone number of a login ID
        xml.put("98001", r -> {
            Map<String, String> u = users.get(r.tag("USER_ID"));
            if (u == null) {
                throw new Refused("198001", "unknown user");
            }
            return code("098000") + el("PHONE_NUMBER", u.getOrDefault("PHONE_NUMBER", ""));
        });
        // 01050 (MyCarInfoConnector.receiveFindIDPassword, 001000): ID and password by VIN + engine number
        xml.put("01050", r -> {
            for (Map<String, String> u : users.values()) {
                if (!r.tag("VIN").isEmpty() && r.tag("VIN").equalsIgnoreCase(u.getOrDefault("VIN", ""))
                        && r.tag("ENGINE_NO").equalsIgnoreCase(u.getOrDefault("ENGINE_NO", ""))) {
                    return code("001000") + el("OWNERS_ID", u.get("USER_ID")) + el("PASSWORD", u.getOrDefault("PASSWORD", ""));
                }
            }
            throw new Refused("101050", "vehicle not found");
        });
        // 01052 (MyCarInfoConnector.receiveFindIdPictureURL, 001000): picture showing where the VIN is
        xml.put("01052", r -> code("001000") + el("IMAGE_PATH", base(r) + "/web/vin.png"));
        // 33003 (ForgotPasswordConnector.receiveGetPhoneForgotPassword, 033000): stored phone of an ID
        xml.put("33003", r -> {
            Map<String, String> u = userByIdOrCard(r.tag("USER_ID"), r.tag("CARD_ID"));
            if (u == null) {
                throw new Refused("133003", "unknown user");
            }
            String phone = u.getOrDefault("PHONE_NUMBER", "");
            return code("033000") + el("TEL_NO", phone) + el("G_BOOK_FLG", u.getOrDefault("GBOOK_MEMBER", "0"))
                    + el("TEL_FLG", phone.isEmpty() ? "1" : "0");
        });
        // 33004 (ForgotPasswordConnector.receiveGetVIN, 033000): owner check by the VIN's last six;
        // PHONE_UPDATE_FLG 1 stores MOBILE_PHONE as the owner's phone
        xml.put("33004", r -> {
            Map<String, String> u = userByIdOrCard(r.tag("USER_ID"), r.tag("USER_ID"));
            String vin = u == null ? "" : u.getOrDefault("VIN", "");
            String last6 = r.tag("VIN_LAST_SIX");
            if (u == null || last6.length() != 6 || !vin.toUpperCase().endsWith(last6.toUpperCase())) {
                throw new Refused("133004", "owner data do not match");
            }
            if ("1".equals(r.tag("PHONE_UPDATE_FLG")) && !r.tag("MOBILE_PHONE").isEmpty()) {
                u.put("PHONE_NUMBER", r.tag("MOBILE_PHONE"));
            }
            return code("033000") + el("MOBILE_PHONE", u.getOrDefault("PHONE_NUMBER", "")) + el("INFO_ID", infoId(u));
        });
        // 34001 (ForgotPasswordConnector.receiveGetVIN, 034000): SMS code for a password reset
        xml.put("34001", r -> {
            String phone = r.tag("MOBILE_PHONE");
            Map<String, String> u = userByPhone(phone);
            if (u == null) {
                throw new Refused("134001", "unknown phone");
            }
            newSmsCode(phone);
            return code("034000") + el("INFO_ID", infoId(u));
        });
        // 33002 (ForgotPasswordConnector.receiveGetVIN, 033000): the new password, with the SMS code
        xml.put("33002", r -> {
            String phone = r.tag("MOBILE_PHONE");
            String sent = smsCodes.get(phone);
            if (sent == null || !sent.equals(r.tag("IDENTIFYING_CODE"))) {
                throw new Refused("133002", "wrong code");
            }
            Map<String, String> u = infoIds.containsKey(r.tag("INFO_ID")) ? users.get(infoIds.get(r.tag("INFO_ID"))) : userByPhone(phone);
            if (u == null || !phone.equals(u.get("PHONE_NUMBER")) || r.tag("NEW_PASSWORD").isEmpty()) {
                throw new Refused("133002", "unknown phone");
            }
            u.put("PASSWORD", r.tag("NEW_PASSWORD"));
            failures.remove(u.get("USER_ID"));
            smsCodes.remove(phone);
            return code("033000");
        });
        // C1001 (SingleSignOnService.receiverSSOInfo, polled): 0C1000 while the passport is the
        // user's latest login; 1C1826 once the same ID logged in elsewhere; 1C1603 for an unknown passport
        xml.put("C1001", r -> {
            if (r.user == null) {
                throw new Refused("1C1603", "not logged in");
            }
            String passport = r.exchange.getRequestHeaders().getFirst("X-Passport");
            String latest = latestPassports.get(r.user);
            if (latest != null && !latest.equals(passport)) {
                throw new Refused("1C1826", "logged in elsewhere");
            }
            return code("0C1000");
        });
        // 01002 (OpsConnector): OPS entry, answers the user
        // 01002 (OPS setup / G-BOOK entry, AuthConnector.receiveEntry): a DEVICE_TEL given becomes the user's G-Link number
        xml.put("01002", r -> {
            Map<String, String> u = loggedIn(r);
            if (!r.tag("DEVICE_TEL").isEmpty()) {
                u.put("GLINK_TEL_NO", r.tag("DEVICE_TEL"));
            }
            return code("001000") + userElements(u);
        });
        // 26001 (receiveSetImageHome, 026000) and G2001 (same parser, 0G2000): banners of a POSITION
        xml.put("26001", r -> code("026000") + banners(r.tag("POSITION")));
        xml.put("G2001", r -> code("0G2000") + banners(r.tag("POSITION")));
        // 20001 (TrafficConnector.getMessageList, 020000) and G2002 (same parser, 0G2000): messages;
        // for a logged-in user 20001 also carries the red-dot counts (MessageActivity hands the
        // answer to Util.getRedInfoNew)
        xml.put("20001", r -> code("020000") + messages("message.", r) + (r.user != null && users.containsKey(r.user) ? redCounts(users.get(r.user)) : ""));
        xml.put("G2002", r -> code("0G2000") + messages("tourist.", r));
        // F6001 (AfterMvConnector.receiverUplinkInfo, 0F6000): the uplink channels
        xml.put("F6001", r -> {
            StringBuilder sb = new StringBuilder(code("0F6000")).append("<CHANNEL_LIST>");
            for (String id : numbered("uplink.")) {
                sb.append("<CHANNEL>").append(el("CHANNEL_ID", id)).append(el("CHANNEL_NAME", data.getProperty("uplink." + id + ".name", "")))
                        .append(el("URL", data.getProperty("uplink." + id + ".url", ""))).append("</CHANNEL>");
            }
            return sb.append("</CHANNEL_LIST>").toString();
        });
        // 63001 / 63002 (ToolBoxConnector.receiveGetCommonQuestionText, 063000): the text of a
        // TEXT_TYPE as DESCRIPTION; the warning-lamp list (receiveWarningLamp) as RED / YELLOW lamps
        Function<Req, String> text = r -> {
            String type = r.tag("TEXT_TYPE");
            if (type.equals(data.getProperty("lamp.listType", "警告灯一览"))) {
                return code("063000") + lamps("red", "RED") + lamps("yellow", "YELLOW");
            }
            String t = data.getProperty("text." + type);
            if (t == null) {
                throw new Refused("163001", "no text " + type);
            }
            return code("063000") + el("DESCRIPTION", t);
        };
        xml.put("63001", text);
        xml.put("63002", text);
        // E6010 (receiveGetCommonQuestionText, 0E6000; the screen reads the DESCRIPTION with
        // receiveSetTextUser): the GROUPS text of the TEXT_TYPE, e.g. WHATISMYLEXUS
        xml.put("E6010", r -> {
            String t = data.getProperty("text." + r.tag("TEXT_TYPE"));
            if (t == null) {
                throw new Refused("1E6010", "no text " + r.tag("TEXT_TYPE"));
            }
            return code("0E6000") + el("DESCRIPTION", t);
        });
        // 31001 (ToolBoxConnector.receiveGetCommonQuestionText, 031000; Retrofit getStepsHtml reads
        // DESCRIPTION): the agreement / explanation page of a FILE_NAME
        xml.put("31001", r -> {
            String t = data.getProperty("explain." + r.tag("FILE_NAME"));
            if (t == null) {
                throw new Refused("131001", "no page " + r.tag("FILE_NAME"));
            }
            return code("031000") + el("DESCRIPTION", t);
        });
        // 63003 (MyCarInfoConnector.receiveQuestionURL, 063000): page of a URL_TYPE
        xml.put("63003", r -> code("063000") + el("H5_URLPATH", base(r) + "/web/63003/" + r.tag("URL_TYPE")));
        // E1005 (receiveWarningLampDetails, 063000): one lamp's text (Base64, as the details screen
        // decodes it) and the help phone
        xml.put("E1005", r -> {
            String light = r.tag("LIGHT_CODE");
            String d = data.getProperty("lamp." + light + ".description");
            if (d == null) {
                throw new Refused("1E1005", "unknown lamp");
            }
            return code("063000") + el("DESCRIPTION", Base64.getEncoder().encodeToString(d.getBytes(StandardCharsets.UTF_8))) + "<PHONE>" + el("CODE", "0E1000")
                    + el("PHONE_NUMBER", data.getProperty("phone.service", "")) + "</PHONE>";
        });
        // red-dot counts (receiveGengXinPushRedNumInfo): the unread counts of the user
        for (String id : new String[]{"E4001", "28002", "61001"}) {
            xml.put(id, r -> code("0" + id.substring(0, 2) + "000") + redCounts(loggedIn(r)));
        }
        // 23002 (receiveInsuranceInfo, 023000): the user's G-Book points
        xml.put("23002", r -> {
            Map<String, String> u = loggedIn(r);
            return code("023000") + el("MESSAGE", u.getOrDefault("POINTS", "0")) + el("INSURANCE_FLAG", u.getOrDefault("POINTS_FLAG", "0"));
        });
        // E1007 (receiveProtocalContinuedInfo, 0E1000): renewal notices of the user's contract
        xml.put("E1007", r -> {
            Map<String, String> u = loggedIn(r);
            StringBuilder sb = new StringBuilder(code("0E1000")).append(el("SERVICE_TIME", now()));
            for (String k : new String[]{"CONTINUED_SHOW_BASIC", "NOTICE_TYPE_BASIC", "SURPLUS_DAYS_BASIC", "CONTINUED_MSG_BASIC",
                    "CONTINUED_SHOW_MORE", "NOTICE_TYPE_MORE", "SURPLUS_DAYS_MORE", "CONTINUED_MSG_MORE", "CHARGE_POP_UP",
                    "NOTICE_CHARGE_TYPE", "NOTICE_CHARGE_DAYS", "NOTICE_CHARGE_MSG", "DK_POP_UP", "NOTICE_DK_TYPE",
                    "NOTICE_DK_DAYS", "NOTICE_DK_MSG"}) {
                sb.append(el(k, u.getOrDefault(k, k.endsWith("SHOW_BASIC") || k.endsWith("SHOW_MORE") || k.endsWith("POP_UP") ? "0" : "")));
            }
            return sb.toString();
        });
        // E1008 (receiveContinuedShow, 0E1000) / G1033 (receiveContinuedShow_21mm, 0G1000): SUB_CODE
        // 0E5000 while the notice of that RENEWAL_TYPE is still due for the user
        Function<Req, String> continued = r -> {
            Map<String, String> u = loggedIn(r);
            String due = u.getOrDefault("RENEWAL_DUE", "");
            boolean show = !r.tag("RENEWAL_TYPE").isEmpty() && Arrays.asList(due.split(",")).contains(r.tag("RENEWAL_TYPE"));
            return code("0" + r.serviceId.substring(0, 2) + "000") + el("SUB_CODE", show ? "0E5000" : "0E5001");
        };
        xml.put("E1008", continued);
        xml.put("G1033", continued);
        // E2018 / E2005 (receiveCarServiceTopInfo, 0E2000): the user's reservation state
        Function<Req, String> carService = r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> res = reservations.get(u.get("USER_ID"));
            StringBuilder sb = new StringBuilder(code("0E2000")).append(el("SERVICE_FLG", "0"))
                    .append(el("INCOMING_STATE", res == null ? "0" : res.get("INCOMING_STATE")))
                    .append(el("BRANCH_NAME", u.getOrDefault("DEALER_NAME", ""))).append(el("BRANCH_CODE", u.getOrDefault("BRANCH_CODE", "")))
                    .append(el("DEALER_CODE", u.getOrDefault("DEALER_CODE", ""))).append(el("CAR_NUMBER", u.getOrDefault("NUMBER_PLATE", "")))
                    .append(el("CAR_NAME", u.getOrDefault("CAR_NAME", "")));
            if (res != null) {
                res.forEach((k, v) -> {
                    if (!"INCOMING_STATE".equals(k)) {
                        sb.append(el(k, v));
                    }
                });
            }
            return sb.toString();
        };
        xml.put("E2018", carService);
        xml.put("E2005", carService);
        // E6009 (receiveReservationTime(NewReservationTimeBean), 0E6000): the next seven days' slots
        // (IS_RESERVED "1": the slot can be booked)
        xml.put("E6009", r -> {
            StringBuilder sb = new StringBuilder(code("0E6000"));
            java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
            String[] slots = data.getProperty("reservation.slots", "09:00,10:00,11:00,14:00,15:00,16:00").split(",");
            int year = -1;
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                if (day.getYear() != year) {
                    sb.append(year < 0 ? "" : "</YEAR>").append("<YEAR>").append(el("YEAR_VALUE", String.valueOf(day.getYear())));
                    year = day.getYear();
                }
                sb.append("<DAY_WEEK>").append(el("DAY_OF_WEEK", "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1)))
                        .append(el("MONTH_DAY_VALUE", String.format("%02d.%02d", day.getMonthValue(), day.getDayOfMonth())));
                for (String t : slots) {
                    sb.append("<TIMES>").append(el("TIME", t)).append(el("IS_RESERVED", booked.contains(day + " " + t) ? "0" : "1")).append("</TIMES>");
                }
                sb.append("</DAY_WEEK>");
            }
            return sb.append("</YEAR>").toString();
        });
        // E2001 (receiveEstimatedCompletionTime, 0E2000): the maintenance items
        xml.put("E2001", r -> {
            StringBuilder sb = new StringBuilder(code("0E2000"));
            for (String id : numbered("inspect.")) {
                sb.append("<TIME>").append(el("INSPECTCODE", id)).append(el("INSPECTNAME", data.getProperty("inspect." + id + ".name", "")))
                        .append(el("DEFAULTLENGTH", data.getProperty("inspect." + id + ".length", ""))).append("</TIME>");
            }
            return sb.toString();
        });
        // E6008 (receiveGetTopPicture, 0E6000): the dealer's picture
        xml.put("E6008", r -> code("0E6000") + el("IMG_URL", base(r) + "/web/dealer/" + r.tag("DEALER_CODE") + ".png"));
        // E1003 (receiveCertificatesTypes, 0E1000): identity document types
        xml.put("E1003", r -> {
            StringBuilder sb = new StringBuilder(code("0E1000"));
            for (String id : numbered("certificate.")) {
                sb.append("<TYPE>").append(el("CHOICE_TYPE", id)).append(el("CHOICE_NAME", data.getProperty("certificate." + id + ".name", ""))).append("</TYPE>");
            }
            return sb.toString();
        });
        // A4001 (receiveUserInfoForPerfect, 0A4000) / A3001 (receivePerfectUserInfo, 0A3000): the profile
        xml.put("A4001", r -> {
            Map<String, String> u = loggedIn(r);
            return code("0A4000") + el("USER_NAME", u.getOrDefault("USER_NAME", "")) + el("SEX", u.getOrDefault("SEX", ""))
                    + el("BRITHDAY", u.getOrDefault("BRITHDAY", "")) + el("USER_PHONE", u.getOrDefault("PHONE_NUMBER", ""))
                    + el("CAR_NUM", u.getOrDefault("NUMBER_PLATE", "")) + el("ENTERPRISE_NAME", u.getOrDefault("ENTERPRISE_NAME", ""))
                    + el("TEX_NO", u.getOrDefault("TEX_NO", "")) + el("HEAD_IMG", u.getOrDefault("HEAD_IMG", ""));
        });
        xml.put("A3001", r -> {
            Map<String, String> u = loggedIn(r);
            for (String[] k : new String[][]{{"USER_NAME", "USER_NAME"}, {"SEX", "SEX"}, {"BRITHDAY", "BRITHDAY"}, {"ENTERPRISE_NAME", "ENTERPRISE_NAME"}, {"TEX_NO", "TEX_NO"},
                    {"POST", "POST"}, {"CARREGNO", "NUMBER_PLATE"}, {"HEAD_IMAGE", "HEAD_IMG"}, {"CERTIFACATE_DATE", "CERTIFACATE_DATE"}, {"EFFECTIVE_DATE", "EFFECTIVE_DATE"}}) {
                if (!r.tag(k[0]).isEmpty()) {
                    u.put(k[1], r.tag(k[0]));
                }
            }
            // the personal-info saves read RESULT > CODE
            return apiResult("0A3000");
        });
        // D1001 (receiveCarLifePhone, 0D1000): the car-life phone
        xml.put("D1001", r -> code("0D1000") + el("PHONE", data.getProperty("phone.carlife", "")));
        // 50001 (receivetOneKeyHelp, 050000): help phones; CANCALL "1" within the service hours
        xml.put("50001", r -> {
            java.time.LocalDateTime t = java.time.LocalDateTime.now();
            boolean weekend = t.getDayOfWeek().getValue() >= 6;
            String from = data.getProperty(weekend ? "hours.weekend.start" : "hours.weekday.start", "09:00");
            String to = data.getProperty(weekend ? "hours.weekend.end" : "hours.weekday.end", "17:00");
            String hm = String.format("%02d:%02d", t.getHour(), t.getMinute());
            boolean open = hm.compareTo(from) >= 0 && hm.compareTo(to) < 0;
            return code("050000") + el("SERVICE_DESK", data.getProperty("phone.service", "")) + el("EMERGENCY_RESCUE", data.getProperty("phone.rescue", ""))
                    + el("ACCIDENT_RISK", data.getProperty("phone.accident", "")) + el("START15_WORKTIME", data.getProperty("hours.weekday.start", "09:00"))
                    + el("END15_WORKTIME", data.getProperty("hours.weekday.end", "17:00")) + el("START67_WORKTIME", data.getProperty("hours.weekend.start", "09:00"))
                    + el("END67_WORKTIME", data.getProperty("hours.weekend.end", "17:00")) + el("CANCALL", open ? "1" : "0") + el("SERVER_TIME", now());
        });
        // 56001 (receiveStockNew, 056000): the user's cards of a STATUS ("0" valid, other: expired); 56002 clears the expired ones
        xml.put("56001", r -> {
            Map<String, String> u = loggedIn(r);
            boolean valid = "0".equals(r.tag("STATUS"));
            String today = java.time.LocalDate.now().toString();
            StringBuilder sb = new StringBuilder(code("056000"));
            for (String id : numbered("card." + u.get("USER_ID") + ".")) {
                String key = "card." + u.get("USER_ID") + "." + id + ".";
                String end = data.getProperty(key + "end", "");
                if (cleared.contains(key) || (end.compareTo(today) >= 0) != valid) {
                    continue;
                }
                sb.append("<CARD>").append(el("WORKTYPE", data.getProperty(key + "type", ""))).append(el("STARTDATE", data.getProperty(key + "start", "")))
                        .append(el("ENDDATE", end)).append("</CARD>");
            }
            return sb.toString();
        });
        xml.put("56002", r -> {
            Map<String, String> u = loggedIn(r);
            String today = java.time.LocalDate.now().toString();
            for (String id : numbered("card." + u.get("USER_ID") + ".")) {
                String key = "card." + u.get("USER_ID") + "." + id + ".";
                if (data.getProperty(key + "end", "").compareTo(today) < 0) {
                    cleared.add(key);
                }
            }
            return code("056000");
        });
        // 35002 (receiveServiceTimeInfo, 035000): the user's contract periods
        xml.put("35002", r -> {
            Map<String, String> u = loggedIn(r);
            return code("035000") + el("SERVICE_START", u.getOrDefault("SERVICE_START", "")) + el("SERVICE_END", u.getOrDefault("SERVICE_END", ""));
        });
        // E3008 (receiveAuthorizedShowInfo, 0E3000): what the owner may share
        xml.put("E3008", r -> {
            Map<String, String> u = loggedIn(r);
            return code("0E3000") + el("GBOOK_FLG", u.getOrDefault("SHARE_GBOOK", "0")) + el("BASIC_FLG", u.getOrDefault("SHARE_BASIC", "0"))
                    + el("PROFIT_FLG", u.getOrDefault("SHARE_PROFIT", "0"));
        });
        // settings: 76001 stores the given setting elements (receiveSettingPStore reads RESULT > CODE); 64001 reads them back (DlrSearchNearConnector
        // .receivetPersonalTop: RESULT > CODE 064000, USER_PHONE and the profile)
        xml.put("76001", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> s = settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>());
            Matcher m = Pattern.compile("<([A-Z_0-9]+)>([^<]*)</\\1>").matcher(r.body);
            while (m.find()) {
                s.put(m.group(1), unescape(m.group(2)));
            }
            return apiResult("076000");
        });
        xml.put("64001", r -> {
            Map<String, String> u = loggedIn(r);
            StringBuilder sb = new StringBuilder(apiResult("064000")).append(el("USER_PHONE", u.getOrDefault("PHONE_NUMBER", ""))).append(userElements(u));
            // every field of the profile, empty where the user has none (the picture is the HEAD_IMG that A3001 stores)
            for (String f : new String[]{"USER_NAME", "SEX", "BRITHDAY", "CERTIFACATE_DATE", "EFFECTIVE_DATE", "ENTERPRISE_NAME", "TAX_NO"}) {
                if (!u.containsKey(f)) {
                    sb.append(el(f, ""));
                }
            }
            sb.append(el("HEAD_PIC", u.getOrDefault("HEAD_IMG", "")));
            settings.getOrDefault(u.get("USER_ID"), Map.of()).forEach((k, v) -> sb.append(el(k, v)));
            return sb.toString();
        });
        registerHomesHandlers();
        registerServicesHandlers();
    }

    /** G-Memory entries of the logged-in user, by MEM_NO. */
    private final Map<String, Map<String, Map<String, String>>> gmemories = new ConcurrentHashMap<>();

    private Map<String, Map<String, String>> gmemoriesOf(Req r) {
        return gmemories.computeIfAbsent(loggedIn(r).get("USER_ID"), x -> new java.util.concurrent.ConcurrentSkipListMap<>());
    }

    private static String gmemoryInfo(String no, Map<String, String> m) {
        StringBuilder sb = new StringBuilder("<GMEMORYLISTINFO>").append(el("MEM_NO", no));
        for (String f : new String[]{"TITLE", "TEXT", "LAT", "LON", "ADDRESS", "TELEPHONE"}) {
            sb.append(el(f, m.getOrDefault(f, "")));
        }
        return sb.append("</GMEMORYLISTINFO>").toString();
    }

    /**
     * Connected-service contract, operator and navigation: G1014 (AgreementVersionBean: which account
     * rows show), E5003 (AfterMvConnector.parsingServiceValidityPeriod, 0E5000): the user's service
     * period and the renewal texts; a user without a contract end is refused.
     */
    private void registerServicesHandlers() {
        // G-Memory (GMemoryConnector, 016000): saved places per login ID, seeded as
        // gmemory.<loginId>.<MEM_NO>.FIELD (TITLE, TEXT, LAT, LON, ADDRESS, TELEPHONE; LAT/LON as +DD.MM.SS.ss).
        // 02001 lists them, 02002 answers one MEM_NO, 02003 adds each GMEMORYDATASET (refused with
        // 102001 beyond gmemory.limit), 02004 deletes the MEM_NOs given.
        Matcher seed = Pattern.compile("gmemory\\.(\\d+)\\.(\\w+)\\.(\\w+)").matcher("");
        for (String k : data.stringPropertyNames()) {
            if (seed.reset(k).matches()) {
                gmemories.computeIfAbsent(seed.group(1), x -> new java.util.concurrent.ConcurrentSkipListMap<>())
                        .computeIfAbsent(seed.group(2), x -> new ConcurrentHashMap<>()).put(seed.group(3), data.getProperty(k));
            }
        }
        // 04002 (OpsConnector.receiveGetReceives, 016000): the destinations the operator sent, seeded as
        // opsreceive.<loginId>.<SEQ_NO>.FIELD (DATE yyyyMMdd, TIME HHmmss, NAME, TEL, ADR, TXT, LAT, LON,
        // SNDFLG 1 a place / 4 a concierge note, READ) and the red-point counts
        xml.put("04002", r -> {
            String prefix = "opsreceive." + loggedIn(r).get("USER_ID") + ".";
            // the screen also takes the user's red-point counts from this reply (Util.getRedInfoNew)
            StringBuilder sb = new StringBuilder(code("016000")).append(redCounts(loggedIn(r))).append("<INFO>");
            for (String seq : numbered(prefix)) {
                String p = prefix + seq + ".";
                sb.append("<LIST>").append(el("DATE", data.getProperty(p + "DATE", ""))).append(el("TIME", data.getProperty(p + "TIME", "")))
                        .append("<DIST><RCDELM>").append(el("SEQ_NO", seq));
                for (String f : new String[]{"NAME", "TEL", "ADR", "TXT", "LAT", "LON", "SNDFLG", "READ"}) {
                    sb.append(el(f, data.getProperty(p + f, "")));
                }
                sb.append("</RCDELM></DIST></LIST>");
            }
            return sb.append("</INFO>").toString();
        });
        xml.put("02001", r -> {
            StringBuilder sb = new StringBuilder(code("016000"));
            gmemoriesOf(r).forEach((no, m) -> sb.append(gmemoryInfo(no, m)));
            return sb.toString();
        });
        xml.put("02002", r -> {
            Map<String, String> m = gmemoriesOf(r).get(r.tag("MEM_NO"));
            if (m == null) {
                throw new Refused("102002", "no such G-Memory");
            }
            return code("016000") + gmemoryInfo(r.tag("MEM_NO"), m);
        });
        xml.put("02003", r -> {
            Map<String, Map<String, String>> mine = gmemoriesOf(r);
            Matcher set = Pattern.compile("<GMEMORYDATASET>(.*?)</GMEMORYDATASET>", Pattern.DOTALL).matcher(r.body);
            while (set.find()) {
                if (mine.size() >= Integer.parseInt(data.getProperty("gmemory.limit", "100"))) {
                    throw new Refused("102001", "G-Memory full");
                }
                Req one = new Req(r.serviceId, set.group(1), r.exchange, r.user);
                Map<String, String> m = new ConcurrentHashMap<>();
                for (String f : new String[]{"TITLE", "TEXT", "LAT", "LON", "ADDRESS", "TELEPHONE"}) {
                    m.put(f, unescape(one.tag(f)));
                }
                int next = 1;
                while (mine.containsKey(String.format("%04d", next))) {
                    next++;
                }
                mine.put(String.format("%04d", next), m);
            }
            return code("016000");
        });
        xml.put("02004", r -> {
            Map<String, Map<String, String>> mine = gmemoriesOf(r);
            Matcher no = Pattern.compile("<MEM_NO>([^<]*)</MEM_NO>").matcher(r.body);
            while (no.find()) {
                mine.remove(no.group(1));
            }
            return code("016000");
        });
        // 04001 (OpsConnector.receiveInformLocation, 016000): the phone's position for the operator,
        // kept as the user's OPS_POS; refused without one
        xml.put("04001", r -> {
            if (r.tag("CUR_POS_LAT").isEmpty() || r.tag("CUR_POS_LON").isEmpty()) {
                throw new Refused("104001", "no position");
            }
            loggedIn(r).put("OPS_POS", r.tag("CUR_POS_LAT") + "," + r.tag("CUR_POS_LON"));
            return code("016000");
        });
        // club (ELexusLoginConnector, 001000): 01019 the user's cars (DEFAULT_FLG the current one, LINK_FLG
        // the car's CLUB_LINK, default linked; only those of the LINK_FLG asked), 01023 unlinks one of them,
        // 01021 changes the user's club ID (CARD_ID; 101005 when another user has it)
        xml.put("01019", r -> {
            Map<String, String> u = loggedIn(r);
            StringBuilder sb = new StringBuilder(code("001000")).append("<CAR_LIST>");
            new TreeMap<>(cars).forEach((vin, car) -> {
                String link = car.getOrDefault("CLUB_LINK", "1");
                if (u.get("USER_ID").equals(car.get("OWNER")) && (r.tag("LINK_FLG").isEmpty() || r.tag("LINK_FLG").equals(link))) {
                    sb.append("<CAR_ITEM>").append(el("VIN", vin)).append(el("CAR_NAME", car.getOrDefault("CAR_NAME", "")))
                            .append(el("DEFAULT_FLG", vin.equals(u.get("VIN")) ? "1" : "0")).append(el("LINK_FLG", link)).append("</CAR_ITEM>");
                }
            });
            return sb.append("</CAR_LIST>").toString();
        });
        xml.put("01023", r -> {
            Map<String, String> car = cars.get(r.tag("SELECT_VIN"));
            if (car == null || !loggedIn(r).get("USER_ID").equals(car.get("OWNER")) || "0".equals(car.get("CLUB_LINK"))) {
                throw new Refused("101023", "no such linked car");
            }
            car.put("CLUB_LINK", "0");
            return code("001000");
        });
        // club sign-up: 01017 (ELexusLoginConnector.receiveELexusIdCheck / receiveGetVehicleList) checks the new
        // ID (101004 when a user has it) and lists the cars seeded for the identity (car.<VIN>.IDENT_ID, no
        // owner yet; 101006 when none); 01018 makes the member (ID and password in the Authorization header)
        // the owner of such a car, given its owner ID and password (101002 when wrong)
        xml.put("01017", r -> {
            StringBuilder list = new StringBuilder();
            new TreeMap<>(cars).forEach((vin, car) -> {
                if (r.tag("IDENT_ID").equals(car.get("IDENT_ID")) && car.getOrDefault("OWNER", "").isEmpty()) {
                    list.append("<CAR_ITEM>").append(el("VIN", vin)).append(el("CAR_NAME", car.getOrDefault("CAR_NAME", ""))).append("</CAR_ITEM>");
                }
            });
            return code("001000") + "<ELEXUSIDCHECK>" + el("CODE", users.containsKey(r.tag("ELEXUS_ID")) ? "101004" : "001000")
                    + "</ELEXUSIDCHECK><GETCARLIST>" + el("CODE", list.length() == 0 ? "101006" : "001000")
                    + "<CAR_LIST>" + list + "</CAR_LIST></GETCARLIST>";
        });
        xml.put("01018", r -> {
            String auth = r.exchange.getRequestHeaders().getFirst("Authorization");
            String plain = auth == null ? "" : new String(Base64.getMimeDecoder().decode(auth), StandardCharsets.UTF_8);
            String id = field(plain, "ID");
            Map<String, String> car = cars.get(r.tag("VIN"));
            if (id == null || id.isEmpty() || users.containsKey(id)) {
                throw new Refused("101004", "ID registered");
            }
            if (car == null || !car.getOrDefault("OWNER", "").isEmpty() || !r.tag("IDENT_ID").equals(car.get("IDENT_ID"))
                    || !r.tag("OWNERS_ID").equals(car.get("OWNERS_ID")) || !r.tag("OWNERS_PW").equals(car.get("OWNER_PASSWORD"))) {
                throw new Refused("101002", "wrong owner ID or password");
            }
            Map<String, String> u = new ConcurrentHashMap<>(Map.of("USER_ID", id, "PASSWORD", String.valueOf(field(plain, "PASS")),
                    "USER_GUID", "guid-" + id, "USER_IDENTITY", "1", "ACTIVATED", "1", "VIN", r.tag("VIN"), "CAR_NAME", car.getOrDefault("CAR_NAME", ""),
                    "PHONE_NUMBER", id, "CARD_ID", r.tag("IDENT_ID")));
            users.put(id, u);
            car.put("OWNER", id);
            return code("001000") + userElements(u);
        });
        // 01020: links one of the user's cars again, given the car's owner ID and password (101002 when wrong)
        xml.put("01020", r -> {
            Map<String, String> car = cars.get(r.tag("VIN"));
            if (car == null || !loggedIn(r).get("USER_ID").equals(car.get("OWNER"))
                    || !r.tag("OWNERS_ID").equals(car.get("OWNERS_ID")) || !r.tag("OWNERS_PW").equals(car.get("OWNER_PASSWORD"))) {
                throw new Refused("101002", "wrong owner ID or password");
            }
            car.put("CLUB_LINK", "1");
            return code("001000") + userElements(loggedIn(r));
        });
        xml.put("01021", r -> {
            Map<String, String> u = loggedIn(r);
            String id = r.tag("NEW_ELEXUS_ID");
            if (users.values().stream().anyMatch(o -> o != u && id.equals(o.get("CARD_ID")))) {
                throw new Refused("101005", "club ID taken");
            }
            u.put("CARD_ID", id);
            return code("001000") + userElements(u);
        });
        // 01022: a new password for the user, given the current one (101002 when it is wrong)
        xml.put("01022", r -> {
            Map<String, String> u = loggedIn(r);
            if (!r.tag("OLD_ELEXUS_PW").equals(u.get("PASSWORD"))) {
                throw new Refused("101002", "wrong password");
            }
            u.put("PASSWORD", r.tag("NEW_ELEXUS_PW"));
            return code("001000") + userElements(u);
        });
        // HomeLink (HomeLinkConnector, 0B2000): B2003 records the user's consent, B2004 lists the platforms
        // linked to the user (seeded homelink.<loginId>.<ID>.NAME) with the page FILE_NAME (explain.*),
        // B2002 unlinks them (the request names none)
        xml.put("B2003", r -> {
            loggedIn(r).put("HOMELINK_AGREED", "1");
            return code("0B2000");
        });
        xml.put("B2004", r -> {
            String prefix = "homelink." + loggedIn(r).get("USER_ID") + ".";
            StringBuilder sb = new StringBuilder(code("0B2000"));
            for (String id : numbered(prefix)) {
                sb.append("<CERTFIED_PLATFORM>").append(el("CERTFIED_PLATFORM_ID", id))
                        .append(el("CERTFIED_PLATFORM_NAME", data.getProperty(prefix + id + ".NAME"))).append("</CERTFIED_PLATFORM>");
            }
            return sb.append("<GETDESCRIPTION>").append(code("031000"))
                    .append(el("DESCRIPTION", data.getProperty("explain." + r.tag("FILE_NAME"), ""))).append("</GETDESCRIPTION>").toString();
        });
        xml.put("B2002", r -> {
            String prefix = "homelink." + loggedIn(r).get("USER_ID") + ".";
            numbered(prefix).forEach(id -> data.remove(prefix + id + ".NAME"));
            return code("0B2000");
        });
        xml.put("G1014", r -> {
            Map<String, String> u = loggedIn(r);
            String current = data.getProperty("agreement.service", "1");
            return apiResult("0G1000") + el("APP_RSERVICE_BTN_FLAG", data.getProperty("service.packageButton", "0"))
                    + el("SKB_SERVICE_BTN_FLAG", u.getOrDefault("DIGITAL_KEY", "0"))
                    + el("VERSION_NEW_FLG", current.equals(u.getOrDefault("SERVICE_AGREEMENT_VER", "")) ? "0" : "1");
        });
        xml.put("E5003", r -> {
            Map<String, String> u = loggedIn(r);
            String end = u.getOrDefault("SERVICE_END", "");
            if (end.isEmpty()) {
                throw new Refused("1E5003", "no service contract");
            }
            return apiResult("0E5000") + el("CONTRACT_VALIDITY_PERIOD_MSG", data.getProperty("service.periodText", "") + u.getOrDefault("SERVICE_START", "") + "~" + end)
                    + el("BASIC_SERVICES", data.getProperty("service.basic", "")) + el("CHARGE_MINI_RENEWALRECORD_MSG", data.getProperty("service.renewal.mini", ""))
                    + el("CHARGE_FULL_RENEWALRECORD_MSG", data.getProperty("service.renewal.full", ""));
        });
    }

    // ------------------------------------------------------------------ cars, notices, account, vehicle API

    /**
     * The multiple-vehicles services (H1xxx, H2005, H3xxx), push / DK tokens, guide and privacy
     * flags (F2004/F2005, F6002/F6003), cancellation (F7001-F7003), activation and password set
     * (E9001-E9003, G1031), the maintenance and reservation history (H4011, 24003, 230011, 31002,
     * 31003, E2008, E2011), areas (A6001), the vehicle API of vehicle/http/ApiService (G1001,
     * G1002, G1008, G1011/E8044, G1012, E8025) and the charging services (E80xx). The cars are kept
     * in {@link #cars}: OWNER (login ID of the owner), AUTH (login IDs it is shared with, comma
     * separated) and the elements of the car list / detail. The user's current car is the VIN of
     * the user; its data are copied into the user's elements (see {@link #useCar}).
     */
    private void registerVehicleHandlers() {
        // H1001 (MvCarListModel / VehicleHomeViewModel.parsingMessage, 0H1000): the user's cars,
        // CAR_LIST > OWNER_CAR_LIST / AUTH_CAR_LIST > CAR_ITEM
        xml.put("H1001", r -> {
            Map<String, String> u = loggedIn(r);
            String id = u.get("USER_ID");
            StringBuilder own = new StringBuilder();
            StringBuilder auth = new StringBuilder();
            for (String vin : new java.util.TreeSet<>(cars.keySet())) {
                String rel = relation(id, vin);
                if ("0".equals(rel)) {
                    own.append(carItem(u, vin));
                } else if ("3".equals(rel)) {
                    auth.append(carItem(u, vin));
                }
            }
            return code("0H1000") + "<CAR_LIST>" + (own.length() > 0 ? "<OWNER_CAR_LIST>" + own + "</OWNER_CAR_LIST>" : "")
                    + (auth.length() > 0 ? "<AUTH_CAR_LIST>" + auth + "</AUTH_CAR_LIST>" : "") + "</CAR_LIST>";
        });
        // H1002 (AuthConnector.receiveSetDefaultCar, 0H1000): makes VIN the user's car and answers the
        // user as the login does; DKCAR 1 is a car of the key module (plate and colour sent along)
        xml.put("H1002", r -> {
            Map<String, String> u = loggedIn(r);
            String vin = r.tag("VIN");
            if ("1".equals(r.tag("DKCAR"))) {
                if (vin.isEmpty()) {
                    throw new Refused("1H1002", "no VIN");
                }
                if (relation(u.get("USER_ID"), vin) != null) {
                    useCar(u, vin);
                } else {
                    useCar(u, null);
                    u.put("VIN", vin);
                    u.put("DK_CAR", "1");
                    u.put("NUMBER_PLATE", r.tag("NUMBER_PLATEFUSION"));
                    u.put("BODY_COLOR_CODEFUSION", r.tag("BODY_COLOR_CODEFUSION"));
                }
            } else {
                if (relation(u.get("USER_ID"), vin) == null) {
                    throw new Refused("1H1002", "not the user's car");
                }
                useCar(u, vin);
            }
            return code("0H1000") + userElements(u);
        });
        // H1004 (CarDetailRequests.carDetail -> SpmlParser.parseFlat, 0H1000): one car of the user
        xml.put("H1004", r -> {
            Map<String, String> u = loggedIn(r);
            String vin = r.tag("VIN");
            if (relation(u.get("USER_ID"), vin) == null) {
                throw new Refused("1H1004", "not the user's car");
            }
            return code("0H1000") + carElements(u, vin);
        });
        // H1015 (LicenseplateModel.saveCarData, 0H1000): plate, insurance and inspection dates (owner only);
        // an empty or absent element keeps the stored value (the plate screen sends empty dates, the detail's save no plate)
        xml.put("H1015", r -> {
            Map<String, String> u = loggedIn(r);
            String vin = r.tag("VIN");
            if (!"0".equals(relation(u.get("USER_ID"), vin))) {
                throw new Refused("1H1015", "only the owner may change the car");
            }
            Map<String, String> car = cars.get(vin);
            for (String k : new String[]{"CARREGNO", "CAR_INSURANCE_DATE", "CAR_INSPECTION_DATE"}) {
                if (!r.tag(k).isEmpty()) {
                    car.put(k, r.tag(k));
                }
            }
            for (Map<String, String> other : users.values()) {
                if (vin.equals(other.get("VIN"))) {
                    other.put("NUMBER_PLATE", car.getOrDefault("CARREGNO", ""));
                }
            }
            return code("0H1000");
        });
        // H1006: binding a car. CREATE_STEP 1 (MvCarListModel.getAddCar, RESULT CODE 0N1000): may the
        // user add one; 2 (ConversionConnector.receiveBindingCar, 0H1000): the car of OWNERS_ID +
        // PASSWORD; 3 / 4 (AccountActivationActivity, personal / enterprise): binds it, 0H1700 when
        // it is the user's first car (log in again), 0H1701 otherwise (back to the car list)
        xml.put("H1006", r -> {
            Map<String, String> u = loggedIn(r);
            String step = r.tag("CREATE_STEP");
            if ("1".equals(step) || step.isEmpty()) {
                int max = Integer.parseInt(data.getProperty("car.maxPerUser", "10"));
                if (ownedCars(u.get("USER_ID")).size() >= max) {
                    throw new Refused("1N1001", "no more cars may be added");
                }
                return code("0N1000") + "<RESULT>" + el("CODE", "0N1000") + "</RESULT>";
            }
            String vin = carByOwnersId(r.tag("OWNERS_ID"), r.tag("PASSWORD"));
            if (vin == null) {
                throw new Refused("1H1006", "owner ID or password is wrong");
            }
            Map<String, String> car = cars.get(vin);
            String owner = car.getOrDefault("OWNER", "");
            if (!owner.isEmpty()) {
                throw new Refused(owner.equals(u.get("USER_ID")) ? "1H1007" : "1H1008", "the car is already bound");
            }
            if ("2".equals(step)) {
                return code("0H1000") + el("OWNERS_ID", car.getOrDefault("OWNERS_ID", "")) + el("PASSWORD", r.tag("PASSWORD"))
                        + el("GBOOKAVAILABILITY", car.getOrDefault("GBOOKAVAILABILITY", "0"))
                        + el("IS_ENTERPRISEORUSER", car.getOrDefault("IS_ENTERPRISEORUSER", "1")) + el("VIN", vin);
            }
            if (!"3".equals(step) && !"4".equals(step)) {
                throw new Refused("1H1006", "unknown step " + step);
            }
            if ("3".equals(step)) {
                String sent = smsCodes.get(r.tag("USER_PHONE"));
                if (sent == null || !sent.equals(r.tag("VALID_CODE"))) {
                    throw new Refused("1H1009", "wrong code");
                }
                smsCodes.remove(r.tag("USER_PHONE"));
                u.put("USER_NAME", r.tag("USER_NAME"));
                u.put("ID_CARD", r.tag("ID_CARD"));
            } else {
                u.put("ENTERPRISE_NAME", r.tag("ENTERPRISE_NAME"));
                u.put("TAX_NO", r.tag("TAX_NO"));
            }
            boolean first = ownedCars(u.get("USER_ID")).isEmpty() && authCars(u.get("USER_ID")).isEmpty();
            car.put("OWNER", u.get("USER_ID"));
            car.put("BINGDINGCAR_DATE", java.time.LocalDate.now().toString());
            if (first) {
                useCar(u, vin);
            }
            return code(first ? "0H1700" : "0H1701");
        });
        // H1008 (CarDetailRequests.deleteCar, 0H1000): DELETE_STEP 1 checks (0H1810 with the text when
        // a reservation is open), 2 removes the car with the SMS code sent to USER_PHONE; when it was
        // the current car the user (switched to the next car, or without a car) comes along
        xml.put("H1008", r -> {
            Map<String, String> u = loggedIn(r);
            String id = u.get("USER_ID");
            String vin = r.tag("VIN");
            String rel = relation(id, vin);
            if (rel == null) {
                throw new Refused("1H1008", "not the user's car");
            }
            Map<String, String> car = cars.get(vin);
            if ("1".equals(r.tag("DELETE_STEP"))) {
                Map<String, String> res = reservations.get(id);
                if ("0".equals(rel) && res != null && vin.equals(u.get("VIN"))) {
                    return code("0H1810") + el("ORDER_VALIDATE_RESULTS", "A maintenance reservation on " + res.get("APPOINTMENT_DATE")
                            + " is open for this car; cancel it first.");
                }
                String shared = car.getOrDefault("AUTH", "");
                return code("0H1000") + el("OWNERS_ID", car.getOrDefault("OWNERS_ID", "")) + el("VIN", vin) + el("IDENTIFICATION", rel)
                        + el("IS_AUTHORIZEDUSER", "0".equals(rel) && !shared.isEmpty() ? "1" : "0")
                        + el("GBOOK_AVAILABILITY", car.getOrDefault("GBOOKAVAILABILITY", "0")) + el("POPUP_TYPE", "0".equals(rel) ? "1" : "2");
            }
            if (!"2".equals(r.tag("DELETE_STEP"))) {
                throw new Refused("1H1008", "unknown step");
            }
            String phone = r.tag("USER_PHONE");
            String sent = smsCodes.get(phone);
            if (sent == null || !sent.equals(r.tag("VALID_CODE")) || !phone.equals(u.get("PHONE_NUMBER"))) {
                throw new Refused("1H1009", "wrong code");
            }
            smsCodes.remove(phone);
            if ("0".equals(rel)) {
                for (String other : car.getOrDefault("AUTH", "").split(",")) {
                    Map<String, String> o = users.get(other.trim());
                    if (o != null && vin.equals(o.get("VIN"))) {
                        useCar(o, nextCar(other.trim(), vin));
                    }
                }
                car.put("OWNER", "");
                car.put("AUTH", "");
            } else {
                java.util.List<String> rest = new java.util.ArrayList<>(Arrays.asList(car.getOrDefault("AUTH", "").split(",")));
                rest.remove(id);
                car.put("AUTH", String.join(",", rest));
            }
            // IS_AUTHORIZEDUSER (CheckIdentityActivity): 0 the user still has a car, 5 none is left
            String left = el("IS_AUTHORIZEDUSER", ownedCars(id).isEmpty() && authCars(id).isEmpty() ? "5" : "0");
            if (vin.equals(u.get("VIN"))) {
                useCar(u, nextCar(id, vin));
                return code("0H1000") + left + userElements(u);
            }
            return code("0H1000") + left;
        });
        // H1016 (CarMsgDetailModel.requestCarListDetail -> CarVehicleDetailBean): the car's picture and
        // drive-monitor values, each part with its own RESULT
        xml.put("H1016", r -> {
            Map<String, String> u = loggedIn(r);
            String vin = r.tag("VIN");
            if (relation(u.get("USER_ID"), vin) == null) {
                throw new Refused("1H1016", "not the user's car");
            }
            Map<String, String> car = cars.get(vin);
            return code("0H1000") + "<MYPICTURE><RESULT>" + el("CODE", "0H1000") + "</RESULT><MY_CAR_PICTURE>"
                    + el("IMAGE_URL", car.getOrDefault("VEHICLE_IMAGE_URL", "")) + el("IMAGE_WIDTH", car.getOrDefault("IMAGE_WIDTH", "750"))
                    + el("IMAGE_HEIGHT", car.getOrDefault("IMAGE_HEIGHT", "420")) + "</MY_CAR_PICTURE></MYPICTURE>"
                    + "<GETDRIVINGMONITORINFO><RESULT>" + el("CODE", "0H1000") + "</RESULT>" + el("DATETIME", car.getOrDefault("MONITOR_TIME", ""))
                    + "<LIST>" + monitorItems(vin) + "</LIST></GETDRIVINGMONITORINFO>";
        });
        // H2005 (WaitingModel.getData -> receiveLogin, 0H2000): the user once the activation is through
        xml.put("H2005", r -> {
            Map<String, String> u = null;
            for (Map<String, String> c : users.values()) {
                if (!r.tag("USER_GUID").isEmpty() && r.tag("USER_GUID").equals(c.get("USER_GUID"))) {
                    u = c;
                }
            }
            if (u == null) {
                throw new Refused("1H2005", "unknown user");
            }
            if (!"1".equals(u.get("ACTIVATED"))) {
                throw new Refused("1H2006", "the activation is still being checked");
            }
            return code("0H2000") + userElements(u);
        });
        // H3008 (MvNoticeTopActivity.parseNoticeTypes, 0H3000): one element per notice type
        xml.put("H3008", r -> {
            Map<String, String> u = loggedIn(r);
            StringBuilder sb = new StringBuilder(code("0H3000"));
            for (String type : numbered("noticeType.")) {
                int unread = 0;
                Map<String, String> latest = null;
                for (Map<String, String> n : noticesOf(u).values()) {
                    if (type.equals(n.get("CLASSIFY"))) {
                        unread += "1".equals(n.get("READ")) ? 0 : 1;
                        if (latest == null || n.getOrDefault("DATE", "").compareTo(latest.getOrDefault("DATE", "")) > 0) {
                            latest = n;
                        }
                    }
                }
                sb.append("<NOTICE_TYPE>").append(el("CLASSIFY_ID", type)).append(el("CLASSIFY_CODE", type))
                        .append(el("CLASSIFY_VALUE", data.getProperty("noticeType." + type + ".name", "")))
                        .append(el("TYPE_IMG", data.getProperty("noticeType." + type + ".img", "")))
                        .append(el("NOTICE_CONTENT", latest == null ? "" : latest.getOrDefault("CONTENT", "")))
                        .append(el("NOTICE_DATE", latest == null ? "" : latest.getOrDefault("DATE", "")))
                        .append(el("UNREAD_NUM", String.valueOf(unread))).append("</NOTICE_TYPE>");
            }
            return sb.toString();
        });
        // H3002 (DlrSearchNearConnector.receiveNotificationList, 0H3000): the notices of NOTICE_CLASSIFY
        xml.put("H3002", r -> {
            Map<String, String> u = loggedIn(r);
            String type = r.tag("NOTICE_CLASSIFY");
            StringBuilder sb = new StringBuilder(code("0H3000")).append("<DETAILS>");
            for (Map.Entry<String, Map<String, String>> e : noticesOf(u).descendingMap().entrySet()) {
                Map<String, String> n = e.getValue();
                if (type.isEmpty() || type.equals(n.get("CLASSIFY"))) {
                    sb.append("<DETAIL>").append(el("NOTICE_ID", e.getKey())).append(el("NOTICE_TYPE", n.getOrDefault("CLASSIFY", "")))
                            .append(el("NOTICE_CONTENT", n.getOrDefault("CONTENT", ""))).append(el("NOTICE_DATE", n.getOrDefault("DATE", "")))
                            .append(el("READSTATE", n.getOrDefault("READ", "0"))).append("</DETAIL>");
                }
            }
            return sb.append("</DETAILS>").toString();
        });
        // H3003 (receiveChangeReadStatus, 0H3000): marks NOTICE_ID, or every notice of NOTICE_CLASSIFY, read
        xml.put("H3003", r -> {
            Map<String, String> u = loggedIn(r);
            int changed = 0;
            for (Map.Entry<String, Map<String, String>> e : noticesOf(u).entrySet()) {
                if (e.getKey().equals(r.tag("NOTICE_ID")) || !r.tag("NOTICE_CLASSIFY").isEmpty()
                        && r.tag("NOTICE_CLASSIFY").equals(e.getValue().get("CLASSIFY"))) {
                    e.getValue().put("READ", "1");
                    changed++;
                }
            }
            if (changed == 0) {
                throw new Refused("1H3003", "no such notice");
            }
            return code("0H3000");
        });
        // H3004 (receivetNotificationListDelete, 0H3000): deletes the notices of NOTICE_ID_LIST
        // (NOTICE_ID elements or IDs separated by commas)
        xml.put("H3004", r -> {
            Map<String, String> u = loggedIn(r);
            String list = r.tag("NOTICE_ID_LIST");
            java.util.List<String> ids = new java.util.ArrayList<>();
            Matcher m = Pattern.compile("<NOTICE_ID>([^<]*)</NOTICE_ID>").matcher(list);
            while (m.find()) {
                ids.add(unescape(m.group(1)).trim());
            }
            if (ids.isEmpty()) {
                for (String s : list.split(",")) {
                    if (!s.trim().isEmpty()) {
                        ids.add(s.trim());
                    }
                }
            }
            if (ids.isEmpty() || !noticesOf(u).keySet().containsAll(ids)) {
                throw new Refused("1H3004", "no such notice");
            }
            noticesOf(u).keySet().removeAll(ids);
            return code("0H3000");
        });
        // H3006 (AfterMvConnector.receiveMenuRedPointStatus, 0H3000): unread notices as TOL_COUNT
        xml.put("H3006", r -> {
            Map<String, String> u = loggedIn(r);
            int unread = 0;
            for (Map<String, String> n : noticesOf(u).values()) {
                unread += "1".equals(n.get("READ")) ? 0 : 1;
            }
            return code("0H3000") + el("TOL_COUNT", String.valueOf(unread));
        });
        // 01016 (receiveSetPushToken, 001000): the device's push token DVC_TKN_NEW
        xml.put("01016", r -> {
            Map<String, String> u = loggedIn(r);
            if (r.tag("DVC_TKN_NEW").isEmpty()) {
                throw new Refused("101016", "no token");
            }
            u.put("PUSH_TOKEN", r.tag("DVC_TKN_NEW"));
            return code("001000");
        });
        // D2001 (receiveGetDkToken, 0D2000): a token of the key module for a user with DIGITAL_KEY=1
        xml.put("D2001", r -> {
            Map<String, String> u = loggedIn(r);
            if (!"1".equals(u.get("DIGITAL_KEY"))) {
                throw new Refused("1D2001", "no digital key");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            dkTokens.values().remove(u.get("USER_ID"));
            dkTokens.put(token, u.get("USER_ID"));
            return code("0D2000") + el("ACCESS_TOKEN", token);
        });
        // F2004 (receiveGetGuideStatus, 0F2000) / F2005: has the user seen the guide of ACTIVITY_TYPE
        xml.put("F2004", r -> {
            Map<String, String> u = loggedIn(r);
            String type = r.tag("ACTIVITY_TYPE").isEmpty() ? "A001" : r.tag("ACTIVITY_TYPE");
            return code("0F2000") + el("ACTIVITY_ID", type) + el("GUIDE_IS_VIEW", u.getOrDefault("GUIDE_" + type, "0"));
        });
        xml.put("F2005", r -> {
            Map<String, String> u = loggedIn(r);
            String type = !r.tag("ACTIVITY_ID").isEmpty() ? r.tag("ACTIVITY_ID") : r.tag("ACTIVITY_TYPE");
            if (type.isEmpty()) {
                throw new Refused("1F2005", "no activity");
            }
            u.put("GUIDE_" + type, r.tag("GUIDE_IS_VIEW").isEmpty() ? "1" : r.tag("GUIDE_IS_VIEW"));
            return code("0F2000");
        });
        // F6002 (receiveConnectPrivacyStatus, 0F6000) / F6003: the Connect privacy consent
        xml.put("F6002", r -> {
            Map<String, String> u = loggedIn(r);
            return code("0F6000") + el("CONNNET_SIGNED_STATUS", u.getOrDefault("CONNECT_SIGNED", "0"))
                    + el("CONNNET_DESCRIPTION", data.getProperty("text.connectPrivacy", ""));
        });
        xml.put("F6003", r -> {
            loggedIn(r).put("CONNECT_SIGNED", "1");
            return code("0F6000");
        });
        // F7001 (CancellationModel.parsingCancellationCheckMsg, 0F7000): BING_CAR_RESULT 0 may go on,
        // 2 the ACCESS_TOKEN (G1913) is not the user's; F7002 SIGNOUT_STATUS; F7003 applies
        xml.put("F7001", r -> {
            Map<String, String> u = loggedIn(r);
            boolean valid = r.tag("ACCESS_TOKEN").equals(token(u.get("USER_ID")));
            return code("0F7000") + el("BING_CAR_RESULT", valid ? "0" : "2");
        });
        xml.put("F7002", r -> code("0F7000") + el("SIGNOUT_STATUS", loggedIn(r).getOrDefault("SIGNOUT_STATUS", "0")));
        xml.put("F7003", r -> {
            Map<String, String> u = loggedIn(r);
            if ("1".equals(u.get("SIGNOUT_STATUS"))) {
                throw new Refused("1F7003", "already applied");
            }
            u.put("SIGNOUT_STATUS", "1");
            return code("0F7000");
        });
        // E9001 (receiveAccountActivation) / E9003 (receiveCustodianSet): identity and phone with the
        // SMS code; 0E9000 activated, 0E9002 when the user's ACTIVATION_REVIEW asks for a check first.
        // A user without a car holding the same phone is named (NOCARUSER_*) for E9002 to merge.
        Function<Req, String> activation = r -> {
            Map<String, String> u = loggedIn(r);
            String phone = r.tag("USER_PHONE");
            String sent = smsCodes.get(phone);
            // a company account (E9001 with the company's name) is activated by its name and tax number, without SMS
            boolean company = "E9001".equals(r.serviceId) && !r.tag("ENTERPRISE_NAME").isEmpty();
            if (company) {
                if (r.tag("TAXNUM").isEmpty()) {
                    throw new Refused("1E9003", "the tax number is needed");
                }
                u.put("ENTERPRISE_NAME", r.tag("ENTERPRISE_NAME"));
                u.put("TEX_NO", r.tag("TAXNUM"));
                u.put("ACTIVATED", "1");
                return code("0E9000") + el("USER_GUID", u.getOrDefault("USER_GUID", "")) + el("USER_PHONE", u.getOrDefault("PHONE_NUMBER", ""));
            }
            if (phone.isEmpty() || sent == null || !sent.equals(r.tag("VERIFICATIONCODE"))) {
                throw new Refused("1E9001", "wrong code");
            }
            if (r.tag("USER_NAME").isEmpty() || r.tag("ID_CARD").isEmpty()) {
                throw new Refused("1E9003", "name and ID are needed");
            }
            String known = u.getOrDefault("ID_CARD", "");
            if (!known.isEmpty() && !known.equalsIgnoreCase(r.tag("ID_CARD"))) {
                throw new Refused("1E9004", "the ID does not match the owner");
            }
            smsCodes.remove(phone);
            String prefix = "E9003".equals(r.serviceId) ? "CUSTODIAN_" : "";
            u.put(prefix + "USER_NAME", r.tag("USER_NAME"));
            u.put(prefix + "ID_CARD", r.tag("ID_CARD"));
            u.put(prefix + "ID_TYPE", r.tag("ID_TYPE"));
            u.put(prefix + "PHONE", phone);
            if (!r.tag("ENTERPRISE_NAME").isEmpty()) {
                u.put("ENTERPRISE_NAME", r.tag("ENTERPRISE_NAME"));
                u.put("TEX_NO", r.tag("TAXNUM"));
            }
            if (prefix.isEmpty()) {
                u.put("PHONE_NUMBER", phone);
            }
            boolean review = "1".equals(u.get("ACTIVATION_REVIEW"));
            u.put("ACTIVATED", review ? "2" : "1");
            StringBuilder sb = new StringBuilder(code(review ? "0E9002" : "0E9000"))
                    .append(el("USER_GUID", u.getOrDefault("USER_GUID", ""))).append(el("USER_PHONE", phone));
            Map<String, String> other = userByPhone(phone);
            for (Map<String, String> c : users.values()) {
                if (c != u && phone.equals(c.get("PHONE_NUMBER")) && "5".equals(c.get("USER_IDENTITY"))) {
                    other = c;
                }
            }
            if (other != null && other != u) {
                sb.append(el("NOCARUSER_GUID", other.getOrDefault("USER_GUID", ""))).append(el("NOCARUSER_PHONE", phone));
            }
            return sb.toString();
        };
        xml.put("E9001", activation);
        xml.put("E9003", activation);
        // E9002 (receivePasswordSet, 0E9000) and G1031 (same for a user without a car, 0G1000)
        Function<Req, String> passwordSet = r -> {
            Map<String, String> u = loggedIn(r);
            String p = r.tag("NEWPASSWORD");
            if (p.length() < 6 || !p.equals(r.tag("CONFIRMPASSWORD"))) {
                throw new Refused("1" + r.serviceId, "the passwords differ or are too short");
            }
            u.put("PASSWORD", p);
            String merged = r.tag("NOCARUSER_GUID");
            if (!merged.isEmpty()) {
                users.values().removeIf(c -> c != u && merged.equals(c.get("USER_GUID")) && "5".equals(c.get("USER_IDENTITY")));
            }
            boolean g = "G1031".equals(r.serviceId);
            return code(g ? "0G1000" : "0E9000") + el("USER_ID", u.get("USER_ID")) + el("USER_NAME", u.getOrDefault("USER_NAME", ""))
                    + (g ? "" : el("PHONE", u.getOrDefault("PHONE_NUMBER", "")));
        };
        xml.put("E9002", passwordSet);
        xml.put("G1031", passwordSet);
        // H4011 (receiveSetMaintenance(Maintenance), 0E2000): maintenance history of the current car
        xml.put("H4011", r -> {
            Map<String, String> u = loggedIn(r);
            java.util.List<String> ids = numbered("maint." + u.getOrDefault("VIN", "") + ".");
            StringBuilder sb = new StringBuilder(code("0E2000")).append(el("SERVICE_FLG", "0")).append(el("COUNT", String.valueOf(ids.size())));
            for (String id : ids) {
                String k = "maint." + u.get("VIN") + "." + id + ".";
                sb.append("<DETAIL>");
                for (String f : new String[]{"DEALER_NAME", "REGIST_DATE", "MILEAGE_SEQ", "SERVICE_IN_CUSTNAME", "SERVICE_STAFFNAME", "INSPECTCODE",
                        "INSPECT_NAME", "JOB_NO", "DEALERADVICE", "ORIGINAL_ID", "SCORE", "REMARKS"}) {
                    sb.append(el(f, data.getProperty(k + f, "")));
                }
                sb.append("</DETAIL>");
            }
            return sb.toString();
        });
        // 24003 (receiveSetMaintenance(MaintenanceDetails), 0E2000): one visit by ORIGINAL_ID, MILEAGE_SEQ, JOB_NO
        xml.put("24003", r -> {
            Map<String, String> u = loggedIn(r);
            String vin = u.getOrDefault("VIN", "");
            for (String id : numbered("maint." + vin + ".")) {
                String k = "maint." + vin + "." + id + ".";
                if (r.tag("ORIGINAL_ID").equals(data.getProperty(k + "ORIGINAL_ID")) && r.tag("MILEAGE_SEQ").equals(data.getProperty(k + "MILEAGE_SEQ"))
                        && r.tag("JOB_NO").equals(data.getProperty(k + "JOB_NO"))) {
                    Map<String, String> car = cars.getOrDefault(vin, Map.of());
                    return code("0E2000") + el("SERVICE_FLG", "0") + el("REGIST_DATE", data.getProperty(k + "REGIST_DATE", ""))
                            + el("MILEAGE", data.getProperty(k + "MILEAGE", "")) + el("DEALER_NAME", data.getProperty(k + "DEALER_NAME", ""))
                            + el("SERVICE_STAFF_NAME", data.getProperty(k + "SERVICE_STAFFNAME", ""))
                            + el("SERVICE_INCUST_NAME", data.getProperty(k + "SERVICE_IN_CUSTNAME", ""))
                            + el("INSPECT_NAME", data.getProperty(k + "INSPECT_NAME", "")) + el("DEALAR_ADVISE", data.getProperty(k + "DEALERADVICE", ""))
                            + "<IMAGE>" + el("IMAGE_URL", car.getOrDefault("VEHICLE_IMAGE_URL", "")) + el("IMAGE_WIDTH", car.getOrDefault("IMAGE_WIDTH", "750"))
                            + el("IMAGE_HEIGHT", car.getOrDefault("IMAGE_HEIGHT", "420")) + "</IMAGE>";
                }
            }
            throw new Refused("124003", "no such visit");
        });
        // 230011 (receiveSetMaintenanceHome, 0E2000): the free-maintenance plan of the car's model
        xml.put("230011", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> car = cars.get(u.getOrDefault("VIN", ""));
            if (car == null) {
                throw new Refused("1230011", "no car");
            }
            String type = car.getOrDefault("DPCCARTYP", "");
            java.util.List<String> steps = numbered("freeplan." + type + ".");
            StringBuilder sb = new StringBuilder(code("0E2000")).append("<IMAGE>")
                    .append(el("CODE", car.containsKey("VEHICLE_IMAGE_URL") ? "010000" : "110000"))
                    .append(el("IMAGE_URL", car.getOrDefault("VEHICLE_IMAGE_URL", ""))).append(el("IMAGE_WIDTH", car.getOrDefault("IMAGE_WIDTH", "750")))
                    .append(el("IMAGE_HEIGHT", car.getOrDefault("IMAGE_HEIGHT", "420"))).append("</IMAGE>");
            if (!steps.isEmpty()) {
                sb.append("<FREE_INFO>").append(el("CODE", "0E2000")).append(el("COUNT", String.valueOf(steps.size())))
                        .append(el("CAR_NAME", car.getOrDefault("CAR_NAME", ""))).append(el("DPCCARTYP", type));
                for (String s : steps) {
                    sb.append("<DETAIL>").append(el("MTN_MILEAGE_NAME", data.getProperty("freeplan." + type + "." + s + ".name", "")))
                            .append(el("MTN_PIC_URL", data.getProperty("freeplan." + type + "." + s + ".pic", ""))).append("</DETAIL>");
                }
                sb.append("</FREE_INFO>");
            }
            return sb.toString();
        });
        // 31002 (receiveInsuranceList, 031000): the user's reservations (seeded appointment.* and the open one of E2002)
        xml.put("31002", r -> {
            Map<String, String> u = loggedIn(r);
            java.util.List<Map<String, String>> list = appointments(u);
            StringBuilder sb = new StringBuilder(code("031000")).append(el("COUNT", String.valueOf(list.size())));
            for (Map<String, String> a : list) {
                sb.append("<DETAIL>").append(el("APPOINTMENT_NO", a.get("APPOINTMENT_NO"))).append(el("BRANCH_NAME", a.get("BRANCH_NAME")))
                        .append(el("APPOINTMENT_ITEM", a.get("APPOINTMENT_ITEM"))).append(el("APPOINTMENT_DATE", a.get("APPOINTMENT_DATE")))
                        .append(el("APPOINTMENT_WEEK", a.get("APPOINTMENT_WEEK"))).append(el("CARREGNO", a.get("CARREGNO"))).append("</DETAIL>");
            }
            return sb.toString();
        });
        // 31003 (receiveSetInsuranceListInfo, 031000): one reservation by APPOINTMENT_NO
        xml.put("31003", r -> {
            Map<String, String> u = loggedIn(r);
            for (Map<String, String> a : appointments(u)) {
                if (a.get("APPOINTMENT_NO").equals(r.tag("APPOINTMENT_NO"))) {
                    return code("031000") + el("BRANCH_NAME", a.get("BRANCH_NAME")) + el("APPOINTMENT_ITEM", a.get("APPOINTMENT_ITEM"))
                            + el("APPOINTMENT_DATE", a.get("APPOINTMENT_DATE")) + el("APPOINTMENT_PERIOD", a.get("APPOINTMENT_PERIOD"))
                            + el("CAR_NAME", u.getOrDefault("CAR_NAME", "")) + el("CARREGNO", a.get("CARREGNO"));
                }
            }
            throw new Refused("131003", "no such reservation");
        });
        // E2011 (receiveServiceOrderHaveCanceled, 0E2000): cancelled reservations (seeded cancelled.<loginId>.N)
        xml.put("E2011", r -> {
            Map<String, String> u = loggedIn(r);
            StringBuilder sb = new StringBuilder(code("0E2000"));
            String p = "cancelled." + u.get("USER_ID") + ".";
            for (String id : numbered(p)) {
                sb.append("<ORDER>").append(el("CAR_NUM", data.getProperty(p + id + ".CAR_NUM", u.getOrDefault("NUMBER_PLATE", ""))))
                        .append(el("REGIST_DATE", data.getProperty(p + id + ".REGIST_DATE", ""))).append(el("DEALER_NAME", data.getProperty(p + id + ".DEALER_NAME", "")))
                        .append(el("INSPECT_NAME", data.getProperty(p + id + ".INSPECT_NAME", ""))).append("</ORDER>");
            }
            return sb.toString();
        });
        // E2008 (receiveReservationTime(ReservationTimeBean), 0E2000): free slots of the next 14 days
        // as YEAR > MONTH > DAY > TIME
        xml.put("E2008", r -> {
            loggedIn(r);
            String[] slots = data.getProperty("reservation.slots", "09:00,10:00,11:00,14:00,15:00,16:00").split(",");
            StringBuilder sb = new StringBuilder(code("0E2000"));
            java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
            int year = -1;
            int month = -1;
            for (int i = 0; i < 14; i++, day = day.plusDays(1)) {
                if (day.getYear() != year) {
                    sb.append(month < 0 ? "" : "</MONTH>").append(year < 0 ? "" : "</YEAR>").append("<YEAR>").append(el("YEAR_VALUE", String.valueOf(day.getYear())));
                    year = day.getYear();
                    month = -1;
                }
                if (day.getMonthValue() != month) {
                    sb.append(month < 0 ? "" : "</MONTH>").append("<MONTH>").append(el("MONTH_VALUE", String.valueOf(day.getMonthValue())));
                    month = day.getMonthValue();
                }
                sb.append("<DAY>").append(el("DAY_VALUE", String.valueOf(day.getDayOfMonth())));
                for (String t : slots) {
                    if (!booked.contains(day + " " + t)) {
                        sb.append(el("TIME", t));
                    }
                }
                sb.append("</DAY>");
            }
            return sb.append("</MONTH></YEAR>").toString();
        });
        // A6001 (receiveAreaSelect, 0A6000): the areas below CANTONCD (top level for an empty one)
        xml.put("A6001", r -> {
            String parent = r.tag("CANTONCD").isEmpty() || "1".equals(r.tag("GETCD")) ? "0" : r.tag("CANTONCD");
            StringBuilder sb = new StringBuilder();
            boolean deeper = false;
            for (String id : numbered("area.")) {
                if (parent.equals(data.getProperty("area." + id + ".parent", "0"))) {
                    sb.append("<AREA>").append(el("NAME", data.getProperty("area." + id + ".name", ""))).append(el("LAT", data.getProperty("area." + id + ".lat", "")))
                            .append(el("LON", data.getProperty("area." + id + ".lon", ""))).append(el("CANTONCD", id)).append("</AREA>");
                    for (String c : numbered("area.")) {
                        deeper |= id.equals(data.getProperty("area." + c + ".parent"));
                    }
                }
            }
            if (sb.length() == 0) {
                throw new Refused("1A6001", "no areas below " + parent);
            }
            return code("0A6000") + el("NEXTPAGE_FLAG", deeper ? "1" : "0") + sb;
        });

        // ---- vehicle/http/ApiService (Simple XML beans: SPML > RESULT > CODE and the bean's elements)
        // G1001 (GetControlCarSetBean): the chosen control item and what the car supports
        xml.put("G1001", r -> {
            Map<String, String> car = currentCar(r, "1G1001");
            Map<String, String> u = loggedIn(r);
            StringBuilder sb = new StringBuilder(apiResult("0G1000")).append(el("CONTROL_NO", u.getOrDefault("CONTROL_NO", "1")))
                    .append("<CONTROL_CAR_RMT_CTRL_ITEMS>");
            for (String item : new String[]{"HAZARD", "AIR_CONDITIONING_SETTINGS", "HEAD_LIGHT", "HORN", "BUZZER", "DOOR_LOCK", "WINDOW", "CARFINDER", "REMOTESTART"}) {
                sb.append(el(item, car.getOrDefault("RMT_" + item, "0")));
            }
            return sb.append("</CONTROL_CAR_RMT_CTRL_ITEMS>").toString();
        });
        // G1002 (ResultBean): stores CONTROLNO
        xml.put("G1002", r -> {
            currentCar(r, "1G1002");
            if (!r.tag("CONTROLNO").matches("\\d+(,\\d+)*")) {
                return apiResult("1G1002"); // no favourite (or a bad list): refused in RESULT > CODE, which the app reads
            }
            loggedIn(r).put("CONTROL_NO", r.tag("CONTROLNO"));
            return apiResult("0G1000");
        });
        // G1008 (RemoteOperateResultBean): a remote operation OPERATION_NO of the current car, accepted
        // when the car supports it; the answer carries its request number
        xml.put("G1008", r -> {
            Map<String, String> car = currentCar(r, "1G1008");
            String op = r.tag("OPERATION_NO");
            String item = data.getProperty("remote.operation." + op);
            if (item == null || !"1".equals(car.get("RMT_" + item))) {
                throw new Refused("1G1008", "operation " + op + " is not available");
            }
            String no = "RO" + (100000 + orderNo.incrementAndGet());
            remoteOperations.put(no, loggedIn(r).get("USER_ID") + "|" + car.get("VIN") + "|" + op + "|" + now());
            return apiResult("0G1000") + el("APP_REQUEST_NO", no);
        });
        // E8025 (ResultBean, sendRemoteAirConditioner with CHARGE/IMMEDIATELYCHARGE): charge now (EV cars)
        xml.put("E8025", r -> {
            Map<String, String> car = currentCar(r, "1E8025");
            if (!"1".equals(car.get("ISEVCAR"))) {
                throw new Refused("1E8025", "not an electric car");
            }
            String no = "RC" + (100000 + orderNo.incrementAndGet());
            remoteOperations.put(no, loggedIn(r).get("USER_ID") + "|" + car.get("VIN") + "|CHARGE|" + now());
            car.put("CHARGING", "1");
            return apiResult("0E8000") + el("APP_REQUEST_NO", no);
        });
        // G1011 / E8044: contract and EV data, read both by ContractAndEvInfoBean (PHEV_VEHICLE_INFO,
        // E_CONNECT) and by MyCarInfoConnector.receive17GetContract (G_FLG_LIST, CODE 0E5000) /
        // receiveGet19Contract (ECONNECT, CODE 0E8000)
        Function<Req, String> contract = r -> {
            Map<String, String> car = currentCar(r, "1" + r.serviceId);
            Map<String, String> u = loggedIn(r);
            String end = u.getOrDefault("SERVICE_END", "");
            boolean valid = !end.isEmpty() && end.compareTo(java.time.LocalDate.now().toString()) >= 0;
            String top = "G1011".equals(r.serviceId) ? "0G1000" : "0E8000";
            String renew = base(r) + "/web/NCG_RENEWAL_URL?vin=" + car.get("VIN");
            return apiResult(top) + "<G_FLG_LIST>" + el("CODE", "0E5000") + el("G_APPLY_FLG", valid ? "1" : "0")
                    // the owner's desk: its centre and operator rows (1 signed, 2 ended with the period), the operator row
                    // offering the upgrade (SER_OPS_USEFLAG 1) for a car whose plan lacks it (seed car.VIN.PLAN_OPS=0);
                    // G_RENEW 1 for a user with a contract to renew, its URL and SER_RENEW_URL the renewal page of the car
                    + el("GBOOK_CENTER", valid ? "1" : "2") + el("OPERATOR_SERVICE", valid ? "1" : "2")
                    + el("SER_OPS_USEFLAG", "0".equals(car.getOrDefault("PLAN_OPS", "1")) ? "1" : "0")
                    + "<G_RENEW URL=\"" + escape(renew) + "\">" + (end.isEmpty() ? "0" : "1") + "</G_RENEW>" + el("SER_RENEW_URL", renew)
                    + el("B_APPLY_FLG", u.getOrDefault("SHARE_BASIC", "0")) + el("C_APPLY_FLG", car.getOrDefault("CONNECT_CONTRACT", "0"))
                    + el("PAYMENT_FLG", valid ? "0" : "1") + el("G_SERVICE_FLG", valid ? "1" : "0") + el("SERVICE_FLG", valid ? "0" : "1")
                    + el("G_PERIOD", u.getOrDefault("SERVICE_START", "") + "~" + end)
                    // the voice assistant (SDS) card and its page (Base64), for a car seeded SDS=1
                    + el("SDSBTN_FLG", car.getOrDefault("SDS", "0")) + el("SDSH5_URL", java.util.Base64.getEncoder().encodeToString(
                            (base(r) + "/web/sds/" + car.get("VIN")).getBytes(StandardCharsets.UTF_8))) + "</G_FLG_LIST>"
                    + "<ECONNECT>" + el("CODE", "0E8000") + el("ISEVCAR", car.getOrDefault("ISEVCAR", "0"))
                    + el("EvTravelableDistance", car.getOrDefault("EV_RANGE", "")) + el("ChargeRemainingAmount", car.getOrDefault("BATTERY", ""))
                    + el("ChargingTimerFlag", car.getOrDefault("CHARGING", "0")) + "</ECONNECT>"
                    + "<PHEV_VEHICLE_INFO><RESULT>" + el("CODE", "0G1000") + "</RESULT><EPF_VEHICLE_INFO>"
                    + el("POWER_TRAIN", car.getOrDefault("POWER_TRAIN", "1")) + "</EPF_VEHICLE_INFO></PHEV_VEHICLE_INFO>"
                    + "<E_CONNECT>" + el("IS_EV_CAR", car.getOrDefault("ISEVCAR", "0")) + "</E_CONNECT>";
        };
        xml.put("G1011", contract);
        xml.put("E8044", contract);
        // G1012 (UpdateTimeBean): time and items of the last drive-monitor data
        xml.put("G1012", r -> {
            Map<String, String> car = currentCar(r, "1G1012");
            return apiResult("0G1000") + el("DATETIME", car.getOrDefault("MONITOR_TIME", "")) + "<LIST>" + monitorItems(car.get("VIN")) + "</LIST>";
        });
        // G3002 (CarMsgDetailBaseBean): name, plate and VIN of a car of the user (SESSION Vin) in CAR_INFO;
        // another car gets 1G3002 in RESULT > CODE
        xml.put("G3002", r -> {
            String vin = r.tag("Vin");
            Map<String, String> car = cars.get(vin);
            if (relation(loggedIn(r).get("USER_ID"), vin) == null) {
                return apiResult("1G3002");
            }
            return apiResult("0G3000") + "<CAR_INFO>" + el("CAR_NAME", car.getOrDefault("CAR_NAME", "")) + el("CARREGNO", car.getOrDefault("CARREGNO", ""))
                    + el("VIN", vin) + "</CAR_INFO>";
        });
        // G1009 (VehicleImageBean): the picture of the user's current car
        xml.put("G1009", r -> apiResult("0G1000") + "<MY_CAR_PICTURE>" + el("IMAGE_URL", currentCar(r, "1G1009").getOrDefault("VEHICLE_IMAGE_URL", ""))
                + "</MY_CAR_PICTURE>");

        // ---- charging (ChargingPileConnector.requestCommon: E-ML in the body; RESULT_OK 0E8000)
        registerChargingHandlers();
        registerMeHandlers();
        registerActivationHandlers();
        registerRemoteHandlers();
        registerMultipleVehiclesHandlers();
        registerBookingHandlers();
        registerCarLifeHandlers();
        registerCarInfoHandlers();
        registerCarSettingHandlers();
    }

    /**
     * Car settings, G-Security, car finder. 01013
     * (MyCarSettingSupportConnector.receiveSetSupportAddress, 001000): stores the support phones
     * TEL_NO1-3 of the user's current car; 201110 no car of the user's.
     */
    private void registerCarSettingHandlers() {
        xml.put("01013", r -> {
            Map<String, String> car = currentCar(r, "201110");
            for (int i = 1; i <= 3; i++) {
                car.put("SUPPORT_TEL" + i, r.tag("TEL_NO" + i));
            }
            return code("001000");
        });
        // 11017 (GCustomizeConnector.receiveGetReqHistory, 011000; 111018 none): the G-Customize
        // requests of the current car, seeded as gcustomhist.N.VIN and the HISTORY elements
        String[] history = {"CUSTOMIZE_ID", "SETTER", "SETTER_VALUE", "SET_DATE", "REQUEST_CONTENTS", "REQUEST_CONTENTS_VALUE",
                "LOD_ID", "RESULT", "RESULT_VALUE", "DETAIL_MESSAGE", "DETAIL_FACTOR"};
        xml.put("11017", r -> {
            Map<String, String> car = currentCar(r, "211003");
            StringBuilder sb = new StringBuilder();
            for (String n : numbered("gcustomhist.")) {
                if (car.get("VIN").equals(data.getProperty("gcustomhist." + n + ".VIN"))) {
                    sb.append("<HISTORY>");
                    for (String f : history) {
                        sb.append(el(f, data.getProperty("gcustomhist." + n + "." + f, "")));
                    }
                    sb.append("</HISTORY>");
                }
            }
            return sb.length() == 0 ? code("111018") : code("011000") + "<HISTORIES>" + sb + "</HISTORIES>";
        });
        // 11018 (receiveGetReqHistoryDetail, 011000): the items changed by the request CUSTOMIZE_ID of
        // the current car (gcustomhist.N.item.M.GROUP_ID ... BEFORE_SET_NM)
        String[] items = {"GROUP_ID", "GROUP_NM", "ITEM_ID", "ITEM_NM", "SET_ID", "SET_NM", "BEFORE_SET_ID", "BEFORE_SET_NM"};
        xml.put("11018", r -> {
            Map<String, String> car = currentCar(r, "211003");
            for (String n : numbered("gcustomhist.")) {
                String k = "gcustomhist." + n + ".";
                if (car.get("VIN").equals(data.getProperty(k + "VIN")) && r.tag("CUSTOMIZE_ID").equals(data.getProperty(k + "CUSTOMIZE_ID"))) {
                    StringBuilder sb = new StringBuilder(code("011000"));
                    for (String m : numbered(k + "item.")) {
                        sb.append("<ITEM_FOR_FLAT_TABLE>");
                        for (String f : items) {
                            sb.append(el(f, data.getProperty(k + "item." + m + "." + f, "")));
                        }
                        sb.append("</ITEM_FOR_FLAT_TABLE>");
                    }
                    return sb.toString();
                }
            }
            throw new Refused("211000", "no such request");
        });
        // 11019 (MyCarSettingConnector.receiveGetCarFinder): per section a CODE; CHECKCARTYPE the
        // hazard-lamp (REMOTE_FLG), GETPARKINGPOSITION the car-finder contract (MYCARFINDER_FLG),
        // GETREMOTECONTROLINFO the parked position of the current car (car.VIN.PARK_TIME in
        // server time, PARK_LAT, PARK_LON; 111003 while none is known)
        xml.put("11019", r -> {
            Map<String, String> car = currentCar(r, "211003");
            boolean parked = !car.getOrDefault("PARK_TIME", "").isEmpty();
            return code("011000") + "<CHECKCARTYPE>" + code("011000") + el("REMOTE_FLG", car.getOrDefault("RMT_HAZARD", "0")) + "</CHECKCARTYPE>"
                    + "<GETREMOTECONTROLINFO>" + code(parked ? "011000" : "111003") + el("DATETIME", car.getOrDefault("PARK_TIME", ""))
                    + el("LAT", car.getOrDefault("PARK_LAT", "")) + el("LON", car.getOrDefault("PARK_LON", "")) + "</GETREMOTECONTROLINFO>"
                    + "<GETPARKINGPOSITION>" + code("011000") + el("MYCARFINDER_FLG", car.getOrDefault("RMT_CARFINDER", "0")) + "</GETPARKINGPOSITION>";
        });
        // 11012 (receiveGetPresentSettingInfo, 011000; 111018 nothing to set): the current car's
        // G-Customize items by group, seeded as gcustomitem.N.VIN / GROUP_ID / GROUP_NM / ITEM_ID /
        // ITEM_NM / NOW_VALUE_ID / NOW_VALUE_NM / ABLED and their choices gcustomitem.N.set.M.ID / NM;
        // 11016 (receiveGetGroupExplainText, 011000): each group's items with their EXPLANATION
        Function<Req, String> gcustomItems = r -> {
            String vin = currentCar(r, "211003").get("VIN");
            boolean explain = "11016".equals(r.serviceId);
            Map<String, StringBuilder> groups = new LinkedHashMap<>();
            for (String n : numbered("gcustomitem.")) {
                String k = "gcustomitem." + n + ".";
                if (!vin.equals(data.getProperty(k + "VIN"))) {
                    continue;
                }
                StringBuilder g = groups.computeIfAbsent(data.getProperty(k + "GROUP_ID"), id -> new StringBuilder(el("GROUP_ID", id))
                        .append(el("GROUP_NM", data.getProperty(k + "GROUP_NM", ""))));
                g.append(explain ? "" : "<SINGLE>").append("<ITEM>").append(el("ITEM_ID", data.getProperty(k + "ITEM_ID", "")))
                        .append(el("ITEM_NM", data.getProperty(k + "ITEM_NM", "")));
                if (explain) {
                    g.append(el("EXPLANATION", data.getProperty(k + "EXPLANATION", ""))).append("</ITEM>");
                    continue;
                }
                g.append(el("OYAKO_FLG", "0")).append(el("ABLED", data.getProperty(k + "ABLED", "1"))).append(el("SERVICE_KBN", "1")).append(el("NOTE", ""))
                        .append(el("NOW_VALUE_ID", data.getProperty(k + "NOW_VALUE_ID", ""))).append(el("NOW_VALUE_NM", data.getProperty(k + "NOW_VALUE_NM", ""))).append("</ITEM>");
                for (String m : numbered(k + "set.")) {
                    g.append("<SET_KIND>").append(el("SET_KIND_ID", data.getProperty(k + "set." + m + ".ID"))).append(el("SET_KIND_NM", data.getProperty(k + "set." + m + ".NM")))
                            .append("</SET_KIND>");
                }
                g.append("</SINGLE>");
            }
            if (groups.isEmpty()) {
                return code("111018");
            }
            StringBuilder sb = new StringBuilder(code("011000"));
            if (!explain) {
                sb.append(el("TIME_STAMP", data.getProperty("gcustom." + vin + ".TIME_STAMP", ""))).append(el("GET_DATE", data.getProperty("gcustom." + vin + ".GET_DATE", "")));
            }
            groups.values().forEach(g -> sb.append("<GROUP>").append(g).append("</GROUP>"));
            return sb.toString();
        };
        xml.put("11012", gcustomItems);
        xml.put("11016", gcustomItems);
        // 11011 (receiveGetRequestStatus, 011000): the car's request state, seeded as
        // gcustomstate.VIN.STATUS / REQUEST_STATE / REQUEST_STATE_STRING / CUSTOMIZE_ID
        // (a change reserved by 11013 gives STATUS 11 and its CUSTOMIZE_ID until the car takes it or 11015 cancels it)
        xml.put("11011", r -> {
            Map<String, String> car = currentCar(r, "211003");
            String k = "gcustomstate." + car.get("VIN") + ".";
            return code("011000") + el("STATUS", car.getOrDefault("GCUSTOM_STATUS", data.getProperty(k + "STATUS", "01")))
                    + el("REQUEST_STATE", data.getProperty(k + "REQUEST_STATE", "05")) + el("REQUEST_STATE_STRING", data.getProperty(k + "REQUEST_STATE_STRING", ""))
                    + el("CUSTOMIZE_ID", car.getOrDefault("GCUSTOM_ID", data.getProperty(k + "CUSTOMIZE_ID", "")));
        });
        // 11013 (receiveUpdatePresentSetting, 011000; 111011 an item or choice the car hasn't): the
        // changed items (SET_ITEM GROUP_ID / ITEM_ID / SET_ID) are reserved for the current car;
        // 11014 (receiveGetReserveSettingInfo, 011000; 111019 nothing reserved) lists them with the
        // values now; 11015 (receiveExecuteReserveCancel, 011000; 111015 another request) cancels them
        xml.put("11013", r -> {
            Map<String, String> car = currentCar(r, "211003");
            StringBuilder reserved = new StringBuilder();
            Matcher m = Pattern.compile("<SET_ITEM><GROUP_ID>(.*?)</GROUP_ID><ITEM_ID>(.*?)</ITEM_ID><SET_ID>(.*?)</SET_ID></SET_ITEM>").matcher(r.body);
            while (m.find()) {
                String item = null;
                for (String n : numbered("gcustomitem.")) {
                    String k = "gcustomitem." + n + ".";
                    if (car.get("VIN").equals(data.getProperty(k + "VIN")) && m.group(1).equals(data.getProperty(k + "GROUP_ID")) && m.group(2).equals(data.getProperty(k + "ITEM_ID"))) {
                        for (String c : numbered(k + "set.")) {
                            item = m.group(3).equals(data.getProperty(k + "set." + c + ".ID")) ? k + "|" + c : item;
                        }
                    }
                }
                if (item == null) {
                    return code("111011");
                }
                reserved.append(item).append(';');
            }
            if (reserved.length() == 0) {
                return code("111011");
            }
            car.put("GCUSTOM_STATUS", "11");
            car.put("GCUSTOM_ID", "GC" + (100000 + orderNo.incrementAndGet()));
            car.put("GCUSTOM_DATE", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            car.put("GCUSTOM_RESERVED", reserved.toString());
            return code("011000");
        });
        xml.put("11014", r -> {
            Map<String, String> car = currentCar(r, "211003");
            if (!"11".equals(car.get("GCUSTOM_STATUS"))) {
                return code("111019");
            }
            StringBuilder sb = new StringBuilder(code("011000")).append(el("CUSTOMIZE_ID", car.get("GCUSTOM_ID"))).append(el("TIME_STAMP", car.get("GCUSTOM_DATE")))
                    .append(el("SETTER", "01")).append(el("SETTER_STRING", loggedIn(r).getOrDefault("USER_NAME", ""))).append(el("SET_DATE", car.get("GCUSTOM_DATE")));
            for (String item : car.get("GCUSTOM_RESERVED").split(";")) {
                String k = item.split("\\|")[0];
                String c = k + "set." + item.split("\\|")[1] + ".";
                sb.append("<ITEM_FOR_FLAT_TABLE>");
                for (String f : new String[]{"GROUP_ID", "GROUP_NM", "ITEM_ID", "ITEM_NM", "NOW_VALUE_ID", "NOW_VALUE_NM"}) {
                    sb.append(el(f, data.getProperty(k + f, "")));
                }
                sb.append(el("SET_ID", data.getProperty(c + "ID"))).append(el("SET_NM", data.getProperty(c + "NM"))).append("</ITEM_FOR_FLAT_TABLE>");
            }
            return sb.toString();
        });
        xml.put("11015", r -> {
            Map<String, String> car = currentCar(r, "211003");
            if (!"11".equals(car.get("GCUSTOM_STATUS")) || !r.tag("CUSTOMIZE_ID").equals(car.get("GCUSTOM_ID"))) {
                return code("111015");
            }
            car.keySet().removeIf(key -> key.startsWith("GCUSTOM_"));
            return code("011000");
        });
    }

    /**
     * Car information and health: 23001 (InsurancePointConnector.receiveGetHelpText reads CODE and
     * TEXT, 023000): the insurance-point help as the GROUPS text the help screen lists; the
     * electronic warranty manual (E6002, E6013, E6014, E6015); the health report (E7003, E7004).
     */
    private void registerCarInfoHandlers() {
        registerMainteReserveHandlers();
        xml.put("23001", r -> {
            loggedIn(r);
            return code("023000") + el("TEXT", data.getProperty("text.insurancePointHelp", ""));
        });
        // E6002 (ToolBoxConnector.receiveGetCommonQuestionText, 0E6000): the warranty manual's
        // terms or contents by FILE_NAME (seed emanual.<FILE_NAME>)
        xml.put("E6002", r -> {
            String t = data.getProperty("emanual." + r.tag("FILE_NAME"));
            if (t == null) {
                throw new Refused("1E6002", "no file " + r.tag("FILE_NAME"));
            }
            return code("0E6000") + el("DESCRIPTION", t);
        });
        // E6013 / E6014 (receiveCode, 0E6000): the terms accepted, or refused (IS_REFUSE 1; 0 when
        // the terms page opens), kept as the user's setting EM_TERMS
        xml.put("E6013", r -> {
            settings.computeIfAbsent(loggedIn(r).get("USER_ID"), k -> new ConcurrentHashMap<>()).put("EM_TERMS", "agreed");
            return code("0E6000");
        });
        xml.put("E6014", r -> {
            Map<String, String> s = settings.computeIfAbsent(loggedIn(r).get("USER_ID"), k -> new ConcurrentHashMap<>());
            if ("1".equals(r.tag("IS_REFUSE"))) {
                s.put("EM_TERMS", "refused");
            }
            return code("0E6000");
        });
        // E6015 (receiveElectronicManualMenu, 0E6000): which cards the user's car has and the warranty
        // card's picture, once the terms are accepted
        xml.put("E6015", r -> {
            Map<String, String> u = loggedIn(r);
            if (!"agreed".equals(setting(u.get("USER_ID"), "EM_TERMS"))) {
                throw new Refused("1E6015", "terms not accepted");
            }
            String car = "emanual." + u.getOrDefault("VIN", "") + ".";
            return code("0E6000") + el("WFCCARDVIEW_FLAG", data.getProperty(car + "WFCCARDVIEW_FLAG", "0"))
                    + el("TPCARDVIEW_FLAG", data.getProperty(car + "TPCARDVIEW_FLAG", "0")) + el("EW_PIC", data.getProperty(car + "EW_PIC", ""));
        });
        // E7003 (HealthHanderReportMoudle, 0E7000): the health report of the user's car (seed
        // health.<VIN>.*): the faults (FAULT_DATA) and the maintenance items (MAINTAIN_DATA by code)
        xml.put("E7003", r -> {
            String vin = currentCar(r, "1E7003").get("VIN");
            String p = "health." + vin + ".";
            if (data.getProperty(p + "WARNING_STATUS") == null) {
                throw new Refused("1E7003", "no report");
            }
            java.util.List<String> faults = numbered(p + "fault.");
            java.util.List<String> items = numbered(p + "maintain.");
            long warnings = items.stream().filter(c -> !"0".equals(data.getProperty(p + "maintain." + c + ".status"))).count();
            StringBuilder sb = new StringBuilder(code("0E7000")).append(el("VIN", vin))
                    .append(el("FAULT_WARNING_COUNT", String.valueOf(faults.size()))).append(el("MAINTAIN_WARNING_COUNT", String.valueOf(warnings)))
                    .append(el("WARNING_STATUS", data.getProperty(p + "WARNING_STATUS"))).append(el("ERROR_MSG", data.getProperty(p + "ERROR_MSG", "")))
                    .append("<FAULT_DATAS>");
            for (String f : faults) {
                sb.append("<FAULT_DATA>").append(el("FAULT_NAME", data.getProperty(p + "fault." + f + ".name", "")))
                        .append(el("FAULT_TIME", data.getProperty(p + "fault." + f + ".time", ""))).append("</FAULT_DATA>");
            }
            sb.append("</FAULT_DATAS><MAINTAIN_DATAS>");
            for (String c : items) {
                sb.append("<MAINTAIN_DATA>").append(el("MAINTAIN_CODE", c)).append(el("MAINTAIN_ITEM", data.getProperty(p + "maintain." + c + ".item", "")))
                        .append(el("MAINTAIN_ITEM_STATUS", data.getProperty(p + "maintain." + c + ".status", "0"))).append("</MAINTAIN_DATA>");
            }
            return sb.append("</MAINTAIN_DATAS>").toString();
        });
        // E7004 (HealthHander.GetWeb reads DESCRIPTION, 0E7000): the explanation page of a
        // MAINTAIN_ITEM code (seed health.item.<code>)
        xml.put("E7004", r -> {
            loggedIn(r);
            String t = data.getProperty("health.item." + r.tag("MAINTAIN_ITEM"));
            if (t == null) {
                throw new Refused("1E7004", "unknown item");
            }
            return code("0E7000") + el("DESCRIPTION", t);
        });
    }

    /**
     * Legacy maintenance reservation from a warning mail: 10004 (MyCarInfoWarningConnector,
     * 010000) the user's warning mails (seed warnmail.<loginId>.<MAL_ID>.title/date/text), 12005
     * (MyDealerRemoteMainteMailConnector.receiveGetMailDetail, 015000) one mail with the user's
     * dealer, 10011 (010000) the branches of DEALER_CODE, 12002 (015000) the reservation request,
     * kept as the user's settings RESERVE_BRANCH_CODE / RESERVE_TYPE_FLG / RESERVE_HOPE_DAY /
     * RESERVE_MAL_ID (a desired date is needed unless TYPE_FLG is 1; an unknown branch 215122).
     */
    private void registerMainteReserveHandlers() {
        // 10012 (receiveGetExplainText, 010000): the reservation's explanation (seed text.mainteReserveExplain)
        xml.put("10012", r -> code("010000") + el("DESCRIPTION", data.getProperty("text.mainteReserveExplain", "")));
        xml.put("10004", r -> {
            String p = "warnmail." + loggedIn(r).get("USER_ID") + ".";
            StringBuilder sb = new StringBuilder(code("010000"));
            for (String id : numbered(p)) {
                sb.append("<WARNING_ITEM>").append(el("MAL_ID", id)).append(el("MAL_TTL", data.getProperty(p + id + ".title", "")))
                        .append(el("SEND_DTM", data.getProperty(p + id + ".date", ""))).append("</WARNING_ITEM>");
            }
            return sb.toString();
        });
        xml.put("12005", r -> {
            Map<String, String> u = loggedIn(r);
            String p = "warnmail." + u.get("USER_ID") + "." + r.tag("MAIL_ID") + ".";
            String d = "dealer." + u.getOrDefault("BRANCH_CODE", "") + ".";
            if (data.getProperty(p + "title") == null) {
                throw new Refused("215122", "unknown mail");
            }
            return code("015000") + el("mal_ttl", data.getProperty(p + "title")) + el("mal_txt", data.getProperty(p + "text", ""))
                    + el("send_dtm", data.getProperty(p + "date", "")) + el("mal_dvs", "1") + el("vin", u.getOrDefault("VIN", ""))
                    + el("dealer_name", data.getProperty(d + "NAME", "")) + el("dealer_code", data.getProperty(d + "DEALER_CODE", ""))
                    + el("branch_code", u.getOrDefault("BRANCH_CODE", ""));
        });
        xml.put("10011", r -> {
            loggedIn(r);
            StringBuilder sb = new StringBuilder();
            for (String b : numbered("dealer.")) {
                if (r.tag("DEALER_CODE").equals(data.getProperty("dealer." + b + ".DEALER_CODE"))) {
                    sb.append("<DEALER_ITEM>").append(el("DEALER_CODE", r.tag("DEALER_CODE"))).append(el("BRANCH_CODE", b))
                            .append(el("DEALER_NAME", data.getProperty("dealer." + b + ".NAME"))).append("</DEALER_ITEM>");
                }
            }
            if (sb.length() == 0) {
                throw new Refused("210122", "unknown dealer");
            }
            return code("010000") + sb;
        });
        xml.put("12002", r -> {
            Map<String, String> u = loggedIn(r);
            if (!r.tag("DEALER_CODE").equals(data.getProperty("dealer." + r.tag("BRANCH_CODE") + ".DEALER_CODE"))
                    || (!"1".equals(r.tag("TYPE_FLG")) && r.tag("HOPE_DAY").isEmpty())) {
                throw new Refused("215122", "wrong input");
            }
            Map<String, String> mine = settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>());
            for (String f : new String[]{"BRANCH_CODE", "TYPE_FLG", "HOPE_DAY", "MAL_ID"}) {
                mine.put("RESERVE_" + f, r.tag(f));
            }
            return code("015000");
        });
    }

    /**
     * The "me", account and settings services: 75002 / 75001 (AccountSettingConntor
     * receiveChangePasswordTop reads RESULT > CODE, 075000): check and change the login password,
     * either with the old password (OLD_PWD) or with an SMS code (USER_PHONE, VERIFICATIONCODE).
     */
    private void registerMeHandlers() {
        Function<Req, String> password = r -> {
            Map<String, String> u = loggedIn(r);
            String c = "075000";
            if (!r.tag("VERIFICATIONCODE").isEmpty() || !r.tag("USER_PHONE").isEmpty()) {
                String sent = smsCodes.get(r.tag("USER_PHONE"));
                if (!r.tag("USER_PHONE").equals(u.get("PHONE_NUMBER")) || sent == null || !sent.equals(r.tag("VERIFICATIONCODE"))) {
                    c = "175003";
                }
            } else if (!r.tag("OLD_PWD").equals(u.get("PASSWORD"))) {
                c = "175001";
            }
            String p = r.tag("NEW_PWD");
            if (c.equals("075000") && (p.length() < 6 || !p.equals(r.tag("CONFIRM_PWD")))) {
                c = "175002";
            }
            if (c.equals("075000") && "75001".equals(r.serviceId)) {
                u.put("PASSWORD", p);
            }
            return apiResult(c);
        };
        xml.put("75002", password);
        xml.put("75001", password);
        // addresses: 67001 (receiveMyAddress, RESULT > CODE 067000, DETAILS > DETAIL) lists them,
        // A7001 (receiveAddAddress, 0A7000) adds one (an 11-digit phone), 68001 (068000) saves one or,
        // with only ADDRESS_ID, makes it the default, 69001 (069000) deletes one
        xml.put("67001", r -> {
            StringBuilder sb = new StringBuilder(apiResult("067000")).append("<DETAILS>");
            for (Map<String, String> a : addresses(loggedIn(r).get("USER_ID"))) {
                sb.append("<DETAIL>");
                for (String k : new String[]{"ADDRESS_ID", "RECEIVE_PERSON", "RECEIVE_TEL", "AREA", "DETAILSADDRESS", "ISDEFAULT"}) {
                    sb.append(el(k, a.getOrDefault(k, "")));
                }
                sb.append("</DETAIL>");
            }
            return sb.append("</DETAILS>").toString();
        });
        xml.put("A7001", r -> {
            java.util.List<Map<String, String>> list = addresses(loggedIn(r).get("USER_ID"));
            Map<String, String> a = new ConcurrentHashMap<>();
            a.put("ADDRESS_ID", "AD" + (1000 + orderNo.incrementAndGet()));
            saveAddress(r, a, "1A7001");
            list.add(a);
            if (list.size() == 1 || "1".equals(a.get("ISDEFAULT"))) {
                list.forEach(o -> o.put("ISDEFAULT", o == a ? "1" : "0"));
            }
            return code("0A7000");
        });
        xml.put("68001", r -> {
            java.util.List<Map<String, String>> list = addresses(loggedIn(r).get("USER_ID"));
            Map<String, String> a = list.stream().filter(o -> o.get("ADDRESS_ID").equals(r.tag("ADDRESS_ID"))).findFirst()
                    .orElseThrow(() -> new Refused("168001", "no address " + r.tag("ADDRESS_ID")));
            if (r.body.contains("<RECEIVE_PERSON>")) {
                saveAddress(r, a, "168001");
            } else {
                a.put("ISDEFAULT", "1");
            }
            if ("1".equals(a.get("ISDEFAULT"))) {
                list.forEach(o -> o.put("ISDEFAULT", o == a ? "1" : "0"));
            }
            return apiResult("068000");
        });
        xml.put("69001", r -> {
            if (!addresses(loggedIn(r).get("USER_ID")).removeIf(o -> o.get("ADDRESS_ID").equals(r.tag("ADDRESS_ID")))) {
                throw new Refused("169001", "no address " + r.tag("ADDRESS_ID"));
            }
            return apiResult("069000");
        });
        // E3009 (receivetVerificationName, RESULT > CODE 0E3000; its refusals in RESULT too): the identity check of the logged-in
        // user: the SMS code last sent to USER_PHONE, and a non-empty ID_CARD / USER_NAME must be the user's
        xml.put("E3009", r -> {
            Map<String, String> u = loggedIn(r);
            String phone = r.tag("USER_PHONE");
            if (!phone.isEmpty() && (!phone.equals(u.get("PHONE_NUMBER")) || !r.tag("VERIFICATIONCODE").equals(smsCodes.get(phone)))) {
                return apiResult("1E3009");
            }
            if (!r.tag("ID_CARD").isEmpty() && !r.tag("ID_CARD").equals(u.get("ID_CARD"))
                    || !r.tag("USER_NAME").isEmpty() && !r.tag("USER_NAME").equals(u.get("USER_NAME"))) {
                return apiResult("1E3010");
            }
            return apiResult("0E3000");
        });
        // 66001 (receiveBindPhoneNumberBinding, 066000): binds the new USER_PHONE with the SMS code sent to it
        xml.put("66001", r -> {
            Map<String, String> u = loggedIn(r);
            String phone = r.tag("USER_PHONE");
            if (!r.tag("VERIFICATIONCODE").equals(smsCodes.get(phone))) {
                return apiResult("166001");
            }
            if (users.values().stream().anyMatch(o -> phone.equals(o.get("PHONE_NUMBER")))) {
                return apiResult("166002");
            }
            u.put("PHONE_NUMBER", phone);
            return apiResult("066000");
        });
        // E3005 (AccountSettingConntor.receiveCancleAuthorization, RESULT > CODE 0E3000): the user
        // gives up the current car shared with them, identified by the SMS code to their phone and
        // their document (ID_CARD, ID_TYPE)
        xml.put("E3005", r -> {
            Map<String, String> u = loggedIn(r);
            String phone = r.tag("USER_PHONE");
            if (!phone.equals(u.get("PHONE_NUMBER")) || !r.tag("VERIFICATIONCODE").equals(smsCodes.get(phone))) {
                return apiResult("1E3009");
            }
            if (!r.tag("ID_CARD").equals(u.get("ID_CARD")) || !r.tag("ID_TYPE").equals(u.get("ID_TYPE"))) {
                return apiResult("1E3010");
            }
            String id = u.get("USER_ID");
            String vin = u.get("VIN");
            if (!"3".equals(relation(id, vin))) {
                return apiResult("1E3005");
            }
            java.util.List<String> auth = new java.util.ArrayList<>(Arrays.asList(cars.get(vin).getOrDefault("AUTH", "").split(",")));
            auth.remove(id);
            cars.get(vin).put("AUTH", String.join(",", auth));
            useCar(u, nextCar(id, vin));
            return apiResult("0E3000");
        });
        // 71001 (receiveTransferControlPerson / receiveTransferOwnershipPerson, RESULT > CODE 071000):
        // the owner hands the current car to the user of USER_PHONE named TRANSFER_NAME, confirmed
        // with the SMS code sent to that phone; the old owner goes on with another car or none
        xml.put("71001", r -> {
            Map<String, String> u = loggedIn(r);
            String phone = r.tag("USER_PHONE");
            if (!r.tag("VERIFICATIONCODE").equals(smsCodes.get(phone))) {
                return apiResult("171001");
            }
            Map<String, String> to = users.values().stream().filter(o -> phone.equals(o.get("PHONE_NUMBER")) && r.tag("TRANSFER_NAME").equals(o.get("USER_NAME")))
                    .findFirst().orElse(null);
            String vin = u.get("VIN");
            if (to == null || to == u) {
                return apiResult("171002");
            }
            if (!"0".equals(relation(u.get("USER_ID"), vin))) {
                return apiResult("171003");
            }
            cars.get(vin).put("OWNER", to.get("USER_ID"));
            useCar(to, vin);
            useCar(u, nextCar(u.get("USER_ID"), vin));
            return apiResult("071000");
        });
        // 70001 (receiveCancleOwnership, RESULT > CODE 070000): the owner gives up the ownership of the
        // current car, identified by the SMS code to their phone and their document (ID_CARD)
        xml.put("70001", r -> {
            Map<String, String> u = loggedIn(r);
            String phone = r.tag("USER_PHONE");
            if (!phone.equals(u.get("PHONE_NUMBER")) || !r.tag("VERIFICATIONCODE").equals(smsCodes.get(phone))) {
                return apiResult("1E3009");
            }
            if (!r.tag("ID_CARD").equals(u.get("ID_CARD"))) {
                return apiResult("1E3010");
            }
            String vin = u.get("VIN");
            if (!"0".equals(relation(u.get("USER_ID"), vin))) {
                return apiResult("171003");
            }
            cars.get(vin).put("OWNER", "");
            useCar(u, nextCar(u.get("USER_ID"), vin));
            return apiResult("070000");
        });
        // 14001 (ToolBoxConnector.receiveGetCommonQuestionText, 014000): the common questions, GROUPS
        // XML in DESCRIPTION (seed faq.groups)
        xml.put("14001", r -> code("014000") + el("DESCRIPTION", data.getProperty("faq.groups", "")));
        // E8039 (DlrSearchNearConnector.receivetMyInfo, 064000): the profile of the Me tab and, in
        // ECONNECT, whether the current car is electric
        xml.put("E8039", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> car = cars.getOrDefault(u.getOrDefault("VIN", ""), Map.of());
            return code("064000") + el("USER_PHONE", u.getOrDefault("PHONE_NUMBER", "")) + el("USER_NAME", u.getOrDefault("USER_NAME", ""))
                    + el("SEX", u.getOrDefault("SEX", "")) + el("BRITHDAY", u.getOrDefault("BRITHDAY", "")) + el("HEAD_PIC", u.getOrDefault("HEAD_IMG", ""))
                    + "<ECONNECT>" + el("CODE", "0E8000") + el("ISEVCAR", car.getOrDefault("ISEVCAR", "0")) + "</ECONNECT>";
        });
        // E8998 (InsurancePointConnector.receiveMsgVerInfo, 0E8000) / E8999 (EconnectMessageHelp): the
        // version and list of the e-connect messages, seeded as econnect.version / econnect.msg.<code>
        xml.put("E8998", r -> code("0E8000") + el("MSG_VER", data.getProperty("econnect.version", "0.00")));
        xml.put("E8999", r -> code("0E8000") + messageList("econnect.msg."));
        // G1022 (GetEpfPowerTrainBean, 0G1000): the power train of the current car ("4" PHEV)
        xml.put("G1022", r -> {
            Map<String, String> car = currentCar(r, "1G1022");
            return apiResult("0G1000") + "<EPF_VEHICLE_INFO>" + el("POWER_TRAIN", car.getOrDefault("POWER_TRAIN", "")) + "</EPF_VEHICLE_INFO>";
        });
        // ---- me and account, PIN and authorisation
        // 33001 (SettingConnector.receiveSetGSecurityCode, 033000): the G-Security PIN becomes
        // NEW_PASSWORD when OLD_PASSWORD is the user's PIN (pin.<loginId> of the seed, replaced by
        // the new one); 133002 a wrong PIN
        xml.put("33001", r -> {
            loggedIn(r);
            if (!r.tag("OLD_PASSWORD").equals(data.getProperty("pin." + r.user))) {
                return code("133002");
            }
            data.setProperty("pin." + r.user, r.tag("NEW_PASSWORD"));
            return code("033000");
        });
        // 81001 (FingerprintIdentificationActivity reads RESULT > CODE): the login password confirmed
        // before fingerprint login is turned on, 081000; 181001 a wrong password
        xml.put("81001", r -> apiResult(r.tag("PASSWORD").equals(loggedIn(r).get("PASSWORD")) ? "081000" : "181001"));
    }

    /** The user's addresses, first read from the seed address.<loginId>.<n>.<FIELD>. */
    private java.util.List<Map<String, String>> addresses(String userId) {
        return addresses.computeIfAbsent(userId, k -> {
            java.util.List<Map<String, String>> l = new java.util.concurrent.CopyOnWriteArrayList<>();
            for (String n : numbered("address." + k + ".")) {
                Map<String, String> a = new ConcurrentHashMap<>();
                for (String f : new String[]{"ADDRESS_ID", "RECEIVE_PERSON", "RECEIVE_TEL", "AREA", "DETAILSADDRESS", "ISDEFAULT"}) {
                    a.put(f, data.getProperty("address." + k + "." + n + "." + f, ""));
                }
                l.add(a);
            }
            return l;
        });
    }

    /** Copies the address fields of the request into a (refused with the code for a phone that is not 11 digits). */
    private static void saveAddress(Req r, Map<String, String> a, String refuse) {
        if (!r.tag("RECEIVE_TEL").matches("1\\d{10}") || r.tag("RECEIVE_PERSON").isBlank() || r.tag("DETAILSADDRESS").isBlank()) {
            throw new Refused(refuse, "bad address");
        }
        for (String k : new String[]{"RECEIVE_PERSON", "RECEIVE_TEL", "AREA", "DETAILSADDRESS", "ISDEFAULT"}) {
            a.put(k, r.tag(k));
        }
    }

    /**
     * Remote control of G-BOOK cars (net/MyCarSettingConnector, success 011000): 11001 which
     * my-car settings the car offers (CUSTOMIZE_FLG / REMOTE_FLG / MYCARFINDER_FLG from the car's
     * GCUSTOMIZE and RMT_ items), E8043 whether the user may operate it remotely (111003 when the
     * car has no remote door lock) with ECONNECT ISEVCAR, and 11006 a remote operation (DL / PW /
     * HZ flags, or CF for the car finder), accepted when each chosen item is one the car supports
     * and at least one is chosen; the operation is kept in {@link #remoteOperations}.
     */
    private void registerRemoteHandlers() {
        xml.put("11001", r -> {
            Map<String, String> car = currentCar(r, "211003");
            return code("011000") + el("CUSTOMIZE_FLG", car.getOrDefault("GCUSTOMIZE", "0")) + el("REMOTE_FLG", car.getOrDefault("RMT_DOOR_LOCK", "0"))
                    + el("MYCARFINDER_FLG", car.getOrDefault("RMT_CARFINDER", "0"));
        });
        xml.put("E8043", r -> {
            Map<String, String> car = currentCar(r, "211003");
            if (!"1".equals(car.get("RMT_DOOR_LOCK"))) {
                throw new Refused("111003", "no remote operation contract");
            }
            return code("011000") + "<ECONNECT>" + el("ISEVCAR", car.getOrDefault("ISEVCAR", "0")) + "</ECONNECT>";
        });
        xml.put("11006", r -> {
            Map<String, String> car = currentCar(r, "211003");
            String[][] items = {{"DL", "DOOR_LOCK"}, {"PW", "WINDOW"}, {"HZ", "HAZARD"}, {"CF", "CARFINDER"}};
            StringBuilder ops = new StringBuilder();
            for (String[] item : items) {
                if ("1".equals(r.tag(item[0]))) {
                    if (!"1".equals(car.get("RMT_" + item[1]))) {
                        throw new Refused("211001", item[1] + " is not available");
                    }
                    ops.append(ops.length() > 0 ? "," : "").append(item[0]);
                }
            }
            if (ops.length() == 0) {
                throw new Refused("211001", "no operation chosen");
            }
            String time = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            remoteOperations.put("GB" + (100000 + orderNo.incrementAndGet()), loggedIn(r).get("USER_ID") + "|" + car.get("VIN") + "|" + ops + "|" + now());
            return code("011000") + el("DATETIME", time);
        });
        // 11002 (receiveGetMyCarGSecurity): the G-Security notices, seeded as gsecurity.N.TYPE / NAME /
        // VALUE, with the user's own values (settings "gsecurity.TYPE") once set by 11003
        xml.put("11002", r -> {
            currentCar(r, "211003");
            Map<String, String> mine = settings.computeIfAbsent(loggedIn(r).get("USER_ID"), k -> new ConcurrentHashMap<>());
            StringBuilder sb = new StringBuilder(code("011000")).append("<LIST>");
            for (String n : numbered("gsecurity.")) {
                String type = data.getProperty("gsecurity." + n + ".TYPE");
                sb.append("<SERVICE>").append(el("NAME", data.getProperty("gsecurity." + n + ".NAME", ""))).append(el("TYPE", type))
                        .append(el("VALUE", mine.getOrDefault("gsecurity." + type, data.getProperty("gsecurity." + n + ".VALUE", "OFF"))))
                        .append(el("RESUME_TIME", "")).append("</SERVICE>");
            }
            return sb.append("</LIST>").toString();
        });
        // 11003 (receiveUpdateGSecurity): stores each SERVICE's VALUE (ON / OFF / SUSPEND) of a known TYPE
        xml.put("11003", r -> {
            currentCar(r, "211003");
            java.util.Set<String> known = new java.util.HashSet<>();
            for (String n : numbered("gsecurity.")) {
                known.add(data.getProperty("gsecurity." + n + ".TYPE"));
            }
            Map<String, String> values = new LinkedHashMap<>();
            Matcher m = Pattern.compile("<SERVICE><TYPE>(.*?)</TYPE><VALUE>(.*?)</VALUE></SERVICE>").matcher(r.body);
            while (m.find()) {
                if (!known.contains(m.group(1)) || !m.group(2).matches("ON|OFF|SUSPEND")) {
                    throw new Refused("211001", "bad notice " + m.group(1) + "=" + m.group(2));
                }
                values.put("gsecurity." + m.group(1), m.group(2));
            }
            if (values.isEmpty()) {
                throw new Refused("211001", "no notices");
            }
            settings.computeIfAbsent(loggedIn(r).get("USER_ID"), k -> new ConcurrentHashMap<>()).putAll(values);
            return code("011000");
        });

        // ---- remote control, vehicle control: vehicle/http/ApiService answers
        // G1003 (GetFindCarSetBean): what the car can do to be found and the user's choice
        // (FIND_CAR_NO: 1 warning lamps, 2 car lamps, 3 horn, 4 buzzer)
        xml.put("G1003", r -> {
            Map<String, String> car = currentCar(r, "1G1003");
            StringBuilder sb = new StringBuilder(apiResult("0G1000"))
                    .append(el("FIND_CAR_NO", loggedIn(r).getOrDefault("FIND_CAR_NO", ""))).append("<FINDER_CAR_RMT_CTRL_ITEMS>");
            for (String item : new String[]{"CARFINDER", "BUZZER", "HEAD_LIGHT", "HORN"}) {
                sb.append(el(item.replace("_", ""), car.getOrDefault("RMT_" + item, "0")));
            }
            return sb.append("</FINDER_CAR_RMT_CTRL_ITEMS>").toString();
        });
        // G1004 (ResultBean): stores FINDCARNO, each a choice the car supports
        xml.put("G1004", r -> {
            Map<String, String> car = currentCar(r, "1G1004");
            String no = r.tag("FINDCARNO");
            String[] need = {"", "CARFINDER", "HEAD_LIGHT", "HORN", "BUZZER"};
            if (!no.matches("[1-4](,[1-4])*")) {
                return apiResult("1G1004");
            }
            for (String n : no.split(",")) {
                if (!"1".equals(car.get("RMT_" + need[Integer.parseInt(n)]))) {
                    return apiResult("1G1004");
                }
            }
            loggedIn(r).put("FIND_CAR_NO", no);
            return apiResult("0G1000");
        });
        registerAirConditionerHandlers();
        registerRemoteCheckHandlers();
        registerUserProfileHandlers();
    }

    /**
     * Remote A/C of a DCM car, Simple XML beans under SPML > RESULT > CODE.
     * G1005 (GetAcSettingInfoBean): the stored setting and what the car's A/C can set (car.VIN.AC_*);
     * G1006 (ResultBean): stores AIRTEMPERATURE (18-29), ACSETTINGS ("0,C,temperature,8 digits") and
     * VENTILATION (4 digits); G1007 (GetExplainInfoBean): the explanation FILE_NAME (seed explain.*);
     * G1023-G1026: the car's A/C timers (a one-time DATE yyyy-MM-dd or a WEEK of days 1-7, HOURS,
     * MINUTES, SETTINGTEMPERATURE), kept in the car's store as ACRES.no.FIELD, at most acres.maxPerCar.
     */
    private void registerAirConditionerHandlers() {
        String[] acItems = {"FRONT_DRIVER_SEAT_HEATER", "FRONT_DRIVER_SEAT_VENTILATION", "FRONT_PASS_ENGER_SEAT_HEATER", "FRONT_PASS_ENGER_SEAT_VENTILATION",
                "REAR_DRIVER_SEAT_HEATER", "REAR_DRIVER_SEAT_VENTILATION", "REAR_PASS_ENGER_SEAT_HEATER", "REAR_PASS_ENGER_SEAT_VENTILATION",
                "STEERING_HEATER", "FRONT_DEFOGGER", "REAT_DEFOGGER", "VENTILATION", "AIR_CONDITIONING_SETTINGS"};
        xml.put("G1005", r -> {
            Map<String, String> car = currentCar(r, "1G1005");
            if (!"1".equals(car.get("RMT_AIR_CONDITIONING_SETTINGS"))) {
                return apiResult("1G1005");
            }
            StringBuilder sb = new StringBuilder(apiResult("0G1000")).append("<AC_SETTINGS_INFO>").append(el("AIR_TEMPERATURE", car.getOrDefault("AIR_TEMPERATURE", "25")))
                    .append(el("AC_SETTINGS", car.getOrDefault("AC_SETTINGS", "0,C,25,00000000"))).append(el("VENTILATION", car.getOrDefault("VENTILATION", "0000")))
                    .append("</AC_SETTINGS_INFO><AC_SETTING_RMT_CTRL_ITEMS>");
            for (String item : acItems) {
                sb.append(el(item, car.getOrDefault("AC_" + item, "0")));
            }
            return sb.append("</AC_SETTING_RMT_CTRL_ITEMS>").toString();
        });
        Function<Req, String> save = r -> {
            Map<String, String> car = currentCar(r, "1" + r.serviceId);
            String t = r.tag("AIRTEMPERATURE");
            boolean dcm = "G1006".equals(r.serviceId);
            if (!t.matches("\\d+") || Integer.parseInt(t) < 18 || Integer.parseInt(t) > 29
                    || !r.tag("ACSETTINGS").matches("0,C," + t + ",[01]{8}") || dcm && !r.tag("VENTILATION").matches("[01]{4}")) {
                return apiResult("1" + r.serviceId);
            }
            car.put("AIR_TEMPERATURE", t);
            car.put("AC_SETTINGS", r.tag("ACSETTINGS"));
            if (dcm) {
                car.put("VENTILATION", r.tag("VENTILATION"));
            }
            return apiResult(dcm ? "0G1000" : "0G3000");
        };
        // G3005 / G3007: the same setting for a G-BOOK or EV car (RemoteAirConditionerActivity)
        xml.put("G1006", save);
        xml.put("G3007", save);
        xml.put("G3005", xml.get("G1005"));
        // E8001 (ChargingPileConnector.receiveCommon 0E8000, e-ML read as CarInfo): the seats and
        // wheel the car can heat (car.VIN.AC_*) and its A/C state
        xml.put("E8001", r -> {
            Map<String, String> car = currentCar(r, "1E8001");
            return code("0E8000") + "<e-ML>" + el("HeatedFrontSeats", car.getOrDefault("AC_FRONT_DRIVER_SEAT_HEATER", "0"))
                    + el("HeatedRearSeats", car.getOrDefault("AC_REAR_DRIVER_SEAT_HEATER", "0")) + el("SteeringWheelHeated", car.getOrDefault("AC_STEERING_HEATER", "0"))
                    + "<VehicleInfo><RemoteHvacInfo>" + el("RemoteHvacMode", car.getOrDefault("HVAC_MODE", "0")) + el("SettingTemperature", car.getOrDefault("AIR_TEMPERATURE", "25"))
                    + "</RemoteHvacInfo>" + el("V_AcquisitionDatetime", now()) + "</VehicleInfo></e-ML>";
        });
        // E8005 (read as e-ML GetAcReservations, 0E8000): the car's A/C timers and the limit flag
        xml.put("E8005", r -> {
            Map<String, String> car = currentCar(r, "1E8005");
            java.util.TreeSet<String> nos = acReservations(car);
            StringBuilder sb = new StringBuilder(code("0E8000")).append("<e-ML>")
                    .append(el("AchieveLimit", nos.size() >= Integer.parseInt(data.getProperty("acres.maxPerCar", "5")) ? "1" : "0"));
            for (String no : nos) {
                String k = "ACRES." + no + ".";
                String timer = el("Hours", car.get(k + "HOURS")) + el("Minutes", car.get(k + "MINUTES")) + "<AirConditioning><Temperature>"
                        + el("SettingTemperature", car.get(k + "TEMPERATURE")) + "</Temperature></AirConditioning>";
                sb.append("<AirConditioningReservation>").append(el("ReservationNo", no)).append(el("ActiveStatus", car.get(k + "ACTIVE")))
                        .append(car.containsKey(k + "DATE") ? "<Onetime>" + el("Date", car.get(k + "DATE")) + timer + "</Onetime>"
                                : "<Repetition>" + el("Week", car.get(k + "WEEK")) + timer + "</Repetition>" + el("Data_Week", car.get(k + "WEEK")))
                        .append("</AirConditioningReservation>");
            }
            return sb.append("</e-ML>").toString();
        });
        xml.put("G1007", r -> {
            loggedIn(r);
            String t = data.getProperty("explain." + r.tag("FILE_NAME"));
            return t == null ? apiResult("1G1007") : apiResult("0G1000") + el("DESCRIPTION", t);
        });
        xml.put("G1023", r -> {
            Map<String, String> car = currentCar(r, "1G1023");
            java.util.TreeSet<String> nos = acReservations(car);
            StringBuilder sb = new StringBuilder(apiResult("0G1000")).append("<EML>")
                    .append(el("ACHIEVE_LIMIT", nos.size() >= Integer.parseInt(data.getProperty("acres.maxPerCar", "5")) ? "1" : "0"));
            for (String no : nos) {
                String k = "ACRES." + no + ".";
                String timer = el("HOURS", car.get(k + "HOURS")) + el("MINUTES", car.get(k + "MINUTES")) + "<AIR_CONDITIONING><TEMPERATURE>"
                        + el("SettingType", "1") + el("TemperatureUnit", "C") + el("SettingTemperature", car.get(k + "TEMPERATURE")) + "</TEMPERATURE></AIR_CONDITIONING>";
                sb.append("<AIR_CONDITIONING_RESERVATION>").append(el("RESERVATION_NO", no)).append(el("ACTIVE_STATUS", car.get(k + "ACTIVE")))
                        .append(car.containsKey(k + "DATE") ? "<ONE_TIME>" + el("DATE", car.get(k + "DATE")) + timer + "</ONE_TIME>"
                                : "<REPETITION>" + el("WEEK", car.get(k + "WEEK")) + timer + "</REPETITION>" + el("DATA_WEEK", car.get(k + "WEEK")))
                        .append("</AIR_CONDITIONING_RESERVATION>");
            }
            return sb.append("</EML>").toString();
        });
        // (E8002-E8004: the same timers added, changed and deleted by the G-BOOK/EV screens, 0E8000)
        Function<Req, String> timer = r -> {
            Map<String, String> car = currentCar(r, "1" + r.serviceId);
            boolean add = "G1024".equals(r.serviceId) || "E8002".equals(r.serviceId);
            String ok = r.serviceId.startsWith("E") ? "0E8000" : "0G1000";
            String no = add ? "AC" + (100000 + orderNo.incrementAndGet()) : r.tag("RESERVATIONNO");
            if (!add && !acReservations(car).contains(no)) {
                return apiResult("1" + r.serviceId);
            }
            if ("G1026".equals(r.serviceId) || "E8004".equals(r.serviceId)) {
                car.keySet().removeIf(key -> key.startsWith("ACRES." + no + "."));
                return apiResult(ok);
            }
            String date = r.tag("DATE");
            String week = r.tag("WEEK");
            boolean once = date.matches("\\d{4}-\\d{2}-\\d{2}") && date.compareTo(java.time.LocalDate.now().toString()) >= 0;
            if (add && acReservations(car).size() >= Integer.parseInt(data.getProperty("acres.maxPerCar", "5"))
                    || !once && !week.matches("[1-7](,?[1-7])*") || !r.tag("HOURS").matches("1?\\d|2[0-3]") || !r.tag("MINUTES").matches("[1-5]?\\d")
                    || !(add && r.tag("ACTIVESTATUS").isEmpty()) && !r.tag("ACTIVESTATUS").matches("[01]") || !r.tag("SETTINGTEMPERATURE").matches("1[89]|2\\d")) {
                return apiResult("1" + r.serviceId);
            }
            car.keySet().removeIf(key -> key.startsWith("ACRES." + no + "."));
            String k = "ACRES." + no + ".";
            car.put(k + (once ? "DATE" : "WEEK"), once ? date : week);
            car.put(k + "HOURS", r.tag("HOURS"));
            car.put(k + "MINUTES", r.tag("MINUTES"));
            car.put(k + "TEMPERATURE", r.tag("SETTINGTEMPERATURE"));
            car.put(k + "ACTIVE", r.tag("ACTIVESTATUS").isEmpty() ? "1" : r.tag("ACTIVESTATUS"));
            return apiResult(ok);
        };
        for (String id : new String[]{"E8002", "E8003", "E8004"}) {
            xml.put(id, timer);
        }
        // E8018 (E80181 of RemoteAnimationActivity: ChargingPileConnector.receiveCommon 0E8000, then
        // SPML > e-ML read as CarInfo): the remote A/C state of the current car, its stored setting
        // temperature (AIR_TEMPERATURE) and whether it runs (HVAC_MODE); 1E8018 without remote A/C
        xml.put("E8018", r -> {
            Map<String, String> car = currentCar(r, "1E8018");
            if (!"1".equals(car.get("RMT_AIR_CONDITIONING_SETTINGS"))) {
                throw new Refused("1E8018", "no remote A/C");
            }
            return code("0E8000") + "<e-ML><VehicleInfo><RemoteHvacInfo>" + el("RemoteHvacMode", car.getOrDefault("HVAC_MODE", "0"))
                    + el("SettingTemperature", car.getOrDefault("AIR_TEMPERATURE", "25")) + el("BlowerStatus", car.getOrDefault("HVAC_MODE", "0"))
                    + "</RemoteHvacInfo>" + el("V_AcquisitionDatetime", now()) + "</VehicleInfo></e-ML>";
        });
        xml.put("G1024", timer);
        xml.put("G1025", timer);
        xml.put("G1026", timer);
    }

    /** The numbers of the car's A/C timers. */
    private static java.util.TreeSet<String> acReservations(Map<String, String> car) {
        java.util.TreeSet<String> nos = new java.util.TreeSet<>();
        for (String key : car.keySet()) {
            if (key.startsWith("ACRES.")) {
                nos.add(key.split("\\.")[1]);
            }
        }
        return nos;
    }

    /**
     * Remote vehicle check of a G-BOOK car (MyCarInfoConnector, 010000).
     * H4002: GETREMOTEINFO (the car's last check, seed remotecheck.VIN.DATETIME and .item.N.TYPE_NAME /
     * DATA_NAME / SECURITY safe|caution|invalid / TYPE) and GETCARELESSHISTORYLIST (the car's
     * forgot-to-lock alerts, seed careless.VIN.N.DATETIME); 10007: the items of the alert
     * CARELESS_HIST_ID (careless.VIN.N.item.M.*; ID "VIN-N"); 10008: the check's explanation
     * (seed text.remoteCheckHelp, GROUPS).
     */
    private void registerRemoteCheckHandlers() {
        Function<String, String> items = prefix -> {
            StringBuilder sb = new StringBuilder("<LIST>");
            for (String n : numbered(prefix)) {
                sb.append("<ITEM>").append(el("DISP_SEQ", n));
                for (String f : new String[]{"SECURITY", "TYPE_NAME", "DATA_NAME", "TYPE"}) {
                    sb.append(el(f, data.getProperty(prefix + n + "." + f, "")));
                }
                sb.append("</ITEM>");
            }
            return sb.append("</LIST>").toString();
        };
        xml.put("H4002", r -> {
            String vin = currentCar(r, "210003").get("VIN");
            String p = "remotecheck." + vin + ".";
            StringBuilder sb = new StringBuilder(code("010000")).append("<GETREMOTEINFO>")
                    .append(el("CODE", data.getProperty(p + "DATETIME") == null ? "110003" : "010000")).append(el("DATETIME", data.getProperty(p + "DATETIME", "")))
                    .append(el("DESCRIPTION_SENSOR_FLG", data.getProperty(p + "SENSOR_FLG", "0"))).append(el("DESCRIPTION_METALTOP_FLG", "0"))
                    .append(el("CAR_IMAGE_FLG", "0")).append(items.apply(p + "item.")).append("</GETREMOTEINFO><GETCARELESSHISTORYLIST>")
                    .append(el("CODE", "010000")).append("<HISTORY_LIST>");
            for (String n : numbered("careless." + vin + ".")) {
                sb.append("<HISTORY>").append(el("CARELESS_HIST_ID", vin + "-" + n))
                        .append(el("DATETIME", data.getProperty("careless." + vin + "." + n + ".DATETIME", ""))).append("</HISTORY>");
            }
            return sb.append("</HISTORY_LIST></GETCARELESSHISTORYLIST>").toString();
        });
        xml.put("10007", r -> {
            String vin = currentCar(r, "210003").get("VIN");
            String id = r.tag("CARELESS_HIST_ID");
            String p = "careless." + vin + "." + (id.startsWith(vin + "-") ? id.substring(vin.length() + 1) : "") + ".";
            if (data.getProperty(p + "DATETIME") == null) {
                throw new Refused("110007", "no alert " + id);
            }
            return code("010000") + el("DESCRIPTION_SENSOR_FLG", "0") + el("DESCRIPTION_METALTOP_FLG", "0") + items.apply(p + "item.");
        });
        xml.put("10008", r -> {
            loggedIn(r);
            return code("010000") + el("DESCRIPTION", data.getProperty("text.remoteCheckHelp", ""));
        });
    }

    /**
     * The car "user profile" of the head unit (Simple XML beans, 0G1000). Calls
     * with ACCESS_TOKEN take the user's token of /web/G1913 and answer their *_RESULT "2" (fetch a
     * new token) for another. G1016 IS_OPEN (user field PROFILE_OPEN); G1017 opens it (OPEN_RESULT 1);
     * G1018 deletes it (DELETE_RESULT 1); G1019 the cars bound to it (seed profilecar.loginId.N.VIN /
     * CAR_NAME / CAR_REG_NO, the ones not deregistered), IS_END 1; G1020 deregisters DEREGISTER_VIN
     * (DEREGISTER_RESULT 1, 0 for a car not bound); G1021 binds the head unit showing VERIFY_CODE
     * (seed profileverify.CODE = VIN; VERIFY_RESULT 1, 0 for an unknown code).
     */
    private void registerUserProfileHandlers() {
        xml.put("G1016", r -> apiResult("0G1000") + el("IS_OPEN", loggedIn(r).getOrDefault("PROFILE_OPEN", "0")));
        Function<Map<String, String>, java.util.List<String>> bound = u -> {
            java.util.List<String> l = new java.util.ArrayList<>();
            String p = "profilecar." + u.get("USER_ID") + ".";
            for (String n : numbered(p)) {
                if (!u.getOrDefault("PROFILE_DEREGISTERED", "").contains("|" + data.getProperty(p + n + ".VIN") + "|")) {
                    l.add(p + n + ".");
                }
            }
            for (String vin : u.getOrDefault("PROFILE_BOUND", "").split("\\|")) {
                if (!vin.isEmpty() && !u.getOrDefault("PROFILE_DEREGISTERED", "").contains("|" + vin + "|")) {
                    l.add("car." + vin + ".");
                }
            }
            return l;
        };
        Function<Req, String> withToken = r -> {
            Map<String, String> u = loggedIn(r);
            String result = r.serviceId.equals("G1017") ? "OPEN_RESULT" : r.serviceId.equals("G1018") ? "DELETE_RESULT"
                    : r.serviceId.equals("G1019") ? "BING_CAR_RESULT" : "VERIFY_RESULT";
            if (!r.tag("ACCESS_TOKEN").equals(token(u.get("USER_ID")))) {
                return apiResult("0G1000") + el(result, "2");
            }
            switch (r.serviceId) {
                case "G1017":
                case "G1018":
                    u.put("PROFILE_OPEN", "G1017".equals(r.serviceId) ? "1" : "0");
                    return apiResult("0G1000") + el(result, "1");
                case "G1019":
                    StringBuilder sb = new StringBuilder(apiResult("0G1000")).append(el(result, "1")).append("<LIST>");
                    for (String k : bound.apply(u)) {
                        String vin = k.startsWith("car.") ? k.substring(4, k.length() - 1) : data.getProperty(k + "VIN");
                        Map<String, String> car = cars.getOrDefault(vin, Map.of());
                        sb.append("<BIND_CAR>").append(el("VIN", vin)).append(el("CAR_NAME", data.getProperty(k + "CAR_NAME", car.getOrDefault("CAR_NAME", ""))))
                                .append(el("CAR_REG_NO", data.getProperty(k + "CAR_REG_NO", car.getOrDefault("CARREGNO", "")))).append("</BIND_CAR>");
                    }
                    return sb.append("</LIST>").append(el("IS_END", "1")).toString();
                default:
                    String vin = data.getProperty("profileverify." + r.tag("VERIFY_CODE"));
                    if (vin == null) {
                        return apiResult("0G1000") + el(result, "0");
                    }
                    u.put("PROFILE_BOUND", u.getOrDefault("PROFILE_BOUND", "|") + vin + "|");
                    return apiResult("0G1000") + el(result, "1");
            }
        };
        for (String id : new String[]{"G1017", "G1018", "G1019", "G1021"}) {
            xml.put(id, withToken);
        }
        xml.put("G1020", r -> {
            Map<String, String> u = loggedIn(r);
            String vin = r.tag("DEREGISTER_VIN");
            boolean known = bound.apply(u).stream().anyMatch(k -> vin.equals(data.getProperty(k + "VIN")) || k.equals("car." + vin + "."));
            if (known) {
                u.put("PROFILE_DEREGISTERED", u.getOrDefault("PROFILE_DEREGISTERED", "|") + vin + "|");
            }
            return apiResult("0G1000") + el("DEREGISTER_RESULT", known ? "1" : "0");
        });
    }

    /**
     * Homes. D2002 (AfterMvConnector.parsingOnlineServiceToken, 0D2000): the online
     * customer service's token for the logged-in user and the chat page that takes it.
     */
    private void registerHomesHandlers() {
        // E8040 (the G-BOOK tops' car data; MyCarInfoConnector.receiveGetImageUrl / receiveGetDrivingMonitorInfo 010000,
        // receiveGetDrivingRegNo 017000, receiveGetRemote 010000, receiveGetInsurancePoint 023000, receiveGet19Contract 0E8000)
        xml.put("E8040", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> car = currentCar(r, "1E8040");
            String vin = u.get("VIN");
            return code("0E8000") + "<MYPICTURE>" + el("CODE", "010000") + el("IMAGE_URL", car.getOrDefault("VEHICLE_IMAGE_URL", "")) + "</MYPICTURE>"
                    + "<GETDRIVINGMONITORINFO>" + el("CODE", "010000") + el("DATETIME", car.getOrDefault("MONITOR_TIME", "").replaceAll("[^0-9]", ""))
                    + "<LIST>" + monitorItems(vin) + "</LIST></GETDRIVINGMONITORINFO>"
                    + "<GETCARNUMBER>" + el("CODE", "017000") + el("CAR_NUMBER", car.getOrDefault("CARREGNO", "")) + "</GETCARNUMBER>"
                    + "<GETREMOTEINFO>" + el("CODE", "010000") + el("DATETIME", car.getOrDefault("MONITOR_TIME", "").replaceAll("[^0-9]", "")) + "<LIST></LIST></GETREMOTEINFO>"
                    + "<INSURANCEPOINT>" + el("CODE", "023000") + el("POINT", u.getOrDefault("POINTS", "")) + el("LASTUPDATEDATE", "")
                    + el("POINTPRE", "") + el("LASTUPDATEDATEPRE", "") + "</INSURANCEPOINT>"
                    + "<ECONNECT>" + el("CODE", "0E8000") + el("ISEVCAR", car.getOrDefault("ISEVCAR", "0")) + "</ECONNECT>";
        });
        // 17004 (GBookTopGbookActivity.requestVehicleNumber -> VehicleNumberBean, TrafficConnector.receiveGetPlateNumber,
        // 017000): the plate of the user's current car; COUNT 0 without one
        xml.put("17004", r -> {
            String plate = currentCar(r, "117004").getOrDefault("CARREGNO", "");
            return code("017000") + el("COUNT", plate.isEmpty() ? "0" : "1") + el("CAR_NUMBER", plate);
        });
        xml.put("D2002", r -> {
            Map<String, String> u = loggedIn(r);
            String token = "cs-" + u.get("USER_GUID");
            return code("0D2000") + el("ACCESS_TOKEN", token) + el("ONLINE_URL", base(r) + "/web/online?token=" + token);
        });
    }

    /** RESULT of a vehicle API answer (the connectors' CODE in COMMON too). */
    private static String apiResult(String c) {
        return code(c) + "<RESULT>" + el("CODE", c) + "</RESULT>";
    }

    /** The user's current car (refused with the code when the user has none in the store). */
    private Map<String, String> currentCar(Req r, String refuse) {
        Map<String, String> u = loggedIn(r);
        Map<String, String> car = cars.get(u.getOrDefault("VIN", ""));
        if (car == null || relation(u.get("USER_ID"), u.get("VIN")) == null) {
            throw new Refused(refuse, "no car");
        }
        car.putIfAbsent("VIN", u.get("VIN"));
        return car;
    }

    /** "0" owner, "3" authorised user, null: not the user's car. */
    String relation(String userId, String vin) {
        Map<String, String> car = vin == null ? null : cars.get(vin);
        if (car == null || userId == null) {
            return null;
        }
        if (userId.equals(car.get("OWNER"))) {
            return "0";
        }
        return Arrays.asList(car.getOrDefault("AUTH", "").split(",")).contains(userId) ? "3" : null;
    }

    private java.util.List<String> ownedCars(String userId) {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (String vin : new java.util.TreeSet<>(cars.keySet())) {
            if ("0".equals(relation(userId, vin))) {
                l.add(vin);
            }
        }
        return l;
    }

    private java.util.List<String> authCars(String userId) {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (String vin : new java.util.TreeSet<>(cars.keySet())) {
            if ("3".equals(relation(userId, vin))) {
                l.add(vin);
            }
        }
        return l;
    }

    /** Another car of the user than vin (owned first), or null. */
    private String nextCar(String userId, String vin) {
        java.util.List<String> l = ownedCars(userId);
        l.addAll(authCars(userId));
        l.remove(vin);
        return l.isEmpty() ? null : l.get(0);
    }

    private String carByOwnersId(String ownersId, String password) {
        for (Map.Entry<String, Map<String, String>> e : cars.entrySet()) {
            if (!ownersId.isEmpty() && ownersId.equals(e.getValue().get("OWNERS_ID")) && password.equals(e.getValue().get("OWNER_PASSWORD"))) {
                return e.getKey();
            }
        }
        return null;
    }

    /** Makes vin the user's current car (null: the user has no car left) and copies its data into the user. */
    void useCar(Map<String, String> u, String vin) {
        Map<String, String> car = vin == null ? null : cars.get(vin);
        if (car == null) {
            u.put("VIN", "");
            u.put("USER_IDENTITY", "5");
            for (String k : new String[]{"CAR_NAME", "NUMBER_PLATE", "DCM_TYPE", "DCM_MODEL_YEAR", "CARD_ID", "DK_CAR", "BODY_COLOR_CODEFUSION"}) {
                u.put(k, "");
            }
            return;
        }
        String rel = relation(u.get("USER_ID"), vin);
        u.put("VIN", vin);
        u.put("USER_IDENTITY", "3".equals(rel) ? "3" : car.getOrDefault("OWNER_IDENTITY", "1"));
        u.put("CAR_NAME", car.getOrDefault("CAR_NAME", ""));
        u.put("NUMBER_PLATE", car.getOrDefault("CARREGNO", ""));
        u.put("DCM_TYPE", car.getOrDefault("DCMTYPE", ""));
        u.put("DCM_MODEL_YEAR", car.getOrDefault("DCMMODELYEAR", ""));
        u.put("NAVI_STATUS", car.getOrDefault("NAVI_STATUS", "0"));
        u.put("NAVI_PLAN", car.getOrDefault("NAVI_PLAN", "0"));
        u.put("CARD_ID", car.getOrDefault("OWNERS_ID", ""));
        u.put("BODY_COLOR_CODEFUSION", car.getOrDefault("BDYCLR_CD", ""));
        u.put("SERVICE_STOPPED", car.getOrDefault("SERVICE_STOPPED", "0"));
        u.put("DK_CAR", car.getOrDefault("DK_CAR", "0"));
        u.put("ENGINE_NO", car.getOrDefault("ENGINE_NO", ""));
    }

    private static final String[] CAR_ELEMENTS = {"CAR_NAME", "BDYCLR_CD", "CARREGNO", "DPCCARTYP", "CAR_BUY_DATE", "BINGDINGCAR_DATE",
            "CAR_INSPECTION_DATE", "CAR_INSURANCE_DATE", "ENGINE_NO", "NAVI_STATUS", "NAVI_PLAN", "ISEVCAR", "POWER_TRAIN", "DCMTYPE",
            "DCMMODELYEAR", "SERVICE_NAME_DVS", "VEHICLE_IMAGE_URL", "OWNERS_ID"};

    /** The elements of one car as the user sees it (IDENTIFICATION, IS_FIRSTCAR, GUID beside the car's data). */
    private String carElements(Map<String, String> u, String vin) {
        Map<String, String> car = cars.get(vin);
        StringBuilder sb = new StringBuilder().append(el("VIN", vin)).append(el("GUID", u.getOrDefault("USER_GUID", "")))
                .append(el("IDENTIFICATION", relation(u.get("USER_ID"), vin))).append(el("IS_FIRSTCAR", vin.equals(u.get("VIN")) ? "1" : "0"));
        for (String k : CAR_ELEMENTS) {
            sb.append(el(k, car.getOrDefault(k, "")));
        }
        return sb.toString();
    }

    private String carItem(Map<String, String> u, String vin) {
        return "<CAR_ITEM>" + carElements(u, vin) + "</CAR_ITEM>";
    }

    /** Drive-monitor items of a car: seed keys car.VIN.monitor.TYPE = name|data|unit. */
    private String monitorItems(String vin) {
        StringBuilder sb = new StringBuilder();
        Map<String, String> car = cars.getOrDefault(vin, Map.of());
        int seq = 0;
        for (String k : new java.util.TreeSet<>(car.keySet())) {
            if (k.startsWith("monitor.")) {
                String[] v = car.get(k).split("\\|", -1);
                sb.append("<ITEM>").append(el("TYPE", k.substring(8))).append(el("TYPE_NAME", v[0])).append(el("DATA", v.length > 1 ? v[1] : ""))
                        .append(el("UNIT", v.length > 2 ? v[2] : "")).append(el("DISP_SEQ", String.valueOf(++seq))).append("</ITEM>");
            }
        }
        return sb.toString();
    }

    private java.util.NavigableMap<String, Map<String, String>> noticesOf(Map<String, String> u) {
        return notices.computeIfAbsent(u.get("USER_ID"), k -> new java.util.concurrent.ConcurrentSkipListMap<>());
    }

    /** The user's reservations: the seeded appointment.<loginId>.<no>.* and the open one made by E2002. */
    private java.util.List<Map<String, String>> appointments(Map<String, String> u) {
        java.util.List<Map<String, String>> list = new java.util.ArrayList<>();
        String p = "appointment." + u.get("USER_ID") + ".";
        for (String no : numbered(p)) {
            Map<String, String> a = new LinkedHashMap<>();
            a.put("APPOINTMENT_NO", no);
            for (String f : new String[]{"BRANCH_NAME", "APPOINTMENT_ITEM", "APPOINTMENT_DATE", "APPOINTMENT_PERIOD"}) {
                a.put(f, data.getProperty(p + no + "." + f, ""));
            }
            a.put("CARREGNO", data.getProperty(p + no + ".CARREGNO", u.getOrDefault("NUMBER_PLATE", "")));
            list.add(a);
        }
        Map<String, String> open = reservations.get(u.get("USER_ID"));
        if (open != null) {
            Map<String, String> a = new LinkedHashMap<>();
            a.put("APPOINTMENT_NO", open.get("ORDER_NO"));
            a.put("BRANCH_NAME", u.getOrDefault("DEALER_NAME", ""));
            a.put("APPOINTMENT_ITEM", open.getOrDefault("INSPECT_NAME", ""));
            a.put("APPOINTMENT_DATE", open.get("APPOINTMENT_DATE"));
            a.put("APPOINTMENT_PERIOD", open.get("APPOINTMENT_DATE").length() > 11 ? open.get("APPOINTMENT_DATE").substring(11) : "");
            a.put("CARREGNO", u.getOrDefault("NUMBER_PLATE", ""));
            list.add(a);
        }
        for (Map<String, String> a : list) {
            String d = a.get("APPOINTMENT_DATE");
            try {
                a.put("APPOINTMENT_WEEK", "周" + "一二三四五六日".charAt(java.time.LocalDate.parse(d.substring(0, 10)).getDayOfWeek().getValue() - 1));
            } catch (RuntimeException e) {
                a.put("APPOINTMENT_WEEK", "");
            }
        }
        return list;
    }

    /**
     * Charging services sent through ChargingPileConnector.requestCommon / InsurancePointConnector
     * (E-ML body). E8014 (receiveChargingRecord, 0E8000): the user's charging records of a
     * STATIONTYPE (1 public, 50 private), seeded as charge.<loginId>.N.* (STATIONTYPE,
     * END_CHARGE_TIME, EVALUATE, STATION_NAME, ELECTRICITY).
     */

    /**
     * Activation and registration: the sign-up of a user without a car (99003, through
     * {@link #handleLogin}) and the agreement texts and consents of such a user.
     */
    private void registerActivationHandlers() {
        // F1001 (ToolBoxConnector.receiveGetCommonQuestionText, 0F1000): the terms page of a user without a car
        xml.put("F1001", r -> {
            String t = data.getProperty("explain." + r.tag("FILE_NAME"));
            if (t == null) {
                throw new Refused("1F1001", "no page " + r.tag("FILE_NAME"));
            }
            return code("0F1000") + el("DESCRIPTION", t);
        });
        // 32001 (same parser, 032000): the user agrees to the terms, TYPE 1 the privacy policy, 2 the usage terms
        xml.put("32001", r -> {
            Map<String, String> u = loggedIn(r);
            String type = r.tag("TYPE");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Refused("132001", "unknown terms " + type);
            }
            u.put("1".equals(type) ? "PRIVACY_SIGNED_STATUS" : "SIGNED_STATUS", "1");
            return code("032000");
        });
    }

    /**
     * C5001, the OCR service of the number recognition (InsurancePointConnector.receiveDiscernResult,
     * 070000): it reads no text itself; a photo whose SHA-256 is seeded (ocr.<sha256>.IDCARD / NAME)
     * is recognised, any other photo (or none) gives 1A5001.
     */
    private void handleOcr(HttpExchange ex) throws IOException {
        Req r = new Req("C5001", new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), ex, null);
        String answer = code("1A5001");
        try {
            byte[] img = Base64.getMimeDecoder().decode(r.tag("IMAGE_STR"));
            String sha = String.format("%064x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("SHA-256").digest(img)));
            if (img.length > 0 && data.getProperty("ocr." + sha + ".IDCARD") != null) {
                answer = code("070000") + el("IDCARD", data.getProperty("ocr." + sha + ".IDCARD")) + el("NAME", data.getProperty("ocr." + sha + ".NAME", ""));
            }
        } catch (IllegalArgumentException | java.security.NoSuchAlgorithmException e) {
            // not an image: refused as above
        }
        send(ex, 200, "text/xml;charset=UTF-8", spml(answer), null);
        log("C5001", r.tag("IMAGE_TYPE"));
    }

    /** Makes a user without a car for the phone when the SMS code sent to it matches (the login then uses the code). */
    private void signUpNoCar(String phone, String pass, Req r) {
        String sent = smsCodes.get(phone);
        if (pass == null || sent == null || !pass.equals("sms" + sent) || r.tag("ID_CARD").isEmpty()) {
            return;
        }
        Map<String, String> u = new ConcurrentHashMap<>();
        u.put("USER_ID", phone);
        u.put("USER_GUID", "guid-" + phone);
        u.put("PHONE_NUMBER", phone);
        u.put("ID_CARD", r.tag("ID_CARD"));
        u.put("ID_TYPE", r.tag("ID_TYPE"));
        u.put("USER_IDENTITY", "5");
        u.put("ACTIVATED", "1");
        u.put("PASSWORD", UUID.randomUUID().toString());
        users.put(phone, u);
    }

    private void registerMultipleVehiclesHandlers() {
        // B5034 (CheckIdentityModel.cancelRealName -> ResultBean, code 0): after a car is deleted, its
        // real-name user is unlinked
        json.put("B5034", r -> {
            loggedIn(r);
            Map<String, String> car = cars.get(r.tag("VIN"));
            if (car == null) {
                throw new Refused("1", "unknown car");
            }
            car.remove("REALNAME_USER");
            return "null";
        });
        // H1016 (CarMsgDetailModel.requestCarListDetail -> CarVehicleDetailBean): the picture and the
        // drive-monitor values, then the car's data, its charge state (ChargeInfo of an EV: BATTERY,
        // EV_RANGE, EV_RANGE_AC) and its authorised users
        Function<Req, String> carListDetail = xml.get("H1016");
        xml.put("H1016", r -> {
            String answer = carListDetail.apply(r);
            Map<String, String> car = cars.get(r.tag("VIN"));
            String ok = "<RESULT>" + el("CODE", "0H1000") + "</RESULT>";
            String charge = !"1".equals(car.get("ISEVCAR")) ? "" : "<e-ML><VehicleInfo><ChargeInfo>" + el("ChargeRemainingAmount", car.getOrDefault("BATTERY", ""))
                    + el("EvTravelableDistance", car.getOrDefault("EV_RANGE", "")) + el("EV_Distance_AC", car.getOrDefault("EV_RANGE_AC", ""))
                    + "</ChargeInfo></VehicleInfo></e-ML>";
            return answer + "<API_GETVEHICLEINFO>" + ok + "<CAR_INFO>" + el("VIN", r.tag("VIN")) + el("CAR_NAME", car.getOrDefault("CAR_NAME", ""))
                    + el("CARREGNO", car.getOrDefault("CARREGNO", "")) + "</CAR_INFO></API_GETVEHICLEINFO>"
                    + "<API_GETVEHICLESTATUS>" + ok + charge + "</API_GETVEHICLESTATUS>"
                    + "<GETAUTHORIZEDUSERLIST>" + ok + authorisedUsers(car) + "</GETAUTHORIZEDUSERLIST>";
        });
        // H2003 (AccountSettingConntor.receiveAuthorizeOtherTop, 0H2000): the users the owner shares the car with
        xml.put("H2003", r -> {
            if (!"0".equals(relation(loggedIn(r).get("USER_ID"), r.tag("VIN")))) {
                return apiResult("1H2003");
            }
            return apiResult("0H2000") + authorisedUsers(cars.get(r.tag("VIN")));
        });
        // H2002 (AccountSettingConntor.receiveDeleteAuthorize, RESULT CODE 0H2000): the owner stops sharing
        // the car with the user of AUTHORIZED_GUID; when it was that user's current car, the next one is
        xml.put("H2002", r -> {
            String vin = r.tag("VIN");
            Map<String, String> car = cars.get(vin);
            if (!"0".equals(relation(loggedIn(r).get("USER_ID"), vin))) {
                return apiResult("1H2002");
            }
            java.util.List<String> auth = new java.util.ArrayList<>(Arrays.asList(car.getOrDefault("AUTH", "").split(",")));
            for (String id : auth) {
                Map<String, String> o = users.get(id.trim());
                if (o != null && r.tag("AUTHORIZED_GUID").equals(o.get("USER_GUID"))) {
                    auth.remove(id);
                    car.put("AUTH", String.join(",", auth));
                    if (vin.equals(o.get("VIN"))) {
                        useCar(o, nextCar(id.trim(), vin));
                    }
                    return apiResult("0H2000");
                }
            }
            return apiResult("1H2002");
        });
        // H2008 (AccountSettingConntor.receiveAuthorizeOtherAdd, CODE 0H2000 + AUTHORIZED_GUID): the owner of VIN
        // names the user of USER_PHONE, proved with the SMS code sent to that phone (B1002); 1H2617 no account has
        // that phone; the user waits (car INVITED.<guid>) until H2004 grants the rules
        xml.put("H2008", r -> {
            String vin = r.tag("VIN");
            String phone = r.tag("USER_PHONE");
            if (!"0".equals(relation(loggedIn(r).get("USER_ID"), vin)) || !r.tag("VERIFICATIONCODE").equals(smsCodes.get(phone))) {
                return apiResult("1H2008");
            }
            Map<String, String> o = userByPhone(phone);
            if (o == null || relation(o.get("USER_ID"), vin) != null) {
                return apiResult(o == null ? "1H2617" : "1H2008");
            }
            smsCodes.remove(phone);
            cars.get(vin).put("INVITED." + o.get("USER_GUID"), o.get("USER_ID"));
            return apiResult("0H2000") + el("AUTHORIZED_GUID", o.get("USER_GUID"));
        });
        // H2004 (receiveCanConfirmChangePermission / receiveConfirmChangePermission, RESULT > CODE 0H2000): the owner
        // sets RULES (location, setting, two fixed flags) of the user of AUTHORIZED_GUID; a user named by H2008 becomes
        // an authorised user of VIN (its current car when it had none); RULE1-3 take the first three flags
        xml.put("H2004", r -> {
            String vin = r.tag("VIN");
            String guid = r.tag("AUTHORIZED_GUID");
            if (!"0".equals(relation(loggedIn(r).get("USER_ID"), vin)) || !r.tag("RULES").matches("[01]{4}")) {
                return apiResult("1H2004");
            }
            Map<String, String> car = cars.get(vin);
            String id = car.remove("INVITED." + guid);
            if (id != null) {
                String auth = car.getOrDefault("AUTH", "");
                car.put("AUTH", auth.isEmpty() ? id : auth + "," + id);
                if (users.get(id).getOrDefault("VIN", "").isEmpty()) {
                    useCar(users.get(id), vin);
                }
            } else {
                id = users.values().stream().filter(o -> guid.equals(o.get("USER_GUID")) && "3".equals(relation(o.get("USER_ID"), vin)))
                        .map(o -> o.get("USER_ID")).findFirst().orElse(null);
            }
            if (id == null) {
                return apiResult("1H2004");
            }
            for (int i = 0; i < 3; i++) {
                car.put("RULE" + (i + 1) + "." + id, r.tag("RULES").substring(i, i + 1));
            }
            return apiResult("0H2000");
        });
        // F6006 (AfterMvConnector.parsingRealnameContent, 0F6000): the user's real-name state (REAL_NAME_STATUS) and
        // the notice (seed realname.notice, sent Base64); B5033 (getMandatoryRealNameInfo -> MandatoryRealNameBean):
        // whether the current car needs it (car MANDATORY_REAL_NAME) and the user's state
        xml.put("F6006", r -> {
            Map<String, String> u = loggedIn(r);
            return code("0F6000") + el("REALNAME_STATUS", u.getOrDefault("REAL_NAME_STATUS", "")) + el("REALNAME_ONLINE", "1")
                    + el("REALNAME_OPTIONAL", data.getProperty("realname.optional", "1")) + el("REALNAME_DESCRIPTION",
                    Base64.getEncoder().encodeToString(data.getProperty("realname.notice", "").getBytes(StandardCharsets.UTF_8)));
        });
        xml.put("B5033", r -> {
            Map<String, String> u = loggedIn(r);
            return apiResult("0B5000") + el("MANDATORY_REAL_NAME", cars.getOrDefault(u.getOrDefault("VIN", ""), Map.of()).getOrDefault("MANDATORY_REAL_NAME", "0"))
                    + el("ACTIVATIONSTATUS", u.getOrDefault("ACTIVATED", "")) + el("REALNAME_STATUS", u.getOrDefault("REAL_NAME_STATUS", ""))
                    + el("AVAILABILITYSTATUS", "1");
        });
        // H1008 of an owner's car whose connected-service contract is still on (SERVICE_CONTRACT=1): the
        // check (DELETE_STEP 1) answers 0H1817 (end the contract first: ServerTermination1-4); DELETE_STEP 5
        // ends it with the SMS code sent to the car's support phone (01012), keeps the reason
        // (DELETEREASONCODE / DELETEREASON) and answers the user
        Function<Req, String> deleteCar = xml.get("H1008");
        xml.put("H1008", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> car = cars.get(r.tag("VIN"));
            boolean contract = "0".equals(relation(u.get("USER_ID"), r.tag("VIN"))) && "1".equals(car.get("SERVICE_CONTRACT"));
            if ("5".equals(r.tag("DELETE_STEP"))) {
                String sent = smsCodes.get(r.tag("USER_PHONE"));
                if (!contract || sent == null || !sent.equals(r.tag("VALID_CODE")) || !r.tag("USER_PHONE").equals(supportPhone(car))) {
                    throw new Refused("1H1009", "wrong code or no contract");
                }
                smsCodes.remove(r.tag("USER_PHONE"));
                car.put("SERVICE_CONTRACT", "0");
                car.put("DELETEREASONCODE", r.tag("DELETEREASONCODE"));
                car.put("DELETEREASON", r.tag("DELETEREASON"));
                return code("0H1000") + userElements(u);
            }
            String answer = deleteCar.apply(r);
            return contract && "1".equals(r.tag("DELETE_STEP")) ? answer.replace(code("0H1000"), code("0H1817")) : answer;
        });
        // H9001 (ServiceTerActivityVM.requestServiceTermination -> ServiceTermina1Bean, RESULT CODE): the
        // notice before the contract of VIN ends, 0H9000 the common one; 1H9001 no contract of the user's
        xml.put("H9001", r -> {
            Map<String, String> car = cars.get(r.tag("VIN"));
            if (!"0".equals(relation(loggedIn(r).get("USER_ID"), r.tag("VIN"))) || !"1".equals(car.get("SERVICE_CONTRACT"))) {
                return apiResult("1H9001");
            }
            return apiResult("0H9000");
        });
        // 01012 (MyCarSettingSupportConnector.receiveGetSupportAddress, 001000): the support phones of the
        // user's car of OWNERSID, or of the current car when OWNERSID is the user's own id (the G-BOOK
        // settings send it); TEL_NO1 the owner's phone until 01013 stores others
        xml.put("01012", r -> {
            String userId = loggedIn(r).get("USER_ID");
            for (String vin : ownedCars(userId)) {
                Map<String, String> car = cars.get(vin);
                if (r.tag("OWNERSID").equals(car.get("OWNERS_ID")) || r.tag("OWNERSID").equals(userId) && vin.equals(loggedIn(r).get("VIN"))) {
                    return code("001000") + "<SUPPORT>" + el("TEL_NO1", car.getOrDefault("SUPPORT_TEL1", supportPhone(car)))
                            + el("TEL_NO2", car.getOrDefault("SUPPORT_TEL2", "")) + el("TEL_NO3", car.getOrDefault("SUPPORT_TEL3", "")) + "</SUPPORT>";
                }
            }
            throw new Refused("201110", "not the user's car");
        });
        // N1002 (AddCarCheckingModel.addCar -> BaseBean, RESULT CODE): binds the car of DMS_VIN to the user,
        // proved with the SMS code sent to USER_PHONE (B1002): 0N1000 bound, 1N1009 wrong code, 1N1801 no
        // such car or bound already
        xml.put("N1002", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> car = cars.get(r.tag("DMS_VIN"));
            if (car == null || !car.getOrDefault("OWNER", "").isEmpty()) {
                return apiResult("1N1801");
            }
            String sent = smsCodes.get(r.tag("USER_PHONE"));
            if (sent == null || !sent.equals(r.tag("VALID_CODE"))) {
                return apiResult("1N1009");
            }
            smsCodes.remove(r.tag("USER_PHONE"));
            car.put("OWNER", u.get("USER_ID"));
            car.put("BINGDINGCAR_DATE", java.time.LocalDate.now().toString());
            return apiResult("0N1000");
        });
    }

    private String supportPhone(Map<String, String> car) {
        Map<String, String> owner = users.get(car.getOrDefault("OWNER", ""));
        return owner == null ? "" : owner.getOrDefault("PHONE_NUMBER", "");
    }

    /** DETAILS of the car's authorised users (AUTHORIZED_GUID = the user's USER_GUID; rules car.VIN.RULEn.loginId, default 0). */
    private String authorisedUsers(Map<String, String> car) {
        StringBuilder sb = new StringBuilder("<DETAILS>").append(el("MEMBERSHIP", car.getOrDefault("MEMBERSHIP", "0")));
        for (String id : car.getOrDefault("AUTH", "").split(",")) {
            Map<String, String> o = users.get(id.trim());
            if (o != null) {
                sb.append("<DETAIL>").append(el("AUTHORIZED_GUID", o.get("USER_GUID"))).append(el("USER_NAME", o.getOrDefault("USER_NAME", "")))
                        .append(el("USER_PHONE", o.getOrDefault("PHONE_NUMBER", "")));
                for (String rule : new String[]{"RULE1", "RULE2", "RULE3"}) {
                    sb.append(el(rule, car.getOrDefault(rule + "." + id.trim(), "0")));
                }
                sb.append("</DETAIL>");
            }
        }
        return sb.append("</DETAILS>").toString();
    }

    /**

     * Car-service booking and dealers. Dealers are seeded as dealer.<BRANCH_CODE>.FIELD
     * (NAME, ADDRESS, TEL, DEALER_CODE); a user's dealer is its BRANCH_CODE. B3001
     * (receiveIsCarNoUpdate): 0B3000 when the user's car number is filled in, else 1B3820. E2002
     * (receiveSetInsuranceyuyue, 0E2000): the booking form for the user's dealer, or for the
     * DEALER_CODE / BRANCH_CODE asked for, with the first maintenance item as the recommended one.
     * E2003 (receiveSetInsuranceyuyueSub, 0E2000): TYPEFLAG 0 books (INCOMING_STATE 1), 1 changes
     * and 2 cancels the user's reservation (kept in {@link #reservations}, its date in the dealer
     * system's yyyy/MM/dd HH:mm, which E2018 answers); a taken slot is refused with 151991, a missing
     * date with 1E2989.
     */
    private void registerBookingHandlers() {
        // seeded open reservations: reservation.<loginId>.FIELD (APPOINTMENT_DATE as the dealer system writes it, yyyy/MM/dd HH:mm)
        for (String id : numbered("reservation.")) {
            Map<String, String> res = new ConcurrentHashMap<>();
            for (String f : new String[]{"INCOMING_STATE", "ORDER_NO", "APPOINTMENT_DATE", "INSPECT_CODE", "INSPECT_NAME", "DEFAULT_LENGTH", "BRANCH_CODE",
                    "DEALER_CODE", "BRANCH_NAME", "REMARK", "IS_WASH", "IS_WAIT", "IS_DINNDER"}) {
                res.put(f, data.getProperty("reservation." + id + "." + f, ""));
            }
            reservations.put(id, res);
            booked.add(res.get("APPOINTMENT_DATE").replace('/', '-'));
        }
        xml.put("B3001", r -> code(loggedIn(r).getOrDefault("NUMBER_PLATE", "").isEmpty() ? "1B3820" : "0B3000"));
        xml.put("E2002", r -> {
            Map<String, String> u = loggedIn(r);
            String branch = r.tag("BRANCH_CODE").isEmpty() ? u.getOrDefault("BRANCH_CODE", "") : r.tag("BRANCH_CODE");
            String d = "dealer." + branch + ".";
            if (data.getProperty(d + "NAME") == null) {
                throw new Refused("1E2102", "unknown dealer " + branch);
            }
            String item = numbered("inspect.").isEmpty() ? "" : numbered("inspect.").get(0);
            return code("0E2000") + el("SERVICE_FLG", "0") + el("BRANCH_NAME", data.getProperty(d + "NAME")) + el("BRANCH_CODE", branch)
                    + el("DEALER_CODE", data.getProperty(d + "DEALER_CODE", "")) + el("ADDRESS", data.getProperty(d + "ADDRESS", ""))
                    + el("TEL_NUM", data.getProperty(d + "TEL", "")) + el("CAR_NUMBER", u.getOrDefault("NUMBER_PLATE", ""))
                    + el("INSPECT_CODE", item) + el("INSPECT_NAME", data.getProperty("inspect." + item + ".name", ""))
                    + el("DEFAULT_LENGTH", data.getProperty("inspect." + item + ".length", ""));
        });
        // E3007 (MyDealerRemoteMainteMailConnector.receive17GetDealerInfo, 015000; its elements by
        // name): the user's dealer with the distance in metres from CUR_POS_LAT / CUR_POS_LON and
        // my_p_store "1" when it is the preferred store set by 76001; a user without a dealer 215201
        xml.put("E3007", r -> {
            Map<String, String> u = loggedIn(r);
            String branch = u.getOrDefault("BRANCH_CODE", "");
            String d = "dealer." + branch + ".";
            if (data.getProperty(d + "NAME") == null) {
                throw new Refused("215201", "no dealer");
            }
            double lat = Double.parseDouble(data.getProperty(d + "LAT", "0"));
            double lon = Double.parseDouble(data.getProperty(d + "LON", "0"));
            double myLat = dmsDegrees(r.tag("CUR_POS_LAT"));
            double myLon = dmsDegrees(r.tag("CUR_POS_LON"));
            String distance = Double.isNaN(myLat) || Double.isNaN(myLon) ? "0" : String.valueOf(metres(myLat, myLon, lat, lon));
            boolean preferred = branch.equals(settings.getOrDefault(u.get("USER_ID"), Map.of()).get("BRANCH_CODE"));
            return code("015000") + el("dealer_name", data.getProperty(d + "NAME")) + el("dealer_code", data.getProperty(d + "DEALER_CODE", ""))
                    + el("branch_code", branch) + el("address", data.getProperty(d + "ADDRESS", "")) + el("phone_number", data.getProperty(d + "TEL", ""))
                    + el("staff_tel", data.getProperty(d + "SERVICE_TEL", "")) + el("lat", String.valueOf(Math.round(lat * 1E6)))
                    + el("lon", String.valueOf(Math.round(lon * 1E6))) + el("distance", distance) + el("my_p_store", preferred ? "1" : "0");
        });
        // E3004 nearby / E3006 by name (DlrSearchNearConnector.receiveGetNearShops, 0E3000): the
        // dealers of CITY_NAME (seed CITY; every dealer when no city is sent, as the legacy dealer map
        // searches by position only), for E3006 those whose name holds DEALER_NAME, each with
        // its DISTANCE in metres from CUR_POS_LAT / CUR_POS_LON, MYDEALER and P_STORE (76001) flags
        Function<Req, String> dealers = r -> {
            Map<String, String> u = loggedIn(r);
            double myLat = dmsDegrees(r.tag("CUR_POS_LAT"));
            double myLon = dmsDegrees(r.tag("CUR_POS_LON"));
            String preferred = settings.getOrDefault(u.get("USER_ID"), Map.of()).get("BRANCH_CODE");
            StringBuilder sb = new StringBuilder(code("0E3000"));
            for (String b : numbered("dealer.")) {
                String d = "dealer." + b + ".";
                if (!r.tag("CITY_NAME").isEmpty() && !r.tag("CITY_NAME").equals(data.getProperty(d + "CITY"))
                        || ("E3006".equals(r.serviceId) && !data.getProperty(d + "NAME", "").contains(r.tag("DEALER_NAME")))) {
                    continue;
                }
                double lat = Double.parseDouble(data.getProperty(d + "LAT", "0"));
                double lon = Double.parseDouble(data.getProperty(d + "LON", "0"));
                sb.append("<DEALER_INFO>").append(el("DEALER_CODE", data.getProperty(d + "DEALER_CODE", ""))).append(el("BRANCH_CODE", b))
                        .append(el("DEALER_NAME", data.getProperty(d + "NAME"))).append(el("ADDRESS", data.getProperty(d + "ADDRESS", "")))
                        .append(el("PHONE_NUMBER", data.getProperty(d + "TEL", ""))).append(el("STAFF_TEL", data.getProperty(d + "SERVICE_TEL", "")))
                        .append(el("LAT", String.valueOf(Math.round(lat * 1E6)))).append(el("LON", String.valueOf(Math.round(lon * 1E6))))
                        .append(el("DISTANCE", Double.isNaN(myLat) || Double.isNaN(myLon) ? "0" : String.valueOf(metres(myLat, myLon, lat, lon))))
                        .append(el("MYDEALER", b.equals(u.get("BRANCH_CODE")) ? "1" : "0")).append(el("P_STORE", b.equals(preferred) ? "1" : "0"))
                        .append("</DEALER_INFO>");
            }
            return sb.toString();
        };
        // 12008 (MyDealerRemoteMainteMailConnector.receiveGetDealerInfoChange, 015000): the user's
        // salesperson at the user's dealer (settings STAFF_NAME / STAFF_TEL); another dealer 215202
        xml.put("12008", r -> {
            Map<String, String> u = loggedIn(r);
            if (!r.tag("BRANCH_CODE").equals(u.get("BRANCH_CODE"))) {
                throw new Refused("215202", "not the user's dealer");
            }
            Map<String, String> mine = settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>());
            mine.put("STAFF_NAME", r.tag("STAFF_NAME"));
            mine.put("STAFF_TEL", r.tag("STAFF_TEL"));
            return code("015000");
        });
        xml.put("E3004", dealers);
        xml.put("E3006", dealers);
        xml.put("E2003", r -> {
            Map<String, String> u = loggedIn(r);
            String id = u.get("USER_ID");
            Map<String, String> res = reservations.get(id);
            if ("2".equals(r.tag("TYPEFLAG"))) {
                if (res == null) {
                    throw new Refused("1E2202", "no reservation");
                }
                booked.remove(res.get("APPOINTMENT_DATE").replace('/', '-'));
                reservations.remove(id);
                return code("0E2000") + el("SERVICE_FLG", "0");
            }
            String date = r.tag("APPOINTMENT_DATE").replace('/', '-');
            if (date.isEmpty()) {
                throw new Refused("1E2989", "no date");
            }
            if ("1".equals(r.tag("TYPEFLAG")) == (res == null)) {
                throw new Refused("1E2202", res == null ? "no reservation" : "already reserved");
            }
            if (booked.contains(date) && (res == null || !date.equals(res.get("APPOINTMENT_DATE").replace('/', '-')))) {
                throw new Refused("151991", "slot taken");
            }
            String d = "dealer." + r.tag("BRANCH_CODE") + ".";
            if (data.getProperty(d + "NAME") == null) {
                throw new Refused("1E2102", "unknown dealer");
            }
            if (res != null) {
                booked.remove(res.get("APPOINTMENT_DATE").replace('/', '-'));
            } else {
                res = new ConcurrentHashMap<>();
                res.put("INCOMING_STATE", "1");
                res.put("ORDER_NO", "R" + (100000 + orderNo.incrementAndGet()));
            }
            booked.add(date);
            String item = r.tag("APPOINTMENT_ITEM");
            res.put("APPOINTMENT_DATE", date.replace('-', '/'));
            res.put("INSPECT_CODE", item);
            res.put("INSPECT_NAME", data.getProperty("inspect." + item + ".name", ""));
            res.put("DEFAULT_LENGTH", data.getProperty("inspect." + item + ".length", ""));
            res.put("BRANCH_CODE", r.tag("BRANCH_CODE"));
            res.put("DEALER_CODE", data.getProperty(d + "DEALER_CODE", ""));
            res.put("BRANCH_NAME", data.getProperty(d + "NAME"));
            res.put("REMARK", r.tag("REMARK"));
            res.put("IS_WASH", r.tag("IS_CARWASH"));
            res.put("IS_WAIT", r.tag("IS_WAIT"));
            res.put("IS_DINNDER", r.tag("IS_DINNER"));
            reservations.put(id, res);
            return code("0E2000") + el("SERVICE_FLG", "0");
        });
    }

    /** Degrees of the app's "+DD.MM.SS.ss" position (MyLocation.getLatitudeStr), or NaN. */
    private static double dmsDegrees(String dms) {
        String[] p = dms.replace("+", "").split("\\.");
        if (p.length < 3) {
            return Double.NaN;
        }
        double d = Integer.parseInt(p[0].replace("-", "")) + Integer.parseInt(p[1]) / 60.0
                + (Integer.parseInt(p[2]) + (p.length > 3 ? Double.parseDouble("0." + p[3]) : 0)) / 3600.0;
        return dms.startsWith("-") ? -d : d;
    }

    /** Metres between two points (degrees). */
    private static long metres(double lat1, double lon1, double lat2, double lon2) {
        double r = Math.toRadians(lat2 - lat1) / 2;
        double o = Math.toRadians(lon2 - lon1) / 2;
        double a = Math.sin(r) * Math.sin(r) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(o) * Math.sin(o);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** The user's open reservation (APPOINTMENT_DATE, INSPECT_NAME, BRANCH_NAME ...) (for tests), or null. */
    public Map<String, String> reservation(String loginId) {
        return reservations.get(loginId);
    }

    /**
     * Car life, content and messages: 13001 / 13002 (InformationConnector.receiveGetWhatsNewText /
     * receiveGetNewsText, 013000): the what's-new and news texts as DESCRIPTION; a text not
     * published answers 213401 (the file access error of InformationConnector).
     */
    private void registerCarLifeHandlers() {
        for (String[] t : new String[][]{{"13001", "information.whatsNew"}, {"13002", "information.news"}}) {
            xml.put(t[0], r -> {
                loggedIn(r);
                String text = data.getProperty(t[1], "");
                if (text.isEmpty()) {
                    throw new Refused("213401", "not published");
                }
                return code("013000") + el("DESCRIPTION", text);
            });
        }
    }

    /** Product pages saved as favourites through H5003, in the order saved. */
    final java.util.List<String> favourites = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The favourites saved so far (for tests). */
    public java.util.List<String> favourites() {
        return favourites;
    }

    /**
     * POST /web/H5003 (CarLifeDetailsActivity's SaveAsyncTask, HttpClientForSave.httpPost): the
     * body is the product page's address; answers "0" once it is saved, "1" for a body that is not
     * a web address.
     */
    private void handleFavourite(HttpExchange ex) throws IOException {
        String page = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        boolean web = page.startsWith("http://") || page.startsWith("https://");
        if (web && !favourites.contains(page)) {
            favourites.add(page);
        }
        send(ex, 200, "text/plain;charset=UTF-8", web ? "0" : "1", null);
    }

    private void registerChargingHandlers() {
        xml.put("E8014", r -> {
            Map<String, String> u = loggedIn(r);
            String type = r.tag("STATIONTYPE");
            String p = "charge." + u.get("USER_ID") + ".";
            StringBuilder sb = new StringBuilder(code("0E8000"));
            for (String id : numbered(p)) {
                if (!type.isEmpty() && !type.equals(data.getProperty(p + id + ".STATIONTYPE", "1"))) {
                    continue;
                }
                sb.append("<RECORD>");
                for (String f : new String[]{"END_CHARGE_TIME", "EVALUATE", "STATION_NAME", "ELECTRICITY"}) {
                    sb.append(el(f, data.getProperty(p + id + "." + f, "")));
                }
                sb.append("</RECORD>");
            }
            return sb.toString();
        });
        // E8013 (InsurancePointConnector.receiveSetChargingAppraise, 0E8000): a rating of 1 to 5 stars for a
        // charge (STARTCHARGESEQ), kept per user with its comment, tags and date
        xml.put("E8013", r -> {
            Map<String, String> u = loggedIn(r);
            String seq = r.tag("STARTCHARGESEQ");
            if (seq.isEmpty() || !r.tag("STAR").matches("[1-5]")) {
                throw new Refused("2E8013", "no charge or no rating");
            }
            Map<String, String> s = settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>());
            String p = "appraise." + seq + ".";
            s.put(p + "SCORE", r.tag("STAR"));
            s.put(p + "COMMENT", r.tag("COMMENT"));
            s.put(p + "TAG_CODE", r.tag("TAGCODE"));
            s.put(p + "COMENT_DATE", r.tag("COMENTDATA"));
            s.put(p + "STATIONID", r.tag("STATIONID"));
            return code("0E8000");
        });
        // E8023 (receiveGetChargingAppraise, 0E8000): the rating stored for the charge
        xml.put("E8023", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> s = settings.getOrDefault(u.get("USER_ID"), Map.of());
            String p = "appraise." + r.tag("STARTCHARGESEQ") + ".";
            if (!s.containsKey(p + "SCORE")) {
                throw new Refused("2E8023", "not rated");
            }
            StringBuilder sb = new StringBuilder(code("0E8000"));
            for (String f : new String[]{"COMENT_DATE", "SCORE", "COMMENT", "TAG_CODE"}) {
                sb.append(el(f, s.get(p + f)));
            }
            return sb.toString();
        });
        // E8024 (receiveInvoiceList, 0E8000): the user's charges not yet invoiced (seed invoice.<loginId>.<n>.<FIELD>),
        // page PAGENO of PAGESIZE, with COUNT of all
        xml.put("E8024", r -> {
            Map<String, String> u = loggedIn(r);
            String p = "invoice." + u.get("USER_ID") + ".";
            Map<String, String> s = settings.getOrDefault(u.get("USER_ID"), Map.of());
            java.util.List<String> open = new java.util.ArrayList<>();
            for (String id : numbered(p)) {
                if (!s.containsKey("invoiced." + data.getProperty(p + id + ".ORDER_ID"))) {
                    open.add(id);
                }
            }
            int size = Math.max(1, Integer.parseInt(r.tag("PAGESIZE").isEmpty() ? "20" : r.tag("PAGESIZE")));
            int page = Math.max(1, Integer.parseInt(r.tag("PAGENO").isEmpty() ? "1" : r.tag("PAGENO")));
            StringBuilder sb = new StringBuilder(code("0E8000")).append(el("COUNT", String.valueOf(open.size())));
            for (String id : open.subList(Math.min(open.size(), (page - 1) * size), Math.min(open.size(), page * size))) {
                sb.append("<INVOICE>");
                for (String f : new String[]{"ORDER_ID", "TOTAL_FEE", "END_TIME", "ELECTRICITY", "STATION_NAME"}) {
                    sb.append(el(f, data.getProperty(p + id + "." + f, "")));
                }
                sb.append("</INVOICE>");
            }
            return sb.toString();
        });
        // E8021 (receiveInvoiceRise, 0E8000): the title of the user's last invoice (none before the first)
        xml.put("E8021", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> s = settings.getOrDefault(u.get("USER_ID"), Map.of());
            StringBuilder sb = new StringBuilder(code("0E8000"));
            for (String f : new String[]{"INVOICE_TYPE", "TITLE", "EMAIL", "TAX_NUMBER"}) {
                if (s.containsKey("invoice." + f)) {
                    sb.append(el(f, s.get("invoice." + f)));
                }
            }
            return sb.toString();
        });
        // E8022 (receiveApplyInvoice, 0E8000): an invoice for the listed orders of the user not yet invoiced;
        // a company title (TITLETYPE 1) needs its tax number
        xml.put("E8022", r -> {
            Map<String, String> u = loggedIn(r);
            String p = "invoice." + u.get("USER_ID") + ".";
            Map<String, String> s = settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>());
            java.util.Set<String> orders = new java.util.HashSet<>();
            for (String id : numbered(p)) {
                orders.add(data.getProperty(p + id + ".ORDER_ID"));
            }
            String[] list = r.tag("ORDERLIST").split(",");
            for (String o : list) {
                if (!orders.contains(o) || s.containsKey("invoiced." + o)) {
                    throw new Refused("2E8022", "order " + o + " can't be invoiced");
                }
            }
            if (r.tag("TITLE").isEmpty() || r.tag("EMAIL").isEmpty() || "1".equals(r.tag("TITLETYPE")) && r.tag("TAXNUMBER").isEmpty()) {
                throw new Refused("2E8022", "title, email or tax number missing");
            }
            for (String o : list) {
                s.put("invoiced." + o, r.tag("TITLE"));
            }
            s.put("invoice.INVOICE_TYPE", r.tag("TITLETYPE"));
            s.put("invoice.TITLE", r.tag("TITLE"));
            s.put("invoice.EMAIL", r.tag("EMAIL"));
            s.put("invoice.TAX_NUMBER", r.tag("TAXNUMBER"));
            return code("0E8000");
        });
        // E8033 (ChargingPileConnector.receiveCommon / receiveChargeCard, read as e-ML/data, 0E8000): the user's
        // bound home piles (wallboxes: connectorId, aliasName) and recharge card (ePackage, seed card.<loginId>.ID)
        xml.put("E8033", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> s = settings.getOrDefault(u.get("USER_ID"), Map.of());
            StringBuilder sb = new StringBuilder("<e-ML><data>");
            new TreeMap<>(s).forEach((k, v) -> {
                if (k.startsWith("pile.")) {
                    sb.append("<wallboxes>").append(el("connectorId", k.substring(5))).append(el("aliasName", v)).append("</wallboxes>");
                }
            });
            String card = data.getProperty("card." + u.get("USER_ID") + ".ID");
            if (card != null) {
                sb.append("<ePackage>").append(el("ePackageId", card)).append(el("activation", s.getOrDefault("card.activation", "0")))
                        .append(el("balance", data.getProperty("card." + u.get("USER_ID") + ".BALANCE", "0"))).append("</ePackage>");
            }
            return code("0E8000") + sb.append("</data></e-ML>");
        });
        // E8017 (ChargingPileConnector.receiveBindPile, 0E8000): binds a known pile (seed pile.<CONNECTORID>.OWNERTELL)
        // under its name; a pile with an owner answers 0E8200 with the owner's phone until the owner's SMS code
        // (VERCODE, sent by B1055) comes with it
        xml.put("E8017", r -> {
            Map<String, String> u = loggedIn(r);
            String pile = r.tag("CONNECTORID");
            String owner = data.getProperty("pile." + pile + ".OWNERTELL");
            if (owner == null) {
                throw new Refused("2E8017", "unknown pile " + pile);
            }
            if (r.tag("ALIASNAME").isEmpty()) {
                throw new Refused("2E8017", "no name");
            }
            if (!owner.isEmpty() && !owner.equals(u.get("PHONE_NUMBER"))) {
                String sent = smsCodes.get(owner);
                if (r.tag("VERCODE").isEmpty()) {
                    return code("0E8200") + el("OWNERTELL", owner);
                }
                if (sent == null || !sent.equals(r.tag("VERCODE"))) {
                    throw new Refused("2E8018", "wrong code");
                }
                smsCodes.remove(owner);
            }
            settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>()).put("pile." + pile, r.tag("ALIASNAME"));
            return code("0E8000");
        });
        // E8037 (receiveCommon, 0E8000): unbinds a pile of the user
        xml.put("E8037", r -> {
            Map<String, String> u = loggedIn(r);
            if (settings.getOrDefault(u.get("USER_ID"), Map.of()).remove("pile." + r.tag("CONNECTORID")) == null) {
                throw new Refused("2E8037", "pile not bound");
            }
            return code("0E8000");
        });
        // E8054 (ToolBoxConnector.receiveGetCommonQuestionText, 0E8000) and E8007 (read as e-ML DESCRIPTION, 0E8000):
        // the terms page of a FILE_NAME
        Function<Req, String> terms = r -> {
            String t = data.getProperty("explain." + r.tag("FILE_NAME"));
            if (t == null) {
                throw new Refused("2" + r.serviceId, "no page " + r.tag("FILE_NAME"));
            }
            return code("0E8000") + "<e-ML>" + el("DESCRIPTION", t) + el("SKIPNEXT", data.getProperty("explain." + r.tag("FILE_NAME") + ".SKIPNEXT", "")) + "</e-ML>";
        };
        xml.put("E8054", terms);
        xml.put("E8007", terms);
        // E8016 (receiveCommon, read as e-ML/data, 0E8000): activates the user's recharge card
        xml.put("E8016", r -> {
            Map<String, String> u = loggedIn(r);
            String card = data.getProperty("card." + u.get("USER_ID") + ".ID");
            Map<String, String> s = settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>());
            if (card == null || "1".equals(s.get("card.activation"))) {
                throw new Refused("2E8016", "no card to activate");
            }
            s.put("card.activation", "1");
            return code("0E8000") + "<e-ML><data>" + el("ePackageId", card) + el("amount", data.getProperty("card." + u.get("USER_ID") + ".BALANCE", "0"))
                    + el("enableTime", now()) + "</data></e-ML>";
        });
        // E8050 (AfterMvConnector.receiveGetChargingPlanListResult, 0E8000): the user's charging-plan timers in
        // VehicleInfo, one TimerChargeInfo each (seed chargeplan.<loginId>.<SettingId>.<field>)
        xml.put("E8050", r -> {
            StringBuilder sb = new StringBuilder(code("0E8000")).append("<VehicleInfo>");
            plans(loggedIn(r)).forEach((id, f) -> {
                sb.append("<TimerChargeInfo>").append(el("SettingId", id));
                for (String k : new String[]{"SwitchStatus", "SettingType", "StartTime", "StopTime", "SetDayOfTheWeek"}) {
                    sb.append(el(k, f.getOrDefault(k, "")));
                }
                sb.append("</TimerChargeInfo>");
            });
            return sb.append("</VehicleInfo>").toString();
        });
        // E8051 (receiveChargingPlanResult, 0E8000 with AppRequestNo): a new timer, switched on; type 1 with a
        // start time only, 4 with a stop time; days as seven 0/1 digits from Monday; at most 15
        xml.put("E8051", r -> {
            Map<String, Map<String, String>> plans = plans(loggedIn(r));
            if (!r.tag("DayOfTheWeek").matches("[01]{7}") || !r.tag("StartTime").matches("\\d\\d:\\d\\d") || plans.size() >= 15) {
                throw new Refused("2E8051", "no days, no start time or too many plans");
            }
            Map<String, String> f = new ConcurrentHashMap<>();
            f.put("SwitchStatus", "1");
            f.put("SettingType", r.tag("StopTime").isEmpty() ? "1" : "4");
            f.put("StartTime", r.tag("StartTime"));
            f.put("StopTime", r.tag("StopTime"));
            f.put("SetDayOfTheWeek", r.tag("DayOfTheWeek"));
            plans.put(String.valueOf(plans.keySet().stream().mapToInt(Integer::parseInt).max().orElse(0) + 1), f);
            return code("0E8000") + el("AppRequestNo", "P" + orderNo.incrementAndGet());
        });
        // E8052 (receiveChargingPlanResult, 0E8000): a timer changed (switch, times, days)
        xml.put("E8052", r -> {
            Map<String, String> f = plans(loggedIn(r)).get(r.tag("SettingId"));
            if (f == null || !r.tag("SwitchStatus").matches("[01]")) {
                throw new Refused("2E8052", "no such plan");
            }
            for (String k : new String[]{"SwitchStatus", "SettingType", "StartTime", "StopTime", "SetDayOfTheWeek"}) {
                f.put(k, r.tag(k));
            }
            return code("0E8000") + el("AppRequestNo", "P" + orderNo.incrementAndGet());
        });
        // E8053 (receiveChargingPlanResult, 0E8000): a timer deleted
        xml.put("E8053", r -> {
            if (plans(loggedIn(r)).remove(r.tag("SettingId")) == null) {
                throw new Refused("2E8053", "no such plan");
            }
            return code("0E8000") + el("AppRequestNo", "P" + orderNo.incrementAndGet());
        });
        // E8026 (ChargingPileConnector.receiveCommon, read as e-ML CarInfo, 0E8000 with ReturnCode 000000): the car's
        // next charging time (chargeType 1 start / 2 end, hour, minute, week 1-7), kept per user; the car
        // reports it set (RemoteControlResult Status 0, Result 0)
        xml.put("E8026", r -> {
            Map<String, String> u = loggedIn(r);
            String hour = r.tag("hour");
            String minute = r.tag("minute");
            if (!hour.matches("[01]\\d|2[0-3]") || !minute.matches("[0-5]\\d") || !r.tag("week").matches("[1-7]")
                    || !r.tag("chargeType").matches("[12]")) {
                throw new Refused("2E8026", "no time or day");
            }
            Map<String, String> st = settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>());
            st.put("chargeTime.type", r.tag("chargeType"));
            st.put("chargeTime.time", hour + ":" + minute);
            st.put("chargeTime.week", r.tag("week"));
            return code("0E8000") + "<e-ML>" + el("ReturnCode", "000000") + el("AppRequestNo", "C" + orderNo.incrementAndGet())
                    + "<RemoteControlResult>" + el("Status", "0") + el("Result", "0") + "</RemoteControlResult></e-ML>";
        });
        // E8048 (ChargingPileConnector.receiveCommon, read as e-ML CarInfo, 0E8000): the charge state of the user's
        // current car, an EV (ISEVCAR 1), with the next charging time the user set (E8026) or the car's
        xml.put("E8048", r -> {
            Map<String, String> u = loggedIn(r);
            return code("0E8000") + "<e-ML>" + chargeState(u, evCar(u, "2E8048")) + "</e-ML>";
        });
        // E8049 (receiveCommon, read as e-ML CarInfo, 0E8000 with ReturnCode 000000): with CHARGE/IMMEDIATELYCHARGE 1 the
        // car starts charging, on a public pile (PILE 0) the charge that pile runs (E8009, STARTCHARGESEQ), else at its
        // home pile once plugged in (RemoteControlResult Result 1 when it is not); without it (REFRESH) the charge state
        xml.put("E8049", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> car = evCar(u, "2E8049");
            String result = "0";
            if ("1".equals(r.tag("IMMEDIATELYCHARGE"))) {
                if ("0".equals(r.tag("PILE")) && !r.tag("STARTCHARGESEQ").equals(car.get("CHARGE_SEQ"))) {
                    throw new Refused("2E8049", "no public charge " + r.tag("STARTCHARGESEQ"));
                } else if (!"0".equals(r.tag("PILE")) && "0".equals(car.getOrDefault("CONNECTOR_STATUS", "0"))) {
                    result = "1";
                } else if (!car.containsKey("CHARGE_SEQ")) {
                    startCharge(car, "1", "H" + orderNo.incrementAndGet(), null);
                }
            }
            return code("0E8000") + "<e-ML>" + el("ReturnCode", "000000") + el("AppRequestNo", "C" + orderNo.incrementAndGet())
                    + "<RemoteControlResult>" + el("Status", "0") + el("Result", result) + "</RemoteControlResult>" + chargeState(u, car) + "</e-ML>";
        });
        // E8034 (receiveCommon, 0E8000): stops the charge STARTCHARGESEQ of the user's car; its pile then reports it
        // ended (E8042 4), and it is to be paid (E8036)
        xml.put("E8034", r -> {
            Map<String, String> car = evCar(loggedIn(r), "2E8034");
            String seq = r.tag("STARTCHARGESEQ");
            if (seq.isEmpty() || !seq.equals(car.get("CHARGE_SEQ"))) {
                throw new Refused("2E8034", "no charge " + seq);
            }
            ended.put(seq, String.valueOf(charging.remove(seq)));
            car.keySet().removeAll(java.util.List.of("CHARGE_PILE", "CHARGE_SEQ", "CHARGE_START"));
            return code("0E8000");
        });
        // E8032 (read as e-ML data, 0E8000): charging at the user's bound home piles (E8017): with one pile the charge starts
        // there (startChargeSeq), with more the piles to choose from (ExclusiveChargingStatus 2, wallboxes; then E8009 QRCODE)
        xml.put("E8032", r -> {
            Map<String, String> u = loggedIn(r);
            Map<String, String> car = evCar(u, "2E8032");
            Map<String, String> piles = new TreeMap<>();
            settings.getOrDefault(u.get("USER_ID"), Map.of()).forEach((k, v) -> {
                if (k.startsWith("pile.")) {
                    piles.put(k.substring(5), v);
                }
            });
            if (piles.isEmpty() || car.containsKey("CHARGE_SEQ")) {
                throw new Refused("2E8032", "no pile bound or a charge runs");
            }
            StringBuilder sb = new StringBuilder(code("0E8000")).append("<e-ML><data>");
            if (piles.size() == 1) {
                String pile = piles.keySet().iterator().next();
                return sb.append(el("ExclusiveChargingStatus", "1")).append(el("startChargeSeq", startCharge(car, "1", "SEQ" + pile + orderNo.incrementAndGet(), pile)))
                        .append("</data></e-ML>").toString();
            }
            sb.append(el("ExclusiveChargingStatus", "2"));
            piles.forEach((id, name) -> sb.append("<wallboxes>").append(el("connectorId", id)).append(el("aliasName", name)).append(el("pileBrand", "")).append("</wallboxes>"));
            return sb.append("</data></e-ML>").toString();
        });
        // E8010 (receiveCommon, answer unread): the user asks not to be reminded to bind a pile again (E8048 EXPLAIN)
        xml.put("E8010", r -> {
            settings.computeIfAbsent(loggedIn(r).get("USER_ID"), k -> new ConcurrentHashMap<>()).put("bindTip.off", "1");
            return code("0E8000");
        });
        // E8008 (receiveCommon, 0E8000): the charging services are open to a user whose current car is an EV
        xml.put("E8008", r -> {
            evCar(loggedIn(r), "2E8008");
            return code("0E8000");
        });
        // E8030 (ChargingStationAppraiseActivity, 0E8000, one DETAIL each): the ratings users gave charges at STATIONID
        // (E8013), newest first
        xml.put("E8030", r -> {
            loggedIn(r);
            Map<String, String> rows = new TreeMap<>(java.util.Comparator.reverseOrder());
            settings.values().forEach(s -> s.forEach((k, v) -> {
                if (k.startsWith("appraise.") && k.endsWith(".STATIONID") && v.equals(r.tag("STATIONID"))) {
                    String p = k.substring(0, k.length() - "STATIONID".length());
                    StringBuilder d = new StringBuilder("<DETAIL>");
                    for (String f : new String[]{"COMENT_DATE", "SCORE", "COMMENT", "TAG_CODE"}) {
                        d.append(el(f, s.get(p + f)));
                    }
                    rows.put(s.get(p + "COMENT_DATE") + k, d.append("</DETAIL>").toString());
                }
            }));
            return code("0E8000") + String.join("", rows.values());
        });
        // E8036 (ChargingPileConnector.receiveCommon, read as e-ML GetPayTokenBean, 0E8000): the payment page of a
        // charge (STARTCHARGESEQ) and a token for it; the page is this server's stand-in page, which takes no payment
        xml.put("E8036", r -> {
            Map<String, String> u = loggedIn(r);
            String seq = r.tag("STARTCHARGESEQ");
            if (seq.isEmpty()) {
                throw new Refused("2E8036", "no charge");
            }
            String token = UUID.randomUUID().toString();
            settings.computeIfAbsent(u.get("USER_ID"), k -> new ConcurrentHashMap<>()).put("payToken." + seq, token);
            return code("0E8000") + "<e-ML>" + el("payment_url", base(r) + "/web/pay/" + seq) + "<data>" + el("payToken", token) + "</data></e-ML>";
        });
        // E8055 (ChargingPileConnector.receiveChargingStationMap, RESULT CODE 0E8000, read as e-ML data/stationInfos and
        // PositionInfo, GETREMOTECONTROLINFO LAT/LON): the stations within 50 km of the map centre (CENTERLAT/CENTERLNG,
        // else the car's position car.VIN.POSITION_LAT/LON) that pass the filter, with the car's position and range
        xml.put("E8055", r -> {
            Map<String, String> car = currentCar(r, "2E8055");
            double lat = r.tag("CENTERLAT").isEmpty() ? dmsDegrees(car.getOrDefault("POSITION_LAT", "+0.0.0")) : Double.parseDouble(r.tag("CENTERLAT"));
            double lon = r.tag("CENTERLNG").isEmpty() ? dmsDegrees(car.getOrDefault("POSITION_LON", "+0.0.0")) : Double.parseDouble(r.tag("CENTERLNG"));
            StringBuilder sb = new StringBuilder();
            for (String id : stations(r)) {
                if (metres(lat, lon, stationDeg(id, "stationLat"), stationDeg(id, "stationLng")) <= 50000) {
                    sb.append(station(id, false));
                }
            }
            return code("0E8000") + "<RESULT>" + el("CODE", "0E8000") + "</RESULT><GETREMOTECONTROLINFO>" + code("0E8000")
                    + el("LAT", car.get("POSITION_LAT")) + el("LON", car.get("POSITION_LON")) + "</GETREMOTECONTROLINFO><e-ML><data>" + sb
                    + "</data><PositionInfo>" + el("evTravelableDistance", car.getOrDefault("EV_RANGE", "0")) + "</PositionInfo></e-ML>";
        });
        // E8027 (receiveCommon, 0E8000, e-ML data/stationInfos): the stations that pass the filter within 5 km of the
        // straight way from ORIGINLAT/LNG to DESTINATIONLAT/LNG
        xml.put("E8027", r -> {
            loggedIn(r);
            double[] o = {Double.parseDouble(r.tag("ORIGINLAT")), Double.parseDouble(r.tag("ORIGINLNG"))};
            double[] d = {Double.parseDouble(r.tag("DESTINATIONLAT")), Double.parseDouble(r.tag("DESTINATIONLNG"))};
            StringBuilder sb = new StringBuilder();
            for (String id : stations(r)) {
                for (int i = 0; i <= 50; i++) {
                    if (metres(o[0] + (d[0] - o[0]) * i / 50, o[1] + (d[1] - o[1]) * i / 50, stationDeg(id, "stationLat"), stationDeg(id, "stationLng")) <= 5000) {
                        sb.append(station(id, false));
                        break;
                    }
                }
            }
            return code("0E8000") + "<e-ML><data>" + sb + "</data></e-ML>";
        });
        // E8031 (receiveCommon, 0E8000, e-ML data/aggregationList): the stations per city, at the mean of their positions
        xml.put("E8031", r -> {
            loggedIn(r);
            Map<String, java.util.List<String>> cities = new TreeMap<>();
            for (String id : numbered("station.")) {
                cities.computeIfAbsent(data.getProperty("station." + id + ".city", ""), k -> new java.util.ArrayList<>()).add(id);
            }
            StringBuilder sb = new StringBuilder(code("0E8000")).append("<e-ML><data>");
            cities.forEach((city, ids) -> sb.append("<aggregationList>").append(el("cityName", city))
                    .append(el("latitude", String.valueOf(ids.stream().mapToDouble(i -> stationDeg(i, "stationLat")).average().orElse(0))))
                    .append(el("longitude", String.valueOf(ids.stream().mapToDouble(i -> stationDeg(i, "stationLng")).average().orElse(0))))
                    .append(el("stationCount", String.valueOf(ids.size()))).append("</aggregationList>"));
            return sb.append("</data></e-ML>").toString();
        });
        // E8038 (receiveCommon, 0E8000, e-ML Table): the operators of the stations, for the filter
        xml.put("E8038", r -> {
            loggedIn(r);
            Map<String, String> ops = new TreeMap<>();
            for (String id : numbered("station.")) {
                ops.put(data.getProperty("station." + id + ".operatorId"), data.getProperty("station." + id + ".cpoName"));
            }
            StringBuilder sb = new StringBuilder(code("0E8000")).append("<e-ML>");
            ops.forEach((id, name) -> sb.append("<Table>").append(el("operatorId", id)).append(el("operatorName", name)).append("</Table>"));
            return sb.append("</e-ML>").toString();
        });
        // E8011 (receiveCommon, 0E8000, e-ML data/stationInfos with equipmentInfos/connectorInfos): a station (stationIds)
        xml.put("E8011", r -> {
            loggedIn(r);
            String id = r.tag("stationIds");
            if (!data.containsKey("station." + id + ".stationName")) {
                throw new Refused("2E8011", "no station " + id);
            }
            return code("0E8000") + "<e-ML><data>" + station(id, true) + "</data></e-ML>";
        });
        // E8012 (receiveCommon, 0E8000, e-ML data/stationInfos with the pile's connector): the pile of a scanned QR
        // code, which names its connector id (QRCODE, in CDATA)
        xml.put("E8012", r -> {
            loggedIn(r);
            String qr = r.tag("QRCODE").replace("<![CDATA[", "").replace("]]>", "");
            for (String c : numbered("connector.")) {
                if (qr.contains(c)) {
                    return code("0E8000") + "<e-ML><data>" + station(data.getProperty("connector." + c + ".STATION"), java.util.List.of(c)) + "</data></e-ML>";
                }
            }
            throw new Refused("2E8012", "not a pile code: " + qr);
        });
        // E8009 (receiveCommon, 0E8000, e-ML data/startChargeSeq): starts a public charge on a free connector (CONNECTORID)
        // of its operator (CPOID), charging the user's car if it is an EV; a user with an unpaid charge (seed
        // unpaid.<loginId>) gets 0E8921
        xml.put("E8009", r -> {
            Map<String, String> u = loggedIn(r);
            String c = r.tag("CONNECTORID");
            // a home pile of the user's chosen from E8032's list comes as QRCODE
            if (c.isEmpty() && settings.getOrDefault(u.get("USER_ID"), Map.of()).containsKey("pile." + r.tag("QRCODE"))) {
                String seq = startCharge(evCar(u, "2E8009"), "1", "SEQ" + r.tag("QRCODE") + orderNo.incrementAndGet(), r.tag("QRCODE"));
                return code("0E8000") + "<e-ML><data>" + el("startChargeSeq", seq) + "</data></e-ML>";
            }
            String station = data.getProperty("connector." + c + ".STATION", "");
            if (data.containsKey("unpaid." + u.get("USER_ID"))) {
                throw new Refused("0E8921", "an unpaid charge");
            }
            if (!r.tag("CPOID").equals(data.getProperty("station." + station + ".operatorId")) || !"1".equals(data.getProperty("connector." + c + ".STATUS"))
                    || charging.containsValue(c)) {
                throw new Refused("2E8009", "connector " + c + " can't start");
            }
            String seq = startCharge(cars.getOrDefault(u.getOrDefault("VIN", ""), new java.util.HashMap<>()), "0", "SEQ" + c + orderNo.incrementAndGet(), c);
            return code("0E8000") + "<e-ML><data>" + el("startChargeSeq", seq) + "</data></e-ML>";
        });
        // E8042 (receiveCommon, 0E8000, e-ML pile_time and data/startChargeSeqStat): a started charge is charging (2),
        // a stopped one ended (4)
        xml.put("E8042", r -> {
            loggedIn(r);
            String seq = r.tag("STARTCHARGESEQ");
            if (!charging.containsKey(seq) && !ended.containsKey(seq)) {
                throw new Refused("2E8042", "no charge " + seq);
            }
            return code("0E8000") + "<e-ML>" + el("pile_time", "10") + "<data>" + el("startChargeSeqStat", charging.containsKey(seq) ? "2" : "4") + "</data></e-ML>";
        });
        // E8047 (receiveCommon, 0E8000, e-ML startChargeSeq): the user's unpaid charge
        xml.put("E8047", r -> {
            String seq = data.getProperty("unpaid." + loggedIn(r).get("USER_ID"));
            if (seq == null) {
                throw new Refused("2E8047", "nothing unpaid");
            }
            return code("0E8000") + "<e-ML>" + el("startChargeSeq", seq) + "</e-ML>";
        });
        // E8015 (receiveCommon, 0E8000, ReturnCode 000000): the energy use of the user's car per day
        // (seed efficiency.<VIN>.<yyyy-MM-dd>, kWh/100km) in the months up to TARGETYEAR/TARGETMONTH, with month averages
        xml.put("E8015", r -> {
            Map<String, java.util.TreeMap<String, String>> months = efficiency(currentCar(r, "2E8015").get("VIN"), r);
            StringBuilder sb = new StringBuilder(code("0E8000")).append("<e-ML>").append(el("ReturnCode", "000000"));
            months.forEach((m, days) -> {
                sb.append("<MonthHistoryList>").append(el("TargetYear", m.substring(0, 4))).append(el("TargetMonth", String.valueOf(Integer.parseInt(m.substring(5)))))
                        .append(el("MonthAverageFuelEfficiency", String.format("%.1f", days.values().stream().mapToDouble(Double::parseDouble).average().orElse(0))));
                days.forEach((d, v) -> sb.append("<DayHistoryList>").append(el("TargetDay", String.valueOf(Integer.parseInt(d)))).append(el("DayAverageFuelEfficiency", v)).append("</DayHistoryList>"));
                sb.append("</MonthHistoryList>");
            });
            return sb.append("<Units>").append(el("Efficiency", "KWh/100Km")).append("</Units></e-ML>").toString();
        });
        // E8045 (0E8000, ReturnCode 000000, e-ML DistributionList): how many cars' averages fall in each 5 kWh/100km
        // range, in the last month with records up to the target, MyselfFlg True in the user's range
        xml.put("E8045", r -> {
            Map<String, Double> all = monthAverages(r);
            Double mine = all.get(currentCar(r, "2E8045").get("VIN"));
            StringBuilder sb = new StringBuilder(code("0E8000")).append("<e-ML>").append(el("ReturnCode", "000000"));
            for (int lo = 0; lo < 30; lo += 5) {
                final int from = lo;
                sb.append("<DistributionList>").append(el("RangeStart", String.valueOf(lo / 5))).append(el("RangeEnd", String.valueOf(lo / 5 + 1)))
                        .append(el("People", String.valueOf(all.values().stream().filter(v -> v >= from && v < from + 5).count())))
                        .append(el("MyselfFlg", mine != null && mine >= lo && mine < lo + 5 ? "True" : "False")).append("</DistributionList>");
            }
            return sb.append("</e-ML>").toString();
        });
        // E8046 (0E8000, ReturnCode 000000, e-ML Personal, RankingList, TopRankingCnt 10): the cars ranked by their
        // average (lowest first) in that month; the user's car as Personal
        xml.put("E8046", r -> {
            String vin = currentCar(r, "2E8046").get("VIN");
            java.util.List<Map.Entry<String, Double>> ranked = new java.util.ArrayList<>(monthAverages(r).entrySet());
            ranked.sort(Map.Entry.comparingByValue());
            StringBuilder sb = new StringBuilder(code("0E8000")).append("<e-ML>").append(el("ReturnCode", "000000")).append(el("TopRankingCnt", "10"));
            for (int i = 0; i < ranked.size(); i++) {
                String row = el("SortRanking", String.valueOf(i + 1)) + el("Vin", ranked.get(i).getKey()) + el("FuelEfficiency", String.format("%.1f", ranked.get(i).getValue()))
                        + el("Mileage", data.getProperty("mileage." + ranked.get(i).getKey(), "0"));
                sb.append(ranked.get(i).getKey().equals(vin) ? "<Personal>" + row + "</Personal>" : "").append(i < 10 ? "<RankingList>" + row + "</RankingList>" : "");
            }
            return sb.append("<Units>").append(el("Efficiency", "KWh/100Km")).append(el("Mileage", "km")).append("</Units></e-ML>").toString();
        });
        // B1055 (BindPileShortMsgCheckModel, VerifcationCodeBean): an SMS code to the pile owner's phone
        xml.put("B1055", r -> {
            String phone = r.tag("MOBILE_PHONE");
            if (phone.isEmpty()) {
                throw new Refused("1B1055", "no phone number");
            }
            newSmsCode(phone);
            return code("0B1000") + "<RESULT>" + el("CODE", "0B1000") + "</RESULT>";
        });
    }

    // ------------------------------------------------------------------ store helpers

    /** Public charges started (E8009): startChargeSeq -> connector */
    final Map<String, String> charging = new ConcurrentHashMap<>();
    /** Charges stopped (E8034): startChargeSeq -> connector */
    final Map<String, String> ended = new ConcurrentHashMap<>();

    /** The user's current car when it is an EV (refused with the code otherwise). */
    private Map<String, String> evCar(Map<String, String> u, String refuse) {
        Map<String, String> car = cars.get(u.getOrDefault("VIN", ""));
        if (car == null || !"1".equals(car.get("ISEVCAR"))) {
            throw new Refused(refuse, "not an EV");
        }
        return car;
    }

    /** A charge seq starts on a pile (a public connector or a home pile, null: the car's own); an EV charges from it (pile 0 public, 1 home). */
    private String startCharge(Map<String, String> car, String pile, String seq, String connector) {
        if (connector != null) {
            charging.put(seq, connector);
        }
        if ("1".equals(car.get("ISEVCAR"))) {
            car.put("CHARGE_PILE", pile);
            car.put("CHARGE_SEQ", seq);
            car.put("CHARGE_START", String.valueOf(System.currentTimeMillis()));
        }
        return seq;
    }

    /**
     * The e-ML charge state of an EV (E8048, E8049): PRIVATE_BUTTON 1 with a bound home pile; EXPLAIN the tip to bind one
     * (seed charge.bindTip, a message code) until the user has one or asked not to be reminded (E8010); its VehicleInfo:
     * plugged in (seed car.VIN.CONNECTOR_STATUS 4), charging (PlugStatus 40) while a charge runs, its pile, charge and
     * the amount so far (the connector's power for the time charged, at the station's price per kWh).
     */
    private String chargeState(Map<String, String> u, Map<String, String> car) {
        Map<String, String> st = settings.getOrDefault(u.get("USER_ID"), Map.of());
        boolean piles = st.keySet().stream().anyMatch(k -> k.startsWith("pile."));
        String type = st.getOrDefault("chargeTime.type", car.getOrDefault("CHARGE_TYPE", "1"));
        String time = st.getOrDefault("chargeTime.time", car.getOrDefault("CHARGE_TIME", ""));
        String plugged = car.getOrDefault("CONNECTOR_STATUS", "0");
        String tip = piles || st.containsKey("bindTip.off") ? "" : data.getProperty("charge.bindTip", "");
        String c = charging.getOrDefault(car.getOrDefault("CHARGE_SEQ", ""), "");
        double kwh = Double.parseDouble(data.getProperty("connector." + c + ".POWER", "0"))
                * (System.currentTimeMillis() - Long.parseLong(car.getOrDefault("CHARGE_START", "0"))) / 3_600_000.0;
        String price = data.getProperty("station." + data.getProperty("connector." + c + ".STATION") + ".price", "0");
        return el("PRIVATE_BUTTON", piles ? "1" : "0") + (tip.isEmpty() ? "" : el("EXPLAIN", tip)) + "<VehicleInfo>" + el("V_AcquisitionDatetime", now())
                + "<ChargeInfo>" + el("PlugStatus", car.containsKey("CHARGE_SEQ") ? "40" : "0") + el("Charge_ConnectorStatus", "0".equals(plugged) ? "0" : "1")
                + el("ConnectorStatus", plugged) + el("ChargeRemainingAmount", car.getOrDefault("BATTERY", "0")) + el("Battery_level", car.getOrDefault("BATTERY", "0"))
                + el("EvTravelableDistance", car.getOrDefault("EV_RANGE", "0")) + el("ChargeType", type)
                + el("1".equals(type) ? "ChargeStartTime" : "ChargeEndTime", time)
                + el("ChargeWeek", st.getOrDefault("chargeTime.week", car.getOrDefault("CHARGE_WEEK", "")))
                + "<Data>" + el("Pile", car.getOrDefault("CHARGE_PILE", "1")) + el("StartChargeSeq", car.getOrDefault("CHARGE_SEQ", ""))
                + el("TotalMoney", String.format("%.2f", kwh * Double.parseDouble(price))) + "</Data></ChargeInfo></VehicleInfo>";
    }

    /** A car's seeded days (efficiency.<VIN>.<yyyy-MM-dd>) per month yyyy-MM, day dd, up to TARGETYEAR/TARGETMONTH. */
    private Map<String, java.util.TreeMap<String, String>> efficiency(String vin, Req r) {
        String target = String.format("%s-%02d", r.tag("TARGETYEAR"), Integer.parseInt(r.tag("TARGETMONTH")));
        Map<String, java.util.TreeMap<String, String>> months = new TreeMap<>();
        String p = "efficiency." + vin + ".";
        for (String k : data.stringPropertyNames()) {
            if (k.startsWith(p) && k.substring(p.length(), p.length() + 7).compareTo(target) <= 0) {
                months.computeIfAbsent(k.substring(p.length(), p.length() + 7), m -> new java.util.TreeMap<>()).put(k.substring(p.length() + 8), data.getProperty(k));
            }
        }
        return months;
    }

    /** Every car's average in the last month with records up to the target month. */
    private Map<String, Double> monthAverages(Req r) {
        java.util.Set<String> vins = new java.util.TreeSet<>();
        for (String k : data.stringPropertyNames()) {
            if (k.startsWith("efficiency.")) {
                vins.add(k.split("\\.")[1]);
            }
        }
        Map<String, Map<String, java.util.TreeMap<String, String>>> all = new TreeMap<>();
        String last = "";
        for (String v : vins) {
            all.put(v, efficiency(v, r));
            for (String m : all.get(v).keySet()) {
                last = m.compareTo(last) > 0 ? m : last;
            }
        }
        Map<String, Double> avg = new TreeMap<>();
        for (String v : vins) {
            java.util.TreeMap<String, String> days = all.get(v).get(last);
            if (days != null) {
                avg.put(v, days.values().stream().mapToDouble(Double::parseDouble).average().orElse(0));
            }
        }
        return avg;
    }

    /** The seeded stations (station.<ID>.*) that pass the map filter of the request (AC, DC, FREEPARKING, ELCPAY, OPERATORIDS). */
    private java.util.List<String> stations(Req r) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String id : numbered("station.")) {
            String p = "station." + id + ".";
            if ("1".equals(r.tag("AC")) && connectors(id, false).isEmpty() || "1".equals(r.tag("DC")) && connectors(id, true).isEmpty()
                    || "1".equals(r.tag("FREEPARKING")) && !"1".equals(data.getProperty(p + "freeParking"))
                    || !r.tag("ELCPAY").isEmpty() && !r.tag("ELCPAY").equals(data.getProperty(p + "elcPay"))
                    || !r.tag("OPERATORIDS").isEmpty() && !java.util.Arrays.asList(r.tag("OPERATORIDS").split(",")).contains(data.getProperty(p + "operatorId"))) {
                continue;
            }
            ids.add(id);
        }
        return ids;
    }

    private double stationDeg(String id, String field) {
        return Double.parseDouble(data.getProperty("station." + id + "." + field));
    }

    /** The connectors (connector.<ID>.STATION) of a station, DC (TYPE 4) or AC. */
    private java.util.List<String> connectors(String station, boolean dc) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String c : numbered("connector.")) {
            if (station.equals(data.getProperty("connector." + c + ".STATION")) && dc == "4".equals(data.getProperty("connector." + c + ".TYPE"))) {
                ids.add(c);
            }
        }
        return ids;
    }

    /** A stationInfos element; with piles, one equipmentInfos per connector (all the station's, or the one given). */
    private String station(String id, boolean piles) {
        return station(id, piles ? null : java.util.List.of());
    }

    private String station(String id, java.util.List<String> only) {
        StringBuilder sb = new StringBuilder("<stationInfos>").append(el("stationId", id));
        for (String f : new String[]{"stationName", "address", "stationLat", "stationLng", "operatorId", "cpoName", "scanAndCharge", "isValidate"}) {
            sb.append(el(f, data.getProperty("station." + id + "." + f, "")));
        }
        sb.append(el("dcTotal", String.valueOf(connectors(id, true).size()))).append(el("acTotal", String.valueOf(connectors(id, false).size())));
        java.util.List<String> all = new java.util.ArrayList<>(connectors(id, true));
        all.addAll(connectors(id, false));
        for (String c : only != null ? only : all) {
            String p = "connector." + c + ".";
            sb.append("<equipmentInfos><connectorInfos>").append(el("connectorID", c)).append(el("connectorName", data.getProperty(p + "NAME")))
                    .append(el("connectorType", data.getProperty(p + "TYPE"))).append(el("nationalStandard", data.getProperty(p + "STANDARD")))
                    .append(el("status", charging.containsValue(c) ? "3" : data.getProperty(p + "STATUS"))).append(el("power", data.getProperty(p + "POWER")))
                    .append("</connectorInfos></equipmentInfos>");
        }
        return sb.append("</stationInfos>").toString();
    }

    /** login ID -> SettingId -> field of the charging-plan timers (from the seed on first use) */
    final Map<String, java.util.NavigableMap<String, Map<String, String>>> chargingPlans = new ConcurrentHashMap<>();

    private Map<String, Map<String, String>> plans(Map<String, String> u) {
        return chargingPlans.computeIfAbsent(u.get("USER_ID"), id -> {
            java.util.NavigableMap<String, Map<String, String>> m = new java.util.concurrent.ConcurrentSkipListMap<>();
            String p = "chargeplan." + id + ".";
            for (String k : data.stringPropertyNames()) {
                if (k.startsWith(p)) {
                    String[] parts = k.substring(p.length()).split("\\.", 2);
                    m.computeIfAbsent(parts[0], x -> new ConcurrentHashMap<>()).put(parts[1], data.getProperty(k));
                }
            }
            return m;
        });
    }

    /** A field of a user's charging-plan timer (for tests), or null. */
    public String chargingPlan(String loginId, String settingId, String field) {
        Map<String, String> f = chargingPlans.getOrDefault(loginId, new java.util.TreeMap<>()).get(settingId);
        return f == null ? null : f.get(field);
    }

    /** A new random six-digit SMS code for the phone, kept until it is used. */
    String newSmsCode(String phone) {
        String c = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, c);
        if (Boolean.getBoolean("backend.verbose")) {
            System.out.println("[backend] SMS to " + phone + ": " + c);
        }
        return c;
    }

    /** A stored value of the user (e.g. PUSH_TOKEN), or null. */
    /** A field of a user's notice (for tests), or null once the notice is deleted. */
    public String noticeValue(String loginId, String noticeId, String field) {
        Map<String, String> n = notices.getOrDefault(loginId, new java.util.TreeMap<>()).get(noticeId);
        return n == null ? null : n.get(field);
    }

    public String userValue(String id, String key) {
        Map<String, String> u = users.get(id);
        return u == null ? null : u.get(key);
    }

    /** The SMS code last sent to the phone by this server, or null (what the user reads on the phone). */
    public String sentSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The SMS code last sent to the phone by the server started last in this JVM, or null. */
    public static String smsCode(String phone) {
        BackendServer b = current;
        return b == null ? null : b.sentSmsCode(phone);
    }

    private String infoId(Map<String, String> u) {
        for (Map.Entry<String, String> e : infoIds.entrySet()) {
            if (e.getValue().equals(u.get("USER_ID"))) {
                return e.getKey();
            }
        }
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        infoIds.put(id, u.get("USER_ID"));
        return id;
    }

    private Map<String, String> userByIdOrCard(String id, String card) {
        if (users.containsKey(id)) {
            return users.get(id);
        }
        for (Map<String, String> u : users.values()) {
            if (!card.isEmpty() && (card.equals(u.get("CARD_ID")) || card.equals(u.get("PHONE_NUMBER")))) {
                return u;
            }
        }
        return null;
    }

    private Map<String, String> userByPhone(String phone) {
        for (Map<String, String> u : users.values()) {
            if (!phone.isEmpty() && phone.equals(u.get("PHONE_NUMBER"))) {
                return u;
            }
        }
        return null;
    }

    /** The ids N of the seed keys prefix.N.something, in order. */
    private java.util.List<String> numbered(String prefix) {
        java.util.TreeSet<String> ids = new java.util.TreeSet<>();
        for (String k : data.stringPropertyNames()) {
            if (k.startsWith(prefix)) {
                String rest = k.substring(prefix.length());
                if (rest.indexOf('.') > 0) {
                    ids.add(rest.substring(0, rest.indexOf('.')));
                }
            }
        }
        return new java.util.ArrayList<>(ids);
    }

    private String banners(String position) {
        StringBuilder sb = new StringBuilder();
        for (String id : numbered("banner." + position + ".")) {
            String key = "banner." + position + "." + id + ".";
            sb.append("<DETAIL>").append(el("PIC_NAME", data.getProperty(key + "pic", ""))).append(el("WEB_URL", data.getProperty(key + "url", "")))
                    .append(el("PIC_TITLE", data.getProperty(key + "title", ""))).append("</DETAIL>");
        }
        return sb.toString();
    }

    /** Messages after ISSUEDATE_NO (the last one the app has), all when it is empty. */
    private String messages(String prefix, Req r) {
        String after = r.tag("ISSUEDATE_NO");
        StringBuilder sb = new StringBuilder();
        int count = 0;
        String last = after;
        for (String id : numbered(prefix)) {
            if (!after.isEmpty() && id.compareTo(after) <= 0) {
                continue;
            }
            count++;
            last = id;
            sb.append("<DETAIL>").append(el("PIC_TITLE", data.getProperty(prefix + id + ".title", "")))
                    .append(el("PIC_NAME", data.getProperty(prefix + id + ".pic", ""))).append(el("WEB_URL", data.getProperty(prefix + id + ".url", ""))).append("</DETAIL>");
        }
        return el("COUNT", String.valueOf(count)) + el("ISSUEDATE_NO", last) + sb;
    }

    private String lamps(String color, String tag) {
        StringBuilder sb = new StringBuilder("<" + tag + ">");
        for (String id : numbered("lamp.")) {
            if (color.equals(data.getProperty("lamp." + id + ".color"))) {
                sb.append("<LAMP>").append(el("LIGHT_CODE", id)).append(el("IMG_URL", data.getProperty("lamp." + id + ".img", "")))
                        .append(el("TITLE", data.getProperty("lamp." + id + ".title", ""))).append("</LAMP>");
            }
        }
        return sb.append("</").append(tag).append(">").toString();
    }

    private static String redCounts(Map<String, String> u) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"MKT_COUNT", "SER_COUNT", "TRA_COUNT", "LIM_COUNT", "TRF_COUNT", "OPS_COUNT", "FAULTWAR_COUNT",
                "MONUPD_COUNT", "BYTX_COUNT", "MYTOL_COUNT", "MYDCWJ_COUNT"}) {
            sb.append(el(k, u.getOrDefault(k, "0")));
        }
        return sb.toString();
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    // ------------------------------------------------------------------ token (GetAccessTokenService)

    /**
     * POST form client_id, client_secret, username, password (AES/CBC of the password with the
     * settings' ENCRYPTION_KEY, Base64), grant_type=password, encryptionIntVec (the IV). Answers
     * {"access_token", "token_type", "expires_in"}; a wrong user or password answers HTTP 401.
     */
    private void handleToken(HttpExchange ex) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String user = null;
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5PADDING");
            c.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(data.getProperty("encryption.key", "").getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(form.getOrDefault("encryptionIntVec", "").getBytes(StandardCharsets.UTF_8)));
            String pass = new String(c.doFinal(Base64.getDecoder().decode(form.getOrDefault("password", ""))), StandardCharsets.UTF_8);
            for (Map<String, String> u : users.values()) {
                String name = form.getOrDefault("username", "");
                if ((name.equals(u.get("USER_NAME")) || name.equals(u.get("USER_ID"))) && pass.equals(u.get("PASSWORD"))
                        && "password".equals(form.get("grant_type"))
                        && form.getOrDefault("client_id", "").equals(data.getProperty("oauth.clientId", form.getOrDefault("client_id", "")))
                        && form.getOrDefault("client_secret", "").equals(data.getProperty("oauth.clientSecret", form.getOrDefault("client_secret", "")))) {
                    user = u.get("USER_ID");
                }
            }
        } catch (Exception e) {
            user = null;
        }
        if (user == null) {
            send(ex, 401, "application/json;charset=UTF-8", "{\"error\":\"invalid_grant\"}", null);
        } else {
            send(ex, 200, "application/json;charset=UTF-8", "{\"access_token\":\"" + jsonEsc(token(user))
                    + "\",\"token_type\":\"bearer\",\"expires_in\":3600}", null);
        }
        log("token", body);
    }

    private static String token(String user) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("token:" + user).getBytes(StandardCharsets.UTF_8));
    }

    private String messageList() {
        return messageList("msg.");
    }

    private String messageList(String prefix) {
        StringBuilder sb = new StringBuilder("<MSG_LIST>");
        new TreeMap<>(data).forEach((k, v) -> {
            String key = (String) k;
            if (key.startsWith(prefix) && !key.equals("msg.version")) {
                String[] pv = ((String) v).split("\\|", 2);
                sb.append("<MSG>").append(el("MSG_ID", key.substring(prefix.length()))).append(el("POPUP_TYPE", pv[0]))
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
            if (!"PASSWORD".equals(k) && !"ID_CARD".equals(k) && !"CUSTODIAN_ID_CARD".equals(k)) {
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
        // 99003 with the sign-up form of a user without a car: a new phone with its SMS code makes the user
        boolean signUp = body.contains("<VERIFICATIONCODE>");
        if (signUp && id != null && !id.isEmpty() && !users.containsKey(id)) {
            signUpNoCar(id, pass, new Req("99003", body, ex, null));
        }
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
                latestPassports.put(id, newPassport);
                // USER_PASSWORD: the app keeps it for the token grant (G1913)
                answer = code("001000") + userElements(u) + el("USER_PASSWORD", u.get("PASSWORD"));
            }
        } else if (passport != null && passports.containsKey(passport)) {
            String user = passports.get(passport);
            newPassport = passport;
            answer = code("001000") + userElements(users.get(user)) + el("USER_PASSWORD", users.get(user).get("PASSWORD"));
        } else {
            answer = code("101002");
        }
        if (signUp && answer.startsWith(code("001000"))) {
            answer = code("0F1000") + answer.substring(code("001000").length());
        }
        send(ex, 200, "text/xml;charset=UTF-8", spml(answer), newPassport);
        log("login", body);
    }

    private boolean isSmsLogin(String id, String pass) {
        String sent = smsCodes.get(id);
        // a code serves one login
        return pass.startsWith("sms") && sent != null && sent.equals(pass.substring(3)) && smsCodes.remove(id, sent);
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
            answer = h != null ? h.apply(r) : code(UNKNOWN_SERVICE) + el("MESSAGE", "no such service " + id);
        } catch (Refused e) {
            answer = code(e.code) + el("MESSAGE", e.getMessage());
        }
        // seed values may name this server as ${base}
        send(ex, 200, "text/xml;charset=UTF-8", spml(answer).replace("${base}", base(r)), null);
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

    /** CODE of an ID without a handler: the generic error text, never a success code. */
    static final String UNKNOWN_SERVICE = "E99999";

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
