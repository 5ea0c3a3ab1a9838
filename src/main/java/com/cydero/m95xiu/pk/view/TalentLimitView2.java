/*
 * View callback told to show the talent limit for a given level.
 */
package com.cydero.m95xiu.pk.view;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface TalentLimitView2 extends MvvmView {
    void showTalentLimit(int level);
}
