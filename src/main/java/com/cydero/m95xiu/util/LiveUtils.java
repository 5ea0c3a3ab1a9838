/*
 * Gathers static helpers that the live-streaming screens call directly. Several share one locally
 * persisted record of the current user's live dynamic, which is read, checked against the
 * logged-in uid and rewritten under MainViewModle.UPLOAD_DIR. Others merge a token-matched anchor
 * result into a RecyclerView list, send requests through HttpRequests and hand outcomes to a
 * ResultCallback, ResultListener or the EventBus, build dialogs, popups and size rectangles, or
 * assemble diagnostic text from many singletons. One-time prompts read a LibraryConfig flag first
 * and set it afterwards, so repeated calls do nothing.
 */
package com.cydero.m95xiu.util;

import com.cydero.m95xiu.anchorapply.support.PayConfigManager;
import com.cydero.m95xiu.anchorapply.support.AttributionManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cj.lib.myapp.db.manager.RegisterBeanManager;
import com.cj.lib.register.RegisterReciever;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.channel.AssetTextLoader;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.bean.PushMessage;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.FormPart;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.CrashLogWriter;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.MediaFileUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.DobyDialogFragment;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.welraro.sdk.secure.OaidManager;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.TextValidator;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.library.dobyfunction.e.DialogListener;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.CheckBindPhoneActivity;
import com.cydero.m95xiu.ModifyNameActivity;
import com.cydero.m95xiu.NotifyTransitActivity;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.anchor.config.UrlPaths;
import com.cydero.m95xiu.living.manager.TitleBeanManager;
import com.cydero.m95xiu.remind.LiveRemindManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.bean.ModifyNameBean;
import com.cydero.m95xiu.fragment.RevocationAccountDestroyTipsDialogFragment;
import com.cydero.m95xiu.fragment.UpdateDialogFragment;
import com.cydero.m95xiu.listener.ResultListener;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.fragment.CenterWebDialogFragment;
import com.cydero.m95xiu.live2.fragment.CornerWebViewDialogFragment;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorListArgs;
import com.cydero.m95xiu.live2.bean.ContributionBean;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.socialization.share.ShareCallback;
import com.cydero.m95xiu.live2.socialization.share.ShareSession;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.zgame.webview.LiveGameGuessWebView2;
import com.cydero.m95xiu.view.FansGroupExplainDialogFragment;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Has only static methods and no fields, so any state these helpers touch lives in the singletons,
 * files and preferences they call.
 */
public class LiveUtils {

    /**
     * The body is empty, so calling this has no effect on the context or anything else.
     */
    public static void initEmpty(Context context) {
    }

    /**
     * 获取当前用户正在直播的动态
     *
     * @return
     */
    public static DynamicBean getCurrentUserLive() {
        // Gives back whatever object SdkUtils deserializes from that path, or null; the cast holds
        // as long as only DynamicBean values are written there, as saveCurrentLive does.
        DynamicBean dynamicBean = (DynamicBean) SdkUtils.readObjectFromFile(MainViewModle.UPLOAD_DIR); // 读取正在直播的动态
        // A record saved under another account is ignored, so after a user switch this returns
        // null even though the stored file still holds the previous user's live entry.
        if (dynamicBean != null && dynamicBean.getUid() == UserManager.getInstance().getUser().getuId()) {
            return dynamicBean;
        }
        return null;
    }

    /**
     * 保存当前直播
     *
     * @param vo
     */
    public static void saveCurrentLive(DynamicBean vo) {
        // There is one storage slot, so each save replaces the earlier record, including one that
        // belongs to a different uid.
        SdkUtils.writeObjectToFile(vo, MainViewModle.UPLOAD_DIR);
    }

    /**
     * 更新当前直播记录到动态
     *
     * @param text   更新的text内容
     * @param isRoom 是否还在直播房间，处理显示文字
     * @return
     */
    public static DynamicBean updateCurrentLive(String text, boolean isRoom) {
        // Goes through getCurrentUserLive, so nothing is changed or written when the record is
        // missing or owned by another user, and null is returned in that case.
        DynamicBean dynamicBean = getCurrentUserLive();
        if (dynamicBean != null) {
            // Status -1 is set on every update whether or not the user is still in the room; only
            // the remark depends on isRoom.
            dynamicBean.setStatus(-1);
            // 更新保存到本地
            if (!isRoom) {
                // The text is stored only once the user has left the room; while isRoom is true
                // the existing remark is kept and text is ignored.
                dynamicBean.setRemark(text);
            }
            // Written back so later calls to getCurrentUserLive see the new status and remark.
            LiveUtils.saveCurrentLive(dynamicBean);
        }
        return dynamicBean;
    }

    public static int applyAnchorListResult(List<?extends AnchorBean> list, int currPage, LiveEvents.BeanIndexEvent event,
                                            BaseQuickAdapter adapter,
                                            RecyclerView.LayoutManager layoutManager, String currToken) {

        // Passing 0 as showMarkCount skips the marking loop, so the item types already on the list
        // are left untouched.
        return applyAnchorListResultWithTop(list, currPage, event, adapter, layoutManager, currToken, 0);
    }

    /**
     * 用BeanIndexEvent中的结果刷新列表，并滚动到其index对应的位置
     *
     * @param list             目标
     * @param currPage         当前页
     * @param event            传递的带有位置index的新数据
     * @param adapter          adapter(可null)
     * @param layoutManager    recyclerview 的 layoutManager
     * @param currToken        请求token
     * @param showMarkCount    前几条标记为类型1
     * @return 刷新后的当前页
     */
    public static int applyAnchorListResultWithTop(List<?extends AnchorBean> list, int currPage, LiveEvents.BeanIndexEvent event,
                                                   BaseQuickAdapter adapter,
                                                   RecyclerView.LayoutManager layoutManager, String currToken, int showMarkCount) {
        try {
            // A missing event or payload leaves both the list and the page unchanged.
            if (event == null || event.bean == null) {
                return currPage;
            }
            AnchorListArgs argument = event.bean;
            int curFocusPosition = event.index;
            // Logged before any check, so rejected results also appear in the log together with
            // the token they carried.
            LogUtils.logWarnWithTag("onEventLivingResult", "result from av list : " + argument.token + " frommode:" + argument.mode + " currToken:" + currToken);
            // The token ties a result to the request that asked for it; a result with an empty
            // token or a token other than currToken is dropped, so a late response from an older
            // request cannot overwrite the current list.
            if (TextUtils.isEmpty(argument.token) || !argument.token.equals(currToken)) {
                return currPage;
            }
            if (argument.anchors == null) {
                return currPage;
            }
            // Reference comparison: when the event carries the very list object held locally,
            // there is nothing to copy.
            boolean changed = argument.anchors != list;
            // The local list is replaced only when the incoming one is strictly longer, so a
            // result with the same or fewer anchors keeps the local contents; e.g. 20 local items
            // and 40 incoming anchors replace all 20 with the 40.
            if (changed && list != null && list.size() < argument.anchors.size()) {
                list.clear();
                // The first element picks the branch; get(0) cannot fail because anchors is longer
                // than list and so has at least one element. With a ContributionBean first, only
                // ContributionBean entries are copied and any others are skipped, so the list can
                // end up shorter than the incoming one.
                if (argument.anchors.get(0) instanceof ContributionBean) {
                    for (AnchorBean anchorBean : argument.anchors) {
                        if (anchorBean instanceof ContributionBean) {
                            //noinspection unchecked
                            ((List<ContributionBean>) list).add((ContributionBean) anchorBean);
                        }
                    }
                } else {
                    ((List<AnchorBean>) list).addAll(argument.anchors);
                }
            }

            // Runs over the whole list, whether or not it was just replaced; e.g. showMarkCount 3
            // on 10 items gives types 1, 1, 1 and then 0 for the remaining 7. Zero or less leaves
            // the types as they were.
            if (showMarkCount > 0) {
                // 前showMarkCount条标记为类型1，其余为0
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setItemType(i < showMarkCount ? 1 : 0);
                }
            }
            // With a null adapter only the list and the returned page change, so the caller has to
            // refresh its own views.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // The scroll target is the event index plus whatever adapter.d0() returns, or the bare
            // index when there is no adapter; e.g. a return of 1 and an index of 5 give position
            // 6.
            int position = (adapter != null ? adapter.d0() : 0) + curFocusPosition;
            // Only LinearLayoutManager and its subclasses, GridLayoutManager among them, get a
            // scroll; any other layout manager leaves the scroll position as it is.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                // Scrolls only when the target is not fully on screen and then pins it to the top
                // edge with offset 0. When no item is fully visible both finders return
                // RecyclerView.NO_POSITION (-1), so any non-negative target is scrolled to.
                if (position < llm.findFirstCompletelyVisibleItemPosition() || position > llm.findLastCompletelyVisibleItemPosition()) {
                    llm.scrollToPositionWithOffset(position, 0);
                }
            }

