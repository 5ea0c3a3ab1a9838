/*
 * Split-screen PK view contract built on SplitPkView2 and SplitListCallback. It covers incoming
 * applications and refusals, starting either from a PkInfo with status text or from a
 * PkStatusBean, stopping, punishment text and data, and sending split data back.
 */
package com.cydero.m95xiu.pk.view;

import androidx.annotation.Nullable;

import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkStatusBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.view.callback.SplitPkView2;

public interface PkSplitView extends SplitPkView2,SplitListCallback {
    void setPunishText(String punishText);
    void dealSplitPkPunish(SplitPkPunishBean bean);

    void showSplitApply(PkStatusBean statusBean);
    void showSplitApplyRefuse(WSChater chater, @Nullable AnchorBean bean);

    void startSplitPk(PkInfo info, String statusText);
    void startSplitPk(PkStatusBean bean);

    void stopSplitPk();

    void tryPushSendAsSplitDataBack();
}
