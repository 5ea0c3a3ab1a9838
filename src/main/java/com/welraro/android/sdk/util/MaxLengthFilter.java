/*
 * Limits edited text to maxLength chars, a negative maxLength meaning no limit, by trimming an
 * insertion to what still fits instead of rejecting it, without splitting a surrogate pair.
 */
package com.welraro.android.sdk.util;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthFilter implements InputFilter {
    private final int maxLength;

    public MaxLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced span is gone: maxLength 10, dest length 8 and 2 chars
        // replaced give 10 - 6 = 4, so inserting "abcdef" keeps "abcd"; returning null accepts the
        // input unchanged and "" rejects it.
        int keep = this.maxLength < 0 ? 2147483647 : this.maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null;
        } else {
            keep += start;
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                keep--;
                if (keep == start) {
                    return "";
                }
            }

            return source.subSequence(start, keep);
        }
    }
}
