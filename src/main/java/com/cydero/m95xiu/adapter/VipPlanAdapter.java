/*
 * Shows VipPriceBean plans as rows and keeps one selected row by its position in selectedPosition.
 * Tapping a row moves the selection and rebinds the old and new rows so their selected state
 * follows. getSelectedItem reads the plan at that position. The w1 override clamps the position
 * when the new list is shorter, then passes the list on to super.
 */
package com.cydero.m95xiu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.VipPriceBean;

import java.util.List;

/**
 * VIP套餐列表adapter
 */
public class VipPlanAdapter extends BaseQuickAdapter<VipPriceBean, BaseViewHolder> {

    /**
     * Index of the selected plan in the adapter's data; the int default of 0 selects the first row
     * until a tap changes it.
     */
    private int selectedPosition;

    public VipPlanAdapter(@Nullable List<VipPriceBean> data) {
        super(R.layout.item_vip_plan, data);
    }

    @Override
    protected void G(final BaseViewHolder holder, VipPriceBean item) {

        // The selected state is recomputed on every bind, so a recycled view does not keep an old
        // highlight.
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int oldSelect = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            // Both rows are rebound: the old one loses its selected state and the new one gains
            // it. Tapping the row that is already selected rebinds that row twice.
            notifyItemChanged(oldSelect);
            notifyItemChanged(selectedPosition);
        });

        holder.N(R.id.tv_name, item.getMonths() + "个月"); //名称
        holder.N(R.id.tv_price, String.valueOf(item.getFinalPrice())); //价格
        holder.N(R.id.tv_unit, ResourceText.replaceGameAndCoin("#coin#"));//单位

        //折扣tag
        switch (item.getDiscount()) {
            // Discounts 6 through 9 each show their own tag drawable and make the tag visible.
            case 6:
                holder.t(R.id.iv_tag, true);
                holder.w(R.id.iv_tag, R.drawable.ic_vip_discount_6);
                break;
            case 7:
                holder.t(R.id.iv_tag, true);
                holder.w(R.id.iv_tag, R.drawable.ic_vip_discount_7);
                break;
            case 8:
                holder.t(R.id.iv_tag, true);
                holder.w(R.id.iv_tag, R.drawable.ic_vip_discount_8);
                break;
            case 9:
                holder.t(R.id.iv_tag, true);
                holder.w(R.id.iv_tag, R.drawable.ic_vip_discount_9);
                break;
            // Any other discount, such as 0 or 10, hides the tag; every branch sets the visibility
            // because a recycled row may still show one.
            default:
                holder.t(R.id.iv_tag, false);
        }
    }

    public VipPriceBean getSelectedItem(){
        List<VipPriceBean> datas = T();
        // The bounds check covers an empty list or a stale position; with no plan at
        // selectedPosition the method returns null.
        if (selectedPosition >= 0 && selectedPosition < datas.size()) {
            return datas.get(selectedPosition);
        }
        return null;
    }

    @Override
    public void w1(@Nullable List<VipPriceBean> newData) {
        int size = newData == null ? 0 : newData.size();
        // Clamps a position past the end: with 5 plans and the last (4) selected, a new 3-plan
        // list moves the selection to 2; a null or empty list gives 0, which getSelectedItem then
        // reports as null.
        if (selectedPosition >= size) {
            selectedPosition = Math.max(0, size-1);
        }
        super.w1(newData);
    }
}
