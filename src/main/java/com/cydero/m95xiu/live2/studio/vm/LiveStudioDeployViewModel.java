/*
 * Backs the studio deploy screen. It reads the anchor passed in the intent, supplies the
 * private-chat options and announcement text to the view, and hides the keyboard on touches
 * outside an EditText. It also runs the local checks and the server check that must pass before
 * the live studio activity opens. The host StudioController provides the activity, the chat text
 * and the camera and toggle states, and it receives onStartStudio. A successful check stores
 * server-sent repeat settings in preferences and hands all chosen options to the next screen in
 * one Bundle.
 */
package com.cydero.m95xiu.live2.studio.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.blankj.utilcode.util.NetworkStateHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live2.abs.studio.StudioController;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class LiveStudioDeployViewModel extends BaseViewModel<StudioController> {

    public static final int MAX_PRIVATE_LENGTH = 50;

    private AnchorBean anchorBean;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    private SpannableStringBuilder privateContentSpan = null;
    /**
     * Labels for the private-chat level picker. The level stored in LineChatManager is an index
     * into this list, so it runs from 0 to 4.
     */
    final ArrayList<String> privateOptions = new ArrayList<>(Arrays.asList("不限制", "1 一富", "2 二富", "3 三富", "4 四富"));

    /**
     * Time of the previous isDoubleClick call in epoch milliseconds; it starts at 0.
     */
    private long lastClickTime;

    public LiveStudioDeployViewModel(StudioController host) {
        super(host);
    }

    @Override
    public void onCreate2(@Nullable Bundle sis, @Nullable Intent intent) {
        super.onCreate2(sis, intent);

        // Without an intent or a host nothing is read and anchorBean stays null, which later makes
        // checkAndStartStudio refuse to start.
        if (intent == null || host == null)
            return;

        Bundle bundle = intent.getExtras();
        // A missing "anchor_msg" extra shows the message and closes the screen. The telephony
        // manager is therefore obtained only when an anchor is present.
        if (bundle == null || bundle.getSerializable("anchor_msg") == null) {
            SdkUtils.showDefaultMessage("无法获取用户信息");
            finishHost();
        } else {
            anchorBean = (AnchorBean) bundle.getSerializable("anchor_msg");
            telephonyManager = (TelephonyManager) host.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        }
    }

    /**
     * Clamps the stored level into the option range and writes the corrected value back, so later
     * reads agree with the picker. For example, -1 becomes 0 and 7 becomes 4.
     */
    public int getCurrentPrivateIndex() {

        int index = LineChatManager.getInstance().getChatLevel();
        if (index < 0) {
            index = 0;
            LineChatManager.getInstance().setChatLevel(index);
        }
        if (index > (privateOptions.size() - 1)) {
            index = (privateOptions.size() - 1);
            LineChatManager.getInstance().setChatLevel(index);
        }
        return index;
    }

    public ArrayList<String> getPrivateOptions() {
        return privateOptions;
    }

    public SpannableStringBuilder getPrivateDefaultText() {

        // Built once and then reused, so every caller shares, and may edit, the same builder.
        if (privateContentSpan == null) {
            // String concatenation turns a null result into the text "null" instead of failing.
            privateContentSpan = new SpannableStringBuilder("" + ResourceText.getRequestUrl(R.string.live_studio_private_default));
        }

        return privateContentSpan;
    }

    public String getWhisperAnnouncement() {
        // Returns an empty string when no anchor is loaded, which makes hasWhisperAnnouncement
        // false.
        return null != anchorBean ? anchorBean.getWhisper_announ() : "";
    }

    public AnchorBean getAnchorBean() {
        return anchorBean;
    }

    public void handleTouchOutside(Activity activity, View view, MotionEvent evens) {

        if (shouldHideKeyboard(view, evens)) {
            hideKeyboard(activity, view);
        }
    }

    // 隐藏键盘
    private void hideKeyboard(Activity activity, View v) {

        KeyboardHelper.hideSoftInput(activity, v, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Only an EditText can trigger hiding; for any other view the touch is ignored.
     */
    private boolean shouldHideKeyboard(View v, MotionEvent event) {

        if (v instanceof EditText) {
            // The bounds are in window coordinates. For a field at (20,100) sized 300x50, the
            // keyboard stays only for touches with 20<x<320 and 100<y<150, and touches on the
            // edges count as outside.
            int l[] = {0, 0};
            v.getLocationInWindow(l);

            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if ((event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                return false;
            } else {
                ((EditText) v).clearFocus();
                return true;
            }
        }
        return false;
    }

    public boolean isDoubleClick() {

        long curTime = System.currentTimeMillis();
        long oldTime = lastClickTime;
        // The stamp is updated on every call, so in a chain of taps 400 ms apart each tap after
        // the first reports true. The first call compares against 0 and returns false.
        lastClickTime = curTime;

        return (curTime - oldTime) < 500L;
    }

    public boolean hasWhisperAnnouncement() {

        return !(TextUtils.isEmpty(getWhisperAnnouncement()));
    }

    public void setAnchorBean(AnchorBean anchorBean) {

        this.anchorBean = anchorBean;
    }

    public void checkAndStartStudio(Activity activity, AnchorBean anchorBean, boolean isInitSuccess) {

        if (activity == null)
            return;

        // The checks run in this order, and each one stops with its own message: domain due, no
        // anchor, no network, init failed. Only after all four pass is the server asked.
        if (LibraryConfig.getInstance().isChatDomainDue()) {

            int resId = FlavorsDispatcher.getInstance().isActivityActive() ? R.string.studio_deploy_cfg_domain_refuse_back : R.string.studio_deploy_cfg_domain_refuse;
            SdkUtils.showMessageRes(resId);
            return;
        }

        if (anchorBean == null) {
            SdkUtils.showDefaultMessage("网络错误，请检查网络连接");
            return;
        }

        if (!NetworkStateHelper.isConnected(activity)) {
            SdkUtils.showDefaultMessage("网络不可用，请稍候再试");
            return;
        }

        if (!isInitSuccess) {
            SdkUtils.showDefaultMessage("初始化失败，请稍候再试");
            return;
        }

        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // Sends the push resolution together with the uid and session, so the server can check the
        // anchor before the room opens.
        params.putString("sdk_encoded_wh_info", LivePushController.PushConfig.getPkResolution());

        HttpRequests.sendSimple("/app/phoneroom/check_anchor_live.php", params, new BaseHttpCallback<JSONObject>(activity, true, true) {
            @Override
            protected String getTag() {
                return "PHIVE_STUDIO_CHECK_ANCHOR_LIVE";
            }

            @Override
            protected boolean checkResult(boolean res1, @NonNull JSONObject json) {

                // The numeric result is kept on the callback so that getErrorMsg and
                // onHttpListener can branch on it; only 1 counts as success.
                httpResultInt = getResult(res1, json);
                return httpResultInt == 1;
            }

            @Override
            protected String getErrorMsg(boolean res, JSONObject json, boolean canShow, String tag) {

                // The base message is fetched with display disabled. If it is empty after a
                // failure, result 2 maps to the already-live message and any other result to the
                // server's "desc".
                String msg = super.getErrorMsg(res, json, false, tag);
                if (!httpResult && TextUtils.isEmpty(msg) && ObjectUtils.isNotEmpty(json)) {

                    msg =  (httpResultInt == 2) ? "该账号正在直播，操作失败" : json.optString("desc");
                }
                return msg;
            }

            @Override
            public void onHttpListener(boolean res, JSONObject json) {
                super.onHttpListener(res, json);

                // A reply that arrives after the host is detached is ignored, so no navigation
                // happens.
                if (httpResult && host != null) {

                    // The repeat config and the short-number flag are saved before navigating, so
                    // the next screen can read them.
                    saveRepeatConfig(json);
                    LineChatManager.getInstance().setCanBuyShortNum(json.optInt("can_buy_shortNum"));
                    host.onStartStudio(httpResultInt, getErrorMsg(res, json));
                    LineChatManager.getInstance().setPrivateContent(host.getChat());
                    removePhoneStateListener();

                    // The current screen's extras are reused, so every extra it was launched with
                    // travels on, with the keys put below overwriting any of the same name.
                    Bundle params = host.getActivity().getIntent().getExtras();

                    if (null == params)
                        params = new Bundle();

                    params.putInt("CAMERA_FLAG", host.getCameraFlag());
                    params.putSerializable("anchor_msg", getAnchorBean());
                    params.putBoolean("PARAMS_ISPK", host.isPkChecked());
                    params.putBoolean("PARAMS_ISDANMU", host.isScreenChecked());
                    params.putString("params_private_content", LineChatManager.getInstance().getPrivateContent());

                    RouteFactory.liveStudioActivity(host.getActivity()).withExtras(params).navigate();
                }
            }
        });
    }

    public void removePhoneStateListener() {
        if (phoneStateListener != null) {
            // LISTEN_NONE unregisters the listener, and nulling it makes repeat calls do nothing.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
    }

    private void saveRepeatConfig(JSONObject json) {

        if (!ObjectUtils.isNotEmpty(json))
            return;

        JSONObject repeatJson = json.optJSONObject("repeat_config");
        // Missing keys fall back to -1, 8, 90 and 5. Without a repeat_config object, only
        // max_level is written, as -1, and the other keys are left untouched.
        if (ObjectUtils.isNotEmpty(repeatJson)) {
            PrefsUtils.putIntDefault("max_level", repeatJson.optInt("max_level", -1));
            PrefsUtils.putIntDefault("min_content_len", repeatJson.optInt("min_content_len", 8));
            PrefsUtils.putIntDefault("time", repeatJson.optInt("time", 90));
            PrefsUtils.putIntDefault("min_num", repeatJson.optInt("min_num", 5));
        } else {
            PrefsUtils.putIntDefault("max_level", -1);
        }
    }
}
