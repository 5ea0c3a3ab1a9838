/*
 * Turns baping data from PkInfo into a host call carrying the left side's share of the bar.
 * onBapingData reacts only to snapshots where bp status one or status eight holds. It computes the
 * share from the two anchors' totals while bp status one holds and otherwise keeps it centred at
 * 0.5.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.view.callback.BapingView;

public class LivePkScreenViewModel extends BaseViewModel<BapingView> {
    private static final String TAG19 = LivePkScreenViewModel.class.getSimpleName();

    private LiveViewModel liveViewModel;

    public LivePkScreenViewModel(LiveViewModel liveViewModel, BapingView baseView) {
        super(baseView);
        this.liveViewModel = liveViewModel;
    }

    @Override
    public void onCreate2(@Nullable Bundle extras2, @Nullable Intent extras) {
        super.onCreate2(extras2, extras);
    }

    public void onBapingData(PkInfo bean) {
        if (bean == null) {
            return;
        }

        // Other snapshots are ignored; status eight without bp status one reaches the host with
        // the centred 0.5 value.
        if (bean.isBpStatusOne() || bean.isStatusEight()) {
            float leftRatio = 0.5f;
            if (bean.isBpStatusOne()) {
                UserSegmentInfo anchor1 = bean.getAnchor1();
                UserSegmentInfo anchor2 = bean.getAnchor2();
                // With either anchor missing, the share stays 0.5 and nothing is logged.
                if (anchor1 != null && anchor2 != null) {
                    int exp1 = anchor1.getTotalsInt();
                    int exp2 = anchor2.getTotalsInt();
                    int totalExp = exp1 + exp2;
                    //两边都没有分数时保持居中
                    if (totalExp > 0) {
                        // The share is exp1 over the sum, clamped to 0.375..0.625. Example: 30 and
                        // 10 give 0.75, clamped to 0.625; 10 and 30 give 0.25, raised to 0.375.
                        leftRatio = exp1 / (1.0f * totalExp);
                        leftRatio = Math.max(leftRatio, 0.375f);
                        leftRatio = Math.min(leftRatio, 0.625f);
                    }

                    LogUtils.logWarnWithTag(TAG19, "onData leftExp=" + exp1 + ",rightExp=" + exp2 + ",ratio=" + leftRatio
                            + ",bean.isBpGoing=" + bean.isBpStatusOne() + ",bean.getStatus=" + bean.getStatus() + ",bpstatus=" + bean.getBpStatus());
                }
            }
            // The host also receives the status seven and status eight flags.
            host.bapingChanged(bean, bean.isStatusSeven(), bean.isStatusEight(), leftRatio);
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

}
