/*
 * Main page with a refreshable list of untyped objects and an empty state.
 */
package com.cydero.m95xiu.amain.view.page;

import java.util.List;

public interface RefreshPageView extends MainPageView {
    public void showEmptyView();

    public void onRefreshComplete();

    public void showListItems(List<Object> objects);
}
