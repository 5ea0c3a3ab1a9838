/*
 * Lays out hit-egg results in a grid and animates them row by row. Each attached item container is
 * recorded under its row, which is its adapter position divided by the column count. Once
 * onLayoutReady sets readyToShow and the first two rows are filled, those rows play their
 * entrance. hideLines later animates the visible rows away, starting from the bottom. Clearing
 * idle through showAllLines makes later bindings show cells at once instead of hiding them for the
 * entrance, and reset restores every flag and row record so the sequence can run again.
 */
package com.cydero.m95xiu.live2.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.GiftCountBean;
import com.cydero.m95xiu.live2.manager.GiftManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 砸蛋结果列表
 */
public class HitEggResultAdapter2 extends BaseQuickAdapter<GiftCountBean, BaseViewHolder> {
    private static final String TAG = "HitEggResultAdapter2";
    /**
     * This start delay is shared by the second row's entrance and the first visible row's exit.
     */
    private static final long START_DELAY_MS = 100;


    // 滚动部分的容器视图
    @NonNull
    private final RecyclerView recyclerView;
    // 布局管理器
    @NonNull
    private final GridLayoutManager layoutManager;
    // 上下文对象
    private final Context context;
    // 列数量
    private int columnCount = 5;
    // 行前两行是否已显示
    private boolean firstLinesShown;
    // 是否准备好显示
    private boolean readyToShow;
    // 是否已开始下移
    private boolean hideStarted;
    // 每一行的view
    @NonNull
    private SparseArray<List<View>> lineViews = new SparseArray<>();
    // 为 false 时表示动画进行中
    private boolean idle = true;

    public HitEggResultAdapter2(Context context, @NonNull List<GiftCountBean> list, @NonNull RecyclerView recyclerView,
                                @NonNull GridLayoutManager layoutManager, int columnCount) {
        super(R.layout.item_hit_egg_result, list);
        this.context = context;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.columnCount = columnCount;
    }

    /**
     * 创建某一行的动画
     */
    @Nullable
    private AnimatorSet createLineAnimator(int line, boolean show) {
        // Builds one animator for each recorded view of the row that can take one, and plays them
        // together. It returns null when the row has no record or none of its views qualify.
        // Callers use that null to choose which animator carries the listener, or to skip the row.
        List<View> lineListViews = lineViews.get(line);
        if (ObjectUtils.isNotEmpty(lineListViews)) {
            List<Animator> animators = new ArrayList<>();
            for (int i = 0; i < lineListViews.size(); i++) {
                ObjectAnimator animator = createViewAnimator(lineListViews.get(i), show);
                if (null != animator) {
                    animators.add(animator);
                }
            }
            if (!animators.isEmpty()) {
                AnimatorSet lineAnimator = new AnimatorSet();
                lineAnimator.playTogether(animators);
                return lineAnimator;
            }
        }
        return null;
    }

    /**
     * 创建动画
     */
    private ObjectAnimator createViewAnimator(View targetView, boolean show) {
        // A view without a parent gets no animator, so a listed container that has since been
        // detached is skipped.
        if (null == targetView || null == targetView.getParent()) {
            return null;
        }
        return SdkUtils.createObjectAnimator(targetView, show);
    }

