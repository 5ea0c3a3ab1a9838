/*
 * Base adapter for multi-type lists whose rows may hold a head_anim_view, and it drives that
 * view's animation as rows come on and go off screen. Attaching a holder calls E() on its view
 * when isSvgaLoaded is true and v() is false. Detaching calls K() when v() is true.
 * playVisibleHeadAnims runs the same kind of start pass over the visible positions. The
 * showHeadAnim variants only choose defaults and a mode number before they pass everything through
 * applyHeadAnim to loadAvatar.
 */
package com.cydero.m95xiu.live2.abs;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.HeaderItem;
import com.cydero.library.dobyfunction.widget.HeadAnimView;

import java.util.List;

/**
 * 有动画frame的adapter
 */
public abstract class MultiItemQuickAnimAdapter<T extends HeaderItem, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {
    /**
     * The default animation box is 46dp square, converted to pixels per adapter instance. The
     * offsets default to -1 and reach loadAvatar unchanged.
     */
    private final int defaultAnimWidth = SizeUtils.dp2px(46);
    private final int defaultAnimHeight = SizeUtils.dp2px(46);
    private final int defaultOffsetX = -1;
    private final int defaultOffsetY = -1;

    public MultiItemQuickAnimAdapter(List<T> data) {
        super(data);
        // Must be set before any observer is registered, since setHasStableIds throws once the
        // adapter has observers.
        setHasStableIds(true);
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
        if (headAnimView != null && headAnimView.v()) {
            headAnimView.K();
        }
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

        int firstItem = 0;
        // Without a LinearLayoutManager the range runs from 0 through getItemCount().
        int lastItem = getItemCount();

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
                    // A null item is skipped rather than ending the loop, so the rest of the range
                    // is still scanned.
                    continue;
                }

                HeadAnimView animView = (HeadAnimView) u0(firstItem, R.id.head_anim_view);
                // Only an item with a positive head id whose view, found through u0, is present
                // and has v() false gets E().
                if (dataBean.getHeadId() > 0 && animView != null && !animView.v()) {
                    animView.E();
                }
            }
        }
    }

    protected void showHeadAnim(K helper, int headId, String headURL, int site) {
        // Mode 0 with the default 46dp box and -1 offsets.
        showHeadAnimSizedOffset(helper, headId, headURL, site, defaultAnimWidth, defaultAnimHeight, defaultOffsetX, defaultOffsetY);
    }

    protected void showHeadAnimSizedOffset(K helper, int headId, String headURL, int site, int width, int height, int offsetX, int offsetY) {
        applyHeadAnim(helper, headId, headURL, 0, site, 0, width, height, offsetX, offsetY);
    }

    protected void showHeadAnimSized(K helper, int headId, String headURL, int site, int width, int height) {
        // Passes mode 1 with the default offsets; only width and height come from the caller.
        applyHeadAnim(helper, headId, headURL, 1, site, 0, width, height, defaultOffsetX, defaultOffsetY);
    }

    protected void showHeadAnimRepeat(K helper, int headId, String headURL, int site) {
        showHeadAnimRepeatSized(helper, headId, headURL, site, defaultAnimWidth, defaultAnimHeight, defaultOffsetX, defaultOffsetY);
    }

    protected void showHeadAnimRepeatSized(K helper, int headId, String headURL, int site, int width, int height, int offsetX, int offsetY) {
        // Mode 1 with posSite 0 and the caller's size and offsets.
        applyHeadAnim(helper, headId, headURL, 1, site, 0, width, height, offsetX, offsetY);
    }

    protected void showHeadAnimAt(K helper, int headId, String headURL, int offsetX, int offsetY) {
        // The two offset arguments become applyHeadAnim's site and posSite. For example,
        // showHeadAnimAt(h, 7, url, 3, 5) ends as loadAvatar(2, 7, url, 3, 5, 46dp, 46dp, -1, -1).
        showHeadAnimPosSized(helper, headId, headURL, offsetX, offsetY, defaultAnimWidth, defaultAnimHeight, defaultOffsetX, defaultOffsetY);
    }

    protected void showHeadAnimPos(K helper, int headId, String headURL, int site, int posSite, int width, int height) {
        // Mode 2 with the caller's site and posSite and the default offsets.
        applyHeadAnim(helper, headId, headURL, 2, site, posSite, width, height, defaultOffsetX, defaultOffsetY);
    }

    protected void showHeadAnimPosSized(K helper, int headId, String headURL, int offsetX, int offsetY, int width, int height, int offsetSX, int offsetSY) {
        // offsetX and offsetY are forwarded as site and posSite, while offsetSX and offsetSY
        // become the offsets loadAvatar receives.
        applyHeadAnim(helper, headId, headURL, 2, offsetX, offsetY, width, height, offsetSX, offsetSY);
    }

    protected void applyHeadAnim(K helper, int headId, String headURL, int mode, int site, int posSite, int width, int height, int offsetX, int offsetY) {
        HeadAnimView view = (HeadAnimView) helper.k(R.id.head_anim_view);
        // Rows without a head_anim_view are left untouched.
        if (view == null) return;
        view.loadAvatar(mode, headId, headURL, site, posSite, width, height, offsetX, offsetY);
    }
}
