/*
 * Drives an offline-room panel that recommends up to two other anchors. It inflates its layout
 * into a given parent, binds the views with ButterKnife, and fills them from an AnchorListResponse
 * in bindData. It registers with the default EventBus on construction, so onDestroy must be called
 * to unregister. While registered, it restyles the panel on size events and adjusts its top
 * padding on anchor changes. show and hide toggle the root view and broadcast a PopupEvent that
 * carries the new state.
 */
package com.cydero.m95xiu.live2.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorListResponse;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveOffLineView2 {
    @BindView(R2.id.ll_anchor_recommend1)
    LinearLayout ll_anchor_recommend1;
    @BindView(R2.id.ll_anchor_recommend2)
    LinearLayout ll_anchor_recommend2;


    @BindView(R2.id.rl_anchor_recommend_root)
    RelativeLayout mLlParent;
    @BindView(R2.id.iv_anchor_recommend1)
    ThumbnailView mAnchorIv1;
    @BindView(R2.id.iv_anchor_recommend2)
    ThumbnailView mAnchorIv2;
    @BindView(R2.id.tv_anchor_recommend1)
    TextView tv_anchor_recommend1;
    @BindView(R2.id.tv_anchor_recommend2)
    TextView tv_anchor_recommend2;

    @BindView(R2.id.tv_anchor_recommend_name1)
    TextView mAnchorNameTv1;
    @BindView(R2.id.tv_anchor_recommend_name2)
    TextView mAnchorNameTv2;
    @BindView(R2.id.tv_anchor_recommend_hot1)
    TextView mAnchorHotTv1;
    @BindView(R2.id.tv_anchor_recommend_hot2)
    TextView mAnchorHotTv2;
    @BindView(R2.id.tv_anchor_last_start_time)
    TextView mLastStartTimeTv;


    /**
     * bindData replaces this list on every call, and the click handlers read it at tap time, so a
     * tap uses the latest data.
     */
    private LiveActivity liveActivity;
    private ViewGroup parentView;
    private List<AnchorBean> anchorList;

    public LiveOffLineView2(LiveActivity liveActivity, ViewGroup parentView) {
        // The registration is paired with the unregister in onDestroy and happens before the views
        // are bound.
        EventBus.getDefault().register(this);
        this.liveActivity = liveActivity;
        this.parentView = parentView;
        initView();
    }

    private void initView() {
        // With attachToRoot set to true, inflate returns parentView itself, so ButterKnife looks
        // up the ids across the whole parent rather than just the inflated root.
        ButterKnife.bind(this, LayoutInflater.from(liveActivity).inflate(R.layout.layout_anchor_recommend, parentView, true));
        mAnchorIv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each slot checks the list size at tap time: slot 1 needs at least one anchor and
                // slot 2 needs at least two. Otherwise the tap does nothing and no event is
                // tracked.
                if (anchorList != null && anchorList.size() > 0) {
                    StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_offline_commend");
                    LiveJumpUtil.openBaseAnchorRoom(liveActivity, (BaseAnchorBean) anchorList.get(0));
                }
            }
        });
        mAnchorIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anchorList != null && anchorList.size() > 1) {
                    StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_offline_commend");
                    LiveJumpUtil.openBaseAnchorRoom(liveActivity, (BaseAnchorBean) anchorList.get(1));
                }
            }
        });
        LiveThemeUtil.styleMenuViews(liveActivity.vm(), mLlParent, mAnchorNameTv1, mAnchorNameTv2, mAnchorHotTv1, mAnchorHotTv2,tv_anchor_recommend1,tv_anchor_recommend2);
        // Top padding is 100 dp in carousel mode and 92 dp otherwise. onEventAnchorChanged applies
        // the same rule, but judges it from the new anchor rather than from the view model.
        if (liveActivity.vm().isCarouselMode()) {
            mLlParent.setPadding(mLlParent.getPaddingLeft(), SizeUtils.dp2px(100),
                    mLlParent.getPaddingRight(), mLlParent.getPaddingBottom());
        } else {
            mLlParent.setPadding(mLlParent.getPaddingLeft(), SizeUtils.dp2px(92),
                    mLlParent.getPaddingRight(), mLlParent.getPaddingBottom());
        }
    }

    public void onDestroy() {
        // Any exception from unregistering is printed rather than thrown, so teardown goes on.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isVisible() {
        // Returns false before the views are bound as well as when the panel is hidden.
        return mLlParent != null && mLlParent.getVisibility() == View.VISIBLE;
    }

    public void show() {
        mLlParent.setVisibility(View.VISIBLE);
        // The event is posted after the visibility change, with true for shown and false for
        // hidden.
        EventBus.getDefault().post(new LiveEvents.PopupEvent(true));
    }

    public void hide() {
        mLlParent.setVisibility(View.GONE);
        EventBus.getDefault().post(new LiveEvents.PopupEvent(false));
    }

    public void bindData(AnchorListResponse response) {
        // When the anchor list is null or empty, the slots are left untouched, but the
        // last-start-time line below is still updated.
        anchorList = response.getAnchors();
        if (anchorList != null && anchorList.size() > 0) {
            try {
                // The first two anchors get user type 1 before display. Any exception in this
                // block is printed and swallowed, so the slots may be left partly updated.
                anchorList.get(0).setUser_type(1);
                if (anchorList.size() > 1) {
                    anchorList.get(1).setUser_type(1);
                }
                if (AppEnviron.feedEnabled) {
                    // With the feed enabled, both slot containers become INVISIBLE, which keeps
                    // their space, and no anchor data is shown.
                    ll_anchor_recommend1.setVisibility(View.INVISIBLE);
                    ll_anchor_recommend2.setVisibility(View.INVISIBLE);
                } else {
                    ImageHelper.loadImageWithPlaceholder(liveActivity, anchorList.get(0).getHeadUrl(), mAnchorIv1, R.drawable.img_user_icon);
                    mAnchorNameTv1.setText(anchorList.get(0).getNickName());
                    mAnchorHotTv1.setText("热度: " + anchorList.get(0).getAnr_audience_count());
                    // With a single anchor, only slot 1 is filled and slot 2 keeps its previous
                    // contents.
                    if (anchorList.size() > 1) {
                        ImageHelper.loadImageWithPlaceholder(liveActivity, anchorList.get(1).getHeadUrl(), mAnchorIv2, R.drawable.img_user_icon);
                        mAnchorNameTv2.setText(anchorList.get(1).getNickName());
                        mAnchorHotTv2.setText("热度: " + anchorList.get(1).getAnr_audience_count());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The line is shown only when the receiver exists and its time is non-empty, prefixed by a
        // localized label. Otherwise it is GONE.
        if (response.getReceiver() != null && !TextUtils.isEmpty(response.getReceiver().getLastStartTime())) {
            mLastStartTimeTv.setVisibility(View.VISIBLE);
            mLastStartTimeTv.setText(DobyApp.app().getString(R.string.last_start_time) + response.getReceiver().getLastStartTime());
        } else {
            mLastStartTimeTv.setVisibility(View.GONE);
        }
    }

    /**
     * 主播切换处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        if (mLlParent != null) {
            if (event.anchor.isCarouselRoom()) {
                mLlParent.setPadding(mLlParent.getPaddingLeft(), SizeUtils.dp2px(100),
                        mLlParent.getPaddingRight(), mLlParent.getPaddingBottom());
            } else {
                mLlParent.setPadding(mLlParent.getPaddingLeft(), SizeUtils.dp2px(92),
                        mLlParent.getPaddingRight(), mLlParent.getPaddingBottom());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        // Reapplies the theme styling to the same views as initView whenever a size flag event
        // arrives.
        LiveThemeUtil.styleMenuViews(liveActivity.vm(), mLlParent, mAnchorNameTv1, mAnchorNameTv2, mAnchorHotTv1, mAnchorHotTv2,tv_anchor_recommend1,tv_anchor_recommend2);
    }
}
