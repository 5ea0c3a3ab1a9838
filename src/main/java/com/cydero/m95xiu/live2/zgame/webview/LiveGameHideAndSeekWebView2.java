/*
 * WebView screen for the hide-and-seek game, built on LiveGameBaseGameWebView2 and loading
 * UrlPaths.HIDE_AND_SEEK_URL. On init it sends the page a JSON object with cmd "reqInit". Touching
 * the overlay puts the activity in display state 22. Everything else, including JavaScript message
 * handling and back presses, goes to the base class.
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
import com.cydero.m95xiu.live2.zgame.view.Live2GameHideAndSeekActivity;
import com.cydero.m95xiu.live2.zgame.view.contract.GameHideAndSeekContract;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGameHideAndSeekWebView2 extends LiveGameBaseGameWebView2<ActivityLiveZgameBinding> implements GameHideAndSeekContract {


    public static final String WEB_URL = UrlPaths.HIDE_AND_SEEK_URL;

    /**
     * Refers to the hide-and-seek activity; onTouch uses it to change display state.
     */
    private Live2GameHideAndSeekActivity mGuessActivity;

    public LiveGameHideAndSeekWebView2(@NonNull Live2GameHideAndSeekActivity activity, @NonNull ActivityLiveZgameBinding viewDataBinding, @Nullable View root) {
        super(activity, viewDataBinding, root);
        mGuessActivity = activity;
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

        // Makes sure mParent exists, through root(), before the base initialisation uses the
        // layout.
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

        // Skips mode 2 while showing and mode 3 while hidden. Otherwise the base animation runs
        // and any animation on mParent is then cleared.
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
            // A JSONException from put is caught and printed, and in that case no init command
            // reaches the page.
            object.put("cmd", "reqInit");
            super.sendGameInitToWeb(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // Only the overlay switches the display state, and the touch then still passes to the base
        // handler, whose result is returned.
        if (v.getId() == R.id.wb_touch_view) {
            mGuessActivity.setDisplayEnum(22);

        }

        return super.onTouch(v, event);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();

    }
}
