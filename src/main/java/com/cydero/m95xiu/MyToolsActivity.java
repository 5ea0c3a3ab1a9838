/*
 * Shows the signed-in user's tools on three swipeable pages, each a three-column grid. onCreate
 * builds the tab titles, the pager and its indicator, then initLists creates the three backing
 * lists and their adapters and sends one request. The response's "mytools" object holds three
 * arrays. Each entry is matched by tool id against ToolManager's catalog, and a merged ToolsBean
 * is appended to the matching list. Each page's RequestConfig is stored by position in pageHolders
 * when the page is created, and is switched to success, empty or error once the response arrives.
 * Tapping a grid item toggles its seen flag and clears the flag on the rest of that list.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ToolsBean;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.adapter.MyToolsAdapter;
import com.cydero.m95xiu.bean.ToolBean;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.loadsir.callback.EmptyActionCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/myTools", name = "我的道具", extras = 1)
public class MyToolsActivity extends BaseActivity {

    /**
     * Set from the intent extra "showMe" by the ARouter injector when it runs; it stays true when
     * the extra is missing.
     */
    @Autowired boolean showMe = true;

    /**
     * Assigned from R.id.vp by MyToolsActivity_ViewBinding.
     */
    @BindView(R.id.vp) ViewPager vp;
    /**
     * Each list is shared by reference with one adapter, and the update methods only append to it.
     * Page 0 shows consumeTools, page 1 spkTools and page 2 activeTools.
     */
    private List<ToolsBean> consumeTools, spkTools, activeTools;
    private List<String> tabTitles;
    /**
     * Filled from the title and url of toolsdesc.spk_tool by parseToolsDesc.
     */
    private String explainTitle, explainUrl;
    private ToolsPagerAdapter pagerAdapter;
    private MyToolsAdapter consumeToolsAdapter, spkToolsAdapter, activeToolsAdapter;

    /**
     * Builds each page as a FrameLayout holding a grid RecyclerView, and records that page's
     * RequestConfig so the response handler can set its state.
     */
    private class ToolsPagerAdapter extends PagerAdapter {
        /**
         * Keyed by page position. An entry is added in instantiateItem and removed in destroyItem,
         * and get returns null for a page that does not exist, hence the null checks wherever it
         * is read.
         */
        final SparseArray<BaseHttpCallback.RequestConfig> pageHolders = new SparseArray<>();

        private ToolsPagerAdapter() {
        }

        @Override
        public int getCount() {
            // tabTitles must be filled before this adapter is set; onCreate adds the three titles
            // first.
            return tabTitles.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object for each page is the FrameLayout returned by instantiateItem, so
            // identity comparison is enough.
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout fl = new FrameLayout(container.getContext());
            RecyclerView rv = new RecyclerView(container.getContext());
            fl.addView(rv);
            // The page must be in the container before it is returned, since ViewPager only keeps
            // the returned object and matches it against its child views.
            container.addView(fl);

            EmptyActionCallback emptyCallback = new EmptyActionCallback("你目前还没有道具呢");
            emptyCallback.setEmptyText("去商城看看吧");
            emptyCallback.setAction(0, ResourceText.getText(R.string.find_other_3), 2);

            // The config targets the RecyclerView, so its success, empty and error states apply to
            // this page.
            BaseHttpCallback.RequestConfig httpHolder = BaseHttpCallback.beginBuilder().setTarget(rv, requireLogin())
                    .setEmptyCallback(emptyCallback)
                    .build();
            // The HTTP callback finds the page by position. If the response came before a page was
            // created, that page would have no entry and its state would not be set.
            pageHolders.put(position, httpHolder);

            rv.setClipToPadding(false);
            // 10dp padding on all sides; with clipToPadding off, items scroll through the padding
            // instead of being cut at it.
            int padding = SizeUtils.dp2px(10.0F);
            rv.setPadding(padding, padding, padding, padding);
            rv.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
            // The position fixes which list the page shows; no case exists beyond 2, which matches
            // the three titles.
            switch (position) {
                case 0:
                    rv.setAdapter(consumeToolsAdapter);
                    break;
                case 1:
                    rv.setAdapter(spkToolsAdapter);
                    break;
                case 2:
                    rv.setAdapter(activeToolsAdapter);
                    break;
            }

            return fl;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes ViewPager destroy and recreate every page whenever this adapter's
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Dropping the entry stops the update methods from setting the state of a page that
            // has been removed.
            pageHolders.remove(position);
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }

    @Override
    protected void setTitleBar() {
        // titleBarView is inherited and may be null, so every use is guarded.
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getText(R.string.tools_text));
            titleBarView.setRightString(R.string.tools_pk_explain);
            titleBarView.setRightTextColor(0xFF999999);
            // Hidden at start because page 0 is shown first; onPageSelected makes it visible only
            // on page 1.
            titleBarView.setRightTextVisible(View.GONE);
            titleBarView.setRightListener(v -> LiveJumpUtil.openPropsWeb());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytools_layout);

        tabTitles = new ArrayList<>();
        tabTitles.add(ResourceText.getText(R.string.tools_spend_text));
        tabTitles.add(ResourceText.getText(R.string.tools_pk_text));
        tabTitles.add(ResourceText.getText(R.string.tools_activity_text));
        vp.setAdapter(pagerAdapter = new ToolsPagerAdapter());
        // With three pages this keeps all of them created and alive, so all three holders stay in
        // pageHolders for the response to reach.
        vp.setOffscreenPageLimit(3);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (titleBarView != null) {
                    // Page 1 is the only page that shows the right-hand text; selecting any other
                    // page hides it again.
                    titleBarView.setRightTextVisible(position == 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the pager has its adapter and title list.
        initTabs(tabTitles);

        initLists();
    }

    private void initTabs(List<String> tabTitles) {
        MagicIndicator indicator = findViewById(R.id.tpi);
        IndicatorOptions option = new IndicatorOptions.IndicatorOptionsBuilder()
                .setSelectedColor(Color.parseColor("#999999"))
                .setNormalColor(Color.parseColor("#333333"))
                .setIndicatorGap(2)
                .setIndicatorHeight(SizeUtils.dp2px(20.0F))
                .setIndicatorWidth(SizeUtils.dp2px(4.0F))
                .setTextSize(14).build();
        IndicatorBinder.bindIndicatorSimple(indicator, vp, tabTitles, option);
    }

    /**
     * Lists are created before adapters because each adapter is given its list, and the request is
     * sent last because its callback reads the lists, the adapters and pagerAdapter.
     */
    private void initLists() {
        activeTools = new ArrayList<>();
        consumeTools = new ArrayList<>();
        spkTools = new ArrayList<>();
        activeToolsAdapter = new MyToolsAdapter(activeTools);
        consumeToolsAdapter = new MyToolsAdapter(consumeTools);
        spkToolsAdapter = new MyToolsAdapter(spkTools);
        // Flips the tapped item's seen flag and clears it on every other item, so at most one item
        // is seen. Example: with A seen, tapping B leaves only B seen, and tapping B again leaves
        // none seen.
        activeToolsAdapter.B1((adapter, view, position) -> {
            if (ObjectUtils.isNotEmpty(activeTools)) {
                boolean isSeen = activeTools.get(position).isSeen();
                activeTools.get(position).setSeen(!isSeen);
                for (int i = 0; i < activeTools.size(); i++) {
                    if (i!=position){
                        activeTools.get(i).setSeen(false);
                    }
                }
                // The whole list is refreshed because up to two items changed.
                activeToolsAdapter.notifyDataSetChanged();
            }
        });

        // The same single-selection toggle as above, applied to consumeTools.
        consumeToolsAdapter.B1((adapter, view, position) -> {
            if (ObjectUtils.isNotEmpty(consumeTools)) {
                boolean isSeen = consumeTools.get(position).isSeen();
                consumeTools.get(position).setSeen(!isSeen);
                for (int i = 0; i < consumeTools.size(); i++) {
                    if (i!=position){
                        consumeTools.get(i).setSeen(false);
                    }
                }
                consumeToolsAdapter.notifyDataSetChanged();
            }
        });

        // The same single-selection toggle as above, applied to spkTools.
        spkToolsAdapter.B1((adapter, view, position) -> {
            if (ObjectUtils.isNotEmpty(spkTools)) {
                boolean isSeen = spkTools.get(position).isSeen();
                spkTools.get(position).setSeen(!isSeen);
                for (int i = 0; i < spkTools.size(); i++) {
                    if (i!=position){
                        spkTools.get(i).setSeen(false);
                    }
                }
                spkToolsAdapter.notifyDataSetChanged();
            }
        });

        requestTools();
    }

    /**
     * Posts uid, session_id and is_new=1 to the tools endpoint. The callback either fills the
     * three lists and sets each page's state, or puts every created page into its default error
     * state.
     */
    private void requestTools() {
        final BaseUser user = UserManager.getInstance().getUser();
        RequestParams params = new RequestParams();
        params.putInt("uid", user.getuId());
        params.putString("session_id", user.getuSessionId());
        params.putInt("is_new", 1);
        HttpRequests.sendSimple("/myprofile/mytools.php", params,
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "MY_TOOL_URL";
                    }

                    @Override
                    public boolean isDataEmpty() {
                        // Counts as empty only when all three lists are empty.
                        return activeTools.size() == 0 && consumeTools.size() == 0 && spkTools.size() == 0;
                    }

                    @Override
                    public void onHttpListener(boolean httpResult, JSONObject bean) {
                        super.onHttpListener(httpResult, bean);
                        if (httpResult) {
                            parseToolsDesc(bean);
                            // this.httpResult names the callback's inherited field, not the
                            // parameter; it is read after super.onHttpListener has run.
                            if (this.httpResult) {
                                // This is the catalog that supplies names, images and
                                // descriptions; an empty catalog falls through to the error loop.
                                SparseArray<ToolsBean> toolsById = ToolManager.getInstance().toolsById;
                                if (ObjectUtils.isNotEmpty(toolsById)) {
                                    JSONObject myTools = bean.optJSONObject("mytools");
                                    // Each update sets only its own page's state. If "mytools" is
                                    // missing, optJSONObject gives null, each update skips
                                    // parsing, and each page shows empty.
                                    updateConsumeTools(myTools, toolsById);
                                    updateActiveTools(myTools, toolsById);
                                    updateSpkTools(myTools, toolsById);
                                    // Returning here keeps successfully parsed pages out of the
                                    // error loop below.
                                    return;
                                }
                            }
                        }
                        // Reached when the request fails, when the inherited httpResult is false,
                        // or when the catalog is empty.
                        if (pagerAdapter != null) {
                            for (int i = 0; i < pagerAdapter.pageHolders.size(); i++) {
                                BaseHttpCallback.RequestConfig holder = pagerAdapter.pageHolders.valueAt(i);
                                if (holder != null) {
                                    holder.showDefaultError();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * For each spk_tool entry whose id is in the catalog, it copies image, description, name, id,
     * show type and type from the catalog, and takes red flag and data value from the entry. It
     * then sets the state of page 1.
     */
    private void updateSpkTools(JSONObject myTools, SparseArray<ToolsBean> toolsById) {
        if (ObjectUtils.isNotEmpty(toolsById) && ObjectUtils.isNotEmpty(myTools)) {
            JSONArray spkTool = null;
            try {
                if (myTools.has("spk_tool")) {
                    // getJSONArray throws when spk_tool is not an array; the catch logs the error
                    // and finally still refreshes the adapter.
                    spkTool = myTools.getJSONArray("spk_tool");
                }

                if (ObjectUtils.isNotEmpty(spkTool)) {
                    for (int i = 0; i < spkTool.length(); i++) {
                        // A malformed entry throws, which ends the loop, keeping items added so
                        // far; the refresh in finally still runs.
                        ToolBean model = new ToolBean(spkTool.getJSONObject(i));
                        // Example: an entry with tool id 7 is dropped when the catalog has no key
                        // 7.
                        if (toolsById.get(model.getToolId()) != null) {
                            ToolsBean bean = toolsById.get(model.getToolId());
                            ToolsBean negateToolsBean = new ToolsBean();
                            negateToolsBean.setTool_image(bean.getTool_image());
                            negateToolsBean.setDescription(bean.getDescription());
                            negateToolsBean.setTool_name(bean.getTool_name());
                            negateToolsBean.setRed_flag(model.getRedFlag());
                            negateToolsBean.setDatavalue(model.getDataValue());
                            negateToolsBean.setTool_id(bean.getTool_id());
                            negateToolsBean.setShow_type(bean.getShow_type());
                            negateToolsBean.setType(bean.getType());
                            spkTools.add(negateToolsBean);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                spkToolsAdapter.notifyDataSetChanged();
            }
        }

        // pagerAdapter was set in onCreate before the request was sent. get(1) is null only if
        // page 1 was never created or has been destroyed.
        BaseHttpCallback.RequestConfig holder = pagerAdapter.pageHolders.get(1);
        if (holder != null) {
            // Success needs at least one item to be added; otherwise the page's empty view is
            // shown.
            if (spkTools.size() > 0) {
                holder.showSuccess();
            } else {
                holder.showEmpty();
            }
        }
    }

    /**
     * Does the same as updateSpkTools for consume_tool and page 0. The adapter is refreshed only
     * after a full loop over a non-empty array. If an entry throws, the loop and the refresh stop
     * there, but items already added still count for the page state below.
     */
    private void updateConsumeTools(JSONObject myTools, SparseArray<ToolsBean> toolsById) {
        if (ObjectUtils.isNotEmpty(toolsById) && ObjectUtils.isNotEmpty(myTools)) {
            JSONArray consumeTool = null;
            try {
                if (myTools != null && myTools.has("consume_tool")) {
                    // optJSONArray returns null when the value is not an array, so the non-empty
                    // check below skips it without throwing.
                    consumeTool = myTools.optJSONArray("consume_tool");
                }

                if (ObjectUtils.isNotEmpty(consumeTool)) {
                    for (int i = 0; i < consumeTool.length(); i++) {
                        ToolBean model = new ToolBean(consumeTool.getJSONObject(i));
                        if (toolsById.get(model.getToolId()) != null) {
                            ToolsBean bean = toolsById.get(model.getToolId());
                            ToolsBean negateToolsBean = new ToolsBean();
                            negateToolsBean.setTool_image(bean.getTool_image());
                            negateToolsBean.setDescription(bean.getDescription());
                            negateToolsBean.setTool_name(bean.getTool_name());
                            negateToolsBean.setRed_flag(model.getRedFlag());
                            negateToolsBean.setDatavalue(model.getDataValue());
                            negateToolsBean.setTool_id(bean.getTool_id());
                            negateToolsBean.setShow_type(bean.getShow_type());
                            negateToolsBean.setType(bean.getType());
                            consumeTools.add(negateToolsBean);
                        }
                    }
                    consumeToolsAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        BaseHttpCallback.RequestConfig holder = pagerAdapter.pageHolders.get(0);
        if (holder != null) {
            if (consumeTools.size() > 0) {
                holder.showSuccess();
            } else {
                holder.showEmpty();
            }
        }
    }

    /**
     * Does the same as updateConsumeTools for active_tool and page 2.
     */
    private void updateActiveTools(JSONObject myTools, SparseArray<ToolsBean> toolsById) {
        if (ObjectUtils.isNotEmpty(toolsById) && ObjectUtils.isNotEmpty(myTools)) {
            JSONArray activeTool = null;
            try {
                if (myTools != null && myTools.has("active_tool")) {
                    activeTool = myTools.optJSONArray("active_tool");
                }

                if (ObjectUtils.isNotEmpty(activeTool)) {
                    for (int i = 0; i < activeTool.length(); i++) {
                        ToolBean model = new ToolBean(activeTool.getJSONObject(i));
                        if (toolsById.get(model.getToolId()) != null) {
                            ToolsBean bean = toolsById.get(model.getToolId());
                            ToolsBean negateToolsBean = new ToolsBean();
                            negateToolsBean.setDatavalue(model.getDataValue());
                            negateToolsBean.setRed_flag(model.getRedFlag());
                            negateToolsBean.setTool_image(bean.getTool_image());
                            negateToolsBean.setDescription(bean.getDescription());
                            negateToolsBean.setTool_name(bean.getTool_name());
                            negateToolsBean.setTool_id(bean.getTool_id());
                            negateToolsBean.setShow_type(bean.getShow_type());
                            negateToolsBean.setType(bean.getType());
                            activeTools.add(negateToolsBean);
                        }
                    }
                    activeToolsAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        BaseHttpCallback.RequestConfig holder = pagerAdapter.pageHolders.get(2);
        if (holder != null) {
            if (activeTools.size() > 0) {
                holder.showSuccess();
            } else {
                holder.showEmpty();
            }
        }
    }

    /**
     * Only toolsdesc.spk_tool is read. If the data, toolsdesc or spk_tool object is missing or
     * empty, the explain fields keep their earlier values.
     */
    private void parseToolsDesc(JSONObject data) {
        if (ObjectUtils.isNotEmpty(data)) {
            JSONObject toolsDesc = data.optJSONObject("toolsdesc");
            if (ObjectUtils.isNotEmpty(toolsDesc)) {
                JSONObject spkTool = toolsDesc.optJSONObject("spk_tool");
                if (ObjectUtils.isNotEmpty(spkTool)) {
                    explainTitle = spkTool.optString("title");
                    explainUrl = spkTool.optString("url");
                }
            }
        }
    }

    @Override
    public String getPageName() {
        return "我的道具";
    }
}
