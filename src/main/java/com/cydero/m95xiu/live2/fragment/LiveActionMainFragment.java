/*
 * Shows a pager of live-room activity pages with a dot indicator, a collapsed expand button and a
 * close button, and reports touches, show and hide, game start and timeouts to a PkActionListener.
 * The page list is owned by an ActionFragmentManager built in onActivityCreated. Every change to
 * that manager is pushed into ViewPagerAdapter with setFragments and then followed by rebuilding
 * the dots or updating their visibility. Game events move pkState between 0 and 1: status 1 puts a
 * URL page at the head and schedules a delayed stop message, status 2 ends the game, and the stop
 * message removes the head page. Calls that need actionManager do nothing until onActivityCreated
 * has run.
 */
package com.cydero.m95xiu.live2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ActionBean;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.feature.LiveAction;
import com.cydero.m95xiu.live2.manager.ActionFragmentManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.widget.CircleViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter registers this fragment under this path; the "actiton_info" argument given when
 * navigating is copied into actions before onActivityCreated reads it.
 */
@Route(path = "/baselive/dialog/actionFragment", name = "活动")
public class LiveActionMainFragment extends LiveActionFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    //activity
    private LiveActivity activity;

    protected View v;
    @BindView(R2.id.imgv_close)
    protected ImageView imgvClose;
    @BindView(R2.id.rlyt_expand)
    protected RelativeLayout rlytExpand;
    @BindView(R2.id.vp_acts)
    protected CircleViewPager vpAction;
    @BindView(R2.id.imgv_expand)
    protected ImageView imgvExpand;
    @BindView(R2.id.llyt_indicator)
    protected LinearLayout llytIndicator;
    /**
     * Assigned only in setupViewPager; until then, every method that checks it skips the adapter
     * update.
     */
    protected ViewPagerAdapter pagerAdapter;
    /**
     * Holds one dot per page, rebuilt by setupIndicators only when there are two or more pages.
     */
    private ArrayList<ImageView> dotViews;
    /**
     * Index in dotViews of the dot drawn as selected; selectDot resets this dot's image before it
     * moves the selection.
     */
    private int currentDot;
    // 从跳转传来的可配置活动列表
    @Autowired(name = "actiton_info")
    ArrayList<ActionBean> actions;
    //本地保存的活动列表
    private ArrayList<ActionBean> actionList;
    /**
     * Only 0 and 1 are ever assigned: 1 while a game page is at the head after a status-1 event, 0
     * after a reset, a stop, a status-2 event or a page removal.
     */
    private int pkState;
    private PkActionListener listener;
    /**
     * Where ACTION_DOWN landed on the expand button; isTouchMoved measures later moves from this
     * point.
     */
    private float downX, downY;
    private ActionFragmentManager actionManager;
    /**
     * Message code shared by postStopTask, clearStopTask, the status-2 path of onFunGameEvent and
     * hidePkPanel, which uses the literal 1 for the same code.
     */
    private final int msgStopTask = 1;
    private final int stopDelayMillis = 3000;
    /**
     * On the stop message it removes the game page first and only then calls onStopTaskTimeout, so
     * the listener sees the pager already without the head URL page; other message codes are
     * ignored.
     */
    private SafeHandler handler = new SafeHandler<Handler.Callback>(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == msgStopTask) {
                removeGamePage();
                if (listener != null) {
                    listener.onStopTaskTimeout();
                }
            }
            return false;
        }
    });

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against
        // container here.
        v = inflater.inflate(R.layout.fragment_live_action, null);
        return v;
    }

    @Override
    public void setActionListener(PkActionListener listener) {
        // The manager is built with whatever listener is set when onActivityCreated runs, so a
        // listener set after that reaches this fragment's callbacks but not the manager.
        this.listener = listener;
    }

    /**
     * Callbacks for the host: the touch moves and releases on the expand button, the panel being
     * shown or hidden, a game starting, and the stop message firing.
     */
    public interface PkActionListener {
        void onTouchReleased();

        void onTouchMoved();

        void onActionsHidden();

        void onGameStarted();

        void onActionsShown();

        void onStopTaskTimeout();

        boolean onLongClick(View view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The manager must exist before resetActions and setupViewPager, since both skip their
        // work when actionManager is null.
        actionManager = new ActionFragmentManager(listener);
        // Throws ClassCastException if the hosting context is not a LiveActivity.
        activity = (LiveActivity) getContext();
        // actionList and actions refer to the same list object; nothing is copied.
        actionList = actions;
        resetActions();
        setupViewPager();
    }

    /**
     * Does nothing unless both the manager and the bound pager exist. The touch listener returns
     * false, so click handling still receives the event. The long-click listener returns true,
     * which marks a long press as consumed, so lifting the finger after it does not also fire
     * onClick's expand.
     */
    private void setupViewPager() {
        if (actionManager != null && vpAction != null) {
            List<Fragment> fragments = actionManager.getFragments();
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
            vpAction.setAdapter(pagerAdapter);
            vpAction.setPageChangeListener(this);
            setupIndicators(actionManager.getActionCount());
            // Matches onClick, which only closes the panel in interMode.
            imgvClose.setVisibility(LiveAction.interMode ? View.VISIBLE : View.GONE);
            imgvExpand.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    handleTouch(v, event);
                    return false;
                }
            });
            imgvExpand.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // When AppEnviron.isOverlayOutdated() is true, the expanded panel and the expand
            // button are resized with the _inter dimensions, and both get the same width.
            if (AppEnviron.isOverlayOutdated()) {
                ViewGroup.LayoutParams params = rlytExpand.getLayoutParams();
                params.width = getResources().getDimensionPixelOffset(R.dimen.live_acts_width_inter);
                params.height = getResources().getDimensionPixelOffset(R.dimen.live_acts_height_inter);
                rlytExpand.setLayoutParams(params);
                params = imgvExpand.getLayoutParams();
                params.width = getResources().getDimensionPixelOffset(R.dimen.live_acts_width_inter);
                imgvExpand.setLayoutParams(params);
            }
        }
    }

    /**
     * ACTION_UP always reports a release, even when no move passed the threshold; other actions
     * such as ACTION_CANCEL send no callback.
     */
    private void handleTouch(View v, MotionEvent ev) {
        if (ev == null) {
            return;
        }
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouchMoved(ev)) {
                    if (listener != null) {
                        listener.onTouchMoved();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onTouchReleased();
                }
                break;
        }
    }

    private boolean isTouchMoved(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        // Example: at density 3, dp2px(5) gives 15 px, so a drift of 16 px on either axis counts
        // as a move. The difference is cast to int before abs, so 15.9 px becomes 15 and does not
        // count.
        return Math.abs((int) (ev.getX() - downX)) > SizeUtils.dp2px(5.0f) || Math.abs((int) (ev.getY() - downY)) > SizeUtils.dp2px(5.0f);
    }

    /**
     * Hides the panel before telling the listener, so the listener sees the collapsed state.
     */
    private void closeActions() {
        setExpandVisible(false);
        if (listener != null) {
            listener.onActionsHidden();
        }
    }

    /**
     * Shows the panel before telling the listener, so the listener sees the expanded state.
     */
    private void expandActions() {
        setExpandVisible(true);
        if (listener != null) {
            listener.onActionsShown();
        }
    }

    /**
     * @param expand 是否展开活动
     */
    private void setExpandVisible(boolean expand) {
        // The panel and the expand button always take opposite visibilities.
        if (rlytExpand != null) {
            rlytExpand.setVisibility(expand ? View.VISIBLE : View.GONE);
        }
        if (imgvExpand != null) {
            imgvExpand.setVisibility(expand ? View.GONE : View.VISIBLE);
        }
        if (vpAction != null) {
            // Auto-scroll stops in both directions, so expanding does not resume it; only
            // setActionList starts it again.
            vpAction.stopAutoScroll();
        }
    }

    /**
     * currentDot goes back to 0 even when the row is hidden. With one page or none, the row is
     * hidden and no dots are built. All dots share one LayoutParams instance and get 2.5 dp of
     * horizontal padding, and the first dot is selected at the end.
     */
    private void setupIndicators(int count) {
        currentDot = 0;
        if (llytIndicator != null && count > 1) {
            llytIndicator.removeAllViews();
            llytIndicator.setVisibility(View.VISIBLE);
            dotViews = new ArrayList<>();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < count; i++) {
                int paddingPx = SizeUtils.dp2px(2.5f);
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(params);
                imageView.setImageResource(R.drawable.bg_action_dot_unselected);
                imageView.setPadding(paddingPx, 0, paddingPx, 0);
                dotViews.add(imageView);
                llytIndicator.addView(imageView);
            }
            selectDot(0);
        } else if (llytIndicator != null) {
            llytIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The old dot is cleared before the position is checked, so an out-of-range position leaves no
     * dot selected and currentDot unchanged. Any exception is printed and swallowed.
     */
    private void selectDot(int position) {

        try {
            if (ObjectUtils.isNotEmpty(dotViews)) {
                dotViews.get(currentDot).setImageResource(R.drawable.bg_action_dot_unselected);
                if (position >= 0 && position < dotViews.size()) {
                    currentDot = position;
                    dotViews.get(position).setImageResource(R.drawable.bg_action_dot_selected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetActions() {
        // pkState is cleared even when the manager or the list is missing.
        pkState = 0;
        if (actionManager != null && actionList != null) {
            actionManager.updateActions(actionList);
        }
    }

    @Override
    public void setActionList(ArrayList<ActionBean> actions) {
        super.setActionList(actions);
        if (actionManager != null) {
            actionList = actions;
            resetActions();
            actionManager.prependUrlAction();
            if (pagerAdapter != null) {
                pagerAdapter.setFragments(actionManager.getFragments());
            }
            setupIndicators(actionManager.getActionCount());
            if (vpAction != null) {
                // Jumps without animation to index 1, the same index this class selects after
                // every other change to the page list.
                vpAction.setCurrentItem(1, false);
            }
            if (vpAction != null) {
                if (actionManager != null && actionManager.hasMultipleFragments()) {
                    vpAction.startAutoScroll();
                } else {
                    vpAction.stopAutoScroll();
                }
            }
        }
    }

    @Override
    @OnClick({R2.id.imgv_close, R2.id.imgv_expand})
    public void onClick(View view) {
        // Close acts only in interMode, where the close button is visible; expand always expands.
        if (view.getId() == R.id.imgv_close) {
            if ((LiveAction.interMode)) {
                closeActions();
            }
        } else if (view.getId() == R.id.imgv_expand) {
            expandActions();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager position is used directly as the dot index; selectDot ignores a position
        // outside the dot list.
        selectDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public String getPageName() {
        return "活动fragment";
    }

    @Override
    public void clearState() {
        super.clearState();
    }


    /**
     * 移除游戏页面
     */
    private void removeGamePage() {
        // Clears the manager's action URL before removing the head URL action. pkState, the dots
        // and the pager position are reset only when the manager returns a non-null list. This
        // runs from the stop message and from hidePkPanel.
        if (pagerAdapter != null && actionManager != null) {
            actionManager.setActionUrl("");
            actionManager.removeUrlActionAtHead();
            List<Fragment> fragments = actionManager.getFragments();
            if (fragments != null) {
                if (pagerAdapter != null) {
                    pagerAdapter.setFragments(fragments);
                }
                pkState = 0;
                setupIndicators(actionManager.getActionCount());
                vpAction.setCurrentItem(1);
                LogUtils.logWarnWithTag("pkgame111", "==============> LiveActionMainFragment handleMessage: 移除游戏页面");
            }

        }
    }


    /**
     * 停止游戏
     */
    @Override
    public void stopPKGame() {
        // Goes through hidePkPanel, so a pending stop message is cancelled and the game page is
        // removed right away.
        super.stopPKGame();
        pkState = 0;
        hidePkPanel();

    }

    @Override
    public void showPkCountdown(int actionType) {
        // Drops every action of the given type from the manager, then refreshes the adapter and
        // dots and moves to index 1.
        if (pagerAdapter != null && actionManager != null) {
            actionManager.removeActionsOfType(actionType);
            List<Fragment> fragments = actionManager.getFragments();
            if (fragments != null) {
                if (pagerAdapter != null) {
                    pagerAdapter.setFragments(fragments);
                }
                setupIndicators(actionManager.getActionCount());
                vpAction.setCurrentItem(1);
            }
        }
    }

    @Override
    public void showToastMessage(String message) {
        super.showToastMessage(message);
        if (actionManager != null) {
            // Only sub-pages of action type 2 get the message, and each also gets its count text
            // set to "999".
            List<LiveActionSubFragment> fragments = actionManager.getFragmentsByType(2);
            if (fragments != null) {
                for (LiveActionSubFragment actionFragment : fragments) {

                    if (actionFragment.getActionType() == 2) {
                        actionFragment.showToastMessage(message);
                        actionFragment.setCountText("999");
                    }
                }
            }

        }
    }

    @Override
    public void hidePkPanel() {
        super.hidePkPanel();
        // Removing the pending stop message before removing the page directly means
        // onStopTaskTimeout is not called for this hide.
        if (handler != null && handler.hasMessages(1)) {
            handler.removeMessages(1);
            LogUtils.logWarnWithTag("pkgame111", "==============> LiveActionMainFragment hidePKGame: 移除handler message");
        }
        removeGamePage();
    }

    /**
     * Index 0 puts the new action at the head of the manager's list; nothing here refreshes the
     * adapter.
     */
    private void addActionBean(int id, String actionUrl, String fileName) {
        if (actionManager != null) {
            ActionBean actionBean = new ActionBean();
            actionBean.setId(id);
            actionBean.setUrl(actionUrl);
            actionBean.setDescription(fileName);
            actionManager.addAction(0,actionBean);

        }
    }

    private void addUserAction(String fileName) {
        // Uses id 0 and the configured web URL, and stores the file name as the description.
        addActionBean(0, LiveConfig.getInstance().getWebUrl(), fileName);
    }


    @Override
    public void showPkInvite(String link) {
        super.showPkInvite(link);
        if (actionManager != null) {
            List<Fragment> fragments = actionManager.getFragments();
            addActionBean(3, link, "");
            if (pagerAdapter != null) {
                pagerAdapter.setFragments(fragments);
            }
            updateIndicatorVisibility(actionManager.getActionCount());
        }
    }

    @Override
    public void showPkResult(String userFileName) {
        super.showPkResult(userFileName);
        if (actionManager != null) {
            actionManager.updateActions(actionList);

            List<Fragment> fragments = actionManager.getFragments();
            if (fragments != null) {

                if (pagerAdapter != null) {
                    pagerAdapter.setFragments(fragments);
                }
            }

            updateIndicatorVisibility(actionManager.getActionCount());
        }
    }

    @Override
    public void clearActions() {
        super.clearActions();
        setExpandVisible(true);
    }


    @Override
    public boolean isPkItemVisible(int type) {
        // Returns false before onActivityCreated, since the manager does not exist yet.
        return actionManager != null && actionManager.hasActionType(type);
    }

    @Override
    public void refreshPkState() {
        // Sends an empty list through setActionList's reset-and-refresh path.
        setActionList(new ArrayList<ActionBean>());
    }

    @Override
    public void updateIntegral(int integral) {
        // This and the next two update methods forward to the manager after super, and do nothing
        // more before the manager exists.
        super.updateIntegral(integral);
        if (actionManager != null) {
            actionManager.dispatchIntegral(integral);
        }
    }


    @Override
    public void updateRank(ActivityData actData) {
        super.updateRank(actData);
        if (actionManager != null) {
            actionManager.dispatchRank(actData);
        }
    }

    @Override
    public void setPkData(BroadcastMessage data) {
        super.setPkData(data);
        if (actionManager != null) {
            actionManager.dispatchPkData(data);
        }
    }

    private void updateIndicatorVisibility(int itemCount) {
        // Only toggles the row; the dot count and selection stay as they are.
        if (llytIndicator != null) {
            llytIndicator.setVisibility(itemCount > 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void dismissPanel() {
        // Cancels the pending stop message first so it cannot run removeGamePage against a cleared
        // manager.
        super.dismissPanel();
        clearStopTask();
        if (actionManager != null) {
            actionManager.clear();
        }
    }

    /**
     * Removes any queued stop message; does nothing if none is queued.
     */
    private void clearStopTask() {
        LogUtils.logDebug("LiveAction ========> clearStopTask");
        handler.removeMessages(msgStopTask);
    }

    // 在事件时间5秒后移除游戏页面
    private void postStopTask(PkBattle pkBattle) {
        clearStopTask();
        // Example: if getRemainingMillis returns now plus 2000, the delay is 7000 ms; a value more
        // than 5000 ms before now is clamped to 0, so the message runs at once.
        long delay = Math.max(0L, pkBattle.getRemainingMillis() + 5000L - System.currentTimeMillis());
        LogUtils.logDebug("LiveAction ========> postStopTask: " + delay);
        handler.sendEmptyMessageDelayed(msgStopTask, delay);
    }

    @Override
    public void onFunGameEvent(PkBattle pkBattle) {
        super.onFunGameEvent(pkBattle);
        if (pkBattle == null || TextUtils.isEmpty(LiveConfig.getInstance().getWebUrl())
                || actionManager == null || vpAction == null) {
            return;
        }

        if (pkBattle.getStatus() == 1) {
            // A null source gives an empty URL.
            String Url = pkBattle.getSource() != null ? pkBattle.getSource().toString() : "";
            switch (pkState) {
                case 0://从未游戏 → 开始游戏
                    actionManager.addActionFirst(actionManager.createUrlAction(Url));
                    vpAction.stopAutoScroll();
                    vpAction.resetScroll();
                    LogUtils.logWarnWithTag("pkgame111", "==============> LiveActionMainFragment onFunGameEvent: 开始游戏");

                    List<Fragment> fragments = actionManager.getFragments();
                    if (pagerAdapter != null) {
                        pagerAdapter.setFragments(fragments);
                    }
                    setupIndicators(actionManager.getActionCount());
                    vpAction.setCurrentItem(1);
                    if (listener != null) {
                        listener.onGameStarted();
                    }
                    expandActions();
                    break;

                case 1://正在游戏
                    LogUtils.logWarnWithTag("pkgame111", "==============> LiveActionMainFragment onFunGameEvent: 正在游戏");
                    actionManager.dispatchFunGameEvent(pkBattle);
                    break;
            }
            actionManager.setActionUrl(Url);
            pkState = pkBattle.getStatus();
            postStopTask(pkBattle);
        } else if (pkBattle.getStatus() == 2) {
            clearStopTask();
            actionManager.setActionUrl("");
            LogUtils.logWarnWithTag("pkgame111", "==============> LiveActionMainFragment onFunGameEvent: 结束游戏");
            pkState = 0;
            actionManager.dispatchFunGameEvent(pkBattle);
            if (handler != null) {
                Message message = handler.obtainMessage(msgStopTask);
                handler.sendMessageDelayed(message, 3000);
            }
        }
    }

    /**
     * Keeps a list of fragments and a parallel list of ids. Every fragment that is added, inserted
     * or set again gets a fresh id from idCounter, and ids are never reused. FragmentPagerAdapter
     * tags pages by getItemId, so a changed id makes it ask getItem again instead of reusing an
     * instance stored under an older tag.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();
        private List<Integer> itemIds = new ArrayList<>();
        private int idCounter = 0;

        private FragmentManager fragmentManager;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Copies the given list, so later changes to the caller's list do not reach the adapter
         * until setFragments is called.
         */
        public ViewPagerAdapter(FragmentManager fm, @NonNull List<Fragment> fragments) {
            super(fm);
            this.fragmentManager = fm;
            for (Fragment fragment : fragments) {
                this.fragments.add(fragment);
                this.itemIds.add(idCounter++);
            }
        }

        public void insertFragment(int index, Fragment fragment) {
            this.fragments.add(index, fragment);
            this.itemIds.add(index, idCounter++);
            notifyDataSetChanged();
        }

        public void addFragment(Fragment fragment) {
            this.fragments.add(fragment);
            this.itemIds.add(idCounter++);
            notifyDataSetChanged();
        }

        public void removeFragment(int index) {
            this.fragments.remove(index);
            this.itemIds.remove(index);
            notifyDataSetChanged();
        }

        public List<Fragment> getFragments() {
            return fragments;
        }

        /**
         * Gives every fragment a new id, including ones that stay in the list. Do not pass the
         * list returned by getFragments: clear empties that same list before the copy runs.
         */
        public void setFragments(List<Fragment> fragments) {
            this.fragments.clear();
            this.itemIds.clear();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                this.fragments.add(fragment);
                this.itemIds.add(idCounter++);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return this.itemIds.get(position);
        }

        /**
         * Returns a kept fragment's current index so the pager can move it. A fragment that is no
         * longer in the list gets POSITION_NONE, so the pager destroys its page.
         */
        @Override
        public int getItemPosition(Object object) {
            if (object instanceof Fragment) {
                if (fragments.contains(object)) {
                    return fragments.indexOf(object);
                } else {
                    return POSITION_NONE;
                }
            } else {
                return super.getItemPosition(object);
            }
        }
    }

}
