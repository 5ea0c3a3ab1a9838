package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live.richtext.RichMessageHolder;
import com.cydero.m95xiu.live2.abs.LiveActionInterceptor;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.ChatterInfo;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSKickResponse;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns room payloads (TypedPayload) into chat lines (ChatLineState). Registered
 * LiveActionInterceptors see each payload first; one that returns true has built the line itself.
 * Payload types: -4 official line (ChatterInfo), 2 and 26 enter (WSChater), 3 and 4 chat
 * (ChatMessage), 5 kick, 6 and 7 gag (WSKickResponse), 11 and 12 broadcast (BroadcastMessage),
 * Integer.MAX_VALUE debug text (String), 2147483646 follow tip and 2147483645 whisper tip.
 */
public class ChatMessageBuilder2 {

    public static final int TYPE_OFFICIAL = -4;
    public static final int TYPE_FOLLOW_TIP = 2147483646;
    public static final int TYPE_WHISPER_TIP = 2147483645;
    public static final int TYPE_DEBUG = Integer.MAX_VALUE;

    /**
     * Gets the lines of one parseMessages call, on the parsing thread.
     */
    public interface ParseCallback {
        void onParsed(List<ChatLineState> list);
    }

    /**
     * Gets each line that dispatchMessage parsed, on the parsing thread.
     */
    public interface MessageListener {
        void onMessage(ChatLineState state);
    }

    // One thread keeps dispatched lines in arrival order.
    private static final ExecutorService PARSER = Executors.newSingleThreadExecutor();

    private final Context context;
    private final LiveViewModel viewModel;
    private View.OnClickListener clickListener;
    private final MessageListener messageListener;
    private final List<LiveActionInterceptor> listeners = new CopyOnWriteArrayList<>();
    private final ItemList broadcastHandlers = new ItemList()
            .add(ChatMessageHandlers.getBroadcastGiftHandler())
            .add(ChatMessageHandlers.getBroadcastHandler())
            .add(ChatMessageHandlers.getRoomJumpHandler())
            .add(ChatMessageHandlers.getPlainTextHandler())
            .add(ChatMessageHandlers.getGiftHandler());

    /**
     * viewModel, clickListener and messageListener may be null (previews only call parseMessage).
     */
    public ChatMessageBuilder2(Context context, LiveViewModel viewModel, View.OnClickListener clickListener, MessageListener messageListener) {
        this.context = context;
        this.viewModel = viewModel;
        this.clickListener = clickListener;
        this.messageListener = messageListener;
    }

