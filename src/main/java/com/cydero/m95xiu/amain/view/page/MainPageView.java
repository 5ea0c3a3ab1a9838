/*
 * Contract for a page shown inside a MainHostView. getHostView may return null, so callers check
 * it, as BaseMainPageViewModle.isCurrentPage does. setName returns a MainPageView, which allows
 * chained calls.
 */
package com.cydero.m95xiu.amain.view.page;

import androidx.annotation.Nullable;

import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.m95xiu.fragment.MainPageFragment;

public interface MainPageView extends MvvmHost {
    @Nullable
    public MainHostView getHostView();

    public boolean isPageVisible();

    public String getName();

    public MainPageView setName(String name);

    public void showMessageUnreadTips(int count);

    public MainPageFragment getMainFragment();

    public MainPageFragment getMainPageFragment();
}
