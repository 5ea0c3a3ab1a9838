/*
 * Supplies the effect list to ShowEffectFragment by asking ShowEffectManager for the shop list. It
 * keeps a reference to the fragment so the callback can update that fragment's views and fields.
 */
package com.cydero.m95xiu.fragment;

import androidx.annotation.NonNull;

import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;
import com.cydero.m95xiu.live2.manager.ShowEffectManager;

class ShowEffectListViewModel extends BaseFrgRecyclerViewModle<ShowEffectBean, ErrorCallback<ShowEffectBean>> {

    final ShowEffectFragment fragment;

    ShowEffectListViewModel(ShowEffectFragment fragment, ErrorCallback errorProvider) {
        super(errorProvider);
        this.fragment = fragment;
    }

    /**
     * The page builder is ignored; every request fetches the whole list, and refreshOrLoad is only
     * forwarded to the callback.
     */
    @Override
    protected void requestData(boolean refreshOrLoad, @NonNull PagedListPresenter.PageConfig.Builder2 builder2) {
        ShowEffectManager.getInstance().loadShop(new ShowEffectListCallback(this, refreshOrLoad));
    }
}
