/*
 * Part of the live room's chat-server stand-in (RoomSocketServer): the routes of a room's manager actions, PKs,
 * the studio's start and end, and the room's other actions, answered from the sender's session and the store.
 * - Manager actions (the room's anchor or a manager, on anyone but the anchor): .kicking (kuid), .NoTalking and
 *   .FreeTalking (guid) are pushed to the room as msgType 5, 6 and 7 (WSKickResponse: mSender, mReciever, showtext);
 *   a muted member's chat is refused (muted) until unmuted; a kicked member is dropped from the room (its lines refused)
 *   and may not enter it again for KICK_SECONDS. .setGuard and .unsetGuard (uid) make or unmake a manager
 *   of the room (Account.manages).
 * - PKs: .getLinkMicPkContributionList (type 1 the room's PK now, 2 the one before) answers msgType 95 with each
 *   anchor's totals and senders (mlists, most gold first), from the gift records of the PK's time; no PK here is
 *   multi-anchor, so .getMultiSplitScreenPkContributionList answers msgType 114 with status 0. .threeList answers
 *   the room's PK (msgType 72, as getSplitScreenPkData). .dealAnchorSplitScreenPK answers a PK invitation
 *   (RoomSocketServer.invitePk): taken, the PK starts; both anchors hear the answer (msgType 73). In a PK's punishment phase
 *   each anchor that did not win is offered PUNISHMENTS (msgType 77, status 3); .anchorChangePunish takes the
 *   anchor's answer: a listed punishment's id names the one it takes, 1 skips the punishment (the PK ends).
 * - The studio: .anchorOnlinePhone from an anchor in its room on air is answered with the studio heartbeat
 *   (msgType 88: server_time, live_time), which is also pushed every HEARTBEAT_SECONDS to each anchor on air in
 *   its room (its studio; the studio closes itself when none comes for 120 s); .closeAnchorPhone, or the show's
 *   end in the store, tells the room the show ended (msgType 21).
 * - The rest: .thumbupMessage (msgType 16 to the room), .BroadcastGoldV2 (a text, or a preset line by its id; paid
 *   with a ticket the sender holds, else BROADCAST_PRICE gold, refused when short: msgType 12 to every room on air,
 *   the sender's balance as msgType 28), .requestBroadcastConfig (msgType 91: the sender's tickets and the preset
 *   lines). It runs no hour-rank activity and holds no family gatherings (.getAnchorHourRank, msgType 104, lists no
 *   rank; .GangmassV2, msgType 34, names none). This server makes no red packets, treasure boxes, heart rains,
 *   rising-star or game invites, so their
 *   answers (.rodRed, .openTreasureBox, .reportHeartRainClick, .dealAnchorRisingStarsApprenticeInvite,
 *   .respondGameInvite) find none. The games a game server decides (smashing eggs, farm, shooting, .gameSwitch)
 *   are off here: their requests get the answer a server gives then (an egg's hit wins nothing, msgType 37; the
 *   farm's fertilizing is refused, 107; a shot is refused, 99); the asker's farm has grown nothing (.getFarmInfo, 106)
 *   and the shooting game's one player is listed with the asker's coins (.getShootingPlayerList, msgType 97), so
 *   their panels open.
 * Actions with no answer of their own are acknowledged as msgType 53 (the room's response line).
 */
package localapi;

