package com.cydero.m95xiu.input;

import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.widget.InputView;

import org.greenrobot.eventbus.EventBus;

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

    /**
     * Appends text at the end, or with append false puts it at the cursor in place of any
     * selection.
     */
    public void insertText(String text, boolean append) {
        if (inputView == null || text == null) {
            return;
        }
        if (append) {
            inputView.getEditText().append(text);
        } else {
            inputView.insertText(text);
        }
    }

    /**
     * The owner is going away: detaches and stops any EventBus delivery.
     */
    public void release() {
        onDetach();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void clearInput() {
        if (inputView != null) {
            inputView.getEditText().setText("");
        }
    }

    public void clearReceiver() {
        if (inputView != null) {
            inputView.setReciverChater(null);
        }
    }

    public void hidePanels() {
        if (inputView != null) {
            inputView.hidePanel();
        }
    }

    /**
     * Back to free text input with every panel closed.
     */
    public void reset() {
        if (inputView != null) {
            inputView.resetInput();
        }
    }

    /**
     * The whisper panel took the screen: the keyboard and panels of this input close.
     */
    public void onWhisperShown() {
        hideInput();
    }

    /**
     * The broadcast input is shown: its panel (the broadcast list) opens.
     */
    public void onBroadcastShown() {
        showPanel();
    }
}
