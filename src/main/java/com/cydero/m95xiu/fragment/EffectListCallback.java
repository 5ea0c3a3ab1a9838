/*
 * Takes the result of loading the user's own show effects and pushes it into the view model's list
 * and the owning fragment's views. On success it replaces the list, marks the load state
 * successful, and picks the entry to preview and select in the grid. An empty or null list hides
 * the decorate button and shows the empty state instead. Success and failure both end with
 * onLoadDataFinish, passing the refresh flag this callback was built with.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;

import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;

import java.util.List;

class EffectListCallback implements ResultCallback2<List<ShowEffectBean>> {
    final EffectListViewModel viewModel;
    /**
     * Not read here except to be handed back unchanged to onLoadDataFinish.
     */
    final boolean refresh;

    EffectListCallback(EffectListViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }
    @Override
    public void onSuccess(List<ShowEffectBean> list) {
        // Clearing first means each response replaces the shown list rather than adding to it, and
        // an empty result leaves the list empty.
        viewModel.getDataList().clear();
        if (list != null && list.size() > 0) {
            // Default pick when no entry is checked. For [A, B(checked), C] the loop swaps it for
            // B and stores B's id as the user's current effect. For [A, B] with none checked, A is
            // previewed and the stored id is left alone.
            ShowEffectBean bean = list.get(0);
            viewModel.getDataList().addAll(list);
            if (viewModel.fragment.loadSirHelper != null) {
                viewModel.fragment.loadSirHelper.showSuccess();
            }
            for (ShowEffectBean effect : list) {
                if (effect.isCheck()) {
                    UserManager.getInstance().getUser().setShowEffectId(effect.getId());
                    bean = effect;
                    break;
                }
            }
            viewModel.fragment.showEffect(bean);
            if (viewModel.fragment.effectAdapter != null) {
                viewModel.fragment.effectAdapter.setSelectedId(bean.getId());
            }
        } else {
            viewModel.fragment.btnDecorate.setVisibility(View.GONE);
            if (viewModel.fragment.loadSirHelper != null) {
                viewModel.fragment.loadSirHelper.showEmpty();
            }
        }
        // Runs with the list as it now stands, whether or not items arrived.
        viewModel.fragment.onLoadDataFinish(refresh, viewModel.getDataList(), true, 0);
    }

    @Override
    public void cancel() {
        CallbackHelper.failSilently(this);
    }

    @Override
    public boolean isCalled() {
        return CallbackHelper.isAborted(this);
    }

    @Override
    public void onFail(int code, String error) {
        // A failure leaves the list contents as they were and only swaps the load state to the
        // default error view.
        viewModel.fragment.btnDecorate.setVisibility(View.GONE);
        if (viewModel.fragment.loadSirHelper != null) {
            viewModel.fragment.loadSirHelper.showDefaultError();
        }
        viewModel.fragment.onLoadDataFinish(refresh, viewModel.getDataList(), true, 0);
    }
}
