/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for the home tabs, search, charts, the
 * like tab's lists (guarded, managed and last seen rooms) and the live room's controls and games (member cards, the next
 * rooms on air, the sidebar's recommendations, share links and the share task, the VIPs' headline gift), from the
 * request and the in-memory store (ApiStore), as the server would.
 */
package localapi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveRoomApi {
    private final LocalApiServer server;
    private final ApiStore store;

    /** Long share links by their short code. */
    private final Map<String, String> shortUrls = new java.util.concurrent.ConcurrentHashMap<>();
    /** The day (epoch day) each "uid:task" was last done, and each uid last took the headline gift. */
    private final Map<String, Long> tasksDone = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<Integer, Long> headlineGifts = new java.util.concurrent.ConcurrentHashMap<>();

    LiveRoomApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
        endpoints.put("/discovery/find_anchor.php", this::findAnchor);
        endpoints.put("/app/charts/week_star_ranking.php", this::weekStarRanking);
        endpoints.put("/app/useranchor/anchorsplitscreenpk.php", this::splitScreenPk);
        endpoints.put("/recreation/guess_exchange_list.php", this::gameExchangeList);
        // The gifts' animation resources at the catalogue's version: the store holds no animation files.
        endpoints.put("/app/svga_resources/svga_down.php", p -> LocalApiServer.ok().put("data",
                new JSONObject().put("svga_version", ApiStore.GIFT_VERSION).put("banner_gift", new JSONArray())));
        // The room's activity strip: the store holds no activities.
        endpoints.put("/app/phoneroom/activity_general.php", p -> LocalApiServer.ok().put("activity_list", new JSONArray()));
        endpoints.put("/app/sud/api/get_code.php", this::gameLoginCode);
        endpoints.put("/recreation/guess_exchange.php", p -> gameExchange(p, 2));
        endpoints.put("/recreation/pumpkin_exchange.php", p -> gameExchange(p, 3));
        endpoints.put("/app/anchorguard/myanchorguard_list.php", this::guardedOrManaged);
        endpoints.put("/woxiu/visited.php", this::visited);
        endpoints.put("/app/myprofile/mysignature.php", this::memberCard);
        endpoints.put("/show/filter_anchors.php", this::onAir);
        endpoints.put("/show/recommend_anchor.php", this::recommended);
        endpoints.put("/share/get_short_url.php", this::shortUrl);
        endpoints.put("/share/open.php", p -> shortUrls.containsKey(p.getOrDefault("c", ""))
                ? LocalApiServer.ok().put("url", shortUrls.get(p.get("c"))) : LocalApiServer.fail(0, "no such link"));
        endpoints.put("/app/newtask/taskfinish.php", this::taskFinish);
        endpoints.put("/app/user/get_headlines_gift.php", this::headlineGift);
        endpoints.put("/recreation/hideandseek_exchange.php", p -> gameExchange(p, 5));
    }

    /** Each game's own room on the room socket, where its players meet: GAME_ROOMS + the game's id (action_config's room_id). */
    static final int GAME_ROOMS = 7000000;

    /** The game whose room is rid, or null. */
    static ApiStore.Game gameOfRoom(int rid) {
        for (ApiStore.Game g : ApiStore.GAMES) {
            if (GAME_ROOMS + g.id == rid) {
                return g;
            }
        }
        return null;
    }

    /**
     * The signed-in user's login code for a room game (game_id) on the game platform, which is not here (its SDK is a
     * stand-in): ret_code 0 with a fresh code, 1 when not signed in or for a game that is not played in rooms.
     */
    private JSONObject gameLoginCode(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        int gameId = ApiStore.toInt(p.get("game_id"));
        for (ApiStore.Game g : ApiStore.GAMES) {
            if (account != null && g.id == gameId && g.inRoom) {
                return LocalApiServer.ok().put("ret_code", 0).put("data", new JSONObject().put("code", java.util.UUID.randomUUID().toString()));
            }
        }
        return LocalApiServer.fail(0, "no code").put("ret_code", 1);
    }

    /** The amounts of game score one exchange may turn into gold. */
    private static final String[] EXCHANGES = {"100", "500", "1000", "5000"};
    /**
     * Each user's score in each game (by "uid:game type"), which exchanges spend. Rounds are played on the games' own
     * pages, which this stand-in does not serve, so no score is won here.
     */
    private static final Map<String, Integer> gameScores = new java.util.concurrent.ConcurrentHashMap<>();

    /** The signed-in user's gold and score in the game of game_type, and the exchanges offered. */
    private JSONObject gameExchangeList(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(2, "please sign in");
        }
        return LocalApiServer.ok().put("gold", account.gold)
                .put("guess_score", gameScores.getOrDefault(account.id + ":" + ApiStore.toInt(p.get("game_type")), 0))
                .put("exchange_list", new JSONArray(EXCHANGES));
    }

    /** The signed-in user turns "exchange" of their score in the game into as much gold: 1 done, 2 not signed in, 3 too little score. */
    private JSONObject gameExchange(Map<String, String> p, int gameType) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        int amount = ApiStore.toInt(p.get("exchange"));
        if (account == null) {
            return LocalApiServer.fail(2, "please sign in");
        }
        if (amount <= 0) {
            return LocalApiServer.fail(0, "nothing to exchange");
        }
        synchronized (store) {
            String key = account.id + ":" + gameType;
            int score = gameScores.getOrDefault(key, 0);
            if (score < amount) {
                return LocalApiServer.fail(3, "score not enough");
            }
            gameScores.put(key, score - amount);
            account.gold += amount;
            return LocalApiServer.ok().put("gold", account.gold).put("guess_score", score - amount);
        }
    }

    /**
     * The signed-in anchor (uid, session) on air asks for a PK with b_anchor_id, also on air: the room socket invites
     * b_anchor_id, whose answer starts it between their rooms (res 1), unless one of them is in a PK already.
     */
    private JSONObject splitScreenPk(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.getOrDefault("session", p.get("session_id")));
        ApiStore.Account rival = store.byId(ApiStore.toInt(p.get("b_anchor_id")));
        if (anchor == null || !anchor.anchor || !anchor.playing) {
            return LocalApiServer.fail(0, "only an anchor on air may ask for a PK").put("res", 0);
        }
        if (rival == null || !rival.anchor || !rival.playing) {
            return LocalApiServer.fail(0, "that anchor is not on air").put("res", 0);
        }
        if (!server.roomServer().invitePk(anchor.id, rival.id)) {
            return LocalApiServer.fail(0, "already in a PK").put("res", 0);
        }
        return LocalApiServer.ok().put("res", 1);
    }

    /**
     * Anchors whose id is find_data, or whose nickname holds it (any case); with linkmic_search=1 only
     * those on air, for a PK.
     */
    private JSONObject findAnchor(Map<String, String> p) throws JSONException {
        String text = p.getOrDefault("find_data", "").trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            return LocalApiServer.fail(0, "nothing to find");
        }
        ApiStore.Account viewer = store.bySession(p.get("uid"), p.get("session_id"));
        JSONArray list = new JSONArray();
        for (ApiStore.Account a : store.rooms("1".equals(p.get("linkmic_search")) ? 25 : 0, "")) {
            if (text.equals(String.valueOf(a.id)) || a.nickname.toLowerCase(Locale.ROOT).contains(text)) {
                list.put(store.roomJson(a, viewer));
            }
        }
        return LocalApiServer.ok().put("user_info", list);
    }

    /**
     * A page of a hall-of-fame board ("type"), over the time_passage (day, week, week_old, month; else all time):
     * 1 and 8 anchors by the gold of the gifts they received, 3 by the apples (the free gift) they received, 2 and 7
     * senders by the gold of the gifts they sent; 5 each gift with the anchors who received most of it in the week
     * (week or week_old), 6 with the users who sent most of it (active_type 1), and asked for the overseas boards
     * (oversea_type 2) each gift's Mars board too (active_type 2), which ranks the same users: the store knows no user's
     * region. Each row's score is its gold (or count of the gift, or apples). 4: the established families by their
     * prestige of the period (day, else all time), then members.
     */
    JSONObject rankList(Map<String, String> p) throws JSONException {
        int type = ApiStore.toInt(p.get("type"));
        JSONArray list = new JSONArray();
        if (type == 5 || type == 6) {
            for (int active = 1; active <= (ApiStore.toInt(p.get("oversea_type")) == 2 ? 2 : 1); active++) {
                for (ApiStore.Gift gift : ApiStore.GIFTS) {
                    JSONArray anchors = new JSONArray();
                    for (Map.Entry<ApiStore.Account, Integer> e : tally(p.getOrDefault("time_passage", "week"), type == 5, gift).entrySet()) {
                        anchors.put(store.roomJson(e.getKey(), null).put("score", e.getValue()).put("sp_value", e.getValue()));
                    }
                    list.put(new JSONObject().put("gift_id", gift.id).put("gift_base", gift.name).put("active_type", active)
                            .put("user_info", anchors));
                }
            }
            return LocalApiServer.ok().put("data", list);
        }
        if (type == 4) {
            List<JSONObject> families = new ArrayList<>();
            long since = period(p.getOrDefault("time_passage", ""))[0];
            synchronized (store) {
                for (ApiStore.Family f : store.families) {
                    if (f.createStatus == 2) {
                        families.add(store.familyJson(f, ApiStore.toInt(p.get("uid"))).put("level_integral", store.prestige(f, since)));
                    }
                }
            }
            families.sort((x, y) -> x.optInt("level_integral") != y.optInt("level_integral")
                    ? y.optInt("level_integral") - x.optInt("level_integral") : y.optInt("member_count") - x.optInt("member_count"));
            return LocalApiServer.ok().put("data", new JSONArray(LocalApiServer.page(families, LocalApiServer.pageIndex(p))));
        }
        Map<ApiStore.Account, Integer> gold = tally(p.getOrDefault("time_passage", ""), type == 1 || type == 3 || type == 8, type == 3 ? APPLE : null);
        List<ApiStore.Account> rows = new ArrayList<>(gold.keySet());
        for (ApiStore.Account a : LocalApiServer.page(rows, LocalApiServer.pageIndex(p))) {
            list.put(store.roomJson(a, null).put("score", gold.getOrDefault(a, 0)));
        }
        return LocalApiServer.ok().put("data", list);
    }

    /** The free gift (apple) as the store's gift records hold it: RoomSocketServer's .sendFreeGiftMix records each send. */
    static final ApiStore.Gift APPLE = ApiStore.APPLE;

    /**
     * The gift records of the period, summed by receiver (byReceiver) or sender: the gold of the gifts that cost gold,
     * or the count when a gift is named; most first.
     */
    private Map<ApiStore.Account, Integer> tally(String period, boolean byReceiver, ApiStore.Gift gift) {
        long[] range = period(period);
        Map<ApiStore.Account, Integer> sums = new LinkedHashMap<>();
        synchronized (store) {
            for (ApiStore.GiftRecord g : store.giftRecords) {
                if (g.time >= range[0] && g.time < range[1] && (gift == null ? g.gift.price > 0 : g.gift == gift)) {
                    sums.merge(byReceiver ? g.to : g.from, gift == null ? g.gift.price * g.count : g.count, Integer::sum);
                }
            }
        }
        List<Map.Entry<ApiStore.Account, Integer>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((x, y) -> y.getValue() - x.getValue());
        Map<ApiStore.Account, Integer> ranked = new LinkedHashMap<>();
        for (Map.Entry<ApiStore.Account, Integer> e : sorted) {
            ranked.put(e.getKey(), e.getValue());
        }
        return ranked;
    }

    /** [from, to) in seconds: today, this week (from Monday), last week, this month, else all time. */
    private static long[] period(String name) {
        Calendar c = Calendar.getInstance(Locale.US);
        long now = c.getTimeInMillis() / 1000;
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        switch (name) {
            case "day":
                return new long[]{c.getTimeInMillis() / 1000, now + 1};
            case "week":
            case "week_old":
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                long monday = c.getTimeInMillis() / 1000;
                return "week".equals(name) ? new long[]{monday, now + 1} : new long[]{monday - 7 * 86400L, monday};
            case "month":
                c.set(Calendar.DAY_OF_MONTH, 1);
                return new long[]{c.getTimeInMillis() / 1000, now + 1};
            default:
                return new long[]{0, now + 1};
        }
    }

    /**
     * The room's anchor (anchor_id) among the anchors of this week, for each gift: its count of that gift, its
     * place, and how many it lacks to the place above (0 at the top).
     */
    private JSONObject weekStarRanking(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.byId(ApiStore.toInt(p.get("anchor_id")));
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, "no such anchor");
        }
        JSONArray list = new JSONArray();
        for (ApiStore.Gift gift : ApiStore.GIFTS) {
            List<Map.Entry<ApiStore.Account, Integer>> ranked = new ArrayList<>(tally("week", true, gift).entrySet());
            int place = 0;
            while (place < ranked.size() && ranked.get(place).getKey() != anchor) {
                place++;
            }
            int count = place < ranked.size() ? ranked.get(place).getValue() : 0;
            int gap = place == 0 ? 0 : ranked.get(place - 1).getValue() - count + 1;
            list.put(new JSONObject().put("gift_id", gift.id).put("gift_count", String.valueOf(count))
                    .put("ranking", String.valueOf(place + 1)).put("gift_gap", String.valueOf(gap)));
        }
        return LocalApiServer.ok().put("msg", list);
    }

    /**
     * The signed-in user's rooms of the like tab, a page (page_index, from 1; 0 is the first page too) at a time:
     * action 1 the anchors they guard while the guard lasts, 2 those whose rooms they manage.
     */
    private JSONObject guardedOrManaged(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        long now = System.currentTimeMillis() / 1000;
        List<ApiStore.Account> rooms = new ArrayList<>();
        synchronized (store) {
            if ("1".equals(p.get("action"))) {
                for (Map.Entry<Integer, Long> e : account.guarding.entrySet()) {
                    if (e.getValue() > now) {
                        rooms.add(store.byId(e.getKey()));
                    }
                }
            } else {
                for (int id : account.manages) {
                    rooms.add(store.byId(id));
                }
            }
        }
        JSONArray list = new JSONArray();
        for (ApiStore.Account a : LocalApiServer.page(rooms, Math.max(0, LocalApiServer.pageIndex(p) - 1))) {
            list.put(store.roomJson(a, account));
        }
        return LocalApiServer.ok().put("anchorlist", list);
    }

    /** The rooms the app recorded the user entering (anchorIds, most recent first), as they are now. */
    private JSONObject visited(Map<String, String> p) throws JSONException {
        ApiStore.Account viewer = store.bySession(p.get("uid"), p.get("session_id"));
        JSONArray list = new JSONArray();
        for (String id : p.getOrDefault("anchorIds", "").split(",")) {
            ApiStore.Account a = store.byId(ApiStore.toInt(id));
            if (a != null && a.anchor) {
                list.put(store.roomJson(a, viewer));
            }
        }
        return LocalApiServer.ok().put("user_info", list);
    }

    /** A member's card (user_id) in anchor_id's room: profile, levels, family, fans club, and whether they manage the room. */
    private JSONObject memberCard(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.byId(ApiStore.toInt(p.get("user_id")));
        if (a == null) {
            return LocalApiServer.fail(0, "no such user");
        }
        JSONObject card = LocalApiServer.ok().put("nickname", a.nickname).put("head_image", store.headImage(a))
                .put("head_frame", 0).put("badge", "").put("vip", a.vip).put("signature", a.signature)
                .put("city", ApiStore.cityName(a.cityId)).put("star_level", a.starLevel).put("wealth_level", a.wealthLevel);
        synchronized (store) {
            card.put("guard", a.manages.contains(ApiStore.toInt(p.get("anchor_id"))) ? 1 : 0);
            ApiStore.Family family = store.familyOf(a.id);
            if (family != null && Integer.valueOf(1).equals(family.members.get(a.id))) {
                card.put("family_badge", family.badge).put("family_level", family.level);
            }
            ApiStore.FansClub club = store.clubs.get(a.id);
            if (a.anchor) {
                card.put("room_id", a.id);
            }
            if (club != null) {
                JSONArray top3 = new JSONArray();
                List<JSONObject> ranked = store.clubRanking(club);
                for (int i = 0; i < Math.min(3, ranked.size()); i++) {
                    top3.put(new JSONObject().put("head_image", ranked.get(i).getString("head_image")));
                }
                card.put("fans_club", new JSONObject().put("anchor_id", a.id).put("avatar_url", store.clubHead(club))
                        .put("name", club.name).put("badge_name", club.badge).put("member_counts", club.members.size()).put("top3", top3));
            }
        }
        return card;
    }

    /** Which of anchor_ids (comma-separated) are on air: their ids, comma-separated, in msg. */
    private JSONObject onAir(Map<String, String> p) throws JSONException {
        List<String> live = new ArrayList<>();
        for (String id : p.getOrDefault("anchor_ids", "").split(",")) {
            ApiStore.Account a = store.byId(ApiStore.toInt(id));
            if (a != null && a.anchor && a.playing) {
                live.add(String.valueOf(a.id));
            }
        }
        return LocalApiServer.ok().put("msg", String.join(",", live));
    }

    /**
     * The sidebar of anchor_id's room, a page at a time: on the first page the anchors of its family on air
     * (family_user_info), then the other anchors on air, hottest first (user_info).
     */
    private JSONObject recommended(Map<String, String> p) throws JSONException {
        ApiStore.Account viewer = store.bySession(p.get("uid"), p.get("session_id"));
        int roomId = ApiStore.toInt(p.get("anchor_id"));
        ApiStore.Family family = store.familyOf(roomId);
        JSONArray families = new JSONArray();
        List<ApiStore.Account> others = new ArrayList<>();
        for (ApiStore.Account a : store.rooms(25, "")) {
            if (a.id == roomId) {
                continue;
            }
            if (family != null && Integer.valueOf(1).equals(family.members.get(a.id))) {
                families.put(store.roomJson(a, viewer));
            } else {
                others.add(a);
            }
        }
        int page = LocalApiServer.pageIndex(p);
        JSONArray list = new JSONArray();
        for (ApiStore.Account a : LocalApiServer.page(others, page)) {
            list.put(store.roomJson(a, viewer));
        }
        return LocalApiServer.ok().put("family_user_info", page == 0 ? families : new JSONArray()).put("user_info", list);
    }

    /** A short link (data) for url_params: the same link gets the same one; /share/open.php?c= names the long one. */
    private JSONObject shortUrl(Map<String, String> p) throws JSONException {
        String url = p.getOrDefault("url_params", "");
        if (url.isEmpty()) {
            return LocalApiServer.fail(0, "no link");
        }
        String code = Integer.toString(url.hashCode() & 0x7fffffff, 36);
        shortUrls.put(code, url);
        return LocalApiServer.ok().put("data", store.baseUrl + "/share/open.php?c=" + code);
    }

    /** The signed-in user did task_id (the share task): once a day it counts (result 1), again that day it is done already. */
    private JSONObject taskFinish(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        long today = java.time.LocalDate.now().toEpochDay();
        Long before = tasksDone.put(account.id + ":" + ApiStore.toInt(p.get("task_id")), today);
        return before != null && before == today ? LocalApiServer.fail(2, "task done already today") : LocalApiServer.ok();
    }

    /**
     * A VIP of wealth level 3 and up takes the day's headline gift into their backpack: result 1 with the gift and
     * its count, 2 when taken already today, 0 for others.
     */
    private JSONObject headlineGift(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (account.vip == 0 || account.wealthLevel < 3) {
            return LocalApiServer.fail(0, "the headline gift is for VIPs of wealth level 3 and up");
        }
        long today = java.time.LocalDate.now().toEpochDay();
        Long before = headlineGifts.put(account.id, today);
        if (before != null && before == today) {
            return LocalApiServer.fail(2, "you have taken today's headline gift");
        }
        ApiStore.Gift gift = ApiStore.GIFTS[0];
        return LocalApiServer.ok().put("gift_id", gift.id).put("acount", 1)
                .put("backpack_gift", new JSONObject().put("gift_id", gift.id).put("gift_name", gift.name).put("acount", 1));
    }
}
