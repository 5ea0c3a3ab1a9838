/*
 * Plays queued paid-chat items in a single embedded web view inflated from a ViewStub. showGift
 * only enqueues the item, and the BaseAnimator queue later calls tryShowGift, which loads the item
 * and attaches the end callback only after a successful load. The end callback hides the view and
 * calls finishCurrent to move the queue on. A failed load goes to onShowFailed, and an anchor
 * change drops the playing item.
 */
package com.cydero.m95xiu.live2.manager.animation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.abs.LiveRequestHandler;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.EmbedWebBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.widget.EmbedWebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaidChatManager extends BaseAnimator<EmbedWebBean> {
    /**
     * Uses GONE rather than INVISIBLE, so the web view stops taking layout space between items.
     */
    private final Runnable animationEndCallback = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
            finishCurrent();
        }
    };
    private EmbedWebView webView;

    public PaidChatManager(Activity act, int animType, String from, @NonNull LiveRequestHandler controller) {
        super(act, animType, from, controller);
        if (rootLayout == null) {
            rootLayout = new FrameLayout(act);
        }
    }

    @Override
    public void hideViews() {
        super.hideViews();
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.stopPlay();
            webView.setAnimCallback(null);
            webView.clear();
        }
    }

    @Override
    public void releaseViews() {
        super.releaseViews();
        if (webView != null) {
            webView.stopPlay();
            webView.setAnimCallback(null);
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void createViews() {
        Activity activity = getActivity();
        if (activity != null) {
            // The stub can be inflated only once, so a later call finds no stub and returns
            // without touching webView.
            ViewStub viewStub = activity.findViewById(R.id.vs_paid_chat);
            View vs = null;
            if (viewStub != null) {
                vs = viewStub.inflate();
            }
            if (vs == null) {
                return;
            }
            webView = vs.findViewById(R.id.wv_paid_chat);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        releaseViews();
        if (getCurrent() != null) {
            finishCurrent();
        }
    }

    @Override
    public void showGift(EmbedWebBean paidChat) {
        enqueue(paidChat);
    }

    @Override
    protected boolean tryShowGift(@NonNull Activity activity, @NonNull EmbedWebBean paidChat, @Nullable ViewGroup pane) {
        // Returns false until createViews has found the web view.
        if (activity instanceof LiveActivity && webView != null) {
            // Clears the previous callback first, so only a successful load can finish this item.
            webView.setAnimCallback(null);
            webView.load(paidChat, new ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    webView.setAnimCallback(animationEndCallback);
                    // When the manager is hidden, the view stays hidden, but the end callback is
                    // still attached.
                    if (!isHidden()) {
                        webView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMessage) {
                    super.onFail(errorCode, errorMessage);
                    SdkUtils.showDebugMessage("Error:" + errorCode + ", msg: " + errorMessage);
                    onShowFailed(paidChat);
                }
            });
            return true;
        }
        return false;
    }
}
