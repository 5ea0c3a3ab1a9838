/*
 * Short-video viewer built on a horizontal two-page ViewPager. Page 0 is a vertical play-list
 * fragment, and page 1 is the anchor's user-info fragment for the video now playing. start()
 * passes source, token, index and page number in extras, and hands the bean list over through the
 * static PlayArgs.cachedList. The pager is wired in onIdle: the adapter shows one page for
 * playFrom 2 or 3 and two pages otherwise. Its fragment references are refreshed in both getItem
 * and instantiateItem, and back, swipe-back, screen and system-dialog events are forwarded to the
 * play list.
 */
package com.cydero.m95xiu.avclip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityAvclipWatchqueBinding;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.fragment.VerticalPlayListFragment;
import com.cydero.m95xiu.avclip.vm.AvClipViewModel;
import com.cydero.m95xiu.avclip.widget.AvClipPositiveViewPager;
import com.cydero.m95xiu.dynamic.contract.LiveRoomView;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.util.GuideUtil;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.pagecallback.ScreenStateListener;
import com.cydero.m95xiu.pagecallback.UserInfoBackListener;
import com.cydero.m95xiu.play.model.PlayArgs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/95xiu/activity/avClipWatchQue", name = "观看短视频")
public class AvClipWatchQueActivity extends BaseMVVMAvtivity<ActivityAvclipWatchqueBinding, AvClipViewModel> implements ScreenStateListener, UserInfoBackListener {
    public static final String TAG = AvClipWatchQueActivity.class.getSimpleName();
    /**
     * Kept so the scroll listener can call notifyDataSetChanged.
     */
    private FragmentStatePagerAdapter mPagerAdapter;
    /**
     * Null until the adapter creates or restores page 0, so every use checks it first.
     */
    private VerticalPlayListFragment mVerticalPartFragment;
    //维持住主播详情界面，以及查看是否重复
    private Fragment mNestViewpagerLV1Fragment;

