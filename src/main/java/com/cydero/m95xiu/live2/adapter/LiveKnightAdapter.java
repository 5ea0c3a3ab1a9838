/*
 * Binds knight-list rows of UserInfo with two layouts: view type 1 uses item_knight_head and any
 * other type uses item_knight_normal. For each row, convert sets the VIP icon, the wealth level
 * and the display name, then branches on the view type. Head rows show the contribution value with
 * a 60dp avatar frame. Every other row also gets a ranking medal or number, taken from the adapter
 * position minus headerCount. Callers must keep headerCount equal to the number of rows placed
 * before the first ranked user, or the numbering shifts.
 */
package com.cydero.m95xiu.live2.adapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.baselive.R;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.MysticalBadge;

import java.util.List;

public class LiveKnightAdapter extends MultiItemQuickAnimAdapter<UserInfo, BaseViewHolder> {
    private int headerCount;

    public LiveKnightAdapter(List<UserInfo> data) {
        super(data);
        addItemType(0, R.layout.item_knight_normal);
        addItemType(1, R.layout.item_knight_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // Only VIP levels 1 to 3 have an icon from VipListManager; any other value, including 0,
        // takes the default branch and passes false for iv_vip_type.
        switch (item.getVip()) {
            case 1:
                helper.t(R.id.iv_vip_type, !item.isMystical())
                      .w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(1));
                break;
            case 2:
                helper.t(R.id.iv_vip_type, !item.isMystical())
                      .w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(2));
                break;
            case 3:
                helper.t(R.id.iv_vip_type, !item.isMystical())
                      .w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(3));
                break;
            default:
                helper.t(R.id.iv_vip_type, false);
                break;
        }
        helper.t(R.id.iv_wealth, !item.isMystical());
        ((LevelTextView) helper.getView(R.id.iv_wealth)).applyWealth(item.getWealthLevel());
        helper.setText(R.id.tv_name, MysticalBadge.buildDisplayName(item));
        switch (helper.getItemViewType()) {
            default:
                int imgId = 0;
                // Ranking counts from the first data row: with headerCount 1, adapter position 4
                // gives position 3, which gets no medal and shows the text "4".
                int position = helper.getAdapterPosition() - headerCount;
                switch (position) {
                    case 0:
                        imgId = R.drawable.ic_ranking_no1;
                        break;
                    case 1:
                        imgId = R.drawable.ic_ranking_no2;
                        break;
                    case 2:
                        imgId = R.drawable.ic_ranking_no3;
                        break;
                    default:
                        break;
                }
                // Resource ids are positive, so imgId stays 0 only for positions outside 0 to 2;
                // those rows pass 0 for the drawable and show position + 1 as text, while medal
                // rows clear the text.
                if (imgId > 0) {
                    helper.r(R.id.tv_ranking, imgId);
                    helper.setText(R.id.tv_ranking, null);
                } else {
                    helper.r(R.id.tv_ranking, 0);
                    helper.setText(R.id.tv_ranking, String.valueOf(position + 1));
                }
                helper.setText(R.id.tv_contribute, item.getIntimacyValue() + " ");
                showHeadAnimRepeat(helper, item.getHeadFrame(), item.getAvatarUrl(), R.drawable.img_user_icon);
                break;
            case 1:
                int size = SizeUtils.dp2px(60.0F);
                helper.setText(R.id.tv_contribute, item.getIntimacyValue() + " ");
                showHeadAnimSized(helper, item.getHeadFrame(), item.getAvatarUrl(), R.drawable.img_user_icon, size, size);
                break;
        }
    }

    /**
     * Rows already bound keep their old numbers until they are converted again, because the
     * position is read only in convert.
     */
    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }
}
