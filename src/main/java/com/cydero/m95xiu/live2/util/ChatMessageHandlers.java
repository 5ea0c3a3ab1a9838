/*
 * Builds the rich chat text for families of message types. Five shared static interceptors each
 * declare the message types they accept through getUids, and when ChatMessageBuilder.buildMessage
 * picks one it appends spans to the holder's builder or replaces the builder. Gift and broadcast
 * handlers look the gift up through GiftManager, and the gift line also reads the current anchor
 * from the live view to place anchor badges. The broadcast and room-jump handlers may set the
 * holder's sender to a chater tagged with a jump extra. Every handler returns true, so the first
 * matching handler always ends the search.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live.richtext.RichMessageHolder;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

/**
 * 按消息类型拼接聊天与广播文本的处理器
 */
public class ChatMessageHandlers {

    private static final String IMAGE_TAG = "[image]";

    private final static String DOUBLE_SPACE = "  ";

    private final static int ICON_SIZE_LARGE = SizeUtils.dp2px(17.0F);
    private final static int ICON_SIZE_SMALL = SizeUtils.dp2px(12.0F);

    private static ClickInterceptor PLAIN_TEXT_HANDLER = new AbstractChatHandler() {
        @Override
        public int[] getUids() {
            // A new array is created on each call, so the in-place sort in buildMessage never
            // changes an array shared between messages; the other handlers follow the same
            // pattern.
            return new int[]{15, 20, 21, 31};
        }

        @Override
        public boolean onIntercept(Context context, BroadcastMessage message, RichMessageHolder richMessage) {
            super.onIntercept(context, message, richMessage);
            // Assigns a new builder rather than appending, so whatever the previous builder held
            // is dropped and buildMessage's empty check sees only the parsed content.
            richMessage.text = ChatMessageBuilder2.parseRichContent(context, message.getContent(), message.getStyle(), false);
            return true;
        }
    };

    private static ClickInterceptor GIFT_HANDLER = new AbstractChatHandler() {
        @Override
        public int[] getUids() {
            return new int[]{4, 22};
        }

        @Override
        public boolean onIntercept(Context context, BroadcastMessage message, RichMessageHolder richMessage) {
            super.onIntercept(context, message, richMessage);
            // Any subType other than 1 is shown as the raw content, with bold colouring applied to
            // the whole builder. subType 1 is built as a gift line from the combo.
            if (message.getSubType() != 1) {
                ChatMessageBuilder2.applyBoldColor(context, richMessage.text.append(message.getContent()));
            } else {
                BroadcastMessage.GiftCombo giftCombo = message.getGiftCombo();
                // If the combo is missing or the gift is not loaded, nothing is appended here.
                // buildMessage then returns null if the builder is still empty.
                if (giftCombo != null) {
                    GiftBean loadedGift = GiftManager.getInstance().getLoadedGift(giftCombo.giftId);
                    if (loadedGift != null) {
                        LivePlayingView view = LiveConfig.LiveActivityHelper.getCurrentLiveView();
                        // Stays -1 when there is no live view or no anchor, and the badge checks
                        // below then compare uids against -1.
                        int anchorId = -1;
                        if (view != null && view.getAnchorV2() != null) {
                            anchorId = view.getAnchorV2().getAnchorId();
                        }
                        // 送礼玩家
                        if (message.getSender() != null && message.getSender().getUid() == anchorId) {
                            richMessage.text.append(SpanUtils.scaledImage(
                                    context,
                                    R.drawable.level_chat_anchor,
                                    LiveChatSizes.chatLevelScaleX,
                                    LiveChatSizes.chatLevelScaleY
                            ));
                        }
                        if (message.getSender() != null) {
                            richMessage.text.append(SpanUtils.coloredTextRes(context, message.getSender().getNickName(), LiveThemeUtil.getMaskUserNameColor(context, LiveJumpUtil.isLiveModelPaused(context))));
                        }
                        richMessage.text.append(" 送给");

                        // 接收礼物玩家
                        if (message.getReceiver() != null && message.getReceiver().getUid() == anchorId) {
                            richMessage.text.append(SpanUtils.scaledImage(
                                    context,
                                    R.drawable.level_chat_anchor,
                                    LiveChatSizes.chatLevelScaleX,
                                    LiveChatSizes.chatLevelScaleY
                            ));
                        } else {
                            // A plain space takes the badge's place, so the receiver name is still
                            // separated from 送给.
                            richMessage.text.append(" ");
                        }
                        // A null receiver is rendered as an empty coloured name rather than
                        // skipped.
                        richMessage.text.append(SpanUtils.coloredTextRes(context, message.getReceiver() == null ? "" : message.getReceiver().getNickName(), LiveThemeUtil.getMaskUserNameColor(context, LiveJumpUtil.isLiveModelPaused(context))));
                        richMessage.text.append(" ");

                        // 礼物名称
                        richMessage.text.append(loadedGift.getGiftName());
                        // Example: a combo of 3 for a loaded gift named Rose, from sender A to a
                        // receiver B who is not the anchor, gives "A 送给 B Rose x3". An anchor
                        // badge goes in front of either name whose uid equals the anchor id.
                        richMessage.text.append(" x" + giftCombo.count);
                    }
                }
            }
            return true;
        }
    };

