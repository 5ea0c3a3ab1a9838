/*
 * Shows a row of fixed-width prize items, fitting as many as the width allows with gaps of at
 * least 8dp between them. onSizeChanged works out maxItemCount and the shared gap itemMargin, then
 * trims children beyond that count. addDragonPrice puts each result whose getResult() is 1 at the
 * front of the row, reusing the last child once the row is full. onViewAdded and onViewRemoved
 * update the first-item flag and the last item's margin after every insertion and removal.
 * playAddAnimation must be called before an add for the new item to slide in from above.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.GameResultBean;
import com.cydero.m95xiu.live2.manager.GiftManager;

/**
 * <br>ClassName:   LiveDragonPricesLinearView
 */
public class LiveDragonPricesLinearView extends LinearLayout {

    /**
     * Read from the application resources when the view is built; every width calculation treats
     * it as the fixed width of one item.
     */
    private int itemSize = DobyApp.app().getResources().getDimensionPixelSize(R.dimen.live_dragon_price_item_size);
    /**
     * Right margin given to every child except the last; it stays 0 until onSizeChanged runs, and
     * also when only one item fits.
     */
    private int itemMargin;
    /**
     * Stays 0 until the first onSizeChanged, then holds the count chosen by fitItemCount.
     */
    private int maxItemCount;
    private PositionChangedListener positionChangedListener;
    /**
     * Kept so playAddAnimation can replace the APPEARING animator on the same transition that this
     * view uses.
     */
    private LayoutTransition layoutTransition;

    public LiveDragonPricesLinearView(Context context) {
        super(context);
        setupTransition();
    }

