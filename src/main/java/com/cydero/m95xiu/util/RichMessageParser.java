/*
 * Turns chat and gift message text into a RichSpannable wrapped in a SpannableHolder. parse runs a
 * fixed chain of handlers: the first appends the formatted text through ChatTextFormatter, and the
 * other four each compile a regex from LevelResManager and lay image spans over its matches (gift
 * thumbnails, two kinds of level icons, car thumbnails). Every shown handler returns false, so the
 * whole chain runs for each message. parseGiftMessage also strips a "[gift_start]" prefix and an
 * "[avatarImg:{...}]" tail, putting the avatar URLs in a GiftMessageResult that can fill a
 * DynamicBean or bind three ImageViews.
 */
package com.cydero.m95xiu.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.animation.rich.RichIconFactory;
import com.welraro.android.sdk.animation.rich.RichImageSpan;
import com.welraro.android.sdk.animation.rich.RichSpannable;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.ChatTextFormatter;
import com.cydero.m95xiu.live2.util.LiveChatSizes;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物消息和聊天消息的表情转换
 */
public class RichMessageParser {

    /**
     * Only compared inside applySpans to choose which span builder a match gets.
     */
    private static final int TYPE_GIFT = 17;
    private static final int TYPE_EMOJI_A = 34;
    private static final int TYPE_EMOJI_B = 51;
    private static final int TYPE_CAR = 68;

    /**
     * Must stay first in handlers: the later handlers only scan the holder's spannable, which is
     * empty until this appends the formatted text.
     */
    private static SpanHandler expressionHandler = new SpanHandler() {
        @Override
        public boolean handle(@NonNull SpannableHolder holder, @NonNull ParseParams params) {
            holder.getSpannable().append(ChatTextFormatter.toSpannable(params.getCallbackOrDefault()));
            return false;
        }
    };

    /**
     * Gift-regex matches become gift thumbnail spans (TYPE_GIFT).
     */
    private static SpanHandler anchorIconHandler = new SpanHandler() {
        @Override
        public boolean handle(@NonNull SpannableHolder holder, @NonNull ParseParams params) {
            applyExpressions(params.getContext(), LevelResManager.getInstance().getGiftRegex(), RichMessageParser.TYPE_GIFT, holder.getSpannable());
            return false;
        }
    };

    /**
     * Wealth-regex matches become level icons built with LevelResManager's build().
     */
    private static SpanHandler guardIconHandler = new SpanHandler() {
        @Override
        public boolean handle(@NonNull SpannableHolder holder, @NonNull ParseParams params) {
            applyExpressions(params.getContext(), LevelResManager.getInstance().getWealthRegex(), RichMessageParser.TYPE_EMOJI_A, holder.getSpannable());
            return false;
        }
    };

    /**
     * Star-regex matches become level icons built with buildType2().
     */
    private static SpanHandler nobleIconHandler = new SpanHandler() {
        @Override
        public boolean handle(@NonNull SpannableHolder holder, @NonNull ParseParams params) {
            applyExpressions(params.getContext(), LevelResManager.getInstance().getStarRegex(), RichMessageParser.TYPE_EMOJI_B, holder.getSpannable());
            return false;
        }
    };

    /**
     * 座驾
     */
    private static SpanHandler carIconHandler = new SpanHandler() {
        @Override
        public boolean handle(@NonNull SpannableHolder holder, @NonNull ParseParams params) {
            // Car ids are parsed from the "[car:N]" form of each match.
            applyExpressions(params.getContext(), LevelResManager.getInstance().getCarRegex(), RichMessageParser.TYPE_CAR, holder.getSpannable());
            return false;
        }
    };

    /**
     * Order matters: text is appended first, then each icon pass lays spans over that same text.
     */
    @NonNull
    private static SpanHandler[] handlers = {
            expressionHandler,
            anchorIconHandler,
            guardIconHandler,
            nobleIconHandler,
            carIconHandler,
    };

