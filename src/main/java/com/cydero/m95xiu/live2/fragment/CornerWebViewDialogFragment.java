package com.cydero.m95xiu.live2.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ViewHelper;
import com.welraro.android.sdk.bean.WebStyle;
import com.welraro.android.sdk.routes.RoutePaths.LibsDispatcherProvider;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.welraro.android.sdk.widget.CornerWebViewV2;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout;

/**
 * Rounded webview sheet at the bottom of the room. webview_type says what it shows (1 rank PK,
 * 2 short number, 3 save the anchor, 4 beauty water, 5 live title, 6 live subtitle); the anchor,
 * user, tab and save time it was opened with go to the page as query parameters.
 */
@Route(path = "/baselive/dialog/cornerWebViewDialog", name = "底部圆角webview")
public class CornerWebViewDialogFragment extends BaseBottomFullDialogFragment {
    @BindView(R2.id.wb_cornor)
    CornerWebViewV2 webview;
    @BindView(R2.id.rl_frame)
    DialogDragRelativeLayout mRelativeLayout;

    @Autowired(name = "webview_url")
    String url;
    @Autowired(name = "webview_attr")
    String webViewAttr;
    @Autowired(name = "webview_force_fullscreen")
    boolean forceFullscreen;
    @Autowired(name = "webview_type")
    int type;
    @Autowired(name = "anchorId")
    int anchor_id;
    @Autowired(name = "uid")
    int uid;
    @Autowired(name = "studio_rank_pk_tab")
    int tab;
    @Autowired(name = "webview_save_anchor_time")
    int time;
    @Autowired(name = "webview_show_time")
    int showTime;
    @Autowired(name = "webview_block_cancel")
    boolean isBlockCancel;
    @Autowired(name = "webview_fixed_height")
    int fixedHeight;
    @Autowired(name = "param_webview_drag")
    boolean isDrag;
    @Autowired(name = "param_webview_drag_id")
    String dragId;

    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(forceFullscreen);
        // Auto-dismisses after showTime seconds while visible; 0 or less means no timer.
        if (showTime > 0) {
            countDownTimer = new CountDownTimer(showTime * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (isVisible()) {
                        dismiss();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    protected void onLayoutCreated(LinearLayout parent) {
        super.onLayoutCreated(parent);
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_center_web, parent, true);
    }

    @Override
    public void setupContent(LinearLayout linearLayout) {
        mRelativeLayout.setOnClickListener(view -> dismissIfCancelable());
        if (isBlockCancel) {
            setDismissable(false);
            setCancelable(false);
        }
        if (webview == null) {
            return;
        }
        mRelativeLayout.setDrag(isDrag);
        if (isDrag) {
            mRelativeLayout.setDragDrop(new DialogDragRelativeLayout.PersistentDragCallback(webview, true, dragId));
        }
        if (fixedHeight > 0) {
            ViewGroup.LayoutParams lp = webview.getLayoutParams();
            if (lp != null) {
                lp.height = fixedHeight;
                webview.setLayoutParams(lp);
            }
        }
        webview.setWebViewClient(new CornerWebClient(this, webview.getWebView()));
        webview.setBackgroundColor(0);
        webview.getWebView().setBackgroundColor(0);
        webview.setDispatcher(LibsDispatcherProvider.getLibsDispatcher().createJsDispatcher("js_rank_pk"));
        WebStyle style = ViewHelper.applyWebStyle(webview, webViewAttr);
        if (style != null) {
            if (style.hasRadius()) {
                webview.applyCornerRadii(style.getRadiusTopLeft(), style.getRadiusTopRight(), style.getRadiusBottomRight(), style.getRadiusBottomLeft());
            } else {
                webview.setRadius(style.getRadius());
            }
        }
        webview.loadUrl(buildUrl());
    }

    private String buildUrl() {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("webview_type", String.valueOf(type));
        if (anchor_id > 0) {
            builder.appendQueryParameter("anchor_id", String.valueOf(anchor_id));
        }
        if (uid > 0) {
            builder.appendQueryParameter("uid", String.valueOf(uid));
        }
        if (tab > 0) {
            builder.appendQueryParameter("tab", String.valueOf(tab));
        }
        if (time > 0) {
            builder.appendQueryParameter("time", String.valueOf(time));
        }
        return builder.build().toString();
    }

    /**
     * A new save-the-anchor countdown: kept for the next load and handed to the page shown.
     */
    public void updateCountdown(int count) {
        time = count;
        if (getArguments() != null) {
            getArguments().putInt("webview_save_anchor_time", count);
        }
        WebView inner = webview != null ? webview.getWebView() : null;
        if (inner != null) {
            inner.loadUrl("javascript:updateCountdown(" + count + ")");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (webview != null) {
            webview.clearWebView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
