/*
 * State view that shows recommended anchors in a two-column RecyclerView built in code. Each
 * attach rebuilds the anchors list, starting with an item of type 225. It may then request
 * favorite anchors and append a type 224 item followed by one type 223 item per result, calling
 * notifyDataSetChanged after each change. While attached, the callback is registered with EventBus
 * and reloads whenever a default StateEvent arrives. Taps on items or on the two coverage image
 * ids open the anchor's room, except for types 225 and 226.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.adapter.RecommendAnchorAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 猜你喜欢 Callback
 */
public class RecommendAnchorCallback extends BaseHttpCallback.MessageCallback {
    /**
     * The list is final and handed to the adapter once, so reloads clear and refill it rather than
     * replacing it.
     */
    private final List<AnchorBean> anchors = new ArrayList<>();
    private RecommendAnchorAdapter adapter;

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        return new RecyclerView(context);
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        view.setOnClickListener(null);
        RecyclerView recyclerView = (RecyclerView) view;
        int padding = SizeUtils.dp2px(4f);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setClipToPadding(false);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommendAnchorAdapter(getAnchors());
        // The lambda skips view types 225 and 226 and otherwise opens the room for the item at
        // that position.
        adapter.B1((adapter, view1, position) -> {
            int type = adapter.getItemViewType(position);
            if (type == 225 || type == 226) {
                return;
            }
            LiveJumpUtil.openBaseAnchorRoom(context, (BaseAnchorBean) adapter.getItem(position));
        });
        adapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int position) {
                handleCoverageClick(adapter, view, position);
            }
        });
        recyclerView.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 222, 224, 225 and 226 span both columns; all others take one. For example,
                // a list of 225, 224 and three 223 items lays out as two full-width rows, then two
                // anchors side by side, then one anchor alone.
                if (position < getAnchorCount()) {
                    AnchorBean anchorBean = getAnchors().get(position);
                    switch (anchorBean.getItemType()) {
                        case 222:
                        case 224:
                        case 225:
                        case 226:
                            return 2;
                    }
                }
                return 1;
            }
        });

    }

    private int getAnchorCount() {
        return anchors == null ? 0 : anchors.size();
    }

    private List<AnchorBean> getAnchors() {
        return anchors;
    }

    private void loadFavoriteAnchors() {
        // Clearing first and notifying at once shows only the leading item while the request runs,
        // so every call starts again from that single item.
        anchors.clear();
        AnchorBean guessLikeItemTitleBanner = new AnchorBean(null);
        guessLikeItemTitleBanner.setAnchorId(225);
        guessLikeItemTitleBanner.setItemType(225);
        anchors.add(guessLikeItemTitleBanner);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The request is sent only when AppEnviron.feedEnabled is false and the user settings
        // report isPrimary; otherwise the list stays at its single leading item.
        if (!AppEnviron.feedEnabled && UserManager.getInstance().getSettings().isPrimary()) {
            HttpRequests.sendDefault("/show/favorite_anchor.php", new HttpClient.RequestParams(), new BaseHttpCallback<JSONObject>() {
                @Override
                protected String getTag() {
                    return "FAVORITE_ANCHOR";
                }

                @Override
                public void onHttpListener(boolean success, JSONObject json) {
                    super.onHttpListener(success, json);
                    // result flag held by the base callback
                    if (httpResult) {
                        JSONArray array = json.optJSONArray("user_info");
                        // The tips row and the anchors are added only when ObjectUtils.isNotEmpty accepts the
                        // array.
                        if (ObjectUtils.isNotEmpty(array)) {
                            int size = array.length();
                            AnchorBean tips = new AnchorBean(null);
                            tips.setAnchorId(224);
                            tips.setItemType(224);
                            anchors.add(tips);
                            for (int i = 0; i < size; i++) {
                                AnchorBean t = new AnchorBean(array.optJSONObject(i));
                                t.setItemType(223);
                                anchors.add(t);
                            }
                        }
                    }
                    // The adapter is notified in every case, including a failed request, so it
                    // always matches the list.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private void handleCoverageClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the two coverage image ids open a room, and other child views are ignored. The same
        // 225 and 226 exclusion as for item taps applies.
        if (!(view.getId() == R.id.item_guess_like_coverage_iv || view.getId() == R.id.iv_coverage)) {
            return;
        }
        int type = adapter.getItemViewType(position);
        if (type == 225 || type == 226) {
            return;
        }
        LiveJumpUtil.openBaseAnchorRoom(view.getContext(), (BaseAnchorBean) adapter.getItem(position));
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        // Loading comes before registering, so a StateEvent can only cause a reload after the
        // first load has started. Attach and detach must alternate, because EventBus throws when
        // an already registered subscriber is registered again.
        loadFavoriteAnchors();
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the list and adapter change on the UI thread; other StateEvent
     * values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSettingChanged(Event.StateEvent event) {
        if (event.isDefaultState()) {
            loadFavoriteAnchors();
        }
    }

}
