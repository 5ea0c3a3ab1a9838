/*
 * Start screen that shows a progress value as a water level in a WaveView, plus a percentage
 * label. Taps on the start button go to the listener set through setOnClick. setProgress passes
 * values to the inner WaveController, which animates the level toward progress / maxProgress and
 * hides both views once progress reaches the maximum. When this layout becomes visible again, the
 * controller re-applies its last progress. The wave starts and stops moving as the wave view
 * reports its own visibility.
 */
package com.cydero.m95xiu.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.WaveView;
import com.cydero.m95xiu.live2.manager.LiveResourceManager;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Timer;

/**
 * 便捷主播开始界面
 */
public class StudioStartLayout extends FrameLayout implements View.OnClickListener {


    private static final String TAG = StudioStartLayout.class.getSimpleName();

    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.iv_startRecord)
    ImageView iv_startRecord;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    View.OnClickListener clickListener;

    WaveController waveController;

    public StudioStartLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public StudioStartLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StudioStartLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        // Children are inflated into this layout before binding, so the bound fields exist when
        // the controller is built from them.
        inflate(getContext(), R.layout.layout_studiostart, this);
        ButterKnife.bind(this, this);
        waveController = new WaveController(wave, tv_progress);
    }


    /**
     * Progress is measured against the controller's maximum of 100. A value of 100 or more hides
     * the wave and its label.
     */
    public void setProgress(int progress) {
        if (waveController != null) {
            waveController.updateProgress(progress);
        }
    }

    int progressValue;

    @OnClick(R.id.iv_startRecord)
    @Override
    public void onClick(View v) {

        if (null != clickListener) {
            clickListener.onClick(v);
        }

    }


    Timer timer;


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (null != waveController && visibility == View.VISIBLE) {
            waveController.restoreProgress();
        }
    }

    public void setOnClick(OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Wave控制类
     */
    private class WaveController {

        /**
         * Starting progress; it gives a ratio of 0.1 against the maximum of 100.
         */
        private static final int DEFAULT_PROGRESS = 10;

        @NonNull
        private WaveView waveView;

        @NonNull
        private TextView progressView;

        /**
         * 当前的总量
         */
        private int maxProgress = 100;

        /**
         * 当前进度比例 0～maxProgress
         */
        private int progress = DEFAULT_PROGRESS;

        /**
         * waveAnimator loops the horizontal wave shift. levelAnimator moves the water level and is
         * created anew on each level change.
         */
        private ObjectAnimator waveAnimator;
        private ObjectAnimator levelAnimator;

        public WaveController(@NonNull WaveView waveView, @NonNull TextView progressView) {
            this(waveView, progressView, DEFAULT_PROGRESS);
        }

        /**
         * setupWave ends by calling restoreProgress, so the initial progress is applied as soon as
         * the controller is built.
         */
        public WaveController(@NonNull WaveView waveView, @NonNull TextView progressView, int progress) {
            this.waveView = waveView;
            this.progressView = progressView;
            this.progress = progress;
            setupWave();
        }


        /**
         * 进度转换为水位比例，最小为0.1
         */
        private float toWaterRatio(int progress) {
            // Example: progress 37 gives 0.37. Progress 5 gives 0.05, which is raised to 0.1, so
            // the level never drops below a tenth.
            return Math.max(0.1f, progress / (float) maxProgress);
        }

        private ObjectAnimator createWaveAnimator() {
            // Shifts the wave phase from 0 to 1 once a second at constant speed, repeating until
            // cancelAnimations ends it.
            ObjectAnimator animator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0.f, 1.f);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
            return animator;
        }

        private void setupWave() {
            waveView.setAmplitudeRatio(0.04f);
            waveView.setShowWave(true);
            waveView.setWaveColor(Color.parseColor("#58F9CCE1"), Color.parseColor("#6fF5D5DA"));
            waveView.setBorder(5,  Color.parseColor("#7fF29EC2"));
            // Ties animation to the wave view's visibility: the wave starts moving when the view
            // is shown, and both animators end when it is hidden.
            waveView.setOnVisibilityChangedListener(new WaveView.OnVisibilityChangedListener() {
                @Override
                public void onVisibilityChanged(@NonNull View changedView, int visibility) {
                    if (visibility == View.VISIBLE) {
                        startWaveAnimation();
                    } else {
                        cancelAnimations();
                    }
                }
            });

            restoreProgress();
        }

        /**
         * end() jumps an animator to its final value, so hiding the view mid-change leaves the
         * level at its target.
         */
        public void cancelAnimations() {
            if (waveAnimator != null && waveAnimator.isRunning()) {
                waveAnimator.end();
            }
            if (levelAnimator != null && levelAnimator.isRunning()) {
                levelAnimator.end();
            }
        }


        /**
         * UI重置，水纹恢复到进度值，变回初始状态
         */
        public void restoreProgress() {
            // Nothing is applied while LiveResourceManager.isAnchorStreaming() returns true, or
            // when the stored progress is 0.
            if (!LiveResourceManager.isAnchorStreaming()) {
                if (progress != 0) {
                    updateProgress(progress);
                }
            }

        }


        public float getWaterRatio() {
            return toWaterRatio(progress);
        }


        @SuppressLint("SetTextI18n")
        public void updateProgress(int progress) {

            // Below the maximum, both views are shown and the stored progress is updated. At or
            // above it, the value is still stored but both views are hidden.
            if (progress < maxProgress) {
                waveView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);

                this.progress = progress;
                // A new level animation is built only when the target ratio differs from the
                // wave's current level. It cancels any level animation still running, then runs
                // from the current level to the target in 200 ms.
                if (toWaterRatio(progress) != waveView.getWaterLevelRatio()) {
                    if (levelAnimator != null) {
                        levelAnimator.cancel();
                    }
                    waveView.clearAnimation();
                    levelAnimator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", getWaterRatio());
                    levelAnimator.setDuration(200);
                    levelAnimator.setInterpolator(new DecelerateInterpolator());
                    levelAnimator.start();
                }

                NumberFormat ft = NumberFormat.getNumberInstance();
                // The ratio is rounded half-up to two places and scaled to a percent. Progress 37
                // shows 37%, while progress 5 shows 10% because of the 0.1 floor.
                progressView.setText(ft.format(BigDecimal.valueOf(getWaterRatio()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100) + "%");
            } else {
                this.progress = progress;
                waveView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
            }
        }


        /**
         * 开始播放水纹需要走的动画
         */
        public void startWaveAnimation() {
            // waveAnimator is created on first use and started only if it is not already running.
            // The last level animation is replayed if it is idle and the level has not yet reached
            // its target.
            if (waveAnimator == null) {
                waveAnimator = createWaveAnimator();
            }
            if (!waveAnimator.isRunning()) {
                waveAnimator.start();
            }
            if (levelAnimator != null && waveView.getWaterLevelRatio() != getWaterRatio() && !levelAnimator.isRunning()) {
                levelAnimator.start();
            }
        }


    }


}
