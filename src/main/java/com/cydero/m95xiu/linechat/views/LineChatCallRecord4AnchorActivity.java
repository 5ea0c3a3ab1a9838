/*
 * Shows the anchor's call records as a vertical list on top of the shared MVVM list screen.
 * createViewModel hands this activity to the view model as its view, createBinding inflates the
 * shared call-record layout, and initViews installs the layout manager, adapter, row spacing and
 * row-tap forwarding before it calls the base initViews. The adapter is built over getDatas(), so
 * the rows show whatever the base class keeps in that list. A tap on a row goes straight to
 * vm().onItemClick with the adapter, view and position unchanged.
 */
package com.cydero.m95xiu.linechat.views;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLineChatCallRecordBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.m95xiu.linechat.adapter.LineChatCallRecord4AnchorAdapter;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecord4AnchorResultBean;
import com.cydero.m95xiu.linechat.vm.LineChatCallRecord4AnchorViewModel;

/**
 * ARouter registers the screen under this path, so other screens open it by path instead of by
 * class.
 */
@Route(path = "/anchor/activity/linechat/callrecord4anchor", name = "陪我记录")
public class LineChatCallRecord4AnchorActivity extends BaseMVVMRecyclerViewActivity<LineChatCallRecord4AnchorResultBean.DataBean.ListBean, ActivityLineChatCallRecordBinding, LineChatCallRecord4AnchorViewModel> implements LineChatCallRecordAnchorView {

    @Override
    public String getPageName() {
        return getString(R.string.line_chat_call_record);
    }

    @Override
    protected LineChatCallRecord4AnchorViewModel createViewModel() {
        // Passing the activity works because it implements LineChatCallRecordAnchorView.
        return new LineChatCallRecord4AnchorViewModel(this);
    }

    @Override
    protected ActivityLineChatCallRecordBinding createBinding() {
        // DataBindingUtil.setContentView sets the window content and returns the binding in one
        // step.
        return DataBindingUtil.setContentView(this, R.layout.activity_line_chat_call_record);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The RecyclerView gets whatever setBaseLayoutManager returns, and the same holds for
        // setBaseAdapter below.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        BaseQuickAdapter<LineChatCallRecord4AnchorResultBean.DataBean.ListBean, BaseViewHolder> adapter = new LineChatCallRecord4AnchorAdapter(R.layout.item_line_chat_call_record_4anchor, getDatas());
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        // Every row gets 10dp on the left, right and top, and only the last row also gets 10dp
        // below it. With 3 items, rows 0 and 1 are 10dp apart and row 2 ends 10dp above the list's
        // end.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(10.0F);
                outRect.right = SizeUtils.dp2px(10.0F);
                outRect.top = SizeUtils.dp2px(10.0F);
                // Despite its name, this holds the adapter position of the row being measured.
                int bottom = parent.getChildAdapterPosition(view);
                if (bottom == state.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(10.0F);
                }
            }
        });
        adapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vm().onItemClick(adapter, view, position);
            }
        });

        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);
        getRecyclerView().setBackgroundResource(R.color.cf0f0f0);
        getClassicsHeader().E(R.color.cf0f0f0);
        getClassicsHeader().A(R.color.c666666);
        getClassicsFooter().E(R.color.cf0f0f0);
        getClassicsFooter().A(R.color.c666666);
        // The base initViews runs last, so the list already has its layout manager, adapter and
        // decoration when it executes.
        super.initViews(savedInstanceState);
    }

    @Override
    protected void setTitleBar() {
        // The title is set only when the base class has provided a title bar.
        if (titleBarView != null){
            titleBarView.setTitle(getString(R.string.line_chat_call_record));
            titleBarView.showDivider();
        }
    }
}