    public void addListener(LiveActionInterceptor listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LiveActionInterceptor listener) {
        listeners.remove(listener);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Context getContext() {
        return context;
    }

    public LiveViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Parses off the calling thread and hands the line to the MessageListener.
     */
    public void dispatchMessage(final TypedPayload payload) {
        if (payload == null) {
            return;
        }
        PARSER.execute(new Runnable() {
            @Override
            public void run() {
                ChatLineState state = parseSafely(payload);
                if (state != null && messageListener != null) {
                    messageListener.onMessage(state);
                }
            }
        });
    }

    /**
     * Parses all payloads off the calling thread; lines with no text are left out.
     */
    public void parseMessages(final List<TypedPayload> list, final ParseCallback callback) {
        final List<TypedPayload> copy = list == null ? new ArrayList<TypedPayload>() : new ArrayList<>(list);
        PARSER.execute(new Runnable() {
            @Override
            public void run() {
                List<ChatLineState> result = new ArrayList<>();
                for (TypedPayload payload : copy) {
                    ChatLineState state = parseSafely(payload);
                    if (state != null && !TextUtils.isEmpty(state.builder)) {
                        result.add(state);
                    }
                }
                if (callback != null) {
                    callback.onParsed(result);
                }
            }
        });
    }

    private ChatLineState parseSafely(TypedPayload payload) {
        if (payload == null) {
            return null;
        }
        try {
            return parseMessage(payload);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the line now, on the calling thread. The line's text is empty for payloads that show
     * nothing.
     */
    public ChatLineState parseMessage(TypedPayload payload) {
        ChatLineState state = new ChatLineState(payload, new SpannableStringBuilder());
        state.header = new SpannableStringBuilder();
        state.content = new SpannableStringBuilder();
        state.footer = new SpannableStringBuilder();
        for (LiveActionInterceptor listener : listeners) {
            if (listener.intercept(context, this, state, payload)) {
                state.updateDisplayState(context);
                return state;
            }
        }
        Object data = payload.getPayload();
        switch (payload.getType()) {
            case TYPE_OFFICIAL:
                parseOfficial(state, data instanceof ChatterInfo ? (ChatterInfo) data : null);
                break;
            case 2:
            case 26:
                if (data instanceof WSChater) {
                    parseEnter(state, (WSChater) data);
                }
                break;
            case 3:
            case 4:
                if (data instanceof ChatMessage) {
                    parseChat(state, (ChatMessage) data);
                }
                break;
            case 5:
            case 6:
            case 7:
                if (data instanceof WSKickResponse) {
                    parseKick(state, (WSKickResponse) data);
                }
                break;
            case TYPE_FOLLOW_TIP:
                parseTip(state, GuideConfigManager.getInstance().getFollowToast(), GuideConfigManager.getInstance().getFollowLinkText());
                break;
            case TYPE_WHISPER_TIP:
                parseTip(state, GuideConfigManager.getInstance().getWhisperToast(), GuideConfigManager.getInstance().getWhisperLinkText());
                break;
            case TYPE_DEBUG:
                if (data != null) {
                    state.content.append(String.valueOf(data));
                    state.builder.append(state.content);
                }
                break;
            default:
                parseOther(state, data);
                break;
        }
        state.updateDisplayState(context);
        return state;
    }

    /**
     * Plain text colour of the room's chat lines, for the current mode and theme.
     */
    public int getTextColor() {
        return ContextCompat.getColor(context, LiveThemeUtil.getSystemNormalColor(context, isPhone()));
    }

    private boolean isPhone() {
        return LiveJumpUtil.isLiveModelPaused(context);
    }

    private void parseOfficial(ChatLineState state, ChatterInfo info) {
        state.header.append(context instanceof com.cydero.m95xiu.live2.base.LiveActivity
                ? RichTextUtils.createLiveSystemText(context, ContextCompat.getColor(context, LiveThemeUtil.getSystemColor(context, isPhone())))
                : RichTextUtils.createSystemInfoText());
        state.content.append(SpanUtils.coloredTextRes(context, ResourceText.getText(R.string.live_chat_official_notice),
                LiveThemeUtil.getSystemNormalColor(context, isPhone())));
        if (info != null) {
            state.count = info.count;
        }
        state.builder.append(state.header).append(state.content);
    }

    private void parseEnter(ChatLineState state, WSChater chater) {
        state.user = chater.getBubbleBean();
        appendChater(state.header, chater);
        state.content.append(SpanUtils.coloredTextRes(context, "进入直播间",
                LiveThemeUtil.getActionColor(context, state, isPhone())));
        state.count = 1;
        state.builder.append(state.header).append(state.content);
    }

    private void parseChat(ChatLineState state, ChatMessage message) {
        if (!message.isDisplayable()) {
            return;
        }
        WSChater chater = message.getChater();
        if (chater != null) {
            state.user = chater.getBubbleBean();
            appendChater(state.header, chater);
            if (message.getReceiver() != null && message.getReceiver().getUid() != 0) {
                state.header.append("对 ");
                appendChater(state.header, message.getReceiver());
            }
            state.header.append(": ");
        }
        SpannableString text = ChatTextFormatter.formatText(context, message.getContent());
        text = SpanUtils.applyColorRes(context, text, LiveThemeUtil.getChatNormalColor(context, isPhone()));
        state.content.append(text);
        state.builder.append(state.header).append(state.content);
    }

    private void parseKick(ChatLineState state, WSKickResponse response) {
        if (TextUtils.isEmpty(response.getShowText())) {
            return;
        }
        state.content.append(SpanUtils.coloredTextRes(context, response.getShowText(), LiveThemeUtil.getSystemColor(context, isPhone())));
        state.builder.append(state.content);
    }

    /**
     * A tip line from the guide config whose link text is clickable; the click tag is the line's
     * payload. Without a configured toast the line stays empty and is not shown.
     */
    private void parseTip(ChatLineState state, String text, String action) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        state.header.append(RichTextUtils.createSystemInfoText());
        state.content.append(SpanUtils.coloredTextRes(context, text + " ", LiveThemeUtil.getSystemNormalColor(context, isPhone())));
        if (!TextUtils.isEmpty(action)) {
            state.footer.append(SpanUtils.coloredClickableText(context, action, LiveThemeUtil.getSystemClickColor(context, isPhone()), clickListener, state.data, true));
        }
        state.builder.append(state.header).append(state.content).append(state.footer);
    }

    private void parseOther(ChatLineState state, Object data) {
        if (data instanceof BroadcastMessage) {
            BroadcastMessage message = (BroadcastMessage) data;
            RichMessageHolder holder = ChatMessageBuilder.buildMessage(context, message, broadcastHandlers);
            if (holder != null) {
                state.content.append(holder.text);
            } else if (!TextUtils.isEmpty(message.getContent())) {
                state.content.append(parseRichContent(context, message.getContent(), message.getStyle(), false));
            }
            if (holder != null && holder.sender != null && clickListener != null && state.content.length() > 0) {
                SpanUtils.setClickSpan(state.content, clickListener, holder.sender);
            }
        } else if (data instanceof ChatMessage) {
            parseChat(state, (ChatMessage) data);
            return;
        } else if (data instanceof WSKickResponse) {
            parseKick(state, (WSKickResponse) data);
            return;
        } else if (data instanceof WSChater) {
            parseEnter(state, (WSChater) data);
            return;
        } else if (data instanceof JSONObject) {
            JSONObject json = (JSONObject) data;
            String content = json.optString("content", json.optString("msg", ""));
            if (!TextUtils.isEmpty(content)) {
                state.content.append(parseRichContent(context, content, json.optString("style", ""), false));
            }
        } else if (data instanceof CharSequence) {
            state.content.append((CharSequence) data);
        }
        state.builder.append(state.content);
    }

    /**
     * Anchor badge, then the name in its role colour, clickable with the chater as tag.
     */
    private void appendChater(SpannableStringBuilder builder, WSChater chater) {
        int color = LiveThemeUtil.getMaskUserNameColor(context, isPhone());
        if (ChatMessageBuilder.isAnchorChater(chater)) {
            builder.append(SpanUtils.scaledImage(context, R.drawable.level_chat_anchor, LiveChatSizes.chatLevelScaleX, LiveChatSizes.chatLevelScaleY));
            color = LiveThemeUtil.getAnchorColor(context, isPhone());
        } else if (chater.getVipType() == 1) {
            color = LiveThemeUtil.getVipUserColor(context, isPhone());
        } else if (chater.getVipType() == 2) {
            color = LiveThemeUtil.getSvipUserColor(context, isPhone());
        } else if (chater.getVipType() == 3) {
            color = LiveThemeUtil.getDvipUserColor(context, isPhone());
        }
        builder.append(SpanUtils.coloredClickableText(context, chater.getNickName(), color, clickListener, chater, false));
    }

    /**
     * Content with its expression codes as images. style, when it holds a colour ("#RRGGBB"),
     * colours the whole text; bold makes it bold.
     */
    public static SpannableStringBuilder parseRichContent(Context context, String content, String style, boolean bold) {
        SpannableStringBuilder builder = new SpannableStringBuilder(ChatTextFormatter.formatText(context, content == null ? "" : content));
        if (builder.length() == 0) {
            return builder;
        }
        if (!TextUtils.isEmpty(style)) {
            try {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(style.trim())), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                // Not a colour: the text keeps the view's colour.
            }
        }
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Makes the whole builder bold in the system colour, in place, and returns it.
     */
    public static SpannableStringBuilder applyBoldColor(Context context, SpannableStringBuilder builder) {
        if (builder == null || builder.length() == 0) {
            return builder;
        }
        int colorRes = LiveThemeUtil.getSystemColor(context, LiveJumpUtil.isLiveModelPaused(context));
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
