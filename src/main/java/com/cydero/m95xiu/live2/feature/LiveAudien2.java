/*
 * Runs a live room's audience panel: a ViewPager of tab fragments with a MagicIndicator tab strip,
 * inflated lazily from a ViewStub. Tab titles and counts live in viewModel.getItems() and the
 * matching fragments in viewModel.getFragments(). These two lists stay index-aligned, so every add
 * or remove touches both at the same position and then refreshAdapters redraws the pager and the
 * strip. Event-bus handlers add or remove the talent-show and mic-order tabs as the room mode
 * changes. The list-view callbacks push audience, seat, mute, kick and link-mic data into child
 * fragments and tab counts. setVisibleAnim shows or hides the panel and toggles the room controls
 * and drawer touch interception.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.adapter.FragmentAudienceAdapter;
import com.cydero.m95xiu.live2.adapter.LiveTabAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.NamedCount;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.data.GrubInfo;
import com.cydero.m95xiu.live2.data.LinkMicListBean;
import com.cydero.m95xiu.live2.data.PkAnchorListInfo;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.fragment.CenterWebDialogFragment;
import com.cydero.m95xiu.live2.fragment.LiveAudienceFragment2;
import com.cydero.m95xiu.live2.fragment.LiveFansGroupFragment;
import com.cydero.m95xiu.live2.fragment.LiveKnightFragment2;
import com.cydero.m95xiu.live2.fragment.MicrophoneOrderFragment2;
import com.cydero.m95xiu.live2.fragment.TalentShowFragment;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.AudienceListView;
import com.cydero.m95xiu.live2.view.callback.FansChartsView;
import com.cydero.m95xiu.live2.vm.LiveAudienceViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观众弹窗对象
 */
public class LiveAudien2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements AudienceListView, FansChartsView {
    /**
     * The optional views may be missing from the inflated layout and then stay null, so every use
     * checks them. The pager and indicator are required views.
     */
    @BindView(R.id.ll_audience_container)
    @Nullable
    protected View llContainer;

    @BindView(R.id.tv_dialog_title)
    @Nullable
    protected TextView mTitleTv;
    @BindView(R.id.tv_dialog_title_content)
    @Nullable
    protected TextView mTitleContentTv;
    @BindView(R.id.ib_dialog_seat_tips)
    @Nullable
    protected ImageButton mTitleTipsIb;
    @BindView(R.id.dialog_viewpager)
    protected ViewPager mViewPager;
    @BindView(R.id.dialog_magic_indicator)
    protected MagicIndicator mMagicIndicator;

    /**
     * Held weakly; each handler that needs the activity reads it here and returns early once it
     * has been cleared.
     */
    protected WeakReference<LiveActivity> activityRef;

    /**
     * Owns the two parallel tab lists and the tab key used as the dialog title; taken from the
     * activity's view model in the constructor.
     */
    protected LiveAudienceViewModel viewModel;

    /**
     * Fragments are created through the router in lazyInitView. The talent-show and mic-order
     * fragments can also be created later by event handlers when their tab is added back.
     */
    protected TalentShowFragment talentShowFragment;
    protected LiveAudienceFragment2 audienceFragment;
    private LiveKnightFragment2 knightFragment;
    private LiveFansGroupFragment fansGroupFragment;
    protected MicrophoneOrderFragment2 microphoneOrderFragment;
    protected LiveTabAdapter indicatorAdapter;
    protected FragmentAudienceAdapter audienceAdapter;

    /**
     * viewModel is assigned before initViews runs, so anything reached from initViews can already
     * use it.
     */
    public LiveAudien2(@NonNull LiveActivity activity, @NonNull T binding, @Nullable View root) {
        super(activity, binding, root);
        activityRef = new WeakReference<>(activity);
        // 获取观众页的viewModel
        viewModel = activity.vm().getAudienceViewModel();

        initViews(binding);
    }

    /**
     * Both adapters must be told after the tab lists change: the pager reads the fragment list and
     * the strip reads the NamedCount list.
     */
    private void refreshAdapters() {
        if (audienceAdapter != null) {
            audienceAdapter.notifyDataSetChanged();
        }
        if (indicatorAdapter != null) {
            indicatorAdapter.e();
        }
    }

