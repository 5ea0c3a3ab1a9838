/*
 * Callbacks through which a list screen receives CityBean items, JSON arrays, counts, positions
 * and loading-more state. Errors arrive through ErrorCallback typed by T, while the item methods
 * always take CityBean.
 */
package com.cydero.m95xiu.amain.view.page;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.bean.CityBean;

import java.util.List;

import org.json.JSONArray;

public interface ListDataView<T> extends ErrorCallback<T> {
    public void showItems(List<CityBean> items);

    public void showEmpty();

    public void addItem(CityBean item);

    public void setLoadingMore(boolean loadingMore);

    public void showJsonList(JSONArray array);

    public void showCount(int totalCount);

    public void showPosition(int curPosition);
}
