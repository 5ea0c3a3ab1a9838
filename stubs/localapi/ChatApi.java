/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for one-to-one video chat (the anchor's side, saved details and call covers, the caller's rating,
 * follows from the call screens), anchors' dynamics (publishing, comments, likes, deleting), private messages and posts (comments, likes),
 * from the request and the in-memory store (ApiStore), as the server would. A call is paid from the caller's gold when it
 * ends (each minute begun at the price, never more than the gold), refused when the gold does not pay a minute, and
 * ended by the server (msgType 87, over_type 3: the balance) as a next minute begins that the gold does not pay. The seeded anchors are no app: the
 * stand-in answers a ringing call for them once the caller has been in the anchor's room socket for a second,
 * pushing the answer (msgType 86, status 4) there, as the call screen expects.
 */
package localapi;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ChatApi {
    /** How many checks (TICK_MILLIS apart) find the caller in the anchor's room before the stand-in anchor answers. */
    static final int ANSWER_TICKS = 5;
    static final long TICK_MILLIS = 200;

    /** A dynamic an anchor published: uploaded pictures and their addresses (type 1) or a video (type 2), its comments and the uids that liked it. */
    private static final class Dynamic {
        final int id;
        final ApiStore.Account owner;
        final int type;
        final String content;
        final List<byte[]> pictures = new ArrayList<>();
        final List<String> images = new ArrayList<>();
        String video = "";
        String cover = "";
        long duration;
        boolean dropped;
        final long time = System.currentTimeMillis() / 1000;
        final List<JSONObject> comments = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();

        Dynamic(int id, ApiStore.Account owner, int type, String content) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.content = content;
        }
    }

    private final LocalApiServer server;
    private final ApiStore store;
    private final List<Dynamic> dynamics = new ArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger nextDynamicComment = new java.util.concurrent.atomic.AtomicInteger(1);
    /** How many checks found a ringing call's caller in the anchor's room, by call id. */
    private final Map<Integer, Integer> callerWaiting = new HashMap<>();
    /** Each anchor's saved details (height, weight, profession, attr, talent, age), by uid. */
    private final Map<Integer, JSONObject> details = new java.util.concurrent.ConcurrentHashMap<>();
    /** The details kept as numbers: saved from the request and given back by anchor_setting_info under the same keys. */
    private static final String[] DETAIL_NUMBERS = {"height", "weight", "profession", "attr", "talent"};
    /** Whether each anchor who set it takes calls (their line-chat switch), by uid; one who never set it takes calls while on air. */
    private final Map<Integer, Boolean> open = new java.util.concurrent.ConcurrentHashMap<>();
    /** Each anchor's call covers as anchor_setting_info gives them back, by uid: their pictures, voices and videos (kinds 0, 1, 2), each list in its order. */
    private final Map<Integer, List<List<JSONObject>>> covers = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextCover = new java.util.concurrent.atomic.AtomicInteger(1);
    private ScheduledExecutorService answering;

    ChatApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
        endpoints.put("/app/anchor_chat/sendChatInvite.php", this::callInvite);
        endpoints.put("/app/anchor_chat/overChat.php", this::callOver);
        endpoints.put("/anchor_chat/anchor_profille.php", this::anchorProfile);
        endpoints.put("/anchor_chat/anchor_dynamics.php", this::anchorDynamics);
        endpoints.put("/anchor_chat/post_dynamic.php", this::postDynamic);
        endpoints.put("/anchor_chat/dynamic_comment_list.php", this::dynamicComments);
        endpoints.put("/anchor_chat/dynamic_comment.php", this::dynamicComment);
        endpoints.put("/anchor_chat/dynamic_ding.php", this::dynamicLike);
        endpoints.put("/anchor_chat/drop_dynamic.php", this::dropDynamic);
        endpoints.put("/anchor_chat/dynamic_comment_delete.php", this::deleteDynamicComment);
        endpoints.put("/app/anchor_chat/addScore.php", this::rateCall);
        endpoints.put("/myprofile/edit_follow_chat.php", this::followFromChat);
        endpoints.put("/anchor_chat/anchor_chat_amount.php", this::earningsByDay);
        endpoints.put("/anchor_chat/anchor_chat_records.php", this::earningsOfDay);
        endpoints.put("/anchor_chat/anchor_setting_info.php", this::settingInfo);
        endpoints.put("/anchor_chat/anchor_setting_detail.php", this::saveDetail);
        endpoints.put("/anchor_chat/anchor_setting.php", this::saveSetting);
        endpoints.put("/anchor_chat/gift_sponsor.php", this::giftSponsors);
        endpoints.put("/app/anchor_chat/chatRecord.php", this::currentCall);
        endpoints.put("/app/shortvideo/talk_video.php", this::postComment);
        endpoints.put("/circle/ding.php", this::postLike);
        answerCalls();
    }

    // region one-to-one calls

    /**
     * A one-to-one call from the signed-in uid to anchor_id (type 1 video, 2 voice) at the anchor's price a minute: it
     * rings (status 1); refused (result 2, which the app answers with its recharge reminder) when the caller's gold
     * does not pay the first minute; refused too when the anchor last set their switch off.
     */
    private JSONObject callInvite(Map<String, String> p) throws JSONException {
        ApiStore.Account caller = store.bySession(p.get("uid"), p.get("session_id"));
        ApiStore.Account anchor = store.byId(ApiStore.toInt(p.get("anchor_id")));
        if (caller == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, "no such anchor");
        }
        if (Boolean.FALSE.equals(open.get(anchor.id))) {
            return LocalApiServer.fail(0, anchor.nickname + " has turned calls off");
        }
        int type = ApiStore.toInt(p.get("type"));
        synchronized (store) {
            if (caller.gold < ApiStore.price(type)) {
                return LocalApiServer.fail(2, "not enough gold: a minute costs " + ApiStore.price(type));
            }
        }
        ApiStore.Call call = store.startCall(caller, anchor, type);
        JSONObject data = new JSONObject().put("chat_id", call.id).put("status", 1).put("type", call.type)
                .put("price", call.price)
                .put("mSender", new JSONObject().put("uid", caller.id).put("nickname", caller.nickname))
                .put("mReciever", new JSONObject().put("uid", anchor.id).put("nickname", anchor.nickname));
        return LocalApiServer.ok().put("data", data);
    }

    /** Ends a call of the signed-in uid; the answer is its bill (minutes begun since the answer, times the price) and the anchor. */
    private JSONObject callOver(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        ApiStore.Call call = account == null ? null : store.endCall(ApiStore.toInt(p.get("chat_id")), account.id);
        if (call == null) {
            return LocalApiServer.fail(0, "no such call");
        }
        return LocalApiServer.ok().put("call_time", String.valueOf(call.seconds())).put("call_gold", call.gold())
                .put("gift_gold", 0).put("price", call.price).put("type", call.type).put("anchorInfo", store.roomJson(call.anchor, account));
    }

    /** Starts the stand-in anchors' answering of ringing calls (once). */
    private synchronized void answerCalls() {
        if (answering == null) {
            answering = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "localapi-call-answer");
                t.setDaemon(true);
                return t;
            });
            answering.scheduleWithFixedDelay(this::answerWaiting, TICK_MILLIS, TICK_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    private void answerWaiting() {
        try {
            for (ApiStore.Call c : store.ringingCalls()) {
                server.roomServer().callRoutes = this::callRoute;
                if (!server.roomServer().inRoom(c.anchor.id, c.caller.id)) {
                    continue;
                }
                if (callerWaiting.merge(c.id, 1, Integer::sum) >= ANSWER_TICKS) {
                    synchronized (store) {
                        if (c.end != 0) {
                            continue;
                        }
                        c.answered = Math.max(c.start, System.currentTimeMillis() / 1000);
                    }
                    server.roomServer().pushTo(c.anchor.id, c.caller.id, "onSendChatInvite", 86, callJson(c));
                }
            }
            for (ApiStore.Call c : store.billCalls()) { // the caller's gold left, as UserAssetUpdate reads it
                server.roomServer().pushTo(c.anchor.id, c.caller.id, "onRefreshUserinfo", 28, new JSONObject().put("uid", c.caller.id)
                        .put("gold", c.caller.gold).put("diamond", c.caller.diamond));
                if (c.end != 0) {
                    over(c, 3);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The room socket's call routes: overChatCall ends the member's call chat_id, and both sides in the anchor's room
     * hear of it (msgType 87, status 2) with the over_type sent.
     */
    private JSONObject callRoute(String route, int uid, JSONObject body) throws JSONException {
        ApiStore.Call c = store.endCall(body.optInt("chat_id"), uid);
        if (c == null) {
            return new JSONObject().put("code", 500).put("body", new JSONObject().put("msgType", 87)
                    .put("msg", new JSONObject().put("status", 1).put("err_tip", "no such call")));
        }
        return new JSONObject().put("code", 200).put("body", new JSONObject().put("msgType", 87).put("msg", over(c, body.optInt("over_type"))));
    }

    /** Both sides in the anchor's room hear that call c ended (msgType 87, status 2) for over_type; the message told. */
    private JSONObject over(ApiStore.Call c, int overType) throws JSONException {
        JSONObject over = new JSONObject().put("chat_id", c.id).put("status", 2).put("over_type", overType);
        server.roomServer().pushTo(c.anchor.id, c.caller.id, "onChatCall", 87, over);
        server.roomServer().pushTo(c.anchor.id, c.anchor.id, "onChatCall", 87, over);
        return over;
    }

    /** A call that lasts as the call screen reads it: status 1 ringing, 4 talking (diff_time: seconds since the answer). */
    JSONObject callJson(ApiStore.Call c) throws JSONException {
        return new JSONObject().put("chat_id", c.id).put("status", c.answered != 0 ? 4 : 1).put("type", c.type).put("price", c.price)
                .put("diff_time", c.answered == 0 ? 0 : System.currentTimeMillis() / 1000 - c.answered)
                .put("mSender", chater(c.caller)).put("mReciever", chater(c.anchor));
    }

    private JSONObject chater(ApiStore.Account a) throws JSONException {
        return new JSONObject().put("uid", a.id).put("nickname", a.nickname).put("avatar_url", store.headImage(a))
                .put("user_type", a.anchor ? 7 : 0);
    }

    /** The signed-in user's call that has not ended, if any. */
    private JSONObject currentCall(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        for (ApiStore.Call c : store.callsOf(account.id)) {
            if (c.end == 0) {
                return LocalApiServer.ok().put("data", callJson(c));
            }
        }
        return LocalApiServer.ok().put("data", new JSONObject());
    }

    /** The signed-in anchor's earnings from ended calls, one row a day (yyyy-MM-dd), newest first, a page ("page") at a time. */
    private JSONObject earningsByDay(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.get("session_id"));
        if (anchor == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        Map<String, Long> days = new LinkedHashMap<>();
        for (ApiStore.Call c : takenCalls(anchor, null)) {
            days.merge(day(c.end), c.gold(), Long::sum);
        }
        JSONArray list = new JSONArray();
        for (String d : LocalApiServer.page(new ArrayList<>(days.keySet()), LocalApiServer.pageIndex(p))) {
            list.put(new JSONObject().put("date", d).put("all_gold", days.get(d)).put("free_time", 0));
        }
        return LocalApiServer.ok().put("data", new JSONObject().put("list", list));
    }

    /** The signed-in anchor's ended calls on "date", a page ("page") at a time, with the day's income. */
    private JSONObject earningsOfDay(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.get("session_id"));
        if (anchor == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        List<ApiStore.Call> calls = takenCalls(anchor, p.getOrDefault("date", ""));
        long voice = 0;
        long video = 0;
        JSONArray list = new JSONArray();
        for (ApiStore.Call c : calls) {
            voice += c.type == 1 ? 0 : c.gold();
            video += c.type == 1 ? c.gold() : 0;
        }
        for (ApiStore.Call c : LocalApiServer.page(calls, LocalApiServer.pageIndex(p))) {
            list.put(new JSONObject().put("id", String.valueOf(c.id)).put("user_id", String.valueOf(c.caller.id))
                    .put("nickname", c.caller.nickname).put("head_image", store.headImage(c.caller))
                    .put("type", String.valueOf(c.type)).put("call_type", String.valueOf(c.type)).put("price", String.valueOf(c.price))
                    .put("stime", c.start).put("etime", c.end).put("call_time", c.seconds())
                    .put("call_diamond", String.valueOf(c.gold())).put("gift_diamond", 0).put("use_free", "0"));
        }
        JSONObject income = new JSONObject().put("all_count", String.valueOf(calls.size())).put("all_gold", voice + video)
                .put("audio_income", String.valueOf(voice)).put("video_income", String.valueOf(video))
                .put("gift_income", 0).put("free_time", 0);
        return LocalApiServer.ok().put("data", new JSONObject().put("income", income).put("list", list));
    }

    /** The ended calls the anchor took, newest first, on the day (yyyy-MM-dd) when it is not null. */
    private List<ApiStore.Call> takenCalls(ApiStore.Account anchor, String onDay) {
        List<ApiStore.Call> list = new ArrayList<>();
        for (ApiStore.Call c : store.callsOf(anchor.id)) {
            if (c.anchor == anchor && c.end != 0 && (onDay == null || day(c.end).equals(onDay))) {
                list.add(c);
            }
        }
        return list;
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(seconds * 1000));
    }

    // endregion

    // region the anchor's profile

    /** An anchor's (anchor_id) call profile: the user info with the call prices, the gift wall and the first dynamics. */
    private JSONObject anchorProfile(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.byId(ApiStore.toInt(p.get("anchor_id")));
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, "no such anchor");
        }
        ApiStore.Account viewer = store.bySession(p.get("uid"), p.get("session_id"));
        JSONArray wall = new JSONArray();
        for (JSONObject g : giftsBy(anchor, false)) {
            wall.put(new JSONObject().put("gift_id", g.getInt("gift_id")).put("gift_count", g.getInt("gift_count")).put("name", g.getString("gift_name")));
        }
        JSONObject data = new JSONObject().put("user_info", profileJson(anchor, viewer)).put("gift_wall", wall)
                .put("dynamics", dynamicsJson(LocalApiServer.page(dynamicsOf(anchor), 0), viewer));
        return LocalApiServer.ok().put("data", data);
    }

    private JSONObject profileJson(ApiStore.Account anchor, ApiStore.Account viewer) throws JSONException {
        return store.roomJson(anchor, viewer).put("user_type", 7).put("is_chat_anchor", 1).put("sex", anchor.sex)
                .put("live_status", open(anchor) ? 1 : 0).put("anchor_title", anchor.title)
                .put("voice_price", ApiStore.price(2)).put("video_price", ApiStore.price(1))
                .put("is_dynamic", dynamicsOf(anchor).isEmpty() ? 0 : 1).put("anchor_signature", anchor.signature);
    }

    /** The professions an anchor chooses from in their details, by id (1 first). */
    private static final String[] PROFESSIONS = {"Student", "Teacher", "Designer", "Musician"};

    private static JSONArray choices(String[] names) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            list.put(new JSONObject().put("id", i + 1).put("name", names[i]));
        }
        return list;
    }

    /** The signed-in anchor's settings: title, status, their saved cover pictures, voices and videos, and details. */
    private JSONObject settingInfo(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.get("session_id"));
        if (anchor == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        List<List<JSONObject>> kept = coversOf(anchor);
        JSONArray[] lists = {new JSONArray(), new JSONArray(), new JSONArray()};
        synchronized (kept) {
            for (int kind = 0; kind < lists.length; kind++) {
                for (JSONObject cover : kept.get(kind)) {
                    lists[kind].put(new JSONObject(cover.toString()).put("rank", lists[kind].length()));
                }
            }
        }
        JSONObject saved = details.getOrDefault(anchor.id, new JSONObject());
        JSONObject detail = new JSONObject().put("nickname", anchor.nickname).put("sex", String.valueOf(anchor.sex))
                .put("anchor_signature", anchor.signature).put("age", saved.optString("age")).put("profession_list", choices(PROFESSIONS))
                .put("attr_list", new JSONArray()).put("talent_list", new JSONArray());
        for (String key : DETAIL_NUMBERS) {
            detail.put(key, saved.optInt(key));
        }
        JSONObject data = new JSONObject().put("uid", String.valueOf(anchor.id)).put("anchor_title", anchor.title)
                .put("live_status", open(anchor) ? 1 : 0).put("dynamics_version", dynamicsOf(anchor).size())
                .put("pic", lists[0]).put("voice", lists[1]).put("video", lists[2]).put("detail", detail);
        return LocalApiServer.ok().put("data", data);
    }

    /** The signed-in anchor saves their details (signature, sex and the rest, which a second save replaces); the answer is their settings. */
    private JSONObject saveDetail(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.get("session_id"));
        if (anchor == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONObject saved = new JSONObject().put("age", p.getOrDefault("age", "").trim());
        for (String key : DETAIL_NUMBERS) {
            saved.put(key, ApiStore.toInt(p.get(key)));
        }
        synchronized (store) {
            anchor.signature = p.getOrDefault("signature", "").trim();
            anchor.sex = p.containsKey("sex") && !p.get("sex").isEmpty() ? ApiStore.toInt(p.get("sex")) : anchor.sex;
        }
        details.put(anchor.id, saved);
        return settingInfo(p).put("msg", "Saved");
    }

    /** Whether the anchor takes calls: as their switch was last set, or while on air when never set. */
    private boolean open(ApiStore.Account anchor) {
        return open.getOrDefault(anchor.id, anchor.playing);
    }

    /**
     * The signed-in anchor's call settings: setting_type 1 sets their switch (live_status 1 on, 0 off), setting_type 0
     * their call title (live_title) and covers (keepCovers); the answer is their settings.
     */
    private JSONObject saveSetting(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.get("session_id"));
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, anchor == null ? "please sign in" : "only anchors take calls");
        }
        int type = ApiStore.toInt(p.get("setting_type"));
        String title = p.getOrDefault("live_title", "").trim();
        boolean coverChange = p.containsKey("pic[0]") || !p.getOrDefault("pic_ids", "").isEmpty() || !p.getOrDefault("del_pic_ids", "").isEmpty() || !p.getOrDefault("voice_path", "").isEmpty()
                || !p.getOrDefault("video_path", "").isEmpty() || !p.getOrDefault("del_voice_id", "").isEmpty() || !p.getOrDefault("del_video_id", "").isEmpty();
        if (type == 1) {
            open.put(anchor.id, ApiStore.toInt(p.get("live_status")) == 1);
        } else if (type == 0 && (coverChange || !title.isEmpty())) {
            synchronized (store) {
                anchor.title = title.isEmpty() ? anchor.title : title;
            }
            keepCovers(anchor, p);
        } else {
            return LocalApiServer.fail(0, type == 0 ? "no title" : "no such setting");
        }
        return settingInfo(p);
    }

    /** The anchor's kept covers: pictures, voices and videos (kinds 0, 1, 2). */
    private List<List<JSONObject>> coversOf(ApiStore.Account anchor) {
        return covers.computeIfAbsent(anchor.id, id -> java.util.Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
    }

    /** The address an upload's path (as the upload service answered it) is served at. */
    private String uploaded(String path) {
        return store.baseUrl + "/" + path.replaceFirst("^/", "");
    }

    /**
     * Keeps what a save sends of the anchor's covers: drops the pictures, voices and videos whose ids del_pic_ids,
     * del_voice_id and del_video_id list, puts the pictures pic_ids lists first in its order, and adds the new pictures
     * pic[0..] (MediaApi keeps them at their addresses), the uploaded voice_path (voice_duration seconds) and the
     * uploaded video_path with its video_cover and video_duration, each under a new id, usable at once (status 1).
     */
    private void keepCovers(ApiStore.Account anchor, Map<String, String> p) throws JSONException {
        List<List<JSONObject>> kept = coversOf(anchor);
        String[] dropped = {"del_pic_ids", "del_voice_id", "del_video_id"};
        List<String> order = java.util.Arrays.asList(p.getOrDefault("pic_ids", "").split(","));
        synchronized (kept) {
            for (int kind = 0; kind < dropped.length; kind++) {
                List<String> ids = java.util.Arrays.asList(p.getOrDefault(dropped[kind], "").split(","));
                kept.get(kind).removeIf(cover -> ids.contains(String.valueOf(cover.optInt("id"))));
            }
            kept.get(0).sort(java.util.Comparator.comparingInt(cover -> order.contains(String.valueOf(cover.optInt("id")))
                    ? order.indexOf(String.valueOf(cover.optInt("id"))) : order.size()));
            for (int i = 0; p.containsKey("pic[" + i + "]"); i++) {
                int id = nextCover.getAndIncrement();
                kept.get(0).add(new JSONObject().put("id", id).put("status", 1).put("url", store.baseUrl + "/media/linechat/" + id + ".jpg"));
            }
            if (!p.getOrDefault("voice_path", "").isEmpty()) {
                kept.get(1).add(new JSONObject().put("id", nextCover.getAndIncrement()).put("status", 1)
                        .put("url", uploaded(p.get("voice_path"))).put("duration", ApiStore.toInt(p.get("voice_duration"))));
            }
            if (!p.getOrDefault("video_path", "").isEmpty()) {
                kept.get(2).add(new JSONObject().put("id", nextCover.getAndIncrement()).put("status", 1)
                        .put("url", uploaded(p.get("video_path")))
                        .put("video_cover", uploaded(p.getOrDefault("video_cover", ""))).put("duration", ApiStore.toInt(p.get("video_duration"))));
            }
        }
    }

    /** Who sent anchor_id gifts, most gold first, a page ("page") at a time. */
    private JSONObject giftSponsors(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.byId(ApiStore.toInt(p.get("anchor_id")));
        if (anchor == null) {
            return LocalApiServer.fail(0, "no such anchor");
        }
        List<JSONObject> rows = giftsBy(anchor, true);
        rows.sort((x, y) -> y.optInt("gift_gold") - x.optInt("gift_gold"));
        return LocalApiServer.ok().put("data", new JSONObject().put("list", new JSONArray(LocalApiServer.page(rows, LocalApiServer.pageIndex(p))))
                .put("tip", rows.size() + " gifts"));
    }

    /** The gifts the anchor received, summed by gift, or by gift and sender. */
    private List<JSONObject> giftsBy(ApiStore.Account anchor, boolean bySender) throws JSONException {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        synchronized (store) {
            for (ApiStore.GiftRecord g : store.giftRecords) {
                if (g.to != anchor) {
                    continue;
                }
                String key = g.gift.id + (bySender ? ":" + g.from.id : "");
                JSONObject row = rows.get(key);
                if (row == null) {
                    row = new JSONObject().put("gift_id", g.gift.id).put("gift_name", g.gift.name).put("price", g.gift.price)
                            .put("gift_count", 0).put("gift_gold", 0);
                    if (bySender) {
                        row.put("uid", String.valueOf(g.from.id)).put("nickname", g.from.nickname).put("head_image", store.headImage(g.from));
                    }
                    rows.put(key, row);
                }
                row.put("gift_count", row.getInt("gift_count") + g.count).put("gift_gold", row.getInt("gift_gold") + g.count * g.gift.price);
            }
        }
        return new ArrayList<>(rows.values());
    }

    // endregion

    // region anchors' dynamics

    private synchronized List<Dynamic> dynamicsOf(ApiStore.Account owner) {
        List<Dynamic> list = new ArrayList<>();
        for (int i = dynamics.size() - 1; i >= 0; i--) {
            if (dynamics.get(i).owner == owner && !dynamics.get(i).dropped) {
                list.add(dynamics.get(i));
            }
        }
        return list;
    }

    private synchronized Dynamic dynamic(int id) {
        return id > 0 && id <= dynamics.size() && !dynamics.get(id - 1).dropped ? dynamics.get(id - 1) : null;
    }

    /** A page ("page") of anchor_id's dynamics, newest first. */
    private JSONObject anchorDynamics(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.byId(ApiStore.toInt(p.get("anchor_id")));
        if (anchor == null) {
            return LocalApiServer.fail(0, "no such anchor");
        }
        ApiStore.Account viewer = store.byId(ApiStore.toInt(p.get("uid")));
        return LocalApiServer.ok().put("data", new JSONObject()
                .put("dynamics", dynamicsJson(LocalApiServer.page(dynamicsOf(anchor), LocalApiServer.pageIndex(p)), viewer)));
    }

    private JSONArray dynamicsJson(List<Dynamic> list, ApiStore.Account viewer) throws JSONException {
        JSONArray array = new JSONArray();
        for (Dynamic d : list) {
            JSONObject owner = new JSONObject().put("nickname", d.owner.nickname).put("head_image", store.headImage(d.owner))
                    .put("live_status", open(d.owner) ? 1 : 0).put("sex", d.owner.sex);
            synchronized (this) {
                array.put(new JSONObject().put("id", d.id).put("uid", d.owner.id).put("content", d.content).put("ctime", d.time)
                        .put("time", ApiStore.dateTime(d.time)).put("dynamic_type", d.type).put("status", 1)
                        .put("image_url", new JSONArray(d.images)).put("thumb_url", new JSONArray(d.images))
                        .put("video_url", d.video).put("video_cover", d.cover).put("duration", d.duration)
                        .put("ding", d.likes.size()).put("is_ding", viewer != null && d.likes.contains(viewer.id) ? 1 : 0)
                        .put("comment", d.comments.size()).put("anchor_info", owner));
            }
        }
        return array;
    }

    /** The signed-in anchor publishes a dynamic: type 1 with pictures pic[0..], type 2 with an uploaded video_path and video_cover. */
    private JSONObject postDynamic(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.get("session_id"));
        if (anchor == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (!anchor.anchor) {
            return LocalApiServer.fail(0, "only anchors publish dynamics");
        }
        int type = ApiStore.toInt(p.get("type"));
        if ((type == 1 && !p.containsKey("pic[0]")) || (type == 2 && p.getOrDefault("video_path", "").isEmpty()) || type < 1 || type > 2) {
            return LocalApiServer.fail(0, type == 2 ? "no video" : "no picture");
        }
        Dynamic d;
        synchronized (this) {
            d = new Dynamic(dynamics.size() + 1, anchor, type, p.getOrDefault("content", "").trim());
            for (int i = 0; p.containsKey("pic[" + i + "]"); i++) {
                d.pictures.add(p.get("pic[" + i + "]").getBytes(StandardCharsets.ISO_8859_1));
                d.images.add(store.baseUrl + "/media/dynamic/" + d.id + "_" + i + ".jpg");
            }
            d.video = type == 2 ? uploaded(p.get("video_path")) : "";
            d.cover = type == 2 ? uploaded(p.getOrDefault("video_cover", "")) : "";
            d.duration = ApiStore.toInt(p.get("duration"));
            dynamics.add(d);
        }
        return LocalApiServer.ok().put("data", dynamicsJson(java.util.Collections.singletonList(d), anchor).get(0));
    }

    /** A page ("page") of the comments on dynamic "did", newest first, with their count. */
    private JSONObject dynamicComments(Map<String, String> p) throws JSONException {
        Dynamic d = dynamic(ApiStore.toInt(p.get("did")));
        if (d == null) {
            return LocalApiServer.fail(0, "no such dynamic");
        }
        List<JSONObject> comments;
        synchronized (this) {
            comments = new ArrayList<>(d.comments);
        }
        java.util.Collections.reverse(comments);
        return LocalApiServer.ok().put("comment_count", comments.size())
                .put("list", new JSONArray(LocalApiServer.page(comments, LocalApiServer.pageIndex(p))));
    }

    /** uid comments on dynamic "did", or replies (reply_id, reply_uid) to a comment on it. */
    private JSONObject dynamicComment(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        Dynamic d = dynamic(ApiStore.toInt(p.get("did")));
        String content = p.getOrDefault("content", "").trim();
        if (account == null || d == null) {
            return LocalApiServer.fail(0, "no such user or dynamic");
        }
        if (content.isEmpty()) {
            return LocalApiServer.fail(0, "the comment is empty");
        }
        ApiStore.Account replyTo = store.byId(ApiStore.toInt(p.get("reply_uid")));
        synchronized (this) {
            JSONObject comment = commentJson(nextDynamicComment.getAndIncrement(), account, content, replyTo, ApiStore.toInt(p.get("reply_id")))
                    .put("did", d.id).put("replay_nickname", replyTo == null ? "" : replyTo.nickname);
            comment.remove("comment_nickname"); // a dynamic's comment names whom it answers as replay_nickname only
            d.comments.add(comment);
            return LocalApiServer.ok().put("comment_count", d.comments.size());
        }
    }

    /** uid likes (type 1) or takes back the like (type 2) of dynamic "did"; the answer holds the likes. */
    private JSONObject dynamicLike(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        Dynamic d = dynamic(ApiStore.toInt(p.get("did")));
        if (account == null || d == null) {
            return LocalApiServer.fail(0, "no such user or dynamic");
        }
        synchronized (this) {
            if (ApiStore.toInt(p.get("type")) == 2) {
                d.likes.remove(account.id);
            } else {
                d.likes.add(account.id);
            }
            return LocalApiServer.ok().put("data", new JSONObject().put("ding", d.likes.size()));
        }
    }

    /** The signed-in anchor deletes their dynamic "did"; it leaves their list and profile. */
    private JSONObject dropDynamic(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.get("session_id"));
        if (anchor == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        synchronized (this) {
            Dynamic d = dynamic(ApiStore.toInt(p.get("did")));
            if (d == null || d.owner != anchor) {
                return LocalApiServer.fail(0, "no dynamic of yours to delete");
            }
            d.dropped = true;
        }
        return LocalApiServer.ok();
    }

    /** The signed-in uid deletes comment_id: their own comment, or any on their dynamic. */
    private JSONObject deleteDynamicComment(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        int id = ApiStore.toInt(p.get("comment_id"));
        synchronized (this) {
            for (Dynamic d : dynamics) {
                for (JSONObject c : d.comments) {
                    if (c.getInt("id") == id && !d.dropped && (c.getInt("uid") == account.id || d.owner == account)) {
                        d.comments.remove(c);
                        return LocalApiServer.ok().put("comment_count", d.comments.size());
                    }
                }
            }
        }
        return LocalApiServer.fail(0, "no comment of yours to delete");
    }

    // endregion

    // region ratings and follows from the call screens

    /** The caller rates their ended call chat_id with a score of 1 to 5, once. */
    private JSONObject rateCall(Map<String, String> p) throws JSONException {
        ApiStore.Account caller = store.bySession(p.get("uid"), p.get("session_id"));
        if (caller == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        int score = ApiStore.toInt(p.get("score"));
        if (score < 1 || score > 5) {
            return LocalApiServer.fail(0, "rate from 1 to 5");
        }
        synchronized (store) {
            for (ApiStore.Call c : store.endedCalls(caller.id)) {
                if (c.id == ApiStore.toInt(p.get("chat_id"))) {
                    if (c.score != 0) {
                        return LocalApiServer.fail(0, "already rated");
                    }
                    c.score = score;
                    return LocalApiServer.ok();
                }
            }
        }
        return LocalApiServer.fail(0, "no ended call of yours");
    }

    /** The signed-in uid follows (action add) or unfollows fid in one-to-one chat's own follow list; the answer is that list. */
    private JSONObject followFromChat(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        ApiStore.Account followed = store.byId(ApiStore.toInt(p.get("fid")));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (followed == null || followed == account) {
            return LocalApiServer.fail(0, "no such user");
        }
        synchronized (store) {
            account.chatFollows.remove(Integer.valueOf(followed.id));
            if ("add".equals(p.get("action"))) {
                account.chatFollows.add(followed.id);
            }
            JSONObject user = store.userJson(account, false);
            return LocalApiServer.ok().put("follow_list", user.getString("anchor_chat_follow_list"))
                    .put("follow_num", String.valueOf(account.chatFollows.size()));
        }
    }

    // endregion

    // region posts

    /** A comment as the comment lists read it. */
    private JSONObject commentJson(int id, ApiStore.Account from, String content, ApiStore.Account replyTo, int replyId) throws JSONException {
        return new JSONObject().put("id", id).put("uid", from.id).put("nickname", from.nickname).put("head_image", store.headImage(from))
                .put("content", content).put("ctime", System.currentTimeMillis() / 1000).put("time", ApiStore.dateTime(System.currentTimeMillis() / 1000))
                .put("reply_uid", replyTo == null ? 0 : replyTo.id)
                .put("reply_comment_id", replyId).put("comment_nickname", replyTo == null ? "" : replyTo.nickname);
    }

    /** The signed-in uid comments on post weibo_id ("comment"), or replies (reply_comment_id, reply_uid) to a comment on it. */
    private JSONObject postComment(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        ApiStore.Post post = store.post(ApiStore.toInt(p.get("weibo_id")));
        String content = p.getOrDefault("comment", "").trim();
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (post == null) {
            return LocalApiServer.fail(0, "no such post");
        }
        if (content.isEmpty()) {
            return LocalApiServer.fail(0, "the comment is empty");
        }
        synchronized (store) {
            post.comments.add(commentJson(store.nextCommentId(), account, content,
                    store.byId(ApiStore.toInt(p.get("reply_uid"))), ApiStore.toInt(p.get("reply_comment_id"))).put("weibo_id", post.id));
            return LocalApiServer.ok().put("msg", "评论成功").put("count", post.comments.size());
        }
    }

    /** The signed-in uid likes (status 1) or takes back the like (0) of post weibo_id; the answer holds the likes. */
    private JSONObject postLike(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        ApiStore.Post post = store.post(ApiStore.toInt(p.get("weibo_id")));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (post == null) {
            return LocalApiServer.fail(0, "no such post");
        }
        boolean like = ApiStore.toInt(p.get("status")) == 1;
        synchronized (store) {
            if (like) {
                post.likes.add(account.id);
            } else {
                post.likes.remove(account.id);
            }
            return LocalApiServer.ok().put("is_ding", like ? "1" : "0").put("dingAll", post.likes.size());
        }
    }

    // endregion
}
