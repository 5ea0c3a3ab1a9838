/*
 * Hosts the public chat list of a live room. Most ChatListView calls are passed to
 * LivePublicViewModel when one exists, and otherwise return a default of false, 0 or null. Once
 * the binding is ready, onBindingCreated stores the hosting LiveActivity, and scrollToBottom
 * builds the RecyclerView with spacing, a LiveChatLayoutManager, an item animator and an adapter
 * over the view model's message list. The view model may swap that adapter, and the adapter it
 * returns also becomes the layout manager's scroll listener. A touch listener on the list reports
 * taps to the activity without consuming the touch.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentPublicBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.m95xiu.input.InputPresenter;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.adapter.ChatListAdapter2;
import com.cydero.m95xiu.live2.adapter.InterChatListAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.manager.LiveChatLayoutManager;
import com.cydero.m95xiu.live2.view.callback.ChatListView;
import com.cydero.m95xiu.live2.vm.LivePublicViewModel;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;
import com.cydero.m95xiu.live2.widget.recyclerviewitem.ChatItemSpace;

import java.util.List;

/**
 * ARouter registers this fragment under this path so callers can open it by path.
 */
@Route(path = "/baselive/dialog/livePublic", name = "公聊")
public class LivePublicFragment extends BaseMVVMFragment<FragmentPublicBinding, LivePublicViewModel> implements ChatListView {

    /**
     * Both views are set by LivePublicFragment_ViewBinding and set back to null by its unbind,
     * which is why most view methods below check them for null.
     */
    @BindView(R2.id.rl_public_chat)
    protected RelativeLayout mChatMessagegParent;
    @BindView(R2.id.rv_public_chat)
    protected InterceptTouchRecyclerView mChatMessageRv;
    /**
     * Set in onBindingCreated by casting the base activity, so the fragment must be hosted by a
     * LiveActivity; any other host throws ClassCastException there.
     */
    private LiveActivity liveActivity;


    @Override
    protected LivePublicViewModel createViewModel() {
        return new LivePublicViewModel(this);
    }

    @Override
    public String getPageName() {
        return "公聊";
    }

