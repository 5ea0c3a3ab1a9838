/*
 * Pager activity that shows the view model's dynamic items one page each, building a video or
 * image fragment per page and tracking live fragments by pager position. Page changes go from the
 * ViewPager through onPageSelected into the view model's current index and the overlap feature's
 * page indicator. setPrimaryItem records the visible fragment and preloads the thumbnails of its
 * neighbours. Home-key and screen-state broadcasts are passed to every attached fragment. Display
 * events from EventBus, item clicks or direct calls end in setDisplayEnum, which animates the five
 * features built at the end of initViews; clear and finish release the receivers and the page
 * listener.
 */
package com.cydero.m95xiu.linechat.views;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.fenretia.android.subanchor.databinding.ActivityLinechatDynamicBinding;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.h.HomeKeyWatcher;
import com.cydero.library.dobyfunction.h.ScreenStateWatcher;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.amain.listener.ItemClickListener;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.feature.LineChatDynComment;
import com.cydero.m95xiu.linechat.feature.LineChatDynGrid;
import com.cydero.m95xiu.linechat.feature.LineChatDynOverlap;
import com.cydero.m95xiu.linechat.feature.LineChatDynamicCommentFeature;
import com.cydero.m95xiu.linechat.feature.LineChatDynamicFeature;
import com.cydero.m95xiu.linechat.fragment.LineChatDynamicFragment;
import com.cydero.m95xiu.linechat.fragment.LineChatDynamicVideoFragment;
import com.cydero.m95xiu.linechat.vm.LineChatDynamicViewModel;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.pagecallback.PlayerControlListener;
import com.cydero.m95xiu.pagecallback.NextListenerNotifier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/anchor/activity/linechat/dynamic", extras = 4, name = "陪聊动态查看")
public class LineChatDynamicActivity extends LiveActivity<ActivityLinechatDynamicBinding, LineChatDynamicViewModel> implements LineChatDynamicSubView, ViewPager.OnPageChangeListener, NextListenerNotifier, ItemClickListener {
    int initialPosition;
    FragmentStatePagerAdapter pagerAdapter;
    Fragment currentFragment;
    /**
     * True when the last page change moved to a lower position, e.g. from 5 to 3; notifyNext uses
     * it to pick which neighbour to stop.
     */
    private boolean reverseDirection;
    private int currentPosition;
    /**
     * Set only while the adapter's notifyDataSetChanged runs, so page selections caused by the
     * refresh do not overwrite the view model's index.
     */
    private boolean dataSetNotifying;
    HomeKeyWatcher systemDialogReceiver;
    ScreenStateWatcher screenStateReceiver;
    LineChatDynOverlap overlapFeature;
    LineChatDynamicFeature lineChatFeature;
    LineChatDynComment commentFeature;
    LineChatDynGrid gridFeature;
    LineChatDynamicCommentFeature videoFeature;
    /**
     * Fragments removed from the pager, keyed by wrapped item position so that getItem can reuse
     * them; it is consulted only when non-null.
     */
    private SparseArray<LineChatDynamicFragment> detachedFragments;
    /**
     * Live page fragments keyed by pager position, added in getItem and removed in destroyItem;
     * neighbour lookups use the current key plus or minus one.
     */
    private SparseArray<LineChatDynamicFragment> attachedFragments = new SparseArray<>();
    /**
     * Launch progress handed to the first video page only, because getItem resets it to 0 after
     * building any page.
     */
    @Autowired(name = "param_linechat_video_process")
    int process;
    /**
     * A value of -1 means no player id; initViews sets it when the extra is absent, and getItem
     * resets it after the first page.
     */
    @Autowired(name = "param_linechat_playerid")
    int playerId;
    @Autowired(name = "anchor_msg")
    String anchorMsg;

    /**
     * The view may be absent from the layout, so every use checks for null.
     */
    @BindView(R2.id.tv_test)
    @Nullable
    TextView tvTest;
    @BindView(R2.id.vp_pager)
    ViewPager viewPager;

