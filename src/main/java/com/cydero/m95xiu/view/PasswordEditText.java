/*
 * Adds to ClearableEditText a button that switches the password text between masked and plain. The
 * constructor masks the text and adds the button as a wrap-content child. The button's selected
 * flag records the mode: a click while selected hides the password, and a click otherwise shows
 * it.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.fenretia.android.xiu.R;

public class PasswordEditText extends ClearableEditText {

    private ImageButton toggleButton;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final EditText editText = getEditText();
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        toggleButton = new ImageButton(context);
        toggleButton.setBackground(null);
        toggleButton.setBackground(getResources().getDrawable(R.drawable.ic_login_pass_visible));

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected flag is the only record of the mode, so hidePassword and
                // showPassword must keep it in step with the transformation method.
                if (view.isSelected()) {
                    hidePassword();
                } else {
                    showPassword();
                }
            }
        });

        addView(toggleButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void hidePassword() {
        // A call made before the constructor assigns toggleButton does nothing because of this
        // check.
        if (toggleButton != null) {
            toggleButton.setSelected(false);
            EditText editText = getEditText();
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text once the transformation has changed.
            editText.setSelection(editText.getText().length());
        }
    }

    public void showPassword() {
        if (toggleButton != null) {
            toggleButton.setSelected(true);
            EditText editText = getEditText();
            // HideReturnsTransformationMethod shows the typed characters and only hides carriage
            // returns.
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
        }
    }

}
