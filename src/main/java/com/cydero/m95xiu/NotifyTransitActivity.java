/*
 * Acts as a pass-through activity with no screen of its own: onCreate reads the launching intent,
 * picks a destination, starts it and finishes itself on every path. A URI whose scheme is not
 * dbmms goes to the router unchanged. Otherwise an integer type from the extras, or a browser URI
 * that checkFromBrowser parses into a TransitParams, chooses between a game, the live room, a
 * short video, the package's launch activity or the welcome page. TransitParams carries the parsed
 * kind and ids from checkFromBrowser to the switch in onCreate, and its predicate methods decide
 * which branch uses them.
 */
package com.cydero.m95xiu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.cydero.m95xiu.util.LiveUtils;

import java.io.Serializable;

public class NotifyTransitActivity extends Activity {

    /**
     * Parses the query of the intent's data URI into a TransitParams. It returns null when there
     * is no URI or no brType, when brType does not parse or parses to 0, and when brType is
     * anything other than 1, 2 or 11. A missing or malformed id becomes 0 instead of failing, so
     * callers test hasAnchorId or hasVideoId first. Example: ?brType=11&videoId=42 gives brType
     * 11, videoId 42, weiboId 0 and uid 0.
     */
    public static TransitParams checkFromBrowser(Intent intent) {

        Uri uri = intent.getData();
        if (uri != null) {
            /**brType - 1、2 => 直播间, 11 => 短视频*/
            String brType = uri.getQueryParameter("brType");
            LogUtils.logWarnWithTag("checkbrowser", "brType = " + SdkUtils.nullToEmpty(brType));
            if (!TextUtils.isEmpty(brType)) {
                // A non-numeric brType leaves bType at 0, and the next check turns that into a
                // null result.
                int bType = 0;
                try {
                    bType = Integer.parseInt(brType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bType == 0) {
                    return null;
                } else if (bType == 1 || bType == 2) {
                    String anchorId = uri.getQueryParameter("anchorId");
                    LogUtils.logWarnWithTag("checkbrowser", "anchorId = " + SdkUtils.nullToEmpty(anchorId));
                    int aId = 0;
                    if (!TextUtils.isEmpty(anchorId)) {
                        try {
                            aId = Integer.valueOf(anchorId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A live-room result keeps only the anchor id, so videoId and uid stay 0.
                    return new TransitParams(bType, aId);
                } else if (bType == 11) {
                    // 查看小视频
                    int vId = 0;
                    String videoId = uri.getQueryParameter("videoId");
                    if (!TextUtils.isEmpty(videoId)) {
                        try {
                            vId = Integer.valueOf(videoId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    int uid = 0;
                    String uparam = uri.getQueryParameter("uid");
                    if (!TextUtils.isEmpty(uparam)) {
                        try {
                            uid = Integer.valueOf(uparam);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // weiboId is always 0 on this path. uid is kept so onCreate can pass it to
                    // openShortVideo.
                    return new TransitParams(bType, vId, 0, uid);
                }
            }
        }
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logWarnWithTag("checkbrowser", "NotifyTransitActivity onCreate execute... ");
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // A URI with any scheme other than dbmms, including a URI with no scheme, goes straight to
        // the router and the activity ends. Only dbmms URIs, or intents with no URI, reach the
        // type logic below.
        if (uri != null && !"dbmms".equals(uri.getScheme())) {
            // 非dbmms协议的uri交给路由处理
            LogUtils.logWarnWithTag("checkbrowser", "NotifyTransitActivity uri = " + uri);
            RouteFactory.fromUri(this, uri).navigate();
            finish();
            return;
        }
        Bundle bundle = intent.getExtras();
        // The type extra may be stored as an int or as a string. getIntExtra returns the default 0
        // when the stored value is a String, so a present extra that reads as 0 is read again as a
        // string. A non-numeric string leaves type at 0.
        int type = intent.getIntExtra("params_tr_type", 0);
        if (type == 0 && intent.hasExtra("params_tr_type")) {
            try {
                String stype = intent.getStringExtra("params_tr_type");
                type = Integer.parseInt(stype);
            } catch (NumberFormatException nfe) {
                type = 0;
            }
        }
        // An empty bundle stands in for missing extras, so the later keySet, withExtras and
        // putExtras calls never receive null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        TransitParams transitParams = null;
        // An ACTION_VIEW intent is treated as a browser link only when no type was supplied. A
        // parsed result with brType above 0 switches type to 4.
        if (type == 0) {
            String action = intent.getAction();
            LogUtils.logWarnWithTag("checkbrowser", "NotifyTransitActivity action = " + SdkUtils.nullToEmpty(action));
            if (Intent.ACTION_VIEW.equals(action)) {
                // 从browser唤醒时，检查参数
                transitParams = checkFromBrowser(intent);
                if (transitParams != null) {
                    if (transitParams.hasBrType()) {
                        type = 4;
                        LogUtils.logWarnWithTag("checkbrowser", "NotifyTransitActivity type = " + type);
                    }
                }
            }
        }
        if (type == 12) {
            // 将extras转为uri参数，按浏览器参数解析
            Uri.Builder builder = Uri.EMPTY.buildUpon();
            for (String key : bundle.keySet()) {
                Object param = bundle.get(key);
                if (param != null) {
                    builder.appendQueryParameter(key, String.valueOf(param));
                }
            }
            intent.setData(builder.build());
            transitParams = checkFromBrowser(intent);
        }
        // Game ids share the numeric space of type. A matched game id opens the game and skips the
        // switch below.
        if (LiveGameManager.getInstance().hasGameById(type)) {
            LiveGameManager.getInstance().openGameById(this, type, bundle);
            finish();
            return;
        }
        RouteBuilder builder;
        switch (type) {
            case 1:
                LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "TR_TYPE_LIVEROOM_NOTIFY go!");
                // Opens the live playing screen with all extras. CLEAR_TOP together with
                // SINGLE_TOP reuses an instance already on the back stack instead of stacking a
                // new one.
                builder = RouteFactory.livePlayingActivity(this, 0).withExtras(bundle)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                builder.navigate();
                break;
            case 4:
            case 12: {
                // brType 1 always skips to starting the launch activity, carrying the URI and the
                // extras.
                if (transitParams != null && transitParams.brType == 1) {
                    LogUtils.logWarnWithTag("checkbrowser", "NotifyTransitActivity ACTION_MAIN launch WelcomeActivity ");
                } else {
                    // With no params, or with a brType other than 2 or 11, nothing is started and
                    // the activity only finishes.
                    if (transitParams == null || (transitParams.brType != 2 && transitParams.brType != 11)) {
                        break;
                    }
                    // If the main activity already exists, the target opens directly and the
                    // launch activity is skipped. Otherwise control drops to the launch-intent
                    // code below.
                    if (LokApp.app().getXiuMainActivity() != null) {
                        if (transitParams.hasAnchorId() && transitParams.isLiveRoom()) {
                            // 直播
                            LiveActivity activity = ActivityStack.getInstance().findActivity(LivePlayingActivity.class);
                            // The room opens only when no live screen is on the stack, or when
                            // that screen shows a different anchor. This keeps the room already in
                            // front from loading again.
                            if (activity == null ||
                                    activity.getAnchorV2() == null ||
                                    activity.getAnchorV2().getAnchorId() != transitParams.anchorId) {
                                LiveJumpUtil.openRoomById(this, transitParams.anchorId);
                            }
                        } else if (transitParams.hasVideoId() && transitParams.isShortVideo()) {
                            // 短视频
                            AvClipWatchQueActivity avClipWatchQueActivity = ActivityStack.getInstance().findActivity(AvClipWatchQueActivity.class);
                            // Opens the video only when no queue screen is on the stack, or when
                            // that screen is not already playing this video id.
                            if (avClipWatchQueActivity == null || !avClipWatchQueActivity.isThisItemPlaying(transitParams.videoId)) {
                                LiveUtils.openShortVideo(this, transitParams.videoId, transitParams.uid);
                            }
                        }
                        break;
                    }
                    LogUtils.logWarnWithTag("checkbrowser", "NotifyTransitActivity ACTION_MAIN launch WelcomeActivity ");
                }
                // Starts the package's launch entry with the current intent data and extras and
                // clears the activities above it. The normal start-up path then sees the same link
                // parameters.
                Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                launchIntent.setData(intent.getData());
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launchIntent.putExtras(bundle);
                startActivity(launchIntent);
                break;
            }
            default:
                // Any other type falls back to the welcome page with the extras. This includes 0
                // when no browser params were found.
                builder = RouteFactory.welcomeActivity(this).withExtras(bundle);
                builder.navigate();
                break;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.logWarnWithTag("checkbrowser", "NotifyTransitActivity onNewIntent execute... ");
        super.onNewIntent(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Serializable holder for one parsed destination. Only the fields set by the constructor that
     * was used get values; the rest keep the defaults of 0 or null.
     */
    public static class TransitParams implements Serializable {
        public int brType; // 1 => 直播, 6=> 观看短视频
        public int anchorId; // 直播ID
        public int videoId; // 短视频ID
        public int weiboId;
        public int uid;
        public ChatOrderInfo lineChatInviteBean;
        public AnchorBean anchorBean;

        public TransitParams(int brType, int anchorId) {
            this.brType = brType;
            this.anchorId = anchorId;
        }

        public TransitParams(int brType, int videoId, int weiboId, int uid) {
            this.brType = brType;
            this.videoId = videoId;
            this.weiboId = weiboId;
            this.uid = uid;
        }

        public TransitParams(int brType, ChatOrderInfo lineChatInviteBean) {
            this.brType = brType;
            this.lineChatInviteBean = lineChatInviteBean;
        }

        public TransitParams(int brType, AnchorBean anchorBean) {
            this.brType = brType;
            this.anchorBean = anchorBean;
        }

        /**
         * An anchor id counts only when it is positive, since 0 stands for a missing or malformed
         * value.
         */
        public boolean hasAnchorId() {
            return anchorId > 0;
        }

        public boolean hasBrType() {
            return brType > 0;
        }

        /**
         * True only for brType 10 with a chat bean whose chat id is not zero.
         */
        public boolean isLineChatInvite() {
            return brType == 10 && lineChatInviteBean != null &&
                    lineChatInviteBean.getChatId() != 0;
        }

        /**
         * brType 11 also satisfies isShortVideo, so one value can mean either kind depending on
         * whether anchorBean is set.
         */
        public boolean isLineChatAnchor() {
            return brType == 11 && anchorBean != null &&
                    anchorBean.isLineChatAnchor();
        }

        /**
         * 直播
         */
        public boolean isLiveRoom() {
            return brType == 1 || brType == 2;
        }

        /**
         * 短视频
         */
        public boolean isShortVideo() {
            // Accepts 6 as well as 11, although checkFromBrowser only ever produces 11.
            return brType == 6 || brType == 11;
        }

        /**
         * 是否带有短视频ID
         */
        public boolean hasVideoId() {
            // Tests only for a non-zero value, so a negative id counts here, unlike in
            // hasAnchorId.
            return videoId != 0;
        }

        @Override
        public String toString() {
            return "brType:" + brType + "\nanchorId:" + anchorId + "\nvideoId:" + videoId
                    + "\nweiboId:" + weiboId + "\nuid:" + uid
                    + "\nlineChatInviteBean:" + lineChatInviteBean;
        }
    }
}
