/*
 * Hosts a vertically swiped pager of player pages, one per DynamicBean in the view model's play
 * list, inside a SmartRefreshLayout. The pager adapter builds each page through RouteFactory from
 * this fragment's arguments plus the bean, and it tracks live pages in fragments. It stores the
 * page the pager marks as primary in currentFragment, which the playback, mute, screen and
 * transform calls then target. Page selection updates currentIndex and the swipe direction, then
 * informs the view model and the hosting AvClipWatchQueActivity. Player pages report back through
 * notifyNext, which reaches the neighbouring page in the swipe direction.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentVerticalPlaylistBinding;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.vm.AvClipViewModel;
import com.cydero.m95xiu.avclip.vm.VerticalPlayListViewModel;
import com.cydero.m95xiu.avclip.widget.AvClipVerticalViewPager;
import com.cydero.m95xiu.avclip.widget.PlanStateFrameLayout;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.pagecallback.PlayStateListener;
import com.cydero.m95xiu.pagecallback.PlayerControlListener;
import com.cydero.m95xiu.pagecallback.NextListenerNotifier;
import com.cydero.m95xiu.pagecallback.PlayerView;
import com.cydero.m95xiu.play.model.PlayArgs;
import com.welraro.android.sdk.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.d.d;
import com.scwang.smartrefresh.layout.f.e;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerticalPlayListFragment extends BaseMVVMFragment<FragmentVerticalPlaylistBinding, VerticalPlayListViewModel>
        implements View.OnClickListener, PlayStateListener, NextListenerNotifier {

    public static final String TAG = VerticalPlayListFragment.class.getSimpleName();
    @BindView(R.id.vp_viewPager)
    AvClipVerticalViewPager verticalViewPager;

    @BindView(R.id.smart_refreshlayout)
    SmartRefreshLayout mSmartRefreshLayout;


    @BindView(R.id.fl_content)
    PlanStateFrameLayout mPlanStateFrameLayout;


    @BindView(R.id.tv_limit)
    TextView tv_limit;

    private FragmentStatePagerAdapter pagerAdapter;
    private ViewPager.PageTransformer pageTransformer;
    /**
     * Index of the selected page; set from the play list's playIndex in onCreate and afterwards
     * only in onPageSelected.
     */
    private int currentIndex;
    /**
     * Assigned only in setPrimaryItem, so it stays null until the pager first picks a primary
     * page; every use checks for that.
     */
    private PlayerView currentFragment;
    /**
     * Pages the adapter currently holds: added in getItem, removed in destroyItem.
     */
    private LinkedList<PlayerView> fragments = new LinkedList<>();

    private boolean loadingMore;
    /**
     * True when the latest selection moved to a lower index; notifyNext uses it to choose which
     * neighbour to look up.
     */
    private boolean isScrollingBackward;

    private FragmentVerticalPlaylistBinding binding3;

    private VerticalPlayListViewModel playListViewModel;


    /**
     * Appends the default play list once the current item is within the last four positions. For
     * example, with 20 entries item 16 exceeds 15 and appends, while item 15 does not.
     */
    private void loadMoreIfNeeded() {
        if (loadingMore) {
            return;
        }
        if (verticalViewPager.getCurrentItem() > vm().getPlayList().dataList.size() - 5) {
            vm().getPlayList().dataList.addAll(AvClipViewModel.getDefaultPlayList());
            updateLimitText();
        }
    }

    private boolean isAtFirstPage() {
        return verticalViewPager.getCurrentItem() == 0;
    }

    private boolean isAtLastPage() {
        return verticalViewPager.getCurrentItem() == vm().getPlayList().dataList.size() - 1;
    }

    /**
     * Copies every intent extra into a new Bundle; with no intent or no extras the fragment gets
     * no arguments.
     */
    public static VerticalPlayListFragment newInstance(Intent intent) {
        VerticalPlayListFragment fragment = new VerticalPlayListFragment();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = new Bundle();
            bundle.putAll(intent.getExtras());
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private void updateLimitText() {
        if (!AppEnviron.isInternalBuild()) {
            return;
        }
        try {
            if (vm().getPlayList() != null) {
                List<DynamicBean> dataList = vm().getPlayList().dataList;
                if (dataList != null) {
                    // Shows the list size, the ids of the previous, current and next entries (-1
                    // at either end) and the index. For example, 10 entries at index 0 show a left
                    // id of -1.
                    int left = currentIndex > 0 ? dataList.get(currentIndex - 1).getId() : -1;
                    int right = currentIndex < dataList.size() - 1 ? dataList.get(currentIndex + 1).getId() : -1;
                    int current = dataList.get(currentIndex).getId();
                    tv_limit.setText("当前大小：" + dataList.size() + " |" + left + "|" + current + "|" + right + "|  index=" + currentIndex);
                }
            }
        } catch (Exception e) {
            // Any failure, such as currentIndex past the list, is printed, and its message
            // replaces the text.
            e.printStackTrace();
            tv_limit.setText(e.getMessage());
        }
    }

    /**
     * Finds the first entry whose id equals dynamicBean's. Inside AvClipWatchQueActivity it sets
     * the activity to item 0, jumps the pager there without animation and returns true. An empty
     * list, no match or another host returns false.
     */
    public boolean jumpToVideo(int watchStyle, DynamicBean dynamicBean) {
        List<DynamicBean> dataList = vm().getPlayList().dataList;
        if (ObjectUtils.isNotEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                DynamicBean video = dataList.get(i);
                if (video != null && video.getId() == dynamicBean.getId()) {
                    if (getContext() instanceof AvClipWatchQueActivity) {
                        ((AvClipWatchQueActivity) getContext()).setCurItem(0, false);
                        verticalViewPager.setCurrentItem(i, false);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected VerticalPlayListViewModel createViewModel() {
        // The instance is also kept in playListViewModel.
        return playListViewModel = new VerticalPlayListViewModel(this);
    }


    @Override
    public String getPageName() {
        return "小视频列表";
    }

    public DynamicBean getCurrentVideo() {
        ArrayList<DynamicBean> list = vm().getPlayList().dataList;

        // Clamps currentIndex into 0..size-1, so index 12 with 10 entries returns entry 9. The
        // list must be non-empty, because size 0 clamps to -1.
        return list.get(Math.min(Math.max(0, currentIndex), list.size() - 1));
    }

    @Override
    protected FragmentVerticalPlaylistBinding createBinding(LayoutInflater inflater) {
        binding3 = DataBindingUtil.inflate(inflater, R.layout.fragment_vertical_playlist, null, false);
        return binding3;
    }

    @Override
    protected void onBindingCreated(FragmentVerticalPlaylistBinding binding) {
        // tv_limit is used here, so the @BindView fields must already be bound when this runs.
        tv_limit.setOnClickListener(this);
        updateLimitText();
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                fragments.remove(object);
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                // Any failure reading the play list, for example a null list, counts as zero
                // pages.
                try {
                    return vm().getPlayList().dataList.size();
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }

            @Override
            public Fragment getItem(int position) {
                Bundle arguments = new Bundle();
                // Each page gets a copy of this fragment's arguments plus its own bean under
                // "av_bean", and it is tracked before it is returned.
                arguments.putAll(getArguments());
                arguments.putSerializable("av_bean", vm().getPlayList().dataList.get(position));
                PlayerView playerView = (PlayerView) RouteFactory.avPlayerFragment().withBundle(arguments).create();
                fragments.add(playerView);
                return (Fragment) playerView;
            }

            @Override
            public int getItemPosition(Object object) {
                // 刷新中时让所有页面重建
                return mSmartRefreshLayout != null && mSmartRefreshLayout.isRefreshing() ?
                        PagerAdapter.POSITION_NONE : super.getItemPosition(object);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // Runs each time the pager reports its primary page. It records the page, posts an
                // ActivityRequest carrying the page and position, and hands the same page to the
                // state layout before super runs.
                EventBus.getDefault().post(new LiveEvent.ActivityRequest(activity, currentFragment = (PlayerView) object, position));
                mPlanStateFrameLayout.setCurPlayerFragment(currentFragment);
                super.setPrimaryItem(container, position, object);
            }

        };
        verticalViewPager.setAdapter(pagerAdapter);
        // Starts at playIndex, or 0 without a play list, which matches the value onCreate gives
        // currentIndex.
        verticalViewPager.setCurrentItem(vm().getPlayList() == null ? 0 : vm().getPlayList().playIndex);
        //第一个如果不滑动，不执行任何调用，所以增加初始化
        verticalViewPager.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Posted, so it runs on a later main-thread pass after the adapter and start
                    // item are set; failures are only printed.
                    vm().selectIndex(verticalViewPager.getCurrentItem());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            long dragStartTime;
            // dragStartTime holds the latest drag start. lastDragStartTime copies it the first
            // time a zero offset is reported while dragging on the last page, so each drag there
            // is recorded once.
            long lastDragStartTime;
            int scrollState;

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.logWarnWithTag(AvClipWatchQueActivity.TAG, "onPageScrollStateChanged state=" + state);
                scrollState = state;
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragStartTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.logWarnWithTag(AvClipWatchQueActivity.TAG, "onPageScrolled position=" + position + " positionOffset=" + positionOffset + " positionOffsetPixels=" + positionOffsetPixels);
                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    // 在最后一页拖动时，记录本次拖动
                    if (scrollState == ViewPager.SCROLL_STATE_DRAGGING && isAtLastPage()) {
                        if (lastDragStartTime != dragStartTime) {
                            lastDragStartTime = dragStartTime;
                        }
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.logWarnWithTag(AvClipWatchQueActivity.TAG, "onPageSelected position=" + position);
                // Compared before currentIndex is overwritten: moving from 3 to 2 sets it true,
                // and moving from 3 to 4 sets it false.
                isScrollingBackward = currentIndex > position;
                currentIndex = position;
                // The view model gets the bare index first; updateLimitText then reads the new
                // index, selectIndex follows, and the host activity is told last.
                vm().setIndexOnly(currentIndex);
                updateLimitText();
                vm().selectIndex(position);
                if (getContext() != null && getContext() instanceof AvClipWatchQueActivity) {
                    AvClipWatchQueActivity activity = (AvClipWatchQueActivity) getContext();
                    if (activity != null) {
                        activity.onPageSelected(position);
                    }

                }
            }
        });
        verticalViewPager.setPageTransformer(false, pageTransformer = new  ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // 只处理当前播放页
                Fragment fragment = (Fragment) currentFragment;
                // The page is matched by identity against the current player's root view; any
                // other page, or no current player, is left untouched.
                if (fragment == null || fragment.getView() == null || fragment.getView() != page) {
                    return;
                }

                if (getContext() != null && getContext() instanceof AvClipWatchQueActivity) {
                    AvClipWatchQueActivity activity = (AvClipWatchQueActivity) getContext();
                    if (activity != null) {
                        activity.transformPage(page, position);
                    }
                }
            }
        });
        mSmartRefreshLayout.setNestedScrollingEnabled(true);
        mSmartRefreshLayout.G(false);
        // Both checks need the player hidden in the state layout: a is true only on the first
        // page, and b only on the last page by adapter count.
        mSmartRefreshLayout.b(new d() {
            @Override
            public boolean a(View view) {
                return currentIndex == 0 && mPlanStateFrameLayout.isPlayerHidden();
            }

            @Override
            public boolean b(View view) {
                return verticalViewPager.getCurrentItem() == pagerAdapter.getCount() - 1 && mPlanStateFrameLayout.isPlayerHidden();
            }
        });
        mSmartRefreshLayout.a0(new e() {
            @Override
            public void b(h refreshLayout) {
                vm().setCurrentIndex(currentIndex, true);
            }

            @Override
            public void onRefresh(h refreshLayout) {
                vm().loadMore();
            }
        });
    }

    public void playCurrentFragment(int times){
        if (currentFragment != null) {
            // Does nothing until a primary page exists.
            currentFragment.onPlayModeChanged(true, times);
        }
    }

    /**
     * Calls onEnterRoom on every tracked page, not only the current one.
     */
    public void pauseAll() {
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                PlayerControlListener pv = fragments.get(i);
                if (pv != null) {
                    pv.onEnterRoom();
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(boolean success, int reqSeq, boolean periodic, PlayArgs info, boolean isCache, boolean killed) {
        // While the layout is refreshing, this notify rebuilds every page through getItemPosition.
        // The periodic flag chooses which of the two layout calls follows.
        pagerAdapter.notifyDataSetChanged();
        updateLimitText();
        SmartRefreshLayout srl = mSmartRefreshLayout;
        if (periodic) {
            if (srl != null) {
                srl.B();
            }
        } else if (srl != null) {
            srl.i();
        }
    }

    public void onVisibilityChanged(boolean visible) {
        if (currentFragment != null) {
            currentFragment.onMuteChanged(visible);
        }
    }

    @Override
    public void notifyNext(PlayerControlListener playerControl) {
        PlayerControlListener playerView = null;
        try {
            // 找到相邻的播放页，通知它前一个已缓存完成
            int nextId = vm().getNeighborId(isScrollingBackward, playerControl.getVideoId());
            if (ObjectUtils.isNotEmpty(fragments)) {
                for (int i = 0; i < fragments.size(); i++) {
                    PlayerControlListener planControl = fragments.get(i);
                    if (planControl != null && planControl.getVideoId() == nextId) {
                        playerView = planControl;
                        break;
                    }
                }
            }
            if (playerView != null) {
                LogUtils.logWarnWithTag(TAG + "notifynext", playerControl.getVideoId() + "缓存完成，" + nextId + " 开始通知");
                playerView.onBackPressed();
            }
        } catch (Exception e) {
            // Any failure is printed and dropped without calling a page.
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_limit) {
            // Appends the default play list, notifies the pager so the new pages count, and
            // refreshes the text.
            vm().getPlayList().dataList.addAll(AvClipViewModel.getDefaultPlayList());
            pagerAdapter.notifyDataSetChanged();
            updateLimitText();
        }
    }

    public void onCloseSystemDialogs(String reason) {
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                PlayerControlListener pv = fragments.get(i);
                if (pv != null) {
                    // The reason is forwarded to every tracked page.
                    pv.onCloseSystemDialogs(reason);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so the first onPageSelected compares against the starting page.
        currentIndex = vm().getPlayList() == null ? 0 : vm().getPlayList().playIndex;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.a0(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAvClipDataListChanged(LiveEvent.RefreshEvent event) {
        // Runs on the main thread for each RefreshEvent. The null check covers events that arrive
        // before onBindingCreated has built the adapter.
        if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }

    }

    public void onScreenStateChanged(boolean lock) {
        if (currentFragment != null) {
            // The lock state goes to the current page only.
            currentFragment.onScreenStateChanged(lock);
        }
    }

    public void resumeCurrent() {
        if (currentFragment != null) {
            // Calls onPlayFinished on the current page, if there is one.
            currentFragment.onPlayFinished();
        }
    }

}
