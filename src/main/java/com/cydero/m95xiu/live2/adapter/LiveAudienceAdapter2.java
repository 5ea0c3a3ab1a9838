/*
 * Binds the live-room audience list: a header of seat avatars, one row per audience member, and
 * two trailing rows. The next-to-last trailing row shows how many viewers are not listed, and the
 * last one shows neither user info nor that count. Seat data arrives through setSeatList and the
 * total through setTotalAudience; neither setter asks for a redraw, so changes appear on the next
 * bind. The header seats are redrawn when the header is bound and again when it is attached at
 * position 0, each time only if d0() is positive. Member rows get car, level, number, family,
 * mute, role, VIP, fan and badge indicators plus an animated avatar.
 */
package com.cydero.m95xiu.live2.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.data.SeatBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;
import com.cydero.m95xiu.live2.widget.NewBadgeView2;

import java.util.List;

public class LiveAudienceAdapter2 extends QuickAnimAdapter<WSChater, BaseViewHolder> {
    /**
     * Seat views in the header, by seat index: bindSeatViews pairs seat i with the header view
     * found under the i-th id.
     */
    private final int[] seatViewIds = {R.id.seatView1, R.id.seatView2, R.id.seatView3, R.id.seatView4};
    /**
     * Held as passed to setSeatList; while it is null the header seats are not redrawn.
     */
    private List<SeatBean> seatList;
    /**
     * Kept at zero or above by setTotalAudience and read only to work out the not-listed count.
     */
    private int totalAudience = 0;

    public LiveAudienceAdapter2(@LayoutRes int layoutResId, List<WSChater> data) {
        super(layoutResId, data);
    }

    /**
     * Takes the first child of the header layout. For each seat index that is also below that
     * child's count, it hands the seat's HeadAnimView to applyHeadAnim. The inner loop acts only
     * when j equals the seat index, so seats beyond the header's children are skipped. An empty
     * seat (null chater) gets frame 0, an empty URL and the seat_empty placeholder. An occupied
     * seat gets its own frame and avatar with the default user icon. Both are sized 54 dp square.
     */
    private void bindSeatViews(BaseViewHolder helper) {
        if (seatList != null) {
            ViewGroup temporaryHeader = (ViewGroup) this.getHeaderLayout().getChildAt(0);
            for (int seatPosition = 0; seatPosition < this.seatList.size(); seatPosition++) {
                WSChater seatChater = seatList.get(seatPosition).getChater();
                for (int j = 0; j < temporaryHeader.getChildCount(); j++) {
                    if (seatPosition == j) {
                        applyHeadAnim(
                                helper,
                                (HeadAnimView) temporaryHeader.findViewById(seatViewIds[j]).findViewById(R.id.head_anim_view),
                                seatChater == null ? 0 : seatChater.getHeadFrame(),
                                seatChater == null ? "" : seatChater.getAvatar_url(),
                                1,
                                seatChater == null ? R.drawable.seat_empty : R.drawable.img_user_icon,
                                0,
                                SizeUtils.dp2px(54.0F),
                                SizeUtils.dp2px(54.0F),
                                -1,
                                -1
                        );
                    }
                }
            }
        }
    }

