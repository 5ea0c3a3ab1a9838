/*
 * Shows ride cars in one of two modes fixed at construction. In buy mode, each card shows a 31-day
 * term and a price that is enabled only when the car can be bought at the user's wealth level. In
 * ride mode, the card for the car the user currently rides is marked enabled. Selection compares
 * selectedCarId with each car id.
 */
package com.cydero.m95xiu.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.db.entity.CarBean;

import java.util.List;

/**
 * 描述：骑乘或购买骑乘
 */
public class CarAdapter extends DecorateAdapter<CarBean> {

    private final boolean forBuy;
    private int selectedCarId;

    public CarAdapter(@Nullable List<CarBean> data, boolean forBuy) {
        // Mystical-car tips are added by default only when not in buy mode.
        this(data, forBuy, !forBuy);
    }

    public CarAdapter(@Nullable List<CarBean> data, boolean forBuy, boolean addMysticalCarTips) {
        super(data);
        this.forBuy = forBuy;
        if (addMysticalCarTips) {
            this.addMysticalTips();
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        if (holder != null) {
            // Car icons get 7.5dp of padding on each side.
            int padding = SizeUtils.dp2px(7.5f);
            this.setIconPadding(holder, padding, padding, padding, padding);
        }

        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {
        this.loadBackground(helper, item.getBgColorImg());
        this.loadIcon(helper, item.getCarThumbUrl(), R.drawable.car_default);
        // selectedCarId starts at 0, so before setSelectedCarId is called no card is selected
        // unless a car has id 0.
        this.setSelectedState(helper, selectedCarId == item.getId());

        this.bindName(helper, AppEnviron.isInternalBuild() ? item.getTitle() + "(" + item.getId() + ")" : item.getTitle());
        if (forBuy) {
            // Both conditions are needed. For example, wealth level 5 against levelLimit 8 shows
            // the price disabled with the can_not_buy text, even if getCanBuy is true.
            if (item.getCanBuy() && UserManager.getInstance().getUser().getuWealthLev() >= item.getLevelLimit()) {
                this.bindExpireDay(helper, true, "31", "天");
                this.bindPrice(helper, true, item.getPrice(), null);
            } else {
                this.bindExpireDay(helper, false, "31", "天");
                this.bindPrice(helper, false, item.getPrice(), ResourceText.getRequestUrl(R.string.can_not_buy));
            }
        } else {
            int myCarId = UserManager.getInstance().getUser().getuCarId();
            // Only the car whose id equals the user's current car id is enabled.
            this.setEnableState(helper, item.getId() == myCarId);
            this.bindExpireDay(helper, true, item.getImageUrl(), "天");
        }

        this.loadTag(helper, item.getCornerMark());
    }

    public int getSelectedCarId() {
        return selectedCarId;
    }

    public void setSelectedCarId(int selectedCarId) {
        this.selectedCarId = selectedCarId;
    }
}