    /**
     * Runs the callback on each attached fragment in key order and skips null entries; a null
     * callback or an empty map does nothing.
     */
    private void forEachFragment(ResultCallback2<LineChatDynamicFragment> callback) {
        if (callback == null) {
            return;
        }
        if (ObjectUtils.isNotEmpty(attachedFragments)) {
            for (int i = 0; i < attachedFragments.size(); i++) {
                LineChatDynamicFragment fragment = attachedFragments.get(attachedFragments.keyAt(i));
                if (fragment != null) {
                    callback.onSuccess(fragment);
                }
            }
        }
    }

    @Override
    protected LineChatDynamicViewModel createViewModel() {
        return new LineChatDynamicViewModel(this);
    }

    @Override
    protected ActivityLinechatDynamicBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_linechat_dynamic);
    }

    @Override
    public void clear() {
        super.clear();
        // Both watchers are created in initViews, and the null checks cover clear running before
        // it.
        if (systemDialogReceiver != null) systemDialogReceiver.unregisterReceiver();
        if (screenStateReceiver != null) screenStateReceiver.unregisterReceiver();
    }

    @Override
    public void finish() {
        super.finish();
        // Stops page callbacks once the activity is finishing and pauses the player if the visible
        // page is a video page.
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        if (currentFragment instanceof LineChatDynamicVideoFragment) {
            ((LineChatDynamicVideoFragment) currentFragment).pausePlayer();
        }
        // Posts an IntBox of 1 on the default EventBus so other subscribers learn of the close.
        EventBus.getDefault().post(new com.cydero.m95xiu.linechatstate.LineChatCodes.IntBox(1));
    }

    @Override
    public int getCurPosition() {
        return currentPosition;
    }

    public LineChatDynComment getLineChatDynComment() {
        return commentFeature;
    }

    public LineChatDynOverlap getLineChatDynOverlap() {
        return overlapFeature;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // For what == 1, msg.obj must be a ChatLineState, or the cast throws; other messages go
        // straight to super.
        if (msg.what == 1) {
            if (tvTest != null) {
                // A LinkMovementMethod makes clickable spans in the text respond; it is assigned
                // only when not already set.
                if (tvTest.getMovementMethod() != LinkMovementMethod.getInstance()) {
                    tvTest.setMovementMethod(LinkMovementMethod.getInstance());
                }
                tvTest.setText(((ChatLineState) msg.obj).builder);
            }
        }
        return super.handleMessage(msg);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.onIdle(savedInstanceState);
        initialPosition = vm().getCurrentIndex();
        Bundle bundle = getIntent().getExtras();
        // Keeps the injected id only if the launch extras contained the key; otherwise the id
        // becomes -1, so a missing extra never leaves the field's default value.
        playerId = (bundle != null && bundle.containsKey("param_linechat_playerid")) ? playerId : -1;
        // When system dialogs close, the reason is passed to every attached page fragment; the
        // watcher is registered at once and unregistered in clear.
        systemDialogReceiver = new HomeKeyWatcher(getActivity(), new HomeKeyWatcher.HomeKeyListenerAdapter() {
            @Override
            public void onCloseSystemDialogs(final String reason) {
                super.onCloseSystemDialogs(reason);
                forEachFragment(new ResultCallback<LineChatDynamicFragment>() {
                    @Override
                    public void onSuccess(LineChatDynamicFragment fragment) {
                        super.onSuccess(fragment);
                        fragment.onCloseSystemDialogs(reason);
                    }
                });
            }
        });
        systemDialogReceiver.registerReceiver();
        // Every screen on or off change is passed to every attached page fragment.
        screenStateReceiver = new ScreenStateWatcher(getActivity(), new ScreenStateWatcher.ScreenStateCallback() {
            @Override
            public void onScreenStateChanged(final boolean screenOn) {
                forEachFragment(new ResultCallback<LineChatDynamicFragment>() {
                    @Override
                    public void onSuccess(LineChatDynamicFragment fragment) {
                        super.onSuccess(fragment);
                        fragment.onScreenStateChanged(screenOn);
                    }
                });
            }
        });
        screenStateReceiver.registerReceiver();
        viewPager.setAdapter(pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            // Maps a pager position onto an item index when the total count exceeds the item
            // count, e.g. with 5 items position 7 gives 2.
            private int realPosition(int position) {
                return position % vm().getItemCount();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The live map is keyed by pager position, while the reuse cache uses the wrapped
                // position so that any page showing the same item can reuse it.
                LineChatDynamicActivity.this.attachedFragments.remove(position);
                if (detachedFragments != null) {
                    detachedFragments.put(realPosition(position), (LineChatDynamicFragment) object);
                }
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                // Any failure in the view model reports zero pages instead of crashing the pager.
                try {
                    return vm().getTotalCount();
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }

            @Override
            public Fragment getItem(int position) {
                if (detachedFragments != null) {
                    Fragment f = detachedFragments.get(realPosition(position));
                    // A cached fragment is reused only when it is detached and not added, so a
                    // fragment still in the pager is not returned twice.
                    if (f != null && !f.isAdded() && f.isDetached()) {
                        LineChatDynamicActivity.this.attachedFragments.put(position, (LineChatDynamicFragment) f);
                        return f;
                    }
                }
                LineChatContact contact = null;
                Fragment fragment = null;
                RouteBuilder builder;
                try {
                    contact = vm().getItem(position);
                    // A type-two contact gets a video fragment, and any other contact gets an
                    // image fragment; a null contact leaves builder null and falls through to the
                    // image fallback.
                    builder = contact != null ? (contact.isTypeTwo()) ? RouteFactory.dynamicVideoFragment() : RouteFactory.dynamicImageFragment() : null;
                    if (builder != null) {
                        builder.withSerializable("param_linechat_video_data", contact);
                        if (contact.isTypeTwo()) {
                            // Progress is passed only when non-zero, but the player id is always
                            // passed to video pages, so pages after the first get -1.
                            if (process != 0) {
                                builder.withInt("param_linechat_video_process", process);
                            }
                            builder.withInt("param_linechat_playerid", playerId);
                        }
                        fragment = (Fragment) builder.navigate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even when building fails, so the launch progress and player id reach at
                    // most the first page built.
                    process = 0;
                    playerId = -1;
                }
                // If routing failed or returned nothing, an image fragment is built with whatever
                // contact was read, possibly null.
                if (fragment == null) {
                    fragment = (Fragment) RouteFactory.dynamicImageFragment().withSerializable("param_linechat_video_data", contact).navigate();
                }
                LineChatDynamicActivity.this.attachedFragments.put(position, (LineChatDynamicFragment) fragment);
                return fragment;
            }

            @Override
            public int getItemPosition(Object object) {
                // While the view model has a pending notify, every page reports POSITION_NONE, so
                // the refresh rebuilds all pages through getItem.
                return LineChatDynamicActivity.this.vm().getPendingNotify() ? POSITION_NONE : super.getItemPosition(object);
            }

            @Override
            public void notifyDataSetChanged() {
                // The flag brackets the base refresh so that onPageSelected, if fired during it,
                // leaves the view model's index alone.
                LineChatDynamicActivity.this.dataSetNotifying = true;
                super.notifyDataSetChanged();
                LineChatDynamicActivity.this.dataSetNotifying = false;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // currentFragment always follows the visible page, and notifyLoadImage then
                // preloads the thumbnails of the pages beside it.
                LineChatDynamicActivity.this.currentFragment = (Fragment) object;
                notifyLoadImage();
            }
        });
        viewPager.addOnPageChangeListener(this);
        // currentPosition is set to the start index so that the first onPageSelected computes
        // direction from it and not from 0.
        viewPager.setCurrentItem(vm().getCurrentIndex(), false);
        currentPosition = vm().getCurrentIndex();
        // After layout, runs onPageSelected once for the start index so the view model and the
        // indicator are in sync even if the pager reported no selection; failures are only logged.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                try {
                    onPageSelected(vm().getCurrentIndex());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The five features share this activity's binding; only the comment and video features
        // also receive root().
        overlapFeature = new LineChatDynOverlap<ActivityLinechatDynamicBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLinechatDynamicBinding hostBinding) {
                super.initViews(hostBinding);
            }
        };
        lineChatFeature = new LineChatDynamicFeature<ActivityLinechatDynamicBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLinechatDynamicBinding hostBinding) {
                super.initViews(hostBinding);
            }
        };
        commentFeature = new LineChatDynComment<ActivityLinechatDynamicBinding>(this, getBinding(), root()) {
            @Override
            protected void initViews(ActivityLinechatDynamicBinding hostBinding) {
                super.initViews(hostBinding);
            }
        };
        videoFeature = new LineChatDynamicCommentFeature<ActivityLinechatDynamicBinding>(this, getBinding(), root()) {
            @Override
            protected void initViews(ActivityLinechatDynamicBinding hostBinding) {
                // The input stub must be assigned before super.initViews so the base
                // initialisation finds it.
                this.commentViewStub = hostBinding.vsInput;
                super.initViews(hostBinding);
            }
        };
        gridFeature = new LineChatDynGrid<ActivityLinechatDynamicBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLinechatDynamicBinding hostBinding) {
                super.initViews(hostBinding);
            }
        };

    }

    public void notifyLoadImage() {
        try {
            // Finds the visible fragment's pager position by value, then loads the thumbnails of
            // the video pages at the positions on either side; a missing neighbour gives null and
            // is skipped, and any failure is only logged.
            int index = attachedFragments.keyAt(attachedFragments.indexOfValue((LineChatDynamicFragment) currentFragment));
            try {
                LineChatDynamicFragment fragment = attachedFragments.get(index + 1);
                if (fragment instanceof LineChatDynamicVideoFragment) {
                    ((LineChatDynamicVideoFragment) fragment).loadThumbnail();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                LineChatDynamicFragment fragment = attachedFragments.get(index - 1);
                if (fragment instanceof LineChatDynamicVideoFragment) {
                    ((LineChatDynamicVideoFragment) fragment).loadThumbnail();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyNext(PlayerControlListener listener) {
        try {
            // Stops the player of the neighbour in the direction of travel, e.g. from position 4
            // moving forward it stops page 5, and after a backward move it stops page 3.
            int index = attachedFragments.keyAt(attachedFragments.indexOfValue((LineChatDynamicFragment) currentFragment));
            index = reverseDirection ? (index - 1) : (index + 1);
            LineChatDynamicFragment fragment = attachedFragments.get(index);
            if (fragment != null) {
                fragment.stopPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySubDatasetChanged(boolean moveTargetPosition) {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            if (moveTargetPosition && viewPager != null) {
                viewPager.setCurrentItem(DynamicFeed.getInstance().getCurrentItemIndex(), false);
            }
        }
        if (overlapFeature != null) {
            overlapFeature.updatePageIndicator(vm().getCurrentIndex());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches the theme through the view model and loads the exit message into the inherited
        // exitHint.
        LiveThemeUtil.switchTheme(vm(), false, 1);
        exitHint = ResourceText.getRequestUrl(com.cydero.library.baselive.R.string.message_exit_normal);
    }

    @Override
    public void onDynamicPraised(boolean cancel) {
        if (overlapFeature != null) {
            overlapFeature.onDynamicPraised(cancel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void onEventDisplayEnum(LiveEvent.ContextEvent event) {
        // Events from other contexts are ignored, so only this activity's own posts act here.
        if (event.context != getContext()) return;
        int start = event.startIndex;
        int end = event.endIndex;
        Object data = event.data;
        long delay = event.delay;
        // A start of 2 maps an end of 2 or 3 to 2 or 2004 with the event's delay; a start of 1
        // maps them to 1 or 2003 with no delay; any other pair is ignored.
        switch (start) {
            case 2:
                switch (end) {
                    case 2:
                        setDisplayEnum(2, data, delay);
                        break;
                    case 3:
                        setDisplayEnum(2004, data, delay);
                        break;
                }
                break;
            case 1:
                switch (end) {
                    case 2:
                        setDisplayEnum(1, data);
                        break;
                    case 3:
                        setDisplayEnum(2003, data);
                        break;
                }
                break;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        try {
            // Applies display event 2002 before moving to the clicked page; the click is always
            // reported as handled.
            setDisplayEnum(2002);
            if (viewPager != null) {
                viewPager.setCurrentItem(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // For example, moving from 5 to 3 sets reverseDirection, and moving from 3 to 4 clears it.
        reverseDirection = currentPosition > position;
        if (!dataSetNotifying) {
            vm().setCurrentIndex(position);
        }
        if (overlapFeature != null) {
            overlapFeature.updatePageIndicator(position);
        }
        currentPosition = position;
    }

    @Override
    public void onSplitPkPunish(SplitPkPunishBean splitPkPunishBean) {

    }

    @Override
    public boolean setDisplayEnum(int event) {
        return setDisplayEnum(event, null, 0);
    }

    @Override
    public boolean setDisplayEnum(int event, long delay) {
        return setDisplayEnum(event, null, delay);
    }

    @Override
    public boolean setDisplayEnum(int event, Object objs) {
        return setDisplayEnum(event, objs, 0);
    }

    @Override
    public boolean setDisplayEnum(int event, Object objs, long delay) {
        // When the inherited check rejects the event, it returns true without animating any
        // feature or calling super.
        if (checkOperationIllegal(event)) {
            return true;
        }
        // The inherited animEnum value selects which features animate, with 2 or 3 as the first
        // argument; event, data and delay are passed through.
        switch (animEnum) {
            case 1:
                if (commentFeature != null) {
                    commentFeature.setVisibleAnim(2, event);
                }
                break;
            case 2:
                if (videoFeature != null) {
                    videoFeature.setVisibleAnim(2, event, objs, delay);
                }
                break;
            // Cases 2000 and 2002 both give the overlap feature 2 and the grid 3; case 2001 swaps
            // them.
            case 2000:
                if (overlapFeature != null) {
                    overlapFeature.setVisibleAnim(2, event, objs, delay);
                }
                if (gridFeature != null) {
                    gridFeature.setVisibleAnim(3, event, objs, delay);
                }
                break;
            case 2001:
                if (gridFeature != null) {
                    gridFeature.setVisibleAnim(2, event, objs, delay);
                }
                if (overlapFeature != null) {
                    overlapFeature.setVisibleAnim(3, event, objs, delay);
                }
                break;
            case 2002:
                if (gridFeature != null) {
                    gridFeature.setVisibleAnim(3, event, objs, delay);
                }
                if (overlapFeature != null) {
                    overlapFeature.setVisibleAnim(2, event, objs, delay);
                }
                break;
            case 2003:
                if (commentFeature != null) {
                    commentFeature.setVisibleAnim(3, event);
                }
                break;
            case 2004:
                if (videoFeature != null) {
                    videoFeature.setVisibleAnim(3, event, objs, delay);
                }
                break;
        }
        // After any accepted event, with or without a matching case, super handles the same
        // arguments.
        return super.setDisplayEnum(event, objs, delay);
    }

    @Override
    protected void setHolderBackground() {
    }

    @Override
    public void setPage(int position, boolean smoothly) {
        // Before initViews binds the pager, the call does nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothly);
        }
    }

}
