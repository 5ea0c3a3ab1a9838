/*
 * Drives one tab of the live-anchor list. onCreate reads the tab's anchor type, title id and hall
 * flag from the fragment arguments, and requestData builds a paged request whose endpoint and
 * extra parameters depend on titleId. Each returned page goes through parseAnchorList, which
 * appends anchor, ad, banner and celebration rows to the data list. A non-empty first page is
 * cached in ShareData per anchor type and replayed in beforeBindingCreated, so the list can show
 * content before the network answers. For titleId 14 a separate city-list request runs alongside,
 * and a city picked through request code 888 changes the area code and reloads.
 */
package com.cydero.m95xiu.amain.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.page.ListDataView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.CityBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.abs.AnchorCardCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.CelebrateBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.LivingTabManager;
import com.cydero.m95xiu.util.ShareData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 【直播列表】的vm
 */

public class LivingListViewModle<T extends ListDataView> extends BaseFrgRecyclerViewModle<AnchorBean, T>
        implements AnchorCardCallback {

    /**
     * Argument keys read by onCreate; a missing value falls back to null, false or 0.
     */
    public static final String ANCHOR_TYPE_KEY = "anchor_type";
    public static final String IN_HALL_KEY = "is_in_hall";
    public static final String TITLE_INDEX_KEY = "title_index";
    public static final String TITLE_ID_KEY = "title_id";

    private static final String TAG4 = LivingListViewModle.class.getSimpleName();

    /**
     * Key for the ShareData page cache and the label in log lines; onCreate replaces an empty
     * value with a fixed default.
     */
    protected String anchorType;
    /**
     * Chooses the endpoint, request parameters, row item types and city handling throughout this
     * class; it stays 0 when the arguments lack it.
     */
    protected int titleId;
    protected int titleIndex;
    /**
     * Set from outside through setHidden; while true, parseAnchorList skips banner caching and
     * isDataEmpty keeps the base result.
     */
    protected boolean hidden;
    /**
     * Becomes true once the user picks a city, after which the server's my_city value no longer
     * overwrites the channel name.
     */
    private boolean cityChosen;

    protected boolean inHall;
    /**
     * Null until the first room is opened from a card.
     */
    protected String sessionId;

    /**
     * Banner count from the last page parsed while this default tab was visible; a nonzero count
     * makes isDataEmpty report content even with no anchors.
     */
    private int activityCount;

    public LivingListViewModle(T host) {
        super(host);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for 888, the code onHeaderLocationClick starts with, is
        // handled, and only on the titleId 14 tab.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 888
                && titleId == 14) {
            // The picked CityBean comes back as a serializable extra; without that extra nothing
            // changes.
            if (data.hasExtra("cityBean"))
                selectCity((CityBean) data.getSerializableExtra("cityBean"));
        }
    }

    public String getAnchorType() {
        return anchorType;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getTitleIndex() {
        return titleIndex;
    }

    public String getHallTitle() {
        return "直播大厅--" + anchorType;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isInHall() {
        return inHall;
    }

    public void onHeaderLocationClick(View view) {
        if (view.getId() == R.id.tv_layout_living_list_near_header_location) {
            // The result returns through onActivityResult with code 888.
            RouteFactory.changeAreaActivity(getContext2()).startForResult(888);
        }
    }

    @Override
    public String getRequestUrl() {
        return "暂无主播在线，去别的分类看看吧";
    }

    @Override
    public String getRequestTag() {
        return ResourceText.getRequestUrl(R.string.state_tip_empty_tip);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void beforeBindingCreated() {
        super.beforeBindingCreated();
        // Nothing is replayed when ShareData holds no JSON for this anchorType.
        JSONObject obj = ShareData.getInstance().getCachedJson(anchorType);
        if(ObjectUtils.isNotEmpty(obj)) {
            parseAnchorList(obj);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, Bundle args) {
        super.onCreate(savedInstanceState, args);
        // Uses the same refresh interval as the main page view models.
        setRefreshInterval(BaseMainPageViewModle.REFRESH_INTERVAL);
        // Without arguments every field keeps its default, so titleId stays 0 and anchorType takes
        // the fallback below.
        if (null != args) {
            anchorType = args.getString(ANCHOR_TYPE_KEY);
            inHall = args.getBoolean(IN_HALL_KEY, false);
            titleIndex = args.getInt(TITLE_INDEX_KEY);
            titleId = args.getInt(TITLE_ID_KEY);
        }
        if (TextUtils.isEmpty(anchorType)) {
            anchorType = "人气";
        }
        LogUtils.logWarnWithTag("living list mFragment", "[" + anchorType + "] onCreate!");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logWarnWithTag("living list mFragment", "[" + anchorType + "] onStop!");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logWarnWithTag("living list mFragment", "[" + anchorType + "] onPause!");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.logWarnWithTag("living list mFragment", "[" + anchorType + "] onResume!");
        // Pushes the cached banners to a visible default tab again, but only when sharing and
        // paying are both disabled. This matches the direct-show branch in parseAnchorList.
        if (!hidden && LivingTabManager.getInstance().isDefaultType(titleId)) {
            if (!AppEnviron.isShareEnabled() && !AppEnviron.isPayEnabled()) {
                host.showJsonList(ShareData.getCachedJsonArray());
            }
        }
    }

    /**
     * Appends one page of server JSON to the data list in this order: an optional celebration row,
     * then on page 0 of titleId 25 the ad and banner rows, then one row per user_info entry. A
     * null object adds nothing. Banners are cached and displayed first, and only for a visible
     * default tab.
     */
    private void parseAnchorList(JSONObject jsonObj) {
        if (jsonObj == null) return;

        JSONArray jsonArray = jsonObj.optJSONArray("user_info");

        if (!hidden && LivingTabManager.getInstance().isDefaultType(titleId)) {
            // 【缓存】缓存轮播图
            JSONArray banners = jsonObj.optJSONArray("activies");
            // Kept for isDataEmpty; a missing "activies" array counts as zero.
            activityCount = banners == null ? 0 : banners.length();
            ShareData.setCachedJsonArray(banners);

            // With share or pay enabled, the banners are posted as an ArrayEvent for other
            // subscribers instead of being shown by this host.
            if (AppEnviron.isShareEnabled() || AppEnviron.isPayEnabled()) {
                EventBus.getDefault().post(new LiveEvent.ArrayEvent(ShareData.getCachedJsonArray()));
            } else {
                host.showJsonList(ShareData.getCachedJsonArray());
            }
        }
        JSONObject cityExt = jsonObj.optJSONObject("my_city");
        // An empty object serializes as "{}" and is ignored. Any city is also ignored once the
        // user has chosen one, so the server's my_city value never replaces a manual choice.
        if (cityExt != null && !cityExt.toString().equals("{}") && !cityChosen) {
            LibraryConfig.setChannelName(new CityBean(cityExt).getName());
        }
        if(jsonObj.has("celebrate")) {
            // The celebration row carries no anchor JSON. Its CelebrateBean is built from the
            // whole page object, and its item type 121 is what showAnchorCard searches for.
            AnchorBean celebrationBean = new AnchorBean(null);
            celebrationBean.setCelebrationBanner(new CelebrateBean(jsonObj));
            celebrationBean.setItemType(121);
            getDataList().add(celebrationBean);
        }
        if(ObjectUtils.isNotEmpty(jsonArray)) {
            // Ads and banners are added only on the first page, so later pages of the same tab
            // don't repeat them.
            if(titleId == 25 && getPageIndex() == 0) {
                // 添加专栏的广告条和轮播
                addAdAndActivities(jsonObj);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                AnchorBean anchorRoom = new AnchorBean(jsonArray.optJSONObject(i));
                if(titleId == 25) {
                    anchorRoom.setItemType(112);
                }
                getDataList().add(anchorRoom);
            }
        }

        // On the titleId 14 tab, the first page always ends by showing the empty layout, however
        // many anchors were added above.
        if(titleId == 14 && getPageIndex() == 0) {
            getHost().showEmpty();
        }
    }

    private void addAdAndActivities(JSONObject jsonObj) {
        // Repeats the caller's titleId check. When feedEnabled is set, no ad or banner rows are
        // added.
        if(titleId != 25) return;
        if(AppEnviron.feedEnabled) return;

        // Each ad becomes its own row of type 111, while all banners are packed into a single row
        // of type 120.
        JSONArray adArray = jsonObj.optJSONArray("ad_user_info");
        if(null != adArray && adArray.length() > 0) {
            for (int i = 0; i < adArray.length(); i++) {
                AnchorBean ad = new AnchorBean(adArray.optJSONObject(i));
                ad.setItemType(111);
                getDataList().add(ad);
            }
        }
        JSONArray banners = jsonObj.optJSONArray("activies");
        if(null != banners && banners.length() > 0) {
            AnchorBean bannersCollect = new AnchorBean(null);
            bannersCollect.setBannerJsonArray(banners);
            bannersCollect.setItemType(120);
            getDataList().add(bannersCollect);
        }
    }

    @Override
    protected void requestData(final boolean isUp, @NonNull PagedListPresenter.PageConfig.Builder2 builder2) {
        // The city-list request is sent alongside the page request below, and each answers on its
        // own.
        if(titleId == 14) {
            requestSameCityAnchors();
        }

        HttpClient.RequestParams rp = new HttpClient.RequestParams();
        rp.putString("version", "1");

        // area_id is the city code that selectCity stores in LibraryConfig.
        rp.putInt("area_id", LibraryConfig.getRequestCode());
        rp.putInt("type", titleId);
        // Logged-out users are sent as uid 0.
        int uid = UserManager.getInstance().isLoggedIn()
                ? UserManager.getInstance().getUser().getuId() : 0;
        rp.putInt("uid", uid);
        if(titleId == 14)
            rp.putInt("get_my_city", 1);// 获取当前城市
        if(titleId == 25)
            rp.putInt("ad_type", 1);// 专栏的广告

        // v4 is the default. titleId 25 always uses v5, and titleId 21 uses v5 only while
        // AppEnviron.isOverlayOutdated() is false.
        String aism = "/show/anchor_list_v4.php";
        if(titleId == 25) {
            aism =  "/show/anchor_list_v5.php";
        } else if(titleId == 21) {
            if(!AppEnviron.isOverlayOutdated())
                aism =  "/show/anchor_list_v5.php";
        }
        // Name of the paging parameter sent with each page request.
        builder2.setPageKey("page_index");
        loadPage(isUp, aism, rp,
                builder2.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_LIVE";
                    }


                    /**
                     * 判断数据是否为空，从而显示空布局
                     */
                    @Override
                    public boolean isDataEmpty() {
                        boolean ret = super.isDataEmpty();
                        // When the base reports empty and the tab is visible, only activityCount
                        // decides. For example, no anchors but 3 banners counts as not empty, so
                        // the banners stay on screen; a hidden tab keeps the base result.
                        if(ret && !hidden) {
                            if(activityCount == 0)
                                ret = true;
                            else
                                ret = false;
                        }
                        return ret;
                    }

                    @Override
                    public boolean isPageComplete(boolean isSuccess, JSONObject pJson) {
                        // Caches only a non-empty first page under anchorType;
                        // beforeBindingCreated replays this cache.
                        if(LivingListViewModle.this.getPageIndex() == 0 && ObjectUtils.isNotEmpty(pJson)) {
                            ShareData.getInstance().putJsonCache(anchorType, pJson);
                        }

                        // Parsing runs before the base decides completion, so the rows are already
                        // in the data list. A null pJson from a failed request parses to nothing.
                        parseAnchorList(pJson);
                        return super.isPageComplete(isSuccess, pJson);
                    }
                });
    }

    /**
     * Fetches the first page of the city list and always ends by handing the host a list, possibly
     * empty. A successful reply is saved in preferences under "city_beans" and read back when a
     * later request fails.
     */
    public void requestSameCityAnchors(){
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("page_index", 1);
        params.putString("is_city_list", "1");
        HttpRequests.sendDefault("/discovery/city_wide.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "SAME_CITY_ANCHORS";
            }

            @Override
            public void onHttpListener(boolean isSuccess, @Nullable JSONObject pJson) {
                super.onHttpListener(isSuccess, pJson);
                List<CityBean> cities = new ArrayList<>();
                JSONArray cityArray = null;
                if(isSuccess && pJson != null) {
                    cityArray = pJson.optJSONArray("city_list");
                    if(cityArray != null)
                        PrefsUtils.putStringDefault("city_beans", cityArray.toString());
                } else {
                    // 【缓存】请求失败时读取城市缓存
                    String cityCache = PrefsUtils.getStringDefault("city_beans");
                    // With no cache, or a cache that doesn't parse as a JSON array, the host gets
                    // the empty list and the method stops.
                    if(TextUtils.isEmpty(cityCache)) {
                        LivingListViewModle.this.getHost().showItems(cities);
                        return;
                    } else {
                        try {
                            cityArray = new JSONArray(cityCache);
                        } catch (Exception ex) {
                            LivingListViewModle.this.getHost().showItems(cities);
                            return;
                        }
                    }
                }

                // A "[]" array adds no cities; optJSONObject yields null for a non-object entry,
                // and that null is passed to CityBean as it is.
                if(cityArray != null && !TextUtils.isEmpty(cityArray.toString()) &&
                        !cityArray.toString().equals("[]")) {
                    int len = cityArray.length();
                    for (int i = 0; i < len; i++) {
                        cities.add(new CityBean(cityArray.optJSONObject(i)));
                    }
                }
                LivingListViewModle.this.getHost().showItems(cities);
            }
        });
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Adds the city to the host first. Only when its id is present and not the text "null" does it
     * become the request area, set cityChosen and reload, so requestData sends the new area_id; a
     * non-numeric id makes Integer.parseInt throw.
     */
    public void selectCity(CityBean city) {
        if (city == null) return;

        getHost().addItem(city);
        if (!TextUtils.isEmpty(city.getId()) && !"null".equals(city.getId())) {
            LibraryConfig.setRequestCode(Integer.parseInt(city.getId()));
            LibraryConfig.setChannelName(city.getName());
            cityChosen = true;
            reloadPage();
        }
    }

    @Subscribe
    public void onEvent(final LiveEvent.LevelEvent levelEvent) {
        // Forwards the position from a LevelEvent, such as the one
        // MainTypeHallViewModle.onPageSelected posts; with no thread mode it runs on the posting
        // thread.
        host.showPosition(levelEvent.getLevel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(final LiveEvents.BeanIndexEvent event) {
        // sessionId is the one generated by the last showAnchorCard and passed into the room with the
        // list.
        List<AnchorBean> data = getDataList();
        // The helper gets the list, the current page, the adapter, the layout manager and the last
        // sessionId. Its return value becomes the page index before the list is notified.
        setPageIndex(LiveUtils.applyAnchorListResult(data, getPageIndex(), event,
                host.getBaseAdapter(), host.getLayoutManager(), sessionId));
        notifyListChanged();
    }

    @Override
    public void showAnchorCard(Context context, AnchorBean pAnchorRoom) {
        if(null != pAnchorRoom) {
            if(pAnchorRoom.getRank() == 10501) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__top_anchor");
            }
        }

        LivingTabManager.getInstance().updateSortType(titleId);

        // 标记庆典横幅来自缓存
        for (int i = 0; i < getDataCount(); i++) {
            try {
                if(getDataList().get(i).getItemType() == 121) {
                    AnchorBean bean = getDataList().get(i);
                    if(bean != null) {
                        CelebrateBean cb = bean.getCelebrationBanner();
                        if(cb != null)
                            cb.setFromCache(true);
                    }
                    // Stops at the first celebration row, so at most one is flagged.
                    break;
                }
            } catch (Exception ex) {
                // A failure on one row is printed and the scan moves on to the next.
                ex.printStackTrace();
            }
        }
        // The room gets the whole data list, titleId, the page index and the card's position
        // (indexOf gives -1 for a card not in the list). The new UUID is stored in sessionId
        // within the same argument.
        LiveJumpUtil.openAnchorRoomChecked(context, pAnchorRoom,
                LivePlayingViewModel.BundleFactory.createMode1Args(getDataList(), titleId, getPageIndex(),
                        getDataList().indexOf(pAnchorRoom), sessionId = UUID.randomUUID().toString()));
    }
}
