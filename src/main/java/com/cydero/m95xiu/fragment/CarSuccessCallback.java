/*
 * Callback for a request that yields a CarBean, tied to a CarFragment. On success it marks the
 * host activity's result as RESULT_OK and redraws the fragment's car. Failure does nothing, and
 * cancel and isCalled hand off to CallbackHelper.
 */
package com.cydero.m95xiu.fragment;

import android.app.Activity;

import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback2;
import com.cydero.m95xiu.db.entity.CarBean;

class CarSuccessCallback implements ResultCallback2<CarBean> {

    final CarFragment fragment;

    CarSuccessCallback(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CarBean result) {
        fragment.getActivity().setResult(Activity.RESULT_OK);
        // Redraws whatever the fragment holds in currentCar at this moment.
        fragment.showCar(fragment.currentCar);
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