    public LiveDragonPricesLinearView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupTransition();
    }

    public LiveDragonPricesLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTransition();
    }

    // 逐个减少数量, 直到条目之间的间距不小于 8dp
    private int fitItemCount(int width, int height, int upper) {
        // Drops one item per step until the leftover width shared by the gaps reaches SizeUtils.dp2px(8F).
        // Example: width 300 and itemSize 60 with 5 items leave 0 for 4 gaps, so 4 items are
        // tried, giving 60 over 3 gaps, or 20 each.
        int space = width - itemSize * upper;
        // lower is both the next count to try and the number of gaps at the current count; the
        // upper > 1 test runs first, so there is no division by zero when upper is 1.
        int lower = upper - 1;
        if (upper > 1 && space / lower < SizeUtils.dp2px(8F)) {
            return fitItemCount(width, height, lower);
        }
        return upper;
    }

    /**
     * Removals are not animated because DISAPPEARING and CHANGE_DISAPPEARING are disabled; adding
     * and the shifting of existing items keep their default animations.
     */
    private void setupTransition() {
        this.layoutTransition = new LayoutTransition();
        this.setLayoutTransition(layoutTransition);
        this.layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        this.layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    }

    /**
     * Runs after a size change. Children past maxItemCount are removed from the end, which holds
     * the oldest items because new ones go in at index 0. Every remaining child except the last
     * then gets the new itemMargin. With zero or one child it does nothing.
     */
    private void trimViews() {
        if (getChildCount() > 1) {
            // 裁切
            if (getChildCount() > maxItemCount) {
                // Works back from the end so that each removal leaves the indices still to be
                // visited unchanged.
                for (int i = getChildCount() - 1; i >= maxItemCount; i--) {
                    removeViewAt(i);
                }
            }

            // 设置margin
            for (int i = 0; i < getChildCount(); i++) {
                if (i != getChildCount() - 1) {
                    View itemView = getChildAt(i);
                    if (itemView != null) {
                        LayoutParams params = (LayoutParams) itemView.getLayoutParams();
                        params.rightMargin = itemMargin;
                    }
                }
            }
            // The margins were changed on the existing LayoutParams objects, so a new layout pass
            // has to be requested for them to take effect.
            requestLayout();
        }

    }

    /**
     * Null results and results whose getResult() is not 1 are ignored.
     */
    public void addDragonPrice(GameResultBean result) {
        if(result != null && result.getResult() == 1) {
            LiveDragonPriceItemView itemView = null;
            // When one more item would exceed maxItemCount, the last (oldest) child is detached
            // and reused as the new front item instead of creating a new view.
            if(getChildCount() + 1> maxItemCount) {
                // 超出上限时复用最后一个子view
                itemView = (LiveDragonPriceItemView)getChildAt(getChildCount() - 1);
                removeView(itemView);
            }

            if(itemView == null) {
                // 重新创建
                itemView = new LiveDragonPriceItemView(this.getContext());
            }

            LayoutParams lp = new LayoutParams(-2, -2);
            // The count is read after any reuse removal. On a full row of 4, it sees 3 children,
            // so the new front item gets itemMargin.
            lp.rightMargin = getChildCount() > 0 ? itemMargin : 0;  // 子元素存在时才有margin
            addView(itemView, 0, lp);  //加到第一个
            // If the gift for this id is not loaded, the default thumbnail is shown instead of a
            // rounded image.
            GiftBean giftInfo = GiftManager.getInstance().getLoadedGift(result.getGiftId());
            if(giftInfo != null) {
                ImageHelper.loadCroppedRounded(this.getContext(), giftInfo.getGiftImage(), itemView.iv_picture, R.drawable.live_gift_thumb_default, DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.live_dragon_item_radius));
            } else {
                itemView.iv_picture.setImageResource(R.drawable.live_gift_thumb_default);
            }
            // A gift count of 5 is shown as "x5".
            itemView.tv_count.setText("x" + result.getGiftCount());
        }

    }

    public void playAddAnimation() {
        // Call this before adding. LayoutTransition uses its current APPEARING animator for views
        // added afterwards. New items slide down into place from itemSize + SizeUtils.dp2px(10F) above, over
        // the transition's existing APPEARING duration.
        ObjectAnimator animator = ObjectAnimator.ofFloat(null, "translationY", -(itemSize + SizeUtils.dp2px(10F)), 0F).setDuration(layoutTransition.getDuration(LayoutTransition.APPEARING));
        layoutTransition.setAnimator(LayoutTransition.APPEARING, animator);
        layoutTransition.setInterpolator(LayoutTransition.APPEARING, new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting translationY back to 0 here also covers animations that end by being
                // cancelled, so an item is never left partly offset.
                super.onAnimationEnd(animation);
                ((View) ((ObjectAnimator) animation).getTarget()).setTranslationY(0F);
            }
        });
    }



    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The starting count w / itemSize is the most items that fit with no gaps. For example, w
        // 300 and itemSize 60 give 5, which fitItemCount lowers to 4.
        maxItemCount = fitItemCount(w, h, w / itemSize);
        // Spreads the leftover width evenly over the gaps: 300 - 4 * 60 = 60, divided by 3 gaps
        // gives 20. With one item or none, the margin is 0, which avoids dividing by zero.
        itemMargin = maxItemCount > 1 ? (w - maxItemCount * itemSize) / (maxItemCount - 1) : 0;

        // 尺寸变化后裁切掉多余的view
        this.trimViews();

        if(this.positionChangedListener != null) {
            // 延后到下一次消息循环再回调
            this.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the runnable, because the listener may have been
                    // replaced with null before the posted task runs.
                    if(positionChangedListener != null) {
                        positionChangedListener.onPositionChanged(LiveDragonPricesLinearView.this);
                    }
                }
            });
        }
    }

    /**
     * Each insertion at index 0 shifts every existing child, so every child's first-item flag is
     * recomputed. Every child is cast to LiveDragonPriceItemView, so only that type may be added.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                LiveDragonPriceItemView itemView = (LiveDragonPriceItemView) getChildAt(i);
                if (itemView != null) {
                    itemView.setiAmFirstOne(i == 0);
                }
            }
            requestLayout();
        }
    }

    /**
     * Runs after every removal, including the reuse in addDragonPrice and each removal in
     * trimViews, so the child that is now last always gets its margin reset.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (getChildCount() > 0) {
            LiveDragonPriceItemView itemView = (LiveDragonPriceItemView) getChildAt(getChildCount() - 1);
            itemView.resetRightMargin();
        }
    }

    /**
     * The listener is called only from onSizeChanged, through a posted task.
     */
    public void setOnPositionChanged(PositionChangedListener listener) {
        this.positionChangedListener = listener;
    }

    public interface PositionChangedListener {
        void onPositionChanged(View view);
    }
}
