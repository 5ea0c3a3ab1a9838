/*
 * Stands in for the app's HTTP API server (the host HttpRequests/HttpClient call at DomainManager's
 * URL). A plain local server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers the calls of the
 * start path and the main tabs from what they send, over a small in-memory store (ApiStore): the
 * session (with the splash poster, and the forced update once a newer forced release is published), sign-in of existing
 * accounts and register, user info, the live list, cities, short videos, the message list, private messages,
 * one-to-one calls and their records, the room's gift list, settings switches, ranking boards, families
 * (home, list, applications, registration), fans clubs, anchors' income and received gifts, and the mine page, posts (dynamics), and the live room socket's address (hashwebchat_wss: the RoomSocketServer it starts on
 * first use); it serves the uploaded files and a placeholder picture for the other media (MediaApi), the live-list tabs' pictures, and the beginner's guide, mystery-person, online-service and PK-ranking-rules pages, and the fans club's task page (FansTaskPage), and the geo-IP lookup of the caller's address (GeoIpApi). Payment and licence calls are refused (result 0: nothing is paid). Other paths get
 * HTTP 404 with {"result":0}. start() runs it on a free port and sets the doby.api.url property that
 * DomainManager reads, and doby.geoip.url, IpLocator's. It names no app class: only the JDK and org.json.
 */
package localapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalApiServer {
    public static final String PROP_API_URL = "doby.api.url";
    public static final String PROP_GEOIP_URL = "doby.geoip.url";
    private static final int PAGE_SIZE = 10;

    private static LocalApiServer running;

    private final HttpServer server;
    private final ExecutorService executor;
    private final ApiStore store;
    private RoomSocketServer rooms;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final MediaApi media = new MediaApi();
    /** Users' on/off switches from system_setting.php, by "uid:type". */
    private final Map<String, Integer> switches = new java.util.concurrent.ConcurrentHashMap<>();

    interface Endpoint {
        JSONObject answer(Map<String, String> p) throws JSONException;
    }

    /**
     * Starts the server once per class loader on an ephemeral 127.0.0.1 port and points the app at it
     * (system property doby.api.url = 127.0.0.1:port), and IpLocator's lookup at its /geoip (doby.geoip.url).
     */
    public static synchronized LocalApiServer start() throws IOException {
        if (running == null) {
            running = new LocalApiServer(0);
        }
        System.setProperty(PROP_API_URL, running.address());
        System.setProperty(PROP_GEOIP_URL, "http://" + running.address() + GeoIpApi.PATH);
        return running;
    }

    public static synchronized void stopRunning() {
        if (running != null) {
            running.stop();
            running = null;
        }
    }

    public LocalApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "localapi");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        store = new ApiStore("http://" + address());
        register();
        server.start();
    }

    /** host:port, without scheme. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        synchronized (this) {
            if (rooms != null) {
                rooms.shutdown();
            }
        }
        executor.shutdownNow();
    }

    private void register() {
        for (String path : new String[]{"/user/sessionv2.php", "/user/session_a_live.php", "/user2/session95bobov4.php",
                "/lele/lele_session.php", "/user/update_session.php"}) {
            endpoints.put(path, this::session);
        }
        for (String path : new String[]{"/user/loginv2.php", "/user/login_a_oem.php", "/user/login_a_live.php"}) {
            endpoints.put(path, this::login);
        }
        for (String path : new String[]{"/user/registerv7.php", "/user/register_a_oem.php", "/user/register_a_live.php",
                "/user/reg.php"}) {
            endpoints.put(path, this::register);
        }
        endpoints.put("/advert/https/rcmm_activate.php", p -> ok());
        endpoints.put("/user/getuser.php", this::tempUserId);
        endpoints.put("/myprofile/person_followdynamics.php", this::mine);
        endpoints.put("/myprofile/profileinfo.php", this::profile);
        endpoints.put("/show/anchor_list_v4.php", this::liveList);
        endpoints.put("/show/anchor_list_v5.php", this::liveList);
        endpoints.put("/discovery/city_wide.php", this::cityWide);
        endpoints.put("/app/shortvideo/short_video.php", this::shortVideos);
        endpoints.put("/app/mesgenews/indexv2.php", this::messageList);
        endpoints.put("/app/mesgenews/add_news.php", this::sendChat);
        endpoints.put("/app/mesgenews/detailv2.php", this::chatPage);
        endpoints.put("/app/anchor_chat/cancelChatInvite.php", this::callCancel);
        endpoints.put("/anchor_chat/chat_records.php", this::callRecords);
        endpoints.put("/app/hashserver/hashwebchat_wss.php", this::roomSocket);
        endpoints.put("/app/hashserver/ohashwebchat_wss.php", this::roomSocket);
        endpoints.put("/gift/update_giftv6.php", this::gifts);
        endpoints.put("/app/user/system_setting.php", this::systemSetting);
        endpoints.put("/hall_fame/rankList.php", this::rankList);
        endpoints.put("/app/charts/family_reputationv2.php", this::familyHome);
        endpoints.put("/app/family/familyjoinlist.php", this::familyList);
        endpoints.put("/family/join_familyv2.php", this::familyJoin);
        endpoints.put("/app/family/familyregister.php", this::familyRegister);
        endpoints.put("/fans_club/info.php", this::fansClub);
        endpoints.put("/fans_club/join_club.php", this::fansClubJoin);
        endpoints.put("/fans_club/update_club.php", this::fansClubUpdate);
        endpoints.put("/fans_club/join_list.php", this::fansClubsJoined);
        endpoints.put("/app/useranchor/income_calculate.php", this::anchorIncome);
        endpoints.put("/app/useranchor/receive_gifts_records.php", this::giftsReceived);
        endpoints.put("/user/action_config.php", this::gameConfig);
        endpoints.put("/circle/add_weibo.php", this::addPost);
        endpoints.put("/circle/person_dynamicsv2.php", this::userPosts);
        endpoints.put("/app/mesgenews/weibo_info.php", this::postDetail);
        // Each part's answers, in its own file.
        new AccountApi(this, store).register(endpoints);
        new LiveRoomApi(this, store).register(endpoints);
        new StudioApi(this, store).register(endpoints);
        new ChatApi(this, store).register(endpoints);
        new ShopApi(this, store).register(endpoints);
        new FamilyApi(this, store).register(endpoints);
        new FindApi().register(endpoints);
        media.register(endpoints);
        new PostsApi(this, store).register(endpoints);
    }

    // region endpoints

    /**
     * The session: the login part signs in the account whose uid and session_id match (result 1),
     * or, unless the request sends auto_reg=0, the guest account of the request's device_id (made on
     * first use, which the answer flags with is_auto_register=1); otherwise the caller stays a guest
     * (result 2). The rest is the configuration the session parser reads.
     */
    private JSONObject session(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        String deviceId = p.getOrDefault("device_id", "");
        boolean autoRegistered = false;
        if (account == null && !"0".equals(p.get("auto_reg")) && !deviceId.isEmpty()) {
            String name = "guest_" + deviceId;
            account = store.byName(name);
            if (account == null) {
                account = store.register(name, java.util.UUID.randomUUID().toString(), "Guest " + shortId(deviceId), 6);
                autoRegistered = true;
            }
        }
        JSONObject login = new JSONObject();
        if (account != null) {
            login = AccountApi.signedIn(store, account);
        } else {
            login.put("result", 2);
        }

        JSONArray categories = new JSONArray();
        for (Object[] c : ApiStore.CATEGORIES) {
            categories.put(new JSONObject().put("type", c[0]).put("name", c[1]).put("bg_img_url", store.baseUrl + "/media/category/" + c[0] + ".png")
                    .put("bg_img_click_url", store.baseUrl + "/media/category/" + c[0] + "_on.png"));
        }
        JSONObject common = new JSONObject();
        common.put("user_rename_type", 0);
        common.put("welcome_web_host", store.baseUrl);
        common.put("mystical_url", store.baseUrl + "/api/mystical.php");
        common.put("illegal_report_url", store.baseUrl + "/api/informant.php");
        common.put("pk_rank_desc_url", store.baseUrl + "/api/pk_rank_rules.php");
        common.put("fans_club_task_url", store.baseUrl + FansTaskPage.PATH);
        // The rankings entrance, with the boards this server ranks; the sign-in buttons this build has stand-ins for.
        common.put("ranking", FindApi.rankingEntrance());
        common.put("login_type_sort", AccountApi.loginTypes());
        // The room input's limits: none set here, so the app's own defaults (text lengths, gap, VIP levels) apply.
        common.put("send_config", new JSONObject());
        AccountApi.putReportConfig(common);
        common.put("splash_screen", AccountApi.splashScreen(store.baseUrl));

        JSONObject data = new JSONObject();
        data.put("login", login);
        data.put("common", common);
        data.put("anchor_category_v2", categories);
        data.put("custom_living_sort", 0);
        data.put("custom_living_version", 1);
        data.put("area_id", 0);
        data.put("hardware_grade", 1);
        data.put("old_user", account != null ? 1 : 0);
        data.put("is_auto_register", autoRegistered ? 1 : 0);
        int unread = account != null ? store.unread(account.id) : 0;
        data.put("newmessage_room", 0);
        data.put("newmessage_index", unread);
        data.put("newmessage_detail", unread);
        data.put("range_money_reward", new JSONArray());
        // The VIP price lists by kind: the store's VIP goods.
        data.put("goodsInfo", ShopApi.vipPrices());
        ShopApi.putPayConfig(data, store.baseUrl);

        StudioApi.putSessionConfig(data, store.baseUrl);
        AccountApi.putForceUpdate(data, store.baseUrl, p);
        JSONObject answer = new JSONObject(data.toString());
        answer.put("result", 1);
        answer.put("msg", "");
        // Flavors that wrap results read the same payload under "data".
        answer.put("data", data);
        return answer;
    }

    /**
     * Password sign-in with user and pass: the account must exist and its password match (else result 3);
     * new accounts are made by the sign-up calls (register).
     */
    private JSONObject login(Map<String, String> p) throws JSONException {
        String user = p.getOrDefault("user", "").trim();
        String pass = p.getOrDefault("pass", "");
        if (user.isEmpty() || pass.isEmpty()) {
            return fail(0, "user name and password are required");
        }
        ApiStore.Account account = AccountApi.named(store, user);
        if (account == null || !account.password.equals(pass)) {
            return fail(3, "wrong user name or password");
        } else if (account.removed) {
            return AccountApi.removed(account);
        }
        ApiStore.Family family = store.familyOf(account.id);
        return AccountApi.signedIn(store, account).put("bind_phone", 0)
                .put("family_info", family == null ? null : store.familyJson(family, account.id))
                .put("youth_model_config", AccountApi.youth(account));
    }

    /**
     * Register by user name and password, by phone and the SMS code sent to it (a phone no account holds), or by a third-party open_id (which signs in again when
     * that open_id already has an account), or, with neither, as the guest account of the device_id
     * (register_type 6, the one the session signs in). A taken user name gives result 2; first_register 1 tells a new account.
     */
    private JSONObject register(Map<String, String> p) throws JSONException {
        String username = p.getOrDefault("username", "").trim();
        String openId = p.getOrDefault("open_id", "").trim();
        int registerType = ApiStore.toInt(p.get("register_type"));
        String nickname = p.getOrDefault("nickname", "").trim();
        ApiStore.Account account;
        boolean first = true;
        if (!username.isEmpty()) {
            account = store.register(username, p.getOrDefault("password", ""), nickname.isEmpty() ? username : nickname, registerType);
            if (account == null) {
                return fail(2, "user name already registered");
            }
        } else if (!openId.isEmpty()) {
            String name = "third" + registerType + "_" + openId;
            account = store.byName(name);
            first = account == null;
            if (account == null) {
                account = store.register(name, java.util.UUID.randomUUID().toString(),
                        nickname.isEmpty() ? "User " + shortId(openId) : nickname, registerType);
            }
        } else if (!p.getOrDefault("phone", "").trim().isEmpty()) {
            String phone = p.get("phone").trim();
            if (AccountApi.byPhone(phone) != null) {
                return fail(2, "this phone number is already registered");
            }
            if (p.getOrDefault("password", "").isEmpty() || !AccountApi.takeCode(phone, p.get("code"))) {
                return fail(0, p.getOrDefault("password", "").isEmpty() ? "password required" : "wrong or expired code");
            }
            account = store.register(phone, p.get("password"), nickname.isEmpty() ? "User " + shortId(phone) : nickname, registerType);
            if (account == null) {
                return fail(2, "this phone number is already registered");
            }
            AccountApi.bind(account, phone);
        } else if (registerType == 6 && !p.getOrDefault("device_id", "").isEmpty()) {
            String deviceId = p.get("device_id");
            account = store.byName("guest_" + deviceId);
            first = account == null;
            if (account == null) {
                account = store.register("guest_" + deviceId, java.util.UUID.randomUUID().toString(),
                        "Guest " + shortId(deviceId), registerType);
            }
        } else {
            return fail(0, "user name required");
        }
        if (p.containsKey("sex")) {
            account.sex = ApiStore.toInt(p.get("sex"));
        }
        account.deviceId = p.getOrDefault("device_id", "");
        return AccountApi.signedIn(store, account).put("first_register", first ? 1 : 0);
    }

    /** A suggested user name for the device that asks: "u" and 7 digits, one no account holds yet. */
    private JSONObject tempUserId(Map<String, String> p) throws JSONException {
        String deviceId = p.getOrDefault("device_id", "");
        long n = Math.abs((long) (deviceId.isEmpty() ? String.valueOf(System.nanoTime()) : deviceId).hashCode()) % 10000000;
        String name;
        while (store.byName(name = String.format("u%07d", n)) != null) {
            n = (n + 1) % 10000000;
        }
        return ok().put("temp_user_id", name);
    }

    /** The signed-in user's own page data. */
    private JSONObject mine(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return fail(0, "please sign in");
        }
        int unread = store.unread(account.id);
        JSONObject userInfo = store.userJson(account, false).put("news_count", unread)
                .put("show_oversea_anchor_apply", AccountApi.anchorApply(account));
        JSONObject answer = ok().put("user_info", userInfo).put("hasnewMessage", unread > 0 ? 1 : 0)
                .put("edit_pwd_type", AccountApi.editPwdType(account));
        ApiStore.FansClub club = store.clubs.get(account.id);
        if (club != null) {
            answer.put("fans_club", clubJson(club));
        }
        ShopApi.putPayConfig(answer, store.baseUrl);
        return answer;
    }

    /** Another user's profile, by uid (or anchor_id for line chat). */
    private JSONObject profile(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        if (account == null) {
            account = store.byId(ApiStore.toInt(p.get("anchor_id")));
        }
        if (account == null) {
            return fail(0, "no such user");
        }
        JSONObject answer = ok().put("msg", store.userJson(account, false)).put("vip", account.vip);
        if (account.anchor) {
            answer.put("anchor_info", store.roomJson(account, null));
        }
        return answer;
    }

    /** A page of rooms on air for the tab in "type"; type 14 is the city in area_id. */
    private JSONObject liveList(Map<String, String> p) throws JSONException {
        int type = ApiStore.toInt(p.get("type"));
        String cityId = cityOf(p.get("area_id"));
        ApiStore.Account viewer = store.bySession(p.get("uid"), p.get("session_id"));
        List<ApiStore.Account> rooms = store.rooms(type, type == 14 ? cityId : "");
        JSONArray list = new JSONArray();
        for (ApiStore.Account a : page(rooms, pageIndex(p))) {
            list.put(store.roomJson(a, viewer));
        }
        JSONObject answer = ok().put("user_info", list).put("activies", new JSONArray());
        if ("1".equals(p.get("get_my_city"))) {
            answer.put("my_city", ApiStore.city(cityId));
        }
        return answer;
    }

    /** The city list, and the rooms on air in the city of area_id. */
    private JSONObject cityWide(Map<String, String> p) throws JSONException {
        JSONObject answer = ok().put("city_list", ApiStore.cities());
        if (!"1".equals(p.get("is_city_list"))) {
            String cityId = cityOf(p.get("area_id"));
            JSONArray list = new JSONArray();
            for (ApiStore.Account a : page(store.rooms(14, cityId), pageIndex(p))) {
                list.put(store.roomJson(a, null));
            }
            answer.put("user_info", list).put("my_city", ApiStore.city(cityId));
        }
        return answer;
    }

    private JSONObject shortVideos(Map<String, String> p) throws JSONException {
        ApiStore.Account viewer = store.bySession(p.get("uid"), p.get("session_id"));
        JSONArray list = new JSONArray();
        for (ApiStore.Video v : page(store.videos(0), pageIndex(p))) {
            list.put(store.videoJson(v, viewer));
        }
        return ok().put("videoList", list);
    }

    /** The signed-in user's message-list rows. */
    private JSONObject messageList(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return fail(0, "please sign in");
        }
        JSONArray list = new JSONArray();
        for (ApiStore.MessageRow m : store.messages(account.id)) {
            list.put(store.messageJson(m));
        }
        return ok().put("data", list);
    }

    /**
     * A private message from the signed-in uid to relev_id in the conversation calculate_objid, which then leads
     * both users' message lists; the answer holds the stored copy, which carries the sender's _id_phone so the app
     * swaps its pending row.
     */
    private JSONObject sendChat(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        ApiStore.Account peer = store.byId(ApiStore.toInt(p.get("relev_id")));
        if (account == null) {
            return fail(0, "please sign in");
        }
        if (peer == null) {
            return fail(0, "no such user");
        }
        ApiStore.ChatMessage m = store.addChat(p.getOrDefault("calculate_objid", ""), account, peer,
                p.getOrDefault("content", ""), p.getOrDefault("_id_phone", ""));
        store.addChatRows(m);
        return ok().put("data", new JSONArray().put(store.chatJson(m)));
    }

    /**
     * A page (page_index) of a conversation the signed-in uid takes part in, newest first, which reads its row; the
     * conversation of a system row of the user's message list holds that row's text.
     */
    private JSONObject chatPage(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return fail(0, "please sign in");
        }
        store.markRead(p.getOrDefault("calculate_objid", ""), account.id);
        JSONArray list = new JSONArray();
        for (ApiStore.MessageRow m : store.messages(account.id)) {
            if (m.type == 1 && m.id.equals(p.get("calculate_objid")) && pageIndex(p) == 0) {
                list.put(store.systemChatJson(m));
            }
        }
        for (ApiStore.ChatMessage m : page(store.chats(p.getOrDefault("calculate_objid", ""), account.id), pageIndex(p))) {
            list.put(store.chatJson(m));
        }
        return ok().put("data", list);
    }

    /** The caller withdraws a call of theirs that is still ringing (chat_id): it ends there. */
    private JSONObject callCancel(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        ApiStore.Call call = account == null ? null : store.cancelCall(ApiStore.toInt(p.get("chat_id")), account.id);
        return call == null ? fail(0, "no such call") : ok();
    }

    /** The signed-in user's ended calls, newest first, a page ("page") at a time. */
    private JSONObject callRecords(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return fail(0, "please sign in");
        }
        JSONArray list = new JSONArray();
        for (ApiStore.Call c : page(store.endedCalls(account.id), pageIndex(p))) {
            list.put(new JSONObject().put("id", String.valueOf(c.id)).put("user_id", String.valueOf(c.anchor.id))
                    .put("nickname", c.anchor.nickname).put("head_image", store.headImage(c.anchor))
                    .put("type", c.type).put("call_type", c.type).put("price", String.valueOf(c.price))
                    .put("stime", c.start).put("etime", c.end).put("call_time", c.seconds()).put("call_gold", c.gold()));
        }
        return ok().put("data", list);
    }

    /**
     * The room's gift list: the tabs, every gift of the catalogue, and the ids of the groups that mark
     * gifts (qs_gift: knights only, bm_gift: kings only), with the catalogue's version. No resource
     * zip is served, so there is no simple_url. An account in its newcomer's days (uid, session_id) also gets the
     * send-gift guide (new_user_gift): the default gift at its price (sent one at a time until a first gift), with its animation (MediaApi), first shown after
     * first_interval seconds in a room and again every frequency seconds after the guide is put away.
     */
    private JSONObject gifts(Map<String, String> p) throws JSONException {
        JSONArray types = new JSONArray();
        JSONArray data = new JSONArray();
        JSONArray knight = new JSONArray();
        JSONArray king = new JSONArray();
        java.util.Set<Integer> tabs = new java.util.HashSet<>();
        for (ApiStore.Gift g : ApiStore.GIFTS) {
            if (tabs.add(g.tab)) {
                types.put(new JSONObject().put("type_id", g.tab).put("name", "Tab " + g.tab));
            }
            data.put(new JSONObject().put("gift_id", g.id).put("gift_name", g.name).put("price", g.price)
                    .put("gift_image", store.baseUrl + "/media/gift/" + g.id + ".png").put("gift_type", g.tab));
            if ("qs".equals(g.group)) {
                knight.put(g.id);
            } else if ("bm".equals(g.group)) {
                king.put(g.id);
            }
        }
        JSONObject answer = ok().put("gift_type", types).put("gift_data", data).put("qs_gift", knight).put("bm_gift", king)
                .put("default_gift_id", ApiStore.GIFTS[0].id).put("simple_version", ApiStore.GIFT_VERSION);
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account != null && store.newcomer(account)) {
            ApiStore.Gift first = ApiStore.GIFTS[0];
            JSONObject gift = new JSONObject().put("id", first.id).put("sale_price", first.price)
                    .put("zip_url", store.baseUrl + "/media/gift/" + first.id + ".json");
            answer.put("new_user_gift", new JSONObject().put("gift_ids", new JSONArray().put(gift)).put("first_interval", 600).put("frequency", 1800));
        }
        return answer;
    }

    /**
     * The game list at the catalogue's version, or only the version when the client already holds it
     * (action_version); for an anchor_id, the games that room shows (the in-room ones).
     */
    private JSONObject gameConfig(Map<String, String> p) throws JSONException {
        JSONObject answer = ok().put("action_version", ApiStore.GAME_VERSION);
        if (ApiStore.toInt(p.get("action_version")) < ApiStore.GAME_VERSION) {
            JSONArray list = new JSONArray();
            for (ApiStore.Game g : ApiStore.GAMES) {
                list.put(new JSONObject().put("id", g.id).put("name", g.name).put("level_limit", g.levelLimit)
                        .put("user_content", g.forUsers ? 1 : 0).put("anchor_content", g.forAnchors ? 1 : 0)
                        .put("game_add", store.baseUrl + "/game/" + g.id + "/index.html").put("room_id", LiveRoomApi.GAME_ROOMS + g.id)
                        .put("ic_discovery_img", g.inRoom ? "" : store.baseUrl + "/media/game/" + g.id + "/discovery.png")
                        .put("show_type", new JSONObject().put("find", g.inFind ? 1 : 0).put("room", g.inRoom ? 1 : 0)
                                .put("side_bar", 1)));
            }
            answer.put("action", new JSONObject().put("list", list));
        }
        if (ApiStore.toInt(p.get("anchor_id")) > 0) {
            JSONArray show = new JSONArray();
            for (ApiStore.Game g : ApiStore.GAMES) {
                show.put(new JSONObject().put("id", g.id).put("show", g.inRoom ? 1 : 0));
            }
            answer.put("show", show);
        }
        return answer;
    }

    /** Publishes the signed-in uid's post from its text ("content") and pictures (image[0..]); the answer carries the stored post. */
    private JSONObject addPost(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        String text = p.getOrDefault("content", "").trim();
        if (account == null) {
            return fail(0, "please sign in");
        }
        if (text.isEmpty() && !p.containsKey("image[0]")) {
            return fail(0, "the post is empty");
        }
        ApiStore.Post post = store.addPost(account, text);
        synchronized (store) {
            for (int i = 0; p.containsKey("image[" + i + "]"); i++) {
                post.pictures.add(p.get("image[" + i + "]").getBytes(StandardCharsets.ISO_8859_1));
                media.keep("/media/post/" + post.id + "_" + i + ".jpg", p.get("image[" + i + "]"));
            }
        }
        return ok().put("dynamic", store.postJson(post, account));
    }

    /** A page (page_index) of the posts of uid, newest first. */
    private JSONObject userPosts(Map<String, String> p) throws JSONException {
        ApiStore.Account viewer = store.bySession(p.get("uid"), p.get("session_id"));
        JSONArray list = new JSONArray();
        for (ApiStore.Post post : page(store.posts(ApiStore.toInt(p.get("uid"))), pageIndex(p))) {
            list.put(store.postJson(post, viewer));
        }
        return ok().put("weibo", list);
    }

    /** One post (weibo_id) with a page ("page") of its comments, newest first. */
    private JSONObject postDetail(Map<String, String> p) throws JSONException {
        ApiStore.Post post = store.post(ApiStore.toInt(p.get("weibo_id")));
        if (post == null) {
            return fail(0, "no such post");
        }
        ApiStore.Account viewer = store.bySession(p.get("uid"), p.get("session_id"));
        List<JSONObject> comments;
        synchronized (store) {
            comments = new java.util.ArrayList<>(post.comments);
        }
        java.util.Collections.reverse(comments);
        return ok().put("weibo_info", store.postJson(post, viewer))
                .put("weibo_comment", new JSONObject().put("commentList", new JSONArray(page(comments, pageIndex(p))))
                        .put("count", comments.size()));
    }

    /** A signed-in user's on/off switch: "type" picks it, "action" is the value stored (code 1); else code 0. */
    private JSONObject systemSetting(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return ok().put("code", 0).put("data", "please sign in");
        }
        switches.put(account.id + ":" + p.get("type"), ApiStore.toInt(p.get("action")));
        return ok().put("code", 1).put("data", "");
    }

    /** A page of a hall-of-fame board, computed by the live room's part (LiveRoomApi). */
    private JSONObject rankList(Map<String, String> p) throws JSONException {
        return new LiveRoomApi(this, store).rankList(p);
    }

    /** Gold a family costs to create (FamilyApi.create). */
    static final int FAMILY_COST = 50000;

    /**
     * The signed-in user's family (result 2 with family_info) or none (result 1), and the cost of creating one; with
     * needcheck=2, a page ("page", from 0) of the established families' ranking by prestige instead (msg): today's for
     * type day, else all time's.
     */
    private JSONObject familyHome(Map<String, String> p) throws JSONException {
        if ("2".equals(p.get("needcheck"))) {
            List<ApiStore.Family> ranked = new java.util.ArrayList<>();
            long since = "day".equals(p.get("type")) ? java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() : 0;
            synchronized (store) {
                for (ApiStore.Family f : store.families) {
                    if (f.createStatus == 2) {
                        ranked.add(f);
                    }
                }
                ranked.sort((x, y) -> Long.compare(store.prestige(y, since), store.prestige(x, since)));
            }
            JSONArray list = new JSONArray();
            for (ApiStore.Family f : page(ranked, pageIndex(p))) {
                list.put(store.familyJson(f, ApiStore.toInt(p.get("uid"))).put("level_integral", store.prestige(f, since)));
            }
            return ok().put("msg", list);
        }
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return fail(0, "please sign in");
        }
        ApiStore.Family family = store.familyOf(account.id);
        JSONObject answer = family == null ? ok() : ok().put("result", 2).put("family_info", store.familyJson(family, account.id));
        return answer.put("needgold", FAMILY_COST);
    }

    /** A page (page_index, from 1) of the established families, with the asking user's apply status. */
    private JSONObject familyList(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return fail(0, "please sign in");
        }
        List<ApiStore.Family> established = new java.util.ArrayList<>();
        synchronized (store) {
            for (ApiStore.Family f : store.families) {
                if (f.createStatus == 2) {
                    established.add(f);
                }
            }
        }
        JSONArray list = new JSONArray();
        for (ApiStore.Family f : page(established, Math.max(0, ApiStore.toInt(p.get("page_index")) - 1))) {
            list.put(store.familyJson(f, account.id));
        }
        return ok().put("all_family", list);
    }

    /**
     * action insert: uid applies to family_id (status 2), replacing another pending application; refused for
     * owners and members of a family. action delete: uid leaves or withdraws. Result 1 when done.
     */
    private JSONObject familyJoin(Map<String, String> p) throws JSONException {
        int uid = ApiStore.toInt(p.get("uid"));
        ApiStore.Family family = store.family(ApiStore.toInt(p.get("family_id")));
        if (store.byId(uid) == null || family == null) {
            return fail(0, "no such user or family");
        }
        synchronized (store) {
            ApiStore.Family current = store.familyOf(uid);
            if (!"insert".equals(p.get("action"))) {
                if (current != family || family.owner.id == uid) {
                    return fail(0, "not in this family");
                }
                family.members.remove(uid);
                family.deputies.remove(uid);
                return ok();
            }
            if (current != null && (current.members.get(uid) == 1 || current == family)) {
                return fail(0, "already in a family");
            }
            if (family.forbidJoin) {
                return fail(0, "this family takes no applications");
            }
            if (current != null) {
                current.members.remove(uid);
            }
            family.members.put(uid, 2);
        }
        return ok();
    }

    /**
     * The registration form of a family its owner paid for (create status 0) or that the audit sent back (3):
     * every field is required; it then awaits audit (1). Anything else is refused. With action=alter the owner
     * of family_id changes its name, description and forbid_join instead.
     */
    private JSONObject familyRegister(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return fail(0, "please sign in");
        }
        if ("alter".equals(p.get("action"))) {
            String name = p.getOrDefault("family_name", "").trim();
            synchronized (store) {
                ApiStore.Family family = store.family(ApiStore.toInt(p.get("family_id")));
                if (family == null || family.owner != account) {
                    return fail(0, "only the owner may change the family");
                }
                if (name.isEmpty()) {
                    return fail(0, "family_name is required");
                }
                family.name = name;
                family.publish = p.getOrDefault("description", family.publish).trim();
                family.forbidJoin = "1".equals(p.getOrDefault("forbid_join", family.forbidJoin ? "1" : "0"));
                return ok().put("family_info", store.familyJson(family, account.id))
                        .put("family_url", store.baseUrl + "/media/family/" + family.id + ".png");
            }
        }
        for (String key : new String[]{"family_name", "badge_name", "description", "tel", "qq"}) {
            if (p.getOrDefault(key, "").trim().isEmpty()) {
                return fail(0, key + " is required");
            }
        }
        synchronized (store) {
            ApiStore.Family family = store.familyOf(account.id);
            if (family == null || family.owner != account || (family.createStatus != 0 && family.createStatus != 3)) {
                return fail(0, "no paid family awaiting registration");
            }
            family.name = p.get("family_name").trim();
            family.badge = p.get("badge_name").trim();
            family.publish = p.get("description").trim();
            family.tel = p.get("tel").trim();
            family.qq = p.get("qq").trim();
            family.createStatus = 1;
            return ok().put("family_info", store.familyJson(family, account.id));
        }
    }

    /** Anchor anchor_id's fans club as uid sees it: user_status 0 unknown user, 1 member, 2 may join; its members, most integral first, as active_users. */
    private JSONObject fansClub(Map<String, String> p) throws JSONException {
        ApiStore.FansClub club = store.clubs.get(ApiStore.toInt(p.get("anchor_id")));
        if (club == null) {
            return fail(0, "no such fans club");
        }
        int uid = ApiStore.toInt(p.get("uid"));
        int status;
        List<JSONObject> active;
        synchronized (store) {
            status = store.byId(uid) == null ? 0 : club.members.contains(uid) ? 1 : 2;
            active = store.clubRanking(club);
        }
        return ok().put("user_status", status).put("intro", clubJson(club))
                .put("gift_info", new JSONObject().put("gift_id", "fans_" + club.anchor.id).put("gift_name", club.name).put("price", club.price))
                .put("active_users", new JSONArray(active)).put("today_task", new JSONArray());
    }

    private JSONObject clubJson(ApiStore.FansClub club) throws JSONException {
        return new JSONObject().put("anchor_id", club.anchor.id).put("name", club.name).put("badge_name", club.badge)
                .put("level", 1).put("member_counts", club.members.size()).put("avatar_url", store.clubHead(club));
    }

    /** uid joins anchor_id's club by paying its gift price in gold; too little gold is refused (result 0). */
    private JSONObject fansClubJoin(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        ApiStore.FansClub club = store.clubs.get(ApiStore.toInt(p.get("anchor_id")));
        if (account == null || club == null) {
            return fail(0, "no such user or fans club");
        }
        synchronized (store) {
            if (club.members.contains(account.id)) {
                return fail(0, "already a member");
            }
            if (account.gold < club.price) {
                return fail(0, "coin not enough");
            }
            store.spend(account, club.price);
            club.members.add(account.id);
        }
        return ok();
    }

    /** The signed-in anchor renames (action 1), re-heads (2, the picture MediaApi keeps) or re-badges (3) their own club; the answer holds the club. */
    private JSONObject fansClubUpdate(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return fail(2, "please sign in");
        }
        ApiStore.FansClub club = store.clubs.get(ApiStore.toInt(p.get("anchor_id")));
        if (club == null || club.anchor != account) {
            return fail(0, "only the anchor may change the club");
        }
        int action = ApiStore.toInt(p.get("action"));
        String value = p.getOrDefault(action == 1 ? "name" : action == 2 ? "image" : "badge_name", "").trim();
        if (action < 1 || action > 3 || value.isEmpty()) {
            return fail(0, "nothing to change");
        }
        synchronized (store) {
            if (action == 1) {
                club.name = value;
            } else if (action == 2) {
                club.heads++;
            } else {
                club.badge = value;
            }
        }
        return ok().put("fans_club", clubJson(club));
    }

    /** The anchors whose clubs the signed-in user joined, a page ("page") at a time. */
    private JSONObject fansClubsJoined(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return fail(0, "please sign in");
        }
        List<ApiStore.Account> anchors = new java.util.ArrayList<>();
        synchronized (store) {
            for (ApiStore.FansClub club : store.clubs.values()) {
                if (club.members.contains(account.id)) {
                    anchors.add(club.anchor);
                }
            }
        }
        JSONArray list = new JSONArray();
        for (ApiStore.Account a : page(anchors, pageIndex(p))) {
            list.put(store.roomJson(a, account));
        }
        return ok().put("list", list);
    }

    /** uid's gift income: this month (current_period) and each earlier month with gifts (previous_period), newest first. */
    private JSONObject anchorIncome(Map<String, String> p) throws JSONException {
        int uid = ApiStore.toInt(p.get("uid"));
        java.text.SimpleDateFormat month = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.US);
        String thisMonth = month.format(new java.util.Date());
        Map<String, Long> income = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        income.put(thisMonth, 0L);
        synchronized (store) {
            for (ApiStore.GiftRecord g : store.giftRecords) {
                if (g.to.id == uid) {
                    income.merge(month.format(new java.util.Date(g.time * 1000)), (long) g.gift.price * g.count, Long::sum);
                }
            }
        }
        JSONArray previous = new JSONArray();
        for (Map.Entry<String, Long> e : income.entrySet()) {
            if (!e.getKey().equals(thisMonth)) {
                previous.put(new JSONObject().put("phase", e.getKey()).put("gift_income", String.valueOf(e.getValue())));
            }
        }
        JSONObject current = new JSONObject().put("gift_income", String.valueOf(income.get(thisMonth)));
        return ok().put("data", new JSONObject().put("current_period", current).put("previous_period", previous));
    }

    /**
     * A page (page_index, from 0) of the gifts uid received on sdate (yyyyMMdd) from send_uid (empty: anyone):
     * result 1 with the gift count; 2 when none came that day, 3 when that sender sent none.
     */
    private JSONObject giftsReceived(Map<String, String> p) throws JSONException {
        int sender = ApiStore.toInt(p.get("send_uid"));
        String day = p.getOrDefault("sdate", "");
        List<ApiStore.GiftRecord> gifts = store.giftsReceived(ApiStore.toInt(p.get("uid")), day, sender);
        JSONObject data = new JSONObject().put("tip", day);
        if (gifts.isEmpty()) {
            return fail(sender == 0 || store.giftsReceived(ApiStore.toInt(p.get("uid")), day, 0).isEmpty() ? 2 : 3, "").put("data", data);
        }
        int total = 0;
        for (ApiStore.GiftRecord g : gifts) {
            total += g.count;
        }
        JSONArray list = new JSONArray();
        for (ApiStore.GiftRecord g : page(gifts, pageIndex(p))) {
            list.put(new JSONObject().put("ctime", g.time).put("acount", g.count).put("nickname", g.from.nickname)
                    .put("gift_name", g.gift.name).put("price", g.gift.price).put("gift_id", g.gift.id).put("user_id", g.from.id)
                    .put("gift_image", store.baseUrl + "/media/gift/" + g.gift.id + ".png"));
        }
        return ok().put("data", data.put("total_count", total).put("gift_list", list));
    }

    /** Payment, order, purchase and licence calls: nothing is paid here, so each is refused. */
    private static boolean isPaymentOrLicence(String path) {
        String lower = path.toLowerCase();
        return lower.contains("pay") || lower.contains("order") || lower.contains("purchase")
                || lower.contains("licen") || lower.contains("google") || lower.equals("/api/shop.php");
    }

    /**
     * Where the room "rid" (an anchor's id) is served: the room socket server's ws address and enter
     * route, with sktime and the sign that entering must bring back.
     */
    private JSONObject roomSocket(Map<String, String> p) throws JSONException {
        String rid = p.getOrDefault("rid", "").trim();
        ApiStore.Account room = store.byId(ApiStore.toInt(rid));
        if ((room == null || !room.anchor) && LiveRoomApi.gameOfRoom(ApiStore.toInt(rid)) == null) {
            return fail(0, "no such room: " + rid);
        }
        RoomSocketServer socket = roomServer();
        long sktime = System.currentTimeMillis() / 1000;
        return ok().put("connection_protocol", "ws").put("ip", socket.host()).put("true_ip", socket.host())
                .put("port", socket.getPort()).put("url", socket.host() + ":" + socket.getPort())
                .put("route", RoomSocketServer.ENTRY_ROUTE).put("sktime", sktime).put("sign", socket.sign(rid, sktime));
    }

    synchronized RoomSocketServer roomServer() {
        if (rooms == null) {
            try {
                rooms = RoomSocketServer.open(store);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return rooms;
    }

    // endregion

    // region helpers

    static JSONObject ok() throws JSONException {
        return new JSONObject().put("result", 1).put("msg", "");
    }

    static JSONObject fail(int result, String msg) throws JSONException {
        return new JSONObject().put("result", result).put("msg", msg);
    }

    static int pageIndex(Map<String, String> p) {
        String value = p.containsKey("page_index") ? p.get("page_index") : p.get("page");
        return Math.max(0, ApiStore.toInt(value));
    }

    static <T> List<T> page(List<T> all, int index) {
        int from = Math.min(all.size(), index * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** The area_id when it names a known city, else the first city. */
    static String cityOf(String areaId) {
        String id = areaId == null ? "" : areaId.trim();
        return ApiStore.cityName(id).isEmpty() ? ApiStore.CITIES[0][0] : id;
    }

    static String shortId(String s) {
        return String.valueOf(Math.abs((long) s.hashCode()) % 100000);
    }

    // endregion

    // region HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType, params);
            } else if (body.length > 0) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }

            Endpoint endpoint = endpoints.get(path);
            byte[] file = endpoint == null ? media.file(path) : null;
            byte[] release = endpoint == null ? AccountApi.releasePackage(path) : null;
            String page = path.equals("/api/rookiehelp.php") ? MediaApi.GUIDE : path.equals("/api/mystical.php") ? MediaApi.MYSTICAL
                    : path.equals("/api/informant.php") ? MediaApi.INFORMANT : path.equals("/service/online.html") ? MediaApi.ONLINE_SERVICE
                    : path.equals("/api/pk_rank_rules.php") ? MediaApi.PK_RANK_RULES : path.equals(FansTaskPage.PATH) ? FansTaskPage.page(store, params) : null;
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (release != null) {
                send(exchange, 200, "application/vnd.android.package-archive", release);
            } else if (file != null) {
                send(exchange, 200, MediaApi.type(path), file);
            } else if (path.equals(GeoIpApi.PATH)) {
                send(exchange, 200, GeoIpApi.answer(store, exchange.getRemoteAddress().getAddress()));
            } else if (endpoint != null) {
                send(exchange, 200, endpoint.answer(params));
            } else if (isPaymentOrLicence(path)) {
                send(exchange, 200, fail(0, "refused: this server takes no payments and grants no licences"));
            } else {
                System.err.println("[localapi] not served: " + exchange.getRequestMethod() + " " + path);
                send(exchange, 404, fail(0, "not served by the local API: " + path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(exchange, 500, new JSONObject().put("result", 0).put("msg", String.valueOf(e)));
            } catch (JSONException ignored) {
                exchange.sendResponseHeaders(500, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, JSONObject json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!key.isEmpty()) {
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    /** The fields of a multipart form; a file part's value is its bytes, one char each (ISO-8859-1). */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> into) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so the text parts can be cut and then read as UTF-8.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            int name = headers.indexOf("name=\"");
            if (name < 0) {
                continue;
            }
            String key = headers.substring(name + 6, headers.indexOf('"', name + 6));
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            into.put(key, headers.contains("filename=") ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    // endregion
}
