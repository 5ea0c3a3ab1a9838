package com.cydero.m95xiu.game.base;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live.richtext.RichMessage;
import com.cydero.m95xiu.live2.abs.LiveMessageInterceptor;
import com.cydero.m95xiu.live2.data.WGameMessageData;
import com.cydero.m95xiu.live2.manager.LiveRoomManager;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.LiveMessageParseUtil;
import com.cydero.m95xiu.live2.util.SpanHelper;
import com.cydero.m95xiu.live2.zgame.data.ZGameResult;
import com.cydero.m95xiu.live2.zgame.data.ZGameSettlement;
import com.cydero.m95xiu.live2.zgame.data.ZGameTextMessage;

/**
 * 自有游戏公共文本消息 解析类
 *
 */
public class ZGameMessageParser implements LiveMessageInterceptor {

    /**
     * 添加结算信息到 spannable 中
     */
    private void appendSettlement(@NonNull LiveMessageParseUtil util,
                                  @NonNull RichMessage line,
                                  @Nullable ZGameResult gameResult,
                                  @Nullable ZGameSettlement settlement) {

        // The line is marked type 1 before any early return, so it carries this type even when
        // nothing is appended.
        line.type = 1;

        // A game id of 0 counts as no game, and nothing is appended.
        if (gameResult == null || gameResult.getGameId() == 0) return;

        // The app instance is the context for the icon image span below, so both it and the
        // settlement are required.
        if (DobyApp.app() == null || settlement == null) {
            return;
        }

        String dollarNow = ResourceText.getText(R.string.live_util_livemessageparseutil_029) + settlement.getResultDesc() + ResourceText.getText(R.string.live_util_livemessageparseutil_030);
        line.text.append(SpanHelper.coloredText(dollarNow, util.getTextColor()));
        int gameIcon = GameBetHelper.of(gameResult.getGameId()).getIconRes();
        line.text.append(SpanHelper.imageSpan(
                DobyApp.app(), gameIcon, LiveChatSizes.iconSize, LiveChatSizes.iconSize
        ));

        // With no winners, only the result text and game icon go into the line, and subText is
        // left as it was.
        int winNum = settlement.getWinCount();
        if (winNum == 0)
            return;

        // subText is created on first use. Existing content is kept, and the winner text is
        // appended after it.
        if (line.subText == null) {
            line.subText = new SpannableStringBuilder();
        }
        String who = ResourceText.getText(LiveRoomManager.getInstance().isAnchor() ? R.string.live_util_livemessageparseutil_039 : R.string.live_util_livemessageparseutil_42);
        SpannableStringBuilder spanSub = line.subText;
        // A single winner gets its own wording. With two or more winners, the win count is also
        // put into the sentence.
        if (winNum == 1) {
            spanSub.append(SpanHelper.coloredText(
                    ResourceText.getText(R.string.live_util_livemessageparseutil_031) + settlement.getWinnerName() + ResourceText.getText(R.string.live_util_livemessageparseutil_032) + settlement.getPrize() + who, util.getTextColor()));
        } else {
            spanSub.append(SpanHelper.coloredText(
                    ResourceText.getText(R.string.live_util_livemessageparseutil_43) + settlement.getWinCount() + ResourceText.getText(R.string.live_util_livemessageparseutil_033) +
                            settlement.getWinnerName() + ResourceText.getText(R.string.live_util_livemessageparseutil_034) + settlement.getPrize() + who, util.getTextColor()));
        }
    }

    private void appendZGameText(@NonNull LiveMessageParseUtil util, RichMessage spannable, WGameMessageData gameMessage) {
        if (gameMessage == null || spannable == null) {
            return;
        }
        // Type -10 data must be a ZGameTextMessage, or the cast throws ClassCastException.
        ZGameTextMessage result = (ZGameTextMessage) gameMessage.getData();
        spannable.text.append(SpanHelper.coloredText(result.getText(), util.getTextColor()));
    }


    /**
     * Returns true for types -10 and -12 even when nothing was appended, and false for every other
     * type.
     */
    @Override
    public boolean intercept(@NonNull Context context, @NonNull LiveMessageParseUtil util,
                             @NonNull RichMessage spannable, @NonNull WGameMessageData gameMessage) {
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
                // Only the extra is type-checked. The data is cast to ZGameResult unchecked and
                // may be null.
                if (gameMessage.getExtra() instanceof ZGameSettlement)
                    appendSettlement(util, spannable, (ZGameResult) gameMessage.getData(), (ZGameSettlement) gameMessage.getExtra());
            }
            break;

            default:
                parsed = false;
                break;
        }
        return parsed;
    }
}
