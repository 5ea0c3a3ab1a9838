/*
 * Drives the chat input box of a live room for private messages: show and hide calls for the
 * panels go straight to the InputView when one is set, and expression and broadcast input is gated
 * by the user's VIP type against the configured emoji limit. Each send from these handlers goes
 * through sendMessage, which checks in order the speak check, a chosen recipient, and the
 * wealth-level and VIP limits, then masks sensitive words and hands the text to the room model,
 * clearing the box when the model reports it sent. updateHint resets the length limit and hint,
 * and onStart, showGift and onDetach each run it first.
 */
package com.cydero.m95xiu.input;

import android.text.TextUtils;

import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.i.SensitiveWordFilter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.util.ChatSpeakChecker;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.widget.InputView;

public class PrivateChatPresenter extends InputPresenter {

    public PrivateChatPresenter(LiveActivity liveActivity, InputView inputView) {
        this.liveActivity = liveActivity;
        this.inputView = inputView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void hideEmoji() {
        if (inputView != null) {
            inputView.hideEmojiPanel();
        }
    }

    @Override
    public void showEmoji() {
        if (inputView != null) {
            inputView.showEmojiPanel();
        }
    }

    @Override
    public void hideInput() {
        if (inputView != null) {
            inputView.hideInput();
        }
    }

    @Override
    public void showInput() {
        if (inputView != null) {
            inputView.showInput();
        }
    }

    /**
     * Returns true when the expression was consumed here; type 1 is consumed even when the VIP
     * check fails and only a notice is shown. Content equal to emoticonPlaceholder is sent with no
     * VIP check, and anything else returns false for the caller to handle.
     */
    @Override
    public boolean handleMessage(ExpressionBean expressionBean) {
        String content = expressionBean.getContent();
        if (expressionBean.getType() == 1){
            if (UserManager.getInstance().getUser().getVipType() >= LiveConfig.getInstance().getEmojiVipLimit()) {
                sendMessage(content, false);
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_diamond_vip_only));
            }
            return true;
        }
        if (emoticonPlaceholder.equals(content)) {
            sendMessage(content, false);
            return true;
        }
        return false;
    }

    @Override
    public void handleBroadcast(ResultHolder result) {
        // Passes for users at or above the emoji VIP limit, or whatever the VIP type when
        // isStudioActivity is true; code 1 sends the payload text at once, other codes only insert
        // it into the input for the user to send later.
        if (UserManager.getInstance().getUser().getVipType() >= LiveConfig.getInstance().getEmojiVipLimit()
                || RoomJumper.isStudioActivity(liveActivity)) {
            if (result.getCode() == 1){
                sendMessage(result.getPayload().toString(), false);
            }else {
                inputView.insertText(result.getPayload().toString());
            }
        }else {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_diamond_vip_only));
        }
    }

    @Override
    public void showGift() {
        updateHint();
        if (inputView != null) {
            inputView.showGift();
        }
    }

    @Override
    public void onStart() {
        updateHint();
        if (inputView != null) {
            inputView.show();
        }
    }

    @Override
    public void showPanel() {

    }

    @Override
    public void sendMessage(String content, boolean isBarrage) {
        // Nothing below runs unless checkCanSpeak returns true, so a false result ends the call
        // silently; the recipient is read from the edit text, and with none chosen a
        // no-private-chat notice is shown.
        boolean ban = ChatSpeakChecker.checkCanSpeak(liveActivity, content, null, 0);
        if (ban) {
            if (inputView.getEditText().getReciverChater() != null) {
                // both the wealth level and the VIP type have to exceed the configured limits
                if (UserManager.getInstance().getUser().getuWealthLev() >= LiveConfig.getInstance().getChatLevelLimit() &&
                        UserManager.getInstance().getUser().getVipType() > LiveConfig.getInstance().getChatVipLimit()) {
                    if (liveActivity.vm().getModel() != null) {
                        // Masks sensitive words with * before sending; the recipient id is the
                        // numeric uid turned into a string, and the box is cleared only when
                        // sendChatMessage returns true, so a refused send keeps the typed text.
                        content = SensitiveWordFilter.getInstance().replaceKeywords(content, 2, "*");
                        boolean isSend = liveActivity.vm().getModel().sendChatMessage(content, String.valueOf(inputView.getEditText().getReciverChater().getUid()), "@");
                        if (isSend && inputView != null && inputView.getEditText() != null) {
                            inputView.getEditText().setText("");
                        }
                    }
                } else {
                    String vipType = null;
                    // Maps the configured VIP limit to the name shown in the tip: 0 is VIP, 1
                    // SVIP, 2 DVIP; any other value leaves vipType null.
                    switch (LiveConfig.getInstance().getChatVipLimit()) {
                        case 1:
                            vipType = "SVIP";
                            break;
                        case 2:
                            vipType = "DVIP";
                            break;
                        case 0:
                            vipType = "VIP";
                            break;
                    }

                    String tips = null;
                    // Picks the tip by which limits are set: a level limit of 10 with VIP limit 1
                    // shows the combined tip with 10 and SVIP, while a level limit of 0 with VIP
                    // limit 5 has neither a level nor a name, so the method returns without any
                    // message.
                    if (LiveConfig.getInstance().getChatLevelLimit() > 0 && !TextUtils.isEmpty(vipType)) {
                        tips = ResourceText.getRequestUrlFormatted(R.string.live_private_chat_limit, LiveConfig.getInstance().getChatLevelLimit(), vipType);

                    } else if (LiveConfig.getInstance().getChatLevelLimit() > 0) {
                        tips = ResourceText.getRequestUrlFormatted(R.string.live_private_chat_limit_1, LiveConfig.getInstance().getChatLevelLimit());
                    } else if (!TextUtils.isEmpty(vipType)) {
                        tips = ResourceText.getRequestUrlFormatted(R.string.live_private_chat_limit_2, vipType);
                    } else {
                        return;
                    }
                    SdkUtils.showDefaultMessage(tips);
                }
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_has_no_private_chat));
            }
        }
    }

    @Override
    public void updateHint() {
        // Re-reads the max input length from ChatSpeakChecker on each call, so a changed limit
        // takes effect on the next start, gift panel or detach; inputView must be non-null here.
        int maxLength = ChatSpeakChecker.getMaxInputLength();

        inputView.getLimitTextWatcher().setMaxLength(maxLength);

        inputView.setEditTextHint(ResourceText.getRequestUrl(R.string.live_menu_chat));

    }

    @Override
    public void onDetach() {
        // Order matters: the hint is reset, the emoji panel shown, then the input hidden through
        // hideInput.
        updateHint();
        if (inputView != null) {
            inputView.showEmojiPanel();
        }
        hideInput();
    }
}
