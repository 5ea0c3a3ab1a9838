/*
 * Keeps a process-wide cache of chat bubble definitions and of the bubbles the signed-in user
 * owns, and hands both out as RxJava Singles. Every getter subscribes to one of two LoadTask
 * instances. Each task queues the emitters that arrive while its request is in flight and answers
 * them all from one HTTP call. BubbleTask fills bubbleMap and the two type lists, then skips the
 * network while bubbleListLoaded stays true. UserBubbleTask fills the enter and chat lists for the
 * current uid, and ensureUserBubbles runs it only after the catalogue Single has succeeded.
 */
package com.cydero.library.user.decorate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.OwnedBubbleBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

public class BubbleManager {
    /**
     * Lazily created. Both load tasks pass this same object to succeed as their result.
     */
    private static BubbleManager instance;
    /**
     * Keyed by getBubbleId and holds every parsed bubble, hidden ones included. When two entries
     * share an id, the later one replaces the earlier in the map, while both can still land in a
     * type list.
     */
    private final Map<String, ChatBubbleBean> bubbleMap = new HashMap<>();
    /**
     * Only non-hidden bubbles whose getBubbleType is 2.
     */
    private final List<ChatBubbleBean> type2Bubbles = new ArrayList<>();
    /**
     * Only non-hidden bubbles whose getBubbleType is 1.
     */
    private final List<ChatBubbleBean> type1Bubbles = new ArrayList<>();
    /**
     * Cleared and refilled on each successful user-bubble response, so it holds the latest "chat"
     * array only.
     */
    private final List<OwnedBubbleBean> chatDecorations = new ArrayList<>();
    private final List<OwnedBubbleBean> enterDecorations = new ArrayList<>();
    private final BubbleTask bubbleLoader = new BubbleTask();
    private final UserBubbleTask userBubbleLoader = new UserBubbleTask();
    /**
     * Set true once a catalogue response succeeds. While it is true, BubbleTask.fetch answers at
     * once from memory without a request.
     */
    private boolean bubbleListLoaded;
    /**
     * uid whose owned lists are held now. It stays 0 until the first successful user-bubble load.
     */
    private int ownerUid;

    private BubbleManager() {
    }

    /**
     * Single.create is cold, so nothing is requested until subscription. Every Single made here
     * shares bubbleLoader, so overlapping subscribers join one request.
     */
    private Single<BubbleManager> asObservable() {
        return Single.create(bubbleLoader);
    }

