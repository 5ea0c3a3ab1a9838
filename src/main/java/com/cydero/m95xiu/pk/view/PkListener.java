/*
 * Callbacks a view receives for ranked PK: the start and stop matching results, each with an error
 * code and text, a notice that ranked PK began, and the season info.
 */
package com.cydero.m95xiu.pk.view;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.pk.model.PkSeasonInfo;

public interface PkListener extends MvvmView {
    void onStartPkMatch(int errorCode, String dialog);
    void onStopPkMatch(int errorCode,String text);
    void notifyRankPkStart();
    void onGetInfo(PkSeasonInfo info);
}
