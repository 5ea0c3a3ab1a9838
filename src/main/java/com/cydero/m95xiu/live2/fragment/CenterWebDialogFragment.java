/*
 * Shows a web page in a centred, rounded, transparent WebView dialog configured by route
 * arguments. These arguments give the URL, a style string that the URL's dialog_attr query
 * parameter can override, the dim amount, an optional auto-close time in seconds, cancel blocking,
 * and dragging with a restored position. onLayoutCreated inflates the layout and setupContent
 * wires the bound views. A CountDownTimer started in onCreate and cancelled in onDestroy closes
 * the dialog, and game responses are pushed into the page as JavaScript calls.
 */
package com.cydero.m95xiu.live2.fragment;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.welraro.android.sdk.widget.CornerWebViewV2;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.data.PkPropInfo;
import com.cydero.m95xiu.live2.data.WSGameRank;
import com.cydero.m95xiu.live2.view.callback.GameView;
import com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout;

import org.json.JSONObject;

@Route(path = "/baselive/dialog/centerWebDialog", name = "中间圆角webview")
public class CenterWebDialogFragment extends BaseFullDialogFragment implements GameView {
    private static final String DIALOG_ATTR = "dialog_attr";
    @BindView(R2.id.wb_cornor)
    CornerWebViewV2 webview;
    @Autowired(name = "webview_url")
    String url;
    @Autowired(name = "webview_attr")
    String webViewAttr;
    @Autowired(name = "webview_dimAmount")
    float dimAmount;
    @Autowired(name = "webview_show_time")
    int showTime;
    @Autowired(name = "webview_block_cancel")
    boolean isBlockCancel;
    private CountDownTimer countDownTimer;

    @Autowired(name = "param_webview_drag")
    boolean isDrag;
    @Autowired(name = "param_webview_drag_id")
    String dragId;

    @BindView(R2.id.rl_frame)
    DialogDragRelativeLayout mRelativeLayout;
    private WebStyle dialogConfig;
    private DialogDragRelativeLayout.PersistentDragCallback dragListener;

    @Override
    public void setupContent(LinearLayout linearLayout) {
        // Taps on the surrounding frame ask for a cancelable dismiss; with isBlockCancel the
        // dialog is also marked non-dismissable.
        mRelativeLayout.setOnClickListener(view -> dismissIfCancelable());
        if (isBlockCancel) {
            setDismissable(false);
        }
        initWebView();
    }

    public WebView getInnerWebView() {
        return webview != null ? webview.getWebView() : null;
    }

    private void initWebView() {
        if (null != webview) {
            mRelativeLayout.setDrag(isDrag);

            if (isDrag) {
                // restoreLocation is called from the onLayout hook below, so the dragged position
                // under dragId is reapplied after layout.
                dragListener = new DialogDragRelativeLayout.PersistentDragCallback(webview, true, dragId);
                mRelativeLayout.setDragDrop(dragListener);
            }

            // Padding is removed and the wrapper, the inner WebView and its background drawable
            // are all made transparent, so only the page and its rounded corners show.
            webview.setPadding(0, 0, 0, 0);
            webview.setWebViewClient(webview.getWebView().new XiuWebViewClient());
            webview.setBackgroundColor(0);
            webview.getWebView().setBackgroundColor(0);
            final Drawable drawable = webview.getWebView().getBackground();
            if (drawable != null) {
                drawable.setAlpha(0);
            }
            webview.loadUrl(url);
            webview.setDispatcher(LibsDispatcherProvider.getLibsDispatcher().createJsDispatcher(
                    "js_rank_pk"));
            // A dialog_attr query parameter wins over the webview_attr argument; for example, a
            // URL ending in ?dialog_attr=X replaces webViewAttr with X, while an exception during
            // parsing keeps the argument.
            if (!TextUtils.isEmpty(url)) {
                try {
                    final Uri sanitizer = Uri.parse(url);
                    final String dialogAttr = sanitizer.getQueryParameter("dialog_attr");
                    if (!TextUtils.isEmpty(dialogAttr)) {
                        webViewAttr = dialogAttr;
                    }
                } catch (Exception ignore) {

                }
            }
            // The parsed style sets the corners: separate radii when it defines per-corner values,
            // otherwise one radius. getDimAmount also reads it.
            dialogConfig = ViewHelper.applyWebStyle(webview, webViewAttr);
            if (dialogConfig != null) {
                if (dialogConfig.hasRadius()) {
                    webview.applyCornerRadii(dialogConfig.getRadiusTopLeft(), dialogConfig.getRadiusTopRight(), dialogConfig.getRadiusBottomRight(), dialogConfig.getRadiusBottomLeft());
                } else {
                    webview.setRadius(dialogConfig.getRadius());
                }
            }

            webview.setOnLayout(new ResultCallback<View>() {
                @Override
                protected void onResult(boolean success, @Nullable View item, int errorCode, String message) {
                    super.onResult(success, item, errorCode, message);
                    if (dragListener != null) {
                        dragListener.restoreLocation();
                    }
                }
            });
        }
    }

    @Override
    protected boolean isContentCentered() {
        return true;
    }

    @Override
    public boolean dismissIfShowing() {
        // Returns true so the request counts as handled while the dialog stays open.
        if (isBlockCancel) {
            return true;
        }
        return super.dismissIfShowing();
    }

    @Override
    protected float getDimAmount() {
        // Only a style dim amount of 0 or more overrides the argument; for example, a style value
        // of -1 with an argument of 0.5 gives 0.5.
        if (dialogConfig != null && dialogConfig.getDimAmount() >= 0) {
            return dialogConfig.getDimAmount();
        }
        return dimAmount;
    }

    @Override
    protected void onLayoutCreated(LinearLayout parent) {
        super.onLayoutCreated(parent);
        // The dialog_center_web layout is inflated into the parent only when the base class has
        // not already supplied contentView.
        if (contentView != null) {
            return;
        }
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_center_web, parent, true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != webview) {
            webview.clearWebView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (showTime > 0) {
            // showTime is in seconds. The 1000L keeps the product in long, so 5 gives 5000 ms with
            // one-second ticks, and large values do not overflow int.
            countDownTimer = new CountDownTimer(showTime * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // If the timer ends while the dialog is not visible, the dialog is left open.
                    if (isVisible()) {
                        dismiss();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending timer from calling dismiss on a destroyed fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onGameInvite(PkPropInfo propInfo) {

    }

    @Override
    public void onGameResponse(JSONObject object) {
        final WebView webView = getInnerWebView();
        if (webView != null) {
            // The JSON text goes through JSONObject.quote, so the page's onGameResponse receives
            // it as one escaped string argument; a null object arrives as the string "null".
            webView.loadUrl("javascript:onGameResponse(" + JSONObject.quote(String.valueOf(object)) + ")");
        }
    }

    @Override
    public void onGameRankList(WSGameRank item) {

    }
}
