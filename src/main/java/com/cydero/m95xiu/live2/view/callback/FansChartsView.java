/*
 * MvvmView contract whose single method hands over a complete list of AudienceRank entries on each
 * update.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.AudienceRank;

import java.util.List;

/**
 * 粉丝榜
 */

public interface FansChartsView extends MvvmView {
    void updateFansCharts(List<AudienceRank> audienceRanks);
}
