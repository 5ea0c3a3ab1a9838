/*
 * Turns the game's own public chat messages into styled chat-line text. intercept checks the
 * payload type: -10 appends a plain game text, and -12 appends a settlement, which is a result
 * line with the game icon plus, when anyone won, a winner line in the line's content. Each piece
 * is coloured with the builder's text colour and goes into the ChatLineState it was given. Any
 * other type returns false and leaves the line untouched.
 */
package com.cydero.m95xiu.game.base;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.abs.LiveActionInterceptor;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.live2.zgame.data.ZGameResult;
import com.cydero.m95xiu.live2.zgame.data.ZGameSettlement;
import com.cydero.m95xiu.live2.zgame.data.ZGameTextMessage;

/**
 * 自有游戏公共文本消息 解析类
 *
 */
public class ZGameMessageParser implements LiveActionInterceptor {

    /**
     * 添加结算信息到 spannable 中
     */
    private void appendSettlement(@NonNull ChatMessageBuilder2 util,
                                  @NonNull ChatLineState line,
                                  @Nullable ZGameResult gameResult,
                                  @Nullable ZGameSettlement settlement) {

        // Rank is set first, so it stays 1 even when one of the early returns below stops the
        // settlement from adding text.
        line.rank = 1;

        // A game id of 0 counts as no game, and nothing is appended.
        if (gameResult == null || gameResult.getGameId() == 0) return;

        // The application context is needed below to build the icon span, so without it nothing is
        // appended.
        if (DobyApp.app() == null || settlement == null) {
            return;
        }

        // The result text is a prefix string, then the settlement's result description, then a
        // suffix string.
        String dollarNow = ResourceText.getText(R.string.live_util_livemessageparseutil_029) + settlement.getResultDesc() + ResourceText.getText(R.string.live_util_livemessageparseutil_030);
        line.builder.append(SpanUtils.coloredText(dollarNow, util.getTextColor()));
        // The icon resource comes from the helper for this game id and is drawn square at the
        // shared chat icon size.
        int gameIcon = GameBetHelper.of(gameResult.getGameId()).getIconRes();
        line.builder.append(SpanUtils.fixedSizeImage(
                DobyApp.app(), gameIcon, LiveChatSizes.iconSize, LiveChatSizes.iconSize
        ));

        // With no winners, only the result text and game icon go into the line, and content is
        // left as it was.
        int winNum = settlement.getWinCount();
        if (winNum == 0)
            return;

        // content is created on first use. Existing content is kept, and the winner text is
        // appended after it.
        if (line.content == null) {
            line.content = new SpannableStringBuilder();
        }
        // The closing text depends on whether the current user is the anchor, and the same ending
        // is used for one winner and for many.
        String who = ResourceText.getText(UserManager.getInstance().getUser().isAnchor() ? R.string.live_util_livemessageparseutil_039 : R.string.live_util_livemessageparseutil_42);
        SpannableStringBuilder spanSub = line.content;
        // A single winner gets a name-and-prize text, while several winners get a text that also
        // carries the win count before the name.
        if (winNum == 1) {
            spanSub.append(SpanUtils.coloredText(
                    ResourceText.getText(R.string.live_util_livemessageparseutil_031) + settlement.getWinnerName() + ResourceText.getText(R.string.live_util_livemessageparseutil_032) + settlement.getPrize() + who, util.getTextColor()));
        } else {
            spanSub.append(SpanUtils.coloredText(
                    ResourceText.getText(R.string.live_util_livemessageparseutil_43) + settlement.getWinCount() + ResourceText.getText(R.string.live_util_livemessageparseutil_033) +
                            settlement.getWinnerName() + ResourceText.getText(R.string.live_util_livemessageparseutil_034) + settlement.getPrize() + who, util.getTextColor()));
        }
        // The winner text goes under the result, on its own line.
        line.appendLine();
    }

    /**
     * Returns quietly when the line or the message is null.
     */
    private void appendZGameText(@NonNull ChatMessageBuilder2 util, ChatLineState spannable, TypedPayload gameMessage) {
        if (gameMessage == null || spannable == null) {
            return;
        }
        // The payload is cast without a type check, so a type -10 message has to carry a
        // ZGameTextMessage.
        ZGameTextMessage result = (ZGameTextMessage) gameMessage.getPayload();
        spannable.builder.append(SpanUtils.coloredText(result.getText(), util.getTextColor()));
    }


    /**
     * Returns true for types -10 and -12 even when nothing was appended, for example when a
     * settlement's extra is not a ZGameSettlement.
     */
    @Override
    public boolean intercept(@NonNull Context context, @NonNull ChatMessageBuilder2 util,
                             @NonNull ChatLineState spannable, @NonNull TypedPayload gameMessage) {
        boolean parsed = true;
        int msgType = gameMessage.getType();
        switch (msgType) {
            // 普通文本消息
            case -10: {
                appendZGameText(util, spannable, gameMessage);
            }
            break;
            // 结算消息
            case -12: {
                // Only the extra is type-checked, and the payload is cast to ZGameResult
                // unchecked.
                if (gameMessage.getExtra() instanceof ZGameSettlement)
                    appendSettlement(util, spannable, (ZGameResult) gameMessage.getPayload(), (ZGameSettlement) gameMessage.getExtra());
            }
            break;

            // False tells the caller this message type was not handled here.
            default:
                parsed = false;
                break;
        }
        return parsed;
    }
}