import org.java_websocket.WebSocket;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class RoomActions {
    /** A site broadcast's price in gold: the session's settings name none (vip_limit), so the app's own default. */
    static final int BROADCAST_PRICE = 600;
    /** The shop's broadcast ticket (tool 101): a broadcast that the sender holds tickets for costs one. */
    static final String BROADCAST_TICKET = "tool:101";
    /** The site's preset broadcast lines, which the broadcast input lists; a broadcast names one by its id (content_index). */
    static final String[] BROADCAST_LINES = {"Come and join this room!", "Happy birthday to the anchor!", "Thanks for a great show!"};
    /** The punishments the server offers in a PK's punishment phase, by id FIRST_PUNISHMENT + index (the app sends 1 to skip, 8 when its time to choose ran out). */
    static final String[] PUNISHMENTS = {"Sing a song out loud", "Dance for the winner's room", "Say \"I love you\" to the winner"};
    static final int FIRST_PUNISHMENT = 10;
    static final int HEARTBEAT_SECONDS = 30;
    /** The energy a farm gathers before its highlight period (the panel shows the energy as a share of it). */
    static final int FARM_ENERGY_MAX = 1000;
    /** How long a kicked member stays out of the room (the time the client keeps a kick: AnchorRoomCycle's 30 minutes). */
    static final int KICK_SECONDS = 30 * 60;

    private final RoomSocketServer rooms;
    private final ApiStore store;
    /** Room to the accounts muted there. */
    private final Map<Integer, Set<Integer>> mutes = new HashMap<>();
    /** Room to the accounts kicked out of it, to when they may enter again (seconds). */
    private final Map<Integer, Map<Integer, Long>> kicks = new HashMap<>();
    /** Anchors on air, to when the server first saw them so (seconds). */
    private final Map<Integer, Long> onAir = new LinkedHashMap<>();
    private long lastBeat;

    RoomActions(RoomSocketServer rooms, ApiStore store) {
        this.rooms = rooms;
        this.store = store;
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "localapi-room-studio");
            t.setDaemon(true);
            return t;
        });
        // The anchors on air when the server starts are so from then: a show that ends before the first tick is told too.
        for (ApiStore.Account anchor : store.rooms(1, "")) {
            onAir.put(anchor.id, System.currentTimeMillis() / 1000);
        }
        timer.scheduleAtFixedRate(this::studioTick, 1, 1, TimeUnit.SECONDS);
    }

    /** The answer to one of these routes, or null when the route is none of them. */
    JSONObject answer(WebSocket conn, RoomSocketServer.Member me, String route, JSONObject body) throws JSONException {
        String action = route.substring(route.lastIndexOf('.'));
        switch (action) {
            case ".kicking":
                return manage(me, 5, body.optString("kuid"));
            case ".NoTalking":
                return manage(me, 6, body.optString("guid"));
            case ".FreeTalking":
                return manage(me, 7, body.optString("guid"));
            case ".setGuard":
                return setManager(me, ApiStore.toInt(body.optString("uid")), true);
            case ".unsetGuard":
                return setManager(me, ApiStore.toInt(body.optString("uid")), false);
            case ".getLinkMicPkContributionList":
                return pkRanking(me, body.optInt("type", 1));
            case ".getMultiSplitScreenPkContributionList":
                return RoomSocketServer.ok(message(114, new JSONObject().put("status", 0)));
            case ".threeList":
                return RoomSocketServer.ok(message(72, pkState(me.rid)));
            case ".getAnchorHourRank":
                // the room's anchor in the hour ranks (msgType 104): the server runs no hour-rank activity, so none is listed
                return RoomSocketServer.ok(message(104, new JSONObject().put("anchor_id", me.rid).put("list", new JSONArray())));
            case ".GangmassV2":
                // the family gathering called in the room (msgType 34, 帮会集结令): the store holds no gatherings, so it names none
                return RoomSocketServer.ok(message(34, new JSONObject()));
            case ".dealAnchorSplitScreenPK":
                return dealPk(me, body.optInt("id"), body.optInt("status"));
            case ".anchorChangePunish":
                return changePunish(me, body.optInt("type"));
            case ".anchorOnlinePhone":
                return online(me);
            case ".closeAnchorPhone":
                return close(me, body.optInt("type", 1));
            case ".thumbupMessage":
                return thumbUp(me, body);
            case ".BroadcastGoldV2": {
                int line = body.optInt("content_index") - 1;
                return broadcast(me, line >= 0 && line < BROADCAST_LINES.length ? BROADCAST_LINES[line] : body.optString("content", "").trim());
            }
            case ".requestBroadcastConfig":
                return broadcastConfig(me);
            case ".rodRed":
                return RoomSocketServer.error(9, "no such red packet: " + body.optString("redid"));
            case ".openTreasureBox":
                return RoomSocketServer.error(9, "no such treasure box: " + body.optInt("id"));
            case ".reportHeartRainClick":
                return RoomSocketServer.error(9, "no heart rain in this room");
            case ".dealAnchorRisingStarsApprenticeInvite":
            case ".respondGameInvite":
                return RoomSocketServer.error(9, "no such invite: " + body.optInt("invite_id"));
            case ".smashingEggs":
                // the hit's result as the egg panel reads it (msgType 37): not hit (mStatus 0), nothing won
                return RoomSocketServer.ok(message(37, new JSONObject().put("mStatus", 0).put("mSender", me.chater).put("gifts", new JSONArray())));
            case ".getSmashingEggsTopGift":
                return RoomSocketServer.error(10, "the smashing-eggs game is off");
            case ".gameSwitch":
                return RoomSocketServer.error(10, "game " + body.optInt("game") + " is off");
            case ".farmGame":
                // the fertilizing's result as the farm panel reads it (msgType 107): refused, with the reason it shows
                return RoomSocketServer.ok(message(107, new JSONObject().put("status", 0).put("msg", "The farm game is off")));
            case ".getFarmInfo":
                // the asker's farm (msgType 106): nothing grown, no energy gathered, no records
                return RoomSocketServer.ok(message(106, new JSONObject().put("status", 1).put("score", 0).put("skill", 0).put("energy", 0)
                        .put("energy_max", FARM_ENERGY_MAX).put("energy_status", 0).put("server_time", System.currentTimeMillis() / 1000)
                        .put("record_content", new JSONArray())));
            case ".getShootingPlayerList": {
                // its player, and the asker (mSender) with the coins it holds
                ApiStore.Account asker = store.byId(me.uid);
                JSONObject sender = new JSONObject(String.valueOf(me.chater)).put("coins", asker == null ? 0 : asker.gold);
                return RoomSocketServer.ok(message(97, new JSONObject().put("mStatus", 1).put("needChoose", 0).put("player_id", 1).put("mSender", sender)
                        .put("list", new JSONArray().put(new JSONObject().put("player_id", 1).put("name", "Gunner").put("gold", 100)
                                .put("is_unlock", 1).put("status", 1)))));
            }
            case ".shootingGame":
            case ".useShootingPlayer":
                return RoomSocketServer.ok(message(99, new JSONObject().put("mStatus", 0).put("mMsgContent", "The shooting game is off")));
            default:
                return null;
        }
    }

    /** Whether the account uid may not speak in room rid. */
    boolean muted(int rid, int uid) {
        synchronized (mutes) {
            return mutes.getOrDefault(rid, new HashSet<>()).contains(uid);
        }
    }

    /** The seconds until the account uid, kicked out of room rid, may enter it again; 0 when it may now. */
    long kickedUntil(int rid, int uid) {
        synchronized (mutes) {
            return Math.max(0, kicks.getOrDefault(rid, new HashMap<>()).getOrDefault(uid, 0L) - System.currentTimeMillis() / 1000);
        }
    }

    // region manager actions

    /** Whether the account uid may manage room rid: its anchor, or one it made a manager. */
    private boolean mayManage(int uid, int rid) {
        ApiStore.Account a = store.byId(uid);
        return a != null && rid != 0 && (uid == rid || a.manages.contains(rid));
    }

    /** Kick (5), mute (6) or unmute (7) the member whom, pushed to the room. */
    private JSONObject manage(RoomSocketServer.Member me, int msgType, String whom) throws JSONException {
        int rid = me.rid;
        int target = ApiStore.toInt(whom);
        ApiStore.Account account = store.byId(target);
        if (!mayManage(me.uid, rid)) {
            return RoomSocketServer.error(7, "only the anchor or a manager may do this");
        }
        if (account == null || target == rid || target == me.uid) {
            return RoomSocketServer.error(8, "not on this user: " + whom);
        }
        String text;
        synchronized (mutes) {
            Set<Integer> muted = mutes.computeIfAbsent(rid, k -> new HashSet<>());
            if (msgType == 6) {
                muted.add(target);
                text = account.nickname + " was muted by " + me.chater.optString("nickname");
            } else if (msgType == 7) {
                muted.remove(target);
                text = account.nickname + " may speak again";
            } else {
                kicks.computeIfAbsent(rid, k -> new HashMap<>()).put(target, System.currentTimeMillis() / 1000 + KICK_SECONDS);
                text = account.nickname + " was kicked out by " + me.chater.optString("nickname");
            }
        }
        JSONObject msg = new JSONObject().put("mSender", me.chater).put("mReciever", chater(account, rid).put("talk_status", msgType == 6 ? 1 : 0))
                .put("mKickTalk", msgType == 5 ? 1 : 0).put("showtext", text);
        rooms.pushTo(rid, 0, msgType == 5 ? "onKicking" : msgType == 6 ? "onNoTalking" : "onFreeTalking", msgType, msg);
        if (msgType != 5) {
            markMuted(rid, target, msgType == 6);
        } else {
            rooms.drop(rid, target);
        }
        return ack(msg);
    }

    private JSONObject setManager(RoomSocketServer.Member me, int target, boolean manager) throws JSONException {
        int rid = me.rid;
        ApiStore.Account account = store.byId(target);
        if (!mayManage(me.uid, rid)) {
            return RoomSocketServer.error(7, "only the anchor or a manager may do this");
        }
        if (account == null || target == rid) {
            return RoomSocketServer.error(8, "not on this user: " + target);
        }
        synchronized (store) {
            if (manager) {
                account.manages.add(rid);
            } else {
                account.manages.remove(rid);
            }
        }
        return ack(new JSONObject().put("uid", target).put("manager", manager ? 1 : 0));
    }

    /** Marks the account's chater in room rid muted or not (talk_status, which decides a member card's mute item) and pushes the room's audience again. */
    private void markMuted(int rid, int uid, boolean muted) throws JSONException {
        synchronized (rooms.members) {
            for (RoomSocketServer.Member m : rooms.members.values()) {
                if (m.rid == rid && m.uid == uid) {
                    m.chater.put("talk_status", muted ? 1 : 0);
                }
            }
        }
        rooms.pushAudience(rid, "onAudienceList");
    }

    /** The account as a room's members read it (WSChater), as entering builds it. */
    private JSONObject chater(ApiStore.Account a, int rid) throws JSONException {
        return new JSONObject().put("uid", a.id).put("nickname", a.nickname).put("avatar_url", store.headImage(a))
                .put("user_type", a.id == rid ? 1 : 0).put("star_lev", a.starLevel).put("wealth_lev", a.wealthLevel)
                .put("room_id", a.anchor ? a.id : 0);
    }

    // endregion

    // region PKs

    /** A PK as RoomSocketServer keeps it: its id, the two anchors, its start, time and punishment's time (seconds) and status, as read under its lock. */
    private static final class PkView {
        int id;
        int a;
        int b;
        long start;
        int seconds;
        int punishFor;
        int status;
    }

    /** The PKs that the anchor's room had, oldest first. */
    private List<PkView> pksOf(int anchor) {
        List<PkView> list = new ArrayList<>();
        synchronized (rooms.pks) {
            for (RoomSocketServer.Pk pk : rooms.pkHistory) {
                if (pk.a == anchor || pk.b == anchor) {
                    PkView v = new PkView();
                    v.id = pk.id;
                    v.a = pk.a;
                    v.b = pk.b;
                    v.start = pk.start;
                    v.seconds = pk.seconds;
                    v.punishFor = pk.punishFor;
                    v.status = pk.status;
                    list.add(v);
                }
            }
        }
        return list;
    }

    /** The room's PK that runs (status other than 0), or null. */
    private PkView running(int rid) {
        List<PkView> pks = pksOf(rid);
        PkView last = pks.isEmpty() ? null : pks.get(pks.size() - 1);
        return last != null && last.status != 0 ? last : null;
    }

    /** The room's PK as its members read it (PkInfo, msgType 72), as the room server pushes it; status 0 when none runs. */
    private JSONObject pkState(int rid) throws JSONException {
        PkView pk = running(rid);
        if (pk == null) {
            return new JSONObject().put("status", 0);
        }
        JSONObject o = new JSONObject().put("pk", pk.id).put("start", 1).put("status", pk.status).put("type", 0)
                .put("stime", pk.start).put("etime", pk.start + pk.seconds).put("endtime", pk.seconds)
                .put("punish_etime", pk.start + pk.seconds + pk.punishFor)
                .put("punish_endtime", pk.punishFor).put("server_time", System.currentTimeMillis())
                .put("pull_id", "p" + rid);
        JSONObject[] sides = ranking(pk, rid, 4);
        return o.put("mAnchor1", sides[0]).put("mAnchor2", sides[1]);
    }

    /**
     * The PK's two sides, the room's own anchor first: each anchor with the gold of the gifts received in the PK's
     * time (totals) and its top senders, most gold first (mlists: uid, nickname, avatar_url, agold, wealth_lev).
     */
    private JSONObject[] ranking(PkView pk, int rid, int top) throws JSONException {
        int[] ids = rid == pk.a ? new int[]{pk.a, pk.b} : new int[]{pk.b, pk.a};
        long end = pk.start + pk.seconds;
        JSONObject[] sides = new JSONObject[2];
        for (int i = 0; i < 2; i++) {
            ApiStore.Account anchor = store.byId(ids[i]);
            sides[i] = new JSONObject().put("uid", anchor.id).put("nickname", anchor.nickname)
                    .put("avatar_url", store.headImage(anchor)).put("totals", store.received(ids[i], pk.start, end, null))
                    .put("mlists", givers(ids[i], pk.start, end, top));
        }
        return sides;
    }

    /** The top senders of the gifts anchor received from since to until (seconds), most gold first (uid, nickname, avatar_url, agold, wealth_lev). */
    JSONArray givers(int anchor, long since, long until, int top) throws JSONException {
        Map<ApiStore.Account, Long> senders = new LinkedHashMap<>();
        store.received(anchor, since, until, senders);
        List<Map.Entry<ApiStore.Account, Long>> order = new ArrayList<>(senders.entrySet());
        order.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        JSONArray list = new JSONArray();
        for (Map.Entry<ApiStore.Account, Long> e : order.subList(0, Math.min(top, order.size()))) {
            ApiStore.Account s = e.getKey();
            list.put(new JSONObject().put("uid", s.id).put("nickname", s.nickname).put("avatar_url", store.headImage(s))
                    .put("agold", e.getValue()).put("wealth_lev", s.wealthLevel));
        }
        return list;
    }

    /** The PK ranking: type 1 the room's PK now, 2 the one before it (msgType 95, without anchors when there is none). */
    private JSONObject pkRanking(RoomSocketServer.Member me, int type) throws JSONException {
        List<PkView> pks = pksOf(me.rid);
        PkView now = running(me.rid);
        int index = pks.size() - (now != null ? 1 : 0) - (type == 2 ? 1 : 0);
        JSONObject msg = new JSONObject().put("type", type);
        if (index >= 0 && index < pks.size() && (type == 2 || now != null)) {
            PkView pk = pks.get(index);
            JSONObject[] sides = ranking(pk, me.rid, Integer.MAX_VALUE);
            msg.put("pk", pk.id).put("status", pk.status).put("mAnchor1", sides[0]).put("mAnchor2", sides[1]);
        }
        return RoomSocketServer.ok(message(95, msg));
    }

    /**
     * The invited anchor's answer to the PK invitation id (status 1 takes it, any other refuses): taken, the PK starts
     * (unless one of them is in a PK by now), its statuses pushed to both rooms; both anchors hear the answer (msgType 73:
     * status 1 with the PK, 3 refused).
     */
    private JSONObject dealPk(RoomSocketServer.Member me, int id, int status) throws JSONException {
        int inviter = me.uid == me.rid ? rooms.takeInvite(id, me.uid) : 0;
        if (inviter == 0) {
            return RoomSocketServer.error(9, "no such PK invitation: " + id);
        }
        boolean started = status == 1 && rooms.startPk(inviter, me.uid, id);
        JSONObject answer = new JSONObject().put("status", started ? 1 : 3).put("pk", id).put("a_anchor", me.chater);
        rooms.pushTo(inviter, inviter, "onApplySplitScreenPk", 73, answer);
        return RoomSocketServer.ok(message(73, answer));
    }

    /** Offers the anchor, who did not win its PK, the punishments to choose from (msgType 77, status 3; skipping allowed, no limit). */
    void offerPunishments(int anchor) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < PUNISHMENTS.length; i++) {
            list.put(new JSONObject().put("id", FIRST_PUNISHMENT + i).put("punish", PUNISHMENTS[i]));
        }
        rooms.pushTo(anchor, anchor, "onPunishChange", 77, new JSONObject().put("status", 3).put("is_punish", 0)
                .put("jump_max_num", 0).put("jump_num", 0).put("list", list));
    }

    /**
     * The anchor's answer in its PK's punishment phase (msgType 77): a listed punishment's id names the one it takes
     * (RoomSocketServer.choosePunishment), 1 skips the punishment: status 1 when done, 2 when refused; 8 (its time to
     * choose ran out) changes nothing (status 0).
     */
    private JSONObject changePunish(RoomSocketServer.Member me, int type) throws JSONException {
        ApiStore.Account anchor = store.byId(me.uid);
        if (anchor == null || !anchor.anchor || me.uid != me.rid) {
            return RoomSocketServer.error(7, "only the room's anchor may do this");
        }
        int listed = type - FIRST_PUNISHMENT;
        boolean done = type == 1 ? rooms.skipPunishment(me.uid)
                : listed >= 0 && listed < PUNISHMENTS.length && rooms.choosePunishment(me.uid, PUNISHMENTS[listed]);
        return RoomSocketServer.ok(message(77, new JSONObject().put("status", type == 8 ? 0 : done ? 1 : 2)));
    }

    // endregion

    // region the studio

    /** The studio's online ping: an anchor on air in its own room gets the studio heartbeat. */
    private JSONObject online(RoomSocketServer.Member me) throws JSONException {
        ApiStore.Account anchor = store.byId(me.uid);
        if (anchor == null || !anchor.anchor || me.uid != me.rid || !anchor.playing) {
            return RoomSocketServer.error(7, "only the room's anchor on air may do this");
        }
        long since;
        synchronized (onAir) {
            since = onAir.computeIfAbsent(anchor.id, k -> System.currentTimeMillis() / 1000);
        }
        return RoomSocketServer.ok(message(88, heartbeat(since)));
    }

    private static JSONObject heartbeat(long since) throws JSONException {
        long now = System.currentTimeMillis();
        return new JSONObject().put("server_time", now).put("live_time", now / 1000 - since);
    }

    /** The anchor ends the show (type: how): its room is told (msgType 21). */
    private JSONObject close(RoomSocketServer.Member me, int type) throws JSONException {
        ApiStore.Account anchor = store.byId(me.uid);
        if (anchor == null || !anchor.anchor || me.uid != me.rid) {
            return RoomSocketServer.error(7, "only the room's anchor may do this");
        }
        synchronized (store) {
            anchor.playing = false;
        }
        synchronized (onAir) {
            onAir.remove(anchor.id);
        }
        JSONObject msg = ended(anchor, type);
        rooms.pushTo(anchor.id, 0, "onCloseAnchor", 21, msg);
        return ack(msg);
    }

    private static JSONObject ended(ApiStore.Account anchor, int type) throws JSONException {
        return new JSONObject().put("uid", anchor.id).put("etype", type).put("level", anchor.starLevel);
    }

    /**
     * Each second: an anchor on air is so from the first tick that sees it playing; one whose show has ended in the
     * store since has its room told (msgType 21). Every HEARTBEAT_SECONDS each anchor on air in its own room (its
     * studio) gets the heartbeat.
     */
    private void studioTick() {
        long now = System.currentTimeMillis() / 1000;
        boolean beat = now - lastBeat >= HEARTBEAT_SECONDS;
        if (beat) {
            lastBeat = now;
        }
        try {
            for (ApiStore.Account anchor : store.rooms(0, "")) {
                boolean playing;
                synchronized (store) {
                    playing = anchor.playing;
                }
                Long since;
                synchronized (onAir) {
                    since = onAir.get(anchor.id);
                    if (since == null && playing) {
                        onAir.put(anchor.id, since = now);
                    } else if (since != null && !playing) {
                        onAir.remove(anchor.id);
                    }
                }
                if (since != null && !playing) {
                    rooms.pushTo(anchor.id, 0, "onCloseAnchor", 21, ended(anchor, 1));
                } else if (playing && beat && rooms.inRoom(anchor.id, anchor.id)) {
                    rooms.pushTo(anchor.id, anchor.id, "onAnchorOnline", 88, heartbeat(since));
                }
            }
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    // endregion

    // region the room's other actions

    /** A share or thumbs-up (type; share_type for type 4): the room sees who did it (msgType 16). */
    private JSONObject thumbUp(RoomSocketServer.Member me, JSONObject body) throws JSONException {
        if (me.rid == 0 || me.uid == 0) {
            return RoomSocketServer.error(3, "sign in and enter a room first");
        }
        JSONObject msg = new JSONObject().put("type", body.optInt("type")).put("share_type", body.optInt("share_type"))
                .put("mSender", me.chater);
        rooms.pushTo(me.rid, 0, "onthumbup", 16, msg);
        return ack(msg);
    }

    /** A site broadcast: paid with a ticket the sender holds, else BROADCAST_PRICE gold; every room on air hears it (msgType 12). */
    private JSONObject broadcast(RoomSocketServer.Member me, String content) throws JSONException {
        ApiStore.Account sender = store.byId(me.uid);
        if (sender == null || me.rid == 0) {
            return RoomSocketServer.error(3, "sign in and enter a room first");
        }
        if (content.isEmpty()) {
            return RoomSocketServer.error(4, "empty message");
        }
        int tickets;
        synchronized (store) {
            tickets = sender.goods.getOrDefault(BROADCAST_TICKET, 0);
            if (tickets > 0) {
                sender.goods.put(BROADCAST_TICKET, --tickets);
            } else if (sender.gold < BROADCAST_PRICE) {
                return RoomSocketServer.error(11, "not enough gold for a broadcast: it costs " + BROADCAST_PRICE);
            } else {
                store.spend(sender, BROADCAST_PRICE);
            }
        }
        JSONObject msg = new JSONObject().put("type", 1).put("content", content).put("mSender", me.chater)
                .put("anchor", chater(store.byId(me.rid), me.rid));
        for (ApiStore.Account room : store.rooms(1, "")) {
            rooms.pushTo(room.id, 0, "onBroadcast", 12, msg);
        }
        return RoomSocketServer.ok(message(28, new JSONObject().put("uid", sender.id).put("gold", sender.gold)
                .put("diamond", sender.diamond).put("tool_id", 101).put("tool_acount", tickets)));
    }

    /** The sender's broadcast tickets (msgType 91): how many it holds and may use, and the preset lines with their ids. */
    private JSONObject broadcastConfig(RoomSocketServer.Member me) throws JSONException {
        ApiStore.Account sender = store.byId(me.uid);
        int tickets;
        synchronized (store) {
            tickets = sender == null ? 0 : sender.goods.getOrDefault(BROADCAST_TICKET, 0);
        }
        JSONArray lines = new JSONArray();
        for (int i = 0; i < BROADCAST_LINES.length; i++) {
            lines.put(new JSONObject().put("id", String.valueOf(i + 1)).put("content", BROADCAST_LINES[i]));
        }
        return RoomSocketServer.ok(message(91, new JSONObject().put("can_use", tickets).put("max_use", tickets)
                .put("tool_num", tickets).put("list", lines)));
    }

    // endregion

    private static JSONObject message(int msgType, JSONObject msg) throws JSONException {
        return new JSONObject().put("msgType", msgType).put("msg", msg);
    }

    /** The sender's answer to an action whose effect the room was pushed: the room's response line (msgType 53). */
    private static JSONObject ack(JSONObject msg) throws JSONException {
        return RoomSocketServer.ok(message(53, msg));
    }
}
