/*
 * Fetches the live-room game configuration from the server, keeps it in one process-wide instance,
 * and decides who may see or open each game. requestGameConfig is the only writer: under the
 * instance lock it replaces the game list, the id-to-config and id-to-raw-JSON tables and the
 * three push filters, and it caches per-anchor show entries up to 50. actionVersion records the
 * last applied config and showVersion the last version announced through updateVersion. Network
 * reconnects, user-data events and updateVersion trigger refetches. The can/is checks combine
 * login, user role, wealth level, the hosting screen and the cached show entry, and the open
 * methods run those checks before building a route or calling into the live activity.
 */
package com.cydero.m95xiu.live2.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.blankj.utilcode.util.NetworkStateHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.fragment.CornerWebViewDialogFragment;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;
import com.cydero.m95xiu.pk.view.PkStudioView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jetbrains.annotations.Contract;

/**
 * 直播游戏配置管理器。
 * 负责拉取直播间游戏入口配置、缓存各主播的展示信息，并按游戏 id 打开对应的游戏入口。
 */
public class LiveGameManager extends WorkerHandler implements NetworkListener {

    /**
     * 游戏 id 定义（配置来自 /user/action_config.php）
     */
    public static final int GAME_SLOT_MAIN = 1;         // 农场
    public static final int GAME_SLOT_TASK = 2;         // 射击
    public static final int GAME_SLOT_MAGIC = 3;        // 魔法
    public static final int GAME_SLOT_PUMPKIN = 4;      // 南瓜车
    public static final int GAME_SLOT_GOPHER = 5;       // 土拨鼠
    public static final int GAME_SLOT_PURCHASE = 7;     // 购买
    public static final int GAME_SLOT_HIDE_SEEK = 8;    // 捉迷藏
    public static final int GAME_SLOT_TITLE = 9;        // 砸蛋
    /**
     * Id 0 is the id that isMainGame, isRootGame and getMainGame test for or look up.
     */
    public static final int GAME_SLOT_DEFAULT = 0;
    private static final String TAG = LiveGameManager.class.getSimpleName();
    public static final String FRUIT_GAME_URL_TEMPLATE = "https://img.{domain}/fruit/fruit_appv9/index.html";
    /**
     * Each of these repeats the numeric id of a slot constant above; getPumpkinGame resolves the
     * pumpkin game through GAME_SLOT_PUMPKIN_ENTRY, which equals GAME_SLOT_PUMPKIN (4).
     */
    public static final int GAME_SLOT_MAIN_ALT = 1;
    public static final int GAME_SLOT_TASK_ALT = 2;
    public static final int GAME_SLOT_MAGIC_ALT = 3;
    public static final int GAME_SLOT_PUMPKIN_ENTRY = 4;
    public static final int GAME_SLOT_GOPHER_ALT = 5;
    public static final int GAME_SLOT_DEFAULT_ALT = 0;
    // 游戏列表
    @Nullable private List<GameConfig> gameList;
    // <游戏ID，游戏配置>
    @Nullable private SparseArray<GameConfig> gameById;
    /**
     * Holds the raw server JSON for each game id beside gameById, so getGameIntConfig and
     * getGameStringConfig can read arbitrary keys such as rank_url, note_url or version straight
     * from the server entry.
     */
    @Nullable private SparseArray<JSONObject> gameJsonById;
    // 推送类型过滤
    @Nullable private List<Integer> pushTypeFilter;
    // 广播过滤
    @Nullable private List<Integer> broadcastFilter;
    // 内容过滤
    @Nullable private List<String> contentFilter;
    // <主播ID, 展示信息缓存>
    @Nullable private SparseArray<GameConfig.GameCacheEntry> showInfoById;
    // 游戏配置版本
    private int actionVersion;
    // 最新通知的配置版本
    private int showVersion;
    // 是否正在请求
    private boolean requesting;
    // 单例
    private static volatile LiveGameManager instance;

