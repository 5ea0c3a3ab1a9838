/*
 * Contract for resolving text from a keyed task, scheduling or cancelling delayed requests tied to
 * an animator and an intent key, and showing messages.
 */
package com.cydero.m95xiu.live2.abs;

import com.cydero.m95xiu.live2.manager.animation.BaseAnimator;
import com.welraro.android.sdk.task.KeyedTaskRunner;

public interface LiveRequestHandler {
    String resolveText(KeyedTaskRunner.KeyedTask callback);

    void sendRequest(BaseAnimator<?> baseAnimator, String intentKey, int delay);

    void cancelRequest(BaseAnimator<?> baseAnimator, String intentKey);

    void showMessage(String message);
}
