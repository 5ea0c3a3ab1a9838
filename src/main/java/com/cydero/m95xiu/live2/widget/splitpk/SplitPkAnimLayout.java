/*
 * Pops a timed split-PK tool icon in and then moves it to a left or right side slot, after which
 * the icon view shows progress and then fades out. startAnimation first calls reset, which cancels
 * every animator and bumps loadGeneration. It then takes one of two routes. For a replay or a
 * replacement tool, it jumps the content straight to the slot. Otherwise it runs a 480 ms
 * scale/rotate/fade set, whose tool-scale end hands off to ToolMoveListener and then
 * ToolMoveEndListener, which calls startProgress. On every route the fade-out listener is
 * registered before the branch: it recenters the content, hides the layout and forwards the end
 * event to the listener given to setSplitPkToolsAnimatorListener.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.user.bean.ToolsBean;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.live2.data.TimedTool;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.d;
import com.opensource.svgaplayer.g;
import com.opensource.svgaplayer.i_2;
import com.opensource.svgaplayer.l_2;

import java.net.MalformedURLException;
import java.net.URL;

public class SplitPkAnimLayout extends RelativeLayout {
    /**
     * The scale the icon settles at in the side slot. ToolMoveListener repeats 0.8f as a literal,
     * so changing only one of them moves the two slot calculations apart.
     */
    private final float defaultScale = 0.8f;

    @BindView(R.id.rl_split_pk_tools_anim_image)
    MoveRelativeLayout mRlContent;
    @BindView(R.id.circle)
    ImageView mCircleIv;
    @BindView(R.id.split_pk_tools_anim_image)
    SplitPkToolsAnimImage mSplitPkToolsAnimImage;
    @BindView(R.id.split_pk_tools_anim_replace)
    SVGAImageView splitPkToolsAnimReplace;

    /**
     * The single external end listener. It is replaced on each set, and when it is null the end
     * event simply stops here.
     */
    private AnimatorListenerAdapter animatorEndListener;


    public SplitPkAnimLayout(Context context) {
        super(context);
        initView();
    }

    public SplitPkAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SplitPkAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_split_pk_anim, this, true);
        ButterKnife.bind(this, this);

        // The circle starts fully transparent and only appears when circleFadeAnimator drives its
        // alpha from 1 down to 0.
        mCircleIv.setAlpha(0.f);
    }

    /**
     * isEnter picks the slot side: true gives a negative X (left) and false a positive X (right).
     * replay skips the pop-in and starts progress at once.
     */
    private void startAnimation(final TimedTool timedTool, final boolean isEnter, boolean replay) {
        // reset also sets the layout INVISIBLE, which is why visibility is restored on the next
        // line.
        reset();
        setVisibility(VISIBLE);

        // Replacement tools get their static icon only later, in the fallback paths or after the
        // effect, not here.
        if (!timedTool.isReplace()) {
            ToolsBean tool = ToolManager.getInstance().getTool(timedTool.getToolId());
            if (tool != null) {
                ImageHelper.loadImageWithSize(getContext(), tool.getAnim_image(), mSplitPkToolsAnimImage, R.drawable.ic_split_pk_tool_default, SizeUtils.dp2px(50), SizeUtils.dp2px(50));
            }
        }

        mCircleIv.setAlpha(0.f);


        animatorSet = new AnimatorSet();
        // The fade-out listener is attached before the branch, so the end-of-life handling is the
        // same whichever route follows.
        mSplitPkToolsAnimImage.prepareFadeOut(!timedTool.isReplace(), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRlContent.setTranslationX(0);
                // Matches the centering in reset. For example, content 100 px tall in a 300 px
                // layout gives (100 - 300) >> 1 = -100.
                mRlContent.setTranslationY((mRlContent.getHeight() - getHeight()) >> 1);
                setVisibility(INVISIBLE);
                if (animatorEndListener != null) {
                    animatorEndListener.onAnimationEnd(animation);
                }
            }
        });

        if (replay || timedTool.isReplace()) {
            // Jump straight to the side slot without the pop-in animation
            int width = getWidth() / 2 - (int) (mSplitPkToolsAnimImage.getWidth() * defaultScale) / 2 + SizeUtils.dp2px(3);
            int x = isEnter ? -width : width;
            // Raises the icon by half its height plus the SizeUtils.dp2px(45) offset from the content's
            // vertical middle.
            int startY = mRlContent.getHeight() / 2 - mSplitPkToolsAnimImage.getHeight() / 2 - SizeUtils.dp2px(45);

            mRlContent.setTranslationX(x);
            mRlContent.setTranslationY(startY);

            // The scale is set directly because the pop-in animator that would normally end at
            // defaultScale does not run on this route.
            mSplitPkToolsAnimImage.setScaleX(defaultScale);
            mSplitPkToolsAnimImage.setScaleY(defaultScale);

            // A replay passes true as startProgress's isReplace argument, even when the tool is
            // not a replacement.
            if (replay) {
                startProgress(timedTool, true);
            } else {
                if (timedTool.isReplace()) {
                    URL url = null;
                    try {
                        url = new URL(AnimResManager.getInstance().getReplaceToolUrl());
                    } catch (MalformedURLException e) {
                        // An unparsable URL falls back to the static icon and starts progress with
                        // false. Returning here means no callback is set on the replace view.
                        e.printStackTrace();
                        ToolsBean tool = ToolManager.getInstance().getTool(timedTool.getToolId());
                        if (tool != null) {
                            ImageHelper.loadImageWithSize(getContext(), tool.getAnim_image(), mSplitPkToolsAnimImage, R.drawable.ic_split_pk_tool_default, SizeUtils.dp2px(50), SizeUtils.dp2px(50));
                        }
                        startProgress(timedTool, false);
                        return;
                    }
                    // Progress stays hidden while the replacement effect is pending. The onError
                    // handler and the replace view's d() callback both turn it back on.
                    mSplitPkToolsAnimImage.setShowProgress(false);
                    // The generation is captured so that a load result arriving after reset, or
                    // after a newer startAnimation, is dropped by the checks below.
                    final int generation = loadGeneration;
                    // Play the replace effect; on failure fall back to the static tool icon
                    i_2.i.d().B(url, new i_2.d() {
                        @Override
                        public void c(@NonNull l_2 videoItem) {
                            if (generation != loadGeneration) return;
                            g d = new g();

                            ToolsBean tool = ToolManager.getInstance().getTool(timedTool.getToolId());
                            if (tool != null) {
                                // The tool bitmap loads asynchronously, so it may reach the
                                // drawable entity after the replace view has already been given
                                // its drawable.
                                ImageHelper.loadBitmapWithPlaceholder(getContext(), tool.getAnim_image(), R.drawable.ic_split_pk_tool_default, new ImageHelper.ImageLoadCallback() {
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        super.onLoadingComplete(imageUri, view, loadedImage);
                                        d.v(loadedImage, "pktool_icon");
                                    }
                                });
                            }

                            setVisibility(VISIBLE);
                            splitPkToolsAnimReplace.setVisibility(VISIBLE);
                            splitPkToolsAnimReplace.setImageDrawable(new com.opensource.svgaplayer.f(videoItem, d));
                            splitPkToolsAnimReplace.setLoops(1);
                            splitPkToolsAnimReplace.E();
                        }

                        @Override
                        public void onError() {
                            if (generation != loadGeneration) return;
                            // Same fallback as the malformed-URL path: progress on, static icon
                            // loaded, and progress started with false.
                            mSplitPkToolsAnimImage.setShowProgress(true);
                            ToolsBean tool = ToolManager.getInstance().getTool(timedTool.getToolId());
                            if (tool != null) {
                                ImageHelper.loadImageWithSize(getContext(), tool.getAnim_image(), mSplitPkToolsAnimImage, R.drawable.ic_split_pk_tool_default, SizeUtils.dp2px(50), SizeUtils.dp2px(50));
                            }
                            startProgress(timedTool, false);
                        }
                    }, list -> {});
                    // Of these overrides only d() has a body. It hides the replace view, restores
                    // progress and the static icon, and starts progress. reset clears this
                    // callback with setCallback(null).
                    splitPkToolsAnimReplace.setCallback(new d() {
                        @Override
                        public void a(int i, double v) {
                        }

                        @Override
                        public void b() {
                        }

                        @Override
                        public void d() {
                            mSplitPkToolsAnimImage.setShowProgress(true);
                            splitPkToolsAnimReplace.setVisibility(INVISIBLE);
                            ToolsBean tool = ToolManager.getInstance().getTool(timedTool.getToolId());
                            if (tool != null) {
                                ImageHelper.loadImageWithSize(getContext(), tool.getAnim_image(), mSplitPkToolsAnimImage, R.drawable.ic_split_pk_tool_default, SizeUtils.dp2px(50), SizeUtils.dp2px(50));
                            }
                            startProgress(timedTool, false);
                        }

                        @Override
                        public void onPause() {
                        }
                    });
                }

            }

        } else {
            // The scale overshoots to 1.2, dips to 0.9, passes 1.0 and ends at defaultScale. The
            // slot positions computed by ToolMoveListener assume that 0.8 end value.
            this.toolScaleAnimator = ValueAnimator.ofFloat(0, 1.2f, 0.9f, 1.f, defaultScale);
            toolScaleAnimator.setDuration(480);
            toolScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mSplitPkToolsAnimImage.setScaleX((float) animation.getAnimatedValue());
                    mSplitPkToolsAnimImage.setScaleY((float) animation.getAnimatedValue());
                }
            });
            // The move into the slot is chained onto the end of this animator, not onto the
            // animator set.
            this.toolScaleAnimator.addListener(new ToolMoveListener(this, isEnter, timedTool));

            this.circleScaleAnimator = ValueAnimator.ofFloat(0, 0.8f, 1.f);
            circleScaleAnimator.setDuration(480);
            circleScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mCircleIv.setScaleX((float) animation.getAnimatedValue());
                    mCircleIv.setScaleY((float) animation.getAnimatedValue());
                }
            });

            this.circleRotateAnimator = ObjectAnimator.ofFloat(mCircleIv, "rotation", 0, 30);
            circleRotateAnimator.setDuration(480);

            this.circleFadeAnimator = ObjectAnimator.ofFloat(mCircleIv, "alpha", 1, 0);
            // With an 80 ms delay and a 400 ms duration, the fade ends at 480 ms, together with
            // the other three animators.
            circleFadeAnimator.setStartDelay(80);
            circleFadeAnimator.setDuration(400);

            animatorSet.playTogether(toolScaleAnimator, circleScaleAnimator, circleRotateAnimator, circleFadeAnimator);
            animatorSet.start();
        }
    }

    /**
     * Incrementing loadGeneration makes any pending replace-effect callbacks compare unequal and
     * return early. Each animator is cancelled and stripped of listeners so it cannot act on the
     * next run.
     */
    public void reset() {
        loadGeneration++;
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
        if (circleScaleAnimator != null) {
            circleScaleAnimator.cancel();
            circleScaleAnimator.removeAllListeners();
        }
        if (circleRotateAnimator != null) {
            circleRotateAnimator.cancel();
            circleRotateAnimator.removeAllListeners();
        }
        if (circleFadeAnimator != null) {
            circleFadeAnimator.cancel();
            circleFadeAnimator.removeAllListeners();
        }
        if (toolScaleAnimator != null) {
            toolScaleAnimator.cancel();
            toolScaleAnimator.removeAllListeners();
        }
        if (toolMoveAnimator != null) {
            toolMoveAnimator.cancel();
            toolMoveAnimator.removeAllListeners();
        }
        if (mRlContent != null) {
            // setX and setY write the translation needed to reach an absolute centered position,
            // so they override any slot translation left from the last run. The halving uses
            // integer division.
            mRlContent.setX((getWidth() - mRlContent.getWidth()) / 2);
            mRlContent.setY((getHeight() - mRlContent.getHeight()) / 2);
        }
        if (mSplitPkToolsAnimImage != null) {
            mSplitPkToolsAnimImage.cancelAnimations();
        }
        if (mCircleIv != null) {
            mCircleIv.setAlpha(0.f);
        }
        if (splitPkToolsAnimReplace != null) {
            splitPkToolsAnimReplace.setCallback(null);
            splitPkToolsAnimReplace.setVisibility(INVISIBLE);
        }
        setVisibility(INVISIBLE);
    }

    /**
     * The enter animation targets the left slot.
     */
    public void playEnterAnimation(TimedTool timedTool, boolean replay) {
        startAnimation(timedTool, true, replay);
    }

    /**
     * The exit animation targets the right slot.
     */
    public void playExitAnimation(TimedTool timedTool, boolean replay) {
        startAnimation(timedTool, false, replay);
    }

    private ValueAnimator circleScaleAnimator;
    private ObjectAnimator circleRotateAnimator;
    private ObjectAnimator circleFadeAnimator;
    private ValueAnimator toolScaleAnimator;
    /**
     * This field is package-private so that ToolMoveListener can store its move animator here,
     * where reset can cancel it.
     */
    ObjectAnimator toolMoveAnimator;
    private AnimatorSet animatorSet;
    /**
     * A counter bumped by every reset. Asynchronous callbacks compare it against the value they
     * captured.
     */
    private int loadGeneration;

    public void startProgress(final TimedTool timedTool, boolean isReplace) {
        if (mSplitPkToolsAnimImage != null) {
            // The result is in milliseconds and requires getLocEtime to be on the
            // SystemClock.elapsedRealtime clock. It goes negative once that end time has passed,
            // and it is passed on unchanged.
            long remainingTime = timedTool.getLocEtime() - SystemClock.elapsedRealtime();
            // The stime-to-etime span is multiplied by 1000. For example, stime 100 and etime 160
            // give 60000 ms.
            long duration = (timedTool.getEtime() - timedTool.getStime()) * 1000L;
            mSplitPkToolsAnimImage.prepareProgress(isReplace, remainingTime, duration);
            mSplitPkToolsAnimImage.playFadeOut();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops all animators and invalidates pending loads, so nothing keeps running
        // against a view that is off screen.
        reset();
    }

    public void setSplitPkToolsAnimatorListener(AnimatorListenerAdapter listener) {
        this.animatorEndListener = listener;
    }
}
