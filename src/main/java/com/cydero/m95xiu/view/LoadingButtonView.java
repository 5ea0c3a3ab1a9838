/*
 * Wraps a Button and a loading view inflated from view_loading_button, switching between a labeled
 * button at full width and a narrow unlabeled one with the loading view running. The loading flag
 * guards startLoading and stopLoading so repeated calls do nothing, and buttonText holds the label
 * while the button shows none. Width changes are animated by rewriting the button's layout params
 * each frame, while clicks and the enabled state are forwarded to the inner button.
 */
package com.cydero.m95xiu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class LoadingButtonView extends FrameLayout {

    private Button button;
    private com.welraro.android.sdk.view.LoadingView loadingView;
    /**
     * Label kept while the button shows none, so stopLoading and setButtonText can restore it.
     */
    private String buttonText;
    private boolean loading;
    private ValueAnimator widthAnimator;


    public LoadingButtonView(Context context) {
        this(context, null);
    }

    public LoadingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the layout is added under this frame and the frame is returned,
        // so findViewById searches the inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_loading_button, this, true);
        button = root.findViewById(R.id.btn_loading);
        loadingView = root.findViewById(R.id.lv_loading);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButtonView, defStyleAttr, 0);
        buttonText = a.getString(R.styleable.LoadingButtonView_buttonText);
        a.recycle();

        button.setText(buttonText);
    }

    /**
     * Ending a running animation jumps it to its final width first, so two animators never write
     * the button's params at once. For example start 300 and end 48 set params.width from 300 down
     * to 48 frame by frame.
     */
    private void animateButtonWidth(int start, int end) {
        if (widthAnimator != null) {
            widthAnimator.end();
        }
        widthAnimator = ValueAnimator.ofInt(start, end);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = button.getLayoutParams();
                params.width = (Integer) animation.getAnimatedValue();
                button.setLayoutParams(params);
            }
        });
        widthAnimator.start();
    }

    public void stopLoading() {
        if (loading) {
            loading = false;
            loadingView.stopAnimation();
            loadingView.setVisibility(GONE);
            button.setText(buttonText);
            // Grows the button back to this view's full width.
            animateButtonWidth(button.getWidth(), getWidth());
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void startLoading() {
        if (!loading) {
            loading = true;
            button.setText(null);
            loadingView.setVisibility(VISIBLE);
            loadingView.startAnimation();
            // shrink the button down to a square while loading
            animateButtonWidth(button.getWidth(), getHeight());
        }
    }

    /**
     * While loading only the stored label changes; stopLoading shows it later.
     */
    public void setButtonText(@Nullable String text) {
        buttonText = text;
        if (!loading) {
            if (button != null)
                button.setText(text);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    /**
     * When button is null the listener goes on the frame itself. Otherwise it is wrapped on the
     * inner button and handed this view, not the button, so callers see the LoadingButtonView as
     * the clicked view; null clears the button's listener.
     */
    @Override
    public void setOnClickListener(@Nullable final OnClickListener listener) {
        if (button == null) {
            Log.d("LoadingButtonView", "setOnClickListener: null");
            super.setOnClickListener(listener);
        } else {
            if (listener == null) {
                button.setOnClickListener(null);
            } else {
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(LoadingButtonView.this);
                    }
                });
            }
        }
    }
}
