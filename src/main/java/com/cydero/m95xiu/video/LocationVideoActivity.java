/*
 * Shows local videos in a four-column grid and hands item taps to LocationVideoViewModel, which is
 * asked for the videos once the adapter is attached. The activity serves as the view model's
 * CutOffVideoRequestView by exposing the injected line-chat flag and request code. It closes
 * itself in two cases: an activity it started returns RESULT_OK, which it passes back up
 * unchanged, or an EventBus BooleanFlag event arrives with flag set. It registers on the default
 * bus in initViews and unregisters in onDestroy.
 */
package com.cydero.m95xiu.video;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLocationVideoBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.m95xiu.adapter.LocationVideoAdapter;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.linechatstate.LineChatCodes.BooleanFlag;
import com.cydero.m95xiu.video.cutoff.CutOffVideoRequestView;
import com.cydero.m95xiu.video.vm.LocationVideoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/anchor/activity/locationVideo", name = "本地视频")
public class LocationVideoActivity extends BaseMVVMRecyclerViewActivity<VideoInfo, ActivityLocationVideoBinding, LocationVideoViewModel> implements CutOffVideoRequestView{
    @Autowired(name = "param_linechat_is_line_chat_manage")
    boolean isLineChatManage;
    @Autowired(name = "request_code")
    int requestCode;
    private LocationVideoAdapter adapter;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        try {
            // A failed registration is swallowed so the rest of the screen setup still runs.
            EventBus.getDefault().register(this);
        }catch (Exception ignored) {}
        getSmartRefreshLayout().j(false);
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().w(false);
        // The adapter is built over the base class's getDatas() list, so loaded items land in the
        // same list the grid shows.
        adapter = new LocationVideoAdapter(R.layout.item_location_video, getDatas());
        adapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap is forwarded unchanged, so all handling of a chosen video lives in the
                // view model.
                vm().onItemClick(adapter, view, position);
            }
        });
        // The span count of 4 must match the modulo 4 in the item decoration below, or the column
        // spacing goes uneven.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(gridLayoutManager));
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemSpace = SizeUtils.dp2px(4.0F);
                int lineSpace = SizeUtils.dp2px(4.0F);

                int position = parent.getChildAdapterPosition(view);
                // Splits one gap across the four columns so every cell loses the same width. With
                // itemSpace of 12px, columns 0 to 3 get left/right of 0/9, 3/6, 6/3 and 9/0. Every
                // cell loses 9px, and each neighbouring pair is 12px apart.
                outRect.left = (position % 4) * itemSpace / 4;
                outRect.right = itemSpace - (position % 4 + 1) * itemSpace / 4;

                // Only cells after the first row get top spacing, so the first row sits flush with
                // the top.
                if (position >= 4) { //四个item后添加lineSpace的数据
                    outRect.top = lineSpace;
                }

            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        // Loading is started after the adapter is set, and before the base setup in
        // super.initViews.
        vm().requestLocalVideos();
        super.initViews(savedInstanceState);
    }

    @Override
    protected LocationVideoViewModel createViewModel() {
        return new LocationVideoViewModel(this);
    }

    @Override
    protected ActivityLocationVideoBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_location_video);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is passed back. Cancelled or other results leave this screen
        // open so another video can be chosen.
        if (resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    protected void setTitleBar() {
        if (null != titleBarView) {
            titleBarView.setTitle(getString(R.string.location_video));
        }
    }

    @Override
    public String getPageName() {
        return "本地视频";
    }

    @Override
    public boolean isLineChatManage() {
        // The view model reads this through CutOffVideoRequestView, and the value comes from the
        // injected "param_linechat_is_line_chat_manage" extra.
        return isLineChatManage;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        }catch (Exception ignored){}
        super.onDestroy();
    }

    @Subscribe
    public void onEventVideoUplpadChange(BooleanFlag booleanFlag) {
        // A flag of false is ignored and the screen stays open.
        if (booleanFlag.flag) finish();
    }
}
