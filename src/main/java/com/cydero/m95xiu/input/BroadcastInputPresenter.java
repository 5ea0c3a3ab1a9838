/*
 * Drives the input bar while it is in broadcast mode. sendMessage picks a send path from the
 * account-locked flag. Each path checks the user's tool entry 101 count, the broadcast allowance
 * and the coin balance against the configured price. It then either sends through the activity's
 * view model or shows a shortage notice and offers recharge. updateHint runs the same checks to
 * choose the hint and the bottom tip text, and onStart calls it before showing the view.
 * Expression and picker results are refused unless they are plain type 0 text other than the
 * shared placeholder.
 */
package com.cydero.m95xiu.input;

import android.text.TextUtils;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.i.SensitiveWordFilter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ToolUseBean;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.widget.InputView;
import com.cydero.m95xiu.live2.widget.TextLengthLimiter;

public class BroadcastInputPresenter extends InputPresenter {
    /**
     * Caps the typed length; updateHint sets its maximum from the configured broadcast text length
     * on both of its paths.
     */
    private TextLengthLimiter hintView;

    public BroadcastInputPresenter(LiveActivity liveActivity, InputView inputView, TextLengthLimiter textLengthLimiter) {
        this.liveActivity = liveActivity;
        this.inputView = inputView;
        this.hintView = textLengthLimiter;
    }

