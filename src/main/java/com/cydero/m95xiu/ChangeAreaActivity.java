/*
 * Lets the user pick an area from a list of CityBean rows and hands the choice back to the calling
 * screen. initViews builds the adapter over the base class's getDatas() list. The click listener
 * and the header decoration look up rows in that same list by position, so positions always line
 * up. A tap on any row except the current-location entry puts that row into the result Intent
 * under "cityBean" and closes the screen. The decoration draws a header label for each row's sort
 * key.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityChangeAreaBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.ChangeAreaAdapter;
import com.cydero.m95xiu.adapter.ChangeAreaItemDecoration;
import com.cydero.m95xiu.bean.CityBean;
import com.cydero.m95xiu.dynamic.contract.ReplyListView;
import com.cydero.m95xiu.live2.abs.LiveLabelProvider;
import com.cydero.m95xiu.vm.ChangeAreaViewModel;

import java.io.Serializable;

/**
 * 更改地区
 */

@Route(path = "/95xiu/activity/changeArea", name = "更改地区")
public class ChangeAreaActivity extends BaseMVVMRecyclerViewActivity<CityBean, ActivityChangeAreaBinding, ChangeAreaViewModel>
        implements ReplyListView {

    /**
     * Created in initViews and kept so the click listener is bound to the same adapter that is set
     * on the recycler view.
     */
    private ChangeAreaAdapter adapter;

    @Override
    public String getPageName() {
        return getString(R.string.change_area);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The adapter is built on the list from getDatas() rather than a copy, so filling that
        // list is what fills the rows.
        adapter = new ChangeAreaAdapter(R.layout.item_change_area, getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row whose sort key equals the current_location_area string is treated as a
                // header-like entry, and tapping it does nothing. Every other row ends the screen
                // with a result.
                if(!getString(R.string.current_location_area).equals(getDatas().get(position).getSortKey())){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The cast means each CityBean must be Serializable, or the tap throws a
                    // ClassCastException.
                    bundle.putSerializable("cityBean", (Serializable) getDatas().get(position));
                    intent.putExtras(bundle);
                    // -1 is Activity.RESULT_OK. The caller reads the chosen area back from the
                    // "cityBean" extra.
                    setResult(-1, intent);
                    ChangeAreaActivity.this.finish();
                }

            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        // The decoration asks for a label by adapter position and gets it from the row's sort key.
        // The 26dp size is converted to pixels, for example 78 px on a density-3 screen.
        getRecyclerView().addItemDecoration(new ChangeAreaItemDecoration(new LiveLabelProvider() {
            @Override
            public String getLabel(int position) {
                return getDatas().get(position).getSortKey();
            }
        }, SizeUtils.dp2px(26.0F)));
        getSmartRefreshLayout().j(false);
        getSmartRefreshLayout().O(false);
    }


    @Override
    protected ChangeAreaViewModel createViewModel() {
        return new ChangeAreaViewModel(this);
    }

    @Override
    protected ActivityChangeAreaBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_change_area);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            // The null check covers screens where the base class has not created a title bar. The
            // title comes from the change_area string through ResourceText.getRequestUrl.
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.change_area));
        }
    }
}
