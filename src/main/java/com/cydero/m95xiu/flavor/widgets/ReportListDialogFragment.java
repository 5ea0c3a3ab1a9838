/*
 * Shows a bottom dialog with a three-row list of report, block and cancel strings from resources,
 * in that order. onLayoutCreated inflates the popup layout into the content area. setupContent
 * builds a ReportAdapter over the strings and passes it the listener held in itemClickListener.
 * The dim amount is set to 0.38.
 */
package com.cydero.m95xiu.flavor.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.flavor.adapter.ReportAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/subinter/dialog/reportListDialog", name = "聊天举报")
public class ReportListDialogFragment extends BaseBottomFullDialogFragment {

    @BindView(R.id.rv_layout_report_popup)
    RecyclerView recyclerView;

    BaseQuickAdapter.k_2 itemClickListener;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onLayoutCreated(LinearLayout contentLayout) {
        super.onLayoutCreated(contentLayout);
        // With attachToRoot set to true, the inflated layout is added straight into contentLayout.
        LayoutInflater.from(getHostContext()).inflate(R.layout.layout_report_popup, contentLayout, true);
    }

    @Override
    public void setupContent(LinearLayout contentLayout) {
        // The list is rebuilt on each setupContent call, so the row order comes only from these
        // three adds.
        List<String> strs = new ArrayList<>();
        strs.add(ResourceText.getRequestUrl(R.string.inter_report));
        strs.add(ResourceText.getRequestUrl(R.string.block));
        strs.add(ResourceText.getRequestUrl(R.string.common_cancel));
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        ReportAdapter adapter = new ReportAdapter(strs);
        adapter.B1(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected float getDimAmount() {
        return 0.38f;
    }


    /**
     * This must be called before setupContent runs, or the adapter gets the old value.
     */
    public void setItemClickListener(BaseQuickAdapter.k_2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then tv_cancel also dismisses the dialog.
        super.onClick(v);
        if (v.getId() == R.id.tv_cancel){
            dismiss();
        }
    }

}
