/*
 * WebView screen for the fruit game, built on LiveGameBaseGameWebView2. It loads WEB_URL and gives
 * the page a JavaScript interface. Calls from the page, fruitGameInit and getUserList, only post
 * messages 3 and 6 to mHandler. handleMessage then does the view work: on 3 it hides the touch
 * overlay and passes on to the base, and on 6 it cancels the fruit view model's data request.
 */
package com.cydero.m95xiu.live2.zgame.webview;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.livegame.databinding.ActivityLiveZgameBinding;
import com.cydero.m95xiu.live2.zgame.view.Live2GameFruitActivity;
import com.cydero.m95xiu.live2.zgame.view.contract.GameFruitContract;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameFruitViewModel;

public class LiveGameFruitWebView2 extends LiveGameBaseGameWebView2<ActivityLiveZgameBinding> implements GameFruitContract {

    /**
     * Holds the literal {domain} token, and url() returns the string unchanged.
     */
    public static final String WEB_URL = "https://img.{domain}/fruit/fruit_appv9/index.html";

    private static final String TAG = LiveGameFruitWebView2.class.getSimpleName();

    /**
     * Typed reference to the owning activity, used to reach its LiveGameFruitViewModel.
     */
    private Live2GameFruitActivity fruitActivity;

    public LiveGameFruitWebView2(@NonNull Live2GameFruitActivity activity, @NonNull ActivityLiveZgameBinding viewDataBinding, @Nullable View root) {
        super(activity, viewDataBinding, root);
        this.fruitActivity = activity;
    }

    @Override
    protected String url() {
        return WEB_URL;
    }

    @Override
    public void onClick(View v) {

        v.getId();
        super.onClick(v);
    }

    @Override
    protected void initViews(ActivityLiveZgameBinding dataBinding) {

        super.initViews(dataBinding);

    }

    @Override
    public void clear() {

        super.clear();
    }

    @Override
    public void setVisibleAnim(int mode, int flag, Object anim, long delay) {

        // Mode 2 is ignored while isOnShowing() is true, and mode 3 while it is false. Otherwise
        // the base animation runs and mParent's animation is then cleared.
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

        /**
         * JS 初始化完成时调用
         */
        @JavascriptInterface
        public void fruitGameInit() {

            // JavaScript calls arrive on the WebView's own thread, so the view work is posted to
            // mHandler instead of being done here; nothing happens when the handler is null.
            if (mHandler != null) {
                LogUtils.logWarnWithTag(TAG, "gameInit...");
                mHandler.sendEmptyMessage(3);
            }

            LogUtils.logWarnWithTag(TAG, "gameInit...");

        }

        /**
         * WebView 拉取用户列表
         */
        @JavascriptInterface
        public void getUserList() {

            if (mHandler != null) {

                LogUtils.logWarnWithTag(TAG, "getUserList ...");
                // Message 6 leads to cancelDataRequest in handleMessage.
                mHandler.sendEmptyMessage(6);
            }

        }

        @Override
        public boolean handleMessage(Message msg) {

            // Returns true for 3 and 6 and leaves every other code to the base handler.
            switch (msg.what) {
                case 3:
                    wb_touch_view.setVisibility(View.GONE);
                    super.handleMessage(msg);
                    break;
                case 6:


                    // fruitActivity.vm() must be a LiveGameFruitViewModel, or the cast throws
                    // ClassCastException.
                    if (mActivity != null)
                        ((LiveGameFruitViewModel) fruitActivity.vm()).cancelDataRequest();

                    break;
                default:
                    return super.handleMessage(msg);
            }
            return true;
        }
    }

}
