/*
 * Lists head-frame decorations in a grid built on DecorateAdapter, in either shop mode or
 * owned-items mode, fixed at construction. convert fills each cell with its background, icon, name
 * and corner tag. It marks the cell selected when the frame id equals selectedFrameId, then
 * branches. Shop mode shows the price and whether the current user may buy the frame. Owned mode
 * marks the frame the user now wears and shows its expiry days. setSelectedFrameId only stores the
 * id, so it shows on cells bound after the change.
 */
package com.cydero.m95xiu.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.MyDecorateBean;

import java.util.List;

public class HeadFrameAdapter extends DecorateAdapter<MyDecorateBean> {

    private final boolean shopMode;
    /**
     * Starts at 0, so a frame whose id is 0 shows as selected until another id is set.
     */
    private int selectedFrameId;

    public HeadFrameAdapter(List<MyDecorateBean> data, boolean shopMode) {
        super(data);
        this.shopMode = shopMode;
        if (!shopMode) {
            addMysticalTips();
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        if(baseViewHolder!=null){
            // The icon gets 7.5dp of padding on every side, set once when the holder is created
            // rather than on each bind.
            int padding= SizeUtils.dp2px(7.5F);
            setIconPadding(baseViewHolder , padding,padding,padding,padding);
        }
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final MyDecorateBean item) {
        loadBackground(viewHolder, item.getBg_color_img());
        loadIcon(viewHolder, item.getThumbUrl(), 0);
        setSelectedState(viewHolder, selectedFrameId == item.getFrame_id());
        // Internal builds add the frame id to the name, so frame 12 named A shows as "A(12)".
        bindName(viewHolder, AppEnviron.isInternalBuild() ? item.getName() + "(" + item.getFrame_id() + ")" : item.getName());
        if (shopMode) {
            // The frame is buyable only if all of these hold. Its user_type is 0, or 1 for a
            // non-anchor user, or 2 for an anchor. can_buy is 1. The user's wealth level is at
            // least level_limit. For example, type 2 with an anchor at level 5, limit 3 and
            // can_buy 1 shows the price.
            if ((item.getUser_type() == 0 ||
                    (item.getUser_type() == 1 && !UserManager.getInstance().getUser().isAnchor()) ||
                    (item.getUser_type() == 2 && UserManager.getInstance().getUser().isAnchor()))
                    && item.getCan_buy() == 1 && UserManager.getInstance().getUser().getuWealthLev() >= item.getLevel_limit()) {
                // This branch already requires can_buy to be 1, so the first argument is always
                // true here.
                bindExpireDay(viewHolder, item.getCan_buy() == 1, String.valueOf(item.getExpire_day()), "天");
                bindPrice(viewHolder, true, String.valueOf(item.getPrice()), null);
            } else {
                bindExpireDay(viewHolder, false, "0", "天");
                bindPrice(viewHolder, false, String.valueOf(item.getPrice()), ResourceText.getText(R.string.can_not_buy));
            }
        } else {
            // The cell is enabled only for the frame the current user is wearing. The expiry text
            // is always shown in this mode.
            setEnableState(viewHolder, UserManager.getInstance().getUser().getHeadFrame() == item.getFrame_id());
            bindExpireDay(viewHolder, true, String.valueOf(item.getExpire_day()), "天");
        }
        loadTag(viewHolder, item.getCorner_mark());
    }

    public int getSelectedFrameId() {
        return selectedFrameId;
    }

    public void setSelectedFrameId(int selectedFrameId) {
        this.selectedFrameId = selectedFrameId;
    }
}
