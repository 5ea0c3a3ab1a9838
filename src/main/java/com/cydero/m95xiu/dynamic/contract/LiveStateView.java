/*
 * A standalone interface, not tied to MvvmView, for state reset, back presses and tab selection.
 */
package com.cydero.m95xiu.dynamic.contract;

public interface LiveStateView {
    void initState();

    void onBackPressed();

    void setCurrentTab(int index);
}
