/*
 * Shows call records as a vertical list on the shared MVVM list screen, with each row bound
 * straight to a LineChatCallRecordResultBean.DataBean. createViewModel passes this activity to the
 * view model as its view, and createBinding reuses the same call-record layout as the anchor
 * variant. initViews sets up the layout manager, the adapter over getDatas(), the row spacing and
 * the refresh colours, and then calls the base initViews. No item-click listener is registered
 * here, so a tap on a row reaches only the adapter's own handling.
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
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLineChatCallRecordBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.m95xiu.linechat.adapter.LineChatCallRecordAdapter;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecordResultBean;
import com.cydero.m95xiu.linechat.vm.LineChatCallRecordViewModel;

@Route(path = "/anchor/activity/linechat/callrecord", name = "陪我记录")
public class LineChatCallRecordActivity extends BaseMVVMRecyclerViewActivity<LineChatCallRecordResultBean.DataBean, ActivityLineChatCallRecordBinding, LineChatCallRecordViewModel> implements LineChatCallRecordView {

    @Override
    public String getPageName() {
        return getString(R.string.line_chat_call_record);
    }

    @Override
    protected LineChatCallRecordViewModel createViewModel() {
        // The activity is its own view because it implements LineChatCallRecordView.
        return new LineChatCallRecordViewModel(this);
    }

    @Override
    protected ActivityLineChatCallRecordBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_line_chat_call_record);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The list uses the objects returned by setBaseLayoutManager and setBaseAdapter, which
        // also hands them to the base class.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        LineChatCallRecordAdapter adapter = new LineChatCallRecordAdapter(R.layout.item_line_chat_call_record, getDatas());
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        // Side margins are 15dp here and the top margin is 10dp. Only the row whose position
        // equals getItemCount() - 1 gets a 10dp bottom margin; with 4 rows, only position 3 does.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(15.0F);
                outRect.right = SizeUtils.dp2px(15.0F);
                outRect.top = SizeUtils.dp2px(10.0F);
                int bottom = parent.getChildAdapterPosition(view);
                if (bottom == state.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(10.0F);
                }
            }
        });
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);
        // The list background uses the same colour resource that is passed to the header and
        // footer just below.
        getRecyclerView().setBackgroundResource(R.color.cf0f0f0);
        getClassicsHeader().E(R.color.cf0f0f0);
        getClassicsHeader().A(R.color.c666666);
        getClassicsFooter().E(R.color.cf0f0f0);
        getClassicsFooter().A(R.color.c666666);
        // Called last, so the base class sees the list fully configured.
        super.initViews(savedInstanceState);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null){
            titleBarView.setTitle(getString(R.string.line_chat_call_record));
            titleBarView.showDivider();
        }
    }
}
