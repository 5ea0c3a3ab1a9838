/*
 * Shows the user's blocked accounts in a list and lets the user unblock one after confirming in a
 * dialog. The view model reads the whole blocked list from BlockManager on an I/O thread and
 * copies it into its data list on the main thread. The adapter is built over getDatas(). A
 * confirmed unblock removes that entry from the list and reports the single removed row to the
 * adapter.
 */
package com.cydero.m95xiu.flavor.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.subinter.R;
import com.fenretia.android.subinter.databinding.ActivityBlackListBinding;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.database.entity.BlockBean;
import com.cydero.m95xiu.flavor.adapter.BlockListAdapter;
import com.cydero.m95xiu.usersafety.BlockManager;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Registered with ARouter under this path, so other screens can open it by route string.
 */
@Route(path = "/inter/activity/black_list", name = "manager room")
public class BlockListActivity extends BaseMVVMRecyclerViewActivity<BlockBean, ActivityBlackListBinding, BaseActRecyclerViewModle<BlockBean, ValueCallback2<BlockBean>>> {
    /**
     * Built in initViews over the list from getDatas(); the unblock handler removes entries from
     * that same list.
     */
    private BlockListAdapter adapter;

    @Override
    public String getPageName() {
        // Fixed name this screen reports to the base class.
        return "blacklist";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new BlockListAdapter(getDatas());
        adapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(final BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                // The entry is read at the clicked position up front, so the dialog callback works
                // on this object instead of looking it up again later.
                final BlockBean blockBean = getDatas().get(position);
                // Only clicks on the remove view open the dialog; clicks on any other view do
                // nothing here.
                if (view.getId() == R.id.tv_item_black_list_reomve) {
                    NormalDialogFragment dialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                        @Override
                        public void onSureClick(View v) {
                            super.onSureClick(v);
                            // The row is removed only when unblockUser returns true; on false the
                            // list and adapter are left as they are.
                            if (BlockManager.getInstance().unblockUser(blockBean.getUid())) {
                                getDatas().remove(blockBean);
                                // Reports one removal at the click position instead of a full
                                // refresh, so only that row changes.
                                baseQuickAdapter.notifyItemRemoved(position);
                                checkShowRefreshGuide();
                            }
                        }
                    });
                    // The confirmation text is the unblocked_user format string filled in with the
                    // blocked user's nickname.
                    dialogFragment.setContentText(String.format(StringUtils.getString(R.string.unblocked_user), blockBean.getNickname()));
                    dialogFragment.setContentGravity2(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    dialogFragment.show(getSupportFragmentManager(), "unblocked_user_confirm");
                }
            }
        });
        // The layout manager and adapter pass through the base class's setBase hooks, and whatever
        // those return is what the RecyclerView receives.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().setBackgroundColor(ContextCompat.getColor(DobyApp.app(), R.color.transparent));
        getSmartRefreshLayout().w(false);
        getSmartRefreshLayout().O(false);

        // The base setup runs last, after the RecyclerView already has its layout manager and
        // adapter.
        super.initViews(savedInstanceState);
    }

    @Override
    protected BaseActRecyclerViewModle<BlockBean, ValueCallback2<BlockBean>> createViewModel() {
        // The anonymous view model's requestData reloads the complete blocked list in one step on
        // every call, whatever isRefresh says.
        return new BaseActRecyclerViewModle<BlockBean, ValueCallback2<BlockBean>>(this) {
            @Override
            protected void requestData(final boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 pageConfig) {
                // getBlockedList runs on an I/O scheduler thread, and the result is moved to the
                // main thread before the list or adapter is touched.
                Observable.create(new ObservableOnSubscribe<List<BlockBean>>() {

                    @Override
                    public void subscribe(ObservableEmitter<List<BlockBean>> emitter) throws Exception {
                        emitter.onNext(BlockManager.getInstance().getBlockedList());
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<List<BlockBean>>() {
                    @Override
                    public void accept(List<BlockBean> blockBeans) throws Throwable {
                        // Calling clear before addAll replaces the old contents, so repeated
                        // requests never duplicate entries.
                        getDataList().clear();
                        getDataList().addAll(blockBeans);
                        notifyListChanged();
                        // isRefresh is passed through unchanged, and the current data list is
                        // handed to the host as the loaded result.
                        host.onLoadDataFinish(isRefresh, getDataList(), true, 0);
                    }
                }).subscribe();
            }
        };
    }

    @Override
    protected ActivityBlackListBinding createBinding() {
        // Inflates activity_black_list, installs it as the content view and returns its binding.
        return DataBindingUtil.setContentView(this, R.layout.activity_black_list);
    }

    @Override
    protected void setTitleBar() {
        // The title is set only when the base class has supplied a title bar view.
        if (null != titleBarView) {
            titleBarView.setTitle(getString(R.string.black_list_title));
        }
    }
}
