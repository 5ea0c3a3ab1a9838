/*
 * Connects the fragment's paged-list base class to the effect manager. Each data request, refresh
 * or not, asks for the user's whole set of owned effects and routes the answer through an
 * EffectListCallback bound to this view model. The page config is never read, so paging does not
 * change the request.
 */
package com.cydero.m95xiu.fragment;

import androidx.annotation.NonNull;

import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;
import com.cydero.m95xiu.live2.manager.ShowEffectManager;

class EffectListViewModel extends BaseFrgRecyclerViewModle<ShowEffectBean, ErrorCallback<ShowEffectBean>> {
    /**
     * Held so EffectListCallback can reach the fragment's views and adapter.
     */
    final MyShowEffectFragment fragment;

    EffectListViewModel(MyShowEffectFragment fragment, ErrorCallback<ShowEffectBean> error) {
        super(error);
        this.fragment = fragment;
    }

    @Override
    protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 config) {
        ShowEffectManager.getInstance().loadMine(new EffectListCallback(this, isRefresh));
    }
}
