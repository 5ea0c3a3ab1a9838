package com.welraro.android.sdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.R2;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.abs.web.WebClient;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.XiuWebView;

import butterknife.BindView;

/**
 * Shows one web page (web_url) in a XiuWebView inside ly_parent. The extras choose the title
 * (web_title, hidden with is_hide_title), the back text (left_sub), the js bridge provider route
 * (dispatcher_router), file upload, the status bar style, the loading bar and whether back first
 * walks the page history (is_support_back). A page opened from outside the app (is_from_blank)
 * opens the main screen when it closes and nothing else is left.
 */
@Route(path = RoutePaths.welraroSdkActivityWebLoad)
public class WebLoadActivity extends CommonActivity {

    private static final String TAG = "WebLoadActivity";

    @BindView(R2.id.ly_parent)
    View lyParent;
    @BindView(R2.id.web_progress)
    ProgressBar webProgress;

    @Autowired(name = "web_url")
    String web_url;
    @Autowired(name = "is_hide_title")
    boolean isHideTitle;
    @Autowired(name = "web_title")
    String title;
    @Autowired(name = "left_sub")
    String back;
    @Autowired(name = "dispatcher_router")
    String dispatcherRouter;
    @Autowired(name = "is_immersion")
    boolean isImmersion;
    @Autowired(name = "is_dark_mode")
    boolean isDarkMode = true;
    @Autowired(name = "is_upload_file")
    boolean isUploadFile;
    @Autowired(name = "is_show_progress")
    boolean isShowProgress = true;
    @Autowired(name = "is_from_blank")
    boolean isFromBlank;
    @Autowired(name = "is_support_back")
    boolean isSupportBack = true;

    private WebController webController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_load);
        SdkUtils.setStatusBarStyle(this, isDarkMode, isImmersion, null);
        loadPage();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
        loadPage();
    }

    @Override
    protected void setTitleBar() {
        if (isHideTitle) {
            titleBarView.setVisibility(View.GONE);
            return;
        }
        titleBarView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            titleBarView.getTvTitle().setText(title);
        }
        titleBarView.initDefaultLeft();
        if (!TextUtils.isEmpty(back)) {
            titleBarView.getTvDefaultLeft().setText(back);
        }
        titleBarView.setLeftListener(v -> onBackPressed());
    }

    private void loadPage() {
        if (TextUtils.isEmpty(web_url)) {
            SdkUtils.showMessageRes(R.string.common_data_operation_failed);
            finish();
            return;
        }
        if (webController != null) {
            webController.clear();
            ((ViewGroup) lyParent).removeView(webController.getView());
        }
        webController = XiuWebView.createXiuWebView(this);
        if (webController == null) {
            finish();
            return;
        }
        ((ViewGroup) lyParent).addView(webController.getView(), 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!TextUtils.isEmpty(dispatcherRouter)) {
            Object provider = ARouter.getInstance().build(dispatcherRouter).navigation();
            if (provider instanceof XiuWebView.AllocJsCallDispatcher) {
                webController.setDispatcher((XiuWebView.AllocJsCallDispatcher) provider);
            } else {
                LogUtils.logWarnWithTag(TAG, "no js dispatcher at " + dispatcherRouter);
            }
        }
        webController.setIsUploadFile(isUploadFile);
        if (webProgress != null) {
            webProgress.setVisibility(isShowProgress ? View.VISIBLE : View.GONE);
        }
        webController.setPageClient(new WebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebController webView, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebController webView, String url) {
                if (webProgress != null) {
                    webProgress.setVisibility(View.GONE);
                }
            }
        });
        webController.loadUrl(HttpRequests.replaceDomainPlaceholders(web_url));
    }

    @Override
    protected boolean onBackPressedEx() {
        if (isSupportBack && webController != null && webController.canGoBack()) {
            webController.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        if (isFromBlank && ActivityStack.getInstance().size() <= 1) {
            ILibsDispatcher dispatcher = RoutePaths.LibsDispatcherProvider.getLibsDispatcher();
            if (dispatcher != null) {
                startActivity(new Intent(this, dispatcher.getMainActivityClass()));
            }
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webController != null) {
            webController.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webController != null) {
            webController.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (webController != null) {
            webController.clear();
            webController = null;
        }
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