    // 内部版本时打印每行的view数量
    private void logLineViews() {
        // In internal builds only, writes one log line per recorded row with its key, the record
        // count minus one, and the number of views in that row.
        boolean shouldLog = AppEnviron.isInternalBuild();
        if (shouldLog) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < lineViews.size(); i++) {
                int line = lineViews.keyAt(i);
                List<View> list = lineViews.get(line);
                if (!TextUtils.isEmpty(sb)) {
                    sb.append("\n");
                }
                sb.append("第<").append(line).append("/").append(lineViews.size() - 1).append(">行，size=").append(list == null ? "null" : list.size());
            }
            LogUtils.logWarnWithTag(TAG + "_logViewListIfDebug", sb.toString());
        }
    }

    /**
     * 播放前两行的出现动画
     */
    private void showFirstTwoLines() {
        // This runs after every attach and from onLayoutReady. The checks below let it play at
        // most once per reset, only after onLayoutReady, and never after showAllLines has cleared
        // idle.
        List<View> list0 = lineViews.get(0);
        List<View> list1 = lineViews.get(1);
        int size0 = list0 != null ? list0.size() : 0;
        int size1 = list1 != null ? list1.size() : 0;

        LogUtils.logWarnWithTag(TAG, "show2LineViews, line0Size=" + size0 + ",line1Size=" + size1 + ",size=" + T().size());

        // 执行中或已显示了，都不显示
        if (isAnimating() || !readyToShow || firstLinesShown) {
            return;
        }

        // When the first two rows already hold every item, the entrance may start even if they are
        // short; otherwise both rows must be full. With 5 columns and 7 items, 5 plus 2 equals 7
        // and it starts. With 12 items it waits until each row has 5 views.
        if (size0 + size1 != T().size()) {
            // 还没达到以下的条件，就不能显示
            if (size0 < columnCount || size1 < columnCount) {
                return;
            }
        }

        // 显示首两行
        LogUtils.logWarnWithTag(TAG, "show2LineViews execute ! ");
        // Set before any animator starts, so attaches that happen during the entrance cannot start
        // a second one.
        firstLinesShown = true;

        // This listener is attached to only one of the two row animators, so its callbacks run
        // once per entrance. The paths below call onAnimationEnd directly when no animator exists
        // or when building one throws.
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {

            public void finish() {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                idle = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                finish();
            }
        };

        try {
            // 这里延迟一个delay
            int line = 1;
            // Row 1 waits START_DELAY_MS, while row 0 is started right after it with no delay, so
            // row 0 appears first.
            AnimatorSet lineAnimatorOneAndTwo = createLineAnimator(line, true);
            if (lineAnimatorOneAndTwo != null) {
                lineAnimatorOneAndTwo.setStartDelay(START_DELAY_MS);
                lineAnimatorOneAndTwo.addListener(listener);
                lineAnimatorOneAndTwo.start();
            }
            // 第0行，无延迟
            AnimatorSet lineAnimatorOne = createLineAnimator(0, true);
            if (lineAnimatorOne != null) {
                // 第1行没有动画时，由第0行回调监听
                if (lineAnimatorOneAndTwo == null) {
                    lineAnimatorOne.addListener(listener);
                }
                lineAnimatorOne.start();
            }
            // If neither row can be animated, the end callback is invoked directly, just as it is
            // when an exception is caught below.
            if (lineAnimatorOneAndTwo == null && lineAnimatorOne == null) {
                listener.onAnimationEnd(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onAnimationEnd(null);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each attached container is appended to its row's list, which is created on first use.
        // With 5 columns, position 7 goes to row 1.
        View container = holder.k(R.id.container);
        final int p = holder.getAdapterPosition();
        // 记录每一行的视图
        if (null != container) {
            int line = p / columnCount;
            List<View> list = lineViews.get(line);
            if (null == list) {
                list = new ArrayList<>();
                lineViews.put(line, list);
            }
            list.add(container);

            LogUtils.logWarnWithTag(TAG, "onViewAttachedToWindow, position=" + p + ",line=" + line + ",size=" + list.size() + ",container=" + container);
            // 第一行和第二行，添加了才显示
            showFirstTwoLines();
        }
    }

    /**
     * Calls clearAnimation on every recorded container and then drops all row records. Rows are
     * recorded again only as views attach.
     */
    public void clearLines() {
        for (int i = 0; i < lineViews.size(); i++) {
            int line = lineViews.keyAt(i);
            List<View> list = lineViews.get(line);
            if (null != list) {
                for (int j = 0; j < list.size(); j++) {
                    View view = list.get(j);
                    if (null != view) {
                        view.clearAnimation();
                    }
                }
            }
        }
        lineViews.clear();
    }

    @Override
    protected void G(BaseViewHolder item, GiftCountBean model) {
        // Fills one grid cell. Its position comes from indexOf on the list T() returns, so when
        // items are equal, the first match decides whether the cell counts as part of the first
        // two rows.
        View container = item.k(R.id.container);
        final int position = T().indexOf(model);
        // The gift image is loaded only when GiftManager already holds that gift. Otherwise the
        // image view keeps whatever it showed last.
        GiftBean giftBean = GiftManager.getInstance().getLoadedGift(model.getGiftId());
        if (giftBean != null) {
            ImageHelper.loadImage(context, giftBean.getGiftImage(), (ImageView) item.k(R.id.iv_gift), R.drawable.show_result_gift_default);
        }

        TextView tvCount = (TextView) item.k(R.id.tv_count);
        tvCount.setText("" + model.getCount());
        if (null != container) {
            // 重置默认动画效果
            if (container.getAlpha() != 1.0f) {
                container.setAlpha(1.0f);
            }
            if (container.getTranslationY() != 0) {
                container.setTranslationY(0);
            }
            // 动画中或第三行及以后直接显示，前两行先隐藏等待出现动画
            if (isAnimating() || position >= columnCount * 2) {
                // 直接显示不播放动画
                container.setVisibility(View.VISIBLE);
            } else {
                // 默认隐藏；
                container.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 向下移动消失
     */
    public void hideLines(Animator.AnimatorListener listener) {
        // Runs only once per reset. Later calls report completion at once through
        // onAnimationEnd(null) and do not animate.
        if (hideStarted) {
            if (null != listener) {
                listener.onAnimationEnd(null);
            }
            return;
        }

        hideStarted = true;

        // 调试模式下打印每行的视图
        logLineViews();

        try {
            ShowAnimEndListener adapterListener = new ShowAnimEndListener(listener);
            // The visible rows are found by dividing the layout manager's first and last visible
            // positions by the column count.
            final int firstLine = layoutManager.findFirstVisibleItemPosition() / columnCount;
            final int lastLine = layoutManager.findLastVisibleItemPosition() / columnCount;
            // 每行之间的延迟，总时长约 60ms；只有一行时不需要
            final long delayAvg = lastLine > firstLine ? 60 / (lastLine - firstLine) : 0;
            // 下移置空消失
            List<Animator> list = null;
            // Rows are walked from the last visible one upward, and sum counts how many came
            // before. With rows 0 to 3 the step is 60/3 = 20 ms, so rows 3, 2 and 1 start at 0, 20
            // and 40 ms. The first visible row waits START_DELAY_MS, which is 100 ms. When only
            // one row is visible the step is 0, and that row gets just the 100 ms delay.
            for (int i = lastLine, sum = 0; i >= firstLine; i--, sum++) {
                AnimatorSet line = createLineAnimator(i, false);
                if (null != line) {
                    final long delay;
                    // 第一行最后播放
                    if (i == firstLine) {
                        delay = START_DELAY_MS;
                    } else {
                        delay = delayAvg * sum;
                    }

                    LogUtils.logWarnWithTag(TAG, "hide anim start, firstLine=" + firstLine + ",lastLine=" + lastLine + ",sum=" + sum + ",delay=" + delay
                                    + ",delayAvg=" + delayAvg
                    );
                    line.setStartDelay(delay);
                    if (null == list) {
                        list = new ArrayList<>();
                    }
                    list.add(line);
                }
            }
            // All row sets play together inside one set that carries the wrapper listener. If
            // there is nothing to animate, the wrapper is ended directly so the caller still gets
            // its callback.
            if (null != list && list.size() > 0) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(list);
                animatorSet.addListener(adapterListener);
                animatorSet.start();
            } else {
                adapterListener.onAnimationEnd(null);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
            // 异常也需要回调
            if (null != listener) {
                listener.onAnimationEnd(null);
            }
        }
    }

    // 隐藏结束时回调
    private class ShowAnimEndListener extends AnimatorListenerAdapter {
        /**
         * The wrapped listener, which may be null. Both end and cancel of the combined set are
         * passed on to it as onAnimationEnd(null).
         */
        private final Animator.AnimatorListener adapterListener;

        ShowAnimEndListener(Animator.AnimatorListener adapterListener) {
            this.adapterListener = adapterListener;
        }

        private void finish() {
            if (null != adapterListener) {
                adapterListener.onAnimationEnd(null);
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            finish();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);

            finish();
        }
    }

    /**
     * True only after showAllLines has cleared idle, until reset sets it again. The entrance
     * listener's start callback also sets idle back to true.
     */
    public boolean isAnimating() {
        return !idle;
    }

    /**
     * 重置
     */
    public void reset() {
        // Returns every flag to its starting value and forgets all row records. It then scrolls to
        // the top and rebinds every item, so the attaches fill lineViews again and the entrance
        // can replay after onLayoutReady.
        idle = true;
        firstLinesShown = false;
        hideStarted = false;
        readyToShow = false;
        // 清除记录的行数据
        lineViews.clear();
        layoutManager.scrollToPosition(0);

        ViewGroup parent = (ViewGroup)recyclerView.getParent();
        if (AppEnviron.isInternalBuild() && null != parent) {
            LogUtils.logWarnWithTag("item_fail", "parent.visibility="+ parent.getVisibility() + ",alpha=" + parent.getAlpha()
            +",translationY=" + parent.getTranslationY()
            + ",recyclerView.visibility=" + recyclerView.getVisibility()+",alpha=" + recyclerView.getAlpha()
                    +",translationY=" + recyclerView.getTranslationY()
            + ",data.size=" + T().size());
        }
        notifyDataSetChanged();
    }

    /**
     * 隐藏第三行及以下；
     */
    public boolean hideExtraLines() {
        // 空闲时不处理
        if (idle) {
            // Nothing is hidden until showAllLines has cleared idle.
            return false;
        }
        // 已显示到第三行及以后时不处理
        if (layoutManager.findLastVisibleItemPosition() / columnCount > 1) {
            // If the last visible position already reaches row 2, for example position 12 with 5
            // columns, the extra rows stay visible.
            return false;
        }

        if (lineViews.size() > 2) {
            try {
                // 把第三行及之后行的view全部隐藏
                for (int i = 2; i < lineViews.size(); i++) {
                    // The loop starts at SparseArray index 2. Keys are kept in ascending order, so
                    // this skips the two lowest recorded rows, not rows 0 and 1 by number.
                    int line = lineViews.keyAt(i); // 这里只是行号
                    List<View> viewList = lineViews.get(line);
                    if (null != viewList) {
                        for (View view : viewList) {
                            if (null != view) {
                                view.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // True means both checks passed, even when fewer than three rows were recorded and nothing
        // was hidden.
        return true;
    }

    /**
     * 标记可以显示，并尝试播放前两行的出现动画
     */
    public void onLayoutReady() {
        // The entrance cannot play until this has been called. If the first two rows are not
        // attached yet, a later attach retries.
        readyToShow = true;
        // 如果以下位置已经填充了正确的视图，直接播放出现动画，否则等待底部列表完全显示后，再进行动画
        showFirstTwoLines();
    }

    /**
     * 显示所有行的视图
     */
    public void showAllLines() {
        // Works only while idle. Clearing idle here marks the adapter as animating, which blocks
        // the entrance and makes later bindings show cells directly.
        if (!idle) {
            return;
        }
        idle = false;
        if (lineViews.size() > 0) {
            for (int i = 0; i < lineViews.size(); i++) {
                int line = lineViews.keyAt(i);
                List<View> list = lineViews.get(line);
                if (null != list) {
                    for (int j = 0; j < list.size(); j++) {
                        View view = list.get(j);
                        if (null != view) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        View container = holder.k(R.id.container);
        final int p = holder.getAdapterPosition();
        // 记录每一行的视图
        if (null != container) {
            // Any detach clears the whole row's list, not just this view. A row that is partly off
            // screen is then left out of the entrance and hide animations until its views attach
            // again.
            int line = p / columnCount;
            List<View> list = lineViews.get(line);
            if (null != list && !list.isEmpty()) {
                list.clear();
            }
            LogUtils.logWarnWithTag(TAG, "onViewDetachedFromWindow, position=" + p + ",line=" + line + ",size=" + (list == null ? "null" : list.size())
                    + ",container=" + container);
        }
    }
}
