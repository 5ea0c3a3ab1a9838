/*
 * Receives an anchor's data plus a Context so its card can be shown.
 */
package com.cydero.m95xiu.live2.abs;

import android.content.Context;

import com.cydero.m95xiu.live2.bean.AnchorBean;

public interface AnchorCardCallback {
    void showAnchorCard(Context context, AnchorBean data);
}
