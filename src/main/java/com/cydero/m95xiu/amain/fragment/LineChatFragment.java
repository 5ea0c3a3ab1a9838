/*
 * Shows a two-column grid of AnchorDetailBean items driven by a LineChatListViewModel, with
 * spacing and a per-item adapter set up once the binding exists. Voice playback is stopped and the
 * adapter's sound selection cleared whenever the page stops being visible to the user, or when a
 * count event reports zero. When the page becomes visible for a user with a free chat, a message
 * is sent 500 ms later, and handling it shows the free-chat dialog. Most list callbacks from
 * PagedListView have empty bodies.
 */
package com.cydero.m95xiu.amain.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.adapter.LineChatAdapter;
import com.cydero.m95xiu.amain.view.page.PagedListView;
import com.cydero.m95xiu.amain.vm.LineChatListViewModel;
import com.cydero.m95xiu.bean.CityBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.amain.listener.LiveRoomActionListener;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

@Route(
        name = "直播大厅陪我",
        path = "/anchor/fragment/lineChatFragment"
)
public class LineChatFragment<V extends PagedListView, T extends LineChatListViewModel<V>>
        extends BaseMVVMRecyclerViewFragment<AnchorDetailBean, ViewDataBinding, T> implements PagedListView<AnchorDetailBean> {
    private LineChatAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * The what code put on the delayed free-chat message; handleMessage does not read it.
     */
    private static final int MSG_REFRESH = 1;

    @Override
    protected T createViewModel() {
        // Always builds a LineChatListViewModel, whatever T is; the cast to T is unchecked.
        return (T) new LineChatListViewModel(this);
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reputation_charts, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager = new GridLayoutManager(getContext(), 2)));
        // The view model is cast to LiveRoomActionListener, so a view model that does not
        // implement it throws ClassCastException here.
        setBaseAdapter(adapter = new LineChatAdapter(R.layout.item_fragmen_line_chat, getDatas(), vm().getTitleIndex(), (LiveRoomActionListener) vm()));
        int mSapce = getContext().getResources().getDimensionPixelSize(R.dimen.main_line_chat_space);
        int msSapce = getContext().getResources().getDimensionPixelSize(R.dimen.main_line_chat_mspace);
        getRecyclerView().addItemDecoration(new LineChatAdapter.LineChatMainSpace(mSapce, msSapce));
        getRecyclerView().setAdapter(adapter);
        getSmartRefreshLayout().u(true);
        // The base class's setup runs only after the layout manager, adapter and spacing are in
        // place.
        super.onBindingCreated(binding);
    }

    @Override
    public String getPageName() {
        return vm().getTitle();
    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showPosition(int position) {
        final ViewGroup recyclerView = getRecyclerView();
        // Only the first position drops the top padding; every other position gets SizeUtils.dp2px(5.0F) on
        // top.
        if (position == 0) {
            if (recyclerView != null) {
                recyclerView.setPadding(0, 0, 0, 0);
            }
        } else {
            if (recyclerView != null) {
                recyclerView.setPadding(0, SizeUtils.dp2px(5.0F), 0, 0);
            }
        }
    }

    @Override
    public void showItems(List<CityBean> items) {
    }

    @Override
    public void addItem(CityBean item) {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showJsonList(JSONArray array) {

    }

    /**
     * Clears any sound selection, then shows the message from ResourceText.getRequestUrl for the
     * voice error string.
     */
    @Override
    public void showLoading() {
        if (adapter != null) {
            adapter.clearSoundSelection();
        }
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.line_chat_call_play_voice_error));
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {

    }

    // Delayed message posted from setUserVisibleHint for users with a free chat
    @Override
    public boolean handleMessage(Message msg) {
        // Every message that reaches this method shows the dialog for the current user's id,
        // whatever its what code.
        LineChatHelper.showChatFreeDialog(getContext(), UserManager.getInstance().getUser().getuId());
        return super.handleMessage(msg);
    }

    @Override
    public void hideLoading() {
        if (adapter != null) {
            adapter.clearSoundSelection();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handled on the main thread; playback is stopped only when an event arrives with a count of
     * exactly 0, and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(LiveEvent.CountEvent liveEvet) {
        if (liveEvet != null && liveEvet.count == 0) {
            refreshChatList();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the user's view stops voice playback and clears the selection.
        if (!isVisibleToUser) {
            refreshChatList();
        }
        // All three must hold: the page is visible, the user has a chat-free flag, and
        // LineChatManager reports a free chat for that user's id.
        if (isVisibleToUser && UserManager.getInstance().getUser().isChatFree() && LineChatManager.getInstance().isFreeChat(UserManager.getInstance().getUser().getuId())) {
            BaseFragmentViewModel viewModel = this.viewModel;
            // Without a view model, a blank Message is sent instead; either way handleMessage runs
            // after 500 ms and shows the dialog.
            sendMessageDelayed(viewModel != null ? ((LineChatListViewModel) viewModel).obtainMessage2(MSG_REFRESH) : new Message(), 500);
        }
    }

    /**
     * Each step is skipped while its object is still null, for example before onBindingCreated has
     * built the adapter.
     */
    private void refreshChatList() {
        BaseFragmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ((LineChatListViewModel) viewModel).stopVoicePlayback();
        }
        if (adapter != null) {
            adapter.clearSoundSelection();
        }
    }
}
