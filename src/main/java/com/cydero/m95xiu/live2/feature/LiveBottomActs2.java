package com.cydero.m95xiu.live2.feature;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.b;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;

/**
 * The bottom activity window: an activity's web page sliding up from the bottom of the room. It is
 * inflated lazily into vs_bottom_window, and is display state 46 of the room.
 */
public class LiveBottomActs2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements View.OnClickListener {

    /** The room's display state while this window shows. */
    private static final int DISPLAY_BOTTOM_ACTS = 46;
    /** The room's normal display state, restored on close. */
    private static final int DISPLAY_NORMAL = 5;

    @BindView(R2.id.rl_pop_window)
    RelativeLayout rl_pop_window;
    @BindView(R2.id.live_webProgres)
    ProgressBar live_webProgres;
    @BindView(R2.id.fl_bottom_parent_webview)
    FrameLayout fl_bottom_parent_webview;
    @BindView(R2.id.imgv_close)
    ImageView imgvClose;

    private final LiveActivity liveActivity;
    private Unbinder unbinder;
    private XiuWebView webView;
    // The activity whose page the window holds; a new one reloads the page.
    private ActiviteJSON.LiveActiviteBean currentBean;

    public LiveBottomActs2(@NonNull LiveActivity activity, @NonNull T binding, @Nullable View baseView) {
        super(activity, binding, baseView);
        this.liveActivity = activity;
        initViews(binding);
    }

    @Override
    protected void initViews(T binding) {
        if (rl_pop_window == null) root();
    }

    /**
     * Inflating the stub removes it, so a later call finds nothing and binds nothing again.
     */
    @Override
    protected void lazyInitView() {
        View stub = mActivity.findViewById(R.id.vs_bottom_window);
        if (!(stub instanceof ViewStub)) return;
        ViewStub viewStub = (ViewStub) stub;
        viewStub.setLayoutResource(R.layout.layout_live_playing_bottom_activities);
        View rootView = viewStub.inflate();
        unbinder = ButterKnife.bind(this, rootView);
        // Slides act on mParent, which from here on is the window.
        mParent = rl_pop_window;
        mParent.setVisibility(View.GONE);
    }

    /**
     * A bean with a page shows the window on it; null, or a bean without a page, closes it.
     */
    public void changeBottomActionVisibleStage(ActiviteJSON.LiveActiviteBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getWebview_url())) {
            if (isPanelShowing()) closePanel();
            return;
        }
        liveActivity.setDisplayEnum(DISPLAY_BOTTOM_ACTS, bean);
    }

    @Override
    public void setVisibleAnim(int type, int animType, Object object, long duration) {
        // A hide request while hidden does nothing. A show request while showing still loads a
        // new activity's page.
        if (type == 3 && !isOnShowing()) return;
        super.setVisibleAnim(type, animType, object, duration);
        switch (type) {
            case 2:
                if (object instanceof ActiviteJSON.LiveActiviteBean) {
                    loadActivity((ActiviteJSON.LiveActiviteBean) object);
                }
                if (!isOnShowing()) slideIn();
                break;
            case 3:
                slideOut();
                break;
        }
    }

    public boolean isPanelShowing() {
        return isOnShowing();
    }

    private void loadActivity(ActiviteJSON.LiveActiviteBean bean) {
        if (fl_bottom_parent_webview == null) return;
        if (bean == currentBean && webView != null) return;
        currentBean = bean;
        if (webView == null) {
            webView = XiuWebView.createXiuWebView(mActivity);
            webView.setBackgroundColor(0);
            fl_bottom_parent_webview.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Hides the progress bar once a page has finished loading.
            webView.setWebViewClient(new WebProgressClient(this, webView));
        }
        live_webProgres.setVisibility(View.VISIBLE);
        webView.loadUrl(bean.getWebview_url());
    }

    private void slideIn() {
        if (mParent == null) return;
        mParent.clearAnimation();
        b.u(mParent, 1.0F, 0.0F, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mParent != null) mParent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mParent != null) mParent.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void slideOut() {
        if (mParent == null) return;
        mParent.clearAnimation();
        b.u(mParent, 0.0F, 1.0F, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mParent != null) {
                    mParent.clearAnimation();
                    mParent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Hides the window and returns the room to its normal display.
     */
    private void closePanel() {
        setVisibleAnim(3, DISPLAY_NORMAL, null, 0);
        liveActivity.setDisplayEnum(DISPLAY_NORMAL);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgv_close) {
            closePanel();
        }
    }

    @Override
    public void clear() {
        super.clear();
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
