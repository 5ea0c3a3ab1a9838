/*
 * Keeps a TextView's text within maxLength as measured by ChatTextFormatter with countType,
 * treating bracketed labels as single units. beforeTextChanged notes whether the edit removed a
 * single ']'. onTextChanged recomputes the remaining count and reports it, never below 0.
 * afterTextChanged then deletes a broken label or trims the overflow.
 */
package com.cydero.m95xiu.live2.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.cydero.m95xiu.live2.util.ChatTextFormatter;

public abstract class TextLengthLimiter implements TextWatcher {

    private TextView textView;

    private boolean deleting;

    private int previousLength;

    private int maxLength;
    /**
     * 剩余的可输入字符数~负数表示已经超过输入限制
     */
    private int remaining;
    private int countType = 3;

    public TextLengthLimiter(TextView v, int maxLength) {
        this.textView = v;
        this.maxLength = maxLength;
    }

    public TextLengthLimiter(TextView v, int maxLength, int resultLengthStandard) {
        this(v, maxLength);
        countType = resultLengthStandard;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int start = textView.getSelectionStart();
        int end = textView.getSelectionEnd();

        // Example: deleting the ']' in "hi[smile]" leaves "hi[smile" with the cursor at 8; the
        // last '[' at 2 comes after any ']', so 2..8 is removed, leaving "hi".
        if (deleting) {
            //删除']'后，未闭合的整个label一起删除
            if (start > 0) {

                String prefix = editable.toString().substring(0, start);
                int s = prefix.lastIndexOf("[");
                int e = prefix.lastIndexOf("]");
                if (s >= 0 && s > e)
                    editable.delete(s, start);
            }
        } else if (ChatTextFormatter.getLength(editable.toString(), countType) > maxLength && start > 0 && end > 0) {
            // A label just completed at the end of the text that pushes it over the limit is
            // removed whole, from its '[' to the cursor.
            if ("]".equals(editable.toString().substring(start - 1)) && editable.toString().lastIndexOf("[") >= 0) {
                editable.delete(editable.toString().lastIndexOf("["), start);
                return;
            }

            //超过最大字符数，光标前面的一位不是表情
            if (end <= start - 1) {
                editable.delete(start - 1, end);
            }

            // Converts the limit into a character offset using the formatter's length difference;
            // remaining was already set by onTextChanged for this text.
            int overflowIndex = maxLength + ChatTextFormatter.getLengthDifference(editable.toString(), countType);

            if (remaining <= 0 && overflowIndex < start) {
                ChatTextFormatter.parse(editable.toString());

                editable.delete(overflowIndex, start);
            }
        }
    }

    /**
     * 剩余可输入字符数变化时回调
     *
     * @param remaining
     */
    public abstract void onRemainingChanged(int remaining);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousLength = s.length();

        // True only when exactly one character, a ']', is removed with nothing inserted.
        deleting = (count == 1 && after == 0 && ']' == s.charAt(start));
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Recomputed at once, so the callback reflects the new limit before the next edit.
        remaining = maxLength - ChatTextFormatter.getLength(textView.getText().toString(), countType);
        onRemainingChanged(Math.max(remaining, 0));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        remaining = maxLength - ChatTextFormatter.getLength(text.toString(), countType);
        onRemainingChanged(Math.max(remaining, 0));
    }
}
