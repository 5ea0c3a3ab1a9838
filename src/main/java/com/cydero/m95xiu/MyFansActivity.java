/*
 * Shows a list of AnchorBean rows that MyFansViewModel loads into the base recycler activity.
 * initViews attaches a linear layout manager and a NormalUserAdapter over the base class's data
 * list, registers the row and follow-button clicks, and only then calls the base initViews. Each
 * load result shows or hides a tip view depending on whether the list holds any items. Clicking a
 * row opens that anchor's room, and the follow button flips the follow state through RoomJumper
 * and redraws that row when the change succeeds.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityTitleListviewBinding;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.NormalUserAdapter;
import com.cydero.m95xiu.dynamic.contract.TitledAnchorView;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.vm.MyFansViewModel;

import java.util.List;

@Route(
        path = "/95xiu/activity/myFans",
        extras = 1,
        name = "我的粉丝"
)
public class MyFansActivity extends BaseMVVMRecyclerViewActivity<AnchorBean,
        ActivityTitleListviewBinding, BaseActRecyclerViewModle<AnchorBean, TitledAnchorView>>
        implements TitledAnchorView {

    @BindView(R.id.tv_fans_tip)
    TextView tvFansTip;

    /**
     * The adapter is kept in a field so that the follow callback can redraw a single row.
     */
    private NormalUserAdapter adapter;

    @Override
    protected MyFansViewModel createViewModel() {
        return new MyFansViewModel(this);
    }

    @Override
    public String getPageName() {
        return "我的粉丝";
    }

    @Override
    public String getTitleName() {
        return "我的粉丝";
    }

    @Override
    protected ActivityTitleListviewBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_title_listview);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.getRecyclerView().setLayoutManager(this.setBaseLayoutManager(new LinearLayoutManager(this)));
        // The adapter shares getDatas(), so the positions passed to the click listeners index
        // directly into that list.
        adapter = new NormalUserAdapter(R.layout.normal_user_adapter_item, getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception thrown while opening the room is printed and swallowed, so one bad
                // row does not crash the screen.
                try {
                    RoomJumper.openBaseAnchorRoom(MyFansActivity.this, getDatas().get(position));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_attend:
                        // The follow state is looked up with the anchor id as a string, and the
                        // opposite state is then requested. For example, an anchor that is already
                        // followed gets an unfollow request.
                        boolean isFollow = UserManager.getInstance().getUser().isAttenId(String.valueOf(getDatas().get(position).getAnchorId()));

                        RoomJumper.setFollowState(MyFansActivity.this, !isFollow,
                                UserManager.getInstance().getUser().getuId() + "",
                                getDatas().get(position).getAnchorId() + "", new LiveStateCallback() {
                            @Override
                            public void onStateChanged(boolean followed, boolean success) {
                                // Only the clicked row is redrawn, and only when the change
                                // succeeded and the adapter field is set.
                                if (success && MyFansActivity.this.adapter != null) {
                                    MyFansActivity.this.adapter.notifyItemChanged(position);
                                }
                            }
                        });

                        break;
                }
            }
        });

        this.getRecyclerView().setAdapter(setBaseAdapter(adapter));

        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().j(true);

        // The base initialisation runs last, after the recycler already has its layout manager,
        // adapter and listeners.
        super.initViews(savedInstanceState);
    }


    @Override
    public void onLoadDataFinish(boolean isLoadMore, List<AnchorBean> loadedData, boolean isFinish, int total) {
        // The tip's visibility is based on the whole accumulated list rather than the page just
        // loaded, and it is set before the base class handles the result.
        if (tvFansTip != null) {
            tvFansTip.setVisibility(ObjectUtils.isNotEmpty(getDatas()) ? View.VISIBLE : View.GONE);
        }
        super.onLoadDataFinish(isLoadMore, loadedData, isFinish, total);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            // The bar title comes from the fans_title resource, while getTitleName and getPageName
            // return fixed text.
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.fans_title));
        }
    }
}
