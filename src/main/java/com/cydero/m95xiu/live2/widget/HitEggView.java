/*
 * A custom RelativeLayout that shows one breakable egg with its top-prize text, a price row and a
 * tool count, and reports taps on the egg to a HitListener. setEggInfo(EggBean) must run before
 * refreshEggImage or a tap, since both read eggInfo. showAnimated and hideAnimated each build one
 * task per animated view and hand the list to the shared animQueue, which runs them one after
 * another. Only the last task carries the caller's listener. The pulsing light is started and
 * stopped from setEggInfo, visibility changes and detach, all through updateLightAnimation.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.animation.AnimationCleaner;
import com.welraro.android.sdk.task.SequentialTaskRunner;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.EggBean;
import com.cydero.m95xiu.live2.data.WSHitEggConfig;

import java.util.ArrayList;
import java.util.List;

public class HitEggView extends RelativeLayout {

    /**
     * Set only by setEggInfo(EggBean). It stays null until then, so refreshEggImage would throw
     * and a click would report null.
     */
    private EggBean eggInfo;


    public interface HitListener {
        void onEggClick(EggBean eggInfo);
    }

    private HitListener hitListener;

    @NonNull
    SequentialTaskRunner animQueue = new SequentialTaskRunner(80L, null) {
        @Override
        public void onDestroy() {
            super.onDestroy();
            HitEggView.this.clearAnimation();
        }
    };
    private Context context;
    @BindView(R.id.ll_value)
    ViewGroup ll_value;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_values)
    TextView tv_values;
    @BindView(R.id.iv_egg_base)
    ImageView iv_egg_base;
    @BindView(R.id.fl_eggs_parent)
    View eggsParent;
    @BindView(R.id.iv_light)
    ImageView iv_light;
    @BindView(R.id.iv_egg)
    ImageView iv_egg;
    @BindView(R.id.iv_crack)
    ImageView iv_crack;
    @BindView(R.id.ll_price)
    ViewGroup ll_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_tools)
    TextView tv_tools;
    /**
     * Filled lazily by getAnimViews from the bound fields, in the order value row, egg container,
     * price row.
     */
    private View[] animViews;

    public HitEggView(Context context) {
        this(context, null);
    }

    public HitEggView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HitEggView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Starts the light animation only when iv_light is visible, start is true and no animation is
     * attached yet, so repeated calls never stack animations. In every other case any attached
     * animation is cancelled. The alpha goes from 0 to 1 in 1000 ms and then reverses forever, so
     * one full pulse takes 2 seconds.
     */
    private void updateLightAnimation(boolean start) {
        if (iv_light.getVisibility() == View.VISIBLE) {
            if (start) {
                if (iv_light.getAnimation() == null) {
                    AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(1000);
                    animation.setRepeatMode(Animation.REVERSE);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setInterpolator(new DecelerateInterpolator());
                    iv_light.setAnimation(animation);
                    animation.start();
                    LogUtils.logWarnWithTag("hit_egg_light", "start hit_egg light anim!");
                }
            } else {
                if (iv_light.getAnimation() != null) {
                    // Cancel is called before clearAnimation because clearAnimation only detaches
                    // the animation.
                    iv_light.getAnimation().cancel();
                    iv_light.clearAnimation();
                    LogUtils.logWarnWithTag("hit_egg_light", "clear hit_egg light anim!");
                }
            }
        } else {
            if (iv_light.getAnimation() != null) {
                iv_light.getAnimation().cancel();
                iv_light.clearAnimation();
                LogUtils.logWarnWithTag("hit_egg_light", "clear hit_egg light anim! !=visible");
            }
        }
    }


    /**
     * Views must be inflated into this layout before binding, since the binding looks them up by
     * id inside it.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.hit_egg_view, this);
        ButterKnife.bind(this, this);
        // Configured once here. Detach calls animQueue.onDestroy explicitly.
        animQueue.setDestroyOnFinish(false);
    }


    /**
     * For tools 3 and toolName "hammer", the tool label reads "hammerx3". When tools is 0 or less,
     * the label is cleared and removed from layout.
     */
    public void setToolsInfo(int tools, boolean canUseTool, String toolName) {
        if (tools > 0) {
            tv_tools.setText(toolName + "x" + tools);
            tv_tools.setVisibility(VISIBLE);
        } else {
            tv_tools.setText("");
            tv_tools.setVisibility(GONE);
        }
        tv_price.getPaint().setAntiAlias(true);
        // strike through the price while tools are available but not usable
        tv_price.getPaint().setFlags(!canUseTool && tools > 0 ? 16 | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);
        tv_price.invalidate();
    }

    public void refreshEggImage() {
        iv_egg.setImageResource(eggInfo.getResIcon());
    }

    /**
     * Besides the view's own animation, this cancels the animations on each view from
     * getAnimViews. Any exception is caught and printed, so a failure here does not stop a runner
     * teardown that calls it.
     */
    @Override
    public void clearAnimation() {
        super.clearAnimation();
        try {
            for (View animView : getAnimViews()) {
                AnimationCleaner.cancel(animView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues one appear animation per non-null view, in array order, and makes this layout visible
     * only when animQueue.restart accepts the list.
     */
    public void showAnimated(final Animator.AnimatorListener animatorListener) {
        List tasks = new ArrayList<>();
        Animator.AnimatorListener adapter = new AnimatorListenerAdapter() {
            // The caller receives onAnimationEnd with a null Animator, for both end and cancel.
            private void notifyListener() {
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd(null);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                notifyListener();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                notifyListener();
            }
        };

        View[] views = getAnimViews();
        for (int i = 0; i < views.length; i++) {
            final View view = views[i];
            if (view != null) {
                tasks.add(new SequentialTaskRunner.BaseTask() {
                    @Override
                    public boolean execute(boolean isLast) {
                        Animator animator = SdkUtils.createObjectAnimator(view, true);
                        // Only the final task attaches the listener, so the caller hears about the
                        // sequence as a whole, not about each view.
                        if (isLast) {
                            animator.addListener(adapter);
                        }
                        animator.start();
                        return super.execute(isLast);
                    }
                });
            }
        }
        if (animQueue.restart(tasks)) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Mirror of showAnimated. Views are walked from last to first, and only views that are
     * currently VISIBLE get a disappear animation.
     */
    public void hideAnimated(final Animator.AnimatorListener animatorListener) {
        List tasks = new ArrayList<>();
        Animator.AnimatorListener adapter = new AnimatorListenerAdapter() {
            private void notifyListener() {
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd(null);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                notifyListener();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                notifyListener();
            }
        };

        View[] views = getAnimViews();
        for (int i = views.length - 1; i >= 0; i--) {
            final View view = views[i];
            if (view != null && view.getVisibility() == VISIBLE) {
                tasks.add(new SequentialTaskRunner.BaseTask() {
                    @Override
                    public boolean execute(boolean isLast) {
                        Animator animator = SdkUtils.createObjectAnimator(view, false);
                        if (isLast) {
                            animator.addListener(adapter);
                        }
                        animator.start();
                        return super.execute(isLast);
                    }
                });
            }
        }
        if (animQueue.restart(tasks)) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the views instantly without animation. INVISIBLE keeps their layout space, so
     * positions do not shift.
     */
    public void hideAllViews() {
        for (View view : getAnimViews()) {
            if (view != null) {
                view.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * The array is built from the bound fields on the first call and then cached. Called before
     * ButterKnife.bind, it would keep null entries for good, which is why the loops that use it
     * check for null.
     */
    @NonNull
    public View[] getAnimViews() {
        if (animViews == null) {
            animViews = new View[]{ll_value, eggsParent, ll_price};
        }
        return animViews;
    }

    @NonNull
    public ImageView getIv_egg_base() {
        return iv_egg_base;
    }

    public void showCrack() {
        iv_crack.setVisibility(VISIBLE);
    }

    @OnClick(R.id.iv_egg)
    public void onClick(View view) {
        // This is reached through the click binding on iv_egg, and the id check limits the
        // callback to that view.
        if (view.getId() == R.id.iv_egg) {
            if (hitListener != null) {
                hitListener.onEggClick(eggInfo);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The runner is destroyed first so queued appear or hide steps stop. The light is then
        // stopped regardless of visibility.
        animQueue.onDestroy();
        updateLightAnimation(false);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView can be this view or an ancestor. updateLightAnimation still checks
        // iv_light's own visibility before starting anything.
        updateLightAnimation(visibility == View.VISIBLE);
    }

    /**
     * For a first-type egg, the layout uses the middle base, shows the light and sets a -5 dp
     * bottom margin on the value row. Other eggs get the side base, no light and a 10 dp margin.
     * The crack is hidden again for each new egg until showCrack runs.
     */
    public void setEggInfo(@NonNull EggBean eggInfo) {
        this.eggInfo = eggInfo;
        tv_price.setText(eggInfo.getPrice() + ResourceText.getText(R.string.common_coin) + "/次");
        iv_egg.setImageResource(eggInfo.getResIcon());
        iv_crack.setVisibility(GONE);
        iv_egg_base.setImageResource(eggInfo.isFirstType() ? R.drawable.hit_egg_base_middle : R.drawable.hit_egg_base_side);
        iv_light.setVisibility(eggInfo.isFirstType() ? VISIBLE : GONE);
        // Runs right after the light's visibility is set, so switching from a first-type egg to
        // another one also stops a pulse that was running.
        updateLightAnimation(iv_light.getVisibility()==VISIBLE);
        ((LayoutParams) ll_value.getLayoutParams()).bottomMargin = SizeUtils.dp2px(eggInfo.isFirstType() ? -5.0f : 10.0f);
        iv_crack.setImageResource(this.eggInfo.getCrackIcon());
    }

    /**
     * Fills only the top-prize row. A null item leaves the previous text in place. The value text
     * is built with a #coin# token and passed through ResourceText.replaceGameAndCoin.
     */
    public void setEggInfo(WSHitEggConfig.Item item) {
        if (item != null) {
            tv_gift.setText("头奖:" + item.getGift_name());
            tv_values.setText(ResourceText.replaceGameAndCoin("价值:" + item.getPrice() + "#coin#"));
        }
    }

    public void setHitListener(HitListener hitListener) {
        this.hitListener = hitListener;
    }

}