    /**
     * A null callback makes ParseParams build a plain ChatTextFormatter source from the context
     * and text.
     */
    public static SpannableHolder parse(Context context, String content) {
        return parse(context, content, null);
    }

    public static SpannableHolder parse(Context context, String content, ChatTextFormatter.SpannableSource callback) {
        SpannableHolder result = new SpannableHolder();
        // Empty or null content returns a holder whose spannable is still empty, and no handler
        // runs.
        if (TextUtils.isEmpty(content)) {
            return result;
        }
        ParseParams params = new ParseParams().setContext(context).setText(content).setCallback(callback);
        for (SpanHandler handler : handlers) {
            if (handler.handle(result, params)) {
                break;
            }
        }
        return result;
    }

    /**
     * Content without the "[gift_start]" prefix only gets its text formatted, with no icon spans
     * and showGift left false. For "[gift_start]A[gift:5][avatarImg:{"img1":"r","img2":"s"}]" the
     * text becomes "A[gift:5]", showGift is true, receiver is "r" and sender is "s".
     */
    public static GiftMessageResult parseGiftMessage(Context context, String content) {
        GiftMessageResult result = new GiftMessageResult();
        if (TextUtils.isEmpty(content)) {
            return result;
        }
        final ParseParams params = new ParseParams().setContext(context).setText(content);
        if (!content.startsWith("[gift_start]")) {
            expressionHandler.handle(result, params);
            return result;
        }
        // 12 is the length of "[gift_start]", so the prefix is removed.
        content = content.substring(12, content.length());
        int index = content.indexOf("[avatarImg:");
        // The avatar block is used only when the marker is found after position 0; if it is
        // missing or at the start, the whole remaining text is parsed and showGift stays false.
        if (index > 0) {
            // 11 is the length of "[avatarImg:"; the JSON runs up to the last "]" in the content.
            String urls = content.substring(index + 11, content.lastIndexOf("]"));
            params.setText(content.substring(0, index));
            result.setShowGift(true);
            // Anything other than a JSON object leaves both avatar URLs as "".
            if (urls != null && urls.startsWith("{")) {
                try {
                    JSONObject object = new JSONObject(urls);
                    result.setReceiverAvatarUrl(object.optString("img1", ""));
                    result.setSenderAvatarUrl(object.optString("img2", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.logInfoWithTag("exception", "解析主播和用户头像错误");
                }
            }
        }
        for (SpanHandler handler : handlers) {
            if (handler.handle(result, params)) {
                break;
            }
        }
        return result;
    }

    /**
     * Default size is LiveChatSizes.giftLargeIconSize.
     */
    public static RichIconFactory buildCarSpan(Context context, String carUrl) {
        return buildCarSpan(context, carUrl, LiveChatSizes.giftLargeIconSize);
    }

    public static RichIconFactory buildCarSpan(Context context, String carUrl, int iconSizePx) {
        // A local placeholder is drawn with square bounds; the remote URL is carried as the
        // factory's url.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.car_default, null);
        drawable.setBounds(0, 0, iconSizePx, iconSizePx);
        return new RichIconFactory.Builder().setPlaceholder(drawable).setUrl(carUrl).build();
    }

    /**
     * Default size is LiveChatSizes.giftSmallIconSize; the placeholder is a square of that size
     * and the URL goes to the factory.
     */
    public static RichIconFactory buildGiftThumbSpan(Context context, String giftUrl) {
        return buildGiftThumbSpan(context, giftUrl, LiveChatSizes.giftSmallIconSize);
    }

    public static RichIconFactory buildGiftThumbSpan(Context context, String giftUrl, int iconSizePx) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.live_gift_thumb_default, null);
        drawable.setBounds(0, 0, iconSizePx, iconSizePx);
        return new RichIconFactory.Builder().setPlaceholder(drawable).setUrl(giftUrl).build();
    }