    /**
     * Used when the account is locked. With a positive ticket count the text is sent as given and
     * the box is cleared. Otherwise the coin balance is compared with the broadcast price, and
     * when it is enough the text is sent after sensitive words are masked.
     */
    private void sendTicketedMessage(String str, boolean closeEmoji) {
        int num = 0;
        // The ticket count comes from entry 101 of the user's tool map; a missing entry counts as
        // 0.
        ToolUseBean toolUseBean = (ToolUseBean) ToolManager.getInstance().userTools.get(Integer.valueOf(101));
        if (toolUseBean != null) {
            num = toolUseBean.getDatavalue();
        }
        if (num > 0) {
            if (liveActivity.vm() != null) {
                liveActivity.vm().getModel().sendBroadcastText(str);
            }
            if (inputView.getEditText() != null) {
                inputView.getEditText().setText("");
                return;
            }
            return;
        }
        // When coins fall short, the input is hidden. Recharge is offered only if
        // vm().checkLogin().
        if (UserManager.getInstance().getUser().getuCoin() < LiveConfig.getInstance().getBroadcastPrice()) {
            SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.live_coin_not_enough_1)));
            hideInput();
            if (!liveActivity.vm().checkLogin()) {
                return;
            }
            liveActivity.rechargeCoins();
        } else {
            if (inputView.getEditText() != null) {
                inputView.getEditText().setText("");
            }
            if (liveActivity.vm() != null) {
                // replaceKeywords is called with 2 and "*", as in the chat presenter, and the
                // masked text rather than str is what gets sent.
                String replaceKeywords = SensitiveWordFilter.getInstance().replaceKeywords(str, 2, "*");
                liveActivity.vm().getModel().sendBroadcastText(replaceKeywords);
            }
        }
    }

    /**
     * Used when the account is not locked, and only for text that SdkUtils.isNumeric accepts; any
     * other text falls through with no send and no message. The number is parsed and passed to
     * sendNumericBroadcast. A parse failure, such as a value beyond int range, is caught and
     * printed, and the box is still cleared.
     */
    private void sendCountedBroadcast(String str, boolean closeEmoji) {
        if (SdkUtils.isNumeric(str)) {
            int num = 0;
            ToolUseBean toolUseBean = (ToolUseBean) ToolManager.getInstance().userTools.get(Integer.valueOf(101));
            if (toolUseBean != null) {
                num = toolUseBean.getDatavalue();
            }
            // Tickets with remaining allowance send straight away. Tickets with no allowance left,
            // and no tickets at all, both fall back to the coin check: the send goes ahead when
            // the balance reaches the price, and otherwise the input is hidden and recharge is
            // offered.
            if (num > 0) {
                if (UserManager.getInstance().getUser().getBroadcastCanUse() > 0) {
                    if (liveActivity.vm() != null) {
                        try {
                            liveActivity.vm().sendNumericBroadcast(Integer.parseInt(str));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputView.getEditText() != null) {
                        inputView.getEditText().setText("");
                        return;
                    }
                    return;
                } else if (UserManager.getInstance().getUser().getuCoin() < LiveConfig.getInstance().getBroadcastPrice()) {
                    SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.live_coin_not_enough_1)));
                    hideInput();
                    if (!liveActivity.vm().checkLogin()) {
                        return;
                    }
                    liveActivity.rechargeCoins();
                    return;
                } else {
                    if (liveActivity.vm() != null) {
                        try {
                            liveActivity.vm().sendNumericBroadcast(Integer.parseInt(str));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputView.getEditText() != null) {
                        inputView.getEditText().setText("");
                        return;
                    }
                    return;
                }
            } else if (UserManager.getInstance().getUser().getuCoin() < LiveConfig.getInstance().getBroadcastPrice()) {
                SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.live_coin_not_enough_1)));
                hideInput();
                if (!liveActivity.vm().checkLogin()) {
                    return;
                }
                liveActivity.rechargeCoins();
                return;
            } else {
                if (liveActivity.vm() != null) {
                    try {
                        liveActivity.vm().sendNumericBroadcast(Integer.parseInt(str));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (inputView.getEditText() != null) {
                    inputView.getEditText().setText("");
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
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
        // Returns true when the expression is refused, after showing the broadcast-forbidden
        // notice: any non-zero type, or type 0 whose text is the placeholder. False leaves a plain
        // type 0 expression to the caller.
        if (expressionBean.getType() != 0 || expressionBean.getText().equals(this.emoticonPlaceholder)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_broadcast_forbit));
            return true;
        }
        return false;
    }

    @Override
    public void handleBroadcast(ResultHolder resultHolder) {
        // Only code 0 payloads other than the placeholder are inserted at the cursor; every other
        // result is refused with the same notice.
        if (resultHolder.getCode() == 0 && !resultHolder.getPayload().toString().equals(this.emoticonPlaceholder)) {
            this.inputView.insertText(resultHolder.getPayload().toString());
        } else {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_broadcast_forbit));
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
        // The hint refresh also clears the box, so the view opens empty and its hints match the
        // current ticket and coin state.
        updateHint();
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
    public void sendMessage(String str, boolean closeEmoji) {
        // Empty or null text only shows a notice; otherwise the account-locked flag chooses
        // between the ticket-and-coin path and the numeric path.
        if (TextUtils.isEmpty(str)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_content_is_null));
        } else if (AppEnviron.isAccountLocked()) {
            sendTicketedMessage(str, closeEmoji);
        } else {
            sendCountedBroadcast(str, closeEmoji);
        }
    }

    @Override
    public void updateHint() {
        // The locked path reads entry 101 through getOrCreateUserTool, while the other path reads
        // the userTools map directly and treats a missing entry as 0.
        ToolUseBean orCreateUserTool = ToolManager.getInstance().getOrCreateUserTool(101);
        this.inputView.getEditText().setText("");
        String requestUrl;
        if (AppEnviron.isAccountLocked()) {
            this.hintView.setMaxLength(LiveConfig.getInstance().getBroadcastTextLength());
            // No tickets shows the price tip; otherwise the plain broadcast hint shows. This path
            // never sets the bottom tips text.
            if (orCreateUserTool == null || orCreateUserTool.getDatavalue() <= 0) {
                InputView inputView = this.inputView;
                requestUrl = ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.broadcast_tips_for_price));
                inputView.setEditTextHint(requestUrl);
                return;
            }
            this.inputView.setEditTextHint(ResourceText.getRequestUrl(R.string.broadcast_hint));
            return;
        }
        this.hintView.setMaxLength(LiveConfig.getInstance().getBroadcastTextLength());
        ToolUseBean toolUseBean = (ToolUseBean) ToolManager.getInstance().userTools.get(Integer.valueOf(101));
        int num = 0;
        if (toolUseBean != null) {
            num = toolUseBean.getDatavalue();
        }
        if (num > 0) {
            // E.g. with 3 tickets and an allowance of 2 out of 5, the hint is formatted with (3,
            // 5) and the bottom tip with (2, 5). With an allowance of 0, the limit-exceeded hint
            // and the price tip show instead.
            if (UserManager.getInstance().getUser().getBroadcastCanUse() > 0) {
                this.inputView.setEditTextHint(ResourceText.getRequestUrlFormatted(R.string.broadcast_have_ticker_hint, new Object[]{Integer.valueOf(toolUseBean.getDatavalue()), Integer.valueOf(UserManager.getInstance().getUser().getBroadcastMaxUse())}));
                this.inputView.getBroadcastTipsTv().setText(ResourceText.getRequestUrlFormatted(R.string.broadcast_have_ticker_bottom_hint, new Object[]{Integer.valueOf(UserManager.getInstance().getUser().getBroadcastCanUse()), Integer.valueOf(UserManager.getInstance().getUser().getBroadcastMaxUse())}));
            } else {
                this.inputView.setEditTextHint(ResourceText.getText(R.string.broadcast_have_ticker_limit_exceeded_hint));
                InputView inputView2 = this.inputView;
                requestUrl = ResourceText.replaceGameAndCoin(ResourceText.getRequestUrlFormatted(R.string.broadcast_normal_bottom_hint, new Object[]{Integer.valueOf(LiveConfig.getInstance().getBroadcastPrice())}));
                inputView2.getBroadcastTipsTv().setText(requestUrl);
            }
        } else {
            this.inputView.setEditTextHint(ResourceText.getRequestUrl(R.string.broadcast_normal_hint));
            InputView inputView = this.inputView;
            requestUrl = ResourceText.replaceGameAndCoin(ResourceText.getRequestUrlFormatted(R.string.broadcast_normal_bottom_hint, new Object[]{Integer.valueOf(LiveConfig.getInstance().getBroadcastPrice())}));
            inputView.getBroadcastTipsTv().setText(requestUrl);
        }
    }

    @Override
    public void onDetach() {
    }
}