    /**
     * A fragment's position in the fragment list is also its tab's position in the items list,
     * because the lists are kept aligned. Example: fragments [talent, audience, mic] gives 1 for
     * audienceFragment. Returns -1 when either argument is null or the fragment is not a tab.
     */
    private int tabIndexOf(Fragment fragment) {
        List<Fragment> fragments = viewModel.getFragments();
        return fragments == null || fragment == null ? -1 : fragments.indexOf(fragment);
    }

    /**
     * 恢复控制栏视图
     */
    protected void restoreControls() {
        // Serves as the close action for the title tap, a background tap, back press, gag and kick
        // callbacks, and the user's own seat change. The room control bar and back button come
        // back only when the room is not a game room.
        if (mActivity != null && mActivity instanceof LiveActivity) {
            ((LiveActivity) mActivity).setDisplayEnum(22);
        }
        if (mActivity != null && mActivity instanceof LiveActivity && !((LiveActivity) mActivity).isGame()) {
            mActivity.findViewById(R.id.rl_control).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
        }
    }

    public MicrophoneOrderFragment2 getMicrophoneOrderFragment() {
        return microphoneOrderFragment;
    }

    public LiveAudienceFragment2 getAudienceList() {
        return audienceFragment;
    }

    /**
     * 选择进入指定页
     *
     * @param pageIndex 选择页面下标
     */
    public void selectPage(int pageIndex) {
        // Does nothing until the pager has been bound.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(pageIndex);
        }
    }

    public void updateTalentShow(PkAnchorListInfo pkAnchorListInfo) {
        // 活动activity为空的时候就不刷新
        LiveActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (talentShowFragment != null) {
            talentShowFragment.updateTalents(pkAnchorListInfo);
        }
    }

    @Override
    public void checkGagUserId(int userId, boolean isGag) {
        // Forwards the mute state to the audience list, then restores the room controls.
        if (audienceFragment != null) {
            audienceFragment.checkGagUserId(userId, isGag);
        }
        restoreControls();
    }

    @Override
    public void checkKickedUserId(int userId) {
        // Same pattern as checkGagUserId: update the audience list, then restore the controls.
        if (audienceFragment != null) {
            audienceFragment.checkKickedUserId(userId);
        }
        restoreControls();
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    protected void initViews(T binding) {
        // Only calls root() while the panel has not been created yet, so calling this again after
        // inflation does nothing.
        if (mParent == null) {
            root();
        }
    }

    @Override
    public boolean isOnShowing() {
        // True only after inflation while the root is VISIBLE. setVisibleAnim uses it to skip a
        // show or hide that would change nothing.
        return (mParent != null && mParent.getVisibility() == View.VISIBLE);
    }

    @Override
    protected void lazyInitView() {
        LiveActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // A ViewStub can be inflated only once; a second inflate throws IllegalStateException, so
        // this setup must run a single time per panel.
        ViewStub stub = mActivity.findViewById(R.id.vs_audien);
        stub.inflate();
        mParent = mActivity.findViewById(R.id.rl_live_audience);
        audienceFragment = (LiveAudienceFragment2) RouteFactory.liveAudience2Dialog()
                .withBoolean("isSeat", AppEnviron.isOverlayOutdated() && !activity.vm().isCarouselMode())
                .navigation();
        microphoneOrderFragment = (MicrophoneOrderFragment2) RouteFactory.microphoneOrder2Dialog()
                .navigation();
        talentShowFragment = (TalentShowFragment) RouteFactory.talentShowDialog()
                .navigation();
        // Binding happens after mParent is found, so the fields resolve to views inside the
        // inflated stub.
        ButterKnife.bind(this, mParent);
        if (viewModel != null) {
            viewModel.setTabKey(ResourceText.getText(activity.vm().isCarouselMode() ? R.string.anchor_info_audience_title2 : R.string.anchor_info_audience_title));
            viewModel.addTalentShowTab(talentShowFragment);
            viewModel.addAudienceFragmentTab(ResourceText.getText(AppEnviron.isOverlayOutdated() ? R.string.anchor_info_audience : R.string.anchor_info_audience_title), audienceFragment);
            // The studio-room flag is passed in, so addMicOrderTab decides whether a mic-order tab
            // is added.
            viewModel.addMicOrderTab(RoomJumper.isStudioActivity(activity), microphoneOrderFragment);
            if (mTitleContentTv != null) {
                // In carousel mode the title is the tab key alone; otherwise the key is followed
                // by the viewer count, or 0 without live info. Example: key K with 128 viewers
                // gives K(128).
                mTitleContentTv.setText(activity.vm().getLiveInfo() != null ? activity.vm().isCarouselMode() ? viewModel.getTabKey() : viewModel.getTabKey() + "(" + activity.vm().getLiveInfo().getAudienceCount() + ")" : activity.vm().isCarouselMode() ? viewModel.getTabKey() : viewModel.getTabKey() + "(" + 0 + ")");
            }
            if (AppEnviron.isOverlayCurrent()) {
                if (mParent != null) {
                    mParent.setOnClickListener(v -> restoreControls());
                }
                if (llContainer != null) {
                    // An empty listener makes the container consume its own taps, so taps inside
                    // it do not reach mParent's listener, which restores the controls.
                    llContainer.setOnClickListener(v -> {
                    });
                }
                if (!activity.vm().isCarouselMode()) {
                    fansGroupFragment = (LiveFansGroupFragment) RouteFactory.fansGroupDialog()
                            .navigation();
                    knightFragment = (LiveKnightFragment2) RouteFactory.liveKnight2Dialog()
                            .withBoolean("isManager", true)
                            .navigation();
                    viewModel.addTabFragment(ResourceText.getText(R.string.anchor_info_fans_group), fansGroupFragment);
                    viewModel.addTabFragment(ResourceText.getText(R.string.anchor_info_manager), knightFragment);
                }
            }

            List<NamedCount> namedCountList = viewModel.getItems();
            List<Fragment> fragments = viewModel.getFragments();

            indicatorAdapter = new LiveTabAdapter(namedCountList);
            indicatorAdapter.setHostActivity(this);
            // The tab strip is shown only when there is more than one tab.
            if (namedCountList != null && namedCountList.size() > 1) {
                mMagicIndicator.setVisibility(View.VISIBLE);
            } else {
                mMagicIndicator.setVisibility(View.GONE);
            }
            // Horizontal padding of 40 on both sides with the older overlay, otherwise 6 on the
            // left and 0 on the right. Each value is passed through SizeUtils.dp2px, while the bottom 6 is
            // passed raw.
            mMagicIndicator.setPadding(SizeUtils.dp2px(AppEnviron.isOverlayOutdated() ? 40 : 6), 0, SizeUtils.dp2px(AppEnviron.isOverlayOutdated() ? 40 : 0), 6);

            // The pager adapter is built from the view model's fragment list.
            audienceAdapter = new FragmentAudienceAdapter(mActivity.getSupportFragmentManager(), null, fragments);
            mViewPager.setAdapter(audienceAdapter);

            CommonNavigator commonNavigator = new CommonNavigator(mActivity);
            commonNavigator.setAdjustMode(AppEnviron.isOverlayOutdated());
            commonNavigator.setAdapter(indicatorAdapter);
            mMagicIndicator.setNavigator(commonNavigator);

            if (mTitleTv != null) {
                mTitleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        restoreControls();
                    }
                });
            }
            // Setting the offscreen limit to the tab count keeps every tab's page around while the
            // user switches tabs.
            mViewPager.setOffscreenPageLimit(namedCountList.size());
            // Keeps the strip's selected tab and scroll position in step with the pager.
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
            if (mTitleTipsIb != null) {
                mTitleTipsIb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the seat-rules page from app settings in a centred web dialog
                        // dimmed to 0.5.
                        CenterWebDialogFragment webFragmentDialog = (CenterWebDialogFragment) RouteFactory.centerWebDialog()
                                .withFloat("webview_dimAmount", 0.5f)
                                .withString("webview_url", AppSettings.getInstance().getSeatRuleUrl())
                                .navigation();
                        webFragmentDialog.show(mActivity.getSupportFragmentManager(), "CenterWebDialogFragment");
                    }
                });
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back press is consumed while the panel is on screen, restoring the controls instead of
        // leaving the room.
        if (mParent != null && mParent.isShown()) {
            restoreControls();
            return true;
        }
        return super.onBackPressed();
    }

    public void onClick(View v) {
        v.getId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        LiveActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        if (viewModel == null) {
            return;
        }
        List<NamedCount> namedCountList = viewModel.getItems();
        List<Fragment> fragments = viewModel.getFragments();
        if (fragments != null && namedCountList != null && indicatorAdapter != null && mParent != null) {
            // 查找才艺秀标签的位置
            int index = namedCountList.indexOf(new NamedCount(ResourceText.getText(R.string.anchor_info_talent_show), 0, true));

            if (event.anchor.isCarouselRoom()) {
                if (index < 0) {
                    if (talentShowFragment == null) {
                        talentShowFragment = (TalentShowFragment) RouteFactory.talentShowDialog().navigation();
                    }
                    namedCountList.add(0, new NamedCount(ResourceText.getText(R.string.anchor_info_talent_show), 0, true));
                    // Inserting at the same index in both lists keeps them aligned, e.g.
                    // [audience, mic] becomes [talent, audience, mic].
                    fragments.add(0, talentShowFragment);
                    refreshAdapters();
                }
            } else {
                if (index > -1) {
                    namedCountList.remove(index);
                    fragments.remove(index);
                    refreshAdapters();
                }
            }
        }

        if (viewModel != null) {
            viewModel.setTabKey(ResourceText.getText(event.anchor.isCarouselRoom() ? R.string.anchor_info_audience_title2 : R.string.anchor_info_audience_title));
            if (mTitleContentTv != null) {
                // The count is dropped from the title here and comes back with the next
                // updateAudience in non-carousel mode.
                mTitleContentTv.setText(viewModel.getTabKey());
            }
        }
        if (mMagicIndicator != null) {
            if (namedCountList != null && namedCountList.size() > 1) {
                mMagicIndicator.setVisibility(View.VISIBLE);
            } else {
                mMagicIndicator.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveModeChange(LiveEvents.TripleFlagEvent event) {
        if (event == null) {
            return;
        }
        if (viewModel == null) {
            return;
        }
        List<NamedCount> namedCountList = viewModel.getItems();
        List<Fragment> fragments = viewModel.getFragments();
        if (event.second == 1 && event.third == 2 && fragments != null) {
            int index = fragments.indexOf(microphoneOrderFragment);
            if (fragments == null || namedCountList == null || index == -1) {
                return;
            }
            if (indicatorAdapter == null) {
                return;
            }
            if (mParent == null) {
                return;
            }

            namedCountList.remove(index);
            fragments.remove(index);
        } else if (event.second == 2 && event.third == 1) {
            LiveActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            boolean isStudioRoom = RoomJumper.isStudioActivity(activity);
            if (isStudioRoom) {
                return;
            }
            if (!LiveConfig.getInstance().isLiveRoomOpen()) {
                return;
            }
            if (namedCountList == null) {
                return;
            }
            if (indicatorAdapter == null) {
                return;
            }
            if (fragments == null) {
                return;
            }
            if (mParent == null) {
                return;
            }

            // An existing fragment is reused unless it is already a tab; when none exists a new
            // one is created.
            if (microphoneOrderFragment == null) {
                microphoneOrderFragment = (MicrophoneOrderFragment2) RouteFactory.microphoneOrder2Dialog().navigation();
            } else if (fragments.contains(microphoneOrderFragment)) {
                return;
            }

            // The tab is appended at the end, so existing tab indices stay the same. Its count
            // starts from the mic count last stored by updateLinkMic.
            namedCountList.add(new NamedCount(ResourceText.getText(R.string.anchor_info_mic), viewModel.getMicCount()));
            fragments.add(microphoneOrderFragment);
        } else {
            return;
        }
        refreshAdapters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowStatusChange(LiveEvents.ViewModelEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowStatusChange(LiveEvents.TalentEvent event) {
        if (event.index == 2 || event.index == 3) {
            if (viewModel == null) {
                return;
            }
            List<NamedCount> namedCountList = viewModel.getItems();
            if (namedCountList == null) {
                return;
            }
            if (indicatorAdapter == null) {
                return;
            }
            int tabIndex = tabIndexOf(audienceFragment);
            if (tabIndex > -1) {
                namedCountList.get(tabIndex).setCount(0);
            }
            indicatorAdapter.e();
        }
    }

    @Override
    public void setVisibleAnim(int visible, int anim, Object object, long delay) {
        if ((visible == 2 && isOnShowing()) || (visible == 3 && isOnShowing() == false)) {
            return;
        }
        super.setVisibleAnim(visible, anim, object, delay);
        if (mParent != null) {
            mParent.clearAnimation();
        }
        LiveActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        switch (visible) {
            case 3:
                // The root is set GONE only in the animation's end callback, so it stays visible
                // while sliding or fading out. Drawer touch interception is turned back on
                // afterwards.
                if (mParent != null && mParent.isShown()) {
                    if (mActivity instanceof LiveActivity && !((LiveActivity) mActivity).isGame() && isOnShowing()) {
                        mActivity.findViewById(R.id.rl_control).setVisibility(View.VISIBLE);
                        mActivity.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
                    }
                    if (AppEnviron.isOverlayOutdated()) {
                        SdkUtils.startTranslateAnimation(mParent, 0, 1, new LiveChatHelper.ClearAnimationListener(mParent) {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                super.onAnimationEnd(animation);
                                mParent.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        SdkUtils.createFadeAnimation(mParent, new LiveChatHelper.ClearAnimationListener(mParent) {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                super.onAnimationEnd(animation);
                                mParent.setVisibility(View.GONE);
                            }
                        });
                    }
                    SlidingLayout slidingLayout = getActivity().findViewById(R.id.id_drawerlayout);
                    if (slidingLayout != null) {
                        slidingLayout.setInterceptTouch(true);
                    }
                }
                break;
            case 2:
                // Before showing, the audience tab count is refreshed from live info. The
                // seat-tips button is hidden for game live, or with the older overlay hidden in
                // carousel mode. Load-more is off only in carousel mode when no more audience can
                // be loaded.
                if (activity.vm() != null && viewModel != null) {
                    List<NamedCount> namedCountList = viewModel.getItems();
                    if (LiveThemeUtil.isGameLive(mActivity)) {
                        if (mTitleTipsIb != null && AppEnviron.isOverlayOutdated()) {
                            mTitleTipsIb.setVisibility(View.GONE);
                        }
                        // The audience tab gets the room's current viewer count.
                        int audienceIndex = tabIndexOf(audienceFragment);
                        if (activity.vm().getLiveInfo() != null && ObjectUtils.isNotEmpty(namedCountList) && audienceIndex > -1) {
                            namedCountList.get(audienceIndex).setCount(activity.vm().getLiveInfo().getAudienceCount());
                        }
                    } else {
                        if (mTitleTipsIb != null && AppEnviron.isOverlayOutdated()) {
                            mTitleTipsIb.setVisibility(activity.vm().isCarouselMode() ? View.GONE : View.VISIBLE);
                        }
                        int audienceIndex = tabIndexOf(audienceFragment);
                        if (activity.vm().getLiveInfo() != null && ObjectUtils.isNotEmpty(namedCountList) && audienceIndex > -1) {
                            namedCountList.get(audienceIndex).setCount(activity.vm().getLiveInfo().getAudienceCount());
                        }
                        if (audienceFragment != null) {
                            if (activity.vm().isCarouselMode() && !activity.vm().canLoadMoreAudience()) {
                                audienceFragment.setLoadMoreEnabled(false);
                            } else {
                                audienceFragment.setLoadMoreEnabled(true);
                            }
                        }
                    }
                }

                if (mParent != null) {
                    switch (anim) {
                        // anim 6 opens the second page; any other value opens the first.
                        case 6:
                            selectPage(1);
                            break;
                        default:
                            selectPage(0);
                    }
                    if (mParent != null) {
                        mParent.setVisibility(View.VISIBLE);
                        if (AppEnviron.isOverlayOutdated()) {
                            SdkUtils.startRotateAnimation(mParent, 1, 0, new LiveChatHelper.ClearAnimationListener(mParent) {
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    super.onAnimationEnd(animation);
                                }
                            });
                        } else {
                            SdkUtils.createAnimation(mParent, new LiveChatHelper.ClearAnimationListener(mParent));
                        }
                        // Drawer touch interception is turned off while the panel is shown and
                        // turned back on when it hides.
                        SlidingLayout slidingLayout = getActivity().findViewById(R.id.id_drawerlayout);
                        if (slidingLayout != null) {
                            slidingLayout.setInterceptTouch(false);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void updateAudience(AudienceListBean data) {
        // Work runs 300 ms later. In carousel mode, every tab named with the audience string gets
        // the new count and the title is untouched. Otherwise only the title changes, to the key
        // followed by the count, e.g. K(57); no tab count changes.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (audienceFragment != null) {
                    audienceFragment.updateAudience(data);
                }
                if (viewModel == null) {
                    return;
                }
                List<NamedCount> namedCountList = viewModel.getItems();
                // Carousel mode here comes from vm(), while the non-carousel branch reads it from
                // the activity's view model.
                if (vm() instanceof LiveViewModel && ((LiveViewModel) vm()).isCarouselMode()) {
                    if (!ObjectUtils.isNotEmpty(namedCountList)) {
                        return;
                    }
                    if (data == null) {
                        return;
                    }
                    for (int i = 0; i < namedCountList.size(); i++) {
                        // Tabs are matched by title text rather than by fragment, so any tab with
                        // that exact title is updated.
                        if (namedCountList.get(i).getName().equals(ResourceText.getText(R.string.anchor_info_audience))) {
                            namedCountList.get(i).setCount(data.getAudienceCount());
                        }
                    }
                    if (indicatorAdapter == null) {
                        return;
                    }
                    indicatorAdapter.e();
                    return;
                }
                LiveActivity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                if (!ObjectUtils.isNotEmpty(namedCountList)) {
                    return;
                }
                if (data == null) {
                    return;
                }
                if (viewModel == null) {
                    return;
                }

                if (mTitleContentTv != null) {
                    if (activity.vm().isCarouselMode()) {
                        mTitleContentTv.setText(viewModel.getTabKey());
                    } else {
                        mTitleContentTv.setText(viewModel.getTabKey() + "(" + data.getAudienceCount() + ")");
                    }
                }

                if (indicatorAdapter == null) {
                    return;
                }
                indicatorAdapter.e();
            }
        }, 300);
    }

    @Override
    public void updateFansCharts(List<AudienceRank> data) {

    }

    @Override
    public void updateGuradManagerLove(RoomData roomData) {
        if (viewModel == null) {
            return;
        }
        // Room data reaches the knight and fans-group fragments 300 ms later. Those fragments
        // exist only with the current overlay outside carousel mode.
        postDelayed(() -> {
            if (knightFragment != null) {
                knightFragment.onEvent(roomData);
            }
            if (fansGroupFragment != null) {
                fansGroupFragment.onEvent(roomData);
            }
        }, 300);
    }

    @Override
    public void updateLinkMic(LinkMicListBean bean) {
        LiveActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (viewModel == null) {
            return;
        }

        // Studio rooms ignore link-mic updates entirely.
        boolean isStudioRoom = RoomJumper.isStudioActivity(activity);
        if (isStudioRoom) {
            return;
        }
        if (microphoneOrderFragment != null) {
            microphoneOrderFragment.updateLinkMicList(bean);
            if (bean != null) {
                // The stored count seeds the mic tab when onEventLiveModeChange adds it back
                // later.
                viewModel.setMicCount(bean.getMlinkmicCount());
            }
        }
        List<NamedCount> namedCountList = viewModel.getItems();
        int micIndex = tabIndexOf(microphoneOrderFragment);
        if (bean != null && namedCountList != null && micIndex > -1 && LiveConfig.getInstance().isLiveRoomOpen()) {
            // The microphone tab is updated only while it is present and the live room is open.
            namedCountList.get(micIndex).setCount(bean.getMlinkmicCount());
            if (indicatorAdapter != null) {
                indicatorAdapter.e();
            }
        }
    }

    @Override
    public void updateSeats(GrubInfo data) {
        LiveActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // When the seat change has status 2 and was sent by the current user, the room controls
        // are restored. data must be non-null, since getStatus is called without a check.
        if (data.getStatus() == 2 && data.getSender() != null && UserManager.isSelf(data.getSender())) {
            restoreControls();
        }
        if (audienceFragment != null) {
            audienceFragment.updateSeats(data);
        }
    }
}
