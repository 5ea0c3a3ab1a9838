/*
 * Hosts the private chat panel: a list of conversation previews and, for the chosen conversation,
 * a message list. The sessions and messages lists that the two adapters wrap come from
 * LiveWhisperViewModel, which is also given both adapters. onBindingCreated wires the views. The
 * ChatView callbacks either forward to the view model or apply their argument directly to a view.
 * The whisper method points the activity's live input at a chater, or clears it with null.
 */
package com.cydero.m95xiu.live2.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentWhisperBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.input.InputPresenter;
import com.cydero.m95xiu.live2.adapter.WhispePreviewAdapter;
import com.cydero.m95xiu.live2.adapter.WhisperChatMessageAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ChatWrapperBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.view.callback.ChatView;
import com.cydero.m95xiu.live2.vm.LiveWhisperViewModel;

/**
 * Registers this fragment for routing under the path /baselive/dialog/liveWhisper.
 */
@Route(name = "私聊", path = "/baselive/dialog/liveWhisper")
public class LiveWhisperFragment extends BaseMVVMRecyclerViewFragment<ChatWrapperBean, FragmentWhisperBinding, LiveWhisperViewModel> implements ChatView {

    @BindView(R2.id.rl_whisper_message_root)
    RelativeLayout mWhisperMessageParent;
    @BindView(R2.id.fragment_whisper_message_preview_ll)
    LinearLayout llPreviewParent;
    @BindView(R2.id.fragment_whisper_chat_content_cl)
    ConstraintLayout clChatContentParent;
    @BindView(R2.id.fragment_whisper_chat_name_tv)
    TextView tvChatName;
    @BindView(R2.id.fragment_whisper_chat_back_ib)
    ImageButton ibBack;
    @BindView(R2.id.fragment_whisper_chat_content_rv)
    RecyclerView rvChat;

    /**
     * Cast from getBaseActivity in onBindingCreated. The click, touch and whisper handlers all
     * call into it, so the host must be a LiveActivity.
     */
    private LiveActivity liveActivity;

    @Override
    protected FragmentWhisperBinding createBinding(LayoutInflater inflater) {
        // Inflated against a throwaway FrameLayout without attaching, so the root's layout params
        // are read as FrameLayout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_whisper, new FrameLayout(getContext()), false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onBindingCreated(FragmentWhisperBinding mBinding) {
        super.onBindingCreated(mBinding);
        liveActivity = (LiveActivity) getBaseActivity();
        // The preview list is the base class's recycler view, and its layout manager goes through
        // setBaseLayoutManager; rvChat gets its own layout manager on the next line.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(liveActivity, RecyclerView.VERTICAL, false)));
        rvChat.setLayoutManager(new LinearLayoutManager(liveActivity, RecyclerView.VERTICAL, false));
        // The preview adapter is built over the data that were just set from the view model's
        // sessions, and the view model also receives this adapter.
        setDatas(vm().getSessions());
        BaseQuickAdapter<ChatWrapperBean, BaseViewHolder> adapter = new WhispePreviewAdapter(getDatas());
        vm().setHeaderAdapter(adapter);
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sets the activity's display state, then the view model records and opens the
                // session at the tapped position.
                liveActivity.setDisplayEnum(54);
                vm().setSelectedIndex(position);
                vm().selectSession(position);
            }
        });
        // The message adapter wraps the view model's messages list, and rvChat gets whatever
        // adapter setMessageAdapter returns.
        WhisperChatMessageAdapter messageAdapter = new WhisperChatMessageAdapter(vm().getMessages());
        rvChat.setAdapter(vm().setMessageAdapter(messageAdapter));
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().j(false);
        // Starts on the previews: the chat content is hidden, and both the view model's chater and
        // the input receiver are cleared with null.
        clChatContentParent.setVisibility(View.GONE);
        llPreviewParent.setVisibility(View.VISIBLE);
        showWhisperUser(null);
        whisper(null);
        rvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下不足100ms即抬起视为点击
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long time = event.getEventTime() - event.getDownTime();
                    if (time < 100) {
                        // Consumes the up event after setting the activity's display state. A 250
                        // ms hold returns false and reaches the list as usual.
                        liveActivity.setDisplayEnum(13);
                        return true;
                    }
                }
                return false;
            }
        });
        liveActivity.location(mWhisperMessageParent);
    }

    @OnClick({R2.id.fragment_whisper_chat_back_ib})
    public void onClick(View v) {
        // The back button click is handled entirely by the view model.
        vm().onClick(v);
    }

    @Override
    protected LiveWhisperViewModel createViewModel() {
        return new LiveWhisperViewModel(this);
    }

    @Override
    public String getPageName() {
        return "私聊";
    }

    @Override
    public void showWhisperTarget(String target) {
        tvChatName.setText(target);
    }

    @Override
    public void receiverWhisperChatMessage(TypedPayload b) {
        // The callbacks that forward to the view model check vm() first; with no view model, the
        // call is dropped.
        if (vm() != null) {
            vm().onWhisperReceived(b);
        }
    }

    @Override
    public void setVisibleAnim(int on, int v, Object anim, long x) {
        if (vm() != null) {
            vm().onLiveAction(on, v, anim, x);
        }
    }

    @Override
    public void setTitleColor(int white) {

    }

    @Override
    public InputPresenter getWhisperInputView() {
        // Returns null when there is no view model.
        return vm() != null ? vm().getInputHelper() : null;
    }

    @Override
    public void setWhisperEnabled(int visible) {

    }

    @Override
    public void showWhisperHint(int hint) {

    }

    /**
     * The argument becomes the message root's layout height; nothing changes if the root is not
     * bound.
     */
    @Override
    public void setChatTabType(int i) {
        if (mWhisperMessageParent != null) {
            ViewGroup.LayoutParams params = mWhisperMessageParent.getLayoutParams();
            params.height = i;
            mWhisperMessageParent.setLayoutParams(params);
        }
    }

    @Override
    public void setWhisperLevel(int i) {
        // The argument is a View visibility value, applied to the message root.
        if (mWhisperMessageParent != null) {
            mWhisperMessageParent.setVisibility(i);
        }
    }

    @Override
    public void setChatMessageColor(int i) {
        // The argument is applied as rvChat's visibility.
        rvChat.setVisibility(i);
    }

    @Override
    public void showWhisperUser(WSChater chater) {
        if (vm() != null) {
            vm().showChater(chater);
        }
    }

    @Override
    public void showWhisperTab(int gone) {
        // Applies the argument, whatever visibility value it holds, to the chat content panel.
        if (clChatContentParent != null) {
            clChatContentParent.setVisibility(gone);
        }
    }

    @Override
    public boolean isWhisperMode() {
        // isShown is true only while rvChat and all its ancestors are visible and it is attached
        // to a window.
        return rvChat.isShown();
    }

    @Override
    public void showChatTipCount(int gone) {
        // Applies the argument as the visibility of the preview list container.
        if (llPreviewParent != null) {
            llPreviewParent.setVisibility(gone);
        }
    }

    @Override
    public void showChatNotice(int pos) {
        // Scrolls rvChat so that the item at pos comes into view.
        rvChat.scrollToPosition(pos);
    }

    @Override
    public void whisper(WSChater chater) {
        // Acts only when both the live input and its input view exist; the same chater, possibly
        // null, is then set on both.
        if (liveActivity.getLiveInput() != null && liveActivity.getLiveInput().getInputView() != null) {
            liveActivity.getLiveInput().setChatReceiver(chater);
            liveActivity.getLiveInput().getInputView().setReciverChater(chater);
        }
    }
}
