package com.welraro.android.sdk.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.abs.web.WebClient;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.widget.XiuWebView;

/**
 * A page that shows one web address in an XiuWebView. The callback hears onSuccess(this) each time
 * the page finishes loading, and onFail when there is no address or no web view can be made.
 * The host walks the page history through canGoBack and goBack.
 */
public class XiuWebViewFragment extends CommonFragment {

    private static final String KEY_URL = "web_url";

    private ResultCallback2<XiuWebViewFragment> callback;
    private WebController webController;

    public static XiuWebViewFragment newInstance(String url, ResultCallback2<XiuWebViewFragment> callback) {
        XiuWebViewFragment fragment = new XiuWebViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        String url = getArguments() != null ? getArguments().getString(KEY_URL) : null;
        if (TextUtils.isEmpty(url)) {
            notifyFail(-1, "no url");
            return parent;
        }
        webController = XiuWebView.createXiuWebView(inflater.getContext());
        if (webController == null) {
            notifyFail(-2, "no web view");
            return parent;
        }
        parent.addView(webController.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webController.setPageClient(new WebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebController webView, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebController webView, String url) {
                if (callback != null && !callback.isCalled()) {
                    callback.onSuccess(XiuWebViewFragment.this);
                }
            }
        });
        webController.loadUrl(HttpRequests.replaceDomainPlaceholders(url));
        return parent;
    }

    private void notifyFail(int code, String message) {
        if (callback != null && !callback.isCalled()) {
            callback.onFail(code, message);
        }
    }

    public boolean canGoBack() {
        return webController != null && webController.canGoBack();
    }

    public void goBack() {
        if (webController != null) {
            webController.goBack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webController != null) {
            webController.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webController != null) {
            webController.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (webController != null) {
            webController.clear();
            webController = null;
        }
        super.onDestroyView();
    }
}