    private static ClickInterceptor BROADCAST_GIFT_HANDLER = new AbstractChatHandler() {

        @Override
        public int[] getUids() {
            // Types 6 and 1 share this layout; only the jump target chosen below differs between
            // them.
            return new int[]{6, 1};
        }

        @Override
        public boolean onIntercept(Context context, BroadcastMessage message, RichMessageHolder richMessage) {
            super.onIntercept(context, message, richMessage);
            SpannableStringBuilder builder = richMessage.text;
            // Any exception thrown while building is printed and swallowed. The handler still
            // returns true with whatever had been appended before the exception.
            try {
                BroadcastMessage.GiftCombo combo = message.getGiftCombo();
                // An invalid combo appends nothing and logs nothing.
                if (combo.isValid()) {
                    GiftBean loadedGift = GiftManager.getInstance().getLoadedGift(combo.giftId);
                    if (loadedGift != null) {
                        appendChaterName(context, builder, message.getSender());
                        builder.append(" 送给 ");
                        appendChaterName(context, builder, message.getReceiver());
                        builder.append(" " + loadedGift.getGiftName());
                        builder.append(" x" + combo.count);
                        builder.append(" ");
                        // The gift icon is appended last, as a spannable drawn at chatSize16.
                        builder.append(GiftManager.getInstance().createGiftDrawable(loadedGift, LiveChatSizes.chatSize16).toSpannableString());
                        WSChater jumpChater = null;
                        // Type 1 makes the receiver the jump target; type 6 makes the sender the
                        // target.
                        if (message.getType() == 1) {
                            jumpChater = message.getReceiver();
                        } else {
                            jumpChater = message.getSender();
                        }
                        // The target is tagged with the jump extra and stored as the holder's
                        // sender only when its uid is nonzero and LiveGameManager has no game with
                        // that id.
                        if (jumpChater != null && jumpChater.getUid() != 0 && !LiveGameManager.getInstance().hasGameById(jumpChater.getUid())) {
                            jumpChater.setExtra_msg("95xiu_jum_to_room");
                            richMessage.sender = jumpChater;
                        }
                    } else {
                        // A valid combo whose gift is not loaded only logs a warning and appends
                        // nothing.
                        LogUtils.logWarnWithTag("brocast_test", ResourceText.getText(R.string.m95xiu_live_livebroadcastplayer__5));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    };

    private static ClickInterceptor ROOM_JUMP_HANDLER = new AbstractChatHandler() {
        @Override
        public int[] getUids() {
            return new int[]{5};
        }

        @Override
        public boolean onIntercept(Context context, BroadcastMessage message, RichMessageHolder richMessage) {
            super.onIntercept(context, message, richMessage);
            // A message to an anchor becomes: sender, text, anchor badge, receiver, text, then the
            // formatted content, with a jump to the receiver. Any other type-5 message is shown as
            // the raw content in bold colour.
            if (message.isToAnchor()) {
                SpannableStringBuilder builder = richMessage.text;
                appendChaterName(context, builder, message.getSender());
                builder.append(" " + ResourceText.getText(R.string.m95xiu_live_liveinput_22) + " ");
                builder.append(SpanUtils.scaledImage(context, R.drawable.level_chat_anchor, LiveChatSizes.chatLevelScaleX, LiveChatSizes.chatLevelScaleY));
                appendChaterName(context, builder, message.getReceiver());
                builder.append(ResourceText.getText(R.string.m95xiu_live_livebroadcastplayer__1));
                builder.append(ChatTextFormatter.formatText(context, message.getContent()));
                // A null receiver or a receiver with uid 0 gets no jump target, and the holder's
                // sender is left unchanged.
                if (message.getReceiver() != null && message.getReceiver().getUid() != 0) {
                    //building jumpable
                    message.getReceiver().setExtra_msg("95xiu_jum_to_room");
                    richMessage.sender = message.getReceiver();
                }
            } else {
                ChatMessageBuilder2.applyBoldColor(context, richMessage.text.append(message.getContent()));
            }
            return true;
        }
    };

    private static ClickInterceptor BROADCAST_HANDLER = new AbstractChatHandler() {

        @Override
        public int[] getUids() {
            // Type 7 uses the same guarded gift lookup as the broadcast gift handler. It builds
            // the sentence from string resources instead, adds no gift icon and always jumps to
            // the receiver.
            return new int[]{7};
        }

        @Override
        public boolean onIntercept(Context context, BroadcastMessage message, RichMessageHolder richMessage) {
            super.onIntercept(context, message, richMessage);
            SpannableStringBuilder builder = richMessage.text;
            try {
                BroadcastMessage.GiftCombo combo = message.getGiftCombo();
                if (combo.isValid()) {
                    GiftBean loadedGift = GiftManager.getInstance().getLoadedGift(combo.giftId);
                    if (loadedGift != null) {
                        appendChaterName(context, builder, message.getSender());
                        builder.append(ResourceText.getText(R.string.m95xiu_live_livebroadcastplayer_1));
                        appendChaterName(context, builder, message.getReceiver());
                        builder.append(ResourceText.getText(R.string.m95xiu_live_livebroadcastplayer__6));
                        builder.append(loadedGift.getGiftName());
                        // No space comes before the count here, unlike the other gift lines. For
                        // example, a combo of 5 puts x5 directly after the gift name.
                        builder.append("x" + combo.count);
                        builder.append(ResourceText.getText(R.string.m95xiu_live_livebroadcastplayer__7));
                        if (message.getReceiver() != null && message.getReceiver().getUid() != 0) {
                            message.getReceiver().setExtra_msg("95xiu_jum_to_room");
                            richMessage.sender = message.getReceiver();
                        }
                    } else {
                        LogUtils.logWarnWithTag("brocast_test", ResourceText.getText(R.string.m95xiu_live_livebroadcastplayer__8));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    };

    /**
     * Passes colour resource 0 so that appendColoredNickname falls back to the theme's default
     * name colour.
     */
    private static void appendChaterName(Context context, SpannableStringBuilder builder, WSChater user) {
        appendColoredNickname(context, builder, user, 0);
    }

    /**
     * Appends the user's nickname as a coloured span; a null user or a null builder appends
     * nothing.
     */
    private static void appendColoredNickname(Context context, SpannableStringBuilder builder, WSChater user,
                                              @ColorRes int colorRes) {
        if (user == null || builder == null) {
            return;
        }

        // 0 means no colour was given. It is replaced by the theme's mask user-name colour, which
        // depends on whether the live model is paused.
        if (colorRes == 0) {
            colorRes = LiveThemeUtil.getMaskUserNameColor(context, LiveJumpUtil.isLiveModelPaused(context));
        }

        // While isDebugOrPlaying is true, role colours override both the default and any colour
        // the caller passed. The anchor check comes first, then vipType 1, 2 and 3, and any other
        // vipType keeps the earlier colour. Example: an anchor who also has vipType 2 is drawn in
        // the anchor colour.
        if (LiveConfig.getInstance().isDebugOrPlaying()) {
            if (ChatMessageBuilder.isAnchorChater(user)) {
                colorRes = R.color.live_chat_anchor_color;
            } else if (user.getVipType() == 1) {
                colorRes = R.color.live_chat_vip_user_color;
            } else if (user.getVipType() == 2) {
                colorRes = R.color.live_chat_svip_user_color;
            } else if (user.getVipType() == 3) {
                colorRes = R.color.live_chat_dvip_user_color;
            }
        }

        builder.append(SpanUtils.coloredTextRes(context, user.getNickName(), colorRes));
    }

    /**
     * Each getter returns the same static instance on every call.
     */
    public static ClickInterceptor getBroadcastGiftHandler() {
        return BROADCAST_GIFT_HANDLER;
    }

    public static ClickInterceptor getGiftHandler() {
        return GIFT_HANDLER;
    }

    public static ClickInterceptor getBroadcastHandler() {
        return BROADCAST_HANDLER;
    }

    public static ClickInterceptor getRoomJumpHandler() {
        return ROOM_JUMP_HANDLER;
    }

    public static ClickInterceptor getPlainTextHandler() {
        return PLAIN_TEXT_HANDLER;
    }
}
