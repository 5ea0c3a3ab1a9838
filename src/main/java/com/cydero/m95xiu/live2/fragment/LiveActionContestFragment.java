/*
 * Shows a contest activity page in the base class's web view and, when the activity has a positive
 * type and a web URL, turns a single tap on the page into an activity launch through the host's
 * LiveActs. Page URLs get the current anchor's id added as a query parameter when the hosting
 * LiveActivity has an anchor. This covers both the URL given by getActionUrl and any URL loaded
 * later through loadUrl. Live updates reach the page as JavaScript calls run in the web view, and
 * rank values are escaped before they are spliced in.
 */
package com.cydero.m95xiu.live2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.util.DobyWebViewUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.feature.LiveActs2;

@Route(name = "竞赛活动", path = "/baselive/dialog/actionContestFragment")
public class LiveActionContestFragment extends LiveActionSubFragment implements GestureDetector.OnGestureListener {

    @Autowired(name = "actiton_info")
    int actionId;
    @Autowired(name = "acts_act_url")
    String mActUrl;
    @Autowired(name = "actiton_type")
    int type;
    @Autowired(name = "actiton_game_id")
    int gameId;
    @Autowired(name = "actiton_name")
    String name;
    @Autowired(name = "actiton_web_url")
    String webUrl;
    @Autowired(name = "actiton_web_attr")
    String webAttr;

    private GestureDetector gestureDetector;
    private LiveActivity liveActivity;

    /**
     * Returns the URL unchanged when there is no host or no anchor. Otherwise it adds the anchor
     * id, so anchor 42 passes "anchor_id=42" to addQueryParams.
     */
    private String buildAnchorUrl(String url) {
        if (liveActivity == null || liveActivity.getAnchorV2() == null) {
            return url;
        } else {
            StringBuilder queryParams = new StringBuilder();
            queryParams.append("anchor_id=").append(liveActivity.getAnchorV2().getAnchorId());
            return DobyWebViewUtils.addQueryParams(url, queryParams.toString());
        }
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    protected String getActionUrl() {
        return buildAnchorUrl(mActUrl);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The host is set before the super call, so work done by the base class during
        // onActivityCreated that reaches getActionUrl already sees it. The cast requires the
        // fragment to be hosted by a LiveActivity.
        liveActivity = (LiveActivity) getContext();
        super.onActivityCreated(savedInstanceState);
        // The touch listener is installed only if all three conditions hold at this moment. A web
        // view, type or URL set later does not add it.
        if (webView != null && type > 0 && !TextUtils.isEmpty(webUrl)) {
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    LogUtils.logDebug("action activity ========> " + type);
                    // The detector is created on the first touch and then reused. It reports
                    // gestures back to this fragment's OnGestureListener methods.
                    if (gestureDetector == null) {
                        gestureDetector = new GestureDetector(liveActivity, LiveActionContestFragment.this);
                    }
                    // When this returns false, the WebView still handles the event itself, so the
                    // page keeps scrolling and clicking. Only a true from onSingleTapUp consumes
                    // the event.
                    return gestureDetector.onTouchEvent(motionEvent);
                }
            });
        }
    }

    /**
     * Returning false lets the down event fall through to the web view.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // The conditions are checked again at tap time. Without a host or a LiveActs instance, the
        // tap is left to the page.
        if (liveActivity != null && type > 0 && !TextUtils.isEmpty(webUrl)) {
            LiveActs2 liveActs = liveActivity.getLiveActs();
            if (liveActs != null) {
                // For type 8 the tap is not handled here and passes through to the page.
                if(type == 8)return false;
                // Builds a bean from the routed arguments and hands it to LiveActs. Returning true
                // marks the tap as consumed.
                ActiviteJSON.LiveActiviteBean bean = new ActiviteJSON.LiveActiviteBean();
                bean.setType(type);
                bean.setName(name);
                bean.setWebview_url(webUrl);
                bean.setWebview_attr(webAttr);
                bean.setGame_id(gameId);
                liveActs.handleActiviteBean(bean);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void loadUrl(String newUrl) {
        // A missing web view or an empty URL is ignored.
        if (webView != null && !TextUtils.isEmpty(newUrl)) {
            webView.loadUrl(buildAnchorUrl(newUrl));
        }
    }

    @Override
    public void updateIntegral(int integral) {
        if (webView != null) {
            // The integer is placed inside quotes, so the page function receives it as a string.
            webView.loadUrl("javascript:updateIntegral('" + integral + "')");
        }
    }

    @Override
    public void updateRank(ActivityData data) {
        if (webView != null) {
            // Both values are spliced into single-quoted JavaScript literals, so they are escaped
            // first. A null value becomes the text null.
            webView.loadUrl("javascript:updateIntegral('" + escapeJsString(data.getActivityId()) + "','" + escapeJsString(data.getData()) + "')");
        }
    }

    @Override
    public void updateAnniversaryData2(BroadcastMessage data) {
        if (webView != null) {
            // The message content is not passed; the page only gets the call.
            webView.loadUrl("javascript:updateAnniversaryData()");
        }
    }

    /**
     * Replaces control characters, both quote marks, backslash, angle brackets, percent and the
     * two Unicode line separators with backslash-u escapes of four lowercase hex digits. Because
     * of this they cannot close the literal or be percent-decoded by the javascript: URL. For
     * example, a single quote becomes the escape for 0027.
     */
    private static String escapeJsString(Object value) {
        String s = String.valueOf(value);
        // The extra capacity only reduces regrowth when characters are escaped; it does not change
        // the result.
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
                    || c == '%' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
