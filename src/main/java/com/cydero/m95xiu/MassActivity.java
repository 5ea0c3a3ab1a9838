/*
 * Shows a read-only list of strings in a RecyclerView. The list comes only from the "mass_extra"
 * extra that ARouter injects into mData. The view model's requestData does nothing, so the list
 * holds only those strings. initViews copies mData into the base class's data list, hands that
 * list to a MassAdapter, and calls super.initViews last. With no intent extras at all, the screen
 * closes without building the list.
 */
package com.cydero.m95xiu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityMassBinding;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.m95xiu.adapter.MassAdapter;

import java.util.ArrayList;

@Route(path = "/95xiu/activity/mass",name = "全部集结记录")
public class MassActivity extends BaseMVVMRecyclerViewActivity<String, ActivityMassBinding, BaseActRecyclerViewModle<String, ValueCallback2>> {
    /**
     * Set by MassActivity$$ARouter$$Autowired from the "mass_extra" extra, and null when that
     * extra is absent.
     */
    @Autowired(name = "mass_extra")
    ArrayList<String> mData;
    @Override
    public String getPageName() {
        return "全部集结记录";
    }
    @Override
    protected BaseActRecyclerViewModle<String, ValueCallback2> createViewModel() {
        return new BaseActRecyclerViewModle<String, ValueCallback2>(this) {
            // Left empty, so refresh and paging requests never change the list beyond what
            // initViews copies in.
            @Override
            protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
            }
        };
    }

    @Override
    protected ActivityMassBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_mass);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Finishes and returns before super.initViews when the intent has no extras. If extras
        // exist but lack "mass_extra", the screen stays open with an empty list.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        // isNotEmpty treats both null and an empty list as empty, so nothing is added in either
        // case.
        if (ObjectUtils.isNotEmpty(mData)){
            getDatas().addAll(mData);
        }
        // The adapter receives the same getDatas() list that was just filled, so it shows the
        // copied strings.
        MassAdapter messageAdapter = new MassAdapter(R.layout.item_mass_activity, getDatas());
        getRecyclerView().setAdapter(setBaseAdapter(messageAdapter));
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().j(false);
        // Called after the layout manager and adapter are set, so the base setup finds them in
        // place.
        super.initViews(savedInstanceState);
    }

    @Override
    protected void setTitleBar() {
        // Reads the title bar field into a local and sets the title only when the bar exists.
        TitleBarView titleBarView = this.titleBarView;
        if (titleBarView != null)
            titleBarView.setTitle("集结记录");
    }
}
