/*
 * Server-side private chat variant where only sendMessage differs: it sends the text to the chosen
 * recipient's server uid with none of the parent's speak check, level and VIP limits or
 * sensitive-word masking. With no recipient it shows the no-private-chat notice, with no activity
 * or no room model it does nothing, and the box is cleared only after a successful send.
 */
package com.cydero.m95xiu.input;

import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.widget.InputView;

public class ServerPrivateChatPresenter extends PrivateChatPresenter {

    public ServerPrivateChatPresenter(LiveActivity liveActivity, InputView inputView) {
        super(liveActivity, inputView);
    }

    @Override
    public void sendMessage(String content, boolean isBarrage) {
        if (liveActivity != null) {
            if (inputView.getEditText().getReciverChater() != null) {
                if (liveActivity.vm().getModel() != null) {

                    boolean isSend = liveActivity.vm().getModel().sendChatMessage(content, inputView.getEditText().getReciverChater().getServerUid(), "@");
                    if (isSend && inputView != null && inputView.getEditText() != null) {
                        inputView.getEditText().setText("");
                    }
                }
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_has_no_private_chat));
            }
        }
    }
}
