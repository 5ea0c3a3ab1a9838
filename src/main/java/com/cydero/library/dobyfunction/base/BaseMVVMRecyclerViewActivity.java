/*
 * A list-screen base activity that hands all RecyclerView, refresh-layout, load-more and
 * guide-view work to one RecyclerViewAssist, built lazily on first use. The assist reaches the
 * activity's view model through a ControllerProvider that calls vm() each time it is asked, so the
 * provider never holds a stale view model. initViews runs the parent's setup and then the
 * assist's, and page results pass through onLoadDataFinish. onDestroy tears the assist down after
 * super. Data counts and lists are read from and written to the view model directly, not through
 * the assist.
 */
package com.cydero.library.dobyfunction.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.helpers.LoadingGuideView;

import java.util.List;

public abstract class BaseMVVMRecyclerViewActivity<T, DB extends ViewDataBinding, VM extends BaseActRecyclerViewModle<T, ? extends ValueCallback2>>
        extends BaseMVVMAvtivity<DB, VM>
        implements ValueCallback2<T> {

    /**
     * Assigned once by getAssist and never replaced afterwards.
     */
    private RecyclerViewAssist<T> recyclerViewAssist;

    private RecyclerViewAssist<T> getAssist() {
        if (recyclerViewAssist == null) {
            // The second check, made under the activity's monitor, keeps two first callers from
            // each building an assist.
            synchronized (this) {
                if (recyclerViewAssist == null) {
                    recyclerViewAssist = new RecyclerViewAssist<>(this, new RecyclerViewAssist.ControllerProvider() {
                        @Override
                        public boolean hasController() {
                            // The assist can test this before using the controller, since vm() can
                            // be null.
                            return vm() != null;
                        }

                        @Nullable
                        @Override
                        public PageController getController() {
                            // Returns the current view model each time rather than holding one, so
                            // the assist always sees whatever vm() gives now.
                            return vm();
                        }
                    });
                }
            }
        }
        return recyclerViewAssist;
    }

    protected void initRecyclerView() {
        getAssist().initRecyclerView();
    }

    protected void addHeaderView(View header) {
        getAssist().addHeaderView(header);
    }

    @Override
    public final boolean checkShowRefreshGuide() {
        // Needs a non-null view model. It uses the view model's empty state, and its request URL
        // as the message.
        return checkShowRefreshGuide(vm().isListEmpty(),vm().getRequestUrl());
    }

    @Override
    public final boolean checkShowRefreshGuide(String msg) {
        return checkShowRefreshGuide(vm().isListEmpty(),msg);
    }

    /**
     * Both final overloads end here, so subclasses override only this one and must call super to
     * keep the assist's guide handling.
     */
    @CallSuper
    @Override
    public boolean checkShowRefreshGuide(boolean isEmpty, String errorMsg) {
        return getAssist().checkShowRefreshGuide(isEmpty,errorMsg);
    }

    protected void setupLoadMore() {
        getAssist().setupLoadMore();
    }

    @Override
    @CallSuper
    protected void initViews(Bundle savedInstance) {
        // The parent's view setup runs first, then the assist's.
        super.initViews(savedInstance);
        getAssist().initViews();
    }

    @Override
    public int findFirstVisibleItemPosition() {
        return getAssist().findFirstVisibleItemPosition();
    }

    @Override
    public int findLastVisibleItemPosition() {
        return getAssist().findLastVisibleItemPosition();
    }

    public void finishRefreshOrLoadmore() {
        getAssist().finishRefreshOrLoadmore();
    }

    protected void setRefreshEnabled(boolean enabled) {
        getAssist().setRefreshEnabled(enabled);
    }

    @Override
    public Activity getActivityContext() {
        return super.getActivity();
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return getAssist().getBaseAdapter();
    }

    public ClassicsStyler getClassicsFooter() {
        return getAssist().getClassicsFooter();
    }

    public ClassicsStyler getClassicsHeader() {
        return getAssist().getClassicsHeader();
    }

    public int getDataCount() {
        // The count comes from the view model's data, not from the adapter.
        return vm().getDataCount();
    }

    public List<T> getDatas() {
        return vm().getDataList();
    }

    @Override
    public <K extends RecyclerView.LayoutManager> K getLayoutManager() {
        return getAssist().getLayoutManager();
    }

    @Override
    public View getLayoutView() {
        // The activity's root view; the load-state target is chosen separately by the assist.
        return getRootView();
    }

    @Override
    public View getLoadSirTarget() {
        return getAssist().getLoadSirTarget();
    }

    public RecyclerView getRecyclerView() {
        return getAssist().getRecyclerView();
    }

    public LoadingGuideView getRefreshGuideTool() {
        return getAssist().getRefreshGuideTool();
    }

    @Override
    public MySmartRefreshLayout getSmartRefreshLayout() {
        return getAssist().getSmartRefreshLayout();
    }

    @Override
    public boolean isLoadingMore() {
        return getAssist().isLoadingMore();
    }

    @Override
    public boolean isLoadmoreEnable() {
        return getAssist().isLoadmoreEnable();
    }

    @Override
    public boolean isRefreshEnable() {
        return getAssist().isRefreshEnable();
    }

    @Override
    public boolean isRefreshing() {
        return getAssist().isRefreshing();
    }

    @Override
    public void notifyDataSetChanged() {
        getAssist().notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The assist is torn down after the parent's onDestroy. getAssist would build a new assist
        // here if none was ever used.
        getAssist().onDestroy();
    }

    @Override
    public void onLoadDataFinish(boolean success, List<T> records, boolean isTailPage, int pageSize) {
        // Passes the success flag, records, tail-page flag and page size on to the assist
        // unchanged.
        getAssist().onLoadDataFinish(success,records,isTailPage,pageSize);
    }

    @Override
    public boolean refresh() {
        getAssist().refresh();
        // Always reports true, whatever the assist does.
        return true;
    }

    @Override
    public void scrollToPositionWithOffset(final int position, final int offset) {
        getAssist().scrollToPositionWithOffset(position, offset);
    }

    @UiThread
    @Override
    public void scrollTop() {
        getAssist().scrollTop();
    }

    public BaseQuickAdapter setBaseAdapter(BaseQuickAdapter adapter) {
        return getAssist().setBaseAdapter(adapter);
    }

    public RecyclerView.LayoutManager setBaseLayoutManager(RecyclerView.LayoutManager manager) {
        return getAssist().setBaseLayoutManager(manager);
    }

    public ClassicsStyler setClassicsFooter(ClassicsStyler classicsFooter) {
        return getAssist().setClassicsFooter(classicsFooter);
    }

    public ClassicsStyler setClassicsHeader(ClassicsStyler classicsHeader) {
        return getAssist().setClassicsHeader(classicsHeader);
    }

    public void setDatas(List<T> list) {
        // Replaces the list held by the view model; the assist is not called here.
        vm().setDataList(list);
    }

    public RecyclerView setRecyclerView(RecyclerView view) {
        return getAssist().setRecyclerView(view);
    }

    public LoadingGuideView setRefreshGuideTool(LoadingGuideView refreshGuideTool) {
        return getAssist().setRefreshGuideTool(refreshGuideTool);
    }

    public MySmartRefreshLayout setSmartRefreshLayout(MySmartRefreshLayout layout) {
        return getAssist().setSmartRefreshLayout(layout);
    }
}
