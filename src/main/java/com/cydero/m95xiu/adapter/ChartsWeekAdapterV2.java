/*
 * Binds one week-star row per AnchorGroupBean. item.title is parsed to look up a loaded gift,
 * which supplies the gift image, gift name and a caption built from item.tag. Up to three anchors
 * from item.anchors go into the star1 to star3 WeekStarViews, each with a 46dp head animation. The
 * same three containers have their HeadAnimView started when the row attaches to the window and
 * stopped when it detaches.
 */
package com.cydero.m95xiu.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.m95xiu.bean.AnchorGroupBean;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.view.WeekStarView;

import java.util.List;

public class ChartsWeekAdapterV2 extends QuickAnimAdapter<AnchorGroupBean, BaseViewHolder> {

    /**
     * Comes from the isAnchor constructor argument. It chooses the caption prefix and is forwarded
     * to every WeekStarView.bindAnchor call.
     */
    private boolean showBaseNumber;

    public ChartsWeekAdapterV2(List<AnchorGroupBean> data, boolean isAnchor) {
        super(R.layout.item_week_star, data);
        this.showBaseNumber = isAnchor;
    }

    /**
     * Starts the HeadAnimView inside the given container, but only if its SVGA is loaded and it is
     * not already animating, so repeated attaches do not restart it. Containers or children that
     * are missing are skipped.
     */
    private void startHeadAnim(BaseViewHolder holder, int id) {
        View view = holder.getView(id);
        if (null == view) {
            return;
        }
        HeadAnimView headAnimView = view.findViewById(R.id.head_anim_view);
        if (null != headAnimView) {
            if (headAnimView.isSvgaLoaded() && !headAnimView.isAnimating()) {
                headAnimView.startAnimation();
            }
        }
    }

    /**
     * This mirrors startHeadAnim: it stops only a loaded animation that is currently running, and
     * does nothing for missing views.
     */
    private void stopHeadAnim(BaseViewHolder holder, int id) {
        View view = holder.getView(id);
        if (null == view) {
            return;
        }
        HeadAnimView headAnimView = view.findViewById(R.id.head_anim_view);
        if (null != headAnimView) {
            if (headAnimView.isSvgaLoaded() && headAnimView.isAnimating()) {
                headAnimView.stopAnimation();
            }
        }
    }

    /**
     * For a null bean it passes frame 0 and an empty head URL with img_user_icon as the default
     * resource, so empty slots are still bound at 46dp by 46dp.
     */
    private void bindHeadAnim(BaseViewHolder holder, int containerIdRes, AnchorBean starBean) {
        View view = holder.getView(containerIdRes);
        if (null == view) {
            return;
        }
        HeadAnimView headAnimView = view.findViewById(R.id.head_anim_view);
        if (null == headAnimView) {
            return;
        }
        applyHeadAnim(holder, headAnimView, null != starBean ? starBean.getHeadFrame() : 0, null != starBean ? starBean.getHeadUrl() : "", 1, R.drawable.img_user_icon, 0, SizeUtils.dp2px(46.0F), SizeUtils.dp2px(46.0F), -1, -1);
    }

    /**
     * On reattach, all three slots are started again, and each goes through the loaded-and-idle
     * check.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        startHeadAnim(holder, R.id.vw_week_star1);
        startHeadAnim(holder, R.id.vw_week_star2);
        startHeadAnim(holder, R.id.vw_week_star3);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        // On detach, all three slots are stopped, so rows that are off screen are not left
        // animating.
        super.onViewDetachedFromWindow(holder);
        stopHeadAnim(holder, R.id.vw_week_star1);
        stopHeadAnim(holder, R.id.vw_week_star2);
        stopHeadAnim(holder, R.id.vw_week_star3);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorGroupBean item) {
        helper.c(R.id.vw_week_star1)
                .c(R.id.vw_week_star2)
                .c(R.id.vw_week_star3);
        // item.title must parse as an integer, or Integer.parseInt throws NumberFormatException.
        // The parsed value is the key passed to getLoadedGift.
        GiftBean giftBean = GiftManager.getInstance().getLoadedGift(Integer.parseInt(item.title));
        // If the gift is not loaded, the gift views are reset to their defaults.
        if (giftBean != null) {
            ImageHelper.loadImage(mContext, giftBean.getGiftImage(), (ImageView) helper.getView(R.id.iv_gift), R.drawable.top_gift_default);
            helper.N(R.id.tv_gift_name, giftBean.getGiftName());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // In anchor mode the tag is captioned as a base number; otherwise it is captioned as a
            // champion reward. The tag text is colored with cf63977.
            builder.append(showBaseNumber ? "获奖基数：" : "冠军奖励：");
            builder.append(SpanUtils.coloredTextRes(mContext, item.tag, R.color.cf63977));
            ((TextView) helper.getView(R.id.tv_base_number)).setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            // Every gift view is overwritten here as well, so a recycled row keeps no earlier gift
            // name or caption.
            ImageHelper.loadImage(mContext, "", (ImageView) helper.getView(R.id.iv_gift), R.drawable.top_gift_default);
            helper.N(R.id.tv_gift_name, "");
            ((TextView) helper.getView(R.id.tv_base_number)).setText("");
        }


        // At most three anchors are used, and missing slots are null. For example, a two-anchor
        // list leaves bean3 null. item.anchors itself must not be null.
        List<AnchorBean> anchorBeans = item.anchors;
        AnchorBean bean1 = anchorBeans.size() > 0 ? anchorBeans.get(0) : null;
        AnchorBean bean2 = anchorBeans.size() > 1 ? anchorBeans.get(1) : null;
        AnchorBean bean3 = anchorBeans.size() > 2 ? anchorBeans.get(2) : null;

        WeekStarView starView1 = (WeekStarView) helper.getView(R.id.vw_week_star1);
        starView1.bindAnchor(showBaseNumber, 1, bean1);
        // Each bean is stored as its view's tag, or null for an empty slot, so code holding only
        // the view can reach the anchor.
        starView1.setTag(bean1);


        WeekStarView starView2 = (WeekStarView) helper.getView(R.id.vw_week_star2);
        starView2.bindAnchor(showBaseNumber, 2, bean2);
        starView2.setTag(bean2);

        WeekStarView starView3 = (WeekStarView) helper.getView(R.id.vw_week_star3);
        starView3.bindAnchor(showBaseNumber, 3, bean3);
        starView3.setTag(bean3);

        // bindHeadAnim looks for head_anim_view inside each WeekStarView and skips any slot that
        // has none.
        bindHeadAnim(helper, R.id.vw_week_star1, bean1);
        bindHeadAnim(helper, R.id.vw_week_star2, bean2);
        bindHeadAnim(helper, R.id.vw_week_star3, bean3);
    }
}
