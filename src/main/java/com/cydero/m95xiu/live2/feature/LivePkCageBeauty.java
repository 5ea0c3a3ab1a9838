/*
 * Shows a countdown panel for a split-PK punishment of type 1, and while that punishment runs it
 * moves the punishment gift to the front of the gift list. onSplitPkPunish drives the flow. The
 * first punishment inflates the panel from a ViewStub. Status 1 restarts the CountdownTimer,
 * starts the tool image progress, shows the panel and turns the gift filter on. Status 2, or the
 * timer finishing, turns the filter off and hides the panel. giftFilterEnabled also acts as the
 * "punishment running" flag, which the video state listener checks before it shows or hides the
 * panel. An anchor change event turns the filter off, hides the panel and stops the timer.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.task.Predicate;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.fragment.CornerWebViewDialogFragment;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.SplitPkView;
import com.cydero.m95xiu.live2.widget.splitpk.SplitPkToolsAnimImage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拆分PK惩罚倒计时模块
 */

public class LivePkCageBeauty<T extends ViewDataBinding> extends BaseFeature<T> implements SplitPkView {
    /**
     * Assigned once in the constructor. It gives access to the location, video, gift panel and
     * anchor data.
     */
    LiveActivity liveActivity;
     
    /**
     * Replaced each time a status 1 punishment arrives. It is stopped by clear() and by an anchor
     * change.
     */
    private CountdownTimer countDownTimer;
    /**
     * Formats the remaining seconds by treating them as milliseconds since the epoch.
     */
    private DateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // UTC keeps the formatted value free of the local offset. In a zone whose offset is not a
        // whole number of hours, the minutes would be shifted.
        timeFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }
     
    /**
     * Created once and reused, so removeGiftFilter receives the same instance that addGiftFilter
     * was given.
     */
    private Predicate<List<GiftBean>> giftFilter;
    /**
     * True only between enabling and disabling the filter. The video state listener uses it to
     * decide whether it may change the panel's visibility.
     */
    private boolean giftFilterEnabled;
     
    /**
     * Created on the first tap of the panel and kept for later taps.
     */
    private CornerWebViewDialogFragment beautyWaterDialog;

    /**
     * This field and mSplitPkToolsAnimImage stay null until initBeautyWaterView binds them to the
     * inflated view.
     */
    @BindView(R2.id.layout_beauty_water_countdown_tv)
    TextView tcCountDown;
    @BindView(R2.id.split_pk_tools_anim_image)
    SplitPkToolsAnimImage mSplitPkToolsAnimImage;

    public LivePkCageBeauty(LiveActivity activity, T binding, View contentView) {
        super(activity, binding, contentView);
        liveActivity = activity;
    }

    /**
     * Left empty; the panel's views come from a ViewStub only when the first punishment arrives.
     */
    @Override 
    protected void initViews(T binding) {
         
    }

    /**
     * A ViewStub leaves the hierarchy once it is inflated, so a later call finds no stub and does
     * nothing. If the stub is absent, mParent stays null.
     */
    private void initBeautyWaterView() {
        ViewStub beautyWaterStub = (ViewStub) mActivity.findViewById(R.id.vs_beauty_water_countdown);
        if (beautyWaterStub != null) {
            View view = beautyWaterStub.inflate();
            // Fills tcCountDown and mSplitPkToolsAnimImage through LivePkCageBeauty_ViewBinding,
            // which throws if either id is missing from the inflated view.
            ButterKnife.bind(this, view);

            // mParent is the base class's root view; setVisibleAnim and every visibility change
            // below act on it.
            mParent = view;
            mParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (beautyWaterDialog == null) {
                        beautyWaterDialog = RoomJumper.createWebViewType4Dialog();
                    }

                    // The isAdded check keeps rapid taps from adding the same fragment a second
                    // time.
                    if (!beautyWaterDialog.isAdded()) {
                        SdkUtils.showDialogFragmentWithTag(mActivity, beautyWaterDialog, "mBeautyWaterDialog");
                    }
                }
            });

            if (liveActivity != null && liveActivity.getLocation() != null) {
                liveActivity.getLocation().addLayoutViews(mParent);
            }
             
            if (liveActivity != null && liveActivity.getLiveVideo() != null) {
                // State 6 re-adds and shows the panel, and states 7, 8 and 9 hide it. Both happen
                // only while giftFilterEnabled is true, and any other state leaves the panel as it
                // is.
                liveActivity.getLiveVideo().addVideoStateListener(new LiveVideoController.VideoStateListener() {
                    @Override
                    public void onVideoStateChanged(int state) {
                        switch (state) {
                            case 6: {
                                if (giftFilterEnabled) {
                                    if (liveActivity != null && liveActivity.getLocation() != null) {
                                        // The panel is registered with the location layout again
                                        // before it is shown.
                                        liveActivity.getLocation().addLayoutViews(mParent);
                                    }
                                    mParent.setVisibility(View.VISIBLE);
                                }
                            } break;
                            case 7:
                            case 8:
                            case 9: {
                                if (giftFilterEnabled) {
                                    mParent.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Does nothing when the flag already has the requested value, so the filter is never added
     * twice. The flag changes even when getLiveGift returns null; in that case no filter is added
     * or removed.
     */
    private void setGiftFilterEnabled(boolean enabled) {
        if (giftFilterEnabled != enabled) {
            giftFilterEnabled = enabled;
             
            LiveGift2 giftFragment = liveActivity.getLiveGift();
            if (giftFragment != null) {
                if (enabled) {
                    if (giftFilter == null) {
                        // Reorders the list it is given in place.
                        giftFilter = new Predicate<List<GiftBean>>() {
                            @Override
                            public boolean matches(List<GiftBean> giftBeanList) {
                                /** 把惩罚礼物移到列表首位 */
                                if (giftBeanList != null && giftBeanList.size() > 0) {
                                    LiveAnchorInfo2 anchorInfo = liveActivity.getLiveAnchorInfo();
                                    // While the cage is active the list is left in its original
                                    // order.
                                    if (anchorInfo != null && anchorInfo.isCageActive()) {

                                    } else {
                                        GiftBean beautyWaterGift;
                                        // Moves the first gift whose id matches the punishment
                                        // gift to index 0, keeping the order of the others. For
                                        // example, [A, B, W, C] becomes [W, A, B, C]. The loop
                                        // breaks right after the move because the remove shifts
                                        // the later indexes.
                                        for (int i = 0; i < giftBeanList.size(); i++ ) {
                                            if (giftBeanList.get(i).getGiftIdInt() == GiftManager.getInstance().getBeautyWaterGiftId()) {
                                                beautyWaterGift = giftBeanList.remove(i);
                                                if (beautyWaterGift != null) {
                                                    giftBeanList.add(0, beautyWaterGift);
                                                }

                                                break;
                                            }
                                        }
                                    }

                                }

                                // Returns false for every input; the filter's only effect is the
                                // reordering above.
                                return false;
                            }
                        };
                    }
                    giftFragment.addGiftFilter(giftFilter);
                } else {
                     
                    if (giftFilter != null) {
                        giftFragment.removeGiftFilter(giftFilter);
                    }
                }
            }
        }
    }

    /**
     * Stops the countdown and drops it, so onTick and onTimerFinish no longer write to the panel
     * after teardown.
     */
    @Override
    public void clear() {
        super.clear();
         
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    /** 接收直播间主播切换事件，进行相关资源释放 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
         
        // The filter is turned off first, which also stops the video state listener from showing
        // the panel for the old anchor. The timer is stopped but kept; the next status 1
        // punishment replaces it.
        setGiftFilterEnabled(false);
        if (mParent != null) {
            mParent.setVisibility(View.GONE);
        }

        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    /**
     * Registers the inflated panel with the layout carried by the event. Nothing happens before
     * the panel exists or when the host is not a LiveActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoLocationChanged(LiveEvents.GiftAnnounceEvent event) {
        if (mActivity instanceof LiveActivity) {
            if (mParent != null) {
                event.gift.addLayoutViews(mParent);
            }
        }
    }

    /**
     * Only type 1 changes anything: status 1 starts the punishment UI and status 2 ends it. Type 2
     * and any other status have no effect.
     */
    @Override
    public void onSplitPkPunish(SplitPkPunishBean punish) {
        if (punish != null) {
            if (punish.getType() == 1) {
                if (liveActivity == null) return;

                // The first punishment inflates the panel and binds its views.
                if (mParent == null) {
                     
                    initBeautyWaterView();
                }

                if (punish.getStatus() == 1) {
                    if (liveActivity.getLocation() != null) {
                        liveActivity.getLocation().addLayoutViews(mParent);
                    }
                    // Any running timer is stopped before it is replaced, so two timers cannot
                    // write to the same text.
                    if (countDownTimer != null) {
                        countDownTimer.stop();
                    }
                    // Ticks every 1000 ms from the punishment's end_time.
                    countDownTimer = new CountdownTimer(punish.getEnd_time(), 1000L) {
                        @Override
                        public void onTimerFinish() {
                            // Finishing does the same as a status 2 punishment, then posts a
                            // PairEvent with the punishment type and 2.
                            setGiftFilterEnabled(false);
                             
                            mParent.setVisibility(View.GONE);
                             
                            EventBus.getDefault().post(new LiveEvents.PairEvent(punish.getType(), 2));
                        }

                        @Override
                        public void onTick(int time) {
                            // time is in seconds; for example, 90 becomes new Date(90000), which
                            // formats as "01:30".
                            tcCountDown.setText(timeFormat.format(new Date(time * 1000)));
                        }
                    };
                     
                    // The gift icon is only loaded, at 40 by 40 dp, when GiftManager already holds
                    // that gift.
                    GiftBean beautyWaterGift = GiftManager.getInstance().getLoadedGift(GiftManager.getInstance().getBeautyWaterGiftId());
                    if(beautyWaterGift != null) {
                        ImageHelper.loadImageWithSize(getContext(), beautyWaterGift.getGiftImage(), mSplitPkToolsAnimImage, R.drawable.ic_split_pk_tool_default, SizeUtils.dp2px(40.0F), SizeUtils.dp2px(40.0F));
                    }
                    // end_time and punish_time are both scaled by 1000 before they are passed; for
                    // example, 60 becomes 60000.
                    mSplitPkToolsAnimImage.startProgress(false, punish.getEnd_time() * 1000, punish.getPunish_time() * 1000, null);
                    countDownTimer.start();
                    // The panel is VISIBLE in the studio activity or while the anchor is living,
                    // and INVISIBLE otherwise, which keeps its space in the layout. A non-studio
                    // room with an anchor who is not living gets INVISIBLE.
                    mParent.setVisibility(RoomJumper.isStudioActivity(mActivity) ? View.VISIBLE : liveActivity.vm().getAnchor3().isLiving() ? View.VISIBLE : View.INVISIBLE);
                     
                    // The filter is enabled last. From here on, video states 6 to 9 show or hide
                    // the panel.
                    setGiftFilterEnabled(true);
                } else if (punish.getStatus() == 2) {
                    setGiftFilterEnabled(false);
                     
                    mParent.setVisibility(View.GONE);
                }
            } else if (punish.getType() == 2) {
                if (punish.getStatus() == 1) {

                } else {
                     
                }
            }
        }
    }

    /** visibility 为 2 时显示，为 3 时隐藏 */
    @Override 
    public void setVisibleAnim(int visibility, int off_x, Object object, long duration) {
        // Showing (2) while already showing, or hiding (3) while hidden, returns before the base
        // class runs, so repeated calls have no effect. After the base call, the panel's animation
        // is cleared and its visibility is set directly; before inflation mParent is null and the
        // method stops after the base call.
        if(visibility == 2) {
            if(isOnShowing()) {
                return;
            }
        } else if (visibility == 3) {
            if(!isOnShowing()) {
                return;
            }
        }
        super.setVisibleAnim(visibility, off_x, object, duration);
        if(mParent == null) return;
        mParent.clearAnimation();
        switch (visibility) {
            case 2 : {
                mParent.setVisibility(View.VISIBLE);
            } break;
            case 3 : {
                mParent.setVisibility(View.GONE);
            } break;
        }
    }
}
