/*
 * Drives a combo button with a ring that counts down the time left to tap again. showGiftCombo
 * hides the regular send controls, scales the button and ring up from their current scale and
 * refills the ring. Once the ring has emptied, hideGiftCombo scales them down and brings the send
 * controls back. Each tap sends a combo through the view model, and showComboText floats a fading
 * icon particle drawn by ComboDrawable. The four animators are kept as fields so a new show or
 * hide can cancel one already running, and clear cancels them all and unregisters the gift
 * listeners.
 */
package com.cydero.m95xiu.live2.feature;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.view.callback.GiftComboView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.RingProgressBar;

import java.util.LinkedList;
import java.util.List;

public class GiftComboFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements GiftComboView, View.OnClickListener {

    public ImageButton button;
    public ImageView iconView;
    public RingProgressBar progressBar;
    protected ComboDrawable comboDrawable;
    private LiveActivity activity;
    private LiveViewModel viewModel;
    private ValueAnimator progressDownAnimator;
    private ValueAnimator progressUpAnimator;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    private LiveGift2 liveGift;

    public GiftComboFeature(LiveActivity activity, T rootView, View parent) {
        super(activity, rootView, parent);
        this.activity = activity;
        this.viewModel = activity.vm();
        this.liveGift = activity.getLiveGift();
    }

    /**
     * Restarts the countdown from 100, so each call gives another 2000 ms, or 20 ms per progress
     * point. The listener hides the combo when the final frame reports 0. That frame does not call
     * setProgress, so the ring keeps its last nonzero value.
     */
    private void animateProgressDown() {
        if (progressDownAnimator == null) {
            progressDownAnimator = ValueAnimator.ofInt(100, 0);
            progressDownAnimator.setDuration(2000);
            progressDownAnimator.addUpdateListener(animation -> {
                int progress = (int) animation.getAnimatedValue();
                if (progress == 0) {
                    hideGiftCombo();
                } else {
                    progressBar.setProgress(progress);
                }
            });
        } else {
            progressDownAnimator.cancel();
        }
        progressDownAnimator.start();
    }

    /**
     * Refills the ring at 2 ms per missing point before the countdown starts again, e.g. from 40
     * it runs 120 ms up to 100. At exactly 0 or 100 there is nothing to animate, so the countdown
     * restarts directly. Running animators are cancelled first so only one drives the ring.
     */
    private void animateProgressUp() {
        if (progressDownAnimator != null) {
            progressDownAnimator.cancel();
        }
        if (progressUpAnimator != null) {
            progressUpAnimator.cancel();
        }
        int progress = progressBar.getProgress();
        if (progress == 0 || 100 == progress) {
            animateProgressDown();
            return;
        }
        progressUpAnimator = ValueAnimator.ofInt(progress, 100);
        progressUpAnimator.setDuration((100 - progress) * 2);
        progressUpAnimator.addUpdateListener(animation -> {
            int progress1 = (int) animation.getAnimatedValue();
            if (progress1 == 100) {
                animateProgressDown();
            } else {
                progressBar.setProgress(progress1);
            }
        });
        progressUpAnimator.start();
    }

