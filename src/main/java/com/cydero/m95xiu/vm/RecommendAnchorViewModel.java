/*
 * Builds the recommended anchor list from paged JSON responses, splitting anchors into live and
 * offline groups and adding placeholder, offline-toggle and favorite rows as extra items.
 * parseAnchors rebuilds the whole data list on every page, while the live and offline lists grow
 * across load-more pages until a refresh clears them. Favorites come from a separate request whose
 * callback appends them later, and load-more pages re-add the cached ones. Clicks open rooms, show
 * or hide the offline group in place, or toggle following, and event bus events refresh the host
 * or update the page index.
 */
package com.cydero.m95xiu.vm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.amain.vm.BaseMainPageViewModle;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class RecommendAnchorViewModel<K extends ErrorCallback<?>> extends BaseFrgRecyclerViewModle<AnchorBean, K> {

    public RecommendAnchorViewModel(K host) {
        super(host);
    }

    /**
     * Online then offline anchors, rebuilt on every parse; this is the list given to
     * buildDetailBundle and applyAnchorListResult.
     */
    private final List<AnchorBean> allAnchors = new ArrayList<>();
    /**
     * Online and offline anchors from every page since the last refresh; only a refresh parse
     * clears them.
     */
    private final List<AnchorBean> onlineAnchors = new ArrayList<>();
    private final List<AnchorBean> offlineAnchors = new ArrayList<>();
    /**
     * Favorite rows from the last successful favorite response, without their header row.
     */
    private final List<AnchorBean> favoriteAnchors = new ArrayList<>();

    /**
     * True while a favorite request is pending; it blocks a second request and stops load-more
     * pages from re-adding old favorites.
     */
    private boolean requesting;

    /**
     * Holds a fresh random UUID when a live anchor's room is opened, and null when a favorite's
     * room is opened.
     */
    private String requestId;
    //是否展示离线主播
    private boolean showOffLine;

    /**
     * Appends a type 224 header and one type 223 row per favorite to the end of the data list,
     * then reports that range to the host adapter.
     */
    private void requestFavoriteAnchors() {
        if (requesting) {
            return;
        }

        requesting = true;
        HttpRequests.sendDefault("/show/favorite_anchor.php", new HttpClient.RequestParams(), new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "FAVORITE_ANCHOR";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                // Cleared before the result check, so a failed response still allows the next
                // request.
                requesting = false;
                if (!httpResult) {
                    return;
                }

                favoriteAnchors.clear();
                JSONArray infoArr = result.optJSONArray("user_info");
                // Favorites are already cleared at this point, so a missing or empty array leaves
                // no favorite rows and no header.
                if (null == infoArr || !ObjectUtils.isNotEmpty(infoArr)) {
                    return;
                }
                int length = infoArr.length();
                AnchorBean title = new AnchorBean(null);
                title.setAnchorId(224);
                title.setItemType(224);
                RecommendAnchorViewModel.this.getDataList().add(title);
                // After this loop, the reported range starts at size minus favorites minus one so
                // that it includes the header: 3 favorites ending at size 10 report rows 6 to 9.
                for (int i = 0; i < length; i++) {
                    JSONObject obj = infoArr.optJSONObject(i);
                    AnchorBean anchor = new AnchorBean(obj);
                    anchor.setItemType(223);
                    RecommendAnchorViewModel.this.getDataList().add(anchor);
                    favoriteAnchors.add(anchor);
                }
                ((ErrorCallback<?>) RecommendAnchorViewModel.this.getHost()).getBaseAdapter().notifyItemRangeInserted(RecommendAnchorViewModel.this.getDataList().size() - favoriteAnchors.size() - 1, favoriteAnchors.size() + 1);
            }
        });
    }

    public abstract String getListName();

    /**
     * 解析主播列表，返回加载更多时是否没有新数据
     */
    public boolean parseAnchors(boolean isRefresh, JSONObject result, String key) {
        boolean noMoreData = true;
        if (isRefresh) {
            onlineAnchors.clear();
            offlineAnchors.clear();
        }

        String tip;
        String subTip;
        if (ObjectUtils.isNotEmpty(result)) {
            JSONArray anchorArr = result.optJSONArray(key);
            if (null != anchorArr && ObjectUtils.isNotEmpty(anchorArr)) {
                for (int i = 0; i < anchorArr.length(); i++) {
                    JSONObject obj = anchorArr.optJSONObject(i);
                    AnchorBean anchor = new AnchorBean(obj);
                    // Every parsed anchor becomes a type 221 row, the only type that opens a room
                    // with the list bundle.
                    anchor.setItemType(221);
                    if (anchor.isLiving()) {
                        onlineAnchors.add(anchor);
                    } else {
                        offlineAnchors.add(anchor);
                    }
                    noMoreData = false;
                }
            }
        }

        // The rows are rebuilt from all accumulated anchors each time, so load-more never appends
        // to the old rows.
        getDataList().clear();
        allAnchors.clear();

        allAnchors.addAll(onlineAnchors);
        allAnchors.addAll(offlineAnchors);


        // No anchors at all gives one type 225 row carrying the empty title and tip.
        if (onlineAnchors.size() == 0 && offlineAnchors.size() == 0) {
            AnchorBean anchor = new AnchorBean(null);
            anchor.setAnchorId(225);
            anchor.setItemType(225);
            tip = ResourceText.getFormattedText(R.string.state_tip_empty_title, getListName());
            anchor.setNickName(tip);
            subTip = ResourceText.getText(R.string.state_tip_empty_tip);
            anchor.setAnchor_title(subTip);
            getDataList().add(anchor);
        } else if (onlineAnchors.size() == 0 && !showOffLine) {
            AnchorBean anchor = new AnchorBean(null);
            anchor.setAnchorId(225);
            anchor.setItemType(225);
            tip = ResourceText.getFormattedText(R.string.state_tip_empty_title_online, getListName());
            anchor.setNickName(tip);
            subTip = ResourceText.getText(R.string.state_tip_empty_tip2);
            anchor.setAnchor_title(subTip);
            getDataList().add(anchor);
        } else {
            getDataList().addAll(onlineAnchors);
            if (showOffLine) {
                getDataList().addAll(offlineAnchors);
            }
        }

        // The type 222 toggle is added whenever offline anchors exist, and it sits right after
        // them when they are shown; onChildClick relies on this position.
        if (allAnchors.size() > 0 && offlineAnchors.size() > 0) {
            AnchorBean anchor = new AnchorBean(null);
            anchor.setAnchorId(222);
            anchor.setItemType(222);
            anchor.setShowOffLineAnchor(showOffLine);
            getDataList().add(anchor);
        }

        if (!AppEnviron.feedEnabled) {
            if (UserManager.getInstance().getSettings().isPrimary()) {
                if (isRefresh) {
                    // On refresh, the favorite rows are appended later by the request callback.
                    requestFavoriteAnchors();
                } else {
                    // Load-more cleared the rows above, so the cached favorites and their header
                    // are added back unless a request is still pending.
                    if (!requesting) {
                        AnchorBean favorite = new AnchorBean(null);
                        favorite.setAnchorId(224);
                        favorite.setItemType(224);
                        getDataList().add(favorite);
                        getDataList().addAll(favoriteAnchors);
                    }
                }
            }
        }
        // A refresh always reports more data; load-more reports none only when this page had no
        // anchors.
        return !isRefresh && noMoreData;
    }

    public abstract Bundle buildDetailBundle(List<AnchorBean> allAnchor, int page, int position, String requestId);

    @Override
    public String getRequestTag() {
        return ResourceText.getText(R.string.state_tip_empty_tip);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, Bundle arguments) {
        super.onCreate(savedInstanceState, arguments);
        setRefreshInterval(BaseMainPageViewModle.REFRESH_INTERVAL);
    }

    public void onChildClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        if (position >= adapter.getItemCount()) return;
        //用于打开直播间逻辑
        final AnchorBean anchorBean = (AnchorBean) adapter.getItem(position);
        if (null == anchorBean)
            return;
        if (view.getId() == R.id.iv_coverage) {
            try {
                // Only type 221 rows open a room with the list bundle and a new requestId; type
                // 223 rows open a plain room. Other types do nothing, and exceptions are printed
                // and swallowed.
                if (221 == anchorBean.itemType) {
                    requestId = UUID.randomUUID().toString();
                    LiveJumpUtil.openAnchorRoomChecked(getContext2(), anchorBean, buildDetailBundle(allAnchors, this.getPageIndex(), position, requestId));
                } else if (223 == anchorBean.itemType) {
                    requestId = null;
                    LiveJumpUtil.openBaseAnchorRoom(getContext2(), anchorBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.item_attent_offline_content_tv) {
            // Hiding: the offline rows sit right before the toggle, so with 2 online and 3 offline
            // rows the toggle is at 5, and rows 2 to 4 are removed by repeated removal at index 2,
            // leaving the toggle there.
            if (anchorBean.isShowOffLineAnchor()) {
                showOffLine = false;
                anchorBean.setShowOffLineAnchor(false);
                adapter.notifyItemChanged(position);
                int index = position - offlineAnchors.size();
                for (int i = 0; i < offlineAnchors.size(); i++) {
                    getDataList().remove(index);
                }
                adapter.notifyItemRangeRemoved(index, offlineAnchors.size());
                // With no online rows left, the online-empty placeholder goes to the top.
                if (onlineAnchors.size() == 0) {
                    AnchorBean anchor = new AnchorBean(null);
                    anchor.setAnchorId(225);
                    anchor.setItemType(225);
                    String tip = ResourceText.getFormattedText(R.string.state_tip_empty_title_online, getListName());
                    anchor.setNickName(tip);
                    anchor.setAnchor_title(ResourceText.getText(R.string.state_tip_empty_tip2));
                    getDataList().add(0, anchor);
                    adapter.notifyItemInserted(0);
                }
            } else {
                // Showing: the offline rows go in at the toggle's position, pushing the toggle
                // below them, and a leading placeholder is then dropped.
                showOffLine = true;
                anchorBean.setShowOffLineAnchor(true);
                adapter.notifyItemChanged(position);
                getDataList().addAll(position, offlineAnchors);
                adapter.notifyItemRangeInserted(position, offlineAnchors.size());
                if (getDataList().get(0).getItemType() == 225) {
                    getDataList().remove(0);
                    adapter.notifyItemRemoved(0);
                }
            }
        } else if (view.getId() == R.id.btn_attention) {
            if (!LoginStats.checkLogin(getActivity2())) {
                return;
            }
            // The state is looked up by anchor id and the request asks for the opposite, targeting
            // the anchor's uid.
            boolean isFollow = UserManager.getInstance().getUser().isAttenId(String.valueOf(anchorBean.getAnchorId()));
            LiveJumpUtil.requestFollow(this.getActivity2(), !isFollow, UserManager.getInstance().getUser().getuId() + "", anchorBean.getUid() + "", new LiveStateCallback() {
                @Override
                public void onStateChanged(boolean isSuccess, boolean isFollow) {
                    // This isFollow is the callback's own: not following returns without
                    // refreshing the row, and a successful follow is also tracked.
                    if (isSuccess) {
                        if (!isFollow) {
                            return;
                        }
                        StatisticsHelper.trackEvent(LokApp.app(), "u_click__live_anchor_info_attention");
                    } else {
                        if (!isFollow) {
                            return;
                        }
                    }
                    adapter.notifyItemChanged(position);
                }
            }, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
        // Ignored unless the overlay is current; otherwise the page index becomes what
        // applyAnchorListResult returns.
        if (!AppEnviron.isOverlayCurrent()) {
            return;
        }
        setPageIndex(LiveUtils.applyAnchorListResult(allAnchors, getPageIndex(), event, ((ErrorCallback<?>) getHost()).getBaseAdapter(), ((ErrorCallback<?>) getHost()).getLayoutManager(), requestId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSettingChanged(Event.StateEvent event) {
        // Only the default state refreshes the host, and a null host is skipped.
        if (event.isDefaultState()) {
            if (null == host) {
                return;
            }
            ((ErrorCallback<?>) host).refresh();
        }
    }

    public List<AnchorBean> getOfflineAnchors() {
        // Returns the field itself, so changes made by callers alter the list that the toggle
        // click uses.
        return offlineAnchors;
    }
}
