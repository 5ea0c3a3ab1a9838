/*
 * Part of the stand-in for the app's HTTP API server (LocalApiServer): the answers for accounts and settings (phone login and codes, passwords, binding and unbinding, the country codes, profile edits and their pre-checks, a guest's account details, account removal and its cancelling, youth mode, reports, service centre, the update check and the releases a test publishes (the session's forced update, the package's download), the session's splash poster, push-token registration, live-start reminders, the click log), the find and like tabs' lists,
 * from the request and the in-memory store (ApiStore), as the server would. SMS codes are not sent anywhere: each
 * goes to the phone's inbox here (inbox()), which stands in for the handset that would receive it. The picture code
 * (image_code) is not checked, since this server draws no captcha pictures.
 */
package localapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccountApi {
    /** The last SMS code sent to each phone, as its handset would show it. */
    private static final Map<String, String> INBOX = new ConcurrentHashMap<>();
    /** Codes not used yet, by phone. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private final LocalApiServer server;
    private final ApiStore store;
    /** The account each bound phone belongs to. */
    private static final Map<String, ApiStore.Account> phones = new ConcurrentHashMap<>();
    /** Reports, suggestions, registered devices (device_id to guid) and activated guids, as the server keeps them. */
    private static final List<String> reports = new ArrayList<>();
    final List<String> suggestions = new ArrayList<>();
    final Map<String, String> devices = new ConcurrentHashMap<>();
    final java.util.Set<String> activated = ConcurrentHashMap.newKeySet();
    /** Nickname changes made, by uid; the push tokens registered, by uid; the click log ("uid:event_type"). */
    private final Map<Integer, Integer> renames = new ConcurrentHashMap<>();
    private final Map<Integer, String> pushTokens = new ConcurrentHashMap<>();
    private static final List<String> clicks = new ArrayList<>();
    /** User names given to guest accounts by their account details (alter_info), to the account. */
    private static final Map<String, ApiStore.Account> names = new ConcurrentHashMap<>();
    /** Accounts made by SMS sign-in that hold the password this server made up, until their owner sets one by phone and code. */
    private static final java.util.Set<Integer> madeUpPasswords = ConcurrentHashMap.newKeySet();

    /** The sign-in buttons this build offers and has stand-ins for: Twitter (15) and LINE (14). */
    static JSONArray loginTypes() {
        return new JSONArray().put(15).put(14);
    }

    /** Nickname changes free of charge for a non-VIP; what unbinding a phone costs, in coins. */
    static final int FREE_RENAMES = 1;
    static final int UNBIND_COST = 1000;
    /** The country codes of the phone forms. */
    private static final String[][] NATIONS = {{"Hong Kong", "+852"}, {"Macau", "+853"}, {"Taiwan", "+886"},
            {"Singapore", "+65"}, {"Malaysia", "+60"}, {"Japan", "+81"}, {"Korea", "+82"}, {"United States", "+1"}};
    /** The app this server offers releases of. */
    static final String APP = "com.fenretia.android.xiu";
    /** A release of the app: whether builds before it must update, its notes and its package (null for this build's). */
    private static final class Release {
        final boolean force;
        final String notes;
        final byte[] apk;

        Release(boolean force, String notes, byte[] apk) {
            this.force = force;
            this.notes = notes;
            this.apk = apk;
        }
    }
    /** The app's releases by version code: this build's (1), and those published since. */
    private static final java.util.NavigableMap<Integer, Release> RELEASES =
            new java.util.concurrent.ConcurrentSkipListMap<>(Map.of(1, new Release(false, "Version 1", null)));

    /** Publishes a newer release of the app with its package, as its publisher uploads it (a test's own call). */
    public static void publishRelease(int versionCode, boolean force, byte[] apk) {
        RELEASES.put(versionCode, new Release(force, "Version " + versionCode, apk));
    }

    /** Withdraws a published release (a test's own call): the one before it is the newest again. */
    public static void withdrawRelease(int versionCode) {
        if (versionCode > 1) {
            RELEASES.remove(versionCode);
        }
    }

    /** The package of a published release, at the address the session names for it (/release/<app>_<version>.apk); else null. */
    static byte[] releasePackage(String path) {
        for (Map.Entry<Integer, Release> r : RELEASES.entrySet()) {
            if (path.equals(packagePath(r.getKey())) && r.getValue().apk != null) {
                return r.getValue().apk;
            }
        }
        return null;
    }

    private static String packagePath(int versionCode) {
        return "/release/" + APP + "_" + versionCode + ".apk";
    }

    /**
     * The session's update fields for the build of version_code: is_force_update 1 with the package's address and the
     * notes when the newest release is forced and newer than that build.
     */
    static void putForceUpdate(JSONObject data, String baseUrl, Map<String, String> p) throws JSONException {
        Map.Entry<Integer, Release> newest = RELEASES.lastEntry();
        boolean force = newest.getValue().force && newest.getValue().apk != null && newest.getKey() > ApiStore.toInt(p.get("version_code"));
        data.put("is_force_update", force ? 1 : 0);
        if (force) {
            data.put("force_update_file", baseUrl + packagePath(newest.getKey())).put("force_update_des", newest.getValue().notes);
        }
    }

    /** The welcome screen's splash poster: a picture of this server's media host, shown for 2 s, with no link. */
    static JSONObject splashScreen(String baseUrl) throws JSONException {
        return new JSONObject().put("url", baseUrl + "/media/splash/poster.png").put("target", "").put("action", 0).put("time", 2);
    }

    AccountApi(LocalApiServer server, ApiStore store) {
        this.server = server;
        this.store = store;
    }

    /** The last SMS code the phone received ("" when none): what a user reads off the handset. */
    public static String inbox(String phone) {
        return INBOX.getOrDefault(phone, "");
    }

    void register(Map<String, LocalApiServer.Endpoint> endpoints) {
        endpoints.put("/myprofile/sendsmsv3.php", this::sendSms);
        endpoints.put("/myprofile/sendsms_intl.php", this::sendSms);
        endpoints.put("/user/login_phone.php", this::loginPhone);
        endpoints.put("/user/login_phone_intl.php", this::loginPhone);
        endpoints.put("/myprofile/findpasswordv3.php", this::findPassword);
        endpoints.put("/myprofile/editpassword.php", this::editPassword);
        endpoints.put("/user/binding.php", this::bindPhone);
        endpoints.put("/user/edit_nickname.php", this::editNickname);
        endpoints.put("/user/edit_signature.php", this::editSignature);
        endpoints.put("/myprofile/editinfo.php", this::editInfo);
        endpoints.put("/user/cancel_account.php", this::cancelAccount);
        endpoints.put("/user/user_youth_model.php", this::youthMode);
        endpoints.put("/report/put_report.php", this::report);
        endpoints.put("/app/customerserver/suggest.php", this::suggest);
        endpoints.put("/app/customerserver/customerserver.php", this::serviceCentre);
        endpoints.put("/myprofile/follow_list.php", this::followList);
        endpoints.put("/myprofile/edit_follow.php", this::editFollow);
        endpoints.put("/show/favorite_anchor.php", this::favoriteAnchors);
        endpoints.put("/advert/https/collect_info_v3.php", this::collectInfo);
        endpoints.put("/advert/https/collect_activate_v4.php", this::collectActivate);
        endpoints.put("/myprofile/nation_code.php", p -> LocalApiServer.ok().put("nation_code", nations()));
        endpoints.put("/myprofile/unbin.php", this::unbindPhone);
        endpoints.put("/user/check_nickname.php", this::checkNickname);
        endpoints.put("/user/check_headimage.php", p -> store.byId(ApiStore.toInt(p.get("uid"))) == null
                ? LocalApiServer.fail(0, "no such user") : LocalApiServer.ok());
        endpoints.put("/user/alter_info.php", this::alterInfo);
        endpoints.put("/user/revocation_account_cancel.php", this::cancelRemoval);
        endpoints.put("/api/update_android.php", this::updateCheck);
        endpoints.put("/user/anchor_remind.php", this::liveReminders);
        endpoints.put("/app/iospay/push.php", this::pushToken);
        endpoints.put("/app/clicklog/uploadclicklog.php", this::clickLog);
    }

    /** The clicks logged so far, oldest first: "uid:event_type" (uid 0 for a guest). */
    public static List<String> clicks() {
        synchronized (clicks) {
            return new ArrayList<>(clicks);
        }
    }

    /** Whether the account is offered the overseas anchor application (show_oversea_anchor_apply): users who are no anchor yet. */
    static int anchorApply(ApiStore.Account account) {
        return account.anchor ? 0 : 1;
    }

    /** How the account changes its password (the mine answer's edit_pwd_type): 1 by phone and code, while it has none of its own; else 0, by the old one. */
    static int editPwdType(ApiStore.Account account) {
        return madeUpPasswords.contains(account.id) ? 1 : 0;
    }

    /** The account that signs in as user: one a guest's account details named so, else the store's. */
    static ApiStore.Account named(ApiStore store, String user) {
        ApiStore.Account account = names.get(user);
        return account != null ? account : store.byName(user);
    }

    private static JSONArray nations() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] n : NATIONS) {
            list.put(new JSONObject().put("nation", n[0]).put("nationCode", n[1]));
        }
        return list;
    }

    /**
     * Unbinds uid's phone, confirmed by the code sent to it (the app keeps its dialog open on a wrong or expired code,
     * which it tells by these messages); it costs UNBIND_COST coins.
     */
    private JSONObject unbindPhone(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        String phone = p.getOrDefault("phone", "").trim();
        if (account == null || account.phone.isEmpty() || !account.phone.equals(phone)) {
            return LocalApiServer.fail(0, "this is not the phone number bound to the account");
        }
        synchronized (store) {
            if (account.gold < UNBIND_COST) {
                return LocalApiServer.fail(0, "coin not enough");
            }
            if (!takeCode(phone, p.get("code"))) {
                return LocalApiServer.fail(0, "验证码错误");
            }
            store.spend(account, UNBIND_COST);
        }
        phones.remove(phone);
        account.phone = "";
        return LocalApiServer.ok();
    }

    /** Whether uid may change the nickname: type 1 (limited) with the free changes left, none for a VIP's unlimited ones. */
    private JSONObject checkNickname(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        if (account == null) {
            return LocalApiServer.fail(0, "no such user");
        }
        int left = Math.max(0, FREE_RENAMES - renames.getOrDefault(account.id, 0));
        return LocalApiServer.ok().put("type", account.vip > 0 ? 0 : 1).put("can_edit_count", left);
    }

    /**
     * A guest account's details (register type 6): nickname, a user name of its own and a password, with which it signs
     * in from then on as a user-name account; a user name taken already is refused (result 2).
     */
    private JSONObject alterInfo(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        String username = p.getOrDefault("username", "").trim();
        String nickname = p.getOrDefault("nickname", "").trim();
        String password = p.getOrDefault("password", "");
        if (account == null || account.registerType != 6) {
            return LocalApiServer.fail(0, "only a guest account sets its account details");
        }
        if (username.isEmpty() || nickname.isEmpty() || password.isEmpty()) {
            return LocalApiServer.fail(0, "nickname, user name and password are required");
        }
        synchronized (names) {
            if (named(store, username) != null) {
                return LocalApiServer.fail(2, "user name already registered");
            }
            names.put(username, account);
        }
        account.nickname = nickname;
        account.password = password;
        account.registerType = 4;
        // the app signs in again from msg, which holds a sign-in's answer
        return LocalApiServer.ok().put("msg", signedIn(store, account));
    }

    /** Cancels the pending removal of the account that signed in with this uid and session (the removed account's answer hands them out). */
    private JSONObject cancelRemoval(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        if (account == null || !account.removed) {
            return LocalApiServer.fail(0, "no removal to cancel");
        }
        account.removed = false;
        return LocalApiServer.ok();
    }

    /** The newest release of packageName when it is newer than versionCode (result 1, version, data: its notes); else result 0. */
    private JSONObject updateCheck(Map<String, String> p) throws JSONException {
        Map.Entry<Integer, Release> newest = APP.equals(p.get("packageName")) ? RELEASES.lastEntry() : null;
        if (newest == null || newest.getKey() <= ApiStore.toInt(p.get("versionCode"))) {
            return LocalApiServer.fail(0, "");
        }
        return LocalApiServer.ok().put("version", String.valueOf(newest.getKey())).put("data", newest.getValue().notes);
    }

    /** The anchors uid follows who are on air (user_info); switch 1 when there are any, so the app waits longer for the next. */
    private JSONObject liveReminders(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        JSONArray list = new JSONArray();
        List<ApiStore.Account> followed = new ArrayList<>();
        synchronized (store) {
            for (int id : account == null ? new ArrayList<Integer>() : account.follows) {
                followed.add(store.byId(id));
            }
        }
        for (ApiStore.Account a : followed) {
            if (a != null && a.anchor && a.playing) {
                list.put(store.roomJson(a, account));
            }
        }
        return LocalApiServer.ok().put("switch", list.length() > 0 ? 1 : 0).put("user_info", list);
    }

    /** Registers the signed-in user's push token (dev_token, else dev_token_trans); is_token tells whether one is held. */
    private JSONObject pushToken(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in").put("is_token", false);
        }
        String token = p.getOrDefault("dev_token", "").trim();
        token = token.isEmpty() || "null".equals(token) ? p.getOrDefault("dev_token_trans", "").trim() : token;
        if (!token.isEmpty() && !"null".equals(token)) {
            pushTokens.put(account.id, token);
        }
        return LocalApiServer.ok().put("is_token", pushTokens.containsKey(account.id));
    }

    private JSONObject clickLog(Map<String, String> p) throws JSONException {
        String event = p.getOrDefault("event_type", "").trim();
        if (event.isEmpty()) {
            return LocalApiServer.fail(0, "event_type required");
        }
        ApiStore.Account account = session(p);
        synchronized (clicks) {
            clicks.add((account == null ? 0 : account.id) + ":" + event);
        }
        return LocalApiServer.ok();
    }

    /** The reports received so far, oldest first: "reporter reported rid for types: content". */
    public static List<String> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** The report reasons (type, content) for rooms and profiles, and for chat messages; type 4 is the report page's own text. */
    private static final Object[][] ROOM_REASONS = {{1, "Pornography or nudity"}, {2, "Violence or threats"},
            {3, "Insults or harassment"}, {5, "Fraud or advertising"}};
    private static final Object[][] CHAT_REASONS = {{3, "Insults or harassment"}, {5, "Fraud or advertising"},
            {6, "Sexual messages"}};

    /** The session's report reasons: the report dialog's for rooms and chat, and the report page's. */
    static void putReportConfig(JSONObject common) throws JSONException {
        common.put("report_room_config", reasons(ROOM_REASONS));
        common.put("report_chat_config", reasons(CHAT_REASONS));
        common.put("report_config", reasons(ROOM_REASONS));
    }

    private static JSONArray reasons(Object[][] list) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object[] r : list) {
            array.put(new JSONObject().put("type", r[0]).put("content", r[1]));
        }
        return array;
    }

    /**
     * A sign-in's answer as the app's user parser reads it: the user in msg, and beside msg the VIP (viptime, userown),
     * the mounts (allcar, allcar_time) and whether the account has given a gift (has_send_gift, in msg too).
     */
    static JSONObject signedIn(ApiStore store, ApiStore.Account account) throws JSONException {
        JSONObject user = store.userJson(account, true);
        for (Map.Entry<String, ApiStore.Account> e : names.entrySet()) {
            if (e.getValue() == account) {
                user.put("username", e.getKey());
            }
        }
        JSONObject answer = LocalApiServer.ok().put("msg", user);
        for (String key : new String[]{"viptime", "userown", "allcar", "allcar_time"}) {
            answer.put(key, user.remove(key));
        }
        return answer.put("has_send_gift", user.get("has_send_gift"));
    }

    /** The account bound to phone, else null. */
    static ApiStore.Account byPhone(String phone) {
        return phone == null ? null : phones.get(phone);
    }

    /** Takes the phone's pending code when it matches code; a code serves once. */
    static boolean takeCode(String phone, String code) {
        return phone != null && code != null && !code.trim().isEmpty() && CODES.remove(phone, code.trim());
    }

    /** Binds phone to the account (the phone sign-up and bind calls). */
    static void bind(ApiStore.Account account, String phone) {
        account.phone = phone;
        phones.put(phone, account);
    }

    private ApiStore.Account session(Map<String, String> p) {
        return store.bySession(p.get("uid"), p.get("session_id"));
    }

    /**
     * Sends a 6-digit code to the phone for the purpose in type: 1 sign-up and 3 binding need a phone no account
     * holds; 2 forget password, 6 change password and 7 account removal need a bound one; 5 phone login takes any.
     */
    private JSONObject sendSms(Map<String, String> p) throws JSONException {
        String phone = p.getOrDefault("phone", "").trim();
        int type = ApiStore.toInt(p.get("type"));
        if (phone.isEmpty()) {
            return LocalApiServer.fail(0, "phone number required");
        }
        boolean bound = byPhone(phone) != null;
        if ((type == 1 || type == 3) && bound) {
            return LocalApiServer.fail(0, "this phone number is already bound to an account");
        }
        if ((type == 2 || type == 6 || type == 7) && !bound) {
            return LocalApiServer.fail(0, "no account is bound to this phone number");
        }
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        CODES.put(phone, code);
        INBOX.put(phone, code);
        return LocalApiServer.ok();
    }

    /**
     * Login by phone and SMS code: the phone's account, made on first use (first_register 1); a removed account
     * is refused with result 2 and its user_info.
     */
    private JSONObject loginPhone(Map<String, String> p) throws JSONException {
        String phone = p.getOrDefault("phone", "").trim();
        if (!takeCode(phone, p.get("code"))) {
            return LocalApiServer.fail(0, "wrong or expired code");
        }
        ApiStore.Account account = byPhone(phone);
        boolean first = account == null;
        if (first) {
            account = store.register(phone, java.util.UUID.randomUUID().toString(), "User " + LocalApiServer.shortId(phone),
                    ApiStore.toInt(p.get("register_type")));
            account.deviceId = p.getOrDefault("device_id", "");
            bind(account, phone);
            madeUpPasswords.add(account.id);
        } else if (account.removed) {
            return removed(account);
        }
        return signedIn(store, account).put("first_register", first ? 1 : 0)
                .put("youth_model_config", youth(account));
    }

    /** The refusal a removed account gets on signing in (result 2, with the id and session the app reads). */
    static JSONObject removed(ApiStore.Account account) throws JSONException {
        return LocalApiServer.fail(2, "this account has been removed")
                .put("user_info", new JSONObject().put("id", account.id).put("session_id", account.sessionId));
    }

    static JSONObject youth(ApiStore.Account account) throws JSONException {
        return new JSONObject().put("open", account.youthPassword.isEmpty() ? 0 : 1);
    }

    /** Sets a new password for the phone's account with the code sent to it. */
    private JSONObject findPassword(Map<String, String> p) throws JSONException {
        String phone = p.getOrDefault("phone", "").trim();
        String password = p.getOrDefault("password", "");
        ApiStore.Account account = byPhone(phone);
        if (account == null || account.removed) {
            return LocalApiServer.fail(0, "no account is bound to this phone number");
        }
        if (password.isEmpty()) {
            return LocalApiServer.fail(0, "password required");
        }
        if (!takeCode(phone, p.get("code"))) {
            return LocalApiServer.fail(0, "wrong or expired code");
        }
        account.password = password;
        madeUpPasswords.remove(account.id);
        return LocalApiServer.ok();
    }

    /** Changes the signed-in user's password: with the old one, or with a code sent to the bound phone. */
    private JSONObject editPassword(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        String password = p.getOrDefault("password_new", "");
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (password.isEmpty()) {
            return LocalApiServer.fail(0, "new password required");
        }
        if (p.containsKey("password_old")) {
            if (!account.password.equals(p.get("password_old"))) {
                return LocalApiServer.fail(0, "the old password is wrong");
            }
        } else if (!account.phone.equals(p.getOrDefault("phone", "").trim()) || !takeCode(account.phone, p.get("code"))) {
            return LocalApiServer.fail(0, "wrong or expired code");
        }
        account.password = password;
        madeUpPasswords.remove(account.id);
        return LocalApiServer.ok();
    }

    private JSONObject bindPhone(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        String phone = p.getOrDefault("phone", "").trim();
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        ApiStore.Account holder = byPhone(phone);
        if (holder != null && holder != account) {
            return LocalApiServer.fail(0, "this phone number is already bound to an account");
        }
        if (!takeCode(phone, p.get("code"))) {
            return LocalApiServer.fail(0, "wrong or expired code");
        }
        phones.remove(account.phone);
        bind(account, phone);
        return LocalApiServer.ok();
    }

    /** A new nickname; an empty one is refused. */
    private JSONObject editNickname(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        String nickname = p.getOrDefault("nickname", "").trim();
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (nickname.isEmpty()) {
            return LocalApiServer.fail(0, "nickname required");
        }
        account.nickname = nickname;
        renames.merge(account.id, 1, Integer::sum);
        return LocalApiServer.ok().put("nickname", nickname);
    }

    private JSONObject editSignature(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        account.signature = p.getOrDefault("sig_data", "").trim();
        return LocalApiServer.ok();
    }

    /**
     * The profile: nickname (kept when none is sent; a blank one is refused), gender, and the avatar when an image is sent
     * (MediaApi serves it at the account's avatar address).
     */
    private JSONObject editInfo(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        String nickname = p.getOrDefault("nickname", account == null ? "" : account.nickname).trim();
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (nickname.isEmpty()) {
            return LocalApiServer.fail(0, "nickname required");
        }
        account.nickname = nickname;
        account.sex = p.containsKey("gender") ? ApiStore.toInt(p.get("gender")) : account.sex;
        account.avatars += p.getOrDefault("image", "").isEmpty() ? 0 : 1;
        JSONObject answer = LocalApiServer.ok();
        return p.getOrDefault("image", "").isEmpty() ? answer : answer.put("head_image", store.headImage(account));
    }

    /** Removes the signed-in account, confirmed by a code sent to its bound phone; its session ends. */
    private JSONObject cancelAccount(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        String phone = p.getOrDefault("phone", "").trim();
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (account.phone.isEmpty() || !account.phone.equals(phone)) {
            return LocalApiServer.fail(0, "this is not the phone number bound to the account");
        }
        if (!takeCode(phone, p.get("verify_code"))) {
            return LocalApiServer.fail(0, "wrong or expired code");
        }
        account.removed = true;
        account.sessionId = java.util.UUID.randomUUID().toString().replace("-", "");
        return LocalApiServer.ok();
    }

    /** Youth mode: type 1 turns it on with pass; 3 turns it off and 2 lets the user past a limit, each with that pass. */
    private JSONObject youthMode(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        String type = p.getOrDefault("type", "");
        String pass = p.getOrDefault("pass", "");
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (pass.isEmpty()) {
            return LocalApiServer.fail(0, "password required");
        }
        if ("1".equals(type)) {
            account.youthPassword = pass;
        } else if (!"2".equals(type) && !"3".equals(type)) {
            return LocalApiServer.fail(0, "unknown type");
        } else if (!pass.equals(account.youthPassword)) {
            return LocalApiServer.fail(0, "wrong password");
        } else if ("3".equals(type)) {
            account.youthPassword = "";
        }
        return LocalApiServer.ok().put("youth_model_config", youth(account));
    }

    /** A report on the user or room rid, for the reasons in type. */
    private JSONObject report(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        String type = p.getOrDefault("type", "").trim();
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (store.byId(ApiStore.toInt(p.get("rid"))) == null) {
            return LocalApiServer.fail(0, "no such user");
        }
        if (type.isEmpty()) {
            return LocalApiServer.fail(0, "choose a reason");
        }
        synchronized (reports) {
            reports.add(account.id + " reported " + p.get("rid") + " for " + type + ": " + p.getOrDefault("content", ""));
        }
        return LocalApiServer.ok();
    }

    private JSONObject suggest(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        String content = p.getOrDefault("content", "").trim();
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (content.isEmpty()) {
            return LocalApiServer.fail(0, "content required");
        }
        synchronized (suggestions) {
            suggestions.add(account.id + ": " + content);
        }
        return LocalApiServer.ok();
    }

    /** The service centre's ways to reach support: online service (type 1) and the hotline (type 3). */
    private JSONObject serviceCentre(Map<String, String> p) throws JSONException {
        JSONArray list = new JSONArray();
        list.put(new JSONObject().put("id", "1").put("type", 1).put("name", "Online service")
                .put("web_url", store.baseUrl + "/service/online.html"));
        list.put(new JSONObject().put("id", "2").put("type", 3).put("name", "Hotline").put("phone", "4000000000"));
        return LocalApiServer.ok().put("customerData", list);
    }

    /** A page of the anchors uid follows (act=follow) or of the users who follow uid (act=fans). */
    private JSONObject followList(Map<String, String> p) throws JSONException {
        ApiStore.Account account = store.byId(ApiStore.toInt(p.get("uid")));
        if (account == null) {
            return LocalApiServer.fail(0, "no such user");
        }
        ApiStore.Account viewer = session(p);
        List<ApiStore.Account> people = new ArrayList<>();
        if ("fans".equals(p.get("act"))) {
            people.addAll(store.fansOf(account.id));
        } else {
            synchronized (store) {
                for (int id : account.follows) {
                    people.add(store.byId(id));
                }
            }
        }
        JSONArray list = new JSONArray();
        for (ApiStore.Account a : LocalApiServer.page(people, LocalApiServer.pageIndex(p))) {
            list.put(store.roomJson(a, viewer));
        }
        return LocalApiServer.ok().put("user_info", list);
    }

    /** Follows (action add) or unfollows (delete) fid; the answer carries the follow list the app keeps. */
    private JSONObject editFollow(Map<String, String> p) throws JSONException {
        ApiStore.Account account = session(p);
        ApiStore.Account followed = store.byId(ApiStore.toInt(p.get("fid")));
        if (account == null) {
            return LocalApiServer.fail(0, "please sign in");
        }
        if (followed == null || followed == account) {
            return LocalApiServer.fail(0, "no such user");
        }
        StringBuilder ids = new StringBuilder();
        int count;
        synchronized (store) {
            account.follows.remove(Integer.valueOf(followed.id));
            if ("add".equals(p.get("action"))) {
                account.follows.add(followed.id);
            }
            for (int id : account.follows) {
                ids.append(ids.length() > 0 ? "," : "").append(id);
            }
            count = account.follows.size();
        }
        return LocalApiServer.ok().put("follow_list", ids.toString()).put("follow_num", String.valueOf(count));
    }

    /** Anchors on air that the signed-in user does not follow yet, hottest first. */
    private JSONObject favoriteAnchors(Map<String, String> p) throws JSONException {
        ApiStore.Account viewer = session(p);
        JSONArray list = new JSONArray();
        for (ApiStore.Account a : store.rooms(1, "")) {
            if (viewer == null || (a != viewer && !viewer.follows.contains(a.id))) {
                list.put(store.roomJson(a, viewer));
            }
        }
        return LocalApiServer.ok().put("user_info", list);
    }

    /** A device's registration: result 1 with a guid to activate, or 0 when the device is registered already. */
    private JSONObject collectInfo(Map<String, String> p) throws JSONException {
        String deviceId = p.getOrDefault("device_id", "").trim();
        if (deviceId.isEmpty()) {
            return LocalApiServer.fail(-1, "device_id required");
        }
        if (devices.containsKey(deviceId)) {
            return LocalApiServer.fail(0, "registered already");
        }
        String guid = java.util.UUID.randomUUID().toString();
        devices.put(deviceId, guid);
        return LocalApiServer.ok().put("msg", new JSONObject().put("guid", guid).put("wait_time", 0));
    }

    private JSONObject collectActivate(Map<String, String> p) throws JSONException {
        String guid = p.getOrDefault("guid", "");
        return !guid.isEmpty() && devices.containsValue(guid) && activated.add(guid) ? LocalApiServer.ok()
                : LocalApiServer.fail(0, "unknown or activated guid");
    }
}
