/*
 * ListDataView with a loading indicator that the caller shows and hides.
 */
package com.cydero.m95xiu.amain.view.page;

public interface PagedListView<T> extends ListDataView<T> {
    public void showLoading();

    public void hideLoading();
}
