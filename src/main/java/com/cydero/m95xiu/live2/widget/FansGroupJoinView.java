/*
 * Plays a one-shot join animation over its inflated layout. A badge image spins, rises, lands and
 * grows into place; then a rotating light, a close button and two texts fade in. Either a particle
 * burst or a static particle image appears, depending on DeviceInfo.isFlagSet(). Every constructor
 * inflates and binds the layout, centres the animated views on a shared vertical baseline, and
 * posts the animation start 10 ms later. The running AnimatorSet and ParticleSystem are kept in
 * fields, so a click on close or task, or detaching from the window, can stop them before the
 * JoinCallback is told.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.lenoids.ParticleSystem;
import com.welraro.android.sdk.lenoids.modifier.IntInterpolationModifier;
import com.cydero.library.baselive.R;

public class FansGroupJoinView extends RelativeLayout {
    /**
     * Holds the set that startAnimations started, and is nulled by releaseAnimations. The light
     * rotation repeats forever, so the set does not end by itself and keeps running until it is
     * cancelled.
     */
    private AnimatorSet animatorSet;

    @BindView(R.id.imgv_light)
    ImageView imgvLight;
    @BindView(R.id.llyt_particle)
    LinearLayout llytParticle;
    @BindView(R.id.imgv_low_particle)
    ImageView imgvLowParticle;
    @BindView(R.id.imgv_fans)
    ImageView imgvFans;
    @BindView(R.id.imgv_close)
    ImageView imgvClose;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_task)
    TextView tvTask;

    /**
     * Kept from the constructor. inflateLayout and the drop's end listener skip their work while
     * it is null.
     */
    private Context context;
    /**
     * 动画垂直方向上的基准线
     */
    private int baseTop = SizeUtils.dp2px(258);
    /**
     * These sizes are read only by adjustMargins, which subtracts half of each from baseTop so
     * that each view's centre sits on the baseline.
     */
    private int lightSize = SizeUtils.dp2px(300);
    /**
     * Taken from t_2.p. It is used as both the width and the height of the particle container,
     * unlike the other sizes, which only set top margins.
     */
    private int particleSize = t_2.p(DobyApp.app());
    private int lowParticleSize = SizeUtils.dp2px(300);
    private int fansSize = SizeUtils.dp2px(180);
    /**
     * 动画时间
     */
    private int animDuration = 2000;
    /**
     * Created only after the drop ends with the flag set. It is held so releaseAnimations can stop
     * emitting and cancel it.
     */
    private ParticleSystem particleSystem;
    /**
     * Null until setJoinCallBack is called. While it is null, taps on close and task are ignored
     * and the animation keeps running.
     */
    private JoinCallback joinCallback;

    public FansGroupJoinView(Context context) {
        super(context);

        this.context = context;
        init();
    }

    public FansGroupJoinView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        init();
    }

    public FansGroupJoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        init();
    }

    /**
     * Stops particle emission before cancelling the particle system, then cancels the set. Only
     * the set's own listeners are removed; the per-animator listeners from getAnimatorSet stay, so
     * a running drop still sees onAnimationCancel and skips the burst. Calling this again does
     * nothing because each field is nulled.
     */
    private void releaseAnimations() {
        if (particleSystem != null) {
            particleSystem.stopEmitting();
            particleSystem.cancel();
            particleSystem = null;
        }

        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
    }
    
    private void init() {
        inflateLayout();
    }

    /**
     * The light and badge are made VISIBLE again only by their own animators' onAnimationStart, so
     * neither shows at its final position before its animation begins.
     */
    private void hideViews() {
        imgvLight.setVisibility(GONE);
        imgvFans.setVisibility(GONE);
    }
    
    /**
     * Builds a fresh set on each call. Durations are tenths of animDuration using integer
     * division: at 2000 they are 600 ms (3/10), 400 ms (2/10), 1400 ms (7/10) and 200 ms (1/10),
     * and 2005 would still give 200 per tenth. Scale-in, drop and fast flip run from 0 to 600 ms;
     * landing and final scale run from 600 to 1000; the slow flip runs from 600 to 2000; light,
     * close and texts start at 1000.
     */
    private AnimatorSet getAnimatorSet() {
        // Translation is in pixels, not dp. The badge starts 450 px below its laid-out position
        // and decelerates up to -324 px (-350 + 26), above that position.
        ObjectAnimator fansFallDownAnimator = ObjectAnimator.ofFloat(imgvFans, "translationY", 450, -350 + 26)
                                                            .setDuration(animDuration / 10 * 3);
        fansFallDownAnimator.addListener(new SimpleAnimatorListener() {
            // Set on cancel because cancelling a running animator calls onAnimationCancel and then
            // onAnimationEnd. Without this flag, a cancelled drop would still start particles.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                imgvFans.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Particles are produced only when DeviceInfo.isFlagSet() is true and the
                // container and context are still present. Otherwise the listener on
                // fansFallOnAnimator switches to the static image instead.
                if (!cancelled && DeviceInfo.isFlagSet() && llytParticle != null && context != null) {
                    llytParticle.setVisibility(VISIBLE);
                    imgvLowParticle.setVisibility(GONE);

                    // Posted, so the ParticleSystem is built on a later main-thread message, after
                    // the container has been made VISIBLE. The result goes into the field so that
                    // releaseAnimations can stop it.
                    llytParticle.post(new Runnable() {
                        @Override
                        public void run() {
                            particleSystem = new ParticleSystem(llytParticle,
                                    1000,
                                    ContextCompat.getDrawable(context, R.drawable.ic_fans_group_join_particle),
                                    3000L)
                                    .addModifier(
                                            new IntInterpolationModifier(255, 150, 0, 2000L)
                                    )
                                    .setSpeedModuleAndAngleRange(0.01f, 0.1f, 0, 360)
                                    .setRotationSpeedRange(0.0f, 90.0f)
                                    .setScaleRange(0.6f, 2.2f);

                            particleSystem.emit(llytParticle, 12);
                        }
                    });
                }
            }
        });
        fansFallDownAnimator.setInterpolator(new DecelerateInterpolator(1.1f));

        // Brings the badge from -324 px back to its laid-out position (0) in 400 ms, accelerating,
        // so the drop and the landing form one up-then-down arc.
        ObjectAnimator fansFallOnAnimator = ObjectAnimator.ofFloat(imgvFans, "translationY", -350 + 26, 0)
                                                          .setDuration(animDuration / 10 * 2);
        fansFallOnAnimator.setInterpolator(new AccelerateInterpolator(1.2f));
        fansFallOnAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Path for when the flag is off: once the badge has landed at 1000 ms, the
                // particle container is hidden and the static low-particle image is shown.
                if (!DeviceInfo.isFlagSet()) {
                    llytParticle.setVisibility(GONE);
                    imgvLowParticle.setVisibility(VISIBLE);
                }
            }
        });

        // Scale goes from 0 to 0.5 during the 600 ms drop, then from 0.5 to 1 during the 400 ms
        // landing. X and Y use matching animators, so the badge keeps its aspect ratio.
        ObjectAnimator fansScaleXAnimatorStart = ObjectAnimator.ofFloat(imgvFans, "scaleX", 0f, 0.5f)
                                                               .setDuration(animDuration / 10 * 3);
        fansScaleXAnimatorStart.setInterpolator(new AccelerateInterpolator(0.8f));

        ObjectAnimator fansScaleYAnimatorStart = ObjectAnimator.ofFloat(imgvFans, "scaleY", 0f, 0.5f)
                                                               .setDuration(animDuration / 10 * 3);
        fansScaleYAnimatorStart.setInterpolator(new AccelerateInterpolator(0.8f));

        ObjectAnimator fansScaleXAnimatorEnd = ObjectAnimator.ofFloat(imgvFans, "scaleX", 0.5f, 1f)
                                                               .setDuration(animDuration / 10 * 2);
        fansScaleXAnimatorEnd.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator fansScaleYAnimatorEnd = ObjectAnimator.ofFloat(imgvFans, "scaleY", 0.5f, 1f)
                                                               .setDuration(animDuration / 10 * 2);
        fansScaleYAnimatorEnd.setInterpolator(new DecelerateInterpolator());

        // Five full turns (1800 degrees) in 600 ms. Because 1800 is a multiple of 360, the slow
        // flip can restart at 0 without a visible jump and adds one decelerating turn over 1400
        // ms.
        ObjectAnimator fansFastFlipAnimator = ObjectAnimator.ofFloat(imgvFans, "rotationY", 0f, 360f * 5)
                                                           .setDuration(animDuration / 10 * 3);
        fansFastFlipAnimator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator fansSlowFlipAnimator = ObjectAnimator.ofFloat(imgvFans, "rotationY", 0f, 360)
                                                            .setDuration(animDuration / 10 * 7);
        fansSlowFlipAnimator.setInterpolator(new DecelerateInterpolator(3));

        // Fixed at 4800 ms per turn, independent of animDuration. Because of the infinite restart,
        // this animator, and with it the set, keeps running until it is cancelled.
        ObjectAnimator lightRotateAnimator = ObjectAnimator.ofFloat(imgvLight, "rotation", 0f, 360f)
                                                           .setDuration(4800L);
        lightRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        lightRotateAnimator.setInterpolator(new LinearInterpolator());

        ObjectAnimator lightShowAnimator = ObjectAnimator.ofFloat(imgvLight, "alpha", 0f, 1f)
                                                         .setDuration(animDuration / 10 * 1);
        // The light is made VISIBLE when its fade starts, so it first appears at alpha 0 rather
        // than at full opacity.
        lightShowAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                imgvLight.setVisibility(VISIBLE);
            }
        });

        ObjectAnimator closeShowAnimator = ObjectAnimator.ofFloat(imgvClose, "alpha", 0f, 1f)
                                                         .setDuration(animDuration / 10 * 1);
        // The close button's start also reveals the tip and task texts, which fade in over the
        // same 200 ms through their own animators.
        closeShowAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                imgvClose.setVisibility(VISIBLE);
                tvTip.setVisibility(VISIBLE);
                tvTask.setVisibility(VISIBLE);
            }
        });

        ObjectAnimator tipShowAnimator = ObjectAnimator.ofFloat(tvTip, "alpha", 0f, 1f)
                                                       .setDuration(animDuration / 10 * 1);

        ObjectAnimator taskShowAnimator = ObjectAnimator.ofFloat(tvTask, "alpha", 0f, 1f)
                                                       .setDuration(animDuration / 10 * 1);

        // Returned to startAnimations, which stores it in the field that releaseAnimations
        // cancels.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fansScaleXAnimatorStart, fansScaleYAnimatorStart);
        // play(x).after(y) starts x when y ends; animators added with play alone or playTogether
        // start at 0. The fast flip and the drop both end at 600 ms, and the landing ends at 1000
        // ms.
        animatorSet.play(fansSlowFlipAnimator).after(fansFastFlipAnimator);
        animatorSet.play(fansFallDownAnimator);
        animatorSet.play(fansFallOnAnimator).after(fansFastFlipAnimator);
        animatorSet.play(fansScaleXAnimatorEnd).after(fansFallDownAnimator);
        animatorSet.play(fansScaleYAnimatorEnd).after(fansFallDownAnimator);
        animatorSet.play(lightRotateAnimator).after(fansFallOnAnimator);
        animatorSet.play(lightShowAnimator).after(fansFallOnAnimator);
        animatorSet.play(closeShowAnimator).after(fansFallOnAnimator);
        animatorSet.play(tipShowAnimator).after(fansFallOnAnimator);
        animatorSet.play(taskShowAnimator).after(fansFallOnAnimator);

        return animatorSet;
    }

    private void inflateLayout() {
        if (context != null) {
            // Inflates into this view itself and then binds, so the @BindView fields are non-null
            // only from here on; adjustMargins and the animators depend on that.
            inflate(context, R.layout.view_fans_group_join, this);
            ButterKnife.bind(this, this);
            adjustMargins();

            // Deferred by 10 ms through this view's message queue, so the animation starts after
            // construction has returned rather than during it.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnimations();
                }
            }, 10);
        }
    }

    /**
     * Each top margin is baseTop minus half the view's size, which puts the view's centre on the
     * baseline. For example, the light gets 258 dp - 150 dp = 108 dp and the badge gets 258 - 90 =
     * 168 dp. Left, right and bottom margins are kept as they were.
     */
    private void adjustMargins() {
        RelativeLayout.LayoutParams imgvLightLayoutParams
                = (RelativeLayout.LayoutParams) imgvLight.getLayoutParams();
        if (imgvLightLayoutParams != null) {
            imgvLightLayoutParams.setMargins(imgvLightLayoutParams.leftMargin,
                                             baseTop - lightSize / 2,
                                             imgvLightLayoutParams.rightMargin,
                                             imgvLightLayoutParams.bottomMargin);
            imgvLight.setLayoutParams(imgvLightLayoutParams);
        }

        RelativeLayout.LayoutParams imgvParticleLayoutParams
                = (RelativeLayout.LayoutParams) llytParticle.getLayoutParams();
        if (imgvParticleLayoutParams != null) {
            imgvParticleLayoutParams.setMargins(imgvParticleLayoutParams.leftMargin,
                              baseTop - particleSize / 2,
                              imgvParticleLayoutParams.rightMargin,
                              imgvParticleLayoutParams.bottomMargin);

            // The container is also given the square size, because its margin calculation assumes
            // its height equals particleSize.
            imgvParticleLayoutParams.width
                    = imgvParticleLayoutParams.height = particleSize;
            llytParticle.setLayoutParams(imgvParticleLayoutParams);
        }

        RelativeLayout.LayoutParams imgvLowParticleLayoutParams
                = (RelativeLayout.LayoutParams) imgvLowParticle.getLayoutParams();
        if (imgvLowParticleLayoutParams != null) {
            imgvLowParticleLayoutParams.setMargins(imgvLowParticleLayoutParams.leftMargin,
                                                   baseTop - lowParticleSize / 2,
                                                   imgvLowParticleLayoutParams.rightMargin,
                                                   imgvLowParticleLayoutParams.bottomMargin);
            imgvLowParticle.setLayoutParams(imgvLowParticleLayoutParams);
        }

        RelativeLayout.LayoutParams imgvFansLayoutParams
                = (RelativeLayout.LayoutParams) imgvFans.getLayoutParams();
        if (imgvFansLayoutParams != null) {
            imgvFansLayoutParams.setMargins(imgvFansLayoutParams.leftMargin,
                                                   baseTop - fansSize / 2,
                                                   imgvFansLayoutParams.rightMargin,
                                                   imgvFansLayoutParams.bottomMargin);
            imgvFans.setLayoutParams(imgvFansLayoutParams);
        }
    }
    
    /**
     * Runs from the message posted by inflateLayout. The new set replaces the field and starts at
     * once.
     */
    private void startAnimations() {
        hideViews();
        animatorSet = getAnimatorSet();
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Wired by the generated binding for both ids. With a callback set, the animations are
     * released before the callback runs; with no callback, the click does nothing.
     */
    @OnClick({R.id.imgv_close, R.id.tv_task})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_task) {
            if (joinCallback != null) {
                releaseAnimations();
                joinCallback.onTaskClick();
            }
        } else if (view.getId() == R.id.imgv_close) {
            if (joinCallback != null) {
                releaseAnimations();
                joinCallback.onCloseClick();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing on detach stops the endless light rotation and any particle system once the
        // view leaves the window.
        releaseAnimations();
    }

    public void setJoinCallBack(JoinCallback joinCallback) {
        this.joinCallback = joinCallback;
    }

    /**
     * No-op implementation of Animator.AnimatorListener, so the anonymous listeners above override
     * only the callbacks they need.
     */
    static class SimpleAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    /**
     * Receives the two user choices. Each call comes after releaseAnimations, so the animation and
     * the particles have already been stopped.
     */
    public interface JoinCallback {
        void onTaskClick();
        void onCloseClick();
    }
}
