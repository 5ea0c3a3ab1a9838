/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for recharge, VIP, the market, tools, cars, good numbers, tasks, privileges and the mine tab's lists,
 * decorations (avatar frames, chat and entrance bubbles, entrance effects, the decorate centre) and the diamond-to-coin exchange,
 * from the request and the in-memory store (ApiStore), as the server would. The shop's goods are the server's
 * catalogue below; they are bought with coins (gold) only, and coins come from no payment: grantGold is a test's own call,
 * a done task's claimed reward adds its coins, and diamonds (gifts received) are exchanged for coins one for one.
 * Bubbles and effects are not sold: a user holds those of the wealth levels reached and of the cars owned.
 */
package localapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShopApi {
    /** VIP plans: kind (1 VIP, 2 SVIP, 3 DVIP), months, discount percent, price in coins. */
    static final int[][] VIP_PLANS = {{1, 1, 100, 3000}, {1, 3, 90, 8100}, {2, 1, 100, 10000}, {2, 3, 90, 27000},
            {3, 1, 100, 30000}};
    static final String[] VIP_NAMES = {"", "VIP", "SVIP", "DVIP"};
    /** Tools: id, name, price, type (1 consumed, 2 speaker, 3 active). */
    static final Object[][] TOOLS = {{101, "Small horn", 600, 2}, {102, "Rename card", 1000, 1}, {301, "Small egg", 100, 3}};
    /** Cars: id, name, price for a month, category. */
    static final Object[][] CARS = {{1, "Bicycle", 1000, 1}, {2, "Sports car", 5000, 1}, {3, "Yacht", 20000, 2}};
    static final Object[][] CAR_CATEGORIES = {{1, "Cars"}, {2, "Boats"}};
    /** Good numbers on sale and their prices: four digits, then five and more. */
    static final int[][] NUMBERS = {{8888, 50000}, {6666, 30000}, {1314, 20000}, {52013, 10000}, {88688, 8000}, {123456, 5000}};
    /** Tasks: id, name, reward in coins, rookie (1, done once) or daily (0, done today); taskDone says when each is done. */
    static final Object[][] TASKS = {{1, "Send your first gift", 20, 1}, {2, "Fill in your signature", 50, 1}, {3, "Send a gift today", 10, 0}};
    /** The live rooms' activity icons, in every room: activity id, type (6 opens the coin tasks), name, seconds shown. */
    static final Object[][] ACTIVITY_ICONS = {{6, 6, "Coin tasks", 10}};
    static final String[] LEVELS = {"Commoner", "Knight", "Baron", "Earl", "Duke"};
    /** Store (in-app, pay type 42) coin packages: store product id, coins, title. */
    static final Object[][] COIN_PACKAGES = {{"coins_600", 600, "600 coins"}, {"coins_3000", 3000, "3000 coins"}, {"coins_6000", 6000, "6000 coins"}};
    /** Server pay types the recharge screen offers besides the store: key, client type, kind (1 order, 2 web page), name, path. */
    static final Object[][] PAY_TYPES = {{"card", 60, 1, "Card", "/pay/card_order.php"}, {"web", 61, 2, "Web pay", "/pay/web_pay.php"}};
    /** Avatar frames: id, name, price in coins for FRAME_DAYS days, type (1 low, 2 high level), the wealth level that may buy it. */
    static final Object[][] HEAD_FRAMES = {{1, "Silver ring", 2000, 1, 0}, {2, "Golden crown", 8000, 2, 0}, {3, "Dragon", 20000, 2, 20}};
    static final int FRAME_DAYS = 30;
    /** Bubbles: id, name, show type (1 entrance, 2 chat), the wealth level whose users hold it. */
    static final Object[][] BUBBLES = {{"11", "Breeze", 1, 0}, {"12", "Golden gate", 1, 10}, {"21", "Plain talk", 2, 0}, {"22", "Star talk", 2, 10}};
    /** Entrance effects: id, name, the wealth level whose users hold it, the car (0 none) whose owners hold it. */
    static final Object[][] EFFECTS = {{1, "Starlight", 0, 0}, {2, "Thunder", 10, 0}, {3, "Sports car trail", 0, 2}};
    /**
     * Badges: id, name, category, who holds it (a_type 0: users of wealth level 10 and more, 1: anchors, 2: everyone), and
     * the days it lasts from the account's registration (0: it never expires).
     */
    static final Object[][] BADGES = {{1, "Newcomer", 1, 2, 30}, {2, "Star anchor", 1, 1, 0}, {3, "Big spender", 1, 0, 0}};
    static final Object[][] BADGE_CATEGORIES = {{1, "Honours"}};
    /** The decorate centre's kinds: type and name. */
    static final Object[][] DRESS_TYPES = {{1, "Cars"}, {2, "Avatar frames"}, {3, "Entrance bubbles"}, {4, "Chat bubbles"}, {5, "Entrance effects"}};

    private static volatile ShopApi current;

    private final LocalApiServer server;
    private final ApiStore store;
    /** Good numbers already sold, to whom. */
    private final Map<Integer, Integer> soldNumbers = new java.util.HashMap<>();
    /** What each user wears, by "uid:frame", "uid:bubble1" (entrance), "uid:bubble2" (chat) and "uid:effect". */
    private final Map<String, String> wearing = new java.util.HashMap<>();

    ShopApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
        current = this;
        // The gifts the store's anchors received before are in their diamonds.
        synchronized (store) {
            for (ApiStore.GiftRecord g : store.giftRecords) {
                g.to.diamond += g.gift.price * g.count;
            }
        }
    }

    /** Gives the user named username coins in the running server's store: a test's own call, never a payment. */
    public static void grantGold(String username, int gold) {
        ApiStore.Account a = current.store.byName(username);
        synchronized (current.store) {
            a.gold += gold;
        }
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
        endpoints.put("/app/privilege/userlevel_privilegev3.php", this::vipPrivileges);
        endpoints.put("/app/privilege/userlevel_privilegev2.php", this::myPrivileges);
        endpoints.put("/app/user/level_config.php", this::levelConfig);
        endpoints.put("/app/phoneroom/activity_icon.php", this::activityIcons);
        endpoints.put("/app/liang/liangnum_index.php", this::goodNumbers);
        endpoints.put("/tool/update_tool.php", this::tools);
        endpoints.put("/myprofile/mytools.php", this::myTools);
        endpoints.put("/car/update_carv2.php", this::cars);
        endpoints.put("/app/newtask/mytask.php", this::tasks);
        endpoints.put("/app/newtask/taskreward.php", this::taskReward);
        endpoints.put("/woxiu/choose_car.php", this::chooseCar);
        endpoints.put("/app/mallbuy/gold_buy.php", this::buy);
        endpoints.put("/api/shop.php", this::coinPackages);
        endpoints.put("/app/liang/liangnum_search.php", this::searchNumber);
        endpoints.put("/user2/diamond_exchange.php", this::exchange);
        endpoints.put("/myprofile/get_dress_center.php", this::dressCenter);
        endpoints.put("/head_frame/get_head_frame.php", this::frames);
        endpoints.put("/head_frame/buy_head_frame.php", this::buyFrame);
        endpoints.put("/head_frame/update_user_using.php", this::wearFrame);
        endpoints.put("/bubble/get_bubble.php", this::bubbles);
        endpoints.put("/bubble/get_user_bubble.php", this::myBubbles);
        endpoints.put("/bubble/update_user_using.php", this::wearBubble);
        endpoints.put("/bubble/get_effect.php", this::effects);
        endpoints.put("/bubble/update_user_effect.php", this::wearEffect);
        // The mine page's answer also says that the diamond exchange is open, and the user's badges and the frame worn.
        LocalApiServer.Endpoint mine = endpoints.get("/myprofile/person_followdynamics.php");
        endpoints.put("/myprofile/person_followdynamics.php", p -> {
            JSONObject answer = mine.answer(p);
            ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
            if (a == null || !answer.has("user_info")) {
                return answer;
            }
            synchronized (store) {
                answer.getJSONObject("user_info").put("user_badge", new JSONObject().put("badge", badgesOf(a, false)).put("badge_time", badgesOf(a, true))
                        .put("expire_badge", "")).put("head_frame", ApiStore.toInt(wearing.get(a.id + ":frame")));
            }
            return answer.put("exchange_switch", 1);
        });
    }

    private static JSONObject ok() throws JSONException {
        return LocalApiServer.ok();
    }

    /**
     * The pay settings that the session and user-info answers carry: the coin rates ("store-usd-rmb"), the store
     * pay on and the wap pays off, and the server pay types (in pay_keys) with their amounts, in this order.
     */
    static void putPayConfig(JSONObject answer, String baseUrl) throws JSONException {
        JSONArray keys = new JSONArray();
        JSONArray gravities = new JSONArray().put("42-1");
        answer.put("usd_rate", "400-650-100").put("inapp_flag_a", 1).put("wappal_flag_a", 0).put("wx_flag_a", 0).put("ali_flag_a", 0);
        for (Object[] t : PAY_TYPES) {
            keys.put(t[0]);
            gravities.put(t[1] + "-" + (gravities.length() + 1));
            answer.put((String) t[0], new JSONObject().put("switch", 1).put("client_type", t[1]).put("type", t[2]).put("name", t[3])
                    .put("api", (Integer) t[2] == 2 ? baseUrl + t[4] : t[4]).put("moneys", new JSONArray().put(10).put(50).put(100)));
        }
        answer.put("pay_keys", keys).put("gravities", gravities);
    }

    /** The store's coin packages on sale for a signed-in user: a list of goods, not a payment. */
    private JSONObject coinPackages(Map<String, String> p) throws JSONException {
        if (store.bySession(p.get("userid"), p.get("session_id")) == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONArray list = new JSONArray();
        for (Object[] c : COIN_PACKAGES) {
            list.put(new JSONObject().put("sku", c[0]).put("coin", c[1]).put("title", c[2]).put("subtitle", "").put("discount", ""));
        }
        return ok().put("list", list).put("type", 42).put("tag", "coins").put("status", 1);
    }

    /** The VIP price lists by kind, as the session answer's goodsInfo carries them. */
    static JSONObject vipPrices() throws JSONException {
        JSONObject info = new JSONObject();
        for (String kind : new String[]{"vip", "svip", "dvip"}) {
            info.put(kind, new JSONArray());
        }
        for (int[] plan : VIP_PLANS) {
            info.getJSONArray(VIP_NAMES[plan[0]].toLowerCase()).put(new JSONObject().put("months", plan[1])
                    .put("discount", plan[2]).put("final_price", plan[3]));
        }
        return info;
    }

    private static List<String> privilegesOf(int kind) {
        List<String> list = new ArrayList<>();
        for (int k = 1; k <= kind; k++) {
            list.add(VIP_NAMES[k] + " badge");
            list.add(VIP_NAMES[k] + " entrance");
        }
        return list;
    }

    private JSONArray myVip(ApiStore.Account a) throws JSONException {
        JSONArray mine = new JSONArray();
        if (a.vip > 0) {
            mine.put(new JSONObject().put("type", a.vip).put("day", a.vipDays));
        }
        return mine;
    }

    /** The signed-in user's VIP days (myvip_list) and each kind's privileges. */
    private JSONObject vipPrivileges(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONArray kinds = new JSONArray();
        for (int kind = 1; kind <= 3; kind++) {
            JSONArray features = new JSONArray();
            JSONArray levels = new JSONArray();
            for (String name : privilegesOf(kind)) {
                features.put(new JSONObject().put("name", name).put("desc", name).put("image", store.baseUrl + "/media/vip/" + kind + ".png"));
                levels.put(new JSONObject().put("name", name).put("desc", VIP_NAMES[kind]));
            }
            kinds.put(new JSONObject().put("type", kind).put("vip_privilege", new JSONObject().put("features", features).put("level", levels)));
        }
        synchronized (store) {
            return ok().put("myvip_list", myVip(a)).put("vip_privilege", kinds);
        }
    }

    /** The privileges the signed-in user holds now (present_privilege) and those of each kind, as JSON texts. */
    private JSONObject myPrivileges(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONArray kinds = new JSONArray();
        for (int kind = 1; kind <= 3; kind++) {
            kinds.put(new JSONObject().put("type", kind).put("vip_privilege", new JSONArray(privilegesOf(kind))));
        }
        synchronized (store) {
            return ok().put("present_privilege", new JSONArray(privilegesOf(a.vip)).toString())
                    .put("vip_privilege", kinds.toString()).put("myvip_list", myVip(a));
        }
    }

    /** The wealth and star levels (the store's level table): each level's name and the integral it spans. */
    private JSONObject levelConfig(Map<String, String> p) throws JSONException {
        JSONArray wealth = new JSONArray();
        JSONArray star = new JSONArray();
        for (int i = 0; i < ApiStore.WEALTH_LEVELS; i++) {
            long step = ApiStore.WEALTH_STEP;
            wealth.put(new JSONObject().put("level", i).put("level_name", i < LEVELS.length ? LEVELS[i] : "Wealth " + i)
                    .put("b_integral", i * step).put("e_integral", (i + 1) * step - 1));
            star.put(new JSONObject().put("level", i).put("level_name", "Star " + i).put("b_integral", i * step)
                    .put("e_integral", (i + 1) * step - 1));
        }
        return ok().put("wealth_levels", wealth).put("star_levels", star).put("version", 1);
    }

    /** The activity icons that every room shows (no picture is served: the room shows its default icon); asked again in ten minutes. */
    private JSONObject activityIcons(Map<String, String> p) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] a : ACTIVITY_ICONS) {
            list.put(new JSONObject().put("activity_id", a[0]).put("type", a[1]).put("name", a[2]).put("pic_url", "")
                    .put("play_time", a[3]).put("is_allroom", 1).put("status", 1));
        }
        return ok().put("activity_list", list).put("timeleft", 600);
    }

    /** The good numbers not sold yet: four digits (liangnum12) and longer (liangnum34), as JSON texts. */
    private JSONObject goodNumbers(Map<String, String> p) throws JSONException {
        JSONArray four = new JSONArray();
        JSONArray longer = new JSONArray();
        synchronized (store) {
            for (int[] n : NUMBERS) {
                if (!soldNumbers.containsKey(n[0])) {
                    (n[0] < 10000 ? four : longer).put(new JSONObject().put("num", String.valueOf(n[0]))
                            .put("price", String.valueOf(n[1])).put("isBuy", "1"));
                }
            }
        }
        return ok().put("liangnum12", four.toString()).put("liangnum34", longer.toString()).put("openup_price", "100000");
    }

    private static Object[] find(Object[][] rows, int id) {
        for (Object[] row : rows) {
            if ((Integer) row[0] == id) {
                return row;
            }
        }
        return null;
    }

    /** The tool catalogue: every tool is on sale. */
    private JSONObject tools(Map<String, String> p) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] t : TOOLS) {
            list.put(new JSONObject().put("id", t[0]).put("tool_id", t[0]).put("tool_name", t[1]).put("price", String.valueOf(t[2]))
                    .put("tool_image", store.baseUrl + "/media/tool/" + t[0] + ".png").put("description", t[1] + ", bought with coins")
                    .put("can_sell", 1).put("status", 1).put("type", t[3]).put("show_type", 1));
        }
        return ok().put("toolData", list);
    }

    /** The signed-in user's tools by kind, with how many of each are left. */
    private JSONObject myTools(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONObject mine = new JSONObject().put("consume_tool", new JSONArray()).put("spk_tool", new JSONArray())
                .put("active_tool", new JSONArray());
        String[] tabs = {"", "consume_tool", "spk_tool", "active_tool"};
        synchronized (store) {
            for (Object[] t : TOOLS) {
                Integer count = a.goods.get("tool:" + t[0]);
                if (count != null) {
                    mine.getJSONArray(tabs[(Integer) t[3]]).put(new JSONObject().put("tool_id", t[0]).put("datavalue", String.valueOf(count)).put("red_flag", 0));
                }
            }
        }
        return ok().put("mytools", mine).put("toolsdesc", new JSONObject());
    }

    static JSONObject carJson(Object[] c, String baseUrl) throws JSONException {
        return new JSONObject().put("type", 1).put("car_id", c[0]).put("car_title", c[1]).put("car_price", String.valueOf(c[2]))
                .put("car_type", "1").put("carThumbUrl", baseUrl + "/media/car/" + c[0] + ".png").put("can_buy", 1)
                .put("car_status", 1).put("category_id", c[3]);
    }

    /** The car catalogue and its categories; no animation bundle is served. */
    private JSONObject cars(Map<String, String> p) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] c : CARS) {
            list.put(carJson(c, store.baseUrl));
        }
        JSONArray categories = new JSONArray();
        for (Object[] c : CAR_CATEGORIES) {
            categories.put(new JSONObject().put("id", c[0]).put("name", c[1]));
        }
        JSONArray badges = new JSONArray(), badgeCategories = new JSONArray();
        for (Object[] b : BADGES) {
            badges.put(new JSONObject().put("id", b[0]).put("name", b[1]).put("desc", b[1] + " badge").put("category_id", b[2])
                    .put("a_type", b[3]).put("needhide", 0).put("is_expires", 0).put("badge_type", 1).put("show_type", 1)
                    .put("image", store.baseUrl + "/media/badge/" + b[0] + ".png").put("illume_image", store.baseUrl + "/media/badge/" + b[0] + "_on.png"));
        }
        for (Object[] c : BADGE_CATEGORIES) {
            badgeCategories.put(new JSONObject().put("id", c[0]).put("name", c[1]));
        }
        return ok().put("car_list", list).put("car_category", categories).put("badge_list", badges).put("badge_category", badgeCategories)
                .put("version", 1).put("url", "");
    }

    /**
     * The ids ("a,b") of the badges a holds, or with days their days left in that order ("∞" for one that never expires):
     * those whose days last: everyone's, anchors' for an anchor, and the big spenders' from wealth level 10.
     */
    private static String badgesOf(ApiStore.Account a, boolean days) {
        List<String> ids = new ArrayList<>();
        for (Object[] b : BADGES) {
            int holder = (Integer) b[3];
            long left = (Integer) b[4] - (System.currentTimeMillis() / 1000 - a.registerTime) / 86400;
            boolean lasts = (Integer) b[4] == 0 || left > 0;
            if (lasts && (holder == 2 || (holder == 1 && a.anchor) || (holder == 0 && a.wealthLevel >= 10))) {
                ids.add(!days ? String.valueOf(b[0]) : (Integer) b[4] == 0 ? "∞" : String.valueOf(left));
            }
        }
        return String.join(",", ids);
    }

    /** Whether a has done task id: a gift sent ever (rookie) or since midnight (daily), or a signature filled in. */
    private boolean taskDone(ApiStore.Account a, int id) {
        if (id == 2) {
            return !a.signature.isEmpty();
        }
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (ApiStore.GiftRecord g : store.giftRecords) {
            if (g.from == a && (id == 1 || g.time >= midnight)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a has claimed task t's reward: a rookie task once, a daily one today. */
    private static boolean taskClaimed(ApiStore.Account a, Object[] t) {
        Integer day = a.goods.get("task:" + t[0]);
        return day != null && ((Integer) t[3] == 1 || day == java.time.LocalDate.now().toEpochDay());
    }

    /** The signed-in user's tasks, daily and rookie: reward_status 0 not done, 1 done and not claimed, 2 claimed. */
    private JSONObject tasks(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONArray daily = new JSONArray();
        JSONArray rookie = new JSONArray();
        synchronized (store) {
            for (Object[] t : TASKS) {
                boolean done = taskDone(a, (Integer) t[0]);
                ((Integer) t[3] == 1 ? rookie : daily).put(new JSONObject().put("id", t[0]).put("task_id", t[0]).put("task_name", t[1])
                        .put("gold", t[2]).put("reward_type", 1).put("status", done ? 1 : 0)
                        .put("reward_status", taskClaimed(a, t) ? 2 : done ? 1 : 0).put("acount", done ? 1 : 0));
            }
        }
        return ok().put("mytask", new JSONObject().put("daily_task", daily).put("rockie_task", rookie));
    }

    /** The signed-in user claims task_id's reward: once it is done and not claimed yet, its coins are added. */
    private JSONObject taskReward(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        Object[] t = find(TASKS, ApiStore.toInt(p.get("task_id")));
        synchronized (store) {
            if (t == null || !taskDone(a, (Integer) t[0]) || taskClaimed(a, t)) {
                return LocalApiServer.fail(0, "no reward to claim");
            }
            a.goods.put("task:" + t[0], (int) java.time.LocalDate.now().toEpochDay());
            a.gold += (Integer) t[2];
            return ok().put("gold", a.gold);
        }
    }

    /** The signed-in user rides car (one they own), or none (0). */
    private JSONObject chooseCar(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        int car = ApiStore.toInt(p.get("car"));
        synchronized (store) {
            if (car != 0 && !a.goods.containsKey("car:" + car)) {
                return LocalApiServer.fail(0, "you don't own this car");
            }
            a.car = car;
        }
        return ok().put("car", car);
    }

    /**
     * The signed-in uid buys with coins: VIP (type 5), SVIP (6), DVIP (41) for "month" months, a car (7, car_id) for a
     * month, a tool (56, car_id) or a good number (53, props). The price is the catalogue's; code 1 with the user's
     * new data, or code 0 with the reason in desc.
     */
    private JSONObject buy(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        int type = ApiStore.toInt(p.get("type"));
        int month = Math.max(1, ApiStore.toInt(p.get("month")));
        int item = ApiStore.toInt(p.get(type == 53 ? "props" : "car_id"));
        synchronized (store) {
            int price = -1;
            String key = null;
            int kind = type == 5 ? 1 : type == 6 ? 2 : type == 41 ? 3 : 0;
            if (kind > 0) {
                for (int[] plan : VIP_PLANS) {
                    if (plan[0] == kind && plan[1] == month) {
                        price = plan[3];
                    }
                }
            } else if (type == 7 && find(CARS, item) != null) {
                price = (Integer) find(CARS, item)[2] * month;
                key = "car:" + item;
            } else if (type == 56 && find(TOOLS, item) != null) {
                price = (Integer) find(TOOLS, item)[2];
                key = "tool:" + item;
            } else if (type == 53) {
                for (int[] n : NUMBERS) {
                    if (n[0] == item && !soldNumbers.containsKey(item)) {
                        price = n[1];
                        key = "liang";
                    }
                }
            }
            if (price < 0) {
                return ok().put("code", 0).put("desc", "no such goods on sale");
            }
            if (a.gold < price) {
                return ok().put("code", 0).put("desc", "coin not enough");
            }
            store.spend(a, price);
            if (kind > 0) {
                a.vipDays = (a.vip == kind ? a.vipDays : 0) + 30 * month;
                a.vip = Math.max(a.vip, kind);
            } else if (type == 7) {
                a.goods.merge(key, 30 * month, Integer::sum);
                a.car = item;
            } else if (type == 56) {
                a.goods.merge(key, 1, Integer::sum);
            } else {
                soldNumbers.put(item, a.id);
                a.goods.put(key, item);
            }
            JSONObject data = store.userJson(a, false);
            if (type == 56) {
                data.put("tool_datavalue", a.goods.get(key));
            }
            return ok().put("code", 1).put("data", data);
        }
    }

    /**
     * A good number (liangnum) looked up by the signed-in uid: result 1 on sale with its price, 2 the user's own, 3 not on
     * sale (sold or not offered); msg says which.
     */
    private JSONObject searchNumber(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        int number = ApiStore.toInt(p.get("liangnum"));
        synchronized (store) {
            if (a.goods.containsKey("liang") && a.goods.get("liang") == number) {
                return LocalApiServer.fail(2, number + " is already yours");
            }
            for (int[] n : NUMBERS) {
                if (n[0] == number && !soldNumbers.containsKey(number)) {
                    return LocalApiServer.fail(1, number + " is on sale for " + n[1] + " coins").put("price", String.valueOf(n[1]));
                }
            }
        }
        return LocalApiServer.fail(3, number + " is not on sale");
    }

    /** The signed-in uid turns "exchange" diamonds into as many coins; more than the diamonds held is refused. */
    private JSONObject exchange(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        int diamonds = ApiStore.toInt(p.get("exchange"));
        synchronized (store) {
            if (diamonds <= 0 || diamonds > a.diamond) {
                return LocalApiServer.fail(0, "not enough diamonds");
            }
            a.diamond -= diamonds;
            a.gold += diamonds;
            return ok().put("diamond_now", a.diamond).put("gold_now", a.gold);
        }
    }

    /** The mine tab's featured goods (dress_center); with get_dress_center=1, the decorate centre's kinds and each kind's goods. */
    private JSONObject dressCenter(Map<String, String> p) throws JSONException {
        JSONObject answer = ok().put("dress_center", dressOf(store));
        if (!"1".equals(p.get("get_dress_center"))) {
            return answer;
        }
        JSONArray types = new JSONArray();
        for (Object[] t : DRESS_TYPES) {
            types.put(new JSONObject().put("type", t[0]).put("name", t[1]));
        }
        JSONArray frames = new JSONArray(), enter = new JSONArray(), chat = new JSONArray(), effects = new JSONArray();
        for (Object[] f : HEAD_FRAMES) {
            frames.put(frameJson(f, store.baseUrl));
        }
        for (Object[] b : BUBBLES) {
            ((Integer) b[2] == 1 ? enter : chat).put(bubbleJson(b));
        }
        for (Object[] e : EFFECTS) {
            effects.put(effectJson(e, false));
        }
        JSONArray cars = new JSONArray();
        for (Object[] c : CARS) {
            cars.put(carJson(c, store.baseUrl));
        }
        return answer.put("dress_type_list", types).put("dress_center_list", new JSONObject().put("car_list", cars)
                .put("headframe_list", frames).put("chat_bubble_list", chat).put("enter_bubble_list", enter).put("effect_list", effects));
    }

    static JSONObject frameJson(Object[] f, String baseUrl) throws JSONException {
        return new JSONObject().put("frame_id", f[0]).put("name", f[1]).put("price", f[2]).put("type", f[3])
                .put("level_limit", f[4]).put("can_buy", 1).put("expire_day", FRAME_DAYS).put("user_type", 0).put("status", 1)
                .put("description", f[1] + ", " + FRAME_DAYS + " days").put("thumbUrl", baseUrl + "/media/frame/" + f[0] + ".png")
                .put("downloadUrl", "");
    }

    /** The frames on sale (head_frame_list) and the signed-in user's frames with the minutes left and the one worn (available_list). */
    private JSONObject frames(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONArray list = new JSONArray(), mine = new JSONArray();
        synchronized (store) {
            for (Object[] f : HEAD_FRAMES) {
                list.put(frameJson(f, store.baseUrl));
                Integer days = a.goods.get("frame:" + f[0]);
                if (days != null) {
                    mine.put(new JSONObject().put("head_frame_id", f[0]).put("expire_minutes", days * 1440)
                            .put("is_using", String.valueOf(f[0]).equals(wearing.get(a.id + ":frame")) ? 1 : 0));
                }
            }
            return ok().put("data", new JSONObject().put("gold", a.gold).put("head_frame_list", list).put("available_list", mine));
        }
    }

    /** The signed-in user buys head_frame_id for FRAME_DAYS more days with coins; too few coins or too low a wealth level is refused. */
    private JSONObject buyFrame(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        Object[] f = find(HEAD_FRAMES, ApiStore.toInt(p.get("head_frame_id")));
        if (a == null || f == null) {
            return LocalApiServer.fail(0, a == null ? "please sign in" : "no such frame on sale");
        }
        synchronized (store) {
            if (a.wealthLevel < (Integer) f[4]) {
                return LocalApiServer.fail(0, "wealth level " + f[4] + " needed");
            }
            if (a.gold < (Integer) f[2]) {
                return LocalApiServer.fail(0, "coin not enough");
            }
            store.spend(a, (Integer) f[2]);
            int days = a.goods.merge("frame:" + f[0], FRAME_DAYS, Integer::sum);
            return ok().put("data", new JSONObject().put("gold", a.gold).put("expire_minutes", days * 1440));
        }
    }

    /** The signed-in user puts on (status 1) a frame they own, or takes it off (0). */
    private JSONObject wearFrame(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        String id = String.valueOf(ApiStore.toInt(p.get("head_frame_id")));
        return wear(a, "frame", id, a != null && a.goods.containsKey("frame:" + id), p.get("status"));
    }

    /** Puts on (status 1) or takes off (0) the user's kind of decoration id, which the user must hold. */
    private JSONObject wear(ApiStore.Account a, String kind, String id, boolean held, String status) throws JSONException {
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (!held) {
            return LocalApiServer.fail(0, "you don't hold this decoration");
        }
        synchronized (store) {
            if ("1".equals(status)) {
                wearing.put(a.id + ":" + kind, id);
            } else {
                wearing.remove(a.id + ":" + kind, id);
            }
        }
        return ok();
    }

    private JSONObject bubbleJson(Object[] b) throws JSONException {
        return new JSONObject().put("bubble_id", b[0]).put("name", b[1]).put("type", (Integer) b[2] == 1 ? 3 : 4).put("show_type", b[2])
                .put("status", 1).put("can_buy", 0).put("is_level", 1).put("price", "0").put("version", 1).put("nickname_color", "ffffff")
                .put("text_color", "ffffff").put("icon_url", store.baseUrl + "/media/bubble/" + b[0] + ".png")
                .put("background_url", store.baseUrl + "/media/bubble/" + b[0] + "_bg.png").put("foreground_url", "");
    }

    private static boolean holdsBubble(ApiStore.Account a, Object[] b) {
        return a.wealthLevel >= (Integer) b[3];
    }

    /** Every bubble (bubble_list). */
    private JSONObject bubbles(Map<String, String> p) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] b : BUBBLES) {
            list.put(bubbleJson(b));
        }
        return ok().put("data", new JSONObject().put("bubble_list", list));
    }

    /** The entrance and chat bubbles the signed-in user holds, with the one worn of each. */
    private JSONObject myBubbles(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONArray enter = new JSONArray(), chat = new JSONArray();
        synchronized (store) {
            for (Object[] b : BUBBLES) {
                if (holdsBubble(a, b)) {
                    ((Integer) b[2] == 1 ? enter : chat).put(new JSONObject().put("bubble_id", b[0]).put("etime", 0).put("expire_minutes", 0)
                            .put("is_using", b[0].equals(wearing.get(a.id + ":bubble" + b[2])) ? 1 : 0));
                }
            }
        }
        return ok().put("data", new JSONObject().put("enter", enter).put("chat", chat));
    }

    /** The signed-in user puts on (status 1) or takes off (0) a bubble they hold. */
    private JSONObject wearBubble(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        for (Object[] b : BUBBLES) {
            if (b[0].equals(p.get("bubble_id"))) {
                return wear(a, "bubble" + b[2], (String) b[0], a != null && holdsBubble(a, b), p.get("status"));
            }
        }
        return wear(a, "bubble", "", false, p.get("status"));
    }

    private boolean holdsEffect(ApiStore.Account a, Object[] e) {
        return a.wealthLevel >= (Integer) e[2] && ((Integer) e[3] == 0 || a.goods.containsKey("car:" + e[3]));
    }

    static JSONObject effectJson(Object[] e, boolean worn) throws JSONException {
        String car = (Integer) e[3] == 0 ? "" : (String) find(CARS, (Integer) e[3])[1];
        return new JSONObject().put("id", e[0]).put("name", e[1]).put("level", e[2]).put("car_id", e[3]).put("type", 0).put("rank", 0)
                .put("version", 1).put("show", 1).put("days", 0).put("check", worn ? 1 : 0).put("res_type", "svga").put("url", "")
                .put("des", car.isEmpty() ? "From wealth level " + e[2] : "Comes with the " + car);
    }

    /** Entrance effects: type 0 all, 1 those the signed-in user holds (the worn one checked), 2 those the shop's cars bring. */
    private JSONObject effects(Map<String, String> p) throws JSONException {
        int type = ApiStore.toInt(p.get("type"));
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        if (type == 1 && a == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONArray list = new JSONArray();
        synchronized (store) {
            for (Object[] e : EFFECTS) {
                if (type == 0 || (type == 1 && holdsEffect(a, e)) || (type == 2 && (Integer) e[3] != 0)) {
                    list.put(effectJson(e, a != null && String.valueOf(e[0]).equals(wearing.get(a.id + ":effect"))));
                }
            }
        }
        return ok().put("version", 1).put("total_level", LEVELS.length).put("total_rank", 0).put("list", list);
    }

    /** The signed-in user puts on (status 1) or takes off (0) an entrance effect they hold. */
    private JSONObject wearEffect(Map<String, String> p) throws JSONException {
        ApiStore.Account a = store.bySession(p.get("uid"), p.get("session_id"));
        Object[] e = find(EFFECTS, ApiStore.toInt(p.get("effect_id")));
        return wear(a, "effect", e == null ? "" : String.valueOf(e[0]), a != null && e != null && holdsEffect(a, e), p.get("status"));
    }

    /** The dress center's featured goods, for anyone, signed in or not: a car (type 1), an avatar frame (2) and an entrance effect (5) on show. */
    static JSONArray dressOf(ApiStore store) throws JSONException {
        return new JSONArray().put(carJson(CARS[0], store.baseUrl)).put(frameJson(HEAD_FRAMES[1], store.baseUrl).put("type", 2))
                .put(effectJson(EFFECTS[0], false).put("type", 5));
    }
}