            // The event's page is taken when the local list is no longer than the incoming
            // anchors, which covers the copy case and the same-list case; e.g. 40 local items
            // against 20 incoming keep currPage.
            return (list.size() <= argument.anchors.size()) ? argument.page : currPage;

        } catch (Exception e) {
            // Any exception in the copy, cast or scroll is caught and the caller keeps its current
            // page, though the list may already have been changed by then.
            e.printStackTrace();
            return currPage;
        }
    }

    /**
     * Suppresses the lint warning about the vibrate permission that vibrator.vibrate would
     * otherwise raise.
     */
    @SuppressLint("MissingPermission")
    public static void vibrateAlert(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Android reads the array as alternating off and on times in milliseconds, starting with a
        // wait: wait 100, buzz 600, pause 50, buzz 600, pause 50, buzz 600, which makes three
        // pulses over 2000 ms in total.
        long[] pattern = {100, 600, 50, 600, 50, 600}; // 停止 开启 停止 开启
        // Repeat index -1 plays the pattern once instead of looping from an index.
        vibrator.vibrate(pattern, -1);
    }

    /**
     * 去除列表中的重复元素，保持原有顺序
     * 需要对象实现equals和hashCode
     *
     * @param list 原始数据(引用不变)
     * @return 是否存在重复元素
     */
    public static boolean removeDuplicates(List list) {
        boolean hasDuplicate = false;
        // Null or empty input returns false and is left as it was.
        if (list != null && !list.isEmpty()) {
            // The set remembers values already seen; add returns false for a value equal to an
            // earlier one, so only the first occurrence is kept and later ones only set the flag.
            // e.g. [a, b, a, c, b] becomes [a, b, c] and true is returned.
            final Set setItems = new HashSet<>();
            List result = new ArrayList<>();
            for (Object item : list) {
                if (setItems.add(item)) {
                    result.add(item);
                    continue;
                }
                hasDuplicate = true;
            }
            // The same list object is refilled rather than replaced, so every holder of the
            // reference sees the result; the list therefore has to support clear and addAll.
            list.clear();
            list.addAll(result);
        }
        return hasDuplicate;
    }

    /**
     * shareContent is passed under the share_url key, next to the title; both go in as
     * serializable arguments to the routed share dialog.
     */
    public static DobyDialogFragment createShareDialog(String shareTitle, String shareContent, ShareCallback callback) {
        DobyDialogFragment dialog = (DobyDialogFragment) RouteFactory
                .shareDialog()
                .withSerializable("share_title", shareTitle)
                .withSerializable("share_url", shareContent)
                .navigate();

        // The callback is attached only when the routed dialog implements ShareSession; otherwise
        // it is dropped and the dialog is returned without one. A null result from navigate also
        // fails the instanceof test.
        if (callback != null && dialog instanceof ShareSession) {
            ((ShareSession) dialog).setCallback2(callback);
        }
        // The dialog is only built here, not shown; showing it is left to the caller.
        return dialog;
    }

    /**
     * Routes to the same share dialog as createShareDialog but flags it as a short-video share and
     * passes the video detail instead of a title and content.
     */
    public static DobyDialogFragment createShortVideoShareDialog(DynamicCommentBean detail, ShareCallback callback) {
        DobyDialogFragment dialog = (DobyDialogFragment) RouteFactory
                .shareDialog()
                .withBoolean("isShortVideoShare", true)
                .withSerializable("mVideoDetailBean", detail)
                .navigate();

        if (callback != null && dialog instanceof ShareSession) {
            ((ShareSession) dialog).setCallback2(callback);
        }
        return dialog;
    }

    public static void showFansGroupExplain(Context context) {
        // The routed fragment is cast and shown at once through SdkUtils under the fixed tag
        // FansGroupExplainDialogFragment.
        FansGroupExplainDialogFragment fragment = (FansGroupExplainDialogFragment) RouteFactory.fansExplainFragment().navigate();
        SdkUtils.showDialogFragmentWithTag(context,  fragment, "FansGroupExplainDialogFragment");
    }

    /**
     * 验证phone数字的合法性
     *
     * @param phone
     * @return
     */
    public static boolean isValidPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else if (phone.startsWith("+")) {
            return TextValidator.isValidSuffixNumber(phone);
        } else {
            return TextValidator.isValidPhone11(phone);
        }
    }

    /**
     * 获取短视频详情后打开播放页
     *
     * @param context
     * @param videoId
     * @param uid
     */
    public static void openShortVideo(Context context, int videoId, int uid) {
        // The fetch is asynchronous, so the player opens later from this callback and only when a
        // detail came back; onFail is not overridden here, so a failed fetch opens nothing.
        fetchShortVideoDetail(videoId, uid, new ResultCallback<DynamicCommentBean>() {
            @Override
            public void onSuccess(DynamicCommentBean data) {
                super.onSuccess(data);
                if (data != null) {
                    // DynamicCommentBean is a DynamicBean, so the single result can start a
                    // one-item watch list with cycleOnly 1, no startId, from 0 and clubAnchorId 0.
                    ArrayList<DynamicBean> videos = new ArrayList<>();
                    videos.add(data);
                    startAvClipWatchQue(context, 1, null, videos, 0, 0);
                }
            }
        });
    }

    public static void openShortVideoFromNotify(Context context, NotifyTransitActivity.TransitParams transitParams) {
        // Opens only when the transit params exist, are marked as a short video and carry a video
        // id; otherwise the notification tap does nothing here.
        if (transitParams != null && transitParams.isShortVideo() && transitParams.hasVideoId()) {
            openShortVideo(context, transitParams.videoId, transitParams.uid);
        }
    }

    /**
     * Always returns true after starting AvClipWatchQueActivity; the value says nothing about
     * whether the start worked.
     */
    public static boolean  startAvClipWatchQue(Context context, int cycleOnly, String startId, ArrayList<DynamicBean> watchList, int from, int clubAnchorId) {
        AvClipWatchQueActivity.start(context, cycleOnly, startId, watchList, from, clubAnchorId);
        return true;
    }

    /**
     * 回调token结果
     */
    public static void onTokenResult(boolean succ) {
        SdkUtils.showDebugMessage("token结果:" + succ);
        ShareData.getInstance().clearTokenState();
        ShareData.getInstance().setTokenRegistered(succ);
        // A failed registration may restart the remind checker through resetLiveStatusIfNeeded; a
        // success skips it.
        if (!succ) {
            resetLiveStatusIfNeeded();
        }
        // Posted for both outcomes and after ShareData is updated, so any subscriber that reads
        // ShareData in its handler sees the new value.
        EventBus.getDefault().post(new LiveModels.ToggleEvent(succ));
    }

    public static void resetLiveStatusIfNeeded() {
        // The checker starts only when ShareData reports reminders enabled; otherwise this does
        // nothing.
        if (ShareData.getInstance().isRemindEnabled()) {
            LiveRemindManager.getInstance().startChecker();
        }
    }

    public static void showPersonalDialog(FragmentActivity act, DialogListener listener) {
        // The expiry test reads the stored time before it is reset, so the dialog decision rests
        // on the previous value; the time is then set to now whether or not a dialog was shown.
        RoomJumper.showPersonalDialogIfNeeded(act, listener, UserManager.getInstance().isMinePersonalExpired(System.currentTimeMillis()));
        UserManager.getInstance().setMinePersonalTime(System.currentTimeMillis());
    }

    /**
     * 注册网络状态等系统广播
     */
    public static RegisterReciever registerNetworkReceiver(Context app, RegisterReciever broadcastReceiver) {
        // A receiver passed in is returned unchanged, so callers keep one instance across repeated
        // calls. Null is returned when the app is null, when RegisterBeanManager reports
        // registered, or when registration throws.
        if (broadcastReceiver != null) {
            return broadcastReceiver;
        }
        if (app == null || RegisterBeanManager.getInstance().isRegistered()) {
            return null;
        }
        try {
            // One receiver gets Wi-Fi state changes, connectivity changes, device unlock (user
            // present) and battery changes.
            broadcastReceiver = new RegisterReciever();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            // Registered through SdkUtils.registerExportedReceiver; the caller should keep the
            // returned instance, since unregistering needs that same object.
            SdkUtils.registerExportedReceiver(app, filter, broadcastReceiver);
            return broadcastReceiver;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void showRevocationAccountDialog(@NonNull FragmentManager manager, @NonNull String text,
                                                   @Nullable ResultCallback<Boolean> callback,
                                                   @NonNull String sessionId, int id) {
        // Session id and uid go to the dialog as route arguments, while the text is handed over
        // through setContent after show is called.
        RevocationAccountDestroyTipsDialogFragment dialogFragment = (RevocationAccountDestroyTipsDialogFragment) RouteFactory.revocationDestroyDialogFragment()
                .withString("session_id", sessionId)
                .withInt("uid", id)
                .navigate();

        if (callback != null) {
            dialogFragment.setCallback(callback);
        }
        dialogFragment.show(manager, "RevocationAccountDestroyTipsDialogFragment");
        dialogFragment.setContent(text);
    }

    /**
     * Sends the update with the logged-in user's uid and session; action picks which fans_club
     * field is reported back on result 1 (1 name, 2 avatar_url, 3 badge_name), and any other
     * action reports an empty value.
     */
    public static void updateFansClub(Context context, int action, int anchor_id, String name, FormPart part, String badgeName, ResultListener listener) {
        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("action", "" + action);
        params.putInt("anchor_id", anchor_id);
        params.putString("name", name);
        params.putFile("image", part);
        params.putString("badge_name", badgeName);

        HttpRequests.sendSimple("/fans_club/update_club.php", params, new BaseHttpCallback<JSONObject>(context, true) {

            @Override
            protected String getTag() {
                return "FANS_CLUB_SETTING";
            }

            @Override
            public void onHttpListener(boolean succ, JSONObject object) {
                super.onHttpListener(succ, object);
                // Nothing is reported when the listener is null or when ObjectUtils.isNotEmpty
                // rejects the response.
                if (listener != null && ObjectUtils.isNotEmpty(object)) {
                    String value = "";
                    int result = object.optInt("result");
                    // Result 2 also prompts login and result 3 opens the default purchase flow; in
                    // every case the listener still receives the code, and value stays empty
                    // unless the result is 1 and the field is present, since optString gives an
                    // empty string for a missing key.
                    if (result == 1) {
                        JSONObject club = object.optJSONObject("fans_club");
                        if (club != null) {
                            if (action == 1) {
                                value = club.optString("name");
                            } else if (action == 2) {
                                value = club.optString("avatar_url");
                            } else if (action == 3) {
                                value = club.optString("badge_name");
                            }
                        }
                    } else if (result == 2) {
                        LoginStats.promptLogin(context);
                    } else if (result == 3) {
                        PurchaseHelper.payWithDefaults(context, null);
                    }
                    listener.onResult(result, value);
                }
            }
        });
    }

    /**
     * Fire-and-forget: the callback below only calls super, so the response is not looked at and
     * no caller learns the outcome.
     */
    public static void uploadClickLog(int eventType) {
        RequestParams params = new RequestParams();
        params.putInt("event_type", eventType);

        HttpRequests.sendSimple("/app/clicklog/uploadclicklog.php", params, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "UPLOAD_CLICK_LOG";
            }

            @Override
            public void onHttpListener(boolean succ, JSONObject object) {
                super.onHttpListener(succ, object);
            }

        });
    }

    public static void createAnchorShortcut(Activity act, Bitmap icon, AnchorBean anchor) {
        if (anchor == null || icon == null || act == null) {
            return;
        }

        int resultTips;

        // When com.blankj.utilcode.util.e.E returns true for this activity and nickname, no
        // shortcut is made and the xiu_short_cut_exit text is shown instead.
        if (com.blankj.utilcode.util.e.E(act, anchor.getNickName())) {
            resultTips = R.string.xiu_short_cut_exit;
        } else {
            ContentValues contentValues = new ContentValues();
            // The anchor's JSON goes into the shortcut's extras under anchor_msg, next to the
            // given icon and the nickname.
            contentValues.put("anchor_msg", anchor.getJson_Obj());
            com.blankj.utilcode.util.e.c(act, icon, 0, anchor.getNickName(), contentValues);
            resultTips = R.string.xiu_short_cut_create_sucess;
        }
        // Both branches report through the same SdkUtils.showDefaultMessage call, only with a
        // different string resource.
        SdkUtils.showDefaultMessage(ResourceText.getText(resultTips));
    }

    /**
     * The uid argument is the anchor, sent as anchor_id, while the uid parameter sent is the
     * logged-in user's own id rather than this argument.
     */
    public static void fetchShortVideoDetail(int videoId, int uid, ResultCallback<DynamicCommentBean> callback) {
        RequestParams params = new RequestParams();
        params.putInt("video_id", videoId);
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        // A uid of 0 leaves anchor_id out of the request.
        if (uid != 0)
            params.putInt("anchor_id", uid);
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());

        HttpRequests.sendDefault("/app/shortvideo/browse_video.php", params, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "SHORT_VIDEO_DETAIL";
            }

            @Override
            public void onHttpListener(boolean succ, JSONObject object) {
                super.onHttpListener(succ, object);
                // Success needs a successful request, a true httpResult (a field of
                // BaseHttpCallback) and a videoInfo object; any miss falls through to onFail(0,
                // ""), so a non-null callback gets exactly one of onSuccess or onFail.
                if (succ) {
                    if (httpResult) {
                        JSONObject detail = object.optJSONObject("videoInfo");
                        if (detail != null) {
                            if (callback != null)
                                callback.onSuccess(new DynamicCommentBean(detail));
                            return;
                        }
                    }
                }
                if (callback != null)
                    callback.onFail(0, "");
            }
        });
    }

    public static void registerPushToken() {
        // Logged-out users send nothing, so no ToggleEvent is posted.
        if (UserManager.getInstance().isLoggedIn()) {
            HttpRequests.sendSimple("/app/iospay/push.php", UserManager.newRequestParams(), new BaseHttpCallback<JSONObject>() {
                @Override
                public void onHttpListener(boolean succ, JSONObject object) {
                    super.onHttpListener(succ, object);
                    boolean registered = false;
                    if (succ) {
                        // Registration counts only when the request succeeded, result is positive
                        // and is_token is true; missing keys default to 0 and false, so an
                        // incomplete response counts as not registered.
                        boolean isToken = object.optBoolean("is_token", false);
                        int result = object.optInt("result", 0);
                        registered = result > 0 && isToken;
                    }
                    // Every response reaches onTokenResult, which records the flag, may restart
                    // reminders and posts the ToggleEvent.
                    onTokenResult(registered);
                }

                @Override
                protected String getTag() {
                    return "PUSH_REGISTER";
                }
            });
        }
    }

    /**
     * Returns a rect at origin 0,0 sized from the video's aspect ratio and the given space; the
     * size comes from the listener's avSize(), and a null listener starts from an empty Rect.
     */
    @NonNull
    public static Rect computeVideoRect(@NonNull Context context, @Nullable AvPlayer.AvPlayerListener listener, int remainWidth/*应该能完全显示的宽度*/, int moveHeight/*允许移动的高度*/) {
        Rect size = null;
        if (listener != null) {
            size = listener.avSize();
        } else {
            size = new Rect();
        }
        // A zero width or height falls back to 90x160 below; debug or whitelisted builds first
        // show a dialog naming the listener.
        if (size.height() == 0 || size.width() == 0) {

            if (AppEnviron.isDebugOrDebugger()) {
                try {
                    // Uses the given context when it is a FragmentActivity, otherwise the top
                    // activity from ActivityStack; if that one is not a FragmentActivity the cast
                    // throws and the catch below only prints it.
                    FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (activity == null) {
                        activity = (FragmentActivity) ActivityStack.getInstance().getTopActivity();
                    }
                    if (activity != null) {
                        NormalDialogFragment dialog = NormalDialogFragment.newInstance();
                        String mes = "视频尺寸错误，请与技术人员联系（测试模式）id:" + (listener != null ? listener.name() : "null");
                        dialog.setContentText(mes);
                        dialog.setContentGravity2(Gravity.CENTER);
                        dialog.show(activity.getSupportFragmentManager(), "video_wrong_size");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            size.set(0, 0, 90, 160);
        }

        // Videos whose height is more than 5/3 of their width are fitted by height first. e.g.
        // 90x160 with moveHeight 1600 and remainWidth 1080 gives width 900; that is below 1080, so
        // height becomes 160/90*1080 = 1920 and the result is 1080x1920.
        if (size.height() > size.width() && size.height() / (float) size.width() > 5 / 3f) { // 竖屏
            // 按高度计算宽度
            int newWidth = Float.valueOf(size.width() / (float) size.height() * moveHeight).intValue();
            // When the fitted width reaches remainWidth it replaces it, so the rect can be wider
            // than the space given; either way this branch gives a rect at least remainWidth wide
            // and at least moveHeight tall.
            if (newWidth >= remainWidth) {
                remainWidth = newWidth;
            } else {
                moveHeight = Float.valueOf(size.height() / (float) size.width() * remainWidth).intValue();
            }
        } else {
            // Landscape, square and only mildly tall videos keep remainWidth and take the height
            // from the ratio while moveHeight is ignored; e.g. 1920x1080 with remainWidth 1080
            // gives 0.5625*1080 = 607.5, truncated to 607.
            moveHeight = Float.valueOf(size.height() / (float) size.width() * remainWidth).intValue();
        }

        size = new Rect(0, 0, remainWidth, moveHeight);
        return size;
    }

    /**
     * 检查绑定手机，type为1时直接进入绑定页，为-1时按配置决定，其余直接回调成功
     *
     * @param context
     * @param t
     * @param isSkipCheck 是否跳过检查
     * @param extras
     * @param callback
     */
    public static void checkBindPhone(Context context, int t, boolean isSkipCheck, Bundle extras, ResultCallback<String> callback) {
        // Succeeds at once with "" unless t is 1, or t is -1 with the region limit on and
        // isSkipCheck false; e.g. t 0 succeeds at once, and t 1 opens the page even when
        // isSkipCheck is true.
        if (t != 1 && (t != -1 || !LibraryConfig.getInstance().isRegionLimited() || isSkipCheck)) {
            if (callback != null)
                callback.onSuccess("");
            return;
        }
        // The callback is handed over through a static field of CheckBindPhoneActivity, so a
        // second call before the first finishes replaces the earlier callback.
        CheckBindPhoneActivity.callback = callback;

        RouteFactory.checkBindPhoneActivity(context).withBundle(extras).navigate();
    }

    public static void checkBindPhoneWithDebug(Context context, boolean isSkipCheck, Bundle extras, ResultCallback<String> callback) {
        // The debug switch forces t to 0, which skips the check entirely; otherwise -1 lets the
        // region setting decide.
        checkBindPhone(context, DebugDispatcher.getInstance().isSkipBindPhone() ? 0 : -1, isSkipCheck, extras, callback);
    }


    /**
     * 按需打开修改昵称页，不需要时直接回调null
     *
     * @param context
     * @param forceName   是否强制修改
     * @param isSkipCheck 是否跳过检查
     * @param json        用户信息
     * @param callback
     */
    public static void openModifyName(Context context, boolean forceName, boolean isSkipCheck, JSONObject json, ResultCallback<ModifyNameBean> callback) {
        // Opens the page only when a rename is forced by argument or debug switch and context is
        // non-null, and then either renaming is enabled and not skipped or
        // AppEnviron.isRestricted() is true; && binds tighter than ||, so isRestricted alone
        // overrides isSkipCheck.
        if ((forceName || DebugDispatcher.getInstance().isForceModifyName()) && context != null && (AppEnviron.isModifyNameEnabled() && !isSkipCheck || AppEnviron.isRestricted())) {
            // As in checkBindPhone, the callback travels through a static field of
            // ModifyNameActivity, and the page is started for a result with request code 2020.
            ModifyNameActivity.callback = callback;
            // Each extra falls back to a default when ObjectUtils.isNotEmpty(json) is false: empty strings, sex 1,
            // id 0.
            RouteFactory.modifyNameActivity(context).withString("modify_name_head", (ObjectUtils.isNotEmpty(json) ? json.optString("head_image", "") : ""))
                    .withString("modify_name_nick_name", (ObjectUtils.isNotEmpty(json) ? json.optString("nickname", "") : ""))
                    .withInt("modify_name_sex", (ObjectUtils.isNotEmpty(json) ? json.optInt("sex", 1) : 1))
                    .withString("session_id", (ObjectUtils.isNotEmpty(json) ? json.optString("session_id", "") : ""))
                    .withInt("id", (ObjectUtils.isNotEmpty(json) ? json.optInt("id", 0) : 0)).navigateForResult(2020);

        } else {
            // When no rename is needed the callback succeeds with null, so callers have to accept
            // a null ModifyNameBean.
            if (callback != null)
                callback.onSuccess(null);
        }

    }

    public static void checkAndShowPrompt(Activity activity, PermissionHelper.PermissionCallback callback) {
        if (LibraryConfig.isPermissionPromptShown()) {
            return;
        }
        // The location request is made only when permission is missing; otherwise the callback is
        // never passed on and never called.
        if (!com.blankj.utilcode.util.LocationHelper.hasLocationPermission()) {
            PermissionHelper.requestLocation(activity, callback);
        }
        // The shown flag is set even when LocationHelper.hasLocationPermission() is true and no prompt appears, so this only ever
        // acts on its first run.
        LibraryConfig.setPermissionPromptShown();
    }

    public static void showCommonDialog(Activity activity) {
        showCommonDialogWithListener(activity, null);
    }

    public static void showCommonDialogWithListener(Activity activity, CommonDialogFragment.ResultListener listener) {
        // The flag is read first and set right after the dialog is requested, so later calls
        // return here and run neither handler.
        if (LibraryConfig.isApplyAnchorDialogShown()) {
            return;
        }
        // The wrapper adds its own cancel handling and then forwards each click to the optional
        // listener.
        com.blankj.utilcode.util.NotificationHelper.showEnableNotificationsDialog(activity, new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View view) {
                if (listener != null) {
                    listener.onSureClick(view);
                }
            }

            @Override
            public void onCancelClick(View view) {
                // The cancel view's tag is expected to be a Boolean; a tag of any other type
                // throws ClassCastException, which is caught, so no flag is stored but the
                // listener is still called.
                if (view != null && view.getTag() != null) {
                    try {
                        boolean apply = (boolean) view.getTag();
                        if (apply) { // 申请主播
                            // A true tag shows the apply-anchor message and stores true; a false
                            // tag stores false without a message.
                            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_setting_apply_anchor_option));
                        }
                        // 表明点击
                        LibraryConfig.setApplyAnchorChecked(apply);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (listener != null) {
                    listener.onCancelClick(view);
                }
            }
        });
        // Set as soon as the helper returns, not when the user answers, so closing the dialog
        // without choosing still counts as shown.
        LibraryConfig.setApplyAnchorDialogShown();
    }

    public static void checkAppUpdate(@NonNull final Context context, final boolean silent) {

        // Silent checks are skipped when LibraryConfig.isUpdateToday() reports true, unless the
        // debug force switch is on; a check that is not silent always sends the request.
        if (silent) {
            if (LibraryConfig.isUpdateToday() && !DebugDispatcher.getInstance().isForceUpdateCheck()) {
                return;
            }
        }

        final String packageName = LokApp.app().getPackageName();
        final String versionName = SdkUtils.getVersionName(LokApp.app());
        final int versionCode = SdkUtils.getVersionCode(LokApp.app());

        RequestParams params = new RequestParams();
        params.putString("packageName", packageName);
        params.putString("versionName", versionName);
        // versionCode is sent as a string but compared as an int when the response comes back.
        params.putString("versionCode", versionCode + "");
        params.putString("phone_model", DeviceInfo.getPhoneModel());
        params.putInt("system_version", com.blankj.utilcode.util.e.v());

        HttpRequests.sendDefault("/api/update_android.php", params, new BaseHttpCallback<JSONObject>() {

            @Override
            protected boolean checkResult(boolean succ, JSONObject response) {
                // A response without a result key counts as success and leaves httpResult as the
                // base class set it; with the key, only a positive value passes, and httpResult
                // takes that value so getErrorMsg and onHttpListener can read it.
                boolean result = true;
                if (response.has("result")) {
                    result = response.optInt("result") > 0;
                    httpResult = result;
                }
                return result;
            }

            @Override
            protected String getErrorMsg(boolean succ, JSONObject object, boolean isHttpResult, String msg) {
                // The base message is built with isHttpResult forced to false; when it is empty
                // and httpResult is false the xiu_new_version text is used, e.g. result 0 with no
                // network error gives that string.
                String netError = super.getErrorMsg(succ, object, false, msg);
                return (TextUtils.isEmpty(netError) && !httpResult) ? ResourceText.getText(R.string.xiu_new_version) : netError;
            }

            @Override
            protected String getTag() {
                return "RQ_VERSION_UPDATE";
            }

            @Override
            protected boolean isSilent() {
                return silent;
            }

            @Override
            public void onHttpListener(boolean succ, JSONObject object) {
                super.onHttpListener(succ, object);
                try {
                    // A dialog appears only when httpResult holds, the server's version is above
                    // the installed versionCode and data is not empty; e.g. server 120 against
                    // installed 118 shows it. A non-numeric version throws NumberFormatException,
                    // which the outer catch takes, so no dialog appears.
                    if (httpResult && Integer.parseInt(object.optString("version", "0")) > versionCode && !TextUtils.isEmpty(object.optString("data", ""))) {
                        // 有新版本
                        Bundle bundle = new Bundle();
                        // The whole response JSON goes to the dialog as a single string argument.
                        bundle.putString("params_update_json", object.toString());
                        try {
                            // Only a FragmentActivity context shows the dialog; with any other
                            // context, such as the application, a newer version is found but
                            // nothing is shown.
                            if (context instanceof FragmentActivity) {
                                UpdateDialogFragment dialof = (UpdateDialogFragment) RouteFactory.updateDialog1Fragment().withBundle(bundle).navigate();
                                SdkUtils.showDialogFragmentWithTag(context, dialof, "UpdateDialogFragment");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Failures while showing the dialog are also sent through
                            // StatisticsHelper.uploadThrowable, while the outer catch only prints.
                            StatisticsHelper.uploadThrowable(LokApp.app(), e);

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static TextView addDebugExceptionView(Activity activity) {
        ViewGroup playingPager = (ViewGroup) com.blankj.utilcode.util.ViewHelper.getContentView(activity);
        ViewGroup viewGroup = playingPager.findViewById(R.id.fl_playingpager);
        if (viewGroup != null) {
            playingPager = viewGroup;
        }
        TextView iv = new TextView(activity);
        int offset = SizeUtils.dp2px(10f);
        iv.setPadding(offset, offset, offset, offset);
        iv.setText("EXCEPTION");
        iv.setTextColor(Color.WHITE);
        // #80000000 is black with alpha 0x80 (128 of 255), about half see-through, so the content
        // below stays visible.
        iv.setBackgroundColor(Color.parseColor("#80000000"));
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 上传日志
                CrashLogWriter.uploadCrashLogs();
            }
        });
        // Added as the last child so it is drawn above the existing content. fl_playingpager is
        // used when present, otherwise the view returned by ViewHelper.getContentView.
        playingPager.addView(iv, playingPager.getChildCount(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return iv;
    }

    /**
     * 快速创建 讨论popup
     *
     * @param view
     * @return
     */
    public static DobyPopupWindow createContentPopup(View view) {
        // The width is fixed at 150dp and the height wraps the content.
        final DobyPopupWindow contentPopup = new DobyPopupWindow(view, SizeUtils.dp2px(150f), ViewGroup.LayoutParams.WRAP_CONTENT);
        contentPopup.setFocusable(true);
        contentPopup.setOutsideTouchable(true);
        // Older PopupWindow versions only dismiss on outside touch when a background drawable is
        // set; a transparent one gives that without any visible change.
        contentPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentPopup.getContentView().setClickable(true);
        contentPopup.setDimEnabled(true);
        // setFocusable(true) above lets the popup take key events; while it is showing, back
        // dismisses it and the event is consumed, and other keys, or back when hidden, pass
        // through.
        contentPopup.getContentView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && contentPopup.isShowing()) {
                contentPopup.dismiss();
                return true;
            }
            return false;
        });
        return contentPopup;
    }


    /***
     * 快速创建可点击的PopupWindow
     */
    public static DobyPopupWindow createTouchablePopupWindow(View anchor, int width, int height) {
        // Unlike createContentPopup, the caller picks both sizes and no dimming is set; the empty
        // BitmapDrawable plays the same background role for outside touches.
        final DobyPopupWindow popupWindow = new DobyPopupWindow(anchor, width, height);
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setTouchable(true);//是否能够点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.getContentView().setClickable(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        return popupWindow;
    }

    /**
     * Not focusable and not outside-touchable, so outside taps reach the window underneath instead
     * of dismissing it; dimming follows isDim.
     */
    public static DobyPopupWindow createCustomPopupWindow(View view, int width, int height, boolean isDim) {
        final DobyPopupWindow popupWindow = new DobyPopupWindow(view, width, height);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.getContentView().setClickable(true);
        popupWindow.setDimEnabled(isDim);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        return popupWindow;
    }

    /**
     * The size is in dp because the span's second argument is true, and the span covers the whole
     * text; the returned SpannedString cannot be changed afterwards.
     */
    public static SpannedString createSizedSpannedString(String text, int size) {
        SpannableString string = new SpannableString(text);
        // 字体大小
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
        string.setSpan(span, 0, string.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new SpannedString(string);
    }

    public static String buildDebugInfo(String currentGiftVersion) {
        StringBuilder buffer = new StringBuilder("");
        // Read here and again as activity1 below from the same helper; either can be null when no
        // live room is open, and every use checks for that.
        LiveActivity activity = LiveConfig.LiveActivityHelper.getCurrentLiveActivity();
        buffer.append("debug_info======>isInWhitlist:").append(AppEnviron.isDebugOrDebugger())
                .append(",isDebug:").append(AppEnviron.isInternalBuild())
                .append(",hasDebugApp:").append(AppEnviron.isDebuggerAttached())
                .append(",isAndroidQ:").append(MediaFileUtils.isScopedStorage())
                .append(",isExternalStorageLegacy:").append(MediaFileUtils.isScopedStorage() && Environment.isExternalStorageLegacy()).append("\n")
                .append("日志路径：").append(com.blankj.utilcode.util.LogUtils.getConfig().getDir()).append("\n")
        ;
        if (AppEnviron.isInternalBuild()) {
            // Internal builds also probe the external cache directory by creating a marker file if
            // it is missing; the line shows its path when it exists or was created, and fail!
            // otherwise.
            File file = new File(DobyApp.app().getExternalCacheDir(), "95_test_cache.sys");
            boolean isFileSystem = file.exists();
            if (!isFileSystem) {
                try {
                    isFileSystem = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            buffer.append("文件系统cache:").append(isFileSystem ? file.getAbsolutePath() : "fail!").append("\n");
        }

        // The time since the last title sort is the stored millisecond value from
        // key_living_title_order_date turned into seconds by TimeUtils.getTimeSpanByNow.
        buffer.append("主播分类点击总次数：").append(TitleBeanManager.getInstance().getTotalCount())
                .append("，距离上次排序：").append(TimeUtils.getTimeSpanByNow(PrefsUtils.getLongDefault("key_living_title_order_date"), TimeConstants.SEC)).append("秒\n")
                .append("直播大厅所有分类信息：").append(TitleBeanManager.getInstance().dumpTitles()).append("\n")
                .append("配置的域名=").append(FlavorConfig.getInstance().getDomain()).append("，使用的域名=").append(DomainManager.getInstance().getCurrentDomain()).append(",是否不支持切换域名=").append(DomainManager.getInstance().isSwitchDisabled()).append("\n")
                .append("phone_reqapi（进手机直播前调用skip接口）:").append(LiveConfig.getInstance().isLinkMicSupported()).append(",mSkipPullId=").append(AppEnviron.channelName).append(",m72PullId=").append(AppEnviron.serverUrl).append("\n")
                // 微信
                .append("国内支付-微信：").append("\n")
                .append("当前使用的微信sdk_key").append("（是否sdk支付=").append(FlavorsDispatcher.getInstance().isPaySuccess()).append("）").append("\n")
                .append("appid=").append(FlavorConfig.getInstance().getWechatAppId()).append(",MchId=").append(FlavorConfig.getInstance().getWechatMchId())
                .append(",Preorder=").append(FlavorConfig.getInstance().getWechatPreorder())
                .append(",shareAppId=").append(FlavorConfig.getInstance().getWechatShareAppId()).append(",shareSecret=").append(FlavorConfig.getInstance().getWechatShareSecret()).append("\n")
                // 地址
                .append("定位address：").append(com.blankj.utilcode.util.LocationHelper.getStoredAddress(DobyApp.app())).append("\n")
                .append("支付配置：").append("\n")
                .append("支付宝是否使用h5:").append(FlavorsDispatcher.getInstance().isGpPay()).append("\n")
                .append("支付宝是否使用sdk：").append(FlavorsDispatcher.getInstance().isPayRetryable()).append("\n")
                .append("微信是否使用h5：").append(FlavorsDispatcher.getInstance().isRechargeOpen()).append("\n")
                .append("微信是否使用sdk：").append(FlavorsDispatcher.getInstance().isPaySuccess()).append("\n")
                .append("微信是否使用衫德小程序：").append(FlavorsDispatcher.getInstance().isPayBlocked()).append("\n")
                .append("是否使用银联：").append(AppEnviron.useUnionPay()).append("\n")
                .append("是否显示内购：").append(FlavorsDispatcher.getInstance().isPayCancelled()).append("\n")
                // 贝宝
                .append("是否显示贝宝支付(wap)：").append(FlavorsDispatcher.getInstance().isPayLocked()).append("\n")
                .append("1元(rmb)=").append(FlavorsDispatcher.getInstance().getPayDiscount()).append("\n")
                .append(("usdRate（除内购外的汇率）=")).append(PayConfigManager.getInstance().Q0()).append("\n")
                .append(("usdRateGP（内购汇率）=")).append(PayConfigManager.getInstance().V()).append("\n")
        ;

        // 拉流方式设置
        buffer.append("服务器拉流方式配置（默认0=http，1=rtmp）：").append(LiveConfig.getInstance().getPullConfigText()).append("\n");
        buffer.append("当前房间拉流方式：").append(LiveConfig.getInstance().getStreamDebugInfo()).append("\n");
        buffer.append("cdn映射配置：").append(LiveConfig.getInstance().getEggMapText()).append("\n");
        LiveActivity activity1 = LiveConfig.LiveActivityHelper.getCurrentLiveActivity();
        // Room-only lines appear only inside a live room whose anchor bean is present; outside a
        // room the socket line says the user is not in a room.
        if (activity1 != null) {
            BaseAnchorBean bean = activity1.getAnchorV2();
            if (bean != null) {
                buffer.append("当前房间cdn映射：").append(bean.getDomainV0()).append("---->").append(bean.getDomain_idx()).append("\n");
            }
        }
        buffer.append("当前直播间socket：").append(activity1 == null ? "不在房间内" : activity1.socketInfo()).append("\n");

        // Stays (no date) when no room is open or the count time is 0; a formatting exception also
        // leaves it, since the catch only prints.
        String datetime = "(no date)";
        try {
            if (activity != null && activity.vm().getRealUserCountTime() != 0) {
                datetime = "(" + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(activity.vm().getRealUserCountTime())) + ")";
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        buffer.append("===>>>用户数：").append(activity != null ? activity.vm().getRealUserCount() : "activity is null").append(datetime).append("\n");

        // 推送信息
        buffer.append("push_token");
        if (DebugDispatcher.getInstance().isPushTokenForcedEmpty()) {
            buffer.append(DebugDispatcher.getInstance().isPushTokenForcedEmpty() ? "【强制为空】" : "");
        }
        buffer.append(AppEnviron.isRestricted() ? "(fcm):" : "(国内多推送):");

        Pair<String, String> info = FlavorsDispatcher.getInstance().getUserCredentials(DobyApp.app());
        Pair<String, String> trans = FlavorsDispatcher.getInstance().getUserPair(DobyApp.app());

        // Each pair prints as (first):second; a null credential pair prints (unknown).
        buffer.append(info == null ? "(unknown)" : ("(" + info.first + ")" + ":" + info.second))
                .append("，透传(" + trans.first + ")=" + trans.second).append("\n");
        PushMessage pushMessage = FlavorsDispatcher.getInstance().getUserBean();
        // The last-message section appears only when FlavorsDispatcher holds a message; its time
        // is formatted from the stored millisecond value.
        if (pushMessage != null) {
            buffer.append("最后一条透传消息：").append("\n")
                    .append("时间：").append(TimeUtils.date2String(new Date(pushMessage.getTimeMillis()))).append("\n")
                    .append("推送类型：").append(pushMessage.getPushName()).append("\n")
                    .append("内容：").append(pushMessage.getMessageContent()).append("\n");
        }
        // 用户及礼物信息
        boolean isOldUser = UserManager.getInstance().isHttpOldUser();
        buffer.append(isOldUser ? "老用户" : "新用户").append("\nimei: ").append(!TextUtils.isEmpty(DeviceInfo.getImei()) ? DeviceInfo.getImei() : "没有")
                .append("\nLevel:").append(UserManager.getInstance().getUser().getuWealthLev()).append("\n")
                .append("当前礼物版本号：").append(GiftManager.getInstance().getAppVersion()).append("(不代表礼物zip包已经是该版本)").append("\n")
                .append("礼物最新版本号:").append(TextUtils.isEmpty(currentGiftVersion) ? "空" : currentGiftVersion).append("\n")
                .append("存在礼物zip包（版本未知）：").append(GiftManager.getInstance().isSimpleZipExists()).append("\n")
                .append("礼物下载中：").append(GiftManager.getInstance().isZipReady()).append("\n")
                .append("座驾当前版本号：").append(CarManager.getInstance().getCarVersion()).append("\n")
                .append("座驾最新版本号（仅获取一次）：").append(CarManager.getInstance().getVersion2()).append("\n")
                .append("存在座驾zip包：").append(CarManager.getInstance().hasZip()).append("\n")
                .append("座驾下载中：").append(CarManager.getInstance().isTableBusy()).append("\n")
                .append("服务器返回的高低配(高配)：").append(DeviceInfo.isFlagSet()).append("\n")
                .append("simple_url：").append(GiftManager.getInstance().getSimpleUrl()).append("\n")
                .append("接口域名：").append(DomainManager.getInstance().getApiUrl()).append("\n")
                .append("获得聊天服务器地址：").append(UrlPaths.HASH_WEBCHAT_WSS_PATH).append("\n")
                .append("魔法学院使用url：").append(LiveGameManager.getInstance().getGame3Url()).append("\n")
                .append("魔法学院默认url：").append(LiveGameGuessWebView2.WEB_URL).append("\n")
                .append("水果房使用url：").append(LiveGameManager.getInstance().getMainGameUrl()).append("\n")
                .append("水果房默认url：").append("https://img.{domain}/fruit/fruit_appv9/index.html").append("\n")
                .append("南瓜使用url：").append(LiveGameManager.getInstance().getPumpkinUrl()).append("\n")
                .append("捉迷藏使用url：").append(LiveGameManager.getInstance().getGame8Url()).append("\n")
                .append("幸运夺宝url：").append(UrlPaths.PHONE_ONE_URL).append("\n")
                .append("特权中心url：").append(ApiEndpoints.PHONE_PRIVILEGE_URL).append("\n")
                .append("地址: ").append(com.blankj.utilcode.util.LocationHelper.getStoredAddress(LokApp.app())).append("\n")
                .append("包名: ").append(SdkUtils.getPackageName2(LokApp.app())).append("\n")
                .append("安装时间: ").append(TimeUtils.millis2String(SdkUtils.getLastUpdateTime(LokApp.app()))).append("\n")
                .append("是否市场包：").append(DeviceInfo.isSpecialChannel()).append("\n")
                .append("协议流程：[").append(FlavorConfig.getInstance().getAgreementConfirmCount()).append("]次确认（市场包有效）").append("\n")
                .append("是否快手包(需要oaid): ").append(OaidManager.getInstance().isKsPackage() ? "是" : "否").append("\n")
                .append("IMEI: ").append(DeviceInfo.getImei()).append("\n")
                .append("native_imei: ").append(DeviceInfo.loadImei(DobyApp.app())).append("\n")
                .append("android_id: (native,android_id/device_id)").append(DeviceInfo.getAndroidId(LokApp.app())).append("\n")
                .append("native_android_id: ").append(DeviceInfo.getAndroidId(DobyApp.app())).append("\n")
                .append("手机号: ").append(DeviceInfo.getPhoneNumber()).append("\n")
                .append("设备ID（device_id）: ").append(DeviceInfo.getDeviceId()).append("\n")
                .append("国际版送审状态: ").append(FlavorsDispatcher.getInstance().getReviewState())
                .append("(value=").append(FlavorsDispatcher.getInstance().getReviewValue()).append(")")
                .append("，是否国际版=").append(AppEnviron.isRestricted())
                .append("，模拟=").append(DebugDispatcher.getInstance().getReviewSimulation()).append("(0=无，1=送审，2=正常)")
                .append("\n")
                .append("GoogleAdvertisingId（谷歌广告id，仅国际版获取）: ").append(DeviceInfo.getAdvId()).append("\n")
                .append("attributeId（adjust_id）: ").append(FlavorsDispatcher.getInstance().getTaskId()).append("\n")
                .append("attributionDataStr(归因结果)：").append(AttributionManager.getInstance().getAttributionString()).append("\n")
        ;
        // Indexes 0 and 1 are read, so StatisticsHelper.getDeviceIdAndMac has to return at least
        // two entries.
        String[] deviceInfo = StatisticsHelper.getDeviceIdAndMac(DobyApp.app());
        // In the GHz line the loadMaxCpuFreq value is divided by 1,000,000 and cut to two decimals
        // with ROUND_DOWN, e.g. 2,841,600 becomes 2.84.
        buffer.append("umengTestInfo.deviceId: ").append(deviceInfo[0]).append("\n")
                .append("umengTestInfo.mac: ").append(deviceInfo[1]).append("\n")
                .append("CPU型号: ").append(DeviceInfo.getCpuFeatures()).append("\n")
                .append("CPU核心数: ").append(DeviceInfo.getCpuCount()).append("\n")
                .append("CPU最高频率: ").append(new BigDecimal((DeviceInfo.loadMaxCpuFreq() / 1000000d)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue()).append("GHz\n")
                .append("运行内存: ").append(DeviceInfo.getTotalMemory()).append("MB\n")
                .append("密度: ").append(DeviceInfo.getDensity(LokApp.app())).append("\n")
                .append("手机型号: ").append(DeviceInfo.getPhoneModel()).append("\n")
                .append("KEY: ").append(DeviceInfo.getKey(LokApp.app())).append("\n")
                .append("SDK_VERSION: ").append(DeviceInfo.getSdkVersion()).append("\n")
                .append("TARGET_SDK_VERSION: ").append(DeviceInfo.getTargetSdkVersion()).append("\n")
                .append("VERSION_CODE: ").append(DeviceInfo.getVersionCode(LokApp.app())).append("\n")
                .append("VERSION_NAME: ").append(SdkUtils.getVersionName(LokApp.app())).append("\n")
                .append("client_code_version:").append(FlavorConfig.getInstance().getClientCodeVersion()).append("\n")
                .append("实际渠道（可能不使用2.bin，ks=广点通渠道）: ").append(DeviceInfo.loadChannel(LokApp.app())).append(OaidManager.getInstance().isKsPackage() ? "[KS]" : "").append("\n")
                .append("assets---2.bin: ").append(AssetTextLoader.readText(LokApp.app(), "2.bin")).append("\n")
                .append("礼包").append(UserManager.getInstance().getUser().getGiftPack()).append("\n")
                .append("keyHash:").append(SdkUtils.getSignatureHash(LokApp.app())).append("\n")
                .append("签名(MD5)：").append(EncryptUtils.encryptMD5ToString(SdkUtils.getSignatureString(LokApp.app()))).append("\n")
                .append("签名(打包SHA1)：").append(FlavorConfig.getInstance().getFingerprintsSha1()).append("\n")
                .append("签名(安装SHA1)：").append(SdkUtils.getSignatureHash(LokApp.app())).append("\n")
                .append("国际版限制用户信息：").append(AppSettings.getInstance().getDebugCheckSim()).append("\n")
        ;
        return buffer.toString();
    }

    /**
     * 崩溃上报时附带的环境信息
     */
    public static String buildCrashExtraInfo() {
        // Any exception while gathering, for example from a null current user, returns the
        // exception's message instead, which can itself be null.
        try {
            BaseUser user = RouteFactory.libsDispatcher().getCurrentUser();
            String extra = "测试包：" + AppEnviron.isInternalBuild() + ",测试服："
                    + AppEnviron.isDebugSwitchOn() + ",测试白名单："
                    + AppEnviron.isDebugOrDebugger() + "\n当前用户：" + user.getuNickName() + ",id="
                    + user.getuId() + ",财富等级：" + user.getuWealthLev()
                    + "\n当前房间：" + LiveConfig.LiveActivityHelper.getAnchorId() + ",是否轮播间："
                    + LiveConfig.LiveActivityHelper.isCarouselRoom() + "\n数盟id：" + DeviceInfo.getDeviceId() + "\nimei:"
                    + DeviceInfo.getImei() + "\n渠道：" + DeviceInfo.getChannel2();
            // The same text is logged as a warning before it is returned, so it shows in the log
            // even if the caller drops it.
            LogUtils.logWarnWithTag("umeng_crash_callback", "onCallback, extra=" + extra);
            return extra;
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    /**
     * The three openers below all pass a URL and title to the shared web page route; only the
     * privacy and service URLs get the app's package name as a packname query parameter.
     */
    public static void openUserAgreement(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", ApiEndpoints.AGREEMENT_PHONE_URL);
        bundle.putString("web_title", ResourceText.getText(R.string.live_user_agreement_main));
        RouteFactory.webPage(context).withBundle(bundle).navigate();
    }

    public static void openPrivacyPolicy(Context context) {
        Bundle bundle = new Bundle();
        // The package name is appended after ?, so PIPG_URL has to carry no query string of its
        // own for the result to stay well formed.
        bundle.putString("web_url", ApiEndpoints.PIPG_URL + "?packname=" + context.getPackageName());
        bundle.putString("web_title", ResourceText.getText(R.string.agreement_user_privacy_title));
        RouteFactory.webPage(context).withBundle(bundle).navigate();
    }

    public static void openServiceAgreement(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", ApiEndpoints.USER_SERVICE_AGREEMENT_URL + "?packname=" + context.getPackageName());
        bundle.putString("web_title", ResourceText.getText(R.string.agreement_user_service_title));
        RouteFactory.webPage(context).withBundle(bundle).navigate();
    }

    /**
     * 正方形大小
     */
    public static Rect getSquareThumbRect() {
        // Two columns: 18dp is taken from the t_2.p value, the rest halved and 2.5dp removed, and
        // the height equals the width; e.g. t_2.p 1080 at density 3 gives (1080 - 54) / 2 - 8 =
        // 505.
        int paddingWidth = (t_2.p(LokApp.app()) - SizeUtils.dp2px(18f));
        int width = paddingWidth / 2 - SizeUtils.dp2px(2.5f);
        int height = width;
        Rect res = new Rect(0, 0, width, height);
        return res;
    }

    public static Rect getAnchorCardRect() {
        // Padded styles subtract 30dp before halving and 5dp after, the plain style halves and
        // subtracts 2.5dp; the height is the width over 1.1, truncated, e.g. plain width 532 gives
        // height 483.
        int width = (AppEnviron.isPaddedCardStyle() || AppEnviron.isPaddedCardFlavor())
                ? (t_2.p(LokApp.app()) - SizeUtils.dp2px(30.f)) / 2 - SizeUtils.dp2px(5.f)
                : (t_2.p(LokApp.app())) / 2 - SizeUtils.dp2px(2.5f);
        int height = (int) (width / 1.1);
        Rect res = new Rect(0, 0, width, height);
        return res;
    }

    /**
     * 返回一半宽度矩形坐标
     *
     * @return
     */
    public static Rect getHalfScreenRect() {
        // Half the t_2.p value, with the same 1.1 width-to-height ratio; e.g. 1080 gives 540 by
        // 490.
        int width = t_2.p(LokApp.app()) / 2;
        int height = (int) (width / 1.1);
        return new Rect(0, 0, width, height);
    }

    /**
     * Reloads every web view attached to the activity (CommonActivity keeps them by token).
     */
    public static void refreshWeb(Activity activity) {
        // Any other activity is ignored, since only CommonActivity provides the map.
        if (!(activity instanceof CommonActivity)) {
            return;
        }
        Map<String, WebController> webViews = ((CommonActivity) activity).getWebViewMap();
        if (webViews != null) {
            // Each controller in the map is reloaded in the map's iteration order; a null map does
            // nothing.
            for (WebController web : webViews.values()) {
                web.reload();
            }
        }
    }

    /**
     * Opens the black list page, where the user removes blocked users.
     */
    public static void removeBlacklist(Activity activity) {
        // Only navigates to the page; nothing is removed here.
        RouteFactory.blackListActivity(activity).navigate();
    }

    /**
     * Dismisses the web dialogs (center and corner) shown in the activity.
     */
    public static void closeWebDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        // Only fragments held directly by the support fragment manager are checked, not child
        // fragments; dismissAllowingStateLoss lets this run after state is saved, where dismiss
        // would throw.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CenterWebDialogFragment || fragment instanceof CornerWebViewDialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }
}
