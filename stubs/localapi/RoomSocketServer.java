/*
 * Stands in for the live room's Pomelo server (its "webconnector" front end and the chat handler
 * behind it), which the app's PomeloClient (com.welraro.android.sdk.socket) reaches over ws:// at
 * the address the hashwebchat_wss answer of LocalApiServer names. A plain local WebSocket server on
 * 127.0.0.1 (Java-WebSocket) speaking the Pomelo wire protocol the client implements:
 * - a package is type (1 byte: 1 handshake, 2 handshake ack, 3 heartbeat, 4 data, 5 kick), body
 *   length (3 bytes, big-endian) and body, in binary frames;
 * - the client's handshake {"sys":{..},"user":{}} is answered {"code":200,"sys":{"heartbeat":s}};
 *   heartbeats are answered with a heartbeat, and a connection silent for two periods is closed;
 * - a data body is a message: flag byte (type << 1; 0 request, 1 notify, 2 response, 3 push), the
 *   request id (7-bit groups, low first, high bit = more) for requests and responses, the route
 *   (1-byte length + UTF-8) for requests and pushes, then the JSON body.
 * Requests: ENTRY_ROUTE enters the room "rid" (an anchor's id, or a game's room) when "sign" matches the one the
 * address answer gave for rid and sktime, as the account of userid/sid or as a guest (not one kicked out of it lately);
 * every member of the room then gets the newcomer (push msgType 1; room_id its own room, 0 for a viewer), the
 * audience (msgType 22) and its top three (onTopThree, msgType 116), as on leaving and after a gift; the anchor's live_num counts it.
 * chat.chatHandler.send sends "content" to the room (target "*") or only to the member with "uid"
 * (any other target): the others get it as push msgType 3, the sender as the response. A closed
 * connection leaves its room, whose members get the new audience. A PK between two anchors' rooms
 * (startPk) is pushed to both rooms as msgType 72, each room's own anchor in the pull_id: status 1 while it
 * runs, with each anchor's totals (the gold of the gifts received since it began) and top four givers (mlists), again whenever they
 * change; status 3 (punishment) with the winner when its time is up, when each anchor that did not win is offered
 * the punishments to choose from (RoomActions, msgType 77); status 5 with the punishment's name once it chose one
 * (punish_name, in every later push too); status 0 when the punishment ends or is skipped.
 * chat.chatHandler.getSplitScreenPkData, and the room's own .getMultiSplitScreenPkData once its socket is up, answer the
 * asking room's PK the same way. A room's own routes (answered to
 * the sender as the msgType the app reads, the room told by push on the route the client listens on): gifts paid in
 * gold or from the backpack (.sendGiftMixV2, .sendBackpackGiftMixV2: onSendGift msgType 2 to the room, the sender's
 * balance as 28; recorded in the store's giftRecords), free gifts (.freeGiftTime 27, .sendFreeGiftMix), the backpack
 * (.updateBackpackGift 40), the audience (.getBroadcastList 13), the guard, manager and fans-group lists
 * (.knightList, .guardManagerLovefansList 48), buying a guard (.buyGuardV2: onBuyGuard 47, onKnightList 48), the seats
 * (.userStopLinkmic 8), the mic order (.linkmicList 59), a user's link-mic status (.checkUserStatusMix 66, whether it
 * holds a seat) and the report that a member's socket is up (.onSocketOpened, taken with an empty answer). A signed-in viewer entering another's room on air also gets its
 * free-gift counter (115) and backpack (40), but not a caller entering it for a one-to-one call. The games' servers are not
 * rebuilt: a game page's request (<handler>.gameRequest, game.gameHandler.reqInit) in a game's room is handed back as the
 * game's answer (msgType -8), a fruit bet refused (-15, result 5, "game closed"); the fruit game's room (its page's game
 * socket) hears its audience as -17 with the list as content. Errors answer msgType 999 with {code, msg}. Only the JDK, Java-WebSocket and org.json.
 */
