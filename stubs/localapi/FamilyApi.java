/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for families (search, applications, members, rewards, notice, profile) and fans groups,
 * from the request and the in-memory store (ApiStore), as the server would. A family's owner and deputies manage it (applications,
 * kicks, notice); only the owner appoints or relieves the (at most two) deputies, and a deputy may resign. A family of level 40 or more
 * earns a reward box whose shares only its owner hands out, one share of each reward a member; a VIP share adds to the
 * receiver's VIP. Members sign in on the family page once a day. A member's contribution is the gold value of the gifts it
 * sent and received, by which the members and the family's anchors are ranked; an application reaches the family's managers
 * as a system message. grantGold and grantWealthLevel are for tests: nothing in the app grants gold (wealth comes from spending it).
 */
package localapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FamilyApi {
    /** Members a family holds at most, as the family page shows ("n/30"). */
    private static final int FAMILY_SIZE = 30;
    private static final int MAX_DEPUTIES = 2;

    /** One reward of a box: its id, the shares it holds and who received one. */
    private static final class Reward {
        final String id;
        final String name;
        final int total;
        final List<Integer> receivers = new ArrayList<>();

        Reward(String id, String name, int total) {
            this.id = id;
            this.name = name;
            this.total = total;
        }

        int left() {
            return total - receivers.size();
        }
    }

    /** A family's reward box: type 1 bronze (level 40-59), 2 silver (60-79), 3 gold (80-99). */
    private static final class Box {
        final int id;
        final int type;
        final Map<String, Reward> rewards = new LinkedHashMap<>();

        Box(int id, int type) {
            this.id = id;
            this.type = type;
            int[] dvip = {1, 1, 3}, wealth = {0, 3, 3}, svip = {5, 10, 15};
            rewards.put("dvip_7", new Reward("dvip_7", "Diamond VIP, 7 days", dvip[type - 1]));
            if (type > 1) {
                String id2 = type == 2 ? "wealexp_5000" : "wealexp_10000";
                rewards.put(id2, new Reward(id2, "Wealth " + (type == 2 ? 5000 : 10000), wealth[type - 1]));
            }
            rewards.put("svip_7", new Reward("svip_7", "SVIP, 7 days", svip[type - 1]));
        }

        boolean active() {
            for (Reward r : rewards.values()) {
                if (r.left() > 0) {
                    return true;
                }
            }
            return false;
        }
    }

    private static ApiStore current;

    private final LocalApiServer server;
    private final ApiStore store;
    /** Reward boxes by family id. */
    private final Map<Integer, Box> boxes = new LinkedHashMap<>();
    /** The day (epoch day) each member last signed in, by family id. */
    private final Map<Integer, Map<Integer, Long>> signs = new LinkedHashMap<>();

    FamilyApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
        current = store;
        // The first anchor's family is of level 45 and earned a bronze box.
        ApiStore.Family first = store.family(301);
        first.level = 45;
        boxes.put(first.id, new Box(1, 1));
    }

    /** Adds gold to the account of user name (a test's own call; nothing in the app grants gold). */
    public static void grantGold(String username, int gold) {
        synchronized (current) {
            current.byName(username).gold += gold;
        }
    }

    /** Sets the wealth level of user name, with the wealth points it starts at (a test's own call). */
    public static void grantWealthLevel(String username, int level) {
        synchronized (current) {
            current.byName(username).wealthLevel = level;
            current.byName(username).wealthPoints = (long) level * ApiStore.WEALTH_STEP;
        }
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
        endpoints.put("/app/family/familycreatev2.php", this::create);
        endpoints.put("/app/family/familysearch.php", this::search);
        endpoints.put("/app/family/familyprofile.php", this::profile);
        endpoints.put("/app/family/familygangjoin_listv2.php", this::applications);
        endpoints.put("/app/family/familygangjoin_dealv2.php", this::answerApplication);
        endpoints.put("/app/family/familygangjoin_sys_deal.php", this::answerApplicationMessage);
        endpoints.put("/app/family/familysign.php", this::sign);
        endpoints.put("/app/family/checkallfamilybang_detail.php", this::anchors);
        endpoints.put("/app/family/clearalljoinnewsv2.php", this::clearApplications);
        endpoints.put("/app/family/family_member.php", this::members);
        endpoints.put("/app/family/familymemberkickv2.php", this::kick);
        endpoints.put("/app/family/familydeputyleader.php", this::appointDeputy);
        endpoints.put("/app/family/deputyleaderquite.php", this::relieveDeputy);
        endpoints.put("/app/family/familygangeditinfo.php", this::editNotice);
        endpoints.put("/app/family/boxes.php", this::box);
        endpoints.put("/app/family/boxes_gift.php", this::boxRewards);
        endpoints.put("/app/family/boxes_members.php", this::boxMembers);
        endpoints.put("/app/family/boxes_sendGift.php", this::sendReward);
        endpoints.put("/fans_club/all_member.php", this::clubMembers);
        // A user's system messages (type 1) also hold the applications awaiting the families they manage.
        LocalApiServer.Endpoint conversation = endpoints.get("/app/mesgenews/detailv2.php");
        endpoints.put("/app/mesgenews/detailv2.php", p -> {
            JSONObject answer = conversation.answer(p);
            ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
            if (account != null && "1".equals(p.get("type")) && LocalApiServer.pageIndex(p) == 0 && answer.optJSONArray("data") != null) {
                for (JSONObject request : joinRequests(account)) {
                    answer.getJSONArray("data").put(request);
                }
            }
            return answer;
        });
        // An application reaches the family's owner and deputies as a system message.
        LocalApiServer.Endpoint join = endpoints.get("/family/join_familyv2.php");
        endpoints.put("/family/join_familyv2.php", p -> {
            JSONObject answer = join.answer(p);
            ApiStore.Family f = store.family(ApiStore.toInt(p.get("family_id")));
            if (answer.optInt("result") == 1 && "insert".equals(p.get("action"))) {
                synchronized (store) {
                    for (int manager : managers(f)) {
                        store.systemMessage(manager, store.byId(ApiStore.toInt(p.get("uid"))).nickname + " applies to join " + f.name);
                    }
                }
            }
            return answer;
        });
    }

    /** The applications awaiting the families account manages, as system messages (news_type 3, activate 1: awaiting an answer; ctime in milliseconds). */
    private List<JSONObject> joinRequests(ApiStore.Account account) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        synchronized (store) {
            for (ApiStore.Family f : store.families) {
                for (ApiStore.Account a : manages(f, account.id) ? applicants(f) : new ArrayList<ApiStore.Account>()) {
                    list.add(new JSONObject().put("_id", "family_" + f.id + "_" + a.id).put("type", 1).put("news_type", 3).put("activate", 1)
                            .put("fid", String.valueOf(f.id)).put("send_uid", a.id).put("send_nickname", a.nickname)
                            .put("send_headimage", store.headImage(a)).put("receiver_uid", account.id)
                            .put("content", a.nickname + " applies to join " + f.name).put("ctime", System.currentTimeMillis()));
                }
            }
        }
        return list;
    }

    // region families

    /**
     * uid pays the family's price (LocalApiServer.FAMILY_COST) in gold for a new family awaiting its registration form
     * (create status 0): result 1 with the gold left (userinfo) and the family. A user already in, applying to or owning
     * a family gets result 2 with that family (type.data); too little gold is refused.
     */
    private JSONObject create(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        synchronized (store) {
            ApiStore.Family own = store.familyOf(account.id);
            if (own != null) {
                String msg = own.owner == account ? "you have created a family" : isJoined(own, account.id)
                        ? "you are in a family" : "you have applied to a family";
                return LocalApiServer.ok().put("result", 2).put("msg", msg)
                        .put("type", new JSONObject().put("data", store.familyJson(own, account.id)));
            }
            if (account.gold < LocalApiServer.FAMILY_COST) {
                return LocalApiServer.fail(0, "not enough gold: a family costs " + LocalApiServer.FAMILY_COST);
            }
            int id = 301;
            for (ApiStore.Family f : store.families) {
                id = Math.max(id, f.id + 1);
            }
            store.spend(account, LocalApiServer.FAMILY_COST);
            ApiStore.Family family = new ApiStore.Family(id, account, "", "", "", 0);
            store.families.add(family);
            return LocalApiServer.ok().put("userinfo", new JSONObject().put("gold", account.gold))
                    .put("family_info", store.familyJson(family, account.id));
        }
    }

    /** Established families whose name holds "name" (any case), or whose id it is. */
    private JSONObject search(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        String text = p.getOrDefault("name", "").trim().toLowerCase();
        if (text.isEmpty()) {
            return LocalApiServer.fail(0, "name is required");
        }
        JSONArray list = new JSONArray();
        synchronized (store) {
            for (ApiStore.Family f : store.families) {
                if (f.createStatus == 2 && (f.name.toLowerCase().contains(text) || String.valueOf(f.id).equals(text))) {
                    list.put(store.familyJson(f, account.id));
                }
            }
        }
        return LocalApiServer.ok().put("familyInfo", list);
    }

    /**
     * A family's page as uid sees it: the family, its members by contribution (elite), its anchors by contribution
     * (reputation), and in others its rank by prestige, the applications awaiting its managers, its boxes with shares left
     * and whether it takes applications.
     */
    private JSONObject profile(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        synchronized (store) {
            ApiStore.Family f = store.family(ApiStore.toInt(p.get("family_id")));
            if (f == null) {
                return LocalApiServer.fail(0, "no such family");
            }
            JSONArray elite = new JSONArray(), anchors = new JSONArray();
            for (ApiStore.Account a : byContribution(joined(f))) {
                JSONObject row = store.roomJson(a, account).put("contribution", String.valueOf(store.contribution(a, 0)));
                elite.put(row);
                if (a.anchor) {
                    anchors.put(row);
                }
            }
            int rank = 1;
            for (ApiStore.Family other : store.families) {
                rank += other.createStatus == 2 && store.prestige(other, 0) > store.prestige(f, 0) ? 1 : 0;
            }
            Box box = boxes.get(f.id);
            JSONObject others = new JSONObject().put("order_count", rank).put("sign_count", signedToday(f).size())
                    .put("hassign_today", signedToday(f).contains(account.id) ? 1 : 0)
                    .put("pushnews_count", manages(f, account.id) ? applicants(f).size() : 0)
                    .put("box_own", box != null && box.active() ? 1 : 0).put("sys_gang_forbidjoin", f.forbidJoin ? 1 : 0)
                    .put("etime", 0);
            return LocalApiServer.ok().put("family_info", store.familyJson(f, account.id)).put("others", others)
                    .put("elite", elite).put("reputation", anchors).put("intelligent", new JSONArray()).put("mass", new JSONArray());
        }
    }

    /** A page (page_index, from 1) of the users who applied to family_id, for its owner and deputies. */
    private JSONObject applications(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        synchronized (store) {
            ApiStore.Family f = managed(account, p);
            if (f == null) {
                return LocalApiServer.fail(0, "only the family's managers see its applications");
            }
            JSONArray list = new JSONArray();
            for (ApiStore.Account a : LocalApiServer.page(applicants(f), LocalApiServer.pageIndex(p) - 1)) {
                list.put(store.roomJson(a, account).put("user_type", a.anchor ? 1 : 0));
            }
            return LocalApiServer.ok().put("family_join_list", list);
        }
    }

    /** status 1 takes applicant fm_uid into the family (unless it is full), 2 refuses the application. */
    private JSONObject answerApplication(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        int applicant = ApiStore.toInt(p.get("fm_uid"));
        int status = ApiStore.toInt(p.get("status"));
        synchronized (store) {
            ApiStore.Family f = managed(account, p);
            if (f == null) {
                return LocalApiServer.fail(0, "only the family's managers answer applications");
            }
            Integer applied = f.members.get(applicant);
            if (applied == null || applied != 2 || (status != 1 && status != 2)) {
                return LocalApiServer.fail(0, "no such application");
            }
            if (status == 2) {
                f.members.remove(applicant);
                return LocalApiServer.ok();
            }
            if (joined(f).size() >= FAMILY_SIZE) {
                return LocalApiServer.fail(0, "the family is full");
            }
            f.members.put(applicant, 1);
        }
        return LocalApiServer.ok();
    }

    /**
     * A manager answers an application from the join request in their system messages, as answerApplication does: the
     * answer also tells the request's new state (activate 2 accepted, 3 refused) and who handled it (f_processing).
     */
    private JSONObject answerApplicationMessage(Map<String, String> p) throws JSONException {
        JSONObject answer = answerApplication(p);
        if (answer.optInt("result") != 1) {
            return answer;
        }
        return answer.put("activate", "1".equals(p.get("status")) ? 2 : 3)
                .put("f_processing", store.bySession(p.get("uid"), p.get("session_id")).nickname);
    }

    /** The members of f who signed in today. */
    private List<Integer> signedToday(ApiStore.Family f) {
        List<Integer> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : signs.getOrDefault(f.id, new LinkedHashMap<>()).entrySet()) {
            if (e.getValue() == java.time.LocalDate.now().toEpochDay() && isJoined(f, e.getKey())) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    /** A member signs in to family_id for today: result 1 with how many signed in today (sign_count), 2 when already signed in today. */
    private JSONObject sign(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        synchronized (store) {
            ApiStore.Family f = store.family(ApiStore.toInt(p.get("family_id")));
            if (account == null || f == null || !isJoined(f, account.id)) {
                return LocalApiServer.fail(0, "only the family's members sign in");
            }
            if (signedToday(f).contains(account.id)) {
                return LocalApiServer.fail(2, "you signed in today");
            }
            signs.computeIfAbsent(f.id, id -> new LinkedHashMap<>()).put(account.id, java.time.LocalDate.now().toEpochDay());
            return LocalApiServer.ok().put("sign_count", signedToday(f).size());
        }
    }

    /** A page (page_index, from 1) of family_id's anchors (reputation), by their contribution (in coins). */
    private JSONObject anchors(Map<String, String> p) throws JSONException {
        ApiStore.Account viewer = store.bySession(p.get("uid"), p.get("session_id"));
        List<ApiStore.Account> anchors = new ArrayList<>();
        JSONArray list = new JSONArray();
        synchronized (store) {
            ApiStore.Family f = store.family(ApiStore.toInt(p.get("family_id")));
            if (f == null) {
                return LocalApiServer.fail(0, "no such family");
            }
            for (ApiStore.Account a : byContribution(joined(f))) {
                if (a.anchor) {
                    anchors.add(a);
                }
            }
            for (ApiStore.Account a : LocalApiServer.page(anchors, Math.max(0, LocalApiServer.pageIndex(p) - 1))) {
                list.put(store.roomJson(a, viewer).put("contribution", String.valueOf(store.contribution(a, 0))));
            }
        }
        return LocalApiServer.ok().put("reputation", list);
    }

    /** Drops every application to family_id. */
    private JSONObject clearApplications(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        synchronized (store) {
            ApiStore.Family f = managed(account, p);
            if (f == null) {
                return LocalApiServer.fail(0, "only the family's managers clear its applications");
            }
            f.members.values().removeIf(status -> status == 2);
        }
        return LocalApiServer.ok();
    }

    /**
     * family_id's members, a page (page_index, from 1) at a time: the first page holds its creator and deputies, every page
     * its other members. family_info is the asking user's own family.
     */
    private JSONObject members(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        synchronized (store) {
            ApiStore.Family f = store.family(ApiStore.toInt(p.get("family_id")));
            if (f == null) {
                return LocalApiServer.fail(0, "no such family");
            }
            int page = LocalApiServer.pageIndex(p) - 1;
            List<ApiStore.Account> others = new ArrayList<>();
            JSONArray deputies = new JSONArray(), list = new JSONArray();
            for (ApiStore.Account a : joined(f)) {
                if (f.deputies.contains(a.id)) {
                    deputies.put(memberJson(f, a));
                } else if (a != f.owner) {
                    others.add(a);
                }
            }
            for (ApiStore.Account a : LocalApiServer.page(others, Math.max(0, page))) {
                list.put(memberJson(f, a));
            }
            ApiStore.Family own = store.familyOf(account.id);
            JSONObject answer = LocalApiServer.ok().put("member", list)
                    .put("family_info", own == null ? null : store.familyJson(own, account.id));
            return page > 0 ? answer : answer.put("creator", memberJson(f, f.owner)).put("deputyleader", deputies);
        }
    }

    /** The owner removes any member, a deputy only ordinary members. */
    private JSONObject kick(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        int target = ApiStore.toInt(p.get("kicked_uid"));
        synchronized (store) {
            ApiStore.Family f = managed(account, p);
            if (f == null) {
                return LocalApiServer.fail(0, "only the family's managers remove members");
            }
            if (!isJoined(f, target) || target == f.owner.id || target == account.id
                    || (f.owner != account && f.deputies.contains(target))) {
                return LocalApiServer.fail(0, "this member may not be removed");
            }
            f.members.remove(target);
            f.deputies.remove(target);
        }
        return LocalApiServer.ok();
    }

    /** The owner makes member deputy_uid a deputy, while the family has fewer than two. */
    private JSONObject appointDeputy(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        int target = ApiStore.toInt(p.get("deputy_uid"));
        synchronized (store) {
            ApiStore.Family f = managed(account, p);
            if (f == null || f.owner != account) {
                return LocalApiServer.fail(0, "only the owner appoints deputies");
            }
            if (!isJoined(f, target) || target == f.owner.id || f.deputies.contains(target)) {
                return LocalApiServer.fail(0, "not an ordinary member");
            }
            if (f.deputies.size() >= MAX_DEPUTIES) {
                return LocalApiServer.fail(0, "a family has at most " + MAX_DEPUTIES + " deputies");
            }
            f.deputies.add(target);
        }
        return LocalApiServer.ok();
    }

    /** The owner relieves deputy deputyleader_id, or the deputy resigns; either stays a member. */
    private JSONObject relieveDeputy(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        int target = ApiStore.toInt(p.get("deputyleader_id"));
        synchronized (store) {
            ApiStore.Family f = managed(account, p);
            if (f == null || (f.owner != account && account.id != target)) {
                return LocalApiServer.fail(0, "only the owner relieves a deputy");
            }
            if (!f.deputies.remove(target)) {
                return LocalApiServer.fail(0, "not a deputy");
            }
        }
        return LocalApiServer.ok();
    }

    /** The owner or a deputy sets the family's notice (publish). */
    private JSONObject editNotice(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        String notice = p.getOrDefault("publish", "").trim();
        synchronized (store) {
            ApiStore.Family f = managed(account, p);
            if (f == null) {
                return LocalApiServer.fail(0, "only the family's managers edit its notice");
            }
            if (notice.isEmpty()) {
                return LocalApiServer.fail(0, "publish is required");
            }
            f.publish = notice;
            return LocalApiServer.ok().put("familyInfo", store.familyJson(f, account.id));
        }
    }

    // endregion

    // region reward boxes

    /** The box of the asking member's family: own is its type (0 none), status 1 while shares are left. */
    private JSONObject box(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        synchronized (store) {
            ApiStore.Family f = joinedFamily(account);
            if (f == null) {
                return LocalApiServer.fail(0, "not in a family").put("code", 0);
            }
            Box box = boxes.get(f.id);
            JSONObject data = new JSONObject().put("iscreator", f.owner == account ? 1 : 0).put("lastdays", 0)
                    .put("own", box == null ? 0 : box.type).put("boxId", box == null ? 0 : box.id)
                    .put("status", box != null && box.active() ? 1 : 0);
            return LocalApiServer.ok().put("code", 1).put("data", data);
        }
    }

    /** The rewards of the family's box: shares in all (total), left (num), per member (limitNum), and who got one. */
    private JSONObject boxRewards(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        synchronized (store) {
            ApiStore.Family f = joinedFamily(account);
            Box box = f == null ? null : boxes.get(f.id);
            if (box == null) {
                return LocalApiServer.fail(0, "the family has no reward box").put("code", 0);
            }
            JSONArray list = new JSONArray();
            for (Reward r : box.rewards.values()) {
                JSONArray users = new JSONArray();
                for (int uid : r.receivers) {
                    ApiStore.Account a = store.byId(uid);
                    users.put(new JSONObject().put("uid", a.id).put("nickname", a.nickname).put("head_image", store.headImage(a)));
                }
                list.put(new JSONObject().put("id", r.id).put("name", r.name).put("total", r.total).put("num", r.left())
                        .put("limitNum", 1).put("users", users));
            }
            return LocalApiServer.ok().put("code", 1).put("data", list);
        }
    }

    /** A page ("page", from 0) of the family's members for reward id: status 1 for those who may still get a share. */
    private JSONObject boxMembers(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        synchronized (store) {
            ApiStore.Family f = joinedFamily(account);
            Reward reward = reward(f, p.get("id"));
            if (reward == null) {
                return LocalApiServer.fail(0, "no such reward").put("code", 0);
            }
            JSONArray list = new JSONArray();
            for (ApiStore.Account a : LocalApiServer.page(joined(f), LocalApiServer.pageIndex(p))) {
                boolean got = reward.receivers.contains(a.id);
                list.put(new JSONObject().put("id", a.id).put("nickname", a.nickname).put("head_image", store.headImage(a))
                        .put("positions", a == f.owner ? "帮主" : f.deputies.contains(a.id) ? "副帮主" : "")
                        .put("tips", got ? "received" : "").put("wealth_level", a.wealthLevel).put("vip", a.vip).put("status", got ? 0 : 1));
            }
            JSONObject data = new JSONObject().put("sendNum", reward.receivers.size()).put("num", reward.left()).put("members", list);
            return LocalApiServer.ok().put("code", 1).put("data", data);
        }
    }

    /** The owner hands a share of reward id to each member in uids ("a,b,"): refused when any may not get one. */
    private JSONObject sendReward(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.bySession(p.get("uid"), p.get("session_id"));
        synchronized (store) {
            ApiStore.Family f = joinedFamily(account);
            Reward reward = reward(f, p.get("id"));
            if (reward == null || f.owner != account) {
                return LocalApiServer.fail(0, "only the owner hands out the box").put("code", 0);
            }
            List<Integer> uids = new ArrayList<>();
            for (String s : p.getOrDefault("uids", "").split(",")) {
                int uid = ApiStore.toInt(s);
                if (!s.trim().isEmpty() && (!isJoined(f, uid) || reward.receivers.contains(uid) || uids.contains(uid))) {
                    return LocalApiServer.fail(0, "member " + s + " may not get a share").put("code", 0);
                }
                if (uid != 0) {
                    uids.add(uid);
                }
            }
            if (uids.isEmpty() || uids.size() > reward.left()) {
                return LocalApiServer.fail(0, "not enough shares").put("code", 0);
            }
            reward.receivers.addAll(uids);
            // a VIP share ("svip_7": SVIP, "dvip_7": diamond VIP, for 7 days) is added to the receiver's VIP as the shop does
            int kind = reward.id.startsWith("svip_") ? 2 : reward.id.startsWith("dvip_") ? 3 : 0;
            for (int uid : uids) {
                ApiStore.Account a = store.byId(uid);
                if (kind > 0) {
                    a.vipDays = (a.vip == kind ? a.vipDays : 0) + ApiStore.toInt(reward.id.substring(5));
                    a.vip = Math.max(a.vip, kind);
                }
            }
        }
        return LocalApiServer.ok().put("code", 1);
    }

    private Reward reward(ApiStore.Family f, String id) {
        Box box = f == null ? null : boxes.get(f.id);
        return box == null ? null : box.rewards.get(id);
    }

    // endregion

    // region fans clubs

    /** A page ("page", from 0) of the members of anchor_id's fans club, with the club's badge and each one's integral and level (ApiStore.clubMembers). */
    private JSONObject clubMembers(Map<String, String> p) throws JSONException {
        ApiStore.FansClub club = store.clubs.get(ApiStore.toInt(p.get("anchor_id")));
        if (club == null) {
            return LocalApiServer.fail(0, "no such fans club");
        }
        return LocalApiServer.ok().put("list", new JSONArray(LocalApiServer.page(store.clubMembers(club), LocalApiServer.pageIndex(p))));
    }

    // endregion

    // region helpers

    private static boolean isJoined(ApiStore.Family f, int uid) {
        Integer status = f.members.get(uid);
        return status != null && status == 1;
    }

    /** The family's owner and deputies. */
    private List<Integer> managers(ApiStore.Family f) {
        List<Integer> list = new ArrayList<>();
        for (ApiStore.Account a : joined(f)) {
            if (manages(f, a.id)) {
                list.add(a.id);
            }
        }
        return list;
    }

    /** The accounts, most contributing first. */
    private List<ApiStore.Account> byContribution(List<ApiStore.Account> accounts) {
        accounts.sort((x, y) -> Long.compare(store.contribution(y, 0), store.contribution(x, 0)));
        return accounts;
    }

    private static boolean manages(ApiStore.Family f, int uid) {
        return f.owner.id == uid || (f.deputies.contains(uid) && isJoined(f, uid));
    }

    /** family_id when the (signed-in) account owns it or is its deputy, else null. */
    private ApiStore.Family managed(ApiStore.Account account, Map<String, String> p) {
        ApiStore.Family f = store.family(ApiStore.toInt(p.get("family_id")));
        return account != null && f != null && manages(f, account.id) ? f : null;
    }

    /** The family the account belongs to (not one it applied to), else null. */
    private ApiStore.Family joinedFamily(ApiStore.Account account) {
        ApiStore.Family f = account == null ? null : store.familyOf(account.id);
        return f != null && isJoined(f, account.id) ? f : null;
    }

    private List<ApiStore.Account> joined(ApiStore.Family f) {
        List<ApiStore.Account> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : f.members.entrySet()) {
            if (e.getValue() == 1) {
                list.add(store.byId(e.getKey()));
            }
        }
        return list;
    }

    private List<ApiStore.Account> applicants(ApiStore.Family f) {
        List<ApiStore.Account> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : f.members.entrySet()) {
            if (e.getValue() == 2) {
                list.add(store.byId(e.getKey()));
            }
        }
        return list;
    }

    private JSONObject memberJson(ApiStore.Family f, ApiStore.Account a) throws JSONException {
        return new JSONObject().put("uid", a.id).put("nickname", a.nickname).put("head_image", store.headImage(a))
                .put("wealth_level", a.wealthLevel).put("star_level", a.starLevel).put("vip", a.vip).put("elite_gold", store.contribution(a, 0))
                .put("ufType", a == f.owner ? 1 : f.deputies.contains(a.id) ? 2 : 0).put("honour", 0).put("user_type", a.anchor ? 1 : 0);
    }

    // endregion
}
