/*
 * Receives the effect list for ShowEffectListViewModel and pushes it into the fragment. The
 * callback replaces the data list, sets the load state, chooses which bean to preview and reports
 * load completion. It writes directly to fields of the owning fragment, which must still exist
 * when the reply arrives.
 */
package com.cydero.m95xiu.fragment;

import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback2;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;

import java.util.List;

class ShowEffectListCallback implements ResultCallback2<List<ShowEffectBean>> {
    final ShowEffectListViewModel viewModel;
    final boolean refresh;

    ShowEffectListCallback(ShowEffectListViewModel showEffectListViewModel, boolean refresh) {
        this.viewModel = showEffectListViewModel;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<ShowEffectBean> list) {
        // The list is replaced on every reply, whether it is a refresh or a load, because the
        // whole list is fetched each time.
        viewModel.getDataList().clear();
        int index = -1;
        if (list != null && list.size() > 0) {
            viewModel.getDataList().addAll(list);
            if (viewModel.fragment.loadSirHelper != null) {
                viewModel.fragment.loadSirHelper.showSuccess();
            }
            ShowEffectBean toShowBean = list.get(0);
            // Example: targetId 7 with ids [3,7,9] previews id 7 and scrolls to index 1. With no
            // match, the first bean is shown and index stays -1, so there is no scroll.
            if (viewModel.fragment.targetId > 0) {
                for (int i = 0; i < list.size(); i++) {
                    ShowEffectBean bean = list.get(i);
                    if (bean.getId() == viewModel.fragment.targetId) {
                        toShowBean = bean;
                        index = i;
                        break;
                    }
                }
            }
            viewModel.fragment.showEffect(toShowBean);
            if (viewModel.fragment.adapter != null) {
                viewModel.fragment.adapter.setSelectedId(toShowBean.getId());
            }
        } else {
            if (viewModel.fragment.loadSirHelper != null) {
                viewModel.fragment.loadSirHelper.showEmpty();
            }
        }
        // Runs for both the empty and non-empty cases. The scroll follows it so the target row
        // already exists in the adapter.
        viewModel.fragment.onLoadDataFinish(refresh, viewModel.getDataList(), true, 0);
        if (index >= 0) {
            viewModel.fragment.scrollToPositionWithOffset(index, 0);
        }
    }

    /**
     * cancel and isCalled both delegate to CallbackHelper, which tracks this callback's aborted
     * state.
     */
    @Override
    public void cancel() {
        CallbackHelper.failSilently(this);
    }

    @Override
    public boolean isCalled() {
        return CallbackHelper.isAborted(this);
    }

    /**
     * On failure the existing list is left untouched and only the error state is shown.
     */
    @Override
    public void onFail(int code, String fail) {
        if (viewModel.fragment.loadSirHelper != null) {
            viewModel.fragment.loadSirHelper.showDefaultError();
        }
        viewModel.fragment.onLoadDataFinish(refresh, viewModel.getDataList(), true, 0);
    }
}
