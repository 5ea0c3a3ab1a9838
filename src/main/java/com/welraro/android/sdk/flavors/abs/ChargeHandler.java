/*
 * Contract for charges: a type, label and unit, formatting a double amount as text, showing a
 * dialog, and requesting a charge that returns a FlowController.
 */
package com.welraro.android.sdk.flavors.abs;

import android.app.Activity;

import com.welraro.android.sdk.task.ResultCallback;

public interface ChargeHandler {
    int getChargeType();

    String getChargeLabel();

    String toChargeText(double amount);

    void showChargeDialog(Activity activity);

    String getChargeUnit();

    String formatCharge(String format, double amount);

    FlowController requestCharge(Activity activity, ResultCallback<Boolean> callback);
}
