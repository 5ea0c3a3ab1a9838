/*
 * Callbacks that feed the implementing view broadcast messages, progress and experience from
 * WSChater data, a count, a top-three snapshot, level animations and coin amounts.
 */
package com.cydero.m95xiu.live2.view.callback;

import androidx.annotation.NonNull;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.MicUserSnapshot;
import com.cydero.m95xiu.live2.data.WSChater;

import java.math.BigDecimal;

public interface BroadcastView extends MvvmView {

    void addBrocast(BroadcastMessage msg);

    void addShadeBrocast(BroadcastMessage msg);

    void upDateProgress(WSChater chater);

    void updateShortNum(int num);

    void updateReceiveCoin(@NonNull BigDecimal coin);

    void updateTopThree(MicUserSnapshot snapshot);

    void addReceiveCoin(@NonNull BigDecimal coin);

    void initAnchorExperience(WSChater chater);

    void addLevAnimator(int lev);
}
