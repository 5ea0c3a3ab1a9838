/*
 * Extends the live-room chat model for line chat. It seeds an empty list with one system entry and
 * turns line-chat call events into broadcast lines in the chat. EventBus delivers each call-state
 * event on the main thread to onEventLineChatStateChanged, which picks a message kind from the
 * event's state and type. sendCallStateMessage then builds and adds the payload, and
 * describeHangupReason supplies the end-reason text.
 */
package com.cydero.m95xiu.linechat.vm;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.ChatterInfo;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.view.callback.ChatMessageView;
import com.cydero.m95xiu.live2.vm.LiveMessageViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线聊直播间聊天
 */
public class LineChatMessageViewModel extends LiveMessageViewModel {

    public LineChatMessageViewModel(LiveViewModel liveViewModel, ChatMessageView host) {
        super(liveViewModel, host);
    }

    @Override
    public void addOfficerBean() {
        LogUtils.logWarnWithTag("offical_msg", "LineChatMessageViewModel !isOfficerAdded && mView.messageCount() == 0): " + (!officerAdded && host.messageCount() == 0));
        // Adds the entry at most once per instance, and only while the host shows no messages. The
        // flag is set before the payload is added.
        if (!officerAdded && host.messageCount() == 0) {
            officerAdded = true;
            TypedPayload payload = new TypedPayload();
            payload.setType(-4);
            ChatterInfo info = new ChatterInfo();
            info.count = 2;
            payload.setPayload(info);
            addDisplayData(payload);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatStateChanged(LineChatCodes.LineChatSession livePullEvent) {
        if (livePullEvent == null) return;
        BaseAnchorBean anchor = livePullEvent.anchor;
        int endReason = livePullEvent.endReason;
        // 拨入线聊
        boolean dialIn = livePullEvent.dialIn;
        // A start (state 1) is announced only for calls that were not dialed in, while an end
        // (state 3) is announced in both directions. Type 2 maps to the voice kinds 1 and 3, and
        // any other type maps to the video kinds 2 and 4.
        if (!dialIn && livePullEvent.state == 1) {
            // A null anchor gives an empty name, so the line then begins with the separating
            // space.
            sendCallStateMessage(livePullEvent.type == 2 ? 1 : 2, anchor != null ? anchor.getNickName() : "", "");
        } else if (livePullEvent.state == 3) {
            sendCallStateMessage(livePullEvent.type == 2 ? 3 : 4, "", describeHangupReason(endReason));
        }
    }

    /**
     * Maps end codes 1 to 8, 1000, 1001 and 1003 to resource text, so code 5 gives the
     * not-enough-coins text. Any other code returns an empty string, and the end line then carries
     * only the voice or video ending text.
     */
    private String describeHangupReason(int endReason) {
        int text;
        if (endReason == 1) {
            text = R.string.line_chat_message_anchor_refush;
        } else if (endReason == 2) {
            text = R.string.line_chat_message_user_cancel;
        } else if (endReason == 3) {
            text = R.string.line_chat_message_user_hangup;
        } else if (endReason == 4) {
            text = R.string.line_chat_message_anchor_hangup;
        } else if (endReason == 5) {
            text = R.string.line_chat_message_coin_not_enough;
        }
        else if (endReason == 6) {
            text = R.string.line_chat_message_bfail;
        }
        else if (endReason == 7) {
            text = R.string.line_chat_message_user_time_out;
        }
        else if (endReason == 8) {
            text = R.string.line_chat_message_anchor_time_out;
        }
        else if (endReason == 1000) {
            text = R.string.line_chat_message_no_answer;
        }
        else if (endReason == 1001) {
            text = R.string.line_chat_message_nothing;
        } else if (endReason == 1003) {
            text = R.string.line_chat_net_error;
        } else return "";
        return ResourceText.getText(text);
    }

    private void sendCallStateMessage(int msgType, String anchor, String message) {
        TypedPayload payload = new TypedPayload();
        payload.setType(11);
        BroadcastMessage broadcastContent = BroadcastMessage.create();
        // Start lines join the name and the text with one space.
        if (msgType == 1) { // 开始语聊
            broadcastContent.setContent(anchor + " " + ResourceText.getText(R.string.line_chat_message_voice_agree));
        } else if (msgType == 2) { // 开始视聊
            broadcastContent.setContent(anchor + " " + ResourceText.getText(R.string.line_chat_message_video_agree));
        } else if (msgType == 3) { // 结束语聊
            // End lines have no separator. For state 3, type 2 and reason 3, the content is the
            // user-hangup text followed directly by the voice-end text.
            broadcastContent.setContent(message + ResourceText.getText(R.string.line_chat_message_voice_end));
        } else if (msgType == 4) { // 结束视聊
            broadcastContent.setContent(message + ResourceText.getText(R.string.line_chat_message_video_end));
        }
        // The broadcast type is set after the content, whichever msgType branch ran. An unmatched
        // msgType still adds a line, with no content set.
        broadcastContent.setType(-1);
        payload.setPayload(broadcastContent);
        addDisplayData(payload);
    }
}