    // 防止外部初始化
    private LiveGameManager() {
        LogUtils.logWarnWithTag(TAG, "initialize");
        // Registering in the constructor ties onNetworkChanged and onEventUserDataChanged to the
        // first getInstance call, because that is the only place an instance is built.
        NetReceiver.addListener(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Shared tail of the per-game open methods. canEnterGame runs first and may show a toast. When
     * that check fails or the builder or game is null, the builder comes back without extras and
     * without navigation. Otherwise the bundle receives the game as "game_config" and an
     * AnchorBean built from its room id and name as "anchor_msg". With navigate false the caller
     * gets a ready builder and can still add flags before navigating, as openGameById does.
     */
    private RouteBuilder openGameFragment(
            Context context,
            RouteBuilder builder,
            Bundle bundle,
            GameConfig game,
            boolean navigate
    ) {
        if (!canEnterGame(context, game) || builder == null || game == null) {
            return builder;
        }
        // A fresh Bundle is made when none is passed, so the extras can always be attached.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("anchor_msg", toAnchorBean(game));
        bundle.putSerializable("game_config", game);
        builder.withExtras(bundle);
        if (navigate) {
            builder.navigate();
        }
        return builder;
    }

    /**
     * Builds the request parameters and sends them; the synchronized modifier covers only this
     * setup, and the response handler takes the same lock again on its own. An anchorId above 0
     * adds anchor_id and makes the response's show block get cached under that anchor. A value of
     * 0 asks only for the global configuration.
     */
    private synchronized void requestGameConfig(
            int anchorId,
            @Nullable ResultCallback2<Integer> callback
    ) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        SdkUtils.addDeviceInfo(params);
        // Sends the last applied version, which is 0 before any successful load and after
        // onEventUserDataChanged resets it.
        params.putInt("action_version", actionVersion);
        if (anchorId > 0) {
            params.putInt("anchor_id", anchorId);
        }
        // The empty-string prefix turns a null operator name into the text "null" rather than
        // passing null.
        params.putString("isp", "" + NetworkStateHelper.getNetworkOperatorName(DobyApp.app()));
        params.putString("interface", "95mv1");
        params.putInt("client_side", AppEnviron.versionCode);
        String address = LocationHelper.getStoredAddress(DobyApp.app());
        if (!TextUtils.isEmpty(address)) {
            params.putString("address", address);
        }
        params.putString("client_uuid", DeviceInfo.getUuid(DobyApp.app()));
        params.putString("is_market", DeviceInfo.isSpecialChannel() ? "1" : "0");
        params.putString("device_id", DeviceInfo.getDeviceId());
        // ui_version is sent only when the overlay UI version is positive.
        if (AppEnviron.getOverlayUiVersion() > 0) {
            params.putInt("ui_version", AppEnviron.getOverlayUiVersion());
        }

        HttpRequests.sendDefault("/user/action_config.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return TAG + "_RQ_GAME_CONFIG";
            }

            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean isSuccessful, JSONObject object) {
                super.onHttpListener(isSuccessful, object);
                // The whole update runs under the manager's lock, so the synchronized list readers
                // never see the tables while they are half replaced.
                synchronized (LiveGameManager.this) {
                    try {
                        // A response counts only when the request flag reports success and the
                        // body is not empty.
                        boolean validConfig = httpResult && ObjectUtils.isNotEmpty(object);
                        // A missing action_version falls back to the current version, so the
                        // response still passes. Example: actionVersion is 12 and there is no key,
                        // so incoming is 12 and 12 >= 12 applies it. A response carrying 11 is
                        // rejected, and the callback gets cancel.
                        int incomingVersion = object.optInt("action_version", actionVersion);
                        boolean shouldApply = validConfig && incomingVersion >= actionVersion;
                        if (shouldApply) {
                            actionVersion = incomingVersion;
                        }
                        if (shouldApply) {
                            // Everything is replaced only when "action" holds an object. Then all
                            // six collections are new instances, so entries from the old config
                            // never mix with the new one. Callers holding a list they got earlier
                            // keep the old instance. Without an "action" object, the previous
                            // tables stay as they were.
                            if (object.has("action")) {
                                JSONObject action = object.optJSONObject("action");
                                if (action != null) {
                                    gameList = new ArrayList<>();
                                    gameById = new SparseArray<>();
                                    gameJsonById = new SparseArray<>();
                                    pushTypeFilter = new ArrayList<>();
                                    broadcastFilter = new ArrayList<>();
                                    contentFilter = new ArrayList<>();
                                    JSONArray pushTypeFilters = action.optJSONArray("push_type_filt");
                                    JSONArray broadcastFilters = action.optJSONArray("push_broadcast_filt");
                                    JSONArray contentFilters = action.optJSONArray("push_content_filt");
                                    // Each filter array is optional. A missing or empty array
                                    // leaves an empty list, and the is…Allowed checks then let
                                    // every value through.
                                    if (pushTypeFilters != null && pushTypeFilters.length() > 0) {
                                        for (int i = 0; i < pushTypeFilters.length(); i++) {
                                            pushTypeFilter.add(pushTypeFilters.optInt(i));
                                        }
                                    }
                                    if (broadcastFilters != null && broadcastFilters.length() > 0) {
                                        for (int i = 0; i < broadcastFilters.length(); i++) {
                                            broadcastFilter.add(broadcastFilters.optInt(i));
                                        }
                                    }
                                    if (contentFilters != null && contentFilters.length() > 0) {
                                        for (int i = 0; i < contentFilters.length(); i++) {
                                            contentFilter.add(contentFilters.optString(i));
                                        }
                                    }
                                    // The list keeps every parsed entry. When two entries share a
                                    // game id, the later one overwrites the earlier in both id
                                    // tables.
                                    JSONArray actions = action.optJSONArray("list");
                                    if (actions != null && actions.length() > 0) {
                                        for (int i = 0; i < actions.length(); i++) {
                                            JSONObject json = actions.optJSONObject(i);
                                            GameConfig game = new GameConfig(json);
                                            gameList.add(game);
                                            gameById.put(game.getGameId(), game);
                                            gameJsonById.put(game.getGameId(), json);
                                        }
                                    }
                                }
                            }
                            // Show data is cached only for a real anchor. Each entry is stamped
                            // with the actionVersion just applied, which isShowSlotReady later
                            // compares with showVersion.
                            if (object.has("show") && anchorId > 0) {
                                if (showInfoById == null) {
                                    showInfoById = new SparseArray<>();
                                }
                                showInfoById.put(anchorId, new GameConfig.GameCacheEntry(
                                        object.optJSONArray("show"), anchorId, actionVersion
                                ));
                                // 缓存超过 50 个主播时移除最早的一条
                                if (showInfoById.size() > 50) {
                                    GameConfig.GameCacheEntry oldestEntry = null;
                                    for (int i = 0; i < showInfoById.size(); i++) {
                                        GameConfig.GameCacheEntry entry = showInfoById.get(showInfoById.keyAt(i));
                                        if (oldestEntry == null || entry != null && entry.getCreateTime() < oldestEntry.getCreateTime()) {
                                            oldestEntry = entry;
                                        }
                                    }
                                    if (oldestEntry != null) {
                                        showInfoById.remove(oldestEntry.getAnchorId());
                                    }
                                }
                            }
                        }
                        // The callback gets the newly applied version, or cancel when the response
                        // was invalid or older than the current version; onFail is reached only
                        // from the catch block.
                        if (callback != null) {
                            if (shouldApply) {
                                callback.onSuccess(actionVersion);
                            } else {
                                callback.cancel();
                            }
                        }
                        // CloseEvent is posted only when an accepted response contained an
                        // "action" key, that is when the game list may have changed.
                        if (shouldApply && object.has("action")) {
                            EventBus.getDefault().post(new Event.CloseEvent());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        StatisticsHelper.reportCustomError(TAG + "-游戏配置出错:" + e.getMessage());
                        if (callback != null) {
                            callback.onFail(0, e.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Anchors may use games flagged as anchor content and all other users games flagged as user
     * content; a null game is never available.
     */
    private boolean isGameAvailableToUser(GameConfig game) {
        return game != null && (
                UserManager.getInstance().getUser().isAnchor() && game.isAnchorContent()
                        || !UserManager.getInstance().getUser().isAnchor() && game.isUserContent()
        );
    }

    @Nullable
    private GameConfig findGameInList(int id) {
        // Linear scan; the first entry whose room id matches wins.
        if (gameList != null && gameList.size() > 0) {
            for (int i = 0; i < gameList.size(); i++) {
                GameConfig game = gameList.get(i);
                // This fallback matches on the entry's anchor id, not its game id, and never on an
                // anchor id of 0. It runs only when the id table has no hit.
                if (game != null && game.getRoomId() != 0 && game.getRoomId() == id) {
                    return game;
                }
            }
        }
        return null;
    }

    @Nullable
    private JSONObject getGameConfigJson(int id) {
        return gameJsonById != null ? gameJsonById.get(id) : null;
    }

    /**
     * True only when this anchor's cached entry was built at or after the last announced
     * showVersion and lists the game. Example: showVersion 5 with an entry stamped 4 gives false
     * until a refetch stores a newer entry.
     */
    private boolean isShowSlotReady(int anchorId, int gameId) {
        if (showInfoById == null || showInfoById.size() <= 0) {
            return false;
        }
        GameConfig.GameCacheEntry entry = showInfoById.get(anchorId);
        return entry != null && entry.getVersion() >= showVersion && entry.containsGame(gameId);
    }

    /**
     * Double-checked locking on the volatile field builds the instance once, even when several
     * threads call at the same time.
     */
    @Contract(pure = true)
    public static LiveGameManager getInstance() {
        if (instance == null) {
            synchronized (LiveGameManager.class) {
                if (instance == null) {
                    instance = new LiveGameManager();
                }
            }
        }
        return instance;
    }

    /**
     * Gate used before every open. A failed login check or a null game returns false. Internal
     * builds skip both the role test and the wealth-level test. Otherwise the role test runs first
     * and shows the "not open" message; then a level below the limit shows the level name with the
     * required number, e.g. "<name>[10]" followed by the can-come-in text.
     */
    private boolean canEnterGame(Context context, @Nullable GameConfig game) {
        if (!LoginStats.checkLogin(context) || game == null) {
            return false;
        }
        int requiredLevel = game.getLevelLimit();
        if (!AppEnviron.isInternalBuild() && !isGameAvailableToUser(game)) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.live_not_open));
            return false;
        }
        if (AppEnviron.isInternalBuild()
                || UserManager.getInstance().getUser().getuWealthLev() >= requiredLevel) {
            return true;
        }
        String levelName = LevelResManager.getInstance().getWealthLevelBean(requiredLevel).getLevelName()
                + "[" + requiredLevel + "]";
        SdkUtils.showDefaultMessage(levelName + ResourceText.getText(R.string.live_can_come_in));
        return false;
    }

    /**
     * A live view that is no longer alive rejects everything. A GameView hosts only games that are
     * not room games, and a PkStudioView hosts only room games. Any other context accepts any
     * non-null game.
     */
    private boolean isGameSupportedInContext(Context context, GameConfig game) {
        if (context instanceof LivePlayingView && !((LivePlayingView) context).isAlive()) {
            return false;
        }
        if (context instanceof GameView) {
            return game != null && !game.isShowRoom();
        }
        if (context instanceof PkStudioView) {
            return game != null && game.isShowRoom();
        }
        return game != null;
    }

    /**
     * The default game route is the pumpkin game with navigation.
     */
    @Nullable
    public RouteBuilder openDefaultGameFragment(Context context, Bundle bundle) {
        return openPumpkinGameFragment(context, bundle, true);
    }

    /**
     * Reads rank_url from game 1's raw JSON and passes anchorId as the third argument, which
     * openCornerWebView sends as webview_fixed_height.
     */
    public void openRankGame(Context context, int anchorId) {
        GameConfig game = getGame1();
        if (game != null) {
            String config = getGameStringConfig(game.getGameId(), "rank_url");
            openCornerWebView(context, config, anchorId);
        }
    }

    @Nullable
    public RouteBuilder openPumpkinGameFragment(
            Context context,
            @Nullable Bundle bundle,
            boolean navigate
    ) {
        return openGameFragment(context, RouteFactory.live2GamePumpkinActivity(context), bundle, getPumpkinGame(), navigate);
    }

    public void openShopGame(Context context, int anchorId) {
        GameConfig game = getGame1();
        if (game != null) {
            String config = getGameStringConfig(game.getGameId(), "shop_url");
            openCornerWebView(context, config, anchorId);
        }
    }

    /**
     * Entry is gated on game 1 whatever the URL is. The route is built with webview type 7, and
     * its navigate() result is cast to the dialog fragment, then shown under a fixed tag.
     */
    public void openCornerWebView(Context context, String url, int fixedHeightOnLandscape) {
        GameConfig game = getGame1();
        if (context == null || !canEnterGame(context, game)) {
            return;
        }
        CornerWebViewDialogFragment fragment = (CornerWebViewDialogFragment) RouteFactory.cornerWebViewDialog()
                .withInt("webview_type", 7)
                .withString("webview_url", url)
                .withInt("webview_fixed_height", fixedHeightOnLandscape)
                .navigate();
        SdkUtils.showDialogFragmentWithTag(context, fragment, "CornerWebViewDialogFragment");
    }

    public void loadGameConfig(int anchorId) {
        loadGameAndNotify(anchorId, null);
    }

    @Nullable
    public void openPurchaseGame(Context context) {
        openPurchasePage(context, null);
    }

    /**
     * Records the announced version first, so refreshGameConfig sees it differ from actionVersion
     * and fetches.
     */
    public void updateVersion(int newVersion) {
        LogUtils.logWarnWithTag(TAG, "updateVersion，newVersion=" + newVersion);
        showVersion = newVersion;
        refreshGameConfig();
    }

    /**
     * When the anchor's cached show entry is still valid, the callback is answered at once and the
     * GameStateEvent is posted later through this handler. Otherwise a request is made for this
     * anchor.
     */
    public void loadGameAndNotify(
            final int anchorId,
            @Nullable final ResultCallback2<Integer> callback
    ) {
        if (isGameReady(anchorId)) {
            GameConfig.GameCacheEntry entry = getShowInfo(anchorId);
            if (callback != null) {
                if (entry != null) {
                    callback.onSuccess(entry.getVersion());
                } else {
                    callback.cancel();
                }
            }
            post(() -> EventBus.getDefault().post(new LiveEvents.GameStateEvent(true, anchorId, entry)));
            return;
        }
        // Failure and stale responses both reach the caller as cancel. The event always goes out
        // and carries whatever entry is cached after the request, which may be null.
        requestGameConfig(anchorId, new ResultCallback<Integer>() {
            @Override
            protected void onResult(boolean success, @Nullable Integer value, int errorType, String message) {
                super.onResult(success, value, errorType, message);
                if (callback != null) {
                    if (success) {
                        callback.onSuccess(value);
                    } else {
                        callback.cancel();
                    }
                }
                EventBus.getDefault().post(new LiveEvents.GameStateEvent(
                        success, anchorId, getShowInfo(anchorId)
                ));
            }
        });
    }

    /**
     * An empty or null customUrl falls back to game 7's address; the page title is the game name.
     */
    @Nullable
    public void openPurchasePage(Context context, String customUrl) {
        GameConfig game = getGame7();
        if (!canEnterGame(context, game) || game == null) {
            return;
        }
        String url = TextUtils.isEmpty(customUrl) ? game.getGameAdd() : customUrl;
        LiveHelper.openUrlWithTitle(context, url, game.getName(), "");
    }

    public boolean isDragonGameOpen() {
        return com.welraro.android.sdk.util.FlavorConfig.getInstance().isDragonGameOpen();
    }

    public boolean hasAvailableGames() {
        List<GameConfig> games = getVisibleGames();
        return games.size() > 0;
    }

    /**
     * Skips the fetch when a config is loaded and its version matches the announced one, or while
     * a fetch from here is running. Example: actionVersion 5, showVersion 5 and a loaded list
     * skip; updateVersion(6) then fetches. actionVersion 0 means nothing was applied yet, so it
     * always fetches.
     */
    public void refreshGameConfig() {
        if (actionVersion != 0 && showVersion == actionVersion && gameList != null || requesting) {
            return;
        }
        requesting = true;
        requestGameConfig(0, new ResultCallback<Integer>() {
            @Override
            protected void onResult(boolean success, @Nullable Integer value, int errorType, String message) {
                super.onResult(success, value, errorType, message);
                // Cleared on every result, success or not, so the next refresh can run.
                requesting = false;
            }
        });
    }

    @Override
    public void onNetworkChanged(
            int networkType,
            boolean connected,
            boolean wifiConnected,
            boolean ispConnected,
            boolean vpnConnected
    ) {
        // Only a change to a connected state refetches; disconnects are ignored.
        if (connected) {
            refreshGameConfig();
        }
    }

    public boolean isGameReady(int anchorId) {
        GameConfig.GameCacheEntry cache = getShowInfo(anchorId);
        // The freshness test is left to the entry itself, given the current showVersion.
        return cache != null && cache.isValid(showVersion);
    }

    /**
     * A null game yields an empty bean; otherwise the room id becomes the anchor id and the game
     * name the nickname.
     */
    public AnchorBean toAnchorBean(@Nullable GameConfig game) {
        AnchorBean bean = AnchorBean.empty();
        if (game != null) {
            bean.setAnchorId(game.getRoomId());
            bean.setNickName(game.getName());
        }
        return bean;
    }

    public boolean isBroadcastAllowed(int broadcastType) {
        // Before any config is loaded the filter is null and every type passes; afterwards only
        // listed types are blocked.
        return broadcastFilter == null || !broadcastFilter.contains(broadcastType);
    }

    /**
     * Builds the route without navigating so SINGLE_TOP and CLEAR_TOP can be added first. Games
     * handled inside the live room or on the purchase page yield no builder, so this returns false
     * for them even when the action ran.
     */
    public boolean openGameById(Context context, int gameId, Bundle bundle) {
        GameConfig game = findGameById(gameId);
        if (game == null) {
            return false;
        }
        RouteBuilder builder = openGameWithContext(context, game, bundle, false);
        if (builder != null) {
            builder.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.navigate();
            return true;
        }
        return false;
    }

    public boolean isContentAllowed(String content) {
        return contentFilter == null || !contentFilter.contains(content);
    }

    @Nullable
    public GameConfig findGameById(int id) {
        // The id table is tried first; on a miss the list is searched by room id. Example: with no
        // game 4 in the table, an entry whose room id is 4 is returned.
        GameConfig game = gameById != null ? gameById.get(id) : null;
        return game != null ? game : findGameInList(id);
    }

    public boolean isRootGame(@Nullable GameConfig game) {
        // Same test as isMainGame: only id 0 counts.
        return game != null && game.getGameId() == 0;
    }

    /**
     * Checks game 1 and passes gameId in the showId position, which the show-cache lookup then
     * uses as an anchor id.
     */
    public boolean canEnterGameById(Context context, int gameId) {
        GameConfig game = getGame1();
        return canEnterGameWithContext(context, game, gameId);
    }

    public boolean shouldShowEntry() {
        return false;
    }

    @Nullable
    public GameConfig getDefaultGame() {
        return findGameById(GAME_SLOT_DEFAULT);
    }

    public boolean shouldHideEntry() {
        return false;
    }

    public String getDefaultTitle() {
        return "";
    }

    public boolean isDefaultGameById(int gameId) {
        return isMainGame(findGameById(gameId));
    }

    @NonNull
    public synchronized List<GameConfig> getVisibleGames() {
        List<GameConfig> visible = new ArrayList<>();
        if (gameList != null && gameList.size() > 0) {
            for (int i = 0; i < gameList.size(); i++) {
                GameConfig game = gameList.get(i);
                if (isAvailableGame(game)) {
                    visible.add(game);
                }
            }
        }
        return visible;
    }

    public boolean isMainGame(@Nullable GameConfig game) {
        return game != null && game.getGameId() == 0;
    }

    @Nullable
    public GameConfig getMainGame() {
        return findGameById(0);
    }

    public boolean hasVersion2Config() {
        GameConfig game = getMainGame();
        // Reads "version" from the main game's raw JSON; a missing key or missing config gives 0,
        // so this is false.
        return game != null && getGameIntConfig(game.getGameId(), "version") == 2;
    }

    public String getMainGameUrl() {
        GameConfig game = getMainGame();
        return game != null ? game.getGameAdd() : "";
    }

    public boolean canEnterGameInContext(Context context, GameConfig game, int gameId) {
        // True when any test passes: the context-aware entry check, which isGameUsable and
        // canEnterGameWithContext both perform, or the main-listed or find-listed flags, which
        // ignore the hosting screen.
        return isGameUsable(context, game, gameId)
                || isPaidGame(game)
                || isAvailableGame(game)
                || canEnterGameWithContext(context, game, gameId);
    }

    @Nullable
    public GameConfig getGame5() {
        return findGameById(GAME_SLOT_GOPHER);
    }

    public boolean isAvailableGame(GameConfig game) {
        // Find-list rule: right role, listed for find, not a room game, and enough wealth level. A
        // null game stops at the role check, so the getters are never reached.
        return isGameAvailableToUser(game)
                && game.isShowFind()
                && !game.isShowRoom()
                && UserManager.getInstance().getUser().getuWealthLev() >= game.getLevelLimit();
    }

    public String getGame5Url() {
        GameConfig game = getGame5();
        return game != null ? game.getGameAdd() : "";
    }

    public boolean isPaidGame(GameConfig game) {
        // Same as isAvailableGame except it requires the main-listing flag instead of the find
        // flag.
        return isGameAvailableToUser(game)
                && game.isShowMain()
                && !game.isShowRoom()
                && UserManager.getInstance().getUser().getuWealthLev() >= game.getLevelLimit();
    }

    @Nullable
    public GameConfig getGame3() {
        return findGameById(GAME_SLOT_MAGIC);
    }

    public boolean canEnterGameAt(Context context, int gameId, int showId) {
        GameConfig game = findGameById(gameId);
        return canEnterGameWithContext(context, game, showId);
    }

    public String getGame3Url() {
        GameConfig game = getGame3();
        return game != null ? game.getGameAdd() : "";
    }

    public boolean canEnterGameWithContext(Context context, GameConfig game, int showId) {
        // Order of checks: nulls, hosting screen, a GameView already showing this game, wealth
        // level. Socket games then need a cached show entry for showId; other games need the
        // sidebar flag and the right role. Example: showId 0 with a socket game is always false,
        // since show entries are only stored for anchor ids above 0.
        if (game == null || context == null) {
            return false;
        }
        if (!isGameSupportedInContext(context, game)) {
            return false;
        }
        if (context instanceof GameView && ((GameView) context).getGameId() == game.getGameId()) {
            return false;
        }
        if (UserManager.getInstance().getUser().getuWealthLev() < game.getLevelLimit()) {
            return false;
        }
        if (game.isShowSocket()) {
            return isShowSlotReady(showId, game.getGameId());
        }
        return game.isShowSideBar() && isGameAvailableToUser(game);
    }

    @Nullable
    public GameConfig getGame8() {
        return findGameById(GAME_SLOT_HIDE_SEEK);
    }

    public boolean isGameUsable(Context context, GameConfig game, int showId) {
        return canEnterGameWithContext(context, game, showId);
    }

    public String getGame8Url() {
        GameConfig game = getGame8();
        return game != null ? game.getGameAdd() : "";
    }

    @Nullable
    public GameConfig getGame9() {
        return findGameById(GAME_SLOT_TITLE);
    }

    public boolean isGame5Index(int gameId) {
        // The lookup may return a fallback entry matched by room id, so isGame5Index(5) is false
        // when that entry's game id is not 5.
        return isGame5(findGameById(gameId));
    }

    public String getGame9TitleImg() {
        GameConfig game = getGame9();
        // Empty when game 9 is absent; null when no raw JSON is stored under its id.
        return game != null ? getGameStringConfig(game.getGameId(), "title_img") : "";
    }

    public boolean isGame5(GameConfig game) {
        return game != null && game.getGameId() == 5;
    }

    public boolean isGame3Index(int gameId) {
        return isGame3(findGameById(gameId));
    }

    @NonNull
    public synchronized List<GameConfig> getOpenGames() {
        List<GameConfig> openGames = new ArrayList<>();
        if (gameList != null && gameList.size() > 0) {
            for (int i = 0; i < gameList.size(); i++) {
                GameConfig game = gameList.get(i);
                if (isPaidGame(game)) {
                    openGames.add(game);
                }
            }
        }
        return openGames;
    }

    public boolean isGame3(GameConfig game) {
        return game != null && game.getGameId() == 3;
    }

    @Nullable
    public GameConfig getPumpkinGame() {
        return findGameById(GAME_SLOT_PUMPKIN_ENTRY);
    }

    public boolean isGame8Index(int gameId) {
        return isGame8(findGameById(gameId));
    }

    public String getPumpkinUrl() {
        GameConfig game = getPumpkinGame();
        return game != null ? game.getGameAdd() : "";
    }

    public boolean isGame8(GameConfig game) {
        return game != null && game.getGameId() == 8;
    }

    @NonNull
    public synchronized List<GameConfig> getGamesForContext(Context context, int scene) {
        List<GameConfig> filtered = new ArrayList<>();
        if (gameList != null && gameList.size() > 0) {
            for (int i = 0; i < gameList.size(); i++) {
                GameConfig game = gameList.get(i);
                if (canEnterGameWithContext(context, game, scene)) {
                    filtered.add(game);
                }
            }
        }
        return filtered;
    }

    public boolean isGame9(GameConfig game) {
        return game != null && game.getGameId() == 9;
    }

    public String getExplainUrl() {
        GameConfig game = getGame2();
        // The text is empty when game 2 is absent. Otherwise it is whatever getGameStringConfig
        // returns for explain_url: null when no JSON is stored under the id, empty when the key is
        // missing.
        return game != null ? getGameStringConfig(game.getGameId(), "explain_url") : "";
    }

    public boolean canEnterGameIndex(Context context, int gameId, int scene) {
        // Unlike canEnterGameWithContext, this checks neither login nor the hosting screen. A null
        // game stops at the role check before any getter is called.
        GameConfig game = findGameById(gameId);
        return isGameAvailableToUser(game)
                && (!game.isShowSocket() || isShowSlotReady(scene, game.getGameId()))
                && UserManager.getInstance().getUser().getuWealthLev() >= game.getLevelLimit();
    }

    public String getNoteUrl() {
        GameConfig game = getGame2();
        return game != null ? getGameStringConfig(game.getGameId(), "note_url") : "";
    }

    public boolean isPushTypeAllowed(int pushType) {
        return pushTypeFilter == null || !pushTypeFilter.contains(pushType);
    }

    public String getTaskUrl() {
        GameConfig game = getGame2();
        return game != null ? getGameStringConfig(game.getGameId(), "task_url") : "";
    }

    @Nullable
    public GameConfig getGame2() {
        return findGameById(GAME_SLOT_TASK);
    }

    public boolean isGame4Index(int gameId) {
        return isGame4(findGameById(gameId));
    }

    @Nullable
    public GameConfig.GameCacheEntry getShowInfo(int anchorId) {
        return showInfoById != null ? showInfoById.get(anchorId) : null;
    }

    public boolean isGame4(GameConfig game) {
        return game != null && game.getGameId() == 4;
    }

    @NonNull
    public synchronized List<GameConfig> getGamesForContextByType(Context context, int scene) {
        List<GameConfig> games = new ArrayList<>();
        if (gameList != null && gameList.size() > 0) {
            for (int i = 0; i < gameList.size(); i++) {
                GameConfig game = gameList.get(i);
                if (isGameUsable(context, game, scene)) {
                    games.add(game);
                }
            }
        }
        return games;
    }

    public boolean hasGameById(int gameId) {
        // Uses only the room-id scan, not the id table, so a game present only by its game id
        // gives false.
        return findGameInList(gameId) != null;
    }

    @Nullable
    public GameConfig getGame7() {
        return findGameById(GAME_SLOT_PURCHASE);
    }

    @Nullable
    public GameConfig getGame1() {
        return findGameById(GAME_SLOT_MAIN);
    }

    public boolean canEnterGame1(Context context, int scene) {
        GameConfig game = getGame2();
        return canEnterGameWithContext(context, game, scene);
    }

    @Nullable
    public RouteBuilder openMainGame(Context context) {
        return openMainGameFragment(context, null, true);
    }

    public boolean isGame2Index(int gameId) {
        return isGame2(findGameById(gameId));
    }

    public boolean isGame2(GameConfig game) {
        return game != null && game.getGameId() == 2;
    }

    @Nullable
    public RouteBuilder openMainGameWithBundle(Context context, Bundle bundle) {
        return openMainGameFragment(context, bundle, true);
    }

    public boolean isGame7(GameConfig game) {
        return game != null && game.getGameId() == 7;
    }

    /**
     * Runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        // Refetches only for a logged-in user with a positive id.
        if (!UserManager.getInstance().isLoggedIn() || UserManager.getInstance().getUser().getuId() <= 0) {
            return;
        }
        // Resetting the version lets any server version be accepted and keeps refreshGameConfig
        // from short-circuiting on stale equality.
        actionVersion = 0;
        requestGameConfig(0, null);
    }

    @Nullable
    public RouteBuilder openMainGameFragment(
            Context context,
            @Nullable Bundle bundle,
            boolean navigate
    ) {
        return openGameFragment(context, RouteFactory.live2GameFruitActivity(context), bundle, getMainGame(), navigate);
    }

    public boolean canEnterGameWithRoute(Context context, int scene) {
        return canEnterGameInContext(context, getGame7(), scene);
    }

    @Nullable
    public RouteBuilder openGame5Default(Context context) {
        return openGame5Fragment(context, null, true);
    }

    public boolean isGame1(GameConfig game) {
        return game != null && game.getGameId() == 1;
    }

    @Nullable
    public RouteBuilder openGame5(Context context, Bundle bundle) {
        return openGame5Fragment(context, bundle, true);
    }

    @Nullable
    public RouteBuilder openGame5Fragment(
            Context context,
            @Nullable Bundle bundle,
            boolean navigate
    ) {
        return openGameFragment(context, RouteFactory.live2GameGopherActivity(context), bundle, getGame5(), navigate);
    }

    @Nullable
    public RouteBuilder openGameByIndex(Context context, int index) {
        GameConfig game = findGameById(index);
        return openGameFromEntry(context, game);
    }

    @Nullable
    public RouteBuilder openGame3Default(Context context) {
        return openGame3Fragment(context, null, true);
    }

    @Nullable
    public RouteBuilder openGameFromEntry(Context context, GameConfig game) {
        return openGameWithContext(context, game, null, true);
    }

    @Nullable
    public RouteBuilder openGame3(Context context, Bundle bundle) {
        return openGame3Fragment(context, bundle, true);
    }

    /**
     * Resolves the activity as the context itself or, failing that, the top of the activity stack,
     * and finds a LiveActivity the same way. showId is the current anchor's id while that room is
     * alive, else 0. canEnterGame runs on the activity and may toast, while canEnterGameInContext
     * runs on the original context. A type-two game tied to the room already shown is refused.
     */
    @Nullable
    public RouteBuilder openGameWithContext(
            Context context,
            GameConfig game,
            Bundle bundle,
            boolean navigate
    ) {
        RouteBuilder builder = null;
        Activity fallbackActivity = context instanceof Activity ? (Activity) context : null;
        LiveActivity liveActivity = context instanceof LiveActivity ? (LiveActivity) context : null;
        Activity activity = fallbackActivity != null ? fallbackActivity : ActivityStack.getInstance().getTopActivity();
        if (liveActivity == null && activity instanceof LiveActivity) {
            liveActivity = (LiveActivity) activity;
        }
        int showId = liveActivity != null && liveActivity.isAlive()
                ? liveActivity.getAnchorV2().getAnchorId()
                : 0;
        if (game == null
                || activity == null
                || !canEnterGame(activity, game)
                || !canEnterGameInContext(context, game, showId)) {
            return null;
        }
        if (!isGameSupportedInContext(activity, game)) {
            return null;
        }
        if (game.isTypeTwo() && game.getRoomId() != 0 && showId == game.getRoomId()) {
            return null;
        }
        // Dispatch is by id first, so a room-flagged game with id 2 takes the shoot branch. Ids 9,
        // 2, 1 and room games act on the live activity, and id 7 opens the purchase page; all of
        // these return null. Ids 3, 0, 4, 8 and 5 return route builders, navigated or not as
        // asked. Exceptions are printed and the builder assigned so far is returned.
        try {
            if (isGame9(game)) {
                if (liveActivity != null) {
                    StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_egg");
                    liveActivity.showHitEgg(false);
                }
            } else if (isGame2(game)) {
                if (liveActivity != null) {
                    liveActivity.getLiveShoot().init();
                    liveActivity.vm().getModel().requestShootingPlayerList();
                }
            } else if (isGame1(game)) {
                if (liveActivity != null) {
                    liveActivity.showFarm();
                }
            } else if (isGame7(game)) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_buy");
                openPurchaseGame(activity);
            } else if (isGame3(game)) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_magic");
                builder = openGame3Fragment(activity, bundle, navigate);
            } else if (isMainGame(game)) {
                builder = openMainGameFragment(activity, bundle, navigate);
            } else if (isGame4(game)) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_pumpkin");
                builder = openPumpkinGameFragment(activity, bundle, navigate);
            } else if (isGame8(game)) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_hide_and_seek");
                builder = openGame8Fragment(activity, bundle, navigate);
            } else if (isGame5(game)) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_gopher");
                builder = openGame5Fragment(activity, bundle, navigate);
            } else if (game.isShowRoom()) {
                if (liveActivity != null) {
                    liveActivity.launchRoomGame(game);
                }
            } else if (game.getType() == 3 && canEnterGame(activity, game)) {
                LiveHelper.openUrlWithTitle(activity, game.getGameAdd(), game.getName(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }

    @Nullable
    public RouteBuilder openGame3Fragment(
            Context context,
            @Nullable Bundle bundle,
            boolean navigate
    ) {
        return openGameFragment(context, RouteFactory.live2GameGuessActivity(context), bundle, getGame3(), navigate);
    }

    @Nullable
    public RouteBuilder openGame1(Context context) {
        GameConfig game = getGame1();
        return openGameFromEntry(context, game);
    }

    @Nullable
    public RouteBuilder openGame8Default(Context context) {
        return openGame8Fragment(context, null, true);
    }

    public int getGameIntConfig(int id, String key) {
        JSONObject config = getGameConfigJson(id);
        // optInt gives 0 for a missing key, so callers cannot tell 0 from absent.
        return config != null ? config.optInt(key) : 0;
    }

    @Nullable
    public RouteBuilder openGame8(Context context, Bundle bundle) {
        return openGame8Fragment(context, bundle, true);
    }

    @Nullable
    public String getGameStringConfig(int id, String key) {
        JSONObject config = getGameConfigJson(id);
        // Null when no raw JSON is stored under the id; optString gives an empty string when only
        // the key is missing.
        return config != null ? config.optString(key) : null;
    }

    @Nullable
    public RouteBuilder openGame8Fragment(
            Context context,
            @Nullable Bundle bundle,
            boolean navigate
    ) {
        return openGameFragment(context, RouteFactory.live2GameHideAndSeekActivity(context), bundle, getGame8(), navigate);
    }

    public void showFarmIfLive(Context context) {
        GameConfig game = getGame1();
        // Only a LiveActivity can show the farm; canEnterGame may still show a toast even when the
        // context is not one.
        if (context instanceof LiveActivity && canEnterGame(context, game)) {
            ((LiveActivity) context).showFarm();
        }
    }

    @Nullable
    public RouteBuilder openGame4Default(Context context) {
        return openPumpkinGameFragment(context, null, true);
    }

    public void openGameNote(Context context, int anchorId) {
        GameConfig game = getGame1();
        if (game != null) {
            // Reads note_url from game 1, whereas getNoteUrl reads the same key from game 2.
            String config = getGameStringConfig(game.getGameId(), "note_url");
            openCornerWebView(context, config, anchorId);
        }
    }

}
