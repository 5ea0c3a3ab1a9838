/*
 * Passes live-room activity changes to the bottom action bar so it can switch which actions are
 * visible; the lifecycle overrides only call through to the base class.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.m95xiu.live2.view.callback.BottomActionView;

public class LiveBottomActionViewModel extends BaseViewModel<BottomActionView> {

    private LiveViewModel liveViewModel;

    public LiveBottomActionViewModel(LiveViewModel viewModel, BottomActionView host) {
        super(host);
        this.liveViewModel = viewModel;
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A bean arriving while no host is attached is dropped, not kept for later.
     */
    public void onActiviteChanged(ActiviteJSON.LiveActiviteBean bean) {
        if (null != host) {
            host.changeBottomActionVisibleStage(bean);
        }
    }

}
