/*
 * Shows the system activity-centre list in a vertical RecyclerView inside a refresh layout. The
 * rows come from the base class's data list, and the view model receives their clicks. The
 * activity is handed to SystemCenterViewModel as the EmptyMsgView that supplies msgId and can end
 * the loading state. All list setup in initViews happens before the base class's initViews runs.
 */
package com.cydero.m95xiu.activity.messages;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivitySystemCenterBinding;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.cydero.app.messagelibs.d.b.ActivityBean;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.NoOpRefreshListener;
import com.cydero.m95xiu.adapter.messages.SystemCenterAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.EmptyMsgView;
import com.cydero.m95xiu.vm.SystemCenterViewModel;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;

@Route(path = "/95xiu/activity/systemCenter", name = "系统消息活动中心")
public class SystemCenterActivity extends BaseMVVMRecyclerViewActivity<ActivityBean, ActivitySystemCenterBinding, SystemCenterViewModel> implements EmptyMsgView {

    /**
     * Filled from the MSGID Intent extra, both by route injection and again at the start of
     * initViews.
     */
    @Autowired(name = "MSGID")
    String msgId;

    private SystemCenterAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public String getPageName() {
        return "活动中心";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read straight from the Intent so msgId is set before any list setup.
        msgId = getIntent().getStringExtra("MSGID");
        getClassicsHeader().E(R.color.cffffffff);
        // Passes minus 10dp in pixels, for example -20 on a density-2 screen, since dp2px rounds
        // 10 × 2.
        getClassicsHeader().m(-SizeUtils.dp2px(10.0F));
        getSmartRefreshLayout().w(false);
        getSmartRefreshLayout().setBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.cffffffff));
        // The adapter shares the base class's data list, so changes to that list show up in the
        // adapter.
        adapter = new SystemCenterAdapter(getDatas());
        adapter.setClickListener(vm());
        getRecyclerView().setBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.cffffffff));

        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The RecyclerView gets whatever setBaseLayoutManager and setBaseAdapter return, not the
        // raw objects.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        getRecyclerView().setAdapter(setBaseAdapter(adapter));

        getSmartRefreshLayout().v(new NoOpRefreshListener(){

            @Override
            public void u(@NonNull h refreshLayout, @NonNull b oldState, @NonNull b newState) {
                // Each time the refresh state changes, a ClassicsStyler header has its title text
                // overwritten. Any other header type is left alone.
                if (refreshLayout.getRefreshHeader() != null && refreshLayout.getRefreshHeader() instanceof ClassicsStyler) {
                    ((ClassicsStyler) refreshLayout.getRefreshHeader()).setTitleText("");
                }
            }
        });
        // Runs last, after the adapter, layout manager and refresh listener are in place.
        super.initViews(savedInstanceState);
    }

    @Override
    protected SystemCenterViewModel createViewModel() {
        // Hands the view model this activity, which implements EmptyMsgView.
        return new SystemCenterViewModel(this);
    }

    @Override
    protected ActivitySystemCenterBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_system_center);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            // The title is whatever ResourceText.getRequestUrl returns for the string resource id.
            // The call is skipped when no title bar exists.
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.message_center_title));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getMsgId() {
        // Null when the launching Intent carried no MSGID extra.
        return msgId;
    }

    @Override
    public void hideEmptyView() {
        // Ends the refresh guide's loading state rather than changing any view's visibility.
        getRefreshGuideTool().setLoadingState(false);
    }
}
