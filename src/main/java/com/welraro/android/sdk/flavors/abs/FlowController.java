/*
 * A running flow that can be advanced, finished, handed a result, or fed an activity result.
 */
package com.welraro.android.sdk.flavors.abs;

import android.content.Intent;

public interface FlowController {
    boolean advanceFlow(String flowType, float amount, String label, String extra, String source, int code);

    void finish();

    void handleFlow(Object result);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
