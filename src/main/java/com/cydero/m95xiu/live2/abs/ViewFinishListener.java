/*
 * Listener with two callbacks: a click on a view and a finish notification.
 */
package com.cydero.m95xiu.live2.abs;

import android.view.View;

public interface ViewFinishListener {
    void onClick(View v);

    void onFinish();
}
