/*
 * WebView screen for the gopher game, built on LiveGameBaseGameWebView2 and loading
 * UrlPaths.GOPHER_GAME_URL. Initialisation is sent to the page as a JSON object with cmd
 * "reqInit". Touching the overlay switches the activity to display state 22. gopherInit and
 * gopherHit pass their JSON straight to the page through sendGameResponseToWeb, with no change.
 */
package com.cydero.m95xiu.live2.zgame.webview;

import android.content.Context;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.livegame.R;
import com.cydero.library.livegame.databinding.ActivityLiveZgameBinding;
import com.cydero.m95xiu.anchor.config.UrlPaths;
import com.cydero.m95xiu.live2.zgame.view.Live2GameGopherActivity;
import com.cydero.m95xiu.live2.zgame.view.contract.GameGopherContract;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGameGopherWebView2 extends LiveGameBaseGameWebView2<ActivityLiveZgameBinding> implements GameGopherContract {


    public static final String WEB_URL = UrlPaths.GOPHER_GAME_URL;

    /**
     * Owning activity, kept so onTouch can change its display state.
     */
    private Live2GameGopherActivity mLive2GameGopherActivity;

    public LiveGameGopherWebView2(@NonNull Live2GameGopherActivity activity, @NonNull ActivityLiveZgameBinding viewDataBinding, @Nullable View root) {
        super(activity, viewDataBinding, root);
        mLive2GameGopherActivity = activity;
    }

    @Override
    protected String url() {
        return WEB_URL;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void initViews(ActivityLiveZgameBinding dataBinding) {

        // root() is called only while mParent is still null, so it runs before the base
        // initialisation that follows.
        if (mParent == null)
            root();

        super.initViews(dataBinding);
    }

    @Override
    public void clear() {

        super.clear();
    }

    @Override
    public void setVisibleAnim(int mode, int flag, Object anim, long delay) {

        // Mode 2 is dropped while showing and mode 3 while hidden. Otherwise the base animation
        // runs and mParent's animation is cleared.
        if ((mode == 2 && isOnShowing()) || (mode == 3 && !isOnShowing()))
            return;

        super.setVisibleAnim(mode, flag, anim, delay);

        mParent.clearAnimation();
    }

    @Override
    protected WebAppBaseInterface getJsInterface() {
        return new WebAppinterface(mActivity);
    }

    @Keep
    public class WebAppinterface extends WebAppBaseInterface {

        public WebAppinterface(Context context) {
            super(context);
        }

        @Override
        public boolean handleMessage(Message msg) {
            return super.handleMessage(msg);
        }
    }

    @Override
    public void sendGameInitToWeb() {

        try {
            JSONObject object = new JSONObject();
            // JSONObject.put declares JSONException; if it were thrown, the trace is printed and
            // no init message is sent.
            object.put("cmd", "reqInit");
            super.sendGameInitToWeb(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // Only the overlay view changes the display state. The base handler's result still decides
        // whether the event is consumed.
        if (v.getId() == R.id.wb_touch_view) {
            mLive2GameGopherActivity.setDisplayEnum(22);

        }

        return super.onTouch(v, event);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();

    }

    @Override
    public void gopherInit(JSONObject data) {
        // Controller data is forwarded to the page as-is.
        sendGameResponseToWeb(data);
    }

    @Override
    public void gopherHit(JSONObject data) {
        sendGameResponseToWeb(data);
    }
}
