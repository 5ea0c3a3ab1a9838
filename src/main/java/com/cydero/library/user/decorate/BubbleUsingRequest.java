package com.cydero.library.user.decorate;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.http.BaseHttpCallback;

import java.io.IOException;

import org.json.JSONObject;

import io.reactivex.CompletableEmitter;

/**
 * Maps the response onto the emitter: complete on success, otherwise an IOException with
 * getErrorMsg. Nothing is emitted when emitter.isDisposed() returns true.
 */
class BubbleUsingRequest extends BaseHttpCallback<JSONObject> {
    final BubbleManager owner;
    final CompletableEmitter emitter;

    BubbleUsingRequest(BubbleManager owner, CompletableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    protected String getTag() {
        return "RQ_UPDATE_USER_USING";
    }

    @Override
    public void onHttpListener(boolean httpResult, @Nullable JSONObject data) {
        super.onHttpListener(httpResult, data);
        if (!emitter.isDisposed()) {
            if (httpResult) {
                emitter.onComplete();
            } else {
                emitter.onError(new IOException(getErrorMsg(httpResult, data)));
            }
        }
    }
}
