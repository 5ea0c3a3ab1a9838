/*
 * Loads the list of cities for choosing an area, in a single request with no paging.
 * isPageComplete parses "city_list" into CityBeans and sorts them. It then puts the located city,
 * from "my_city", at the top with a label as its sort key. Finally it looks for the entry whose id
 * matches LibraryConfig.getRequestCode(), either to copy that entry's id and name into the top
 * entry or to insert it at the top.
 */
package com.cydero.m95xiu.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.m95xiu.bean.CityBean;
import com.cydero.m95xiu.dynamic.contract.ReplyListView;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeAreaViewModel extends BaseActRecyclerViewModle<CityBean, ReplyListView> {

    public ChangeAreaViewModel(ReplyListView replyListview) {
        super(replyListview);
    }

    @Override
    protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 pageBuilder) {

        RequestParams params = new RequestParams();
        // Page 1 is always requested, whatever the page builder holds.
        params.putInt("page_index", 1);
        params.putString("is_city_list", "1");

        // isRefresh is always true and the page key is empty, so every call reloads the whole
        // list.
        loadPage(true, "/discovery/city_wide.php", params, new PagedListPresenter.PageConfig.Builder2().setPageKey("").build(), new PagedListPresenter.PagedHttpRequest<JSONObject>(host.getActivity(), true) {
            @Override
            protected String getTag() {
                return "SAME_CITY_ANCHORS";
            }

            @Override
            public boolean isPageComplete(boolean isRefresh, JSONObject response) {

                JSONObject mcity = response.optJSONObject("my_city");
                JSONArray cityList = response.optJSONArray("city_list");

                // A missing or empty city_list is skipped, and the sort and located-city steps
                // still run.
                if (cityList != null && !TextUtils.isEmpty(cityList.toString()) && !cityList.toString().equals("[]")) {
                    int length = cityList.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject obj = cityList.optJSONObject(i);
                        CityBean cityBean = new CityBean(obj);
                        ChangeAreaViewModel.this.getDataList().add(cityBean);
                    }
                }

                // Sorting uses CityBean's own ordering and happens before the located entry is
                // added, so that entry stays at index 0.
                Collections.sort(ChangeAreaViewModel.this.getDataList());

                boolean hasChecked = false;
                if (mcity != null && !mcity.toString().equals("{}")) {
                    CityBean cityBean = new CityBean(response.optJSONObject("my_city"));
                    cityBean.setSortKey(ChangeAreaViewModel.this.getString3(R.string.current_location_area));
                    ChangeAreaViewModel.this.getDataList().add(0, cityBean);
                    hasChecked = true;
                }

                // Move the current city to the top, or copy its id and name into the located entry
                for (int i = 0; i < ChangeAreaViewModel.this.getDataCount(); i++) {
                    CityBean temp = ChangeAreaViewModel.this.getDataList().get(i);
                    // Only the first match is used, because of the break. When the located entry
                    // itself matches, it copies its own id and name, which changes nothing.
                    if (String.valueOf(LibraryConfig.getRequestCode()).equals(temp.getId())) {
                        if (hasChecked) {
                            CityBean topBean = ChangeAreaViewModel.this.getDataList().get(0);
                            topBean.setId(temp.getId());
                            topBean.setName(temp.getName());
                        } else {
                            // With no located city, the matching entry is added at index 0 as
                            // well, so it appears both at the top and at its sorted place.
                            ChangeAreaViewModel.this.getDataList().add(0, ChangeAreaViewModel.this.getDataList().get(i));
                        }
                        break;
                    }
                }

                return super.isPageComplete(isRefresh, response);
            }
        });
    }

    /**
     * Load-more is turned off because one request returns the whole list.
     */
    @Override
    public boolean canLoadMore() {
        return false;
    }
}
