/*
 * Shows a user's videos in a three-column vertical staggered grid on a profile page, driven by
 * UserInfoVideoViewModle. The view model owns the list the adapter renders, listens to adapter
 * items, supplies the page name and takes the selected tab as the video type. setupRecyclerView
 * wires the layout manager, spacing and adapter in order. Back press empties the list, and
 * initState returns to the first item.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.amain.view.page.VideoListPageView;
import com.cydero.m95xiu.amain.vm.UserInfoVideoViewModle;
import com.cydero.m95xiu.avclip.adapter.UserInfoVideoAdapter;
import com.cydero.m95xiu.avclip.adapter.VideoSubAdapter;
import com.cydero.m95xiu.dynamic.contract.LiveStateView;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.view.TitleScrollView;

import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by path.
 */
@Route(name = "个人资料视频标签", path = "/95xiu/fragment/userInfoVideo")
public class UserInfoVideoFragment extends AvClipSubFragment<UserInfoVideoViewModle> implements LiveStateView, View.OnClickListener, TitleScrollView.ScrollChangedListener, VideoListPageView {

    @Override
    public String getPageName() {
        return vm().getTabTitle();
    }

    @Override
    protected VideoSubAdapter createAdapter() {
        return new UserInfoVideoAdapter(vm().getDataList(), true, true);
    }

    @Override
    protected void setupRecyclerView() {
        getRecyclerView().setPadding(0, 0, 0, SizeUtils.dp2px(78.0F));
        // With clipping off, items still draw inside the 78dp bottom padding, so the last row can
        // scroll clear of the bottom edge.
        getRecyclerView().setClipToPadding(false);
        getSmartRefreshLayout().setBackgroundColor(Color.WHITE);
        setBaseLayoutManager(layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // GAP_HANDLING_NONE keeps each item in the column it was first laid out in, rather than
        // moving items to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        getRecyclerView().setLayoutManager(getLayoutManager());
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getRecyclerView().addItemDecoration(new StaggeredSpacingDecoration());
        setBaseAdapter(adapter = createAdapter());
        if (null != adapter) {
            adapter.setListener(vm());
        }
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    protected UserInfoVideoViewModle createViewModel() {
        return new UserInfoVideoViewModle(this);
    }

    @Override
    public void setCurrentTab(int position) {
        // The tab position passes straight through as the video type, so tab order must match the
        // types the view model expects.
        vm().setVideoType(position);
    }

    @Override
    public void onBackPressed() {
        vm().clearVideoList();
    }

    @Override
    public void initState() {
        scrollToPositionWithOffset(0, 0);
    }

    /**
     * 中间一列左右留出间距，每项顶部留出间距
     */
    private static class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // With three spans, index 1 is the middle column; columns 0 and 2 keep the zero side
            // offsets from super, so only the two inner gutters get 1.5dp.
            int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            if (1 == spanIndex) {
                outRect.left = SizeUtils.dp2px(1.5f);
                outRect.right = SizeUtils.dp2px(1.5f);
            }
            outRect.top = SizeUtils.dp2px(1.5f);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the fragment closes itself as soon as its activity is created.
        if (null == getArguments()) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_tv) {
            finish();
        }
    }

    @Override
    public void onScrollChanged(int scrollY) {
    }

    @Override
    public void onLoadDataFinish(boolean success, List<DynamicBean> contentList, boolean isRefresh, int loadState) {
        super.onLoadDataFinish(success, contentList, isRefresh, loadState);
    }
}
