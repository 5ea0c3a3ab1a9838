package com.cydero.m95xiu.input;

import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.widget.InputView;

/**
 * Common contract for chat and broadcast input. Subclasses share the activity, the input view and
 * the placeholder text compared in expression handling.
 */
public abstract class InputPresenter {
    protected LiveActivity liveActivity;
    InputView inputView;
    /**
     * Subclasses compare expression text against this exact string.
     */
    protected String emoticonPlaceholder = "[em:54]";

    public abstract void onResume();

    public abstract void hideEmoji();

    public abstract void showEmoji();

    public abstract void hideInput();

    public abstract void showInput();

    public abstract boolean handleMessage(ExpressionBean expressionBean);

    public abstract void handleBroadcast(ResultHolder resultHolder);

    public abstract void showGift();

    public abstract void onStart();

    public abstract void showPanel();

    public abstract void sendMessage(String msg, boolean closeEmoji);

    public abstract void updateHint();

    public abstract void onDetach();
}
