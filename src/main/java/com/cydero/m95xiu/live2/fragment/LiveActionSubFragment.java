package com.cydero.m95xiu.live2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.BroadcastMessage;

import org.json.JSONObject;

/**
 * One page of the live action carousel: a web page for one action, held in rlyt_webview. The
 * action id is also the type the action manager files the page under; PK data, toasts and the
 * counter are handed to the page as javascript calls.
 */
public abstract class LiveActionSubFragment extends LiveActionFragment {

    RelativeLayout rlytWebView;
    protected XiuWebView webView;
    protected LiveActionMainFragment.PkActionListener actionListener;
    private Unbinder unbinder;

    /**
     * Id of the action this page shows.
     */
    public abstract int getActionId();

    /**
     * Address of the page loaded when the fragment's activity is ready.
     */
    protected abstract String getActionUrl();

    public int getActionType() {
        return getActionId();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_action_sub, container, false);
        unbinder = ButterKnife.bind(this, view);
        webView = new XiuWebView(inflater.getContext());
        webView.setBackgroundColor(0);
        rlytWebView.addView(webView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String url = getActionUrl();
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String newUrl) {
        if (webView != null && !TextUtils.isEmpty(newUrl)) {
            webView.loadUrl(newUrl);
        }
    }

    @Override
    public void setActionListener(LiveActionMainFragment.PkActionListener listener) {
        this.actionListener = listener;
    }

    private void callPage(String function, String argument) {
        if (webView != null) {
            webView.loadUrl("javascript:" + function + "(" + JSONObject.quote(argument == null ? "" : argument) + ")");
        }
    }

    public void updatePkData(BroadcastMessage data) {
        if (data != null) {
            callPage("updatePkData", data.getContent());
        }
    }

    public void setPkData(BroadcastMessage data) {
        updatePkData(data);
    }

    public void showToastMessage(String message) {
        callPage("showToastMessage", message);
    }

    public void setCountText(String text) {
        callPage("setCountText", text);
    }

    public void showDebugInfo(String info) {
        SdkUtils.showDebugMessage(info);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            rlytWebView.removeView(webView);
            webView.onDestroy();
            webView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
