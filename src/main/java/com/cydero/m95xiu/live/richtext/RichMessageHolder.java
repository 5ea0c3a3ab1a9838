/*
 * Holds one chat line's styled text, its sender and an alignment value, which defaults to 4.
 */
package com.cydero.m95xiu.live.richtext;

import android.text.SpannableStringBuilder;

import com.cydero.m95xiu.live2.data.WSChater;

public class RichMessageHolder{

    public SpannableStringBuilder text;
    public int alignment = 4;
    public WSChater sender;

}
