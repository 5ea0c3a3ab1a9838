/*
 * Holds the state of one chat line while it is built: the incoming payload, the builder the line
 * is written into, separate header, content and footer spans, and display flags. appendLine writes
 * the content into the builder at most once, after a line break. updateDisplayState records
 * whether RoomJumper reports the live model as paused and which theme mode LiveThemeUtil reports.
 * isSameDisplayState compares both recorded values with the current ones, so a caller can tell
 * whether either changed since the last update.
 */
package com.cydero.m95xiu.live.richtext;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.RoomJumper;

public class ChatLineState {
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_7 = 7;
    public static final int MODE_8 = 8;
    public static final int MODE_9 = 9;
    public static final int MODE_10 = 10;
    public static final int MODE_11 = 11;
    public static final int MODE_12 = 12;
    public static final int MODE_MAX = Integer.MAX_VALUE;

    public int rank;
    /**
     * Set by the first appendLine call and never reset in this class, so one instance appends its
     * content at most once, however often appendLine runs.
     */
    private boolean appended;
    public ChatBubbleBean user;
    public TypedPayload data;
    public SpannableStringBuilder builder;
    public SpannableStringBuilder header;
    public SpannableStringBuilder content;
    public SpannableStringBuilder footer;

    public boolean expanded;
    public int count;
    public boolean cachedMode;
    public int cachedVersion;

    /**
     * Starts at 0. Nothing in this class reads or changes it.
     */
    public int index = 0;
    public boolean hidden;
    public ChatLineState(TypedPayload data, SpannableStringBuilder builder) {
        this.data = data;
        this.builder = builder;
    }

    // appends the content on a new line only once
    public void appendLine() {
        if (!appended) {
            builder.append("\n");
            builder.append(content);
            appended = true;
        }
    }

    /**
     * Compares the UI mode and theme stored by updateDisplayState with the current ones.
     * Before the first update, the stored values are false and 0.
     */
    public boolean isSameDisplayState(Context context) {
        return cachedMode == RoomJumper.isLiveModelPaused(context) && cachedVersion == LiveThemeUtil.getThemeMode();
    }

    /**
     * Overwrites both stored values at once. Until this has run, isSameDisplayState is true only
     * when the model is not paused and the theme mode is 0.
     */
    public void updateDisplayState(Context context) {
        cachedMode = RoomJumper.isLiveModelPaused(context);
        cachedVersion = LiveThemeUtil.getThemeMode();
    }
}