    /**
     * @param type 传TYPE_GIFT（送礼表情），TYPE_CAR（座驾icon），TYPE_EMOJI_A、TYPE_EMOJI_B（其它表情）
     */
    private static void applySpans(Context context, int type, RichSpannable spannable, Pattern pattern, int start) throws Exception {
        // Each call spans one match at or after start and then recurses from that match's end, so
        // recursion depth grows with the number of matches. For "a[gift:1]b[gift:2]" the first
        // call spans 1..9, and the recursive call from 9 skips the match at 1 and spans 10..18,
        // which reaches the end.
        Matcher m = pattern.matcher(spannable);
        while (m.find()) {
            String expression = m.group();
            if (m.start() < start) {
                continue;
            }
            boolean isGift = type == TYPE_GIFT;
            boolean isCar = type == TYPE_CAR;
            if (isGift) {
                // An unknown gift id gives an empty path; the placeholder span is still applied.
                GiftBean bean = GiftManager.getInstance().getLoadedGift(parseGiftId(expression));
                String path = bean != null ? bean.getGiftImage() : "";
                int end = m.start() + expression.length();
                RichIconFactory factory = buildGiftThumbSpan(context, path);
                spannable.setSpan(new RichImageSpan(factory), m.start(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (end < spannable.length()) {
                    applySpans(context, type, spannable, pattern, end);
                }
                break;
            } else if (isCar) {
                CarBean carBean = CarManager.getInstance().getCarBean(parseIdBetween(expression, "[car:", "]"));
                String path = carBean != null ? carBean.getCarThumbUrl() : "";
                int end = m.start() + expression.length();
                RichIconFactory factory = buildCarSpan(context, path);
                spannable.setSpan(new RichImageSpan(factory), m.start(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (end < spannable.length()) {
                    applySpans(context, type, spannable, pattern, end);
                }
                break;
            }
            ImageSpan imageSpan = null;
            int end = m.start() + expression.length();
            int msgStart = m.start();
            int gradeLeve = 0;
            try {
                // Strips every character except digits and parentheses, so "x12y" gives 12; a
                // failed parse leaves level 0.
                gradeLeve = Integer.parseInt(expression.replaceAll("[^(0-9)]", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (type == TYPE_EMOJI_A) {
                imageSpan = LevelResManager.createRequest(context).setLevel(gradeLeve).build().createSpan();
            } else if (type == TYPE_EMOJI_B) {
                imageSpan = LevelResManager.createRequest(context).setLevel(gradeLeve).buildType2().createSpan();
            }
            // With no span built, the loop moves on to the next match without recursing.
            if (imageSpan == null) {
                continue;
            }
            spannable.setSpan(imageSpan, msgStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (end < spannable.length()) {
                applySpans(context, type, spannable, pattern, end);
            }
            break;
        }
    }

    /**
     * Only text shaped like "[gift:N]" is parsed: "[gift:105]" gives 105, and any other shape or a
     * non-numeric id gives 0.
     */
    private static int parseGiftId(String reg) {
        int giftId = 0;
        if (reg != null && reg.startsWith("[gift:") && reg.endsWith("]")) {
            String subStr = reg.substring(reg.indexOf("[gift:") + 6, reg.indexOf("]"));
            try {
                giftId = Integer.valueOf(subStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return giftId;
    }

    /**
     * Same rule as parseGiftId for any prefix and suffix; the id ends at the first occurrence of
     * end, so "[car:7]" gives 7.
     */
    private static int parseIdBetween(String reg, String st, String end) {
        int id = 0;
        if (reg != null && reg.startsWith(st) && reg.endsWith(end)) {
            String subStr = reg.substring(reg.indexOf(st) + st.length(), reg.indexOf(end));
            try {
                id = Integer.valueOf(subStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    /**
     * The regex is compiled on each call and matched case-insensitively; an exception inside
     * applySpans is only logged, and matches not yet reached stay unspanned.
     */
    private static void applyExpressions(Context context, String expression, int type, RichSpannable spannable) {
        Pattern p = Pattern.compile(expression,
                Pattern.CASE_INSENSITIVE);
        try {
            applySpans(context, type, spannable, p, 0);
        } catch (Exception e) {
            LogUtils.logInfoWithTag("dealExpression", e.getMessage());
        }
    }

    /**
     * Returning true stops parse and parseGiftMessage from running the handlers after this one.
     */
    public interface SpanHandler {
        boolean handle(@NonNull SpannableHolder holder, @NonNull ParseParams params);
    }

    public static class ParseParams {
        private String text = "";
        private Context context;
        private ChatTextFormatter.SpannableSource callback;

        public String getText() {
            return text;
        }

        public Context getContext() {
            // Falls back to the top activity from ActivityStack and keeps it in the field for
            // later calls.
            if (context == null) {
                context = ActivityStack.getInstance().getTopActivity();
            }
            return context;
        }

        public ChatTextFormatter.SpannableSource getCallbackOrDefault() {
            // With no callback, a new plain source is built from the current context and text on
            // each call.
            return callback == null ? new ChatTextFormatter.PlainSpannableSource(getContext(), getText()) : callback;
        }

        public ParseParams setText(String text) {
            this.text = text;
            return this;
        }

        public ParseParams setContext(Context context) {
            this.context = context;
            return this;
        }

        public ParseParams setCallback(ChatTextFormatter.SpannableSource callback) {
            this.callback = callback;
            return this;
        }
    }

    public static class SpannableHolder implements Serializable {
        /**
         * Starts empty; expressionHandler appends the text and the icon handlers only add spans to
         * it.
         */
        protected RichSpannable spannable = new RichSpannable("");

        public RichSpannable getSpannable() {
            return spannable;
        }
    }

    public static class GiftMessageResult extends SpannableHolder implements Serializable {
        private String receiverAvatarUrl = "";      // 礼物接收人头像
        private String senderAvatarUrl = "";        // 礼物发送人头像
        private boolean showGift;                   // 是否是礼物消息

        /**
         * Receiver avatar goes into extra and sender avatar into title.
         */
        public void fillBean(DynamicBean bean) {
            if (bean != null) {
                bean.setExtra(receiverAvatarUrl);
                bean.setTitle(senderAvatarUrl);
            }
        }

        public void bindViews(Context context, ImageView irv_sender_avatar, ImageView sendgift,
                              ImageView irv_receiver_avatar) {
            // Any null argument leaves every view unchanged.
            if (context == null || irv_sender_avatar == null || sendgift == null || irv_receiver_avatar == null) {
                return;
            }
            // All three views share one visibility: shown for gift messages, GONE otherwise.
            irv_sender_avatar.setVisibility(showGift ? View.VISIBLE : View.GONE);
            sendgift.setVisibility(showGift ? View.VISIBLE : View.GONE);
            irv_receiver_avatar.setVisibility(showGift ? View.VISIBLE : View.GONE);
            if (showGift) {
                // img_user_icon is the placeholder for both avatars.
                ImageHelper.loadImage(context, senderAvatarUrl, irv_sender_avatar, R.drawable.img_user_icon);
                sendgift.setImageResource(R.drawable.dynamic_sendgift);
                ImageHelper.loadImage(context, receiverAvatarUrl, irv_receiver_avatar, R.drawable.img_user_icon);
            }
        }

        public void setSenderAvatarUrl(String senderAvatarUrl) {
            this.senderAvatarUrl = senderAvatarUrl;
        }

        public void setReceiverAvatarUrl(String receiverAvatarUrl) {
            this.receiverAvatarUrl = receiverAvatarUrl;
        }

        public void setShowGift(boolean showGift) {
            this.showGift = showGift;
        }
    }
}
