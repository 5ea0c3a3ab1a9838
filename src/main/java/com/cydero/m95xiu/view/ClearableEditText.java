/*
 * Adds a clear button beside the ActionEditText's inner edit text and shows it only while that
 * field has focus and holds text. The view registers itself as the inner field's text watcher and
 * focus listener. It recomputes the button after every text change and focus change, then passes
 * the events on to an optional TextChangeListener and to the focus listener set on this view.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.listener.TextChangeListener;

public class ClearableEditText extends ActionEditText implements TextWatcher,
        View.OnFocusChangeListener {
    private ImageButton clearButton;
    private TextChangeListener textChangeListener;


    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearableEditText(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getEditText().addTextChangedListener(this);
        getEditText().setOnFocusChangeListener(this);
        // The button starts hidden and is added after the existing children at wrap_content size.
        this.clearButton = new ImageButton(context);
        this.clearButton.setBackground(null);
        this.clearButton.setImageDrawable(getResources().getDrawable(
                R.drawable.clean_selector));
        this.clearButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.clearButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clearing goes through the text watcher, so afterTextChanged hides the button and
                // the TextChangeListener still fires.
                getEditText().setText(null);
            }
        });
        addView(this.clearButton, layoutParams);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Visible only with focus and at least one character, so a focused but empty field keeps
        // it GONE.
        this.clearButton
                .setVisibility((this.getEditText().hasFocus())
                        && (editable.length() > 0) ? View.VISIBLE : View.GONE);

        if (null != textChangeListener)
            textChangeListener.onTextChange();
    }

    public void removeTextChangeListener() {
        this.textChangeListener = null;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start,
                                  int count, int after) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.clearButton
                .setVisibility((hasFocus) && (getEditText().getText().length() > 0) ? View.VISIBLE
                        : View.GONE);
        // The inner field's focus listener is this object, so focus events are forwarded to
        // whatever listener was set on the outer view.
        if (getOnFocusChangeListener() != null)
            getOnFocusChangeListener().onFocusChange(view, hasFocus);
    }

    @Override
    public void onTextChanged(CharSequence text, int start,
                              int before, int count) {
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
