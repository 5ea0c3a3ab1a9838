/*
 * Lists each NationBean as its name and code. It passes the item's selected flag to R for the
 * select image and records the adapter position of a selected item in selectedPosition as rows
 * bind.
 */
package com.cydero.m95xiu.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.NationBean;

import java.util.List;

public class SelectCodeAdapter extends BaseQuickAdapter<NationBean, BaseViewHolder> {
    private BaseViewHolder viewHolder;
    /**
     * Starts at 0 and changes only when a selected item is bound or setSelectedPosition is called.
     * If several items are selected, it holds the last one drawn.
     */
    private int selectedPosition;

    public SelectCodeAdapter(@LayoutRes int layoutResId, List<NationBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NationBean item) {
        if (item != null) {
            helper.R(R.id.imgv_select, item.isSelected());
            // The name and code are joined with a single space.
            helper.setText(R.id.tv_code, item.getNation() + " " + item.getNationCode());
            if (item.isSelected()) {
                selectedPosition = helper.getAdapterPosition();
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
