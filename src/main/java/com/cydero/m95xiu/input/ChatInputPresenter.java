/*
 * Drives the input bar in public chat mode. sendMessage lets the room's anchor send freely and
 * passes everyone else through ChatSpeakChecker with a RateLimiter and a send limit. It then masks
 * sensitive words and sends either to the selected receiver or to everyone through the view model.
 * TotalEvent deliveries from EventBus reset the limiter and may clear the box, depending on the
 * flag that the last sendMessage stored. The constructor registers the presenter on EventBus, and
 * onResume and release unregister it.
 */
package com.cydero.m95xiu.input;

import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.i.SensitiveWordFilter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.util.ChatSpeakChecker;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RateLimiter;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.widget.InputView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatInputPresenter extends InputPresenter {
    /**
     * Copied from closeEmoji on each sendMessage; a later TotalEvent with total 1 clears the box
     * only when this is true.
     */
    private boolean clearOnSend;
    private int pendingCount;
    /**
     * Built from the configured gap times 1000 as a long, e.g. a gap of 3 gives 3000. The same
     * instance is passed to ChatSpeakChecker and reset by TotalEvent.
     */
    private RateLimiter sendThrottle;
    private int sendLimit;

    public ChatInputPresenter(LiveActivity liveActivity, InputView inputView, int limit) {
        try {
            // Registration errors are caught and printed, so the presenter is still built.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.liveActivity = liveActivity;
        this.inputView = inputView;
        this.sendThrottle = new RateLimiter(LiveConfig.getInstance().getNoVipGapTime() * 1000L);
        this.sendLimit = limit;
    }

    @Override
    public void onResume() {
        try {
            // Stops TotalEvent delivery from this point on; any exception is caught and printed.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideEmoji() {
        if (this.inputView != null) {
            this.inputView.hideEmojiPanel();
        }
    }

    @Override
    public void showEmoji() {
        if (this.inputView != null) {
            this.inputView.showEmojiPanel();
        }
    }

    @Override
    public void hideInput() {
        if (this.inputView != null) {
            this.inputView.hideInput();
        }
    }

    @Override
    public void showInput() {
        if (this.inputView != null) {
            this.inputView.showInput();
        }
    }

    @Override
    public boolean handleMessage(ExpressionBean expressionBean) {
        String text = expressionBean.getText();
        // Type 1 expressions are sent at once, but only for users whose VIP type reaches the
        // configured emoji limit; others see the VIP-only notice. Either way, true marks the
        // expression as handled. The placeholder text is also sent at once, and any other
        // expression returns false.
        if (expressionBean.getType() == 1) {
            if (UserManager.getInstance().getUser().getVipType() >= LiveConfig.getInstance().getEmojiVipLimit()) {
                sendMessage(text, false);
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_diamond_vip_only));
            }
            return true;
        } else if (!this.emoticonPlaceholder.equals(text)) {
            return false;
        } else {
            sendMessage(text, false);
            return true;
        }
    }

    @Override
    public void handleBroadcast(ResultHolder resultHolder) {
        // The VIP check is skipped inside the studio activity. Past it, code 1 sends the payload
        // as a message and any other code inserts it at the cursor.
        if (UserManager.getInstance().getUser().getVipType() < LiveConfig.getInstance().getEmojiVipLimit() && !RoomJumper.isStudioActivity(this.liveActivity)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_diamond_vip_only));
        } else if (resultHolder.getCode() == 1) {
            sendMessage(resultHolder.getPayload().toString(), false);
        } else {
            this.inputView.insertText(resultHolder.getPayload().toString());
        }
    }

    @Override
    public void showGift() {
        if (this.inputView != null) {
            this.inputView.showGift();
        }
    }

    @Override
    public void onStart() {
        if (this.inputView != null) {
            this.inputView.show();
        }
    }

    @Override
    public void showPanel() {
        if (this.inputView != null) {
            this.inputView.showPanel();
        }
    }

    @Override
    public void sendMessage(String msg, boolean closeEmoji) {
        // Stored before any check, so even a refused or failed send overwrites the flag that the
        // next TotalEvent reads.
        this.clearOnSend = closeEmoji;
        // The room's anchor skips ChatSpeakChecker, so no rate or count limit applies; every other
        // user needs checkCanSpeak to pass first.
        if (UserManager.isSelfId(this.liveActivity.getAnchorV2().getUid())) {
            // With a receiver selected, the message goes to that receiver's server uid; without
            // one it goes to "0". In both cases sensitive words are masked with "*" before
            // sending.
            if (this.inputView.getEditText().getReciverChater() != null) {
                if (this.liveActivity.vm().getModel() == null) {
                    return;
                }
                String replaceKeywords = SensitiveWordFilter.getInstance().replaceKeywords(msg, 2, "*");
                // A false return from sendChatMessage leaves the typed text in the box.
                if (!this.liveActivity.vm().getModel().sendChatMessage(replaceKeywords, this.inputView.getEditText().getReciverChater().getServerUid(), "*")) {
                    return;
                }
                if (this.inputView == null || this.inputView.getEditText() == null) {
                    return;
                }
            } else {
                if (this.liveActivity.vm().getModel() == null) {
                    return;
                }
                msg = SensitiveWordFilter.getInstance().replaceKeywords(msg, 2, "*");
                if (!this.liveActivity.vm().getModel().sendChatMessage(msg, "0", "*")) {
                    return;
                }
                if (this.inputView == null) {
                    return;
                }
                if (this.inputView.getEditText() == null) {
                    return;
                }
            }
        } else if (!ChatSpeakChecker.checkCanSpeak(this.liveActivity, msg, this.sendThrottle, this.sendLimit)) {
            return;
        } else {
            if (this.inputView.getEditText().getReciverChater() != null) {
                if (this.liveActivity.vm().getModel() == null) {
                    return;
                }
                String replaceKeywords2 = SensitiveWordFilter.getInstance().replaceKeywords(msg, 2, "*");
                if (!this.liveActivity.vm().getModel().sendChatMessage(replaceKeywords2, this.inputView.getEditText().getReciverChater().getServerUid(), "*")) {
                    return;
                }
                if (this.inputView == null || this.inputView.getEditText() == null) {
                    return;
                }
            } else {
                if (this.liveActivity.vm().getModel() == null) {
                    return;
                }
                msg = SensitiveWordFilter.getInstance().replaceKeywords(msg, 2, "*");
                if (!this.liveActivity.vm().getModel().sendChatMessage(msg, "0", "*")) {
                    return;
                }
                if (this.inputView == null) {
                    return;
                }
                if (this.inputView.getEditText() == null) {
                    return;
                }
            }
        }
        // Reached only after a successful send with a non-null view and edit text.
        this.inputView.getEditText().setText("");
    }

    @Override
    public void updateHint() {
        // The maximum length comes from ChatSpeakChecker. The hint names the receiver's nickname
        // when one is selected and addresses everyone otherwise.
        this.inputView.getLimitTextWatcher().setMaxLength(ChatSpeakChecker.getMaxInputLength());
        if (this.inputView.getEditText().getReciverChater() == null) {
            InputView inputView = this.inputView;
            inputView.setEditTextHint(ResourceText.getRequestUrl(R.string.public_all_people_hint));
            return;
        }
        InputView inputView = this.inputView;
        inputView.setEditTextHint(ResourceText.getRequestUrlFormatted(R.string.public_someone_hint, new Object[]{inputView.getEditText().getReciverChater().getNickName()}));
    }

    @Override
    public void onDetach() {
    }

    @Subscribe
    public void onEventLiveSendedPublicMessage(LiveEvents.TotalEvent totalEvent) {
        // A total of 1 resets the limiter and, if the last sendMessage asked for it, clears the
        // box. A total of 2 only resets the limiter, and other values are ignored.
        int total = totalEvent.total;
        if (total == 1) {
            if (this.sendThrottle != null) {
                this.sendThrottle.reset();
            }
            if (this.clearOnSend && this.inputView != null && this.inputView.getEditText() != null) {
                this.inputView.getEditText().setText("");
            }
        } else if (total == 2 && this.sendThrottle != null) {
            this.sendThrottle.reset();
        }
    }
}