    /**
     * Undoes the registrations made in initViews and cancels all four animators, nulling them so
     * the next show or hide builds fresh ones.
     */
    @Override
    public void clear() {
        super.clear();
        if (liveGift != null && viewModel != null) {
            liveGift.removeGiftListener(viewModel.getGiftComboViewModel());
            liveGift.removeReceiverListener(viewModel.getGiftComboViewModel());
            liveGift.setGiftListener(null);
        }
        if (progressDownAnimator != null) {
            progressDownAnimator.cancel();
            progressDownAnimator = null;
        }
        if (progressUpAnimator != null) {
            progressUpAnimator.cancel();
            progressUpAnimator = null;
        }
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator = null;
        }
    }

    @Override
    public void hideGiftCombo() {
        // Does nothing unless the combo is visible, so calls while it is already gone are dropped.
        if (mParent == null || mParent.getVisibility() != View.VISIBLE) return;
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (hideAnimator == null) {
            // Always shrinks from full size to 0 over 200 ms. It is built once and reused, and a
            // hide already running is not restarted.
            hideAnimator = ValueAnimator.ofFloat(1.0f, 0f);
            hideAnimator.setDuration(200);
            hideAnimator.addUpdateListener(animation -> {
                float scale = (float) animation.getAnimatedValue();
                // On the final frame the views keep their last nonzero scale, but the container
                // goes GONE and the send controls return. showGiftCombo later grows from that
                // scale.
                if (scale == 0) {
                    mParent.setVisibility(View.GONE);
                    if (liveGift != null) {
                        liveGift.showSendControls();
                    }
                } else {
                    button.setScaleX(scale);
                    button.setScaleY(scale);
                    progressBar.setScaleX(scale);
                    progressBar.setScaleY(scale);
                }
            });
        }
        if (!hideAnimator.isRunning()) {
            hideAnimator.start();
        }
    }

    @Override
    protected void initViews(T rootView) {
        // Registers the combo view model as receiver and gift listener; clear removes the same
        // registrations. Button and ring start at scale 0 so the first show grows them from
        // nothing.
        if (liveGift != null && viewModel != null) {
            liveGift.addReceiverListener(viewModel.getGiftComboViewModel());
            liveGift.addGiftListener(viewModel.getGiftComboViewModel());
            liveGift.setGiftListener(viewModel.getGiftComboViewModel());
        }
        Drawable iconDrawable = activity.getResources().getDrawable(R.drawable.ic_combo_plus);
        comboDrawable = new ComboDrawable(iconDrawable);
        iconView.setImageDrawable(comboDrawable);
        button.setOnClickListener(this);
        button.setScaleX(0);
        button.setScaleY(0);
        progressBar.setScaleX(0);
        progressBar.setScaleY(0);
    }

    @Override
    public void onClick(View v) {
        // Only the combo button sends; other views routed here are ignored.
        if (v.getId() == R.id.combo_button) {
            if (viewModel != null) {
                //点击右侧连击
                viewModel.getGiftComboViewModel().sendCombo();
            }
        }
    }

    @Override
    public void setVisibleAnim(int visible, int anim_pos, Object data, long delay) {
        // Ignores 2 while showing and 3 while not showing. Otherwise 2 runs showGiftCombo and 3
        // runs hideGiftCombo.
        if ((visible == 2) && isOnShowing()) return;
        if ((visible == 3) && !isOnShowing()) return;
        super.setVisibleAnim(visible, anim_pos, data, delay);
        if (mParent == null) return;
        mParent.clearAnimation();
        switch (visible) {
            case 2: {
                showGiftCombo();
                break;
            }
            case 3:
                hideGiftCombo();
                break;
        }
    }

    @Override
    public void showComboText() {
        // Adds one floating particle per call. A call made before the drawable has a size is held
        // until it gets one.
        if (mParent != null) {
            comboDrawable.addParticle();
        }
    }

    @Override
    public void showGiftCombo() {
        init();
        boolean isVisible = mParent != null && mParent.getVisibility() == View.VISIBLE;
        // A combo that is still visible but shrinking counts as hidden here, so the shrink is
        // cancelled and it grows back from its current scale.
        if (isVisible && hideAnimator != null && hideAnimator.isRunning()) {
            // 已经显示出来了，但是处于消失状态，需要停掉消失动画
            isVisible = false;
            hideAnimator.cancel();
        }
        if ((!isVisible) && mParent != null) {
            if (hideAnimator != null) {
                hideAnimator.cancel();
            }
            // 隐藏底部连击和礼物列表出现
            if (liveGift != null) {
                liveGift.hideSendControls();
            }
            mParent.setVisibility(View.VISIBLE);
            float lastScale = button.getScaleX();
            showAnimator = ValueAnimator.ofFloat(lastScale, 1.0f);
            // Takes 200 ms for a full grow from 0 and less from a partial scale, e.g. 100 ms from
            // 0.5.
            showAnimator.setDuration((long) (1000 * 0.2f * (1.0f - lastScale)));
            showAnimator.addUpdateListener(animation -> {
                float scale = (float) animation.getAnimatedValue();
                button.setScaleX(scale);
                button.setScaleY(scale);
                progressBar.setScaleX(scale);
                progressBar.setScaleY(scale);
            });
            showAnimator.start();
        }
        // Every show refills the ring, even when the combo was already visible, so a show while
        // visible extends the countdown.
        if (mParent != null) {
            animateProgressUp();
        }
    }

    /**
     * Paints no icon of its own, only the current particles, each drawing the one wrapped icon at
     * its own position and alpha. Alpha and color filter calls pass through to that icon.
     */
    private static class ComboDrawable extends Drawable {
        private Drawable drawable;
        private List<ComboParticle> particles = new LinkedList<>();
        private boolean pendingStart;

        public ComboDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        private void addParticle() {
            Rect bounds = getBounds();
            // Zero-width bounds mean the drawable has no size yet. The request is kept in
            // pendingStart, and repeated requests before then still yield a single particle.
            if (bounds.left - bounds.right == 0) {
                pendingStart = true;
                return;
            }
            ComboParticle particle = new ComboParticle(this, drawable);
            particles.add(particle);
            particle.startAnimation(bounds);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            for (ComboParticle particle : particles) {
                particle.draw2(canvas);
            }
        }


        @Override
        public int getOpacity() {
            return drawable.getOpacity();
        }

        /**
         * Adds the particle deferred while the bounds were still empty.
         */
        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            if (pendingStart) {
                pendingStart = false;
                addParticle();
            }
        }

        @Override
        public void setAlpha(int alpha) {
            drawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            drawable.setColorFilter(colorFilter);
        }
    }

    /**
     * One floating icon, animated over 640 ms and then removed from its owner's list. Every frame
     * invalidates the owner so it redraws.
     */
    private static class ComboParticle {
        private Drawable drawable;
        /**
         * width is passed to setBounds in draw2 as the right edge.
         */
        private int x, y, width, size;
        private int alpha;
        private ComboDrawable owner;

        private ComboParticle(ComboDrawable owner, Drawable drawable) {
            this.owner = owner;
            this.drawable = drawable;
            this.size = SizeUtils.dp2px(24);
        }

        private void draw2(Canvas canvas) {
            // Height is fixed at 24 dp, and y comes from the animator.
            drawable.setBounds(x, y, width, y + size);
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
        }

        private void startAnimation(Rect bounds) {
            y = bounds.bottom;
            // Clamped at 0 when the bounds are narrower than SizeUtils.dp2px(36).
            x = Math.max(0, (bounds.right - bounds.left - SizeUtils.dp2px(36)) / 2);
            // E.g. bounds 200 px wide with dp2px(36) = 108 give x = 46 and a right edge of 154, a
            // 108 px span centered in the bounds.
            width = bounds.right - bounds.left - x;
            // n runs from 0 to 640 over 640 ms. The value passed to SizeUtils.dp2px for y goes from 133 to
            // 45 by n 120 and eases to 52 by n 200. It holds until 320, then falls toward 15 while
            // alpha fades from 255 to 0.
            ValueAnimator animator = ValueAnimator.ofInt(0, 640);
            animator.addUpdateListener(animation -> {
                int n = (int) animation.getAnimatedValue();
                if (n == 640) {
                    owner.particles.remove(this);
                } else {
                    if (n < 120) {
                        alpha = 255;
                        y = SizeUtils.dp2px(133 - n * 88 / 120);
                    } else if (n < 200) {
                        alpha = 255;
                        y = SizeUtils.dp2px(45 + (n - 120) * 7 / 80);
                    } else if (n < 320) {
                        alpha = 255;
                        y = SizeUtils.dp2px(52);
                    } else {
                        // E.g. n = 480 gives alpha 160 * 255 / 320 = 127 and y = dp2px(52 - 160 *
                        // 37 / 320) = dp2px(34).
                        alpha = (640 - n) * 255 / 320;
                        y = SizeUtils.dp2px(52 - (n - 320) * 37 / 320);
                    }
                }
                owner.invalidateSelf();
            });
            animator.setDuration(640);
            animator.start();
        }
    }

}
