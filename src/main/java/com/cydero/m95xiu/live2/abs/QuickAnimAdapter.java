/*
 * Single-layout list adapter whose rows may hold a head_anim_view, and it drives that view's
 * animation as rows come on and go off screen. It follows the same attach, detach and
 * visible-range rules as the multi-type adapter. The showHeadAnim variants fill in a 46dp default
 * box, -1 offsets and a mode number (0, 1 or 2), then call applyHeadAnim. applyHeadAnim can take
 * an explicit HeadAnimView, but every caller here passes null, so the holder's view is always
 * used.
 */
package com.cydero.m95xiu.live2.abs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.HeaderItem;
import com.cydero.library.dobyfunction.widget.HeadAnimView;

import java.util.List;

/**
 * 有动画frame的adapter
 */
public abstract class QuickAnimAdapter<T extends HeaderItem, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final int defaultAnimWidth = SizeUtils.dp2px(46);
    private final int defaultAnimHeight = SizeUtils.dp2px(46);
    private final int defaultOffsetX = -1;
    private final int defaultOffsetY = -1;
    protected boolean animEnabled = true;

    public QuickAnimAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<T> data) {
        super(layoutResId, data);
        // Must be set before any observer is registered, since setHasStableIds throws once the
        // adapter has observers.
        setHasStableIds(true);
    }

    /**
     * 播放可视的动画
     *
     * @param playVisible 控制是否执行操作
     */
    public void playVisibleHeadAnims(boolean playVisible) {
        if (!playVisible) {
            return;
        }

        // Here the fallback range starts at getItemCount() and ends at 0. With 5 items and no
        // LinearLayoutManager, first is 5 and last is 0, so the loop body does not run.
        int firstItem = getItemCount();
        int lastItem = 0;

        if (s0() != null && s0().getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) s0().getLayoutManager();
            // Both lookups return -1 when nothing is laid out, and the check below filters that
            // case.
            firstItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastItem = linearLayoutManager.findLastVisibleItemPosition();
        }
        if (firstItem > -1 && lastItem > -1) {
            for (; firstItem <= lastItem; firstItem++) {
                T dataBean = (T) getItem(firstItem);
                if (dataBean == null) {
                    continue;
                }

                // Only an item with a positive head id whose view, found through u0, is present
                // and has v() false gets E().
                HeadAnimView animView = (HeadAnimView) u0(firstItem, R.id.head_anim_view);
                if (dataBean.getHeadId() > 0 && animView != null && !animView.v()) {
                    animView.E();
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        HeadAnimView headAnimView = (HeadAnimView) holder.k(R.id.head_anim_view);
        // E() runs only after the content reports loaded and while v() is false.
        if (headAnimView != null && headAnimView.isSvgaLoaded() && !headAnimView.v()) {
            headAnimView.E();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull K holder) {
        super.onViewDetachedFromWindow(holder);
        HeadAnimView headAnimView = (HeadAnimView) holder.k(R.id.head_anim_view);
        // K() is called only while v() is true.
        if (headAnimView != null && headAnimView.v()) {
            headAnimView.K();
        }
    }

    protected void showHeadAnim(K helper, int headId, String headURL, int site) {
        // Mode 0 with the default 46dp box and -1 offsets.
        showHeadAnimSized(helper, headId, headURL, site, defaultAnimWidth, defaultAnimHeight, defaultOffsetX, defaultOffsetY);
    }

    protected void showHeadAnimSized(K helper, int headId, String headURL, int site, int width, int height, int offsetX, int offsetY) {
        applyHeadAnim(helper, null, headId, headURL, 0, site, 0, width, height, offsetX, offsetY);
    }

    protected void showHeadAnimRepeat(K helper, int headId, String headURL, int site) {
        showHeadAnimRepeatSized(helper, headId, headURL, site, defaultAnimWidth, defaultAnimHeight, defaultOffsetX, defaultOffsetY);
    }

    protected void showHeadAnimRepeatSized(K helper, int headId, String headURL, int site, int width, int height, int offsetX, int offsetY) {
        // Mode 1 with posSite 0.
        applyHeadAnim(helper, null, headId, headURL, 1, site, 0, width, height, offsetX, offsetY);
    }

    protected void showHeadAnimOffset(K helper, int headId, String headURL, int site, int offsetY) {
        // The offsetY argument goes into showHeadAnimPos's posSite slot, giving mode 2 with the
        // default size and offsets.
        showHeadAnimPos(helper, headId, headURL, site, offsetY, defaultAnimWidth, defaultAnimHeight, defaultOffsetX, defaultOffsetY);
    }

    protected void showHeadAnimPos(K helper, int headId, String headURL, int site, int posSite, int width, int height, int offsetX, int offsetY) {
        // Mode 2 with the caller's site, posSite, size and offsets.
        applyHeadAnim(helper, null, headId, headURL, 2, site, posSite, width, height, offsetX, offsetY);
    }

    protected void applyHeadAnim(K helper, HeadAnimView info, int headId, String headURL, int mode, int site, int posSite, int width, int height, int offsetX, int offsetY) {
        HeadAnimView view;
        // A view passed in directly is used; otherwise the holder's head_anim_view is looked up
        // through k.
        if (info != null) {
            view = info;
        } else {
            view = (HeadAnimView) helper.k(R.id.head_anim_view);
        }

        // Rows without the view are skipped without any loadAvatar call.
        if (view == null) return;
        view.loadAvatar(mode, headId, headURL, site, posSite, width, height, offsetX, offsetY);
    }
}
