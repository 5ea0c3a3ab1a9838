/*
 * Shows the fragment_logout_blank layout as a state for content that needs a login. The root's
 * click listener is cleared, so tapping the view triggers nothing.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.content.Context;
import android.view.View;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;

/**
 * 功能需要登录后才能展示的Callback
 */
public class LogoutBlankCallback extends BaseHttpCallback.MessageCallback {

    @Override
    protected int onCreateView() {
        return R.layout.fragment_logout_blank;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        view.setOnClickListener(null);
    }

}
