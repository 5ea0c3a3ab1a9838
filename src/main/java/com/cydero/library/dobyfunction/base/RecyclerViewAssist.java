package com.cydero.library.dobyfunction.base;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.dobyfunction.R;
import com.cydero.library.dobyfunction.base.listener.ValueSource;
import com.cydero.library.dobyfunction.helpers.LoadingGuideView;
import com.scwang.smartrefresh.layout.b.h;

import java.util.List;

/**
 * The list part of BaseMVVMRecyclerViewActivity and BaseMVVMRecyclerViewFragment: it binds the
 * host's smart_recyclerview / smart_refreshlayout views, turns pull-to-refresh, load-more and
 * scrolling near the end into calls on the host's PageController, and reports each loaded page
 * back to the refresh layout, the adapter and the refresh guide.
 */
public class RecyclerViewAssist<T> {

    /**
     * Gives the assist the host's current PageController (its view model), which may not exist yet.
     */
    public interface ControllerProvider {
        boolean hasController();

        @Nullable
        PageController getController();
    }

    @BindView(R.id.smart_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.smart_refreshlayout) MySmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.smart_header) ClassicsStyler mClassicsHeader;
    @Nullable @BindView(R.id.smart_footer) ClassicsStyler mClassicsFooter;

    private final ValueSource<T> host;
    private final ControllerProvider provider;
    private Unbinder unbinder;
    private BaseQuickAdapter baseAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private LoadingGuideView refreshGuideTool;
    /**
     * False once a page came back as the last one; load-more stays off until a refresh.
     */
    private boolean hasMore = true;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Scrolling down near the end lets the presenter decide whether to load the next page.
            if (dy > 0 && provider.hasController()) {
                int last = findLastVisibleItemPosition();
                if (last >= 0) {
                    provider.getController().setTabPosition(last);
                }
            }
        }
    };

    public RecyclerViewAssist(@NonNull ValueSource<T> host, @NonNull ControllerProvider provider) {
        this.host = host;
        this.provider = provider;
    }

    /**
     * Binds the list views from the host's root view the first time they are asked for.
     */
    private void bindViews() {
        if (unbinder == null && host.root() != null) {
            unbinder = ButterKnife.bind(this, host.root());
        }
    }

    public void initViews() {
        bindViews();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.o0(new com.scwang.smartrefresh.layout.f.d() {
                @Override
                public void onRefresh(@NonNull h refreshLayout) {
                    hasMore = true;
                    if (provider.hasController()) {
                        provider.getController().reloadPage();
                    } else {
                        finishRefreshOrLoadmore();
                    }
                }
            });
            mSmartRefreshLayout.R(new com.scwang.smartrefresh.layout.f.b() {
                @Override
                public void b(@NonNull h refreshLayout) {
                    if (provider.hasController() && hasMore) {
                        provider.getController().setPageConfig(new PagedListPresenter.PageConfig.Builder2());
                    } else {
                        finishRefreshOrLoadmore();
                    }
                }
            });
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
            mRecyclerView.addOnScrollListener(scrollListener);
        }
        if (refreshGuideTool == null && host.root() != null) {
            refreshGuideTool = new LoadingGuideView(host.root());
            refreshGuideTool.setContainerClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshGuideTool.showGuide(true);
                    if (provider.hasController()) {
                        provider.getController().reloadPage();
                    }
                }
            });
        }
    }

    /**
     * Puts the layout manager (a vertical LinearLayoutManager unless one was given) and the adapter
     * on the RecyclerView.
     */
    public void initRecyclerView() {
        bindViews();
        if (mRecyclerView == null) {
            return;
        }
        if (layoutManager == null) {
            layoutManager = mRecyclerView.getLayoutManager() != null ? mRecyclerView.getLayoutManager()
                    : new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false);
        }
        if (mRecyclerView.getLayoutManager() != layoutManager) {
            mRecyclerView.setLayoutManager(layoutManager);
        }
        if (baseAdapter != null && mRecyclerView.getAdapter() != baseAdapter) {
            mRecyclerView.setAdapter(baseAdapter);
        }
    }

    public void addHeaderView(View header) {
        if (baseAdapter != null) {
            baseAdapter.addHeaderView(header);
        }
    }

    /**
     * Shows the guide with the message when the list is empty and hides it otherwise; returns
     * whether it is shown.
     */
    public boolean checkShowRefreshGuide(boolean isEmpty, String message) {
        if (refreshGuideTool == null || !refreshGuideTool.isAvailable()) {
            return false;
        }
        if (isEmpty) {
            refreshGuideTool.setGuideText(message);
        }
        return refreshGuideTool.setLoadingState(isEmpty);
    }

    public void setupLoadMore() {
        bindViews();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.O(true);
            mSmartRefreshLayout.u(true);
        }
    }

    public int findFirstVisibleItemPosition() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null);
            int first = -1;
            for (int position : positions) {
                if (position >= 0 && (first < 0 || position < first)) first = position;
            }
            return first;
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastVisibleItemPosition() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int last = RecyclerView.NO_POSITION;
            for (int position : positions) {
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    public void finishRefreshOrLoadmore() {
        if (mSmartRefreshLayout != null) {
            if (mSmartRefreshLayout.isRefreshing()) {
                mSmartRefreshLayout.B();
            }
            if (mSmartRefreshLayout.a()) {
                mSmartRefreshLayout.i();
            }
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        bindViews();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.j(enabled);
        }
    }

    public Activity getActivityContext() {
        return host.getActivity();
    }

    public BaseQuickAdapter getBaseAdapter() {
        return baseAdapter;
    }

    public ClassicsStyler getClassicsFooter() {
        bindViews();
        return mClassicsFooter;
    }

    public ClassicsStyler getClassicsHeader() {
        bindViews();
        return mClassicsHeader;
    }

    @SuppressWarnings("unchecked")
    public <K extends RecyclerView.LayoutManager> K getLayoutManager() {
        if (layoutManager == null && getRecyclerView() != null) {
            return (K) getRecyclerView().getLayoutManager();
        }
        return (K) layoutManager;
    }

    /**
     * LoadSir covers the refresh layout (the list and its header and footer) while loading or empty.
     */
    public View getLoadSirTarget() {
        bindViews();
        return mSmartRefreshLayout != null ? mSmartRefreshLayout : mRecyclerView;
    }

    public RecyclerView getRecyclerView() {
        bindViews();
        return mRecyclerView;
    }

    public LoadingGuideView getRefreshGuideTool() {
        return refreshGuideTool;
    }

    public MySmartRefreshLayout getSmartRefreshLayout() {
        bindViews();
        return mSmartRefreshLayout;
    }

    public boolean isLoadingMore() {
        return mSmartRefreshLayout != null && mSmartRefreshLayout.a();
    }

    public boolean isLoadmoreEnable() {
        return mSmartRefreshLayout != null && mSmartRefreshLayout.T() && hasMore;
    }

    public boolean isRefreshEnable() {
        return mSmartRefreshLayout != null && mSmartRefreshLayout.X();
    }

    public boolean isRefreshing() {
        return mSmartRefreshLayout != null && mSmartRefreshLayout.isRefreshing();
    }

    public void notifyDataSetChanged() {
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        } else if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void onDestroy() {
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        refreshGuideTool = null;
    }

    /**
     * A page arrived (or failed): the refresh or load-more ends, the list is redrawn and load-more
     * follows whether more pages remain.
     */
    public void onLoadDataFinish(boolean refresh, List<T> records, boolean hasMorePages, int pageIndex) {
        hasMore = hasMorePages;
        finishRefreshOrLoadmore();
        notifyDataSetChanged();
    }

    /**
     * Pulls the list down to refresh when the refresh layout allows it, else reloads directly.
     */
    public void refresh() {
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.X() && mSmartRefreshLayout.Z()) {
            return;
        }
        hasMore = true;
        if (provider.hasController()) {
            provider.getController().reloadPage();
        }
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        } else if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(position);
        }
    }

    @UiThread
    public void scrollTop() {
        if (getRecyclerView() != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    public BaseQuickAdapter setBaseAdapter(BaseQuickAdapter adapter) {
        this.baseAdapter = adapter;
        return adapter;
    }

    public RecyclerView.LayoutManager setBaseLayoutManager(RecyclerView.LayoutManager manager) {
        this.layoutManager = manager;
        return manager;
    }

    public ClassicsStyler setClassicsFooter(ClassicsStyler classicsFooter) {
        this.mClassicsFooter = classicsFooter;
        return classicsFooter;
    }

    public ClassicsStyler setClassicsHeader(ClassicsStyler classicsHeader) {
        this.mClassicsHeader = classicsHeader;
        return classicsHeader;
    }

    public RecyclerView setRecyclerView(RecyclerView view) {
        this.mRecyclerView = view;
        return view;
    }

    public LoadingGuideView setRefreshGuideTool(LoadingGuideView refreshGuideTool) {
        this.refreshGuideTool = refreshGuideTool;
        return refreshGuideTool;
    }

    public MySmartRefreshLayout setSmartRefreshLayout(MySmartRefreshLayout layout) {
        this.mSmartRefreshLayout = layout;
        return layout;
    }
}
