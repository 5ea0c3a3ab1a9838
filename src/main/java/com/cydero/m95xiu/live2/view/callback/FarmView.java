/*
 * MvvmView contract for the farm feature: the caller pushes record content, energy info, results
 * and full farm data through separate callbacks, and showFarm is a no-argument call to display it.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.farm.FarmData;
import com.cydero.m95xiu.live2.data.farm.FarmInfo;
import com.cydero.m95xiu.live2.data.farm.FarmResult;
import com.cydero.m95xiu.live2.data.farm.RecordContent;

public interface FarmView extends MvvmView {
    void onFarmContent(RecordContent recordContent);
    void onFarmEnergy(FarmInfo farmInfo);
    void onFarmResult(FarmResult farmResult);
    void showFarm();
    void onFarmUpdate(FarmData farmData);
}
