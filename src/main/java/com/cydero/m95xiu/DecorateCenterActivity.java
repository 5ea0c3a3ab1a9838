/*
 * Shows a screen that lists dress-up items grouped by category. A five-column grid of category
 * entries sits in the header above a vertical list with one row per category. One request to the
 * dress-center endpoint fills both parts: its type list feeds the grid adapter and names the rows,
 * and its item arrays become the list rows. Tapping a grid entry or a list row opens the decorate
 * activity with that entry's integer type, and the title bar's right action opens the user's own
 * decorations.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.HttpClient;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.DecorateRecAdapter;
import com.cydero.m95xiu.adapter.DecorateTypeAdapter;
import com.cydero.m95xiu.bean.DecorateTypeItem;
import com.cydero.m95xiu.bean.ItemListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/decorateCenter", name = "装扮中心", extras = 1)
public class DecorateCenterActivity extends BaseMVVMRecyclerViewActivity<ItemListBean, ViewDataBinding, BaseActRecyclerViewModle<ItemListBean, ValueCallback2<ItemListBean>>> {
    /**
     * Shared by the header grid built in initViews and the response parsing in isPageComplete,
     * which hands it the parsed category entries.
     */
    private final DecorateTypeAdapter typeAdapter = new DecorateTypeAdapter(null);

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getSmartRefreshLayout().j(true);
        getSmartRefreshLayout().O(false);

        // The outer list is vertical; the grid below is a second RecyclerView that lives inside
        // the outer adapter's header.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        BaseQuickAdapter headerView = new DecorateRecAdapter(getDatas());
        RecyclerView recyclerView = new RecyclerView(getContext());
        // The 20dp bottom padding separates the category grid from the first list row below it.
        recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(20.0F));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(typeAdapter);
        // The position is looked up again in the grid adapter; a null item means nothing is
        // opened.
        typeAdapter.B1((adapter, view, i) -> {
            DecorateTypeItem item = typeAdapter.getItem(i);
            if (item != null) {
                RouteFactory.decorateActivity(DecorateCenterActivity.this)
                        .withInt("type", item.getType())
                        .navigation();
            }
        });
        headerView.u(recyclerView);
        // The outer adapter hands back a plain Object, so only ItemListBean rows are routed; any
        // other item is ignored.
        headerView.B1((adapter, view, i) -> {
            Object obj = adapter.getItem(i);
            if (obj instanceof ItemListBean) {
                RouteFactory.decorateActivity(DecorateCenterActivity.this)
                        .withInt("type", ((ItemListBean) obj).getType())
                        .navigation();
            }
        });
        // Both adapters are wired before super.initViews runs, so the base class sees the final
        // adapter when it starts its own setup.
        getRecyclerView().setAdapter(setBaseAdapter(headerView));
        super.initViews(savedInstanceState);
    }

    @Override
    protected BaseActRecyclerViewModle<ItemListBean, ValueCallback2<ItemListBean>> createViewModel() {
        return new BaseActRecyclerViewModle<ItemListBean, ValueCallback2<ItemListBean>>(this) {
            @Override
            protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder2) {
                HttpClient.RequestParams organizeParameters = new HttpClient.RequestParams();
                // Every page request carries the same single parameter; no paging values are added
                // here beyond the builder's config.
                organizeParameters.put("get_dress_center", "1");
                loadPage(isRefresh, "/myprofile/get_dress_center.php", organizeParameters, builder2.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>() {

                    @Override
                    protected String getTag() {
                        return "RQ_DRESS_CENTER";
                    }

                    @Override
                    public boolean isPageComplete(boolean isRefresh, JSONObject response) {
                        // Rows are appended before the base class decides whether the page is
                        // complete. If ObjectUtils.isNotEmpty rejects the response, nothing is added and the super
                        // result is returned unchanged.
                        if (ObjectUtils.isNotEmpty(response)) {
                            JSONArray typesJsonArray = response.optJSONArray("dress_type_list");
                            // Maps each category's integer type to its display name, so the list
                            // rows further down can take their titles from the same response.
                            SparseArray<String> typeSparseArray = new SparseArray<>();
                            List<DecorateTypeItem> typeItems = new ArrayList<>();
                            if (typesJsonArray != null) {
                                for (int i = 0; i < typesJsonArray.length(); i++) {
                                    JSONObject typeObject = typesJsonArray.optJSONObject(i);
                                    // A null element from optJSONObject is still passed to the
                                    // DecorateTypeItem constructor, so every array slot yields one
                                    // grid entry.
                                    DecorateTypeItem item = new DecorateTypeItem(typeObject);
                                    typeItems.add(item);
                                    typeSparseArray.put(item.getType(), item.getName());
                                }
                            }
                            // The grid gets the list even when the type array was missing, in
                            // which case the list is empty.
                            typeAdapter.w1(typeItems);

                            // Each known array key becomes one row with a fixed type code, added
                            // in this order: cars 1, head frames 2, chat bubbles 4, enter bubbles
                            // 3, effects 5. A key that is absent adds no row.
                            JSONObject listJsonObject = response.optJSONObject("dress_center_list");
                            if (listJsonObject != null) {
                                JSONArray carsJsonArray = listJsonObject.optJSONArray("car_list");
                                if (carsJsonArray != null) {
                                    // The row title comes from the type map. For example, a type
                                    // list holding {type 1, name "Cars"} titles this row "Cars";
                                    // if type 1 is absent, SparseArray.get returns null and the
                                    // row has no title.
                                    getDataList().add(new ItemListBean(1, typeSparseArray.get(1), carsJsonArray));
                                }

                                JSONArray headerJsonArray = listJsonObject.optJSONArray("headframe_list");
                                if (headerJsonArray != null) {
                                    getDataList().add(new ItemListBean(2, typeSparseArray.get(2), headerJsonArray));
                                }

                                JSONArray bubblesJsonArray = listJsonObject.optJSONArray("chat_bubble_list");
                                if (bubblesJsonArray != null) {
                                    getDataList().add(new ItemListBean(4, typeSparseArray.get(4), bubblesJsonArray));
                                }

                                JSONArray entersJsonArray = listJsonObject.optJSONArray("enter_bubble_list");
                                if (entersJsonArray != null) {
                                    // The enter-bubble row uses type 3 although it is added after
                                    // the type 4 chat-bubble row, so list order and type numbers
                                    // differ here.
                                    getDataList().add(new ItemListBean(3, typeSparseArray.get(3), entersJsonArray));
                                }

                                JSONArray effectsJsonArray = listJsonObject.optJSONArray("effect_list");
                                if (effectsJsonArray != null) {
                                    getDataList().add(new ItemListBean(5, typeSparseArray.get(5), effectsJsonArray));
                                }
                            }
                        }

                        return super.isPageComplete(isRefresh, response);
                    }
                });
            }
        };
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_decorate_center);
    }

    @Override
    protected void setTitleBar() {
        // The base title bar setup runs first; the title, right text and listener are then set
        // over it.
        super.setTitleBar();
        if (titleBarView != null) {
            titleBarView.setTitle(getPageName());
            titleBarView.setRightString(R.string.my_decorate_title);
            titleBarView.setRightListener(v -> RouteFactory.myDecorateActivity(DecorateCenterActivity.this)
                    .navigation());
        }
    }

    @Override
    public String getPageName() {
        // The title comes from a string resource looked up through ResourceText, and the same
        // value is used as the screen's page name.
        return ResourceText.getRequestUrl(R.string.decorate_title);
    }
}
