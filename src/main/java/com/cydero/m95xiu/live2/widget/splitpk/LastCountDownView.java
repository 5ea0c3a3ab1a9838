/*
 * Shows a countdown digit image that can pop in with a zoom-and-shake animation. startCountDown
 * takes a value, hides the image, and then either calls the finish callback when the value is zero
 * or below, or passes value minus one to showNumber. showNumber sets the matching drawable and
 * animates it only when the index is in countDownValues. Otherwise it swaps the image with no
 * animation. The image view is bound by ButterKnife during construction, so the inflated layout
 * must contain it.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;

import java.util.Arrays;

public class LastCountDownView extends RelativeLayout {
    /**
     * Filled by ButterKnife.bind in initView; the generated binding finds it under
     * R.id.imgv_count.
     */
    @BindView(4847)
    ImageView imgvCountDown;

    private Context context;
    /**
     * Ten drawables at indices 0..9, where index i holds ic_count_down_(i+1); because
     * startCountDown passes value minus one, a start value of n shows drawable n.
     */
    private int[] countDownDrawables = new int[]{
            R.drawable.ic_count_down_1,
            R.drawable.ic_count_down_2,
            R.drawable.ic_count_down_3,
            R.drawable.ic_count_down_4,
            R.drawable.ic_count_down_5,
            R.drawable.ic_count_down_6,
            R.drawable.ic_count_down_7,
            R.drawable.ic_count_down_8,
            R.drawable.ic_count_down_9,
            R.drawable.ic_count_down_10
    };
    /**
     * Indices that get the entry animation. They are boxed Integers so Arrays.asList yields a
     * List<Integer>, and contains(int) autoboxes to match; with an int[] the list would hold the
     * array itself.
     */
    private Integer[] countDownValues = new Integer[]{
            4, 3, 2, 1, 0
    };


    public LastCountDownView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LastCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LastCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflates with this view as the root, so the children attach directly. The image starts
     * invisible, so nothing shows before the first startCountDown.
     */
    private void initView() {
        if (context != null) {
            View layout = RelativeLayout.inflate(context,
                    R.layout.item_count_down_view, this);
            ButterKnife.bind(this, layout);
            imgvCountDown.setVisibility(INVISIBLE);
        }
    }

    /**
     * Holds the index last passed to showNumber; it is only written in startCountDown.
     */
    private int currentIndex;

    private boolean isCountDownValue(int value) {
        return Arrays.asList(countDownValues).contains(value);
    }

    /**
     * X and Y scale from 11x to 1x together over 160 ms, then a 240 ms horizontal shake swings out
     * 3 dp and back three times. The image becomes visible only in onAnimationStart, so it stays
     * hidden until the set runs.
     */
    private void playEntryAnimation() {
        ObjectAnimator oaTranslation = ObjectAnimator.ofFloat(imgvCountDown,
                "translationX", 0f, SizeUtils.dp2px(3.0F), 0f,
                SizeUtils.dp2px(3.0F), 0f,
                SizeUtils.dp2px(3.0F), 0f).setDuration(240);

        //设置缩放动画
        ObjectAnimator oaScaleX = ObjectAnimator.ofFloat(imgvCountDown,
                "scaleX", 11f, 1.0f).setDuration(160);
        ObjectAnimator oaScaleY = ObjectAnimator.ofFloat(imgvCountDown,
                "scaleY", 11f, 1.0f).setDuration(160);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(oaScaleX).with(oaScaleY);
        // after(oaScaleY) starts the shake when the Y scale ends; both scales share a 160 ms
        // duration, so the whole set lasts 400 ms.
        animatorSet.play(oaTranslation).after(oaScaleY);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                imgvCountDown.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animatorSet.start();
    }

    private void showNumber(int index) {
        if (imgvCountDown == null) {
            return;
        }
        // The range check keeps countDownDrawables[index] in bounds, which also turns away the -1
        // that startCountDown produces for a value of 0.
        if (index < 0 || index > 9) {
            return;
        }
        // Example: index 3 is in the set, so drawable 4 is hidden, set and animated in. Index 7 is
        // not, so drawable 8 is set and shown at once.
        if (isCountDownValue(index)) {
            imgvCountDown.setVisibility(INVISIBLE);
            imgvCountDown.setBackgroundResource(countDownDrawables[index]);
            playEntryAnimation();
        } else {
            imgvCountDown.setBackgroundResource(countDownDrawables[index]);
            if (imgvCountDown.getVisibility() != VISIBLE) {
                LogUtils.logWarnWithTag("LastCountDownView", "start 1: ");
                imgvCountDown.setVisibility(VISIBLE);
            }
        }
    }

    private CountDownCallback countDownCallback;

    /**
     * Values above 10 are ignored. Traces: 10 gives index 9, shown without animation; 5 gives
     * index 4, animated; 1 gives index 0, animated. A value of 0 or below calls onFinish when a
     * callback is set. With no callback it falls through to index -1, which showNumber rejects, so
     * the image stays hidden.
     */
    public void startCountDown(int index) {
        LogUtils.logWarnWithTag("LastCountDownView", "startCountDown index: " + index);
        if (index > 10) {
            return;
        }
        // Hiding first keeps animated digits unseen until their animation starts; the non-animated
        // digits are made visible again inside showNumber.
        if (imgvCountDown.getVisibility() == VISIBLE) {
            imgvCountDown.setVisibility(INVISIBLE);
        }
        if (index <= 0) {
            if (countDownCallback != null) {
                countDownCallback.onFinish();
                return;
            }
        }
        this.currentIndex = index;
        // The stored index is one below the value passed in, matching the drawable table offset.
        currentIndex = index - 1;
        showNumber(currentIndex);
    }

    /**
     * The callback is the only way this view reports that the count reached zero.
     */
    public void setmCountDownCallback(CountDownCallback countDownCallback) {
        this.countDownCallback = countDownCallback;
    }

    public interface CountDownCallback {
        void onFinish();
    }

    public void reset() {
    }
}
