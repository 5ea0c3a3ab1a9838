/*
 * Binds the live room list, where each AnchorBean's item type picks one of three kinds of row: an
 * anchor cover card, an ad banner or a celebration banner. onCreateViewHolder counts the holders
 * created before the list's first layout pass. When fade-in is enabled and the home gray setting
 * is 2, convert uses that count to draw those first rows with saturation 0f. resetLayoutState
 * restarts the count for a new first pass.
 */
package com.cydero.m95xiu.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.adapter.LiveMainBannerAdapter;
import com.cj.xinhai.show.pay.bean.BannerBean;
import com.cj.xinhai.show.pay.view.BannerIndicator;
import com.cj.xinhai.show.pay.view.BannerView;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.ViewDebugUtils;
import com.cydero.m95xiu.live2.abs.AnchorCardCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.view.AnchorCoverView;
import com.cydero.m95xiu.view.CelebrationBanner;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 直播间列表adapter
 */
public class LiveShowAdapter extends BaseMultiItemQuickAdapter<AnchorBean, BaseViewHolder> {

    /**
     * true: 使用Banner广告样式
     */
    private boolean useBannerAdapter = true;
    /**
     * When false, convert leaves item saturation untouched.
     */
    private final boolean enableFadeIn;
    private boolean firstLayoutDone;
    /**
     * Number of view holders created before the first posted runnable ran, that is, during the
     * first layout pass.
     */
    private int requestCount;

    private AnchorCardCallback coverListener;

    public LiveShowAdapter(List<AnchorBean> data, AnchorCardCallback cardCallback, boolean enableFadeIn) {
        super(data);
        this.enableFadeIn = enableFadeIn;

        // Types 0, 111 and 112 share the anchor card layout, and, like any other unlisted type,
        // they take the cover branch in convert.
        addItemType(0, R.layout.live_listview_item);
        addItemType(111, R.layout.live_listview_item);
        // The layout is chosen from useBannerAdapter here, so it must agree with the branch that
        // convert takes for type 120.
        addItemType(120, useBannerAdapter ? R.layout.item_living_list_ad_new
                : R.layout.item_living_list_ad);
        addItemType(112, R.layout.live_listview_item);
        addItemType(121, R.layout.item_living_list_cele);

        setCoverListener(cardCallback);
    }

    private List<BannerBean> parseBanners(JSONArray jsonArray) {
        List<BannerBean> datas = new ArrayList<>();
        // A null or empty array gives an empty list, and missing pic_new or url keys become empty
        // strings.
        if (ObjectUtils.isNotEmpty(jsonArray)) {
            for (int i = 0; i < jsonArray.length(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setImageUrl(jsonArray.optJSONObject(i).optString("pic_new", ""));
                bannerBean.setUrl(jsonArray.optJSONObject(i).optString("url", ""));
                datas.add(bannerBean);
            }
        }
        return datas;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!firstLayoutDone) {
            // Only the first creation posts; the runnable runs after the current pass, so every
            // holder created before it is counted.
            if (requestCount == 0) {
                parent.post(() -> firstLayoutDone = true);
            }
            requestCount++;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorBean item) {
        if (enableFadeIn && ShareData.getInstance().getHomeGray() == 2) {
            // Rows whose adapter position falls inside the first-pass count get saturation 0f, and
            // later rows get 1f; e.g. with 6 holders created first, positions 0-5 get 0f.
            ViewDebugUtils.setViewSaturation(helper.itemView,
                    helper.getAdapterPosition() < requestCount ? 0f : 1f);
        }
        if (item.getItemType() == 120) {

            if (AppEnviron.isOverlayCurrent()) {
                // Under the overlay environment, the banner row gets 4dp margins on all four
                // sides.
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
                int margin = SizeUtils.dp2px(4);
                mlp.topMargin = mlp.leftMargin = mlp.rightMargin = mlp.bottomMargin = margin;
                helper.itemView.setLayoutParams(mlp);
            }
            if (useBannerAdapter) {
                Banner bannerView = (Banner) helper.k(R.id.bv_live_main);

                // A new banner adapter is built from the item's JSON on every bind.
                bannerView.setAdapter(new LiveMainBannerAdapter(mContext, parseBanners(item.getBannerJsonArray())));
                bannerView.setVisibility(View.VISIBLE);
                bannerView.setLoopTime(5000);
                bannerView.setIndicator(new BannerIndicator(mContext));
                bannerView.setIndicatorGravity(1);
                // A tap on a banner without a URL is ignored; otherwise the URL opens in the web
                // route, and an event is tracked only when the list sits in PayActivityV2.
                bannerView.setOnBannerListener((object, position) -> {
                    BannerBean bannerBean = (BannerBean) object;
                    if (bannerBean == null || TextUtils.isEmpty(bannerBean.getUrl())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", bannerBean.getUrl());
                    if (mContext instanceof PayActivityV2) {
                        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__pay_banner");
                    }
                    RouteFactory.webLoadActivity(mContext).with(bundle).navigation();
                });

            } else {
                BannerView bannerView = (BannerView) helper.k(R.id.banner);
                bannerView.update(item.getBannerJsonArray());
            }
        } else if (item.getItemType() == 121) {
            CelebrationBanner banner = (CelebrationBanner) helper.k(R.id.cele_banner);
            banner.bind(item.getCelebrationBanner());
        } else {
            AnchorCoverView liveAnchorCover = (AnchorCoverView) helper.k(R.id.live_anchor_cover);
            liveAnchorCover.setData(item);
            // coverListener is read at tap time, so a listener set later still applies, and with a
            // null listener taps do nothing.
            liveAnchorCover.setOnCoverClickListener(v -> {
                if (coverListener != null) {
                    coverListener.showAnchorCard(mContext, item);
                }
            });
        }
    }

    public void resetLayoutState() {
        // Restarts the first-pass count so that the next layout pass is marked again.
        firstLayoutDone = false;
        requestCount = 0;
    }

    public void setCoverListener(AnchorCardCallback coverListener) {
        this.coverListener = coverListener;
    }
}