    @Override
    protected FragmentPublicBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_public, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentPublicBinding binding) {
        super.onBindingCreated(binding);
        liveActivity = (LiveActivity) getBaseActivity();
        // Must follow the assignment above, because scrollToBottom returns at once while
        // liveActivity is null.
        scrollToBottom();

    }

    @Override
    public void setInputEnabled(boolean enabled) {
        if (vm() != null) {
            vm().setBottomVisible(enabled);
        }
    }

    @Override
    public boolean isChatAtBottom() {
        return vm() != null && vm().isBottomVisible();
    }

    /**
     * Returns the size of the view model's whole message list, or 0 when there is no view model.
     */
    @Override
    public int getUnreadCount() {
        return vm() != null ? vm().getMessageList().size() : 0;
    }

    @Override
    public RecyclerView getChatRecyclerView() {
        return mChatMessageRv;
    }

    /**
     * isShown is true only when the container and every ancestor are visible and the view is
     * attached to a window.
     */
    @Override
    public boolean isMessageVisible() {
        return mChatMessagegParent != null && mChatMessagegParent.isShown();
    }

    @Override
    public void setMaxCount(int maxCount) {
        if (mChatMessagegParent != null) {
            mChatMessagegParent.setVisibility(maxCount);
        }
    }

    @Override
    public List<ChatLineState> getMessageList() {
        return vm() != null ? vm().getMessageList() : null;
    }

    @Override
    public InputPresenter getMessageAdapter() {
        return vm() != null ? vm().getGuideController() : null;
    }

    @Override
    public void displayMessage(List<ChatLineState> data) {
        if (vm() != null) {
            vm().updateMessages(data);
        }
    }

    /**
     * Sets the list up rather than scrolling it. It adds a ChatItemSpace decoration sized from the
     * dimen in pixels, then a vertical LiveChatLayoutManager, the animator from createItemAnimator
     * and an adapter. Each call adds another decoration and replaces the other parts. vm() is used
     * here without a null check, so the view model must already exist.
     */
    @Override
    public void scrollToBottom() {
        if (liveActivity == null) return;

        int itemSpaceHeight = getResources().getDimensionPixelSize(R.dimen.live2_public_chat_item_space);
        mChatMessageRv.addItemDecoration(new ChatItemSpace(itemSpaceHeight));

        LiveChatLayoutManager layoutManager = new LiveChatLayoutManager(liveActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mChatMessageRv.setLayoutManager(layoutManager);
        mChatMessageRv.setItemAnimator(createItemAnimator());
        ChatListAdapter2 listAdapter2;
        // A locked account gets the InterChatListAdapter subclass. Both adapters are built over
        // the view model's message list and the binding root.
        if (AppEnviron.isAccountLocked()) {
            listAdapter2 = new InterChatListAdapter(liveActivity, vm().getMessageList(), binding.getRoot(), true);
        } else {
            listAdapter2 = new ChatListAdapter2(liveActivity, vm().getMessageList(), binding.getRoot(), true);
        }
        // The adapter returned by the view model replaces the local one. That returned adapter is
        // the one the layout manager notifies on scroll and the one the list displays.
        listAdapter2 = vm().setChatAdapter(listAdapter2);
        layoutManager.setScrollListener(listAdapter2);
        mChatMessageRv.setAdapter(listAdapter2);
        mChatMessageRv.setInterceptTouchEvent(true);
        mChatMessageRv.setOnTouchListener(new ChatTouchListener());

    }

    @Override
    public boolean isOnParsing() {
        return vm() != null && vm().isSendInProgress();
    }

    @Override
    public void setAutoScroll(boolean autoScroll) {
        if (vm() != null) {
            vm().setListRefreshing(autoScroll);
        }
    }

    /**
     * Reports the view model's list-refreshing flag, which is the same flag setAutoScroll writes.
     */
    @Override
    public boolean isPaused() {
        return vm() != null && vm().isListRefreshing();
    }


    /**
     * Builds a new DefaultItemAnimator on each call, with item moves set to 160 ms.
     * setHighSpeedMode also calls it to bring animation back.
     */
    private RecyclerView.ItemAnimator createItemAnimator() {
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setMoveDuration(160);
        return itemAnimator;
    }

    /**
     * Applies the value as the container's height in pixels. Layout params are written back only
     * when the height changes, because setLayoutParams requests a new layout.
     */
    @Override
    public void setSpeed(int height) {
        if (mChatMessagegParent != null) {
            ViewGroup.LayoutParams layoutParams = mChatMessagegParent.getLayoutParams();
            if (layoutParams.height != height) {
                layoutParams.height = height;
                mChatMessagegParent.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int messageCount() {
        return vm() != null ? vm().getChatItemCount() : 0;

    }

    @Override
    public void setChatListState(boolean isPause) {
        if (vm() != null) {
            vm().setChatVisible(isPause);
        }
    }

    /**
     * Returns 1 while setHighSpeedMode(true) has removed the item animator, and 0 while an
     * animator is set or the list is unbound.
     */
    @Override
    public int getPublicChatMode() {
        return mChatMessageRv != null && mChatMessageRv.getItemAnimator() == null ? 1 : 0;
    }

    /**
     * High speed mode removes the item animator, so list changes appear without animation. Turning
     * it off installs a fresh animator from createItemAnimator. Each branch returns early when the
     * list is already in the requested state, so an existing animator is never replaced.
     */
    @Override
    public void setHighSpeedMode(boolean highSpeedMode) {
        if (mChatMessageRv != null) {
            if (highSpeedMode) {
                if (mChatMessageRv.getItemAnimator() == null) {
                    return;
                }
                mChatMessageRv.setItemAnimator(null);
            } else {
                if (mChatMessageRv.getItemAnimator() != null) {
                    return;
                }
                mChatMessageRv.setItemAnimator(createItemAnimator());
            }
        }
    }

    @Override
    public void setVisibleAnim(int searchPromptHeight, int loadedTextHeight, Object enemySponsorInfo, long dramaInputTotalMs) {
        if (vm() != null) {
            vm().handleChatEvent(searchPromptHeight, loadedTextHeight, enemySponsorInfo, dramaInputTotalMs);
        }
    }

    /**
     * Tells a tap from a drag. ACTION_DOWN resets the flag and records y, ACTION_MOVE marks a drag
     * once the vertical distance from that y exceeds 10 dp, and ACTION_UP reports a tap only if no
     * drag was seen. Returning false leaves every event to the RecyclerView, so scrolling still
     * works.
     */
    private class ChatTouchListener implements View.OnTouchListener {
        private boolean moved = false;
        private float downY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int offsetY = (int) (event.getY() - downY);
                    // dp2px scales by screen density. At density 3, 10 dp is 30 px, so a 25 px
                    // drift still counts as a tap.
                    if (Math.abs(offsetY) > SizeUtils.dp2px(10.0F)) {
                        moved = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // a tap without dragging opens dialog 22 on the live activity
                    if (!moved && liveActivity != null) {
                        liveActivity.setDisplayEnum(22);
                    }
                    break;
            }
            return false;
        }
    }

}
