// Stand-in for the app's REST backend (the server behind ApiInterface, which can't be had here).
// A JDK com.sun.net.httpserver server on 127.0.0.1 that answers every ApiInterface method on a
// path of its own, named after the method (POST /authenticate, /getAllData, /registerWithMedia,
// ...; the last path segment counts, so a base URL with a folder works too). A POST to any other
// path (the base URL itself, which is where a hidden "" @Url lands) is matched to a method by the
// set of field names it carries. Answers are JSON in the shapes of the app's response classes and
// are computed from the requests against state kept in memory: users (by u_id, device id, social
// id), coin packs, coin balances, help-desk messages, chats, a pool of hosts (the people the
// spin/feed/girl lists show and video calls connect to) and call channels. Uploaded pictures are
// kept and served back by GET under the relative path the answers give (uploads/...).
// getAllData serves a config built from the server's own settings: every URL in it points back at
// this server. Nothing is canned: with no hosts added, lists are empty and a call gets no channel.
// It does not check purchase tokens with any store, send push messages or relay media.
// Settings: port from system property api.port or env API_PORT (0 = any free port); config values
// from api.config.<key> / API_CONFIG_<key>; coin packs from api.coinPacks / API_COIN_PACKS
// ("sku:coins:price,..."); hosts from api.hosts / API_HOSTS ("name:gender[:country],...").
// Run alone: java backend.ApiServer   (prints its URL). Tests: ApiServer.shared() (one per JVM).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import static backend.Wire.obj;

/**
 * Each request enters handle. Non-POST requests are served from the uploaded-file map. A POST is
 * read by Wire and routed to a method name, which route tries in this order: the last path
 * segment, the exact sorted field set, the smallest signature holding every sent field, then the
 * attached file. The request is then recorded and answered by answer while the instance lock is
 * held. The endpoint helpers share the in-memory maps and counters without locking of their own,
 * so they rely on that lock. A RuntimeException becomes a 500 reply with flag false, and an
 * unrouted POST gets 404. reset rebuilds the coin packs before defaultConfig, which reads them
 * into the sku keys.
 */
public final class ApiServer {

    // ---- state kept by the server

    /** A user of the app, or a host (someone the lists show and calls connect to). */
    public static final class User {
        public final String uId;
        public final boolean host;
        public String deviceId = "", googleId = "", facebookId = "", token = UUID.randomUUID().toString();
        public String name = "", email = "", image = "", gender = "", birthday = "", country = "";
        public String fcmId = "", skuPaid = "", lat = "", lng = "", callStatus = "0";
        public int coins, credit, debit;
        // host-only details
        public String video = "", thumb = "", category = "", desc = "";
        public boolean online = true, busy;
        public int likes;
        /** Every device id the user has signed in from (deviceId is the latest). */
        public final Set<String> devices = new HashSet<>();

        User(String uId, boolean host) {
            this.uId = uId;
            this.host = host;
        }

