/*
 * Full-size overlay that holds an InputView above a touchable backdrop. setPanelVisible opens or
 * closes the keyboard or emoji panel and starts animateBackground, which fades a translucent black
 * backdrop in or out. The fade's listener sets this view's own visibility when a fade-in starts or
 * when a fade-out ends. Touches on the backdrop post a LiveEvent.ContextEvent on the default
 * EventBus. A back press while the keyboard or emoji panel is up closes the panel.
 */
package com.cydero.m95xiu.avclip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.widget.InputView;
import com.cydero.m95xiu.live2.widget.LiveEditText;

import org.greenrobot.eventbus.EventBus;

public class AvClipInputView extends FrameLayout implements View.OnTouchListener {
    /**
     * init applies this id, so every instance carries the same id and can be found by it.
     */
    @IdRes public static final int avClipInputViewId = R.id.avclip_input_view;
    @BindView(R.id.iv_input) InputView iv_input;
    @BindView(R.id.ff_input) FrameLayout ff_input;
    private InputView.InputViewListener listener;
    private ValueAnimator bgAnimator;

    public AvClipInputView(@NonNull Context context) {
        super(context);
        init();
    }

    public AvClipInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvClipInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void animateBackground(float from, float to, final AnimatorListenerAdapter adapter) {
        clearAnimation();
        if (bgAnimator != null) {
            // Listeners are removed before cancel because cancelling fires onAnimationEnd. Without
            // this, a stale hide listener could set the view GONE just after a show began.
            bgAnimator.removeAllListeners();
            bgAnimator.cancel();
        }
        ValueAnimator animation = ValueAnimator.ofFloat(from, to);
        bgAnimator = animation;
        animation.setDuration(200 + 50);
        animation.setInterpolator(new LinearInterpolator());
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                float transparency = (float) animation.getAnimatedValue();
                // Progress from 0 to 1 becomes an alpha from 0 to 127 in the top byte, with RGB at
                // zero, so the backdrop reaches at most half-opaque black; progress 0.5 gives 63,
                // that is 0x3F000000.
                int value = Float.valueOf(transparency * 127).intValue();
                int color = (value) << 24;
                setBackgroundColor(color);
            }
        });
        animation.addListener(adapter);
        animation.start();
    }

    private void init() {
        setId(avClipInputViewId);
        // Inflates the layout into this view and binds iv_input and ff_input, which the calls
        // below need.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_avclip_input, this, true));
        ff_input.setOnTouchListener(this);
        // 8 is View.GONE, so both parts of the embedded InputView are hidden.
        iv_input.setBottomEmoTypelViewVisibility(8);
        iv_input.setBroadCastImgBtnVisibility(8);
        iv_input.setOnBackPressedListener(new LiveEditText.BackPressedListener() {
            @Override
            public boolean onBackPressed() {
                // The back press is consumed only while something is open; otherwise false leaves
                // it unconsumed here.
                if (iv_input.isKeyboardShowing() || iv_input.isEmojiPanelShowing()) {
                    setPanelVisible(GONE, -1);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Any visibility other than VISIBLE, such as GONE or INVISIBLE, takes the hide path and is
     * applied after the fade-out. A needEmoj of -1 opens the soft keyboard; any other value opens
     * the emoji panel.
     */
    public void setPanelVisible(final int visibility, int needEmoj) {
        if (visibility != View.VISIBLE) {
            // hide
            iv_input.hideKeyboard();
            iv_input.hideEmojiPanel();
            iv_input.setVisibility(View.GONE);
            // Resets the hint and clears the typed text, so the next opening starts empty.
            iv_input.setEditTextHint(getResources().getString(R.string.comment_hint));
            iv_input.getEditText().setText("");
            animateBackground(1.0f, 0.0f, new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    AvClipInputView.super.setVisibility(visibility);
                }
            });
        } else {
            if (needEmoj != -1) {
                iv_input.showEmojiPanel();
            } else {
                iv_input.showSoftKeyboard();
            }
            iv_input.setVisibility(View.VISIBLE);
            animateBackground(0.0f, 1.0f, new AnimatorListenerAdapter() {
                @Override public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Visibility is set as the fade-in starts, so the background change shows from
                    // its first frame.
                    AvClipInputView.super.setVisibility(visibility);
                }
            });
        }
    }

    public InputView getInputView() {
        return iv_input;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.ff_input) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {
                // Both ACTION_DOWN and ACTION_UP post, so a single tap posts the event twice.
                EventBus.getDefault().post(new LiveEvent.ContextEvent(getContext(), 2, 3));
            }
            // Every ff_input touch is consumed, so none reaches views behind the overlay.
            return true;
        }
        return false;
    }

    public void setEditTextHint(String edit_hint) {
        if (iv_input != null) {
            iv_input.setEditTextHint(edit_hint);
        }
    }

    public void setOnInputViewListener(InputView.InputViewListener inputViewListener) {
        this.listener = inputViewListener;
        // A null listener is stored but not passed on, so iv_input keeps whatever listener it had.
        if (inputViewListener != null) {
            iv_input.setOnInputViewListener(inputViewListener);
        }
    }
}
