/*
 * Renders PayTypeItem price options in a multi-type list and highlights the one at
 * selectedPosition. The constructor pairs types 1 to 3 with item_pay_money, 4 with
 * item_pay_money_inapp and 5 with item_pay_money_loading. Loading rows only start their
 * LoadingView; other rows get a background level, price colour, coin text, price text and an
 * optional discount label. setSelectedPosition stores a new index and redraws every row.
 */
package com.cj.xinhai.show.pay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cj.xinhai.show.pay.PayTypeItem;
import com.cj.xinhai.show.pay.R;
import com.welraro.android.sdk.view.LoadingView;

import java.util.List;

/**
 * 支付金额适配器
 */
public class PayMoneyAdapter extends BaseMultiItemQuickAdapter<PayTypeItem, BaseViewHolder> {
    @NonNull
    Context context;
    /**
     * Index of the highlighted item in the data; a negative value means none, as hasSelection
     * checks.
     */
    int selectedPosition;

    public PayMoneyAdapter(@NonNull Context context, @Nullable List<PayTypeItem> data, int selectedPosition) {
        super(data);
        this.context = context;
        this.selectedPosition = selectedPosition;
        O1(1, R.layout.item_pay_money);
        O1(2, R.layout.item_pay_money);
        O1(3, R.layout.item_pay_money);
        O1(4, R.layout.item_pay_money_inapp);
        O1(5, R.layout.item_pay_money_loading);
    }

    @Override
    protected void G(BaseViewHolder helper, PayTypeItem item) {
        if (item.getItemType() != 5) {
            int isSelected = 0;
            // A locked item is never highlighted, even at selectedPosition; otherwise indexOf must
            // return exactly that index.
            if (!item.isLocked() && T().indexOf(item) == selectedPosition) {
                isSelected = 1;
            }
            // fl_main's background must be a LevelListDrawable, or this cast throws; level 1 marks
            // the selection and 0 resets it on every other row.
            LevelListDrawable drawable = (LevelListDrawable) helper.k(R.id.fl_main).getBackground();
            drawable.setLevel(isSelected);
            // Selected rows use the fixed highlight colour, others the c999999 colour resource.
            helper.O(R.id.tv_price, isSelected != 0 ?
                    Color.parseColor("#B37C0D") :
                    ResourcesCompat.getColor(context.getResources(), R.color.c999999, null));
            helper.N(R.id.tv_coin, item.getPayTypeText());

            // Type 4 skips this because the block below decides which of its two price views gets
            // the text.
            if (item.getItemType() != 4) {
                helper.N(R.id.tv_price, item.getDisplayText());
            }

            boolean isShowDiscount = !TextUtils.isEmpty(item.getRemark());
            helper.t(R.id.tv_discount, isShowDiscount);
            if (isShowDiscount) {
                helper.N(R.id.tv_discount, item.getRemark());
            }

            if (item.getItemType() == 4) {
                // The unit decides where the display text goes: with no unit it goes to tv_price2,
                // otherwise to tv_price, and the boolean flags for the two views are swapped to
                // match. Both views get the selection colour in either branch.
                if (TextUtils.isEmpty(item.getUnit())) {
                    helper.t(R.id.tv_price, false);
                    helper.t(R.id.tv_price2, true);
                    helper.N(R.id.tv_price2, item.getDisplayText());
                    helper.O(R.id.tv_price, isSelected != 0 ?
                            Color.parseColor("#B37C0D") :
                            ResourcesCompat.getColor(context.getResources(), R.color.c999999, null));
                    helper.O(R.id.tv_price2, isSelected != 0 ?
                            Color.parseColor("#B37C0D") :
                            ResourcesCompat.getColor(context.getResources(), R.color.c999999, null));
                } else {
                    helper.t(R.id.tv_price, true);
                    helper.t(R.id.tv_price2, false);
                    helper.N(R.id.tv_price, item.getDisplayText());
                    helper.O(R.id.tv_price, isSelected != 0 ?
                            Color.parseColor("#B37C0D") :
                            ResourcesCompat.getColor(context.getResources(), R.color.c999999, null));
                    helper.O(R.id.tv_price2, isSelected != 0 ?
                            Color.parseColor("#B37C0D") :
                            ResourcesCompat.getColor(context.getResources(), R.color.c999999, null));
                }
            }

        } else {
            LoadingView lvLoading = helper.k(R.id.lv_loading);
            lvLoading.setAutoPlay(true);
        }
    }

    public boolean hasSelection() {
        return selectedPosition >= 0;
    }

    public void setSelectedPosition(int selectedPosition) {
        // An unchanged index returns early; otherwise notifyDataSetChanged rebinds every row so
        // both the old and the new selection repaint.
        if (this.selectedPosition == selectedPosition) {
            return;
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
