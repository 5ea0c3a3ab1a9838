/*
 * Contract for a tabbed main page. The caller toggles the find, search, mine and live entry items,
 * and selects, refreshes or resets tabs. It also supplies tab data as a JSON array and can show a
 * title, a menu anchored to a view, a badge or a no-network state.
 */
package com.cydero.m95xiu.amain.view.page;

import android.view.View;

import org.json.JSONArray;

public interface MainTabView extends MainPageView {
    public void setFindVisible(boolean bVisible);

    public void setSearchVisible(boolean bVisible);

    public void setMineVisible(boolean bVisible);

    public int getTabIndex();

    public void setLiveEntryVisible(boolean visible);

    void setCurrentTab(int tabIndex);

    public void refreshTabs();

    public void resetTabs();

    public int getSelectedIndex();

    public void showJsonData(JSONArray datas);

    public void showTitle(String tag);

    public void showMenuAnchor(View anchor);

    public void refreshView();

    public void setTabBadge(boolean hasUnreadData);

    public void showNoNetwork();
}