package localapi;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class RoomSocketServer extends WebSocketServer {
    static final String ENTRY_ROUTE = "webconnector.entryHandler.enter";
    static final String CHAT_ROUTE = "chat.chatHandler.send";
    static final String CALL_OVER_ROUTE = "chat.chatHandler.overChatCall";
    static final String GAME_REQUEST_PATH = ".gameRequest";
    /** The route of a game page's request on the game socket (game.gameHandler.reqInit: the fruit game's page). */
    static final String GAME_PAGE_PATH = ".reqInit";
    static final int HEARTBEAT_SECONDS = 10;
    static final String PK_DATA_ROUTE = "chat.chatHandler.getSplitScreenPkData";
    /** The room's own ask for its PK once its socket is up (LivePlayingWebSocketSession). */
    static final String MULTI_PK_DATA_PATH = ".getMultiSplitScreenPkData";
    /** The server's settings of a PK's time and its punishment's (seconds), which a PK keeps from its start; a test may set them, as its own call. */
    public static volatile int pkSeconds = 180;
    public static volatile int punishSeconds = 60;
    /** The seconds of a one-to-one call's minute, which the call's server bills by; a test may set it, as its own call. */
    public static volatile int callMinute = 60;

    private static final int PKG_HANDSHAKE = 1;
    private static final int PKG_HANDSHAKE_ACK = 2;
    private static final int PKG_HEARTBEAT = 3;
    private static final int PKG_DATA = 4;
    private static final int MSG_REQUEST = 0;
    private static final int MSG_RESPONSE = 2;
    private static final int MSG_PUSH = 3;

    /** One connection: its room and who it is once it has entered. */
    static final class Member {
        volatile long lastSeen = System.currentTimeMillis();
        int rid;
        int uid;
        JSONObject chater;
    }

    /** A PK between the rooms of anchors a and b, from start (seconds); totals as last pushed. */
    static final class Pk {
        final int id;
        final int a;
        final int b;
        final long start = System.currentTimeMillis() / 1000;
        final int seconds = pkSeconds;
        final int punishFor = punishSeconds;
        int status = 1;
        int winner;
        /** The punishment that the anchor who did not win chose (RoomActions' .anchorChangePunish), "" before. */
        String punishment = "";
        long[] totals = {-1, -1};

        Pk(int id, int a, int b) {
            this.id = id;
            this.a = a;
            this.b = b;
        }
    }

    /** The free gift (GiftManager's default free_gift_id), the time that earns one, the gold a month of guard costs (KnightDialogFragment2's), and how long a run of one gift lasts between sends. */
    static final int FREE_GIFT_ID = 1;
    static final String FREE_GIFT_NAME = "Apple";
    static final int FREE_GIFT_SECONDS = 120;
    static final int GUARD_PRICE_PER_MONTH = 52000;
    static final long COMBO_MILLIS = 5000;
    /** The audience panel's seats, and the gold a free seat costs (a held one costs this more than its holder paid). */
    static final int SEATS = 4;
    static final int SEAT_PRICE = 100;

    /** The server that open() started last. */
    private static volatile RoomSocketServer current;
    private final ApiStore store;
    /** Guarded by store: each account's backpack (gift id to count); free gifts (count, second the next is earned); each anchor's free gifts received. */
    private final Map<Integer, Map<Integer, Integer>> backpacks = new LinkedHashMap<>();
    private final Map<Integer, long[]> free = new LinkedHashMap<>();
    private final Map<Integer, Integer> anchorFree = new LinkedHashMap<>();
    /** Each sender's current run of one gift to one receiver: key, last send (ms), oid, hits. */
    private final Map<Integer, Object[]> runs = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<Integer, long[][]> seats = new LinkedHashMap<>();
    /** The room's manager, PK, studio and other actions (RoomActions). */
    private final RoomActions actions;
    final Map<Integer, Pk> pks = new LinkedHashMap<>();
    /** Every PK started, oldest first, kept after it ends. */
    final List<Pk> pkHistory = new ArrayList<>();
    /** Guarded by pks: the PK invitations waiting for an answer, by id: the inviter and the invited anchor. */
    private final Map<Integer, int[]> pkInvites = new LinkedHashMap<>();
    private final AtomicInteger nextPk = new AtomicInteger(1);
    private final byte[] key = new byte[32];
    final Map<WebSocket, Member> members = new LinkedHashMap<>();
    private final AtomicInteger guests = new AtomicInteger();
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "localapi-room-heartbeat");
        t.setDaemon(true);
        return t;
    });
    private volatile Exception startError;

    private RoomSocketServer(ApiStore store) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.store = store;
        this.actions = new RoomActions(this, store);
        new SecureRandom().nextBytes(key);
        setReuseAddr(true);
    }

    /** Starts a room server on a free 127.0.0.1 port and waits until it listens. */
    static RoomSocketServer open(ApiStore store) throws IOException {
        RoomSocketServer server = new RoomSocketServer(store);
        server.start();
        try {
            if (!server.started.await(10, TimeUnit.SECONDS) || server.startError != null) {
                throw new IOException("room socket server did not start", server.startError);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        current = server;
        server.timer.scheduleAtFixedRate(server::closeSilent, 1, 1, TimeUnit.SECONDS);
        server.timer.scheduleAtFixedRate(server::writeQueued, 100, 100, TimeUnit.MILLISECONDS);
        server.timer.scheduleAtFixedRate(server::pkTick, 1, 1, TimeUnit.SECONDS);
        return server;
    }

    void shutdown() {
        timer.shutdownNow();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    String host() {
        return getAddress().getHostString();
    }

    /** The sign the address answer gives for a room and time, and that entering must bring back. */
    String sign(String rid, long sktime) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] digest = mac.doFinal((rid + "|" + sktime).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // region routes

    /** The answer to a request, or null when the route has answered by itself. */
    private JSONObject request(WebSocket conn, Member me, int id, String route, JSONObject body) throws JSONException {
        if (ENTRY_ROUTE.equals(route)) {
            return enter(conn, me, id, body);
        }
        if (CHAT_ROUTE.equals(route)) {
            return chat(conn, me, body);
        }
        if (PK_DATA_ROUTE.equals(route) || route.endsWith(MULTI_PK_DATA_PATH)) {
            int rid;
            synchronized (members) {
                rid = me.rid;
            }
            Pk pk;
            synchronized (pks) {
                pk = pks.get(rid);
            }
            return ok(new JSONObject().put("msgType", 72).put("msg", pk == null ? new JSONObject().put("status", 0) : pkJson(pk, rid)));
        }
        if (route.endsWith(GAME_REQUEST_PATH) || route.endsWith(GAME_PAGE_PATH)) {
            return gameRequest(me, body);
        }
        int rid = roomOf(me);
        switch (rid == 0 ? "" : route.substring(route.lastIndexOf('.'))) {
            case ".sendGiftMixV2":
                return sendGift(me, body, false);
            case ".sendBackpackGiftMixV2":
                return sendGift(me, body, true);
            case ".updateBackpackGift":
                return me.uid == 0 ? error(7, "sign in first") : ok(new JSONObject().put("msgType", 40).put("msg", new JSONObject().put("backpack_gifts", backpack(me.uid))));
            case ".freeGiftTime":
                return me.uid == 0 ? error(7, "sign in first") : ok(new JSONObject().put("msgType", 27).put("msg", freeGiftTime(me.uid)));
            case ".sendFreeGiftMix":
                return sendFreeGift(me, body);
            case ".getBroadcastList":
                return ok(fruitRoom(rid) ? fruitAudience(rid) : new JSONObject().put("msgType", 13).put("msg", audience(rid)));
            case ".knightList":
            case ".guardManagerLovefansList":
                return ok(new JSONObject().put("msgType", 48).put("msg", guards(rid)));
            case ".buyGuardV2":
                return buyGuard(me, body);
            case ".linkmicList":
                return ok(new JSONObject().put("msgType", 59).put("msg", micOrder(rid)));
            case ".userStopLinkmic":
                return seat(me, body);
            case ".onSocketOpened":
                // the member's report that its socket is up once it entered: taken, with nothing for the app to read
                return ok(new JSONObject());
            case ".checkUserStatusMix":
                return ok(new JSONObject().put("msgType", 66).put("msg", new JSONObject().put("has_linkmic", seated(rid, ApiStore.toInt(body.optString("uid"))) ? 1 : 0)));
            default:
                break;
        }
        CallRoutes calls = callRoutes;
        if (calls != null && route.equals(CALL_OVER_ROUTE)) {
            return calls.answer(route, me.uid, body);
        }
        JSONObject acted = actions.answer(conn, me, route, body);
        if (acted != null) {
            return acted;
        }
        return error(404, "no handler for route " + route);
    }

    private JSONObject enter(WebSocket conn, Member me, int id, JSONObject body) throws JSONException {
        String rid = body.optString("rid", "");
        int roomId = ApiStore.toInt(rid);
        ApiStore.Account room = store.byId(roomId);
        if ((room == null || !room.anchor) && LiveRoomApi.gameOfRoom(roomId) == null) {
            return error(1, "no such room: " + rid);
        }
        if (!sign(rid, body.optLong("sktime")).equals(body.optString("sign"))) {
            return error(2, "bad sign for room " + rid);
        }
        ApiStore.Account account = store.bySession(body.optString("userid"), body.optString("sid"));
        long barred = account == null ? 0 : actions.kickedUntil(roomId, account.id);
        if (barred > 0) {
            return error(12, "you were kicked out of this room: enter again in " + (barred + 59) / 60 + " min");
        }
        JSONObject chater = new JSONObject();
        if (account != null) {
            chater.put("uid", account.id);
            chater.put("nickname", account.nickname);
            chater.put("avatar_url", store.headImage(account));
            chater.put("user_type", account.id == roomId ? 1 : 0);
            chater.put("star_lev", account.starLevel);
            chater.put("wealth_lev", account.wealthLevel);
            chater.put("signature", account.signature);
        } else {
            chater.put("uid", 0);
            chater.put("nickname", "Guest " + guests.incrementAndGet());
        }
        chater.put("room_id", account != null && account.anchor ? account.id : 0);
        int left;
        synchronized (members) {
            left = me.rid;
            me.rid = roomId;
            me.uid = account != null ? account.id : 0;
            me.chater = chater;
        }
        if (left != 0 && left != roomId) {
            left(left, me.uid);
        }
        JSONObject answer = new JSONObject();
        answer.put("server_time", System.currentTimeMillis());
        answer.put("rid", roomId);
        answer.put("uid", me.uid);
        answer.put("user", chater);
        // The reply goes out first, then the room hears of the newcomer.
        conn.send(message(MSG_RESPONSE, id, null, ok(answer)));
        push(roomId, null, "onWelcome", 1, new JSONObject().put("mSender", chater));
        pushAudience(roomId, "onAudienceList");
        if (room != null && room.anchor) {
            // The newcomer's initial state of the room (msgType 0): its anchor (mReciever), whose card the room's header opens.
            conn.send(message(MSG_PUSH, 0, "onWelcome", new JSONObject().put("body", new JSONObject().put("msgType", 0)
                    .put("msg", new JSONObject().put("mReciever", chaterOf(roomId, roomId).put("user_type", 1))))));
        }
        if (account != null && room != null && room.anchor && room.playing && account.id != roomId && !calling(account.id, roomId)) {
            push(roomId, null, "onFreeGiftTime", 115, freeGiftTime(account.id), account.id);
            push(roomId, null, "onRefreshUserinfo", 40, new JSONObject().put("backpack_gifts", backpack(account.id)), account.id);
        }
        return null;
    }

    /** Whether caller has a call to the anchor that has not ended (its entering the anchor's room is for the call). */
    private boolean calling(int caller, int anchor) {
        synchronized (store) {
            for (ApiStore.Call c : store.callsOf(caller)) {
                if (c.caller.id == caller && c.anchor.id == anchor && c.end == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private JSONObject chat(WebSocket conn, Member me, JSONObject body) throws JSONException {
        int rid;
        JSONObject sender;
        synchronized (members) {
            rid = me.rid;
            sender = me.chater;
        }
        if (rid == 0) {
            return error(3, "enter a room first");
        }
        if (actions.muted(rid, me.uid)) {
            return error(6, "you are muted in this room");
        }
        String content = body.optString("content", "").trim();
        if (content.isEmpty()) {
            return error(4, "empty message");
        }
        int to = ApiStore.toInt(body.optString("uid"));
        JSONObject receiver = to != 0 ? chaterOf(rid, to) : null;
        boolean toRoom = "*".equals(body.optString("target"));
        if (!toRoom && receiver == null) {
            return error(5, "no such user: " + to);
        }
        JSONObject line = new JSONObject();
        line.put("mSender", sender);
        if (receiver != null) {
            line.put("mReciever", receiver);
        }
        line.put("mMsgContent", content);
        line.put("status", 0);
        push(rid, conn, "onChat", 3, line, toRoom ? 0 : to);
        return ok(new JSONObject().put("msgType", 3).put("msg", line));
    }

    /**
     * A game page's request to its game's server (chat.<game>Handler.gameRequest, game.gameHandler.reqInit). The games' servers
     * are not rebuilt: this plain stand-in hands the request back to the member in a game's room as the game's answer to its
     * page (msgType -8); a bet of the fruit game's page is answered as that game's socket reads it (-15, content), refused:
     * the game is off (result 5).
     */
    private JSONObject gameRequest(Member me, JSONObject body) throws JSONException {
        int rid;
        synchronized (members) {
            rid = me.rid;
        }
        if (LiveRoomApi.gameOfRoom(rid) == null) {
            return error(3, "enter a game's room first");
        }
        if (fruitRoom(rid) && "reqBet".equals(body.optString("cmd"))) {
            return ok(new JSONObject().put("msgType", -15).put("content", new JSONObject().put("result", 5).put("identifierOrder", body.optString("identifierOrder"))));
        }
        return ok(new JSONObject().put("msgType", -8).put("msg", body));
    }

    /** The room the member has entered, 0 before it enters one. */
    private int roomOf(Member me) {
        synchronized (members) {
            return me.rid;
        }
    }

    /** The member's account when the request's session_id is its session (or the request names none), else null. */
    private ApiStore.Account sender(Member me, JSONObject body) {
        ApiStore.Account a = store.byId(me.uid);
        return a == null || (body.has("session_id") && !a.sessionId.equals(body.optString("session_id"))) ? null : a;
    }

    /** The sender's balance as the app reads it (UserAssetUpdate); with a backpack gift's id, the count left of it. */
    private JSONObject assets(ApiStore.Account a, int backpackGift) throws JSONException {
        JSONObject o;
        synchronized (store) {
            o = new JSONObject().put("uid", a.id).put("gold", a.gold).put("diamond", a.diamond);
        }
        if (backpackGift != 0) {
            o.put("gift_id", backpackGift).put("gift_acount", backpackCount(a.id, backpackGift));
        }
        return ok(new JSONObject().put("msgType", 28).put("msg", o));
    }

    /**
     * A gift from the gift panel (gift_id, acount, touid: the room's anchor when 0), paid with price x count from the
     * sender's gold, or from its backpack: recorded as the receiver's, who earns its gold as diamonds, and pushed to
     * the room (msgType 2, with the sender's run of the same gift to the same receiver as hits and oid); the sender gets
     * its new balance. Refused when the gold or the backpack is short.
     */
    private JSONObject sendGift(Member me, JSONObject body, boolean fromBackpack) throws JSONException {
        int rid = roomOf(me);
        ApiStore.Account from = sender(me, body);
        if (from == null) {
            return error(7, "sign in first");
        }
        int giftId = ApiStore.toInt(body.optString("gift_id"));
        ApiStore.Gift gift = null;
        for (ApiStore.Gift g : ApiStore.GIFTS) {
            gift = g.id == giftId ? g : gift;
        }
        int count = ApiStore.toInt(body.optString("acount"));
        int toId = ApiStore.toInt(body.optString("touid"));
        ApiStore.Account to = store.byId(toId == 0 ? rid : toId);
        if (gift == null || count < 1 || to == null) {
            return error(8, gift == null ? "no such gift: " + giftId : count < 1 ? "bad count" : "no such user: " + toId);
        }
        long cost = (long) gift.price * count;
        synchronized (store) {
            if (fromBackpack ? backpackCount(from.id, giftId) < count : from.gold < cost) {
                return error(9, fromBackpack ? "not enough of the gift in the backpack" : "not enough gold");
            }
            if (fromBackpack) {
                backpacks.get(from.id).merge(giftId, -count, Integer::sum);
            } else {
                store.spend(from, cost);
            }
            to.diamond += cost;
            store.giftRecords.add(new ApiStore.GiftRecord(from, to, gift, count, System.currentTimeMillis() / 1000));
        }
        Object[] last = run(from.id, giftId, to.id);
        JSONObject sent = new JSONObject().put("mSender", chaterOf(rid, from.id)).put("mReciever", chaterOf(rid, to.id))
                .put("mGiftId", giftId).put("mGiftCount", count).put("mGiftName", gift.name).put("totalGold", cost)
                .put("is_shortcut", body.optInt("is_shortcut")).put("hits", last[3]).put("oid", last[2]).put("status", 0);
        push(rid, null, "onSendGift", 2, sent);
        push(rid, null, "onTopThree", 116, topThree(rid));
        return assets(from, fromBackpack ? giftId : 0);
    }

    /** The sender's run of the same gift to the same receiver, one more: {run, its last time, its oid, its hits}. */
    private Object[] run(int from, int giftId, int to) {
        String run = from + ":" + giftId + ":" + to;
        long now = System.currentTimeMillis();
        Object[] last = runs.get(from);
        if (last == null || !run.equals(last[0]) || now - (Long) last[1] > COMBO_MILLIS) {
            last = new Object[]{run, now, run + ":" + now, 0};
        }
        last[1] = now;
        last[3] = (Integer) last[3] + 1;
        runs.put(from, last);
        return last;
    }

    /** Gives the user named username count of the gift in its backpack: a test's own call, as a reward would. */
    public static void grantBackpackGift(String username, int giftId, int count) {
        RoomSocketServer rooms = current;
        ApiStore.Account a = rooms.store.byName(username);
        synchronized (rooms.store) {
            rooms.backpacks.computeIfAbsent(a.id, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
        }
    }

    private int backpackCount(int uid, int giftId) {
        synchronized (store) {
            return backpacks.getOrDefault(uid, java.util.Collections.emptyMap()).getOrDefault(giftId, 0);
        }
    }

    /** The gifts in uid's backpack as the app's user answer lists them (backpack_gifts: gift_id, acount). */
    JSONArray backpack(int uid) throws JSONException {
        JSONArray list = new JSONArray();
        synchronized (store) {
            for (Map.Entry<Integer, Integer> e : backpacks.getOrDefault(uid, java.util.Collections.emptyMap()).entrySet()) {
                if (e.getValue() > 0) {
                    list.put(new JSONObject().put("gift_id", e.getKey()).put("acount", e.getValue()));
                }
            }
        }
        return list;
    }

    /**
     * The free-gift counter as FreeGiftChangeBean reads it: a signed-in viewer earns one free gift each FREE_GIFT_SECONDS
     * in rooms, the first on entering one; result 1 with mUserAddSunLight 1 when this count earned one, else 0; sunlight
     * is the count held, nextTime the seconds to the next. Asked for by .freeGiftTime (msgType 27), and pushed to the
     * viewer on entering a room (115), which starts the app's countdown.
     */
    private JSONObject freeGiftTime(int uid) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        boolean earned;
        long[] state;
        synchronized (store) {
            state = free.computeIfAbsent(uid, k -> new long[]{0, 0});
            earned = now >= state[1];
            if (earned) {
                state[0]++;
                state[1] = now + FREE_GIFT_SECONDS;
            }
        }
        return freeGiftState(state, earned ? 1 : 0, now);
    }

    private static JSONObject freeGiftState(long[] state, int result, long now) throws JSONException {
        return new JSONObject().put("type", "apple").put("result", result).put("sunlight", state[0])
                .put("mUserAddSunLight", result).put("nextTime", Math.max(0, state[1] - now));
    }

    /** acount of the sender's free gifts to the room's anchor, pushed to the room (msgType 2, with its run as hits and oid); the sender gets its counter. */
    private JSONObject sendFreeGift(Member me, JSONObject body) throws JSONException {
        int rid = roomOf(me);
        ApiStore.Account a = store.byId(me.uid);
        int count = ApiStore.toInt(body.optString("acount"));
        long[] state;
        int anchorTotal;
        synchronized (store) {
            state = a == null ? null : free.get(a.id);
            if (state == null || count < 1 || state[0] < count) {
                return error(a == null ? 7 : 10, a == null ? "sign in first" : "not enough free gifts");
            }
            state[0] -= count;
            anchorTotal = anchorFree.merge(rid, count, Integer::sum);
            store.giftRecords.add(new ApiStore.GiftRecord(a, store.byId(rid), LiveRoomApi.APPLE, count, System.currentTimeMillis() / 1000));
        }
        Object[] last = run(a.id, FREE_GIFT_ID, rid);
        push(rid, null, "onSendFreeGift", 2, new JSONObject().put("mSender", chaterOf(rid, a.id)).put("mReciever", chaterOf(rid, rid))
                .put("mGiftId", FREE_GIFT_ID).put("mGiftCount", count).put("mGiftName", FREE_GIFT_NAME).put("totalGold", 0)
                .put("mAnchorFreeAcount", anchorTotal).put("hits", last[3]).put("oid", last[2]).put("status", 0));
        return ok(new JSONObject().put("msgType", 27).put("msg", freeGiftState(state, 0, System.currentTimeMillis() / 1000)));
    }

    /** A user as the guard, manager and fans lists read it (UserInfo), with the list's flag (knight, guard) set. */
    private JSONObject userInfo(ApiStore.Account a, String flag) throws JSONException {
        return new JSONObject().put("uid", a.id).put("nickname", a.nickname).put("avatar_url", store.headImage(a))
                .put("user_type", a.anchor ? 1 : 0).put("star_lev", a.starLevel).put("wealth_lev", a.wealthLevel).put("vip", a.vip)
                .put("signature", a.signature).put(flag, 1);
    }

    /**
     * The anchor's guards (knightList: accounts whose guard of it has not ended, latest end first), managers
     * (managerlist: accounts that manage its room) and fans group (anchorfanslist, which the audience panel's fans group
     * page lists: its fans club's members, with the club's badge and each one's integral and level), as msgType 48.
     */
    private JSONObject guards(int anchor) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        List<ApiStore.Account> guards = new ArrayList<>();
        JSONArray managers = new JSONArray();
        JSONArray fans = new JSONArray();
        synchronized (store) {
            for (ApiStore.Account a : store.accounts()) {
                if (a.guarding.getOrDefault(anchor, 0L) > now) {
                    guards.add(a);
                }
                if (a.manages.contains(anchor)) {
                    managers.put(userInfo(a, "guard"));
                }
            }
            guards.sort((x, y) -> Long.compare(y.guarding.get(anchor), x.guarding.get(anchor)));
            ApiStore.FansClub club = store.clubs.get(anchor);
            for (JSONObject row : club == null ? new ArrayList<JSONObject>() : store.clubMembers(club)) {
                fans.put(userInfo(store.byId(row.getInt("uid")), "fans_status").put("fans_level", row.getInt("level"))
                        .put("fans_integral", row.getLong("integral")).put("fans_badge_name", club.badge));
            }
        }
        JSONArray knights = new JSONArray();
        for (ApiStore.Account a : guards) {
            knights.put(userInfo(a, "knight"));
        }
        return new JSONObject().put("knightList", knights).put("managerlist", managers).put("anchorfanslist", fans);
    }

    /**
     * Buying the room's anchor's guard for month months (KnightDialogFragment2's price a month), paid in gold: the guard
     * runs month x 30 days on from now or from its end; the room hears of it (msgType 47 PurchaseBean) and gets the new
     * guard list (48); the buyer gets its balance. Refused when the gold is short or the buyer is the anchor.
     */
    private JSONObject buyGuard(Member me, JSONObject body) throws JSONException {
        int rid = roomOf(me);
        ApiStore.Account buyer = sender(me, body);
        int months = ApiStore.toInt(body.optString("month"));
        if (buyer == null || months < 1 || buyer.id == rid) {
            return error(buyer == null ? 7 : 8, buyer == null ? "sign in first" : months < 1 ? "bad month" : "an anchor guards no own room");
        }
        long cost = (long) GUARD_PRICE_PER_MONTH * months;
        long now = System.currentTimeMillis() / 1000;
        synchronized (store) {
            if (buyer.gold < cost) {
                return error(9, "not enough gold");
            }
            store.spend(buyer, cost);
            buyer.guarding.put(rid, Math.max(now, buyer.guarding.getOrDefault(rid, 0L)) + months * 30 * 86400L);
        }
        JSONObject anchor = chaterOf(rid, rid);
        push(rid, null, "onBuyGuard", 47, new JSONObject().put("mSender", chaterOf(rid, buyer.id)).put("mReciever", anchor)
                .put("mGold", cost).put("mStatus", 1).put("showtext", buyer.nickname + " guards " + anchor.optString("nickname")
                        + " for " + months + (months == 1 ? " month" : " months")));
        push(rid, null, "onKnightList", 48, guards(rid));
        return assets(buyer, 0);
    }

    /** The room's seats (SeatBean list of msgType 8 GrubInfo): each its holder, the price to take it, since when it is held. */
    private JSONObject seats(int rid, int status, JSONObject sender) throws JSONException {
        JSONArray list = new JSONArray();
        for (long[] seat : seatsOf(rid)) {
            JSONObject o = new JSONObject().put("acount", seatPrice(seat)).put("ctime", seat[2]);
            list.put(seat[0] == 0 ? o : o.put("user", chaterOf(rid, (int) seat[0])));
        }
        JSONObject o = new JSONObject().put("status", status).put("mGrubSeatCoins", SEAT_PRICE).put("mSeatBeanList", list)
                .put("mAnchor", chaterOf(rid, rid));
        return sender == null ? o : o.put("mSender", sender);
    }

    /** The gold that taking the seat costs: SEAT_PRICE when free, else SEAT_PRICE more than its holder paid. */
    private static long seatPrice(long[] seat) {
        return seat[0] == 0 ? SEAT_PRICE : seat[1] + SEAT_PRICE;
    }

    /** Room rid's seats: holder uid (0: free), the gold its holder paid, the second it was taken. */
    private long[][] seatsOf(int rid) {
        synchronized (seats) {
            return seats.computeIfAbsent(rid, k -> new long[SEATS][3]);
        }
    }

    /**
     * The audience panel's seats (.userStopLinkmic): status 1 asks for them (msgType 8); status 2 takes seat "type" (1-4)
     * for its price in gold (seatPrice): the room gets the seats with the taker (status 2) and the mic order, the taker
     * its balance. A holder leaves its seat when it leaves the room.
     */
    private JSONObject seat(Member me, JSONObject body) throws JSONException {
        int rid = roomOf(me);
        int status = ApiStore.toInt(body.optString("status"));
        if (status != 2) {
            return ok(new JSONObject().put("msgType", 8).put("msg", seats(rid, 1, null)));
        }
        ApiStore.Account a = store.byId(me.uid);
        int number = ApiStore.toInt(body.optString("type"));
        if (a == null || number < 1 || number > SEATS) {
            return error(a == null ? 7 : 8, a == null ? "sign in first" : "no such seat: " + number);
        }
        long[] seat = seatsOf(rid)[number - 1];
        synchronized (store) {
            synchronized (seats) {
                long price = seatPrice(seat);
                if (seat[0] == a.id || a.gold < price) {
                    return error(seat[0] == a.id ? 11 : 9, seat[0] == a.id ? "the seat is yours" : "not enough gold");
                }
                store.spend(a, price);
                seat[0] = a.id;
                seat[1] = price;
                seat[2] = System.currentTimeMillis() / 1000;
            }
        }
        push(rid, null, "onGrabSeat", 8, seats(rid, 2, chaterOf(rid, a.id)));
        push(rid, null, "onlinkmiclist", 59, micOrder(rid));
        return assets(a, 0);
    }

    /** The room's mic order (msgType 59 mlinkmicBean): its seats' holders in seat order. */
    private JSONObject micOrder(int rid) throws JSONException {
        JSONArray list = new JSONArray();
        for (long[] seat : seatsOf(rid)) {
            ApiStore.Account a = store.byId((int) seat[0]);
            if (a != null) {
                list.put(new JSONObject().put("uid", a.id).put("nickname", a.nickname).put("headimg", store.headImage(a))
                        .put("star_level", a.starLevel).put("wealth_level", a.wealthLevel).put("user_type", a.anchor ? 1 : 0)
                        .put("vip", a.vip).put("status", 1).put("isonline", inRoom(rid, a.id) ? 1 : 0).put("stime", seat[2])
                        .put("anchor_id", rid));
            }
        }
        return new JSONObject().put("mlinkmicBean", new JSONObject().put("mlinkmicCount", list.length()).put("mlinkmicList", list));
    }

    /** Whether uid holds a seat in room rid. */
    private boolean seated(int rid, int uid) {
        synchronized (seats) {
            for (long[] seat : seats.getOrDefault(rid, new long[0][])) {
                if (uid != 0 && seat[0] == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /** uid leaves its seats in room rid; true when it held one. */
    private boolean leaveSeats(int rid, int uid) {
        boolean held = false;
        synchronized (seats) {
            for (long[] seat : seats.getOrDefault(rid, new long[0][])) {
                if (uid != 0 && seat[0] == uid) {
                    seat[0] = seat[1] = seat[2] = 0;
                    held = true;
                }
            }
        }
        return held;
    }

    /** Starts a PK between the rooms of two anchors on air that are in none; false when one is not free. */
    boolean startPk(int a, int b) {
        return startPk(a, b, nextPk.getAndIncrement());
    }

    /** Starts the PK id (an invitation's) between the rooms of anchors a and b; false when one is in a PK. */
    boolean startPk(int a, int b, int id) {
        Pk pk;
        synchronized (pks) {
            if (a == b || pks.containsKey(a) || pks.containsKey(b)) {
                return false;
            }
            pk = new Pk(id, a, b);
            pks.put(a, pk);
            pks.put(b, pk);
            pkHistory.add(pk);
        }
        pkTick();
        return true;
    }

    /**
     * Anchor a invites anchor b (both on air) to a PK: with b's studio in its room, b is asked (msgType 73, status 2, the
     * PK's id and the inviter as a_anchor) and its answer (RoomActions' .dealAnchorSplitScreenPK) starts or refuses it.
     * A seeded anchor with no studio open is no app: the stand-in takes the invitation for it, and the PK starts. False
     * when either is in a PK.
     */
    boolean invitePk(int a, int b) throws JSONException {
        if (!inRoom(b, b)) {
            return startPk(a, b);
        }
        int id = nextPk.getAndIncrement();
        synchronized (pks) {
            if (a == b || pks.containsKey(a) || pks.containsKey(b)) {
                return false;
            }
            pkInvites.put(id, new int[]{a, b});
        }
        push(b, null, "onApplySplitScreenPk", 73, new JSONObject().put("status", 2).put("pk", id).put("a_anchor", chaterOf(b, a)), b);
        return true;
    }

    /** The inviter of the PK invitation id to anchor b, which the answer takes; 0 when b has no such invitation. */
    int takeInvite(int id, int b) {
        synchronized (pks) {
            int[] invite = pkInvites.get(id);
            return invite == null || invite[1] != b ? 0 : pkInvites.remove(id)[0];
        }
    }

    /** The rivals of the PKs that the anchor's room had, newest first. */
    List<Integer> pkRivals(int anchor) {
        List<Integer> rivals = new ArrayList<>();
        synchronized (pks) {
            for (Pk pk : pkHistory) {
                if (pk.a == anchor || pk.b == anchor) {
                    rivals.add(0, pk.a == anchor ? pk.b : pk.a);
                }
            }
        }
        return rivals;
    }

    /** The PK as the room rid's members read it (PkInfo): the room's own anchor first, each side with its top four givers (mlists). */
    private JSONObject pkJson(Pk pk, int rid) throws JSONException {
        JSONObject o = new JSONObject().put("pk", pk.id).put("start", 1).put("status", pk.status).put("type", 0)
                .put("stime", pk.start).put("etime", pk.start + pk.seconds).put("endtime", pk.seconds)
                .put("punish_etime", pk.start + pk.seconds + pk.punishFor).put("punish_endtime", pk.punishFor)
                .put("server_time", System.currentTimeMillis()).put("win_anchor_id", pk.winner).put("pull_id", "p" + rid).put("punish_name", pk.punishment);
        int own = rid == pk.a ? 0 : 1;
        int[] ids = {pk.a, pk.b};
        for (int i = 0; i < 2; i++) {
            ApiStore.Account anchor = store.byId(ids[i]);
            o.put(i == own ? "mAnchor1" : "mAnchor2", new JSONObject().put("uid", anchor.id).put("nickname", anchor.nickname)
                    .put("avatar_url", store.headImage(anchor)).put("totals", Math.max(0, pk.totals[i]))
                    .put("mlists", actions.givers(ids[i], pk.start, pk.start + pk.seconds, 4)));
        }
        return o;
    }

    /**
     * Each second: a running PK's totals from the gifts its anchors received since it began, pushed when they change; the end
     * of its time and of its punishment. One run at a time (startPk runs it too), as a punishment's choice or skip: each
     * change is decided once and pushed before the next.
     */
    private synchronized void pkTick() {
        List<Pk> running = new ArrayList<>();
        synchronized (pks) {
            for (Pk pk : pks.values()) {
                if (!running.contains(pk)) {
                    running.add(pk);
                }
            }
        }
        long now = System.currentTimeMillis() / 1000;
        for (Pk pk : running) {
            long[] totals = {0, 0};
            synchronized (store) {
                for (ApiStore.GiftRecord g : store.giftRecords) {
                    if (g.time >= pk.start && (g.to.id == pk.a || g.to.id == pk.b)) {
                        totals[g.to.id == pk.a ? 0 : 1] += (long) g.gift.price * g.count;
                    }
                }
            }
            boolean changed = !java.util.Arrays.equals(totals, pk.totals);
            boolean punishing = false;
            pk.totals = totals;
            if (pk.status == 1 && now >= pk.start + pk.seconds) {
                pk.status = 3;
                pk.winner = totals[0] == totals[1] ? 0 : totals[0] > totals[1] ? pk.a : pk.b;
                changed = punishing = true;
            } else if (pk.status == 3 && now >= pk.start + pk.seconds + pk.punishFor) {
                pk.status = 0;
                changed = true;
                synchronized (pks) {
                    pks.remove(pk.a);
                    pks.remove(pk.b);
                }
            }
            try {
                if (changed) {
                    pushPk(pk, pk.status);
                }
                for (int anchor : punishing ? new int[]{pk.a, pk.b} : new int[0]) {
                    if (anchor != pk.winner) {
                        actions.offerPunishments(anchor);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** Pushes the PK to both rooms with status (its own, or 5 when a punishment was chosen). */
    private void pushPk(Pk pk, int status) throws JSONException {
        push(pk.a, null, "onAnchorSplitScreenPk", 72, pkJson(pk, pk.a).put("status", status));
        push(pk.b, null, "onAnchorSplitScreenPk", 72, pkJson(pk, pk.b).put("status", status));
    }

    /**
     * The anchor, who did not win its PK, takes the punishment named: both rooms get the PK with status 5 and the
     * punishment's name, and its punishment phase goes on. False when its PK is in no punishment phase, it won, or a
     * punishment was chosen already.
     */
    synchronized boolean choosePunishment(int anchor, String punishment) throws JSONException {
        Pk pk;
        synchronized (pks) {
            pk = pks.get(anchor);
            if (pk == null || pk.status != 3 || pk.winner == anchor || !pk.punishment.isEmpty()) {
                return false;
            }
            pk.punishment = punishment;
        }
        pushPk(pk, 5);
        return true;
    }

    /** An anchor of a PK in its punishment phase skips the punishment: the PK ends (status 0 to both rooms); false when none is. */
    synchronized boolean skipPunishment(int anchor) throws JSONException {
        Pk pk;
        synchronized (pks) {
            pk = pks.get(anchor);
            if (pk == null || pk.status != 3) {
                return false;
            }
            pk.status = 0;
            pks.remove(pk.a);
            pks.remove(pk.b);
        }
        pushPk(pk, 0);
        return true;
    }

    // endregion

    // region room

    /** A member's chater, or the account's when it is not in the room, or null. */
    private JSONObject chaterOf(int rid, int uid) throws JSONException {
        synchronized (members) {
            for (Member m : members.values()) {
                if (m.rid == rid && m.uid == uid) {
                    return m.chater;
                }
            }
        }
        ApiStore.Account a = store.byId(uid);
        return a == null ? null : new JSONObject().put("uid", a.id).put("nickname", a.nickname)
                .put("avatar_url", store.headImage(a));
    }

    private void push(int rid, WebSocket except, String route, int msgType, JSONObject msg) throws JSONException {
        push(rid, except, route, msgType, msg, 0);
    }

    /** Pushes to the room's members but except, or only to the members with uid onlyUid when it is not 0. */
    private void push(int rid, WebSocket except, String route, int msgType, JSONObject msg, int onlyUid) throws JSONException {
        pushBody(rid, except, route, new JSONObject().put("msgType", msgType).put("msg", msg), onlyUid);
    }

    /** Pushes body to the room's members but except, or only to the members with uid onlyUid when it is not 0. */
    private void pushBody(int rid, WebSocket except, String route, JSONObject body, int onlyUid) throws JSONException {
        byte[] data = message(MSG_PUSH, 0, route, new JSONObject().put("body", body));
        List<WebSocket> to = new ArrayList<>();
        synchronized (members) {
            for (Map.Entry<WebSocket, Member> e : members.entrySet()) {
                Member m = e.getValue();
                if (m.rid == rid && e.getKey() != except && (onlyUid == 0 || m.uid == onlyUid)) {
                    to.add(e.getKey());
                }
            }
        }
        for (WebSocket ws : to) {
            if (ws.isOpen()) {
                ws.send(data);
            }
        }
    }

    /** The one-to-one call routes' answers (ChatApi's): the route, the member's uid and the request's body. */
    interface CallRoutes {
        JSONObject answer(String route, int uid, JSONObject body) throws JSONException;
    }

    volatile CallRoutes callRoutes;

    /** Whether the account uid has entered room rid. */
    boolean inRoom(int rid, int uid) {
        synchronized (members) {
            for (Member m : members.values()) {
                if (m.rid == rid && m.uid == uid && uid != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Pushes msg as msgType on route to the members of room rid with account uid (a one-to-one call's events). */
    void pushTo(int rid, int uid, String route, int msgType, JSONObject msg) throws JSONException {
        push(rid, null, route, msgType, msg, uid);
    }

    void pushAudience(int rid, String route) throws JSONException {
        if (fruitRoom(rid)) {
            pushBody(rid, null, route, fruitAudience(rid), 0);
            return;
        }
        synchronized (this) { // counted and sent in one step: an audience counted before another's is never sent after it
            push(rid, null, route, 22, audience(rid));
        }
        push(rid, null, "onTopThree", 116, topThree(rid));
    }

    /**
     * The room's top three as the anchor bar reads them (msgType 116, comma-separated and aligned): the accounts in it
     * other than its anchor that gave its anchor the most gold in gifts (cgolds), in the order they came in when even;
     * user_total counts its audience as audience does.
     */
    private JSONObject topThree(int rid) throws JSONException {
        List<JSONObject> viewers = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        ApiStore.Account anchor = store.byId(rid);
        synchronized (members) {
            for (Member m : members.values()) {
                if (m.rid == rid && (m.uid == 0 || !seen.contains(m.uid))) {
                    seen.add(m.uid);
                    if (m.uid != 0 && m.uid != rid) {
                        viewers.add(m.chater);
                    }
                }
            }
            // Counted and written under one lock: a count taken before another's entering is never written after its.
            if (anchor != null) {
                anchor.viewers = seen.size(); // the room's live_num
            }
        }
        Map<ApiStore.Account, Long> given = new LinkedHashMap<>();
        store.received(rid, 0, Long.MAX_VALUE, given);
        Map<Integer, Long> gold = new LinkedHashMap<>();
        given.forEach((a, sum) -> gold.put(a.id, sum));
        viewers.sort((a, b) -> Long.compare(gold.getOrDefault(b.optInt("uid"), 0L), gold.getOrDefault(a.optInt("uid"), 0L)));
        String[] keys = {"useridlist", "nicknames", "head_images", "cgolds", "my_sticals", "real_uids", "encrypt_uids"};
        JSONObject top = new JSONObject().put("user_total", seen.size());
        for (int i = 0; i < Math.min(3, viewers.size()); i++) {
            JSONObject v = viewers.get(i);
            String uid = v.optString("uid");
            String[] row = {uid, v.optString("nickname"), v.optString("avatar_url"), String.valueOf(gold.getOrDefault(v.optInt("uid"), 0L)), "0", uid, uid};
            for (int c = 0; c < keys.length; c++) {
                top.put(keys[c], (i == 0 ? "" : top.getString(keys[c]) + ",") + row[c]);
            }
        }
        return top;
    }

    /** Whether rid is the fruit game's room, whose page talks over the game socket. */
    private static boolean fruitRoom(int rid) {
        ApiStore.Game game = LiveRoomApi.gameOfRoom(rid);
        return game != null && game.id == 0;
    }

    /** The fruit game's room hears its audience as that game's server tells it: msgType -17, the list as content. */
    private JSONObject fruitAudience(int rid) throws JSONException {
        JSONObject audience = audience(rid).getJSONObject("mAudienceBean");
        return new JSONObject().put("msgType", -17)
                .put("content", new JSONObject().put("counts", audience.getInt("mAudienceCount")).put("list", audience.getJSONArray("mBeanList")));
    }

    /** The room's audience as the members' screens read it (mAudienceBean): each account in it once, and each guest. */
    private JSONObject audience(int rid) throws JSONException {
        JSONArray list = new JSONArray();
        List<Integer> seen = new ArrayList<>();
        synchronized (members) {
            for (Member m : members.values()) {
                if (m.rid == rid && (m.uid == 0 || !seen.contains(m.uid))) {
                    seen.add(m.uid);
                    list.put(m.chater);
                }
            }
        }
        JSONObject audience = new JSONObject().put("mType", 0).put("mAudienceCount", list.length()).put("mBeanList", list);
        return new JSONObject().put("mAudienceBean", audience);
    }

    private void leave(WebSocket conn) {
        Member me;
        synchronized (members) {
            me = members.remove(conn);
        }
        if (me != null && me.rid != 0) {
            try {
                left(me.rid, me.uid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** Drops the account uid's connections from room rid (a kick): they hear nothing more of it, and their lines are refused. */
    void drop(int rid, int uid) throws JSONException {
        synchronized (members) {
            for (Member m : members.values()) {
                if (m.rid == rid && m.uid == uid) {
                    m.rid = 0;
                }
            }
        }
        left(rid, uid);
    }

    /** Account uid (0: a guest) has left room rid: its seats there are free once none of its connections is left in it; the room gets the new audience. */
    private void left(int rid, int uid) throws JSONException {
        if (!inRoom(rid, uid) && leaveSeats(rid, uid)) {
            push(rid, null, "onGrabSeat", 8, seats(rid, 1, null));
            push(rid, null, "onlinkmiclist", 59, micOrder(rid));
        }
        pushAudience(rid, "onLeave");
    }

    /**
     * Asks again to write what a connection still holds queued: Java-WebSocket's selector sets a connection back to
     * reading alone once it finds its queue empty, so a send from another thread in that moment (a reply, a push, the
     * answer to a close) would wait for the connection's next send.
     */
    private void writeQueued() {
        for (WebSocket ws : getConnections()) {
            if (!((WebSocketImpl) ws).outQueue.isEmpty()) {
                try {
                    onWriteDemand(ws);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Closes connections that sent nothing for two heartbeat periods. */
    private void closeSilent() {
        long limit = System.currentTimeMillis() - 2000L * HEARTBEAT_SECONDS;
        List<WebSocket> silent = new ArrayList<>();
        synchronized (members) {
            for (Map.Entry<WebSocket, Member> e : members.entrySet()) {
                if (e.getValue().lastSeen < limit) {
                    silent.add(e.getKey());
                }
            }
        }
        for (WebSocket ws : silent) {
            ws.close(1001, "heartbeat timeout");
        }
    }

    // endregion

    // region Pomelo packages and messages

    static JSONObject ok(JSONObject body) throws JSONException {
        return new JSONObject().put("code", 200).put("body", body);
    }

    static JSONObject error(int code, String msg) throws JSONException {
        JSONObject detail = new JSONObject().put("code", code).put("msg", msg);
        return new JSONObject().put("code", 500).put("body", new JSONObject().put("msgType", 999).put("msg", detail));
    }

    private static byte[] pkg(int type, byte[] body) {
        byte[] out = new byte[4 + body.length];
        out[0] = (byte) type;
        out[1] = (byte) (body.length >> 16);
        out[2] = (byte) (body.length >> 8);
        out[3] = (byte) body.length;
        System.arraycopy(body, 0, out, 4, body.length);
        return out;
    }

    /** A data package holding one message; id is written for responses, route for pushes. */
    private static byte[] message(int type, int id, String route, JSONObject body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type << 1);
        if (type == MSG_RESPONSE) {
            int rest = id;
            do {
                int part = rest & 0x7f;
                rest >>>= 7;
                out.write(rest != 0 ? part | 0x80 : part);
            } while (rest != 0);
        }
        if (type == MSG_PUSH) {
            byte[] r = route.getBytes(StandardCharsets.UTF_8);
            out.write(r.length);
            out.write(r, 0, r.length);
        }
        byte[] b = body.toString().getBytes(StandardCharsets.UTF_8);
        out.write(b, 0, b.length);
        return pkg(PKG_DATA, out.toByteArray());
    }

    private void onPackage(WebSocket conn, Member me, int type, byte[] body) throws JSONException {
        me.lastSeen = System.currentTimeMillis();
        switch (type) {
            case PKG_HANDSHAKE: {
                JSONObject reply = new JSONObject();
                try {
                    new JSONObject(new String(body, StandardCharsets.UTF_8));
                    reply.put("code", 200).put("sys", new JSONObject().put("heartbeat", HEARTBEAT_SECONDS));
                } catch (JSONException e) {
                    reply.put("code", 500);
                }
                conn.send(pkg(PKG_HANDSHAKE, reply.toString().getBytes(StandardCharsets.UTF_8)));
                if (reply.getInt("code") != 200) {
                    conn.close(1002, "bad handshake");
                }
                break;
            }
            case PKG_HANDSHAKE_ACK:
                break;
            case PKG_HEARTBEAT:
                conn.send(pkg(PKG_HEARTBEAT, new byte[0]));
                break;
            case PKG_DATA:
                onData(conn, me, body);
                break;
            default:
                conn.close(1002, "unknown package type " + type);
        }
    }

    private void onData(WebSocket conn, Member me, byte[] data) throws JSONException {
        int offset = 0;
        int flag = data[offset++] & 0xff;
        int type = (flag >> 1) & 0x07;
        if ((flag & 1) == 1) {
            // This server hands out no route dictionary, so a compressed route is unknown.
            conn.close(1002, "compressed route without a dictionary");
            return;
        }
        int id = 0;
        if (type == MSG_REQUEST) {
            int shift = 0;
            int m;
            do {
                m = data[offset++] & 0xff;
                id |= (m & 0x7f) << shift;
                shift += 7;
            } while (m >= 0x80);
        }
        int length = data[offset++] & 0xff;
        String route = new String(data, offset, length, StandardCharsets.UTF_8);
        offset += length;
        String text = new String(data, offset, data.length - offset, StandardCharsets.UTF_8).trim();
        JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        JSONObject answer = request(conn, me, id, route, body);
        // Notifies get no answer.
        if (type == MSG_REQUEST && answer != null) {
            conn.send(message(MSG_RESPONSE, id, null, answer));
        }
    }

    // endregion

    // region WebSocket

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        synchronized (members) {
            members.put(conn, new Member());
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        leave(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        onMessage(conn, ByteBuffer.wrap(message.getBytes(StandardCharsets.ISO_8859_1)));
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        Member me;
        synchronized (members) {
            me = members.get(conn);
        }
        if (me == null) {
            return;
        }
        try {
            while (bytes.remaining() >= 4) {
                int type = bytes.get() & 0xff;
                int length = ((bytes.get() & 0xff) << 16) | ((bytes.get() & 0xff) << 8) | (bytes.get() & 0xff);
                byte[] body = new byte[Math.min(length, bytes.remaining())];
                bytes.get(body);
                onPackage(conn, me, type, body);
            }
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
            conn.close(1002, "bad package: " + e.getMessage());
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        } else {
            ex.printStackTrace();
        }
    }

    // endregion
}
