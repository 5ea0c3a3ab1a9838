/*
 * Declares what a paged list presenter calls back into: state clearing, list-change notice,
 * loading display, page config, tab position, reloads, emptiness and more-data checks, and request
 * texts.
 */
package com.cydero.library.dobyfunction.base;

import androidx.annotation.NonNull;

public interface PageController {

    void clearState();
    void notifyListChanged();

    void showLoading();

    void setPageConfig(@NonNull PagedListPresenter.PageConfig.Builder2 configBuilder);

    void loadConfig(@NonNull PagedListPresenter.PageConfig.Builder2 configBuilder);

    void setTabPosition(int tabPosition);

    void reloadPage();

    boolean isListEmpty();

    boolean canLoadMore();

    boolean hasMoreData();

    void hideLoading();

    String getRequestTag();

    String getRequestUrl();
}