    public static BubbleManager getInstance() {
        if (instance == null) {
            synchronized (BubbleManager.class) {
                if (instance == null) {
                    instance = new BubbleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Padding (left, top, right, bottom) is 6/4/6/4 with a message and 16/12/24/12 without, each
     * passed through SizeUtils.dp2px.
     */
    public static void setBubblePadding(View bubbleLayout, boolean hasMessage) {
        if (hasMessage) {
            bubbleLayout.setPadding(SizeUtils.dp2px(6f), SizeUtils.dp2px(4f), SizeUtils.dp2px(6f),  SizeUtils.dp2px(4f));
        }else {
            bubbleLayout.setPadding(SizeUtils.dp2px(16f), SizeUtils.dp2px(12f), SizeUtils.dp2px(24f),  SizeUtils.dp2px(12f));
        }
    }

    /**
     * Subscribes only to warm the catalogue cache. The result and any error are dropped.
     */
    public void preload() {
        asObservable().subscribe(new SingleObserver<BubbleManager>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull BubbleManager bubbleManager) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
    }

    /**
     * A cache hit returns at once. A miss while the map has entries is treated as an unknown id
     * and errors without a request.
     */
    public Single<ChatBubbleBean> getBubbleById(String bubbleId) {
        ChatBubbleBean bean = bubbleMap.get(bubbleId);
        if (bean == null) {
            if (bubbleMap.size() > 0) {
                return Single.error(new IllegalArgumentException("bubble for id=" + bubbleId + " not found"));
            }
            // Clearing the flag makes fetch request again even if an earlier load succeeded with
            // an empty list. If the id is still absent afterwards, requireNonNull throws and the
            // Single ends in onError.
            bubbleListLoaded = false;
            return asObservable().map(bubbleManager -> Objects.requireNonNull(bubbleManager.bubbleMap.get(bubbleId)));
        } else {
            return Single.just(bean);
        }
    }

    public Single<List<ChatBubbleBean>> getType1Bubbles(boolean force) {
        if (!force) {
            bubbleListLoaded = false;
        }
        // The mapped value is the field itself, so a later catalogue load clears and refills the
        // list the caller holds.
        return asObservable().map(bubbleManager -> bubbleManager.type1Bubbles);
    }

    public Single<List<ChatBubbleBean>> getType2Bubbles(boolean force) {
        if (!force) {
            bubbleListLoaded = false;
        }
        return asObservable().map(bubbleManager -> bubbleManager.type2Bubbles);
    }

    /**
     * Cached owned lists are reused only when alwaysLoad is true and ownerUid equals the current
     * user's uid. Otherwise UserBubbleTask is subscribed, which joins any request already running.
     */
    public Single<BubbleManager> ensureUserBubbles(boolean alwaysLoad) {
        return asObservable().flatMap(bubbleManager -> {
            boolean ownerCheck = alwaysLoad && bubbleManager.ownerUid == UserManager.getInstance().getUser().getuId();
            return ownerCheck ? Single.just(bubbleManager) : Single.create(userBubbleLoader);
        });
    }

    public Single<List<OwnedBubbleBean>> getEnterBubbles(boolean alwaysLoad) {
        return ensureUserBubbles(alwaysLoad).map(bubbleManager -> bubbleManager.enterDecorations);
    }

    public Single<List<OwnedBubbleBean>> getChatBubbles(boolean alwaysLoad) {
        return ensureUserBubbles(alwaysLoad).map(bubbleManager -> bubbleManager.chatDecorations);
    }

    /**
     * The request is sent only on subscription, with status 1 when using and 0 otherwise.
     * BubbleUsingRequest completes or fails the emitter, and neither cached list is touched here.
     */
    public Completable setBubbleUsing(String id, boolean using) {
        return Completable.create(emitter -> {
            RequestParams params = new RequestParams();
            params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
            params.putString("session_id", UserManager.getInstance().getUser().getuSessionId() + "");
            params.putString("bubble_id", id);
            params.putInt("status", using ? 1 : 0);
            HttpRequests.sendSimple("/bubble/update_user_using.php", params, new BubbleUsingRequest(this, emitter));
        });
    }

    // 同一时间只发起一次请求，结果分发给所有等待的订阅者
    private abstract static class LoadTask<T> implements SingleOnSubscribe<T> {
        /**
         * Emitters waiting on the current request. The list is emptied after every succeed or
         * fail, so each emitter is answered at most once.
         */
        private final List<SingleEmitter<T>> subscribers = new ArrayList<>();
        /**
         * Keeps fetch from starting a second request while one is pending. succeed and fail reset
         * it so the next subscriber starts a fresh fetch.
         */
        private boolean running;

        @Override
        public void subscribe(@NonNull SingleEmitter<T> emitter) throws Exception {
            // The emitter is queued before fetch runs, so a synchronous succeed inside fetch
            // (BubbleTask's cached path) still reaches it.
            subscribers.add(emitter);
            if (!running) {
                running = true;
                fetch();
            }
        }

        abstract void fetch() throws Exception;

        /**
         * Emitters disposed while the request ran are skipped rather than signalled.
         */
        void fail(@NonNull Throwable e) {
            for (SingleEmitter<T> emitter : subscribers) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
            subscribers.clear();
            running = false;
        }

        void succeed(@NonNull T result) {
            for (SingleEmitter<T> emitter : subscribers) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(result);
                }
            }
            subscribers.clear();
            running = false;
        }
    }

    private class BubbleTask extends LoadTask<BubbleManager> {
        @Override
        void fetch() throws Exception {
            // Cached path: succeed runs synchronously inside subscribe, so waiting emitters get
            // their result before subscribe returns.
            if (bubbleListLoaded) {
                succeed(instance);
                return;
            }

            RequestParams params = new RequestParams();
            String url = "/bubble/get_bubble.php";
            HttpRequests.sendSimple(url, params, new BaseHttpCallback<JSONObject>() {
                @Override
                protected String getTag() {
                    return "RQ_GET_BUBBLE";
                }

                @Override
                public void onHttpListener(boolean success, @Nullable JSONObject data) {
                    // httpResult is read only after super has handled the response.
                    super.onHttpListener(success, data);
                    if (httpResult) {
                        // All three caches are emptied before parsing. A missing or empty
                        // bubble_list therefore still counts as loaded but leaves the caches
                        // empty, which lets getBubbleById trigger a reload later.
                        bubbleListLoaded = true;
                        bubbleMap.clear();
                        type2Bubbles.clear();
                        type1Bubbles.clear();
                        if (ObjectUtils.isNotEmpty(data)) {
                            JSONObject obj = data.optJSONObject("data");
                            if (ObjectUtils.isNotEmpty(obj)) {
                                JSONArray bubbleList = obj.optJSONArray("bubble_list");
                                if (ObjectUtils.isNotEmpty(bubbleList)) {
                                    for (int i = 0; i < bubbleList.length(); i++) {
                                        JSONObject bubbleJson = bubbleList.optJSONObject(i);
                                        ChatBubbleBean bubble = new ChatBubbleBean(bubbleJson);
                                        // Hidden bubbles still go into the map so lookup by id
                                        // finds them. Only the visible lists leave them out.
                                        bubbleMap.put(bubble.getBubbleId(), bubble);
                                        if (!bubble.isDressingHidden()) {
                                            // Types other than 1 and 2 are kept in the map only.
                                            switch (bubble.getBubbleType()) {
                                                case 1:
                                                    type1Bubbles.add(bubble);
                                                    break;
                                                case 2:
                                                    type2Bubbles.add(bubble);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        succeed(instance);
                    } else {
                        // On failure the caches and bubbleListLoaded stay as they were, and each
                        // waiting emitter gets an IOException carrying getErrorMsg.
                        fail(new IOException(getErrorMsg(success, data)));
                    }
                }
            });
        }
    }

    private class UserBubbleTask extends LoadTask<BubbleManager> {
        @Override
        void fetch() throws Exception {
            // The uid is captured when the request is sent, so ownerUid records whose lists these
            // are even if the user changes before the response.
            final int userId = UserManager.getInstance().getUser().getuId();
            RequestParams params = new RequestParams();
            params.putString("uid", userId + "");
            params.putString("session_id",UserManager.getInstance().getUser().getuSessionId() + "");
            HttpRequests.sendSimple("/bubble/get_user_bubble.php", params, new BaseHttpCallback<JSONObject>() {
                @Override
                protected String getTag() {
                    return "RQ_GET_USER_BUBBLE";
                }

                @Override
                public void onHttpListener(boolean success, @Nullable JSONObject data) {
                    super.onHttpListener(success, data);
                    if (httpResult) {
                        ownerUid = userId;
                        chatDecorations.clear();
                        enterDecorations.clear();
                        if (ObjectUtils.isNotEmpty(data)) {
                            JSONObject obj = data.optJSONObject("data");
                            if (ObjectUtils.isNotEmpty(obj)) {
                                // The "enter" and "chat" arrays are parsed separately. A missing
                                // one just leaves its list empty.
                                JSONArray enterList = obj.optJSONArray("enter");
                                if (ObjectUtils.isNotEmpty(enterList)) {
                                    for (int i = 0; i < enterList.length(); i++) {
                                        JSONObject enterJson = enterList.optJSONObject(i);
                                        OwnedBubbleBean enter = new OwnedBubbleBean(enterJson);
                                        enterDecorations.add(enter);
                                    }
                                }
                                JSONArray chatList = obj.optJSONArray("chat");
                                if (ObjectUtils.isNotEmpty(chatList)) {
                                    for (int i = 0; i < chatList.length(); i++) {
                                        JSONObject chatJson = chatList.optJSONObject(i);
                                        OwnedBubbleBean chat = new OwnedBubbleBean(chatJson);
                                        chatDecorations.add(chat);
                                    }
                                }
                            }
                        }
                        succeed(instance);
                    } else {
                        // A failed response keeps ownerUid and both lists unchanged.
                        fail(new IOException(getErrorMsg(success, data)));
                    }
                }
            });
        }
    }
}