        /** Whole years since the birthday, "" when it can't be read. */
        public String age() {
            for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "d-M-yyyy", "d/M/yyyy", "dd MMM yyyy", "d MMM yyyy"}) {
                try {
                    LocalDate d = LocalDate.parse(birthday.trim(), DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
                    return String.valueOf(Period.between(d, LocalDate.now()).getYears());
                } catch (RuntimeException ignored) {
                }
            }
            return "";
        }
    }

    public static final class CoinPack {
        public final String id, sku, name, price;
        public final int coins;

        CoinPack(String id, String sku, int coins, String price, String name) {
            this.id = id;
            this.sku = sku;
            this.coins = coins;
            this.price = price;
            this.name = name;
        }
    }

    /** A chat line between two users; chatId names the pair. */
    public static final class ChatLine {
        public final String chatId, from, to, text, img;
        public boolean read;

        ChatLine(String chatId, String from, String to, String text, String img) {
            this.chatId = chatId;
            this.from = from;
            this.to = to;
            this.text = text;
            this.img = img;
        }
    }

    /** A video call: the channel, the caller and the host it got. */
    public static final class CallChannel {
        public final String channel, callerId, hostId, token = UUID.randomUUID().toString();
        public boolean active = true;

        CallChannel(String channel, String callerId, String hostId) {
            this.channel = channel;
            this.callerId = callerId;
            this.hostId = hostId;
        }
    }

    /** One request as received, for tests to check what the app sent. */
    public static final class Recorded {
        public final String method, path, fileName;
        public final Map<String, String> fields;

        Recorded(String method, String path, Wire.Req r) {
            this.method = method;
            this.path = path;
            this.fields = r.fields;
            this.fileName = r.fileName;
        }
    }

    /** The server's own settings: the splash config and the values answers are computed with. */
    public final Map<String, String> config = new ConcurrentHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<CoinPack> packs = new ArrayList<>();
    private final Map<String, List<String[]>> help = new LinkedHashMap<>();   // u_id -> {status, msg}
    private final List<ChatLine> chat = new ArrayList<>();
    private final Map<String, CallChannel> calls = new LinkedHashMap<>();
    private final List<String[]> events = new ArrayList<>();                   // {event_name, package}
    private final Set<String> installs = new HashSet<>();
    private final Set<String> usedTokens = new HashSet<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new ArrayList<>();
    private int nextId = 1001, nextChannel = 1, nextUpload = 1, spins, videos;

    private final HttpServer http;
    private static ApiServer shared;

    private ApiServer(HttpServer http) {
        this.http = http;
    }

    // ---- life cycle

    static String setting(String property, String env, String fallback) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) v = System.getenv(env);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ApiServer s = new ApiServer(http);
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts it, so a
            // forgotten server never keeps a test JVM alive.
            Thread starter = new Thread(http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            s.reset();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** One server per JVM (the app's Retrofit instances keep their first base URL), started on first use. */
    public static synchronized ApiServer shared() {
        if (shared == null) shared = start(Integer.parseInt(setting("api.port", "API_PORT", "0")));
        return shared;
    }

    public void stop() {
        http.stop(0);
        synchronized (ApiServer.class) {
            if (shared == this) shared = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Full URL of a path on this server, e.g. url("/authenticate"). */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + (path.startsWith("/") ? path : "/" + path);
    }

    /** Forgets all users, hosts, messages, calls and requests; config, packs and hosts back to the settings. */
    public synchronized void reset() {
        users.clear();
        packs.clear();
        help.clear();
        chat.clear();
        calls.clear();
        events.clear();
        installs.clear();
        usedTokens.clear();
        files.clear();
        requests.clear();
        nextId = 1001;
        nextChannel = 1;
        spins = 0;
        videos = 0;
        String packSetting = setting("api.coinPacks", "API_COIN_PACKS",
                "coins_100:100:0.99,coins_550:550:4.99,coins_1200:1200:9.99,coins_2500:2500:19.99");
        for (String p : packSetting.split(",")) {
            String[] a = p.trim().split(":");
            if (a.length >= 3) addCoinPack(a[0], Integer.parseInt(a[1]), a[2]);
        }
        for (String h : setting("api.hosts", "API_HOSTS", "").split(",")) {
            String[] a = h.trim().split(":");
            if (a.length >= 2) addHost(a[0], a[1]).country = a.length > 2 ? a[2] : "";
        }
        config.clear();
        defaultConfig();
    }

    /** Config defaults derived from this server's own URL, then api.config.* / API_CONFIG_* overrides. */
    private void defaultConfig() {
        String base = url("/");
        String[][] endpoints = {
                {"authentication", "authenticate"}, {"register", "registerWithMedia"}, {"register_alt", "registerUser"},
                {"purchase", "purchaseCoin"}, {"purchase_alt", "purchaseCoin"}, {"DeductCoin", "deductCoin"},
                {"GetBuyCoin", "getBuyCoin"}, {"StartVideoCall", "startVideoCall"}, {"ChatAnswer", "sendChatAnswer"},
                {"ChatList", "getChatList"}, {"ChatingList", "getChatList"}, {"JoinCall", "joinCall"},
                {"JoinRendomCall", "joinRandomCall"}, {"DisconnectCall", "disconnectCall"}, {"DeleteRoom", "disconnectCall"},
                {"GenerateRoom", "requestVideoCallFull"}, {"GetRendomCall", "getRandomCall"}, {"ProfileUpdate", "updateProfile"},
                {"GetData", "getHome"}, {"UpdateLocation", "getHome"}, {"getvideo", "getVideoStatus"},
                {"Install", "checkPackage"}, {"AddPageEvent", "logEvent"},
                {"UserTimeSpend", "logUser"}, {"AddFeedback", "sendMessage"}};
        for (String[] e : endpoints) config.put(e[0], url("/" + e[1]));
        for (String k : new String[]{"url", "server_url", "data_url", "event_url"}) config.put(k, base);
        config.put("server_ip", "127.0.0.1");
        config.put("policy", url("/policy"));
        config.put("terms", url("/terms"));
        config.put("demo_video", url("/media/demo_video.mp4"));
        config.put("testr_video", url("/media/demo_video.mp4"));
        config.put("r_video", url("/media/demo_video.mp4"));
        config.put("demo_video_thumb", url("/media/demo_video.jpg"));
        for (String k : new String[]{"app_rtc_url", "IceServer", "IceServer_url", "IceServer_udp_stun", "IceServer_udp_turn",
                "IceServer_tcp_turn", "IceServer_user_name", "IceServer_password", "remote_name", "message", "lic_key",
                "private_key", "secondary_key", "google_api_key_geo", "gcm_sender_id", "female_sku"}) {
            config.put(k, "");
        }
        for (String k : new String[]{"banner", "full", "native", "open_app", "max_banner", "max_mrec", "max_full",
                "fb_banner", "fb_native_banner", "fb_full", "fb_native", "testbanner", "testfull", "testnative",
                "testapp_id", "app_id", "agora_app_id", "agora_app_id_alt", "video_app_id", "event_app_id"}) {
            config.put(k, "local-" + k.replace('_', '-'));
        }
        for (int i = 1; i <= 6; i++) config.put("sku_" + i, i <= packs.size() ? packs.get(i - 1).sku : "");
        String firstSku = packs.isEmpty() ? "" : packs.get(0).sku;
        config.put("sku", firstSku);
        config.put("sku_alt", packs.size() > 1 ? packs.get(1).sku : firstSku);
        config.put("one_time_sku", firstSku);
        config.put("demo_sku", firstSku);
        config.put("one_time_coin", packs.isEmpty() ? "0" : String.valueOf(packs.get(0).coins));
        config.put("one_time_dis", "0");
        config.put("tax_percent", "0");
        config.put("fb_full_value", "0");
        config.put("coin", "0");                 // coins a new user starts with
        config.put("ad_type", "admob");
        config.put("ad_policy", "1");
        config.put("paid_menu_ads", "0");
        config.put("cat_1", "admob");             // the ad networks in order
        config.put("cat_2", "admob");
        config.put("DeductCoinFlag", "1");
        config.put("free_video_call_status", "1");
        config.put("sec", "5");
        config.put("flag", "true");
        // call prices in coins (getHome shows them; startVideoCall/deductCoin charge them)
        config.put("all_call", "60");
        config.put("male_call", "40");
        config.put("female_call", "80");
        config.put("rendom_girl_call", "20");
        for (String k : new ArrayList<>(config.keySet())) {
            String v = setting("api.config." + k, "API_CONFIG_" + k, null);
            if (v != null) config.put(k, v);
        }
        for (String p : System.getProperties().stringPropertyNames()) {
            if (p.startsWith("api.config.")) config.put(p.substring(11), System.getProperty(p));
        }
    }

    // ---- test hooks

    public synchronized User addHost(String name, String gender) {
        User h = new User(String.valueOf(nextId++), true);
        h.name = name;
        h.gender = gender;
        users.put(h.uId, h);
        return h;
    }

    /** A registered user with this device id (as registerWithMedia would leave it). */
    public synchronized User addUser(String deviceId, String name) {
        User u = new User(String.valueOf(nextId++), false);
        u.devices.add(u.deviceId = deviceId);
        u.name = name;
        u.coins = intOf(config.get("coin"));
        users.put(u.uId, u);
        return u;
    }

    /** A user or host by u_id, device id, Google id or Facebook id; null if none. */
    public synchronized User user(String id) {
        User u = users.get(id);
        if (u != null || id == null || id.isEmpty()) return u;
        for (User x : users.values()) {
            if (x.devices.contains(id) || id.equals(x.googleId) || id.equals(x.facebookId)) return x;
        }
        return null;
    }

    public synchronized List<User> hosts() {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (u.host) out.add(u);
        return out;
    }

    public synchronized CoinPack addCoinPack(String sku, int coins, String price) {
        CoinPack p = new CoinPack(String.valueOf(packs.size() + 1), sku, coins, price, coins + " Coins");
        packs.add(p);
        return p;
    }

    public synchronized List<CoinPack> coinPacks() {
        return new ArrayList<>(packs);
    }

    /** The help desk answers a user: shown by getHelpList as a reply (status "1"). */
    public synchronized void addHelpReply(String uId, String text) {
        help.computeIfAbsent(uId, k -> new ArrayList<>()).add(new String[]{"1", text});
    }

    public synchronized List<String[]> helpMessages(String uId) {
        return new ArrayList<>(help.getOrDefault(uId, List.of()));
    }

    public synchronized List<CallChannel> calls() {
        return new ArrayList<>(calls.values());
    }

    /** Ends a call as disconnectCall would, freeing its host. */
    public synchronized boolean endCall(String channel) {
        CallChannel c = calls.get(channel);
        if (c == null || !c.active) return false;
        c.active = false;
        User h = users.get(c.hostId);
        if (h != null) h.busy = false;
        return true;
    }

    /** Bytes served by GET at this path (e.g. "/media/demo_video.mp4"). */
    public void putFile(String path, byte[] bytes) {
        files.put(path.startsWith("/") ? path : "/" + path, bytes);
    }

    public byte[] file(String path) {
        return files.get(path.startsWith("/") ? path : "/" + path);
    }

    /** Requests received for one method (null: all), oldest first. */
    public synchronized List<Recorded> requests(String method) {
        List<Recorded> out = new ArrayList<>();
        for (Recorded r : requests) if (method == null || method.equals(r.method)) out.add(r);
        return out;
    }

    public ApiServer setConfig(String key, String value) {
        config.put(key, value);
        return this;
    }

    // ---- HTTP

    private static final List<String> METHODS = Arrays.asList("checkPackage", "requestVideoCall", "requestVideoCallFull",
            "authenticate", "registerUser", "registerWithMedia", "joinRandomCall", "getRandomGirls", "purchaseCoin",
            "getVideoStatus", "readAllMessages", "joinCall", "refreshCall", "disconnectCall", "sendChatMedia",
            "sendChatAnswer", "getChatList", "getRandomCall", "startVideoCall", "deductCoin", "logEvent", "logUser",
            "updateFcmToken", "getBuyCoin", "updateProfileNoImage", "updateProfile", "getHome", "getHelpList",
            "sendMessage", "fetchSpinner", "getAllData", "requestByUid", "requestByCid");

    /** Field-name sets (sorted) of requests that reach a path of no method; where two methods send the
     *  same set, the one whose caller uses a hidden ("" = base URL) address is chosen. */
    private static final Map<String, String> BY_FIELDS = new LinkedHashMap<>();

    static {
        String[][] sigs = {
                {"", "fetchSpinner"}, {"package_name", "checkPackage"}, {"channel,uid", "requestVideoCall"},
                {"channel,gender,look_gender,p_name,u_id,uid", "requestVideoCallFull"},
                {"device_id,p_name,sku_paid", "authenticate"}, {"device_id,f_code,g_code,p_name", "registerUser"},
                {"bod,device_id,f_code,g_code,gcm_id,gender,name,p_name,sku_paid", "registerWithMedia"},
                {"id,p_name,u_id", "joinRandomCall"}, {"status", "getVideoStatus"}, {"p_name,sku,token,u_id", "purchaseCoin"},
                {"chat_id", "readAllMessages"}, {"g_status,p_name,u_id", "joinCall"}, {"to_u_id,u_id", "refreshCall"},
                {"id_u,p_name,u_id", "disconnectCall"}, {"from_u_id,to_u_id", "sendChatMedia"},
                {"from_u_id,msg,to_u_id", "sendChatAnswer"}, {"u_id", "requestByUid"}, {"p_name", "getRandomCall"},
                {"call_status,g_status,p_name,u_id", "startVideoCall"}, {"p_name,sku,u_id", "deductCoin"},
                {"event_name,package_name", "logEvent"}, {"fcm_id,u_id", "updateFcmToken"}, {"p_name,u_id", "getHelpList"},
                {"bod,name,p_name,u_id", "updateProfileNoImage"}, {"lat,long,p_name,u_id", "getHome"},
                {"msg,p_name,u_id", "sendMessage"}, {"c_id", "requestByCid"}};
        for (String[] s : sigs) BY_FIELDS.put(s[0], s[1]);
    }

    private static String route(String path, Wire.Req r) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        for (String m : METHODS) if (m.equalsIgnoreCase(last)) return m;
        Set<String> sent = new TreeSet<>(r.fields.keySet());
        String m = BY_FIELDS.get(String.join(",", sent));
        if (m == null && !sent.isEmpty()) {                        // Retrofit leaves out null fields
            int best = Integer.MAX_VALUE;
            for (Map.Entry<String, String> e : BY_FIELDS.entrySet()) {
                List<String> sig = Arrays.asList(e.getKey().split(","));
                if (sig.containsAll(sent) && sig.size() < best) {
                    best = sig.size();
                    m = e.getValue();
                }
            }
        }
        if (m == null && r.fileBytes != null) {                     // multipart with a picture
            if (r.fields.containsKey("device_id")) m = "registerWithMedia";
            else if (r.fields.containsKey("from_u_id")) m = "sendChatMedia";
            else if (r.fields.containsKey("u_id")) m = "updateProfile";
        }
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] bytes = files.get(path);
                if (bytes == null) Wire.sendJson(ex, 404, obj("flag", "false", "message", "nothing at " + path));
                else Wire.send(ex, 200, contentType(path), bytes);
                return;
            }
            Wire.Req r = Wire.read(ex);
            String method = route(path, r);
            Object reply;
            synchronized (this) {
                requests.add(new Recorded(method, path, r));
                reply = method == null ? null : answer(method, r);
            }
            if (reply == null) Wire.sendJson(ex, 404, obj("flag", "false", "message", "no endpoint at " + path));
            else Wire.sendJson(ex, 200, reply);
        } catch (RuntimeException e) {
            Wire.sendJson(ex, 500, obj("flag", "false", "message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".json")) return "application/json";
        return p.endsWith(".txt") ? "text/plain; charset=utf-8" : p.contains(".") ? "application/octet-stream" : "text/html; charset=utf-8";
    }

    // ---- endpoints (called with the server's lock held)

    private Object answer(String method, Wire.Req r) {
        switch (method) {
            case "checkPackage": {
                String pkg = r.f("package_name");
                if (pkg.isEmpty()) return flagMsg(false, "package_name missing");
                boolean first = installs.add(pkg);
                return flagMsg(true, first ? "install recorded" : "already installed");
            }
            case "requestVideoCall":
                return videoCall(r.f("uid"), r.f("channel"), "");
            case "requestVideoCallFull":
                return videoCall(r.f("u_id").isEmpty() ? r.f("uid") : r.f("u_id"), r.f("channel"), r.f("look_gender"));
            case "authenticate": {
                User u = byField(r.f("device_id"), "device");
                if (u == null) return flagMsg(false, "device not registered");
                if (!r.f("sku_paid").isEmpty()) u.skuPaid = r.f("sku_paid");
                return obj("data", authData(u), "flag", "true", "message", "welcome back");
            }
            case "registerUser": {
                User u = byField(r.f("g_code"), "google");
                if (u == null) u = byField(r.f("f_code"), "facebook");
                if (u == null && r.f("g_code").isEmpty() && r.f("f_code").isEmpty()) u = byField(r.f("device_id"), "device");
                if (u == null) return flagMsg(false, "account not registered");
                if (!r.f("device_id").isEmpty()) u.devices.add(u.deviceId = r.f("device_id"));
                return obj("data", authData(u), "flag", "true", "message", "welcome back");
            }
            case "registerWithMedia":
                return register(r);
            case "joinRandomCall": {
                String id = r.f("id");
                CallChannel c = calls.get(id);
                if (c == null || !c.active) {
                    User h = users.get(id);
                    c = h != null && h.host && !h.busy ? open(r.f("u_id"), h, "") : open(r.f("u_id"), freeHost("", r.f("u_id")), "");
                }
                return joinReply(c);
            }
            case "joinCall":
                return joinReply(open(r.f("u_id"), freeHost(r.f("g_status"), r.f("u_id")), ""));
            case "getRandomGirls": {
                List<Object> girls = new ArrayList<>();
                for (User h : hosts()) {
                    boolean match = r.f("status").isEmpty() ? "female".equalsIgnoreCase(h.gender) : r.f("status").equals(h.category);
                    if (match) girls.add(obj("p_image", h.image, "name", h.name, "desc", h.desc));
                }
                return obj("flag", String.valueOf(!girls.isEmpty()), "message", girls.size() + " found", "data", girls);
            }
            case "purchaseCoin":
                return purchase(r);
            case "getVideoStatus": {
                List<User> with = new ArrayList<>();
                for (User h : hosts()) {
                    if (!h.video.isEmpty() && (r.f("status").isEmpty() || r.f("status").equals(h.category))) with.add(h);
                }
                if (with.isEmpty()) return obj("data", "", "flag", "false", "message", "no video");
                return obj("data", with.get(videos++ % with.size()).video, "flag", "true", "message", "ok");
            }
            case "readAllMessages": {
                int n = 0;
                for (ChatLine l : chat) if (l.chatId.equals(r.f("chat_id")) && !l.read) { l.read = true; n++; }
                return flagMsg(hasChat(r.f("chat_id")), n + " marked read");
            }
            case "refreshCall": {
                String me = r.f("u_id");
                List<Object> lines = new ArrayList<>();
                for (ChatLine l : chat) {
                    if (!l.chatId.equals(chatId(me, r.f("to_u_id")))) continue;
                    lines.add(msg(l, me));
                    if (l.to.equals(me)) l.read = true;
                }
                return obj("message", lines.size() + " messages", "flag", true, "data", lines);
            }
            case "disconnectCall": {
                int n = 0;
                for (CallChannel c : new ArrayList<>(calls.values())) {
                    List<String> ids = Arrays.asList(c.callerId, c.hostId);
                    if (c.active && (ids.contains(r.f("id_u")) || ids.contains(r.f("u_id"))) && endCall(c.channel)) n++;
                }
                return flagMsg(n > 0, n > 0 ? n + " call(s) ended" : "no active call");
            }
            case "sendChatMedia":
            case "sendChatAnswer": {
                String from = r.f("from_u_id"), to = r.f("to_u_id");
                String img = r.fileBytes == null ? "" : saveUpload(from, r);
                if (from.isEmpty() || to.isEmpty() || (img.isEmpty() && r.f("msg").isEmpty())) {
                    return obj("flag", false, "message", "from_u_id, to_u_id and a message are required");
                }
                ChatLine l = new ChatLine(chatId(from, to), from, to, r.f("msg"), img);
                chat.add(l);
                return obj("flag", true, "message", "sent", "data", msg(l, from));
            }
            case "getChatList":
                return chatList(r.f("u_id"));
            case "getRandomCall": {
                List<Object> list = new ArrayList<>();
                for (User h : hosts()) {
                    list.add(obj("id", h.uId, "like", String.valueOf(h.likes), "live", h.online && !h.busy ? "1" : "0",
                            "name", h.name, "country", h.country, "p_image", h.image, "video", h.video, "thumb", h.thumb));
                }
                return obj("data", list, "flag", String.valueOf(!list.isEmpty()), "message", list.size() + " found");
            }
            case "startVideoCall": {
                User u = users.get(r.f("u_id"));
                if (u == null) return obj("flag", "false", "message", "unknown user", "balance", "0");
                u.callStatus = r.f("call_status");
                Integer price = priceFor(r.f("g_status"));
                String[] res = charge(u, price == null ? 0 : price);
                return obj("flag", res[0], "message", res[1], "balance", String.valueOf(u.coins));
            }
            case "deductCoin": {
                User u = users.get(r.f("u_id"));
                if (u == null) return obj("message", "unknown user", "flag", false, "balance", "0");
                Integer price = priceFor(r.f("sku"));
                if (price == null) return obj("message", "unknown sku", "flag", false, "balance", String.valueOf(u.coins));
                String[] res = charge(u, price);
                return obj("message", res[1], "flag", Boolean.parseBoolean(res[0]), "balance", String.valueOf(u.coins));
            }
            case "logEvent":
                events.add(new String[]{r.f("event_name"), r.f("package_name")});
                return flagMsg(!r.f("event_name").isEmpty(), events.size() + " events");
            case "logUser":
                events.add(new String[]{"user:" + r.f("u_id"), ""});
                return flagMsg(users.containsKey(r.f("u_id")), users.containsKey(r.f("u_id")) ? "ok" : "unknown user");
            case "requestByUid":
                return flagMsg(users.containsKey(r.f("u_id")), users.containsKey(r.f("u_id")) ? "ok" : "unknown user");
            case "requestByCid": {
                boolean known = hasChat(r.f("c_id")) || calls.containsKey(r.f("c_id"));
                return flagMsg(known, known ? "ok" : "unknown id");
            }
            case "updateFcmToken": {
                User u = users.get(r.f("u_id"));
                if (u != null) u.fcmId = r.f("fcm_id");
                return flagMsg(u != null, u != null ? "token saved" : "unknown user");
            }
            case "getBuyCoin":
                return obj("data", packList(), "flag", "true", "lic_key", config.getOrDefault("lic_key", ""),
                        "message", packs.size() + " packs");
            case "updateProfile":
            case "updateProfileNoImage": {
                User u = users.get(r.f("u_id"));
                if (u == null) return flagMsg(false, "unknown user");
                if (!r.f("name").isEmpty()) u.name = r.f("name");
                if (!r.f("bod").isEmpty()) u.birthday = r.f("bod");
                if (r.fileBytes != null) u.image = saveUpload(u.uId, r);
                return obj("data", obj("gender", u.gender, "bod", u.birthday, "name", u.name, "p_image", u.image),
                        "flag", "true", "message", "profile updated");
            }
            case "getHome": {
                User u = users.get(r.f("u_id"));
                if (u != null) {
                    u.lng = r.f("long");
                    u.lat = r.f("lat");
                }
                return obj("CoinList", packList(), "message", u == null ? "unknown user" : "ok",
                        "debit", String.valueOf(u == null ? 0 : u.debit), "credit", String.valueOf(u == null ? 0 : u.credit),
                        "balance", String.valueOf(u == null ? 0 : u.coins),
                        "rendom_girl_call", config.getOrDefault("rendom_girl_call", "0"),
                        "female_call", config.getOrDefault("female_call", "0"), "all_call", config.getOrDefault("all_call", "0"),
                        "male_call", config.getOrDefault("male_call", "0"), "flag", String.valueOf(u != null));
            }
            case "getHelpList": {
                List<Object> list = new ArrayList<>();
                for (String[] m : help.getOrDefault(r.f("u_id"), List.of())) list.add(obj("status", m[0], "msg", m[1]));
                return obj("data", list, "flag", "true", "message", list.size() + " messages");
            }
            case "sendMessage": {
                if (r.f("msg").trim().isEmpty()) return flagMsg(false, "empty message");
                help.computeIfAbsent(r.f("u_id"), k -> new ArrayList<>()).add(new String[]{"0", r.f("msg")});
                return flagMsg(true, "message received");
            }
            case "fetchSpinner": {
                List<Object> list = new ArrayList<>();
                for (User h : hosts()) {
                    Integer price = priceFor(h.gender);
                    list.add(obj("online", h.online ? "1" : "0", "g_status", h.gender, "name", h.name,
                            "coin_call", price == null ? 0 : price, "Profile_img_url", h.image, "call_status", h.busy ? "1" : "0",
                            "from_u_id", h.uId, "video", h.video, "country", h.country, "age", h.age()));
                }
                return obj("stop", list.isEmpty() ? 0 : spins++ % list.size(), "message", list.size() + " found",
                        "flag", !list.isEmpty(), "data", list);
            }
            case "getAllData":
                return allData();
            default:
                return null;
        }
    }

    private static Map<String, Object> flagMsg(boolean ok, String message) {
        return obj("flag", String.valueOf(ok), "message", message);
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private User byField(String value, String which) {
        if (value.isEmpty()) return null;
        for (User u : users.values()) {
            String v = which.equals("device") ? u.deviceId : which.equals("google") ? u.googleId : u.facebookId;
            if (!u.host && (value.equals(v) || which.equals("device") && u.devices.contains(value))) return u;
        }
        return null;
    }

    private static Map<String, Object> authData(User u) {
        return obj("u_id", u.uId, "name", u.name, "age", u.age(), "bod", u.birthday, "gender", u.gender,
                "p_image", u.image, "email", u.email, "country", u.country, "balance", u.coins);
    }

    private Object register(Wire.Req r) {
        String device = r.f("device_id");
        if (device.isEmpty() || r.f("name").trim().isEmpty()) return flagMsg(false, "name and device_id are required");
        User u = byField(device, "device");
        if (u == null) u = byField(r.f("g_code"), "google");
        if (u == null) u = byField(r.f("f_code"), "facebook");
        if (u == null) u = addUser(device, r.f("name"));
        u.devices.add(u.deviceId = device);
        u.name = r.f("name");
        if (!r.f("g_code").isEmpty()) u.googleId = r.f("g_code");
        if (!r.f("f_code").isEmpty()) u.facebookId = r.f("f_code");
        if (!r.f("bod").isEmpty()) u.birthday = r.f("bod");
        if (!r.f("gender").isEmpty()) u.gender = r.f("gender");
        if (!r.f("gcm_id").isEmpty()) u.fcmId = r.f("gcm_id");
        if (!r.f("sku_paid").isEmpty()) u.skuPaid = r.f("sku_paid");
        if (!r.f("email").isEmpty()) u.email = r.f("email");
        if (!r.f("country").isEmpty()) u.country = r.f("country");
        if (r.fileBytes != null) u.image = saveUpload(u.uId, r);
        return obj("data", obj("name", u.name, "age", u.age(), "gender", u.gender, "u_id", u.uId, "p_image", u.image,
                "token", u.token, "bod", u.birthday), "flag", "true", "message", "registered");
    }

    private Object purchase(Wire.Req r) {
        User u = users.get(r.f("u_id"));
        if (u == null) return obj("flag", "false", "balance", "0", "message", "unknown user");
        CoinPack pack = null;
        for (CoinPack p : packs) if (p.sku.equals(r.f("sku"))) pack = p;
        String balance = String.valueOf(u.coins);
        if (pack == null) return obj("flag", "false", "balance", balance, "message", "unknown sku");
        if (!r.f("token").isEmpty() && !usedTokens.add(r.f("token"))) {
            return obj("flag", "false", "balance", balance, "message", "purchase token already used");
        }
        u.coins += pack.coins;
        u.credit += pack.coins;
        return obj("flag", "true", "balance", String.valueOf(u.coins), "message", pack.coins + " coins added");
    }

    /** Takes coins if the user has enough: {flag, message}; never leaves a negative balance. */
    private static String[] charge(User u, int price) {
        if (price > u.coins) return new String[]{"false", "insufficient balance: " + price + " needed"};
        u.coins -= price;
        u.debit += price;
        return new String[]{"true", price + " coins deducted"};
    }

    /** Price of a call type: a price key ("female_call"), its stem ("female"), "random"/"all", or a number. */
    private Integer priceFor(String type) {
        String t = type.trim().toLowerCase();
        if (t.isEmpty()) return null;
        if (t.matches("\\d+")) return Integer.parseInt(t);
        String key = t.endsWith("_call") ? t : t.equals("random") ? "rendom_girl_call"
                : t.equals("both") || t.equals("any") ? "all_call" : t + "_call";
        if (!Set.of("all_call", "male_call", "female_call", "rendom_girl_call").contains(key)) return null;
        return intOf(config.get(key));
    }

    private List<Object> packList() {
        List<Object> list = new ArrayList<>();
        for (CoinPack p : packs) {
            list.add(obj("id", p.id, "coin", String.valueOf(p.coins), "rs", p.price, "sku", p.sku, "name", p.name));
        }
        return list;
    }

    /** A free, online host of the wanted gender ("", all, both, any, random: any gender), not the caller. */
    private User freeHost(String gender, String callerId) {
        String g = gender.trim().toLowerCase();
        boolean any = g.isEmpty() || Set.of("all", "both", "any", "random").contains(g);
        for (User h : hosts()) {
            if (h.online && !h.busy && !h.uId.equals(callerId) && (any || g.equalsIgnoreCase(h.gender))) return h;
        }
        return null;
    }

    private CallChannel open(String callerId, User host, String channel) {
        if (host == null) return null;
        String name = channel.isEmpty() || calls.containsKey(channel) ? "channel_" + nextChannel++ : channel;
        CallChannel c = new CallChannel(name, callerId, host.uId);
        host.busy = true;
        calls.put(name, c);
        return c;
    }

    private Object videoCall(String callerId, String channel, String lookGender) {
        CallChannel c = calls.get(channel);
        if (c == null || !c.active) c = open(callerId, freeHost(lookGender, callerId), channel);
        if (c == null) return obj("channel", "", "u_id", callerId, "host_u_id", "", "flag", false);
        return obj("channel", c.channel, "u_id", c.callerId, "host_u_id", c.hostId, "flag", true);
    }

    private Object joinReply(CallChannel c) {
        if (c == null) return flagMsg(false, "no host available");
        User h = users.get(c.hostId);
        return obj("data", obj("gender", h.gender, "name", h.name, "token", c.token, "id_u", intOf(h.uId),
                "c_name", c.channel, "p_image", h.image), "flag", "true", "message", "joined " + c.channel);
    }

    private static String chatId(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "_" + b : b + "_" + a;
    }

    private boolean hasChat(String id) {
        for (ChatLine l : chat) if (l.chatId.equals(id)) return true;
        return false;
    }

    /** A chat line as the viewer sees it: status "1" for lines from the other side, "0" for their own. */
    private static Map<String, Object> msg(ChatLine l, String viewer) {
        return obj("status", l.from.equals(viewer) ? "0" : "1", "img", l.img, "msg", l.text, "chat_id", l.chatId);
    }

    private Object chatList(String me) {
        Map<String, List<ChatLine>> byPartner = new LinkedHashMap<>();
        for (ChatLine l : chat) {
            if (l.from.equals(me)) byPartner.computeIfAbsent(l.to, k -> new ArrayList<>()).add(l);
            else if (l.to.equals(me)) byPartner.computeIfAbsent(l.from, k -> new ArrayList<>()).add(l);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<ChatLine>> e : byPartner.entrySet()) {
            User p = users.get(e.getKey());
            int unread = 0;
            List<Object> lines = new ArrayList<>();
            for (ChatLine l : e.getValue()) {
                if (l.to.equals(me) && !l.read) unread++;
                lines.add(msg(l, me));
            }
            Integer price = p == null ? null : priceFor(p.gender);
            list.add(obj("name", p == null ? "" : p.name, "c_id", chatId(me, e.getKey()), "count", String.valueOf(unread),
                    "u_id", e.getKey(), "online", p != null && p.online ? "1" : "0", "p_image", p == null ? "" : p.image,
                    "call_status", p != null && p.busy ? "1" : "0", "g_status", p == null ? "" : p.gender,
                    "coin", price == null ? 0 : price, "Msg", lines));
        }
        return obj("flag", !list.isEmpty(), "message", list.size() + " chats", "data", list);
    }

    /** Keeps an uploaded file and answers its path relative to the base URL (as the app prefixes it). */
    private String saveUpload(String owner, Wire.Req r) {
        String name = r.fileName == null || r.fileName.isEmpty() ? "file" : r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "uploads/" + owner + "_" + nextUpload++ + "_" + name;
        files.put("/" + path, r.fileBytes);
        return path;
    }

    /** The splash config in GetAl_VcaS_lDeta's shape, from this server's settings. */
    private Object allData() {
        String[] keys = {"agora_app_id", "fb_banner", "JoinRendomCall", "fb_native_banner", "IceServer_password",
                "testr_video", "IceServer_url", "full", "UpdateLocation", "data_url", "message", "IceServer_udp_stun",
                "max_banner", "AddPageEvent", "app_rtc_url", "max_mrec", "DeductCoinFlag", "video_app_id",
                "IceServer_tcp_turn", "testbanner", "GetBuyCoin", "paid_menu_ads", "GenerateRoom", "server_url", "sku_2",
                "Install", "sku_3", "one_time_sku", "GetData", "one_time_dis", "r_video", "ad_type", "AddFeedback",
                "banner", "one_time_coin", "ChatList", "server_ip", "StartVideoCall", "demo_sku", "free_video_call_status",
                "policy", "DisconnectCall", "google_api_key_geo", "register", "terms", "private_key", "max_full",
                "testnative", "sku_6", "DeleteRoom", "female_sku", "cat_1", "IceServer_user_name", "demo_video_thumb",
                "GetRendomCall", "cat_2", "authentication", "testapp_id", "getvideo", "purchase", "fb_full", "sec",
                "sku_5", "demo_video", "url", "ProfileUpdate", "event_url", "IceServer_udp_turn", "flag", "gcm_sender_id",
                "testfull", "fb_native", "native", "sku_4", "open_app", "app_id", "ChatAnswer", "sku_1", "ChatingList",
                "event_app_id", "DeductCoin", "UserTimeSpend", "JoinCall", "ad_policy", "agora_app_id_alt", "coin",
                "fb_full_value", "IceServer", "purchase_alt", "register_alt", "remote_name", "secondary_key", "sku",
                "sku_alt", "tax_percent"};
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            String v = config.getOrDefault(k, "");
            m.put(k, k.equals("flag") ? Boolean.parseBoolean(v) : v);
        }
        return m;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : setting("api.port", "API_PORT", "0"));
        ApiServer s = start(port);
        System.out.println("ApiServer listening on " + s.url("/"));
        System.out.println("endpoints: POST " + s.url("/<method>") + " for " + String.join(", ", METHODS));
        CountDownLatch forever = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        forever.await();
    }
}
