/*
 * Network error state built from layout_network_error that shows a message in tv_tip. A message
 * passed to setErrorText before creation is used at creation, and one passed afterwards updates
 * the view directly. An empty message at creation is replaced by the default network-error string.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;

/**
 * 网络异常的Callback
 */
public class NetworkErrorCallback extends BaseHttpCallback.MessageCallback {
    private String message;
    private TextView messageView;


    @Override
    public void setErrorText(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_network_error;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        if (TextUtils.isEmpty(message)) {
            message = context.getString(R.string.state_tip_error_network);
        }
        messageView = view.findViewById(R.id.tv_tip);
        if (messageView != null) {
            messageView.setText(message);
        }
    }

}
