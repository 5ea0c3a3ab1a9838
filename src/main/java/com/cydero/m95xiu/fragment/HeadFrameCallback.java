/*
 * Callback for a request with a Boolean result, owned by a HeadFrameFragment. On success it sets
 * the host activity's result to RESULT_OK. Failure is ignored, and cancel and isCalled hand off to
 * CallbackHelper.
 */
package com.cydero.m95xiu.fragment;

import android.app.Activity;

import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback2;

class HeadFrameCallback implements ResultCallback2<Boolean> {

    final HeadFrameFragment fragment;

    HeadFrameCallback(HeadFrameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Boolean result) {
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, so the result is set only while
        // the fragment is attached.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onFail(int resultCode, String errorMessage) {

    }

    @Override
    public void cancel() {
        CallbackHelper.failSilently(this);
    }

    @Override
    public boolean isCalled() {
        return CallbackHelper.isAborted(this);
    }
}
