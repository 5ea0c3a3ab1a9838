/*
 * Shows one row per gift with the gift image, its name, a counted label and up to three anchor
 * slots (cwi_first, cwi_second, cwi_third). convert looks the gift up by item.title and fills each
 * slot from item.anchors. Each slot view stores its anchor as a tag that onClick reads later. Head
 * animations are bound in convert, started when a row is attached and stopped when it is detached,
 * and both steps check whether the SVGA is loaded and already running. useBaseNumber switches both
 * the label prefix and the message shown when an empty slot is tapped.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.AnchorGroupBean;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.view.MarsWeekItem;

import java.util.List;

public class MarsWeekRankingAdapter extends QuickAnimAdapter<AnchorGroupBean, BaseViewHolder> implements View.OnClickListener {


    /**
     * Passed to every MarsWeekItem.bindAnchor call. It also picks the label prefix in convert and
     * the string resource for the empty-slot message in onClick.
     */
    private final boolean useBaseNumber;

    public MarsWeekRankingAdapter(List<AnchorGroupBean> data, boolean useBaseNumber) {
        super(R.layout.item_mars_week_ranking, data);
        this.useBaseNumber = useBaseNumber;
    }

    /**
     * Restarts the head animations of all three slots when a recycled row comes back on screen.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        startHeadAnim(holder, R.id.cwi_first);
        startHeadAnim(holder, R.id.cwi_second);
        startHeadAnim(holder, R.id.cwi_third);
    }

    /**
     * Starts only when the SVGA is loaded and not already animating, so calling it again on an
     * already playing view does nothing.
     */
    private void startHeadAnim(BaseViewHolder holder, int cwiFirst) {
        View headLayout = holder.getView(cwiFirst);
        if (headLayout != null) {
            HeadAnimView head = (HeadAnimView) headLayout.findViewById(R.id.head_anim_view);
            if (head != null && head.isSvgaLoaded() && !head.isAnimating()) {
                head.startAnimation();
            }
        }
    }

    /**
     * Mirror of startHeadAnim: stops only a loaded animation that is currently running.
     */
    private void stopHeadAnim(BaseViewHolder holder, int cwiFirst) {
        View headLayout = holder.getView(cwiFirst);
        if (headLayout != null) {
            HeadAnimView head = (HeadAnimView) headLayout.findViewById(R.id.head_anim_view);
            if (head != null && head.isSvgaLoaded() && head.isAnimating()) {
                head.stopAnimation();
            }
        }
    }

    /**
     * Stops the animations of off-screen rows, which attach later restarts.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        stopHeadAnim(holder, R.id.cwi_first);
        stopHeadAnim(holder, R.id.cwi_second);
        stopHeadAnim(holder, R.id.cwi_third);
    }



    @Override
    protected void convert(BaseViewHolder holder, AnchorGroupBean item) {
        // item.title is parsed as an integer gift id, and item.tag is used as the count in the
        // label below.
        GiftBean gift = GiftManager.getInstance().getLoadedGift(Integer.valueOf(item.title));
        TextView giftName = holder.getView(R.id.tv_gift_name);
        TextView baseNumber = holder.getView(R.id.tv_base_number);
        if (gift != null) {
            ImageHelper.loadImage(mContext, gift.getGiftImage(), holder.getView(R.id.iv_gift), R.drawable.top_gift_default);
            giftName.setText(gift.getGiftName());
            baseNumber.setText(new StringBuilder()
                    .append(useBaseNumber ? "获奖基数：" : "冠军奖励：")
                    .append(item.tag)
                    .append("个"));
        } else {
            // An unknown gift still clears the image, name and label, so a recycled row shows no
            // values from its previous item.
            ImageHelper.loadImage(mContext, "", holder.getView(R.id.iv_gift), R.drawable.top_gift_default);
            giftName.setText("");
            baseNumber.setText("");
        }
        AnchorBean firstAnchor = null;
        AnchorBean secondAnchor = null;
        AnchorBean thirdAnchor = null;
        // A list shorter than three stops at the first missing index and leaves the later anchors
        // null. For example, with two anchors, first and second are set and third stays null,
        // which bindAnchor and the null tag then handle as an empty slot.
        try {
            List<AnchorBean> anchors = item.anchors;
            firstAnchor = anchors.get(0);
            secondAnchor = anchors.get(1);
            thirdAnchor = anchors.get(2);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        ((MarsWeekItem) holder.getView(R.id.cwi_first)).bindAnchor(useBaseNumber, 1, firstAnchor);
        // The tag is what onClick reads, and a null tag marks the slot as empty.
        holder.getView(R.id.cwi_first).setTag(firstAnchor);
        holder.getView(R.id.cwi_first).setOnClickListener(this);

        ((MarsWeekItem) holder.getView(R.id.cwi_second)).bindAnchor(useBaseNumber, 2, secondAnchor);
        holder.getView(R.id.cwi_second).setTag(secondAnchor);
        holder.getView(R.id.cwi_second).setOnClickListener(this);

        ((MarsWeekItem) holder.getView(R.id.cwi_third)).bindAnchor(useBaseNumber, 3, thirdAnchor);
        holder.getView(R.id.cwi_third).setTag(thirdAnchor);
        holder.getView(R.id.cwi_third).setOnClickListener(this);

        bindHeadAnim(holder, R.id.cwi_first, firstAnchor);
        bindHeadAnim(holder, R.id.cwi_second, secondAnchor);
        bindHeadAnim(holder, R.id.cwi_third, thirdAnchor);
    }

    /**
     * A null anchor is bound with frame 0 and an empty URL, so the slot falls back to the
     * img_user_icon placeholder at 36x36dp.
     */
    private void bindHeadAnim(BaseViewHolder holder, int cwiFirst, AnchorBean anchor) {
        View headLayout = holder.getView(cwiFirst);
        if (headLayout != null) {
            HeadAnimView head = (HeadAnimView) headLayout.findViewById(R.id.head_anim_view);
            if (head != null) {
                applyHeadAnim(holder, head,
                        anchor == null ? 0 : anchor.getHeadFrame(),
                        anchor == null ? "" : anchor.getHeadUrl(), 1, R.drawable.img_user_icon, 0,
                        SizeUtils.dp2px(36.0F), SizeUtils.dp2px(36.0F), -1, -1);
            }
        }
    }


    /**
     * A slot holding an anchor records the click event and opens that anchor's room unless
     * AppEnviron.feedEnabled is set. An empty slot shows a message instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cwi_first:
            case R.id.cwi_second:
            case R.id.cwi_third:
                if (v.getTag() != null) {
                    try {
                        AnchorBean anchor = (AnchorBean) v.getTag();
                        if (anchor != null) {
                            StatisticsHelper.trackEvent(LokApp.app(), "u_click__find_week");
                            if (!AppEnviron.feedEnabled) {
                                RoomJumper.openBaseAnchorRoom(mContext, anchor);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The message resource follows useBaseNumber, just as the label prefix does in
                    // convert.
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(useBaseNumber ? R.string.xiu_send_gift_anchor : R.string.xiu_send_gift_seat));
                }
                break;
        }
    }
}
