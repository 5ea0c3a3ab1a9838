/*
 * Contract for the activity that hosts the main pages. It exposes the current page and its switch
 * listener and shows exit and update dialogs and unread badges. It also answers whether a page is
 * current, which BaseMainPageViewModle.isCurrentPage relies on. switchPageContent moves from
 * curPage to toPage, forward or backward, given the current sub page and a PageSwitchListener.
 */
package com.cydero.m95xiu.amain.view.page;

import android.os.Bundle;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.amain.vm.MainViewModle;

public interface MainHostView extends MvvmView {
    public MainPageView getCurPage();

    public MainActivity getMainActivity();

    public void onScreenStateChanged(boolean bFull);

    public void showExitDialog(String exit);

    public void showMessageUnreadTips(int count);

    public void showMineUnreadTips(boolean existApply);

    public void onEventLoginSuccess(Event.CodeEvent event);

    public void showUpdateDialog(Bundle bundle);

    public void switchPageContent(boolean bForward, MainPageView curPage, MainPageView toPage, MainPageView curSubPage, MainViewModle.PageSwitchListener listener);

    public boolean isThisCurPage(MainPageView pageView);

    public MainViewModle.PageSwitchListener getCurListener();
}
