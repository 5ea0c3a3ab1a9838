/*
 * Shows the sellable items of the tool shop in a ListView. onActivityCreated first builds the
 * loading view on the inflated root, then creates an empty list shared with ToolsAdapter and
 * requests /tool/update_tool.php. The callback parses the "toolData" string, appends only items
 * whose can_sell is non-zero to the shared list, and then switches the list and loading view. The
 * loading view must exist before that callback runs, which the call order in onActivityCreated
 * ensures.
 */
package com.cydero.m95xiu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.google.gson.reflect.TypeToken;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.JsonUtils;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.helpers.LoadingGuideView;
import com.cydero.library.user.bean.ToolsBean;
import com.cydero.m95xiu.adapter.ToolsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Route(name = "道具商城", path = "/95xiu/fragment/tools")
public class ToolsFragment extends BaseFragment {

    @BindView(R.id.lv_tools)
    protected ListView lv_tools;

    /**
     * The adapter holds this same list, so appending to it and then calling notifyDataSetChanged
     * refreshes the rows.
     */
    private List<ToolsBean> toolList;

    private ToolsAdapter adapter;
    private View rootView;
    private LoadingGuideView loadingView;

    /**
     * 请求商城道具信息
     */
    private void loadToolList() {
        HttpRequests.sendDefault("/tool/update_tool.php", new HttpClient.RequestParams(), new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "MARKET_TOOL_URL";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                // httpResult is read only after the base callback has handled the response.
                super.onHttpListener(success, response);
                try {
                    if (httpResult) {
                        // A missing "toolData" key throws JSONException, which the catch below
                        // logs, leaving the list unchanged.
                        String jsonStr = response.getString("toolData");

                        // An empty string or the literal "[]" adds nothing and leaves the loading
                        // state as it was.
                        if (!TextUtils.isEmpty(jsonStr) && !jsonStr.equals("[]")) {
                            List<ToolsBean> data = JsonUtils.parseList(jsonStr, new TypeToken<List<ToolsBean>>() {
                            });

                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    // For example, three tools with can_sell 1, 0 and 2 add two
                                    // entries.
                                    if (data.get(i).getCan_sell() != 0) {
                                        toolList.add(data.get(i));
                                    }
                                }
                                // The bound ListView is null once the views are unbound, and then
                                // the UI is not touched.
                                if (lv_tools != null) {
                                    if (toolList.size() > 0) {
                                        lv_tools.setVisibility(View.VISIBLE);
                                        loadingView.setLoadingState(false);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        lv_tools.setVisibility(View.VISIBLE);
                                        loadingView.setLoadingState(true);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 初始化商城道具列表
     */
    private void initList() {
        // A new list is created on each call, and the adapter is bound to it before any data
        // arrives.
        toolList = new ArrayList<>();
        adapter = new ToolsAdapter(getContext(), toolList);
        lv_tools.setAdapter(adapter);
        lv_tools.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            }
        });
        loadToolList();
    }

    /**
     * 初始化loadingView (无数据状态加载失败时)
     */
    private void initLoadingView() {
        // Built on rootView, so createContentView must have run first.
        loadingView = new LoadingGuideView(rootView);
    }


    /**
     * 解析工具数据
     */
    private ToolsBean parseTool(String reason) {
        return JsonUtils.parseObject(reason, ToolsBean.class);
    }

    @Override
    public String getPageName() {
        return "商城道具市场";
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_tools_layout, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // lv_tools must already be bound here, since initList uses it right away.
        super.onActivityCreated(savedInstanceState);
        initLoadingView();
        initList();
    }
}
