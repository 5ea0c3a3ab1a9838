/*
 * Shows a plain list of strings, one per item_report_popup row, with each string written into the
 * row's text view and no click handling here.
 */
package com.cydero.m95xiu.flavor.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subinter.R;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportAdapter(@Nullable List<String> data) {
        super(R.layout.item_report_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_report_popup, item);
    }
}