    /**
     * Lets the library bind first, then redraws the seat avatars on the header row so they follow
     * the current seat list.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // 273: header view type
        if (getItemViewType(position) == 273) {
            if (d0() > 0) {
                bindSeatViews(holder);
            }
        }
    }

    /**
     * Repeats the seat redraw when the holder at adapter position 0 is the header and is attached
     * to the window, so seats are refreshed even when no new bind happens.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getAdapterPosition() == 0 && getItemViewType(holder.getAdapterPosition()) == 273) {
            if (d0() > 0) {
                bindSeatViews(holder);
            }
        }
    }

    /**
     * Chooses the row kind from the adapter position. The final position hides both user info and
     * count, and the one before it shows the not-listed count. Earlier positions show a member,
     * but only when the item is non-null; a null item leaves the recycled views as they were.
     */
    @Override
    protected void convert(BaseViewHolder helper, WSChater item) {
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.getView(R.id.rl_user_info).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_audience_last).setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == getItemCount() - 2) {
            helper.getView(R.id.rl_user_info).setVisibility(View.GONE);
            helper.getView(R.id.tv_audience_last).setVisibility(View.VISIBLE);
            // Example: totalAudience 100 with 12 rows gives 100 - 12 + 2 = 90. The clamp keeps a
            // small total from giving a negative count.
            int left = Math.max(totalAudience - getItemCount() + d0() + 2, 0);
            // When nothing is left over, the text is cleared instead of showing zero.
            if (left > 0) {
                helper.setText(R.id.tv_audience_last, "还有" + left + "人淹没在人群中...");
            } else {
                helper.setText(R.id.tv_audience_last, "");
            }
        } else if (helper.getAdapterPosition() < getItemCount() - 2 && (null != item)) {
            // The car icon appears only when the car id resolves to a known car; otherwise it is
            // hidden, so a recycled row does not keep another user's car.
            CarBean carBean = CarManager.getInstance().getCarBean(item.getCarId());
            if (null != carBean) {
                helper.getView(R.id.iv_car).setVisibility(View.VISIBLE);
                ImageHelper.loadImage(mContext, carBean.getCarThumbUrl(), (ImageView) helper.getView(R.id.iv_car), 0);
            } else {
                helper.getView(R.id.iv_car).setVisibility(View.GONE);
            }
            helper.getView(R.id.rl_user_info).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_audience_last).setVisibility(View.GONE);
            helper.setText(R.id.tv_audience_name, MysticalBadge.buildDisplayName(item));
            // Here and for each later indicator, the flag passed is !item.isMystical(), so
            // mystical users get false even when they qualify.
            helper.t(R.id.iv_wealth_level, !item.isMystical());
            ((LevelTextView) helper.getView(R.id.iv_wealth_level)).applyWealth(item.getWealthLev());
            // A value of 1 shows the user's sid as a number badge; any other value passes false
            // for that view.
            if (item.getLiang() == 1) {
                SpannableString liang = RichTextUtils.createNumberBadgeWithOffset(mContext, Integer.toString(item.getSid()), LiveChatSizes.chatSize15, 1);
                helper.setText(R.id.iv_liang, liang);
                helper.t(R.id.iv_liang, !item.isMystical());
            } else {
                helper.t(R.id.iv_liang, false);
            }
            // Family views depend on a non-empty family name. The position icon is picked from
            // memberActor 1 to 5, and any other value sets that view GONE after the flag call
            // above.
            if (!TextUtils.isEmpty(item.getFamilyName())) {
                helper.t(R.id.view_family_mark, !item.isMystical());
                helper.t(R.id.iv_family_position, !item.isMystical());
                ((FamilyMarkView) helper.getView(R.id.view_family_mark)).setLevelAndName(item.getFamilyLevel(), item.getFamilyName());
                switch (item.getMemberActor()) {
                    case 1:
                        helper.w(R.id.iv_family_position, R.drawable.user_family_first);
                        break;
                    case 2:
                        helper.w(R.id.iv_family_position, R.drawable.user_family_second);
                        break;
                    case 3:
                        helper.w(R.id.iv_family_position, R.drawable.user_family_third);
                        break;
                    case 4:
                        helper.w(R.id.iv_family_position, R.drawable.user_family_fourth);
                        break;
                    case 5:
                        helper.w(R.id.iv_family_position, R.drawable.user_family_fifth);
                        break;
                    default:
                        helper.getView(R.id.iv_family_position).setVisibility(View.GONE);
                        break;
                }
            } else {
                helper.t(R.id.view_family_mark, false);
                helper.t(R.id.iv_family_position, false);
            }
            // The chat status view gets a true flag only for gagged, non-mystical users.
            if (item.isGag()) {
                helper.t(R.id.iv_chat_status, !item.isMystical());
            } else {
                helper.t(R.id.iv_chat_status, false);
            }
            // uType 2 picks the manager icon and 3 the sale icon; any other type passes false.
            switch (item.getuType()) {
                case 2:
                    helper.t(R.id.iv_manager, !item.isMystical());
                    helper.w(R.id.iv_manager, R.drawable.level_manager_2);
                    break;
                case 3:
                    helper.t(R.id.iv_manager, !item.isMystical());
                    helper.w(R.id.iv_manager, R.drawable.level_sale);
                    break;
                default:
                    helper.t(R.id.iv_manager, false);
                    break;
            }
            // VIP types 1 to 3 each take the matching icon from VipListManager; other values pass
            // false.
            switch (item.getVipType()) {
                case 1:
                    helper.t(R.id.iv_vip_type, !item.isMystical());
                    helper.w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(1));
                    break;
                case 2:
                    helper.t(R.id.iv_vip_type, !item.isMystical());
                    helper.w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(2));
                    break;
                case 3:
                    helper.t(R.id.iv_vip_type, !item.isMystical());
                    helper.w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(3));
                    break;
                default:
                    helper.t(R.id.iv_vip_type, false);
                    break;
            }
            // For fans the text view is shown even when the badge name is empty, in which case it
            // gets an empty builder.
            if (item.isMyFans()) {
                helper.getView(R.id.tv_live_audience_item_fans_content).setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String fansBadge = item.getFansBadgeName();
                if (!TextUtils.isEmpty(fansBadge)) {
                    builder.append(RichTextUtils.createFansBadgeText(DobyApp.app(), Integer.toString(item.getFansLevel()), fansBadge, LiveChatSizes.chatSize15, 1, item.getFansBadgeImg()));
                }
                helper.setText(R.id.tv_live_audience_item_fans_content, builder);
            } else {
                helper.getView(R.id.tv_live_audience_item_fans_content).setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.getBadgeIds())) {
                helper.getView(R.id.view_new_badge).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.view_new_badge).setVisibility(View.VISIBLE);
                ((NewBadgeView2) helper.getView(R.id.view_new_badge)).setFromPhoneLive(true);
                ((NewBadgeView2) helper.getView(R.id.view_new_badge)).setUser(item);
            }
            // The container is hidden only when badge ids, family name and fan status are all
            // absent, matching the three sections above.
            if (TextUtils.isEmpty(item.getBadgeIds()) && TextUtils.isEmpty(item.getFamilyName()) && !item.isMyFans()) {
                helper.getView(R.id.ll_family_and_badge).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_family_and_badge).setVisibility(View.VISIBLE);
            }
            // The avatar and head frame are drawn last, with the default user icon passed as the
            // fallback.
            showHeadAnimRepeat(helper, item.getHeadFrame(), item.getAvatar_url(), R.drawable.img_user_icon);
        }
    }

    public int getTotalAudience() {
        return totalAudience;
    }

    /**
     * Negative totals are stored as 0, e.g. -5 becomes 0; no redraw is requested here.
     */
    public void setTotalAudience(int totalAudience) {
        this.totalAudience = Math.max(totalAudience, 0);
    }

    /**
     * Stored without copying here; changes appear the next time the header is bound.
     */
    public void setSeatList(List<SeatBean> seatList) {
        this.seatList = seatList;
    }
}
