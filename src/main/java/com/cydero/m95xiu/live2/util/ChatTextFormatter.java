package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Turns chat text into spannables whose expression codes ("[em:N]") show as images, and counts
 * text length the way the input limits do: each expression counts as countType characters.
 */
public class ChatTextFormatter {

    /**
     * Length of text when every expression code counts as countType characters.
     */
    public static int getLength(String text, int countType) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int length = text.length();
        Matcher matcher = EmoManager.EXPRESSION_PATTERN.matcher(text);
        while (matcher.find()) {
            length -= matcher.group().length() - countType;
        }
        return length;
    }

    /**
     * How many characters the text holds beyond its counted length, e.g. one "[em:5]" counted
     * as 3 gives 3.
     */
    public static int getLengthDifference(String text, int countType) {
        return TextUtils.isEmpty(text) ? 0 : text.length() - getLength(text, countType);
    }

    /**
     * The expression codes in text, in order.
     */
    public static List<String> parse(String text) {
        return EmoManager.getInstance().findCodes(text);
    }

    public static SpannableString formatText(Context context, String text) {
        return toSpannable(new SpannableSource(context, text));
    }

    /**
     * Puts an image span over each expression code the EmoManager knows; other text stays as is.
     */
    public static SpannableString toSpannable(SpannableSource source) {
        String text = source.getText() == null ? "" : source.getText();
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = EmoManager.EXPRESSION_PATTERN.matcher(text);
        while (matcher.find()) {
            String code = matcher.group();
            if (EmoManager.getInstance().findExpression(code) == null) {
                continue;
            }
            EmoManager.EmoResult result = source.createOptions(code).build();
            spannable.setSpan(result.toSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The text to format with its context. With the flag set, expressions are drawn as still
     * images (for views drawn from a cache, such as danmu).
     */
    public static class SpannableSource {
        private final Context context;
        private final String text;
        private boolean flag;

        public SpannableSource(Context context, String text) {
            this.context = context;
            this.text = text;
        }

        public SpannableSource setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public boolean getFlag() {
            return flag;
        }

        public Context getContext() {
            return context;
        }

        public String getText() {
            return text;
        }

        /**
         * Image options for one code; subclasses change the look of the expressions.
         */
        protected EmResOptions createOptions(String code) {
            return new EmResOptions(context)
                    .setIdFromString(code)
                    .setHeight(LiveChatSizes.faceChatHeight)
                    .setHolder(true)
                    .setPauseAnim(flag);
        }
    }

    /**
     * The default source for rich messages: still expressions, aligned to the bottom of the line.
     */
    public static class PlainSpannableSource extends SpannableSource {

        public PlainSpannableSource(Context context, String text) {
            super(context, text);
            setFlag(true);
        }

        @Override
        protected EmResOptions createOptions(String code) {
            return super.createOptions(code).setSpanAlignStart();
        }
    }
}
