/*
 * Red-envelope callbacks that do not extend MvvmView: a start with coin and bullet counts and a
 * WSChater, a result with code, success flag, message and zero-coin flag, a reset, record data and
 * a coin-published query.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.m95xiu.live2.data.RedEnvelopeRecord;
import com.cydero.m95xiu.live2.data.WSChater;

public interface RedPackView {

    void startRod(int coins, int bullet, WSChater gounder);

    void setRedPackResult(int code, boolean success, String code_msg, boolean zero_coin);

    void resetRedPack();

    void setRedPackData(RedEnvelopeRecord r);

    boolean isCoinPublish();
}