    /**
     * Kept so finish can detach the same listener instance.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @BindView(R.id.vp_viewpager)
    AvClipPositiveViewPager vpViewpager;
    /**
     * The instance returned from createViewModel; other code here reads the model through vm().
     */
    private AvClipViewModel mViewModel;
    /**
     * 跳转到短视频观看页
     *
     * @param dataType    传的数据的来源
     * @param mDataToken  传过来的token，1级bean在PlayArgs.cachedList中
     * @param defaultIndex 默认的第几份视频被点击
     * @param list1pageIndex   列表1所在的服务器列表的页数
     */
    public static void start(Context context, int dataType, String mDataToken,
                             ArrayList<DynamicBean> dynamicBeans,
                             int defaultIndex,
                             int list1pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_play_from", dataType);
        bundle.putString("key_play_token",mDataToken);
        // The list travels through a static field instead of the bundle, so a later start() call
        // replaces it.
        PlayArgs.cachedList = dynamicBeans;
        bundle.putInt("key_play_index",defaultIndex);
        bundle.putInt("key_play_page",list1pageIndex);
        RouteBuilder router = RouteFactory.avClipWatchQueActivity(context);
        router.withExtras(bundle);
        // A non-Activity context has no task to start into, so a new task is requested.
        if (!(context instanceof Activity)) {
            router.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        router.navigate();
    }

    /**
     * Only when playing from source 2 with a matching videoId does the list fragment try the jump;
     * its result says whether it jumped. Every other case returns false.
     */
    public boolean checkJumpThisAnchorAnother(int anchorId, DynamicBean dynamicBean) {
        if (vm().getPlayParams().playFrom == 2
                && vm().getPlayParams().videoId == anchorId
                && mVerticalPartFragment != null) {
            return mVerticalPartFragment.jumpToVideo(anchorId, dynamicBean);
        } else {
            return false;
        }
    }

    @Override
    public void finish() {
        // Playback is paused and the listener detached before the activity finishes.
        if (mVerticalPartFragment != null) {
            mVerticalPartFragment.pauseAll();
        }
        if (vpViewpager != null) {
            vpViewpager.removeOnPageChangeListener(mPageChangeListener);
        }
        super.finish();
        LogUtils.logWarnWithTag(TAG, "finishfinishfinish");
    }

    /**
     * Returns -1 when the pager is not bound.
     */
    public int getCurItem() {
        if (vpViewpager != null) {
            return vpViewpager.getCurrentItem();
        } else {
            return -1;
        }
    }

    @Override
    public String getPageName() {
        return "观看短视频";
    }

    @Override
    public boolean isForbidActivitySwipeBack() {
        //不能触发返回动作
        return vpViewpager != null && vpViewpager.getCurrentItem() == 1;
    }

    /**
     * True only when the list fragment exists and its current video's id equals anchorId.
     */
    public boolean isThisItemPlaying(int anchorId) {
        if (mVerticalPartFragment == null) return false;
        return mVerticalPartFragment.getCurrentVideo() != null && mVerticalPartFragment.getCurrentVideo().getId() == anchorId;
    }


    @Override
    protected AvClipViewModel createViewModel() {
        mViewModel = new AvClipViewModel(this);
        return mViewModel;
    }

    @Override
    protected ActivityAvclipWatchqueBinding createBinding() {
        return (ActivityAvclipWatchqueBinding) DataBindingUtil.setContentView(this, R.layout.activity_avclip_watchque);
    }

    public boolean onBackPressedEx() {
        try {
            // Back on page 1 flips to page 0 and consumes the event. Any other case, or an
            // exception, falls through to the base handling.
            if (vpViewpager != null && vpViewpager.getCurrentItem() == 1) {
                switch2Part();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onBackPressedEx();
    }

    @Override
    public void onCloseSystemDialogs(String reason) {
        if (mVerticalPartFragment != null) {
            mVerticalPartFragment.onCloseSystemDialogs(reason);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The ready event, the back-handling fields and the window setup all happen before the
        // base onCreate runs.
        EventBus.getDefault().post(new LiveEvents.ReadyEvent());
        doubleBackToExit = true;
        exitHint = "再按一次返回键退出";
        // Keeps the screen on while this activity's window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setBackgroundDrawableResource(R.color.white);
        try {
            // On API 21 and above, devices with a navigation bar get it coloured black. Failures
            // are swallowed so they cannot stop creation.
            if(Build.VERSION.SDK_INT >= 21 && BarUtils.isSupportNavBar()) {
                BarUtils.setNavBarColor(this, Color.BLACK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onPageSelected(int position) {
        if (vpViewpager != null) {
            vpViewpager.onPageSelected(position);
        }
    }

    @Override
    public void onScreenStateChanged(boolean screenOn) {
        if (mVerticalPartFragment != null) {
            mVerticalPartFragment.onScreenStateChanged(screenOn);
        }
    }

    @Override
    public void onUserInfoBackPress() {
        try {
            if (vpViewpager != null) {
                vpViewpager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The guide layout is shown each time the window gains focus while loadedFinish is still
        // false.
        if (!loadedFinish) {
            if (hasFocus) {
                GuideUtil.showAvClipGuide(this, R.layout.layout_av_clip_new_comer_guide);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * update is passed to the pager as its smooth-scroll flag.
     */
    public void setCurItem(int index, boolean update) {
        if (vpViewpager != null) {
            vpViewpager.setCurrentItem(index, update);
        }
    }

    @Override
    protected void setStatusBarFontColor() {
        StatusBarDeviceChecker.applyFontColor(this);
    }

    /**
     * Toggles between pages 0 and 1. It does nothing when there is no adapter or only one page,
     * for example with playFrom 2 or 3.
     */
    public void switch2Part() {
        if (vpViewpager == null || vpViewpager.getAdapter() == null || vpViewpager.getAdapter().getCount() <= 1) {
            return;
        }
        vpViewpager.setCurrentItem(vpViewpager.getCurrentItem() == 0 ? 1 : 0, true);

        // ViewPager records the new current item as soon as setCurrentItem is called, so this
        // already sees the target page while the smooth scroll runs.
        if (vpViewpager.getCurrentItem() == 1
                && mNestViewpagerLV1Fragment != null
                && mVerticalPartFragment != null
                && mVerticalPartFragment.getCurrentVideo() != null
                && mNestViewpagerLV1Fragment instanceof LiveRoomView) {
            //保持当前视频播放与主播详情
            ((LiveRoomView) mNestViewpagerLV1Fragment).setCurrentTab(mVerticalPartFragment.getCurrentVideo().getUid());
        }

    }

    @Override
    protected void onIdle(Bundle savedInstanceState) {
        // Both edge-swipe callbacks are empty, so swiping past either end does nothing extra.
        vpViewpager.setOnSideListener(new AvClipPositiveViewPager.SideSwipeListener() {
            @Override
            public void onFirstPageSwipe() {
            }

            @Override
            public void onLastPageSwipe() {
            }
        });
        vpViewpager.setAdapter(mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                LogUtils.logWarnWithTag(TAG, "destroyItem position=" + position);
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                // Example: playFrom 1 gives two pages, playFrom 2 gives one. If reading the params
                // throws, a single page is assumed.
                try {
                    int playFrom = vm().getPlayParams().playFrom;
                    if (playFrom == 3 || playFrom == 2) {
                        return 1;
                    } else {
                        return 2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 1;
            }

            @Override
            public Fragment getItem(int position) {
                // Each call makes a new list fragment from the activity's intent and replaces the
                // stored reference.
                if (position == 0) {
                    mVerticalPartFragment = VerticalPlayListFragment.newInstance(getIntent());
                    return mVerticalPartFragment;
                } else if (position == 1) {
                    //主播详情页
                    DynamicBean dynamicBean;
                    if (mNestViewpagerLV1Fragment == null) {
                        //第一次初始化
                        dynamicBean = vm().getCurrentItem();
                    } else {
                        //之后重新初始化，取当前播放的那个
                        dynamicBean = mVerticalPartFragment.getCurrentVideo();
                    }
                    Bundle bundle = new Bundle();
                    // The uid comes from the chosen bean. The fragment comes from navigate(),
                    // which returns the instance for a fragment route.
                    bundle.putInt("uid", dynamicBean.getUid());
                    bundle.putInt("uType", 1);
                    bundle.putInt("entry", 0);
                    bundle.putSerializable("userInfo", null);
                    Fragment fragment = (Fragment) RouteFactory.userInfoFragment().withExtras(bundle).navigate();
                    mNestViewpagerLV1Fragment = fragment;
                    return fragment;
                }
                return null;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Called for each live page on notifyDataSetChanged. Super's result is returned,
                // so the pages are kept; the anchor page is only retargeted to the playing video's
                // uid, and the slide event is tracked each time.
                LogUtils.logWarnWithTag(TAG, "getItemPosition mVerticalPartFragment=" + mVerticalPartFragment + "mNestViewpagerLV1Fragment=" + mNestViewpagerLV1Fragment + "object=" + object);
                if (object == mVerticalPartFragment) {
                    LogUtils.logWarnWithTag(TAG, "i am mVerticalPartFragment");
                } else {
                    LogUtils.logWarnWithTag(TAG, "i am mNestViewpagerLV1Fragment");
                    StatisticsHelper.trackEvent(LokApp.app(),"u_slide__avclip_anchor_info");
                    if (mNestViewpagerLV1Fragment instanceof LiveRoomView
                            && mVerticalPartFragment != null
                            && mVerticalPartFragment.getCurrentVideo() != null) {
                        //保持主播详情页和播放的视频一致
                        ((LiveRoomView) mNestViewpagerLV1Fragment).setCurrentTab(mVerticalPartFragment.getCurrentVideo().getUid());
                    }
                }
                return super.getItemPosition(object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LogUtils.logWarnWithTag(TAG, "instantiateItem position=" + position);
                // Fragments restored from saved state do not pass through getItem, so both
                // references are refreshed here from whatever the adapter returns.
                Object item = super.instantiateItem(container, position);
                if (position == 0 && item instanceof VerticalPlayListFragment) {
                    mVerticalPartFragment = (VerticalPlayListFragment) item;
                } else if (position == 1 && item instanceof Fragment) {
                    mNestViewpagerLV1Fragment = (Fragment) item;
                }
                return item;
            }
        });

        vpViewpager.addOnPageChangeListener(mPageChangeListener=new ViewPager.OnPageChangeListener() {
            // Last page selected, starting at 0; read by onPageScrolled.
            int selectedPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.logWarnWithTag(TAG, "onPageScrolled position=" + position + " positionOffset=" + positionOffset + " positionOffsetPixels=" + positionOffsetPixels);

                //第一页向第二页轻微滑动时，俺刷新界面，使动画更丝滑
                if (lastScrollStartTime != scrollStartTime && positionOffsetPixels > 0) {
                    //页面滚动
                    if (selectedPosition == 0) {
                        //位于第一页
                        //notifyDatachange回去，重新创建主播详情页
                        mPagerAdapter.notifyDataSetChanged();
                    }
                    lastScrollStartTime = scrollStartTime;
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                LogUtils.logWarnWithTag(TAG, "onPageSelected position=" + position);
                if (position == 0) {
                    //重新唤起主播详情动画显示
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    if (ObjectUtils.isNotEmpty(fragments)) {
                        for (int i = 0; i < fragments.size(); i++) {
                            Fragment fragment2 = fragments.get(i);
                            if (fragment2 instanceof LiveRoomView) {
                                //没有onResume和 onPause支持
                                ((LiveRoomView) fragment2).initState();
                            }
                        }
                    }
                }
                //通知一级切换
                if (mVerticalPartFragment != null) {
                    // The list fragment receives every page selection, whether 0 or 1.
                    mVerticalPartFragment.playCurrentFragment(position);
                }
            }

            // Set only when a drag starts, so programmatic page changes such as switch2Part never
            // start the refresh in onPageScrolled.
            long scrollStartTime;
            long lastScrollStartTime;//专属留给第一页到第二页的手动刷新

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.logWarnWithTag(TAG, "onPageScrollStateChanged state=" + state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollStartTime=System.currentTimeMillis();
                }
            }
        });
    }

    /**
     * Forwards to the pager's own transformPage when it is bound.
     */
    public void transformPage(@NonNull View page, float position) {
        if (vpViewpager != null) {
            vpViewpager.transformPage(page, position);
        }
    }
}
