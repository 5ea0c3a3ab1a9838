package com.cydero.m95xiu.live.richtext;

import android.text.SpannableStringBuilder;

/**
 * One parsed chat line: its main text, an optional second line created on first use, and the
 * line type that parsers set.
 */
public class RichMessage {
    public SpannableStringBuilder text = new SpannableStringBuilder();
    public SpannableStringBuilder subText;
    public int type;
}
