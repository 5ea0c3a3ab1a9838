/*
 * Caches head-frame data from /head_frame/get_head_frame.php and hands out each frame's loaded
 * resource on demand. fetchFrames puts the purchasable list in availableFrames and puts the user's
 * frames, each stamped with the response's gold, in frameBeans keyed by frame id. getThumbUrl and
 * loadSvga read only frameBeans, so they return nothing until a fetch has stored the frame.
 * loadSvga keeps one pending-callback list per frame id so overlapping calls share one load, and
 * keeps results in svgaCache behind SoftReferences that the collector may clear. Buying and
 * switching frames are plain requests whose responses go straight to the caller.
 */
package com.cydero.library.user.decorate;

import android.text.TextUtils;
import android.util.SparseArray;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.bean.DecorateAvailableBean;
import com.cydero.library.user.bean.MyDecorateBean;
import com.opensource.svgaplayer.i_2;
import com.opensource.svgaplayer.l_2;

import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class HeadFrameManager {
    private static HeadFrameManager instance;

    public static HeadFrameManager getInstance() {
        if (instance == null) {
            synchronized (HeadFrameManager.class) {
                if (instance == null) {
                    instance = new HeadFrameManager();
                }
            }
        }
        return instance;
    }

    /**
     * The response goes only to the caller's callback. The cached lists stay stale until refresh
     * or fetchFrames runs again.
     */
    public void buyHeadFrame(int headFrameId, int buyDays, BaseHttpCallback<JSONObject> callback) {
        RequestParams params = new RequestParams();
        params.putInt("head_frame_id", headFrameId);
        params.putInt("buy_days", buyDays);
        HttpRequests.sendSimple("/head_frame/buy_head_frame.php", params, callback);
    }

    // frame ID -> pending callbacks
    private final SparseArray<List<ResultCallback<Object>>> pendingCallbacks = new SparseArray<>();
    /**
     * Entries are added or overwritten by fetchFrames and never removed here, so frames dropped
     * from a later response keep their old bean.
     */
    private final SparseArray<MyDecorateBean> frameBeans = new SparseArray<>();
    private final List<DecorateAvailableBean> availableFrames = new ArrayList<>();
    // frame ID -> svgaDrawable
    private final SparseArray<SoftReference<l_2>> svgaCache = new SparseArray<>();

    /**
     * 刷新列表和金币数量
     */
    public void refresh() {
        fetchFrames(null);
    }

    /**
     * 可以购买的装扮
     */
    public List<DecorateAvailableBean> getAvailableFrames() {
        // Returns the live list, which each fetch clears and refills.
        return availableFrames;
    }

    /**
     * Linear scan that returns the first bean whose head_frame_id matches, or null when none does.
     */
    public DecorateAvailableBean getAvailableFrame(int frameId){
        for (int i = 0; i < availableFrames.size(); i++) {
            if (availableFrames.get(i).getHead_frame_id() == frameId){
                return availableFrames.get(i);
            }
        }
        return null;
    }

    /**
     * callback may be null, as with refresh. It gets onSuccess only when a non-empty frame list
     * parses, and onFail(-1, "") in every other case.
     */
    public void fetchFrames(ResultCallback<List<MyDecorateBean>> callback) {
        RequestParams params = new RequestParams();
        SdkUtils.addDeviceInfo(params);
        String url = "/head_frame/get_head_frame.php";
        HttpRequests.sendSimple(url, params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "GET_HEAD_FRAME";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                if (httpResult && ObjectUtils.isNotEmpty(data)) {
                    JSONObject virtual = data.optJSONObject("data");
                    if (ObjectUtils.isNotEmpty(virtual)) {
                        // optLong yields 0 when gold is missing, and that value is copied into
                        // every frame bean.
                        final long gold = virtual.optLong("gold");
                        final String frameListStr = virtual.optString("head_frame_list");
                        final String availableListStr = virtual.optString("available_list");
                        // An empty string or "[]" clears the purchasable list. A parse that
                        // returns null keeps the previous list.
                        if (!TextUtils.isEmpty(availableListStr) && !availableListStr.equals("[]")) {
                            List<DecorateAvailableBean> availableList = JsonUtils.parseList(availableListStr,new TypeToken<List<DecorateAvailableBean>>() {
                            });
                            if (availableList != null){
                                availableFrames.clear();
                                availableFrames.addAll(availableList);
                            }
                        }else {
                            availableFrames.clear();
                        }
                        // A successful response with an empty or "[]" frame list falls through to
                        // onFail(-1, "") below, and frameBeans is left unchanged.
                        if (!TextUtils.isEmpty(frameListStr) && !frameListStr.equals("[]")) {
                            List<MyDecorateBean> frames = JsonUtils.parseList(frameListStr, new TypeToken<List<MyDecorateBean>>() {
                            });
                            if (frames != null) {
                                for (int i = 0; i < frames.size(); i++) {
                                    final MyDecorateBean bean = frames.get(i);
                                    bean.setGold(gold);
                                    // A bean with an id already cached replaces the old entry.
                                    frameBeans.put(bean.getFrame_id(), bean);
                                }
                                if (callback != null) {
                                    callback.onSuccess(frames);
                                }
                                return;
                            }
                        }
                    }
                }
                // 以上逻辑出现的错误
                if (callback != null) {
                    callback.onFail(-1, "");
                }
            }
        });
    }

    /**
     * Ids of 0 or below and ids not yet fetched both return an empty string.
     */
    public String getThumbUrl(final int frameId) {
        if (frameId <= 0) return "";
        MyDecorateBean bean = frameBeans.get(frameId);
        if (bean != null) {
            return bean.getThumbUrl();
        }
        return "";
    }

    /**
     * Returns without calling back for ids of 0 or below. For an id not yet in frameBeans it only
     * starts a refresh, and the callback is not called.
     */
    public void loadSvga(final int frameId, int width, int height, final ResultCallback<Object> callback) {
        if (frameId <= 0) return;
        final MyDecorateBean bean = frameBeans.get(frameId);
        if (bean != null) {
            // 这里可以直接拿缓存的Drawable
            SoftReference<l_2> soft = svgaCache.get(frameId);
            // A SoftReference whose value was cleared falls through to a new load.
            if (soft != null) {
                final l_2 drawable = soft.get();
                if (drawable != null && callback != null) {
                    callback.onSuccess(drawable);
                    return;
                }
            }
            // 该逻辑保证当前正在下载此Drawable的只有一个，然后就算同时多次调用有能力处理也不会影响性能
            List<ResultCallback<Object>> callbacks = pendingCallbacks.get(frameId);
            // A load for this id is already pending, so the callback just waits for it. Its width
            // and height are not used.
            if (callbacks != null) {
                callbacks.add(callback);
                return;
            }
            callbacks = new ArrayList<>();
            callbacks.add(callback);
            pendingCallbacks.put(frameId, callbacks);
            // The width and height of the first caller are passed to Q before B is given the
            // frame's download URL.
            i_2 loader = i_2.i.d();
            loader.Q(width, height);
            try {
                loader.B(new URL(bean.getDownloadUrl()), new i_2.d() {
                    @Override
                    public void c(@NotNull l_2 drawable) {
                        // The cache is filled before callbacks run. A callback that calls loadSvga
                        // again for this id then hits the cache check, which comes before the
                        // pending check.
                        svgaCache.put(frameId, new SoftReference<>(drawable));
                        List<ResultCallback<Object>> pending = pendingCallbacks.get(frameId);
                        if (pending != null) {
                            for (int i = 0; i < pending.size(); i++) {
                                ResultCallback<Object> cb = pending.get(i);
                                if (cb != null) {
                                    cb.onSuccess(drawable);
                                }
                            }
                            pending.clear();
                        }
                        // Removing the entry after dispatch lets a later call start a new load if
                        // the cached reference has been cleared.
                        pendingCallbacks.remove(frameId);
                    }

                    @Override
                    public void onError() {
                        List<ResultCallback<Object>> pending = pendingCallbacks.get(frameId);
                        if (pending != null) {
                            for (int i = 0; i < pending.size(); i++) {
                                ResultCallback<Object> cb = pending.get(i);
                                if (cb != null) {
                                    cb.onFail(-1, "loading head frame fail");
                                }
                            }
                            pending.clear();
                        }
                        pendingCallbacks.remove(frameId);
                    }
                }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // The pending entry is removed before the callbacks are failed, so a callback that
                // retries starts a new load instead of queueing behind a dead one.
                pendingCallbacks.remove(frameId);
                for (int i = 0; i < callbacks.size(); i++) {
                    ResultCallback<Object> cb = callbacks.get(i);
                    if (cb != null) {
                        cb.onFail(-1, "loading head frame fail");
                    }
                }
            }

        } else {
            // An unknown frame id prompts a refresh, so a later call can find the bean.
            refresh();
        }
    }

    /**
     * 更新使用的头像框
     */
    public void updateUsingFrame(int headFrameId, int status, BaseHttpCallback<JSONObject> callback) {
        // status is sent as given. The cache is not updated, and the outcome goes only to the
        // caller's callback.
        RequestParams params = new RequestParams();
        params.putInt("head_frame_id", headFrameId);
        params.putInt("status", status);
        String url = "/head_frame/update_user_using.php";
        HttpRequests.sendSimple(url, params, callback);
    }
}
