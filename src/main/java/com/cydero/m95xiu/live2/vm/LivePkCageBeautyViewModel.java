/*
 * Passes split-PK punishment data straight to its SplitPkView host; the lifecycle overrides only
 * call the base class.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.view.callback.SplitPkView;

public class LivePkCageBeautyViewModel extends BaseViewModel<SplitPkView> {

    private static final String TAG18 = LivePkCageBeautyViewModel.class.getSimpleName();

    private LiveViewModel liveViewModel;

    public LivePkCageBeautyViewModel(LiveViewModel liveViewModel, SplitPkView baseView) {
        super(baseView);
        this.liveViewModel = liveViewModel;
    }

    @Override
    public void onCreate2(@Nullable Bundle extras2, @Nullable Intent extras) {
        super.onCreate2(extras2, extras);
    }

    /**
     * The bean reaches the host as received, with no null check here.
     */
    public void showSplitPkPunish(SplitPkPunishBean bean){
        host.onSplitPkPunish(bean);
    }

    @Override
    public void clear() {
        super.clear();
    }
}
