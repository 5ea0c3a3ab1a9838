/*
 * EditText that, when inflated from XML through the two-argument constructor, strips the
 * characters matched by filterText on each change, keeps the cursor at the end and trims the text
 * to maxLength characters. The one- and three-argument constructors add no watcher, so such
 * instances do none of this.
 */
package com.welraro.android.sdk.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class BaseEditText extends AppCompatEditText {

    public BaseEditText(Context context) {
        super(context);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextWatcher();
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Character limit, read only in afterTextChanged.
     */
    int maxLength = 300;

    private void initTextWatcher() {
        this.addTextChangedListener(new TextWatcher() {
            private int previousLength = 0;
            int cursorPosition = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                previousLength = before + count;
                String text = getText().toString();
                String txt = filterText(text);
                if(!text.equals(txt)) {
                    // setText calls the watcher again; on that nested pass the text is already
                    // filtered, equals its result and stops the recursion.
                    setText(txt);
                }
                // The cursor always jumps to the end, even after an edit in the middle.
                setSelection(length());
                previousLength = length();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Worked case: a paste giving 305 characters leaves the selection end at 305, so
                // delete(300, 305) trims to 300; the delete re-enters the watcher with 300, which
                // is not above the limit.
                if (previousLength > maxLength) {
                    cursorPosition = getSelectionEnd();
                    editable.delete(maxLength, cursorPosition);
                }
            }
        });
    }

    public static String filterText(String srcText) throws PatternSyntaxException {

        // 删除字符 a、b、c 和 ؟
        String regEx = "[abc؟]";
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(srcText);
        return m.replaceAll("");
    }
}
