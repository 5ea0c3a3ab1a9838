/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for broadcasting as an anchor (room keys, live checks, the end-of-show settlement, resource bundles, the greeting
 * to entering viewers, PK requests and ranked PK matching) and short videos,
 * from the request and the in-memory store (ApiStore), as the server would. A show runs from check_anchor_live to
 * overcheck; its settlement counts the gifts the anchor received meanwhile. Uploaded short videos are recorded by
 * their URLs in the store (the upload answer names where the file is kept; MediaApi keeps the bytes and serves them).
 */
package localapi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class StudioApi {
    /** Impression labels anyone may give an anchor, by id. */
    static final String[] LABELS = {"Sweet voice", "Funny", "Good singer", "Kind", "Dancer", "Night owl"};
    static final String UPLOAD_TIME_PATH = "/app/shortvideo/upload_time.php";
    static final String UPLOAD_PATH = "/app/shortvideo/upload_video.php";

    /** One broadcast: from its start to its end (0 while on air). */
    private static final class Show {
        final long start = System.currentTimeMillis() / 1000;
        long end;
    }

    private final LocalApiServer server;
    private final ApiStore store;
    private final Map<Integer, List<Show>> shows = new HashMap<>();
    /** Labels chosen, by "voter:anchor". */
    private final Map<String, Set<Integer>> labels = new HashMap<>();
    private final AtomicInteger nextUpload = new AtomicInteger(1);
    /** Each anchor's greeting to entering viewers (whisper_announ), as set on the deploy screen. */
    private final Map<Integer, String> announcements = new java.util.concurrent.ConcurrentHashMap<>();
    /** The anchors waiting for a ranked PK match, to when they began and their qualifying type. */
    private final Map<Integer, long[]> matching = new LinkedHashMap<>();

    StudioApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
        endpoints.put("/user/skip_room.php", this::skipRoom);
        endpoints.put("/app/phoneroom/check_anchor_live.php", this::checkAnchorLive);
        endpoints.put("/app/phoneroom/getkey_android.php", this::streamKey);
        endpoints.put("/app/phoneroom/overcheck.php", this::overCheck);
        endpoints.put("/resource/get_file_info.php", p -> LocalApiServer.ok().put("bundle", new JSONObject()
                .put("live_effect", new JSONArray()).put("gesture", new JSONArray()).put("music_effec", new JSONArray())));
        endpoints.put("/app/shortvideo/browse_video.php", this::browseVideo);
        endpoints.put("/app/shortvideo/my_video.php", this::myVideos);
        endpoints.put(UPLOAD_TIME_PATH, p -> LocalApiServer.ok().put("data",
                new JSONObject().put("server_time", String.valueOf(System.currentTimeMillis() / 1000))));
        endpoints.put(UPLOAD_PATH, this::upload);
        endpoints.put("/app/shortvideo/save_video_info.php", this::saveVideo);
        endpoints.put("/app/shortvideo/del_video.php", this::deleteVideos);
        endpoints.put("/myprofile/anchor_tag.php", this::anchorLabels);
        endpoints.put("/myprofile/anchor_tag_save.php", this::saveAnchorLabels);
        endpoints.put("/app/useranchor/anchorspkrecommend.php", this::splitPkCandidates);
        endpoints.put("/app/useranchor/anchorspkhistory.php", this::splitPkHistory);
        endpoints.put("/app/phoneroom/privatecontent.php", this::announcement);
        endpoints.put("/app/useranchor/anchorpk.php", this::anyPk);
        endpoints.put("/app/useranchor/anchorspkmatchinfo.php", this::matchInfo);
        endpoints.put("/app/useranchor/anchorsplitscreenpkmatch.php", this::startMatching);
        endpoints.put("/app/useranchor/anchorclosespkmatch.php", this::stopMatching);
    }

    /**
     * The session's settings for this part: who may broadcast from the phone (phonelive_content_mix: star level 1
     * and up), where short videos are uploaded (wsu_oss_data) and the upload space's names.
     */
    static void putSessionConfig(JSONObject session, String baseUrl) throws JSONException {
        session.put("phonelive_content_mix", new JSONObject().put("level_limit", 1).put("level_limit_name", "star level 1")
                .put("content", 1).put("index_show", 1));
        session.put("yun_namespace", "local-videos").put("yun_name", "local").put("yun_pass", "local");
        session.put("wsu_oss_data", new JSONObject().put("time_url", UPLOAD_TIME_PATH)
                .put("upload_url", baseUrl + UPLOAD_PATH).put("maxSize", 20));
        // The PK kinds anchors are offered, all run by the room server: with a chosen anchor (split screen), with the
        // next anchor free (old), and with the next anchor that asks for a ranked match.
        session.put("pk_content", new JSONObject().put("old_pk", 1).put("linkmic_pk", 1).put("ranking_pk", 1));
    }

    /** The anchors on air whom the signed-in anchor may ask for a split-screen PK: the others on air, hottest first. */
    private JSONObject splitPkCandidates(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.getOrDefault("session", p.get("session_id")));
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, "only an anchor may ask for a PK").put("res", 0);
        }
        JSONArray list = new JSONArray();
        for (ApiStore.Account a : store.rooms(25, "")) {
            if (a.id != anchor.id) {
                list.put(store.roomJson(a, anchor));
            }
        }
        return LocalApiServer.ok().put("res", 1).put("data", list);
    }

    /** The signed-in anchor's past split-screen PKs, newest first: each rival's room as it is now. */
    private JSONObject splitPkHistory(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.bySession(p.get("uid"), p.getOrDefault("session", p.get("session_id")));
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, "only an anchor has PKs").put("res", 0);
        }
        JSONArray list = new JSONArray();
        for (int rival : server.roomServer().pkRivals(anchor.id)) {
            list.put(store.roomJson(store.byId(rival), anchor));
        }
        return LocalApiServer.ok().put("res", 1).put("data", list);
    }

    private ApiStore.Account signedIn(Map<String, String> p, String uidKey) {
        return store.bySession(p.get(uidKey), p.get("session_id"));
    }

    /** An anchor's room by uid, with the stream id its pull and push use. */
    private JSONObject skipRoom(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = store.byId(ApiStore.toInt(p.get("uid")));
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, "no such room");
        }
        return LocalApiServer.ok().put("user_info", store.roomJson(anchor, signedIn(p, "uid"))
                .put("pull_id", "live_" + anchor.id).put("whisper_announ", announcements.getOrDefault(anchor.id, "")));
    }

    /** The signed-in anchor (anchor_id) greets entering viewers with content from now on. */
    private JSONObject announcement(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = signedIn(p, "uid");
        if (anchor == null || !anchor.anchor || anchor.id != ApiStore.toInt(p.get("anchor_id"))) {
            return LocalApiServer.fail(0, "only the room's anchor sets its greeting");
        }
        announcements.put(anchor.id, p.getOrDefault("content", "").trim());
        return LocalApiServer.ok();
    }

    /** The signed-in anchor on air, or null. */
    private ApiStore.Account onAir(Map<String, String> p) {
        ApiStore.Account anchor = signedIn(p, "uid");
        return anchor != null && anchor.anchor && anchor.playing ? anchor : null;
    }

    /** The signed-in anchor on air asks for a PK with whoever is free: the hottest other anchor on air in no PK (res 1). */
    private JSONObject anyPk(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = onAir(p);
        if (anchor == null) {
            return LocalApiServer.fail(0, "only an anchor on air may ask for a PK").put("res", 0);
        }
        for (ApiStore.Account rival : store.rooms(25, "")) {
            if (rival.id != anchor.id && server.roomServer().startPk(anchor.id, rival.id)) {
                return LocalApiServer.ok().put("res", 1);
            }
        }
        return LocalApiServer.fail(0, "no anchor is free for a PK now").put("res", 0);
    }

    /** The signed-in anchor's ranked PK season (this month), PKs fought, and whether (match_status 1) and how long they wait for a match. */
    private JSONObject matchInfo(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = signedIn(p, "uid");
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, "only an anchor has ranked PKs").put("res", 0);
        }
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1);
        JSONObject data = new JSONObject().put("nickname", anchor.nickname).put("head_image", store.headImage(anchor))
                .put("season_name", first.getMonth().toString()).put("season_stime", first.toString())
                .put("season_etime", first.plusMonths(1).minusDays(1).toString()).put("matching_max_time", MATCH_SECONDS)
                .put("name", "PKs " + server.roomServer().pkRivals(anchor.id).size());
        synchronized (matching) {
            long[] waiting = matching.get(anchor.id);
            data.put("match_status", waiting != null ? 1 : 0).put("qualifying_type", waiting != null ? waiting[1] : 0)
                    .put("matching_time", waiting != null ? System.currentTimeMillis() / 1000 - waiting[0] : 0);
        }
        return LocalApiServer.ok().put("res", 1).put("data", data);
    }

    /** How long an anchor waits for a ranked match, in seconds. */
    private static final int MATCH_SECONDS = 300;

    /**
     * The signed-in anchor on air asks for a ranked PK of qualifying_type: the PK starts with an anchor waiting for the
     * same kind, else they wait for one (both res 1).
     */
    private JSONObject startMatching(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = onAir(p);
        if (anchor == null) {
            return LocalApiServer.fail(0, "only an anchor on air may ask for a ranked PK").put("res", 0);
        }
        int type = ApiStore.toInt(p.get("qualifying_type"));
        long now = System.currentTimeMillis() / 1000;
        synchronized (matching) {
            if (matching.containsKey(anchor.id)) {
                return LocalApiServer.fail(0, "already waiting for a match").put("res", 0);
            }
            matching.values().removeIf(w -> now - w[0] > MATCH_SECONDS);
            for (Map.Entry<Integer, long[]> e : matching.entrySet()) {
                ApiStore.Account rival = store.byId(e.getKey());
                if (e.getValue()[1] == type && rival.playing && server.roomServer().startPk(rival.id, anchor.id)) {
                    matching.remove(rival.id);
                    return LocalApiServer.ok().put("res", 1).put("msg", "Matched with " + rival.nickname);
                }
            }
            matching.put(anchor.id, new long[]{now, type});
        }
        return LocalApiServer.ok().put("res", 1).put("msg", "Waiting for a match");
    }

    /** The signed-in anchor stops waiting for a ranked match (res 1), or was not waiting (res 0). */
    private JSONObject stopMatching(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = signedIn(p, "uid");
        synchronized (matching) {
            if (anchor == null || matching.remove(anchor.id) == null) {
                return LocalApiServer.fail(0, "not waiting for a match").put("res", 0);
            }
        }
        return LocalApiServer.ok().put("res", 1).put("msg", "Matching stopped");
    }

    /** The signed-in anchor starts a show; result 2 while one is on air already. */
    private JSONObject checkAnchorLive(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = signedIn(p, "uid");
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, "only a signed-in anchor can go live").put("desc", "only a signed-in anchor can go live");
        }
        synchronized (shows) {
            List<Show> list = shows.computeIfAbsent(anchor.id, k -> new ArrayList<>());
            if (!list.isEmpty() && list.get(list.size() - 1).end == 0) {
                return LocalApiServer.fail(2, "");
            }
            list.add(new Show());
        }
        anchor.playing = true;
        return LocalApiServer.ok().put("can_buy_shortNum", 0);
    }

    /** A push key for the signed-in anchor's stream, valid for 30 minutes. */
    private JSONObject streamKey(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = signedIn(p, "uid");
        if (anchor == null || !anchor.anchor) {
            return LocalApiServer.fail(0, "only a signed-in anchor gets a push key");
        }
        return LocalApiServer.ok().put("msg", "key=" + UUID.randomUUID().toString().replace("-", ""))
                .put("cdn", 0).put("url", "rtmp://127.0.0.1/live/live_" + anchor.id).put("endtime", 1800);
    }

    /**
     * Ends the anchor's show on air, if any, and answers the settlement of its last show: its length, the gold
     * of the gifts received during it and in all, the top sender, and the show before it.
     */
    private JSONObject overCheck(Map<String, String> p) throws JSONException {
        ApiStore.Account anchor = signedIn(p, "anchor_id");
        if (anchor == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        Show show;
        Show before;
        synchronized (shows) {
            List<Show> list = shows.getOrDefault(anchor.id, new ArrayList<>());
            if (list.isEmpty()) {
                return LocalApiServer.fail(0, "no show to settle");
            }
            show = list.get(list.size() - 1);
            before = list.size() > 1 ? list.get(list.size() - 2) : null;
            if (show.end == 0) {
                show.end = Math.max(show.start, System.currentTimeMillis() / 1000);
                anchor.playing = false;
            }
        }
        long seconds = show.end - show.start;
        Map<ApiStore.Account, Long> senders = new LinkedHashMap<>();
        long income = income(anchor, show, senders);
        long all = income(anchor, null, null);
        JSONObject answer = LocalApiServer.ok().put("tip", "The show has ended")
                .put("live_time", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
                .put("income", income).put("allincome", all).put("gold", anchor.gold).put("diamond", String.valueOf(all));
        if (before != null) {
            answer.put("upperData", new JSONObject().put("upperReportIncome", income(anchor, before, null))
                    .put("upperStatisticsAllIncome", all - income));
        }
        ApiStore.Account top = null;
        for (Map.Entry<ApiStore.Account, Long> e : senders.entrySet()) {
            if (top == null || e.getValue() > senders.get(top)) {
                top = e.getKey();
            }
        }
        if (top != null) {
            answer.put("thisRankOneData", new JSONObject().put("nickname", top.nickname)
                    .put("head_image", store.headImage(top)).put("allGold", String.valueOf(senders.get(top))));
        }
        return answer;
    }

    /** The gold of the gifts the anchor received during the show (all of them with no show), summed by sender into senders. */
    private long income(ApiStore.Account anchor, Show show, Map<ApiStore.Account, Long> senders) {
        return store.received(anchor.id, show == null ? 0 : show.start, show == null ? Long.MAX_VALUE : show.end, senders);
    }

    /** The user's short videos, newest first, less those deleted. */
    private List<JSONObject> videosOf(int uid, ApiStore.Account viewer) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (ApiStore.Video v : store.videos(uid)) {
            list.add(store.videoJson(v, viewer));
        }
        return list;
    }

    private JSONObject myVideos(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p, "uid");
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        JSONArray list = new JSONArray();
        for (JSONObject v : LocalApiServer.page(videosOf(account.id, account), LocalApiServer.pageIndex(p))) {
            list.put(v);
        }
        return LocalApiServer.ok().put("videoList", list);
    }

    /** One video's page: the video, its owner's head image and fans. */
    private JSONObject browseVideo(Map<String, String> p) throws JSONException {
        int id = ApiStore.toInt(p.get("video_id"));
        ApiStore.Account viewer = signedIn(p, "uid");
        JSONObject found = null;
        for (ApiStore.Video v : store.videos(0)) {
            if (v.id == id) {
                found = store.videoJson(v, viewer);
            }
        }
        if (found == null) {
            return LocalApiServer.fail(0, "no such video");
        }
        ApiStore.Account owner = store.byId(found.getInt("uid"));
        found.put("video_id", id).put("text", found.optString("content")).put("head_image", store.headImage(owner))
                .put("fans_count", store.roomJson(owner, viewer).optInt("fans_count"));
        return LocalApiServer.ok().put("videoInfo", found);
    }

    /** Takes an uploaded video (video_path) and its cover (image_path) for uid and names where they are kept. */
    private JSONObject upload(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        if (account == null || p.getOrDefault("time", "").isEmpty()) {
            return LocalApiServer.fail(0, "upload refused");
        }
        String name = store.baseUrl + "/media/upload/" + account.id + "_" + nextUpload.getAndIncrement();
        return LocalApiServer.ok().put("data", new JSONObject().put("video_path_url", name + ".mp4").put("image_path_url", name + ".jpg"));
    }

    /** Records an uploaded video in the store under the signed-in user, with its text and the addresses it was uploaded to. */
    private JSONObject saveVideo(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p, "uid");
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        String path = p.getOrDefault("video_path_url", "");
        if (path.isEmpty()) {
            return LocalApiServer.fail(0, "no video");
        }
        ApiStore.Video video = store.addVideo(account, p.getOrDefault("text", ""), path, p.getOrDefault("image_path_url", ""));
        return LocalApiServer.ok().put("video_id", video.id);
    }

    /** Deletes the signed-in user's videos named in video_id (comma-separated); others' are left. */
    private JSONObject deleteVideos(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p, "uid");
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        int n = 0;
        synchronized (store) {
            for (String s : p.getOrDefault("video_id", "").split(",")) {
                for (ApiStore.Video v : store.videos(account.id)) {
                    if (v.id == ApiStore.toInt(s.trim())) {
                        store.weiboOf(v).deleted = true;
                        n++;
                    }
                }
            }
        }
        return n > 0 ? LocalApiServer.ok().put("count", n) : LocalApiServer.fail(0, "no video of yours to delete");
    }

    /** The labels for anchor_id: how many users gave each, and whether the signed-in user did. */
    private JSONObject anchorLabels(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p, "uid");
        int anchorId = ApiStore.toInt(p.get("anchor_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (store.byId(anchorId) == null) {
            return LocalApiServer.fail(0, "no such user");
        }
        JSONArray list = new JSONArray();
        synchronized (labels) {
            Set<Integer> mine = labels.getOrDefault(account.id + ":" + anchorId, new HashSet<>());
            for (int id = 1; id <= LABELS.length; id++) {
                int count = 0;
                for (Map.Entry<String, Set<Integer>> e : labels.entrySet()) {
                    count += e.getKey().endsWith(":" + anchorId) && e.getValue().contains(id) ? 1 : 0;
                }
                list.put(new JSONObject().put("id", id).put("name", LABELS[id - 1]).put("count", count)
                        .put("u_status", mine.contains(id) ? 1 : 0));
            }
        }
        return LocalApiServer.ok().put("data", list);
    }

    /** The signed-in user's labels for anchor_id become those in tag_id (comma-separated ids). */
    private JSONObject saveAnchorLabels(Map<String, String> p) throws JSONException {
        ApiStore.Account account = signedIn(p, "uid");
        int anchorId = ApiStore.toInt(p.get("anchor_id"));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        Set<Integer> chosen = new HashSet<>();
        for (String s : p.getOrDefault("tag_id", "").split(",")) {
            int id = ApiStore.toInt(s.trim());
            if (id < 1 || id > LABELS.length) {
                return LocalApiServer.fail(0, "no such label: " + s);
            }
            chosen.add(id);
        }
        if (store.byId(anchorId) == null) {
            return LocalApiServer.fail(0, "no such user");
        }
        synchronized (labels) {
            labels.put(account.id + ":" + anchorId, chosen);
        }
        return LocalApiServer.ok();
    }
}
