/*
 * Relays the outcome of an SVIP purchase back to the LiveActivity held by the listener that
 * started it. Both outcomes pass the activity's buyVipDialog and the listener's stored resultCode
 * to handleVipDialogResult. On success, the activity's onResume is called first.
 */
package com.cydero.m95xiu.live2.base;

import org.json.JSONObject;

import com.welraro.android.sdk.task.ResultCallback;

class ItemClickCallback extends ResultCallback<JSONObject> {
    final ItemClickListener listener;

    ItemClickCallback(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFail(int code, String eror) {
        super.onFail(code, eror);
        LiveActivity obj = listener.activity;
        obj.handleVipDialogResult(obj.buyVipDialog, listener.resultCode);
    }

    @Override
    public void onSuccess(JSONObject obj) {
        super.onSuccess(obj);
        listener.activity.onResume();
        LiveActivity activity = listener.activity;
        activity.handleVipDialogResult(activity.buyVipDialog, listener.resultCode);
    }
}
