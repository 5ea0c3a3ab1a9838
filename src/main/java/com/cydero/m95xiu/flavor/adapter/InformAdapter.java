/*
 * Shows a list of notice options as checkboxes, each labelled with its item's content. Checking or
 * unchecking a box writes the new state straight into the bound NoticeBean. The change is then
 * forwarded to an optional outside listener set through setCheckedListener.
 */
package com.cydero.m95xiu.flavor.adapter;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subinter.R;
import com.cydero.m95xiu.live2.bean.NoticeBean;

import java.util.List;

public class InformAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    /**
     * Optional; while it is null, checkbox changes only update the item.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;


    public InformAdapter(@Nullable List<NoticeBean> data) {
        super(R.layout.item_inform_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticeBean item) {
        // A fresh listener is attached on every bind and captures the item being bound, so a
        // recycled row writes to its current item.
        helper.setOnCheckedChangeListener(R.id.cb_item_inform_popup, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setEnabled(isChecked);
                if (checkedListener != null){
                    checkedListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        helper.s(R.id.cb_item_inform_popup, item.isEnabled());
        helper.setText(R.id.cb_item_inform_popup, item.getContent());
    }

    /**
     * Passing null stops the forwarding, but items are still updated.
     */
    public void setCheckedListener(CompoundButton.OnCheckedChangeListener listener){
        checkedListener = listener;
    }
}
