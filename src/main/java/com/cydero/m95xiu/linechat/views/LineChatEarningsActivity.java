/*
 * Shows line-chat earnings records for the date passed in by the router, with an income header
 * view placed above the list. initViews builds the header, layout manager, adapter and item
 * spacing, and only then calls super.initViews. The view model is built with this activity as its
 * LineChatEarningsView. Through that interface, the activity exposes the routed date with getDate
 * and receives income data through addHeadView.
 */
package com.cydero.m95xiu.linechat.views;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLineChatCallRecordBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.m95xiu.linechat.adapter.LineChatEarningsAdapter;
import com.cydero.m95xiu.linechat.bean.LineChatEarningsBean;
import com.cydero.m95xiu.linechat.vm.LineChatEarningsViewModel;
import com.cydero.m95xiu.linechat.widget.LineChatEarningsHeaderView;

@Route(path = "/anchor/activity/linechat/earnings", name = "陪聊收益")
public class LineChatEarningsActivity extends BaseMVVMRecyclerViewActivity<LineChatEarningsBean.DataBean.ListBean, ActivityLineChatCallRecordBinding, LineChatEarningsViewModel> implements LineChatEarningsView {
    /**
     * Filled from the Intent by ARouter injection under the same key, so it is null when the
     * caller did not pass a date.
     */
    @Autowired(name = "param_linechat_record_date")
    String date;
    private LineChatEarningsAdapter earningsAdapter;
    private LineChatEarningsHeaderView headerView;

    /**
     * Does nothing until initViews has created the adapter. headerView is passed to
     * earningsAdapter.u only while d0() returns zero or less. bindIncome then runs on every call
     * with the newest bean and the routed date.
     */
    @Override
    public void addHeadView(LineChatEarningsBean.DataBean.IncomeBean bean) {
        if (earningsAdapter != null) {
            if (earningsAdapter.d0() <= 0) {
                earningsAdapter.u(headerView);
            }
            headerView.bindIncome(bean, date);
        }
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getPageName() {
        return getString(R.string.line_chat_earnings);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Created once here and reused by every addHeadView call; it spans the list width and
        // wraps its own height.
        headerView = new LineChatEarningsHeaderView(this);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));

        earningsAdapter = new LineChatEarningsAdapter(R.layout.item_line_chat_earnings, getDatas());
        getRecyclerView().setAdapter(setBaseAdapter(earningsAdapter));
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 10dp above it. Position 0 gets 6dp sides and all others 10dp.
                // For a 3-item list, only position 2 (3 - 1) also gets a 10dp bottom gap, and a
                // single item gets 6dp sides plus the bottom gap. A detached view reports -1, so
                // it takes the 10dp sides.
                int pos = parent.getChildAdapterPosition(view);
                outRect.top = SizeUtils.dp2px(10f);

                if (pos == 0) {
                    outRect.left = SizeUtils.dp2px(6f);
                    outRect.right = SizeUtils.dp2px(6f);
                } else {
                    outRect.left = SizeUtils.dp2px(10f);
                    outRect.right = SizeUtils.dp2px(10f);
                }
                if (pos == state.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(10f);
                }
            }
        });
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);
        getRecyclerView().setBackgroundResource(R.color.cf0f0f0);
        getClassicsHeader().E(R.color.cf0f0f0);
        getClassicsHeader().A(R.color.c666666);
        getClassicsFooter().E(R.color.cf0f0f0);
        getClassicsFooter().A(R.color.c666666);
        // Called only after the recycler view is fully configured, so the base class's initViews
        // sees the layout manager, adapter and decoration already in place.
        super.initViews(savedInstanceState);
    }

    @Override
    protected LineChatEarningsViewModel createViewModel() {
        // The view model receives this activity as its LineChatEarningsView, which is how
        // addHeadView and getDate are reached.
        return new LineChatEarningsViewModel(this);
    }

    @Override
    protected ActivityLineChatCallRecordBinding createBinding() {
        // DataBindingUtil.setContentView inflates the layout, installs it as the content view and
        // returns its binding in one step.
        return DataBindingUtil.setContentView(this, R.layout.activity_line_chat_call_record);
    }

    @Override
    protected void setTitleBar() {
        // Skipped when no title bar view exists; unlike LineChatMyDynamicActivity,
        // super.setTitleBar is not called first.
        if (titleBarView != null) {
            titleBarView.setTitle(getString(R.string.line_chat_earnings));
            titleBarView.showDivider();
        }
    }
}
