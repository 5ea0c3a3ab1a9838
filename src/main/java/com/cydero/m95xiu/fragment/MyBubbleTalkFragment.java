/*
 * Shows the current user's owned talk bubbles in a three-column grid and previews the chosen one
 * as two sample chat lines. A grid tap marks the bubble selected in MyBubbleAdapter and asks
 * MyBubbleViewModel for its detail. showUserMenu then receives the bubble, its ChatBubbleBean and
 * an optional drawable, renders the preview and stores the bubble in selectedBubble. That field
 * drives the decorate button and onFollowStateChanged. Whether the bubble is in use is judged
 * against the user's talk bubble id.
 */
package com.cydero.m95xiu.fragment;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMyBubbleTalkBinding;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.LayeredDrawable;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.OwnedBubbleBean;
import com.cydero.library.user.decorate.BubbleManager;
import com.cydero.m95xiu.adapter.MyBubbleAdapter;
import com.cydero.m95xiu.dynamic.contract.UserDetailView;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;
import com.cydero.m95xiu.vm.MyBubbleViewModel;

@Route(path = "/95xiu/fragment/myBubbleTalk", name = "我的发言气泡")
public class MyBubbleTalkFragment extends BaseMVVMRecyclerViewFragment<OwnedBubbleBean, FragmentMyBubbleTalkBinding, MyBubbleViewModel> implements UserDetailView {

    /**
     * Created in onBindingCreated; onUserUpdated does no selection work while it is still null.
     */
    private MyBubbleAdapter bubbleAdapter;

    /**
     * Redraws the grid. When the changed bubble is the one previewed, it relabels btnDecorate:
     * title_take_off if its id equals the user's talk bubble id, otherwise title_decorate.
     */
    @Override
    public void onFollowStateChanged(OwnedBubbleBean bubble) {
        notifyDataSetChanged();
        if (selectedBubble != null && TextUtils.equals(selectedBubble.getBubbleId(), bubble.getBubbleId())) {
            final boolean inUsed = TextUtils.equals(bubble.getBubbleId(), UserManager.getInstance().getUser().getTalkBubbleId());
            binding.btnDecorate.setText(ResourceText.getRequestUrl(inUsed ? R.string.title_take_off : R.string.title_decorate));
        }
    }

    @Override
    public String getPageName() {
        return "我的发言气泡";
    }

    @Override
    protected MyBubbleViewModel createViewModel() {
        // Second argument 2 is what sets this page apart from the enter bubble page, which passes
        // 1.
        return new MyBubbleViewModel(this, 2);
    }

    @Override
    protected FragmentMyBubbleTalkBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_bubble_talk, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentMyBubbleTalkBinding binding) {
        super.onBindingCreated(binding);
        StatusBarUtils.applyStatusBarPadding(getContext(), binding.statusBar);
        // Each side gets 45/4 = 11.25 dp of padding in pixels; with clipToPadding off, items
        // scroll through that padding instead of being cut at it.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        getRecyclerView().setPadding(SizeUtils.dp2px(45f / 4f), 0, SizeUtils.dp2px(45f / 4f), 0);
        getRecyclerView().setClipToPadding(false);

        // Shares the fragment's data list; false is the only argument that differs from the enter
        // bubble page.
        bubbleAdapter = new MyBubbleAdapter(getDatas(), false);
        // Highlights the tapped bubble at once; the preview panel updates only when showUserMenu
        // is called with the loaded detail.
        bubbleAdapter.B1((adapter, view, position) -> {
            OwnedBubbleBean bubble = (OwnedBubbleBean) adapter.getData().get(position);
            getViewModel().loadBubbleDetail(bubble);
            bubbleAdapter.setSelectedBubbleId(bubble.getBubbleId());
            notifyDataSetChanged();
        });
        setBaseAdapter(bubbleAdapter).z(getRecyclerView());
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().N(false);
        getSmartRefreshLayout().w(false);
        // Ignored until showUserMenu has stored a non-null bubble.
        binding.btnDecorate.setOnClickListener(view -> {
            if (selectedBubble != null) {
                getViewModel().selectBubble(selectedBubble);
            }
        });

    }

    /**
     * With no bubble given, the first list item is used, e.g. null over a two-item list picks item
     * 0. The parameter shadows the field, so selectedBubble is not set here. Nothing given and an
     * empty list clears the preview and hides the button. Nothing happens when the adapter is not
     * yet created.
     */
    @Override
    public void onUserUpdated(OwnedBubbleBean selectedBubble) {
        if (selectedBubble == null && getDataCount() > 0) {
            selectedBubble = getDatas().get(0);
        }
        if (selectedBubble != null) {
            if (bubbleAdapter != null) {
                getViewModel().loadBubbleDetail(selectedBubble);
                bubbleAdapter.setSelectedBubbleId(selectedBubble.getBubbleId());
                notifyDataSetChanged();
            }
        } else {
            showUserMenu(null, null, null);
        }
    }

    /**
     * Written only in showUserMenu; read by the decorate button and onFollowStateChanged.
     */
    private OwnedBubbleBean selectedBubble;

    /**
     * Stores the bubble, then fills the header, button and preview. Each null argument has its own
     * fallback: hidden button, cleared texts, empty bubble id or default background.
     */
    @Override
    public void showUserMenu(OwnedBubbleBean selectedBubble, ChatBubbleBean chatBubble, LayeredDrawable drawable) {
        this.selectedBubble = selectedBubble;
        // 20 dp radius on two corners, zero on the other two. A null chatBubble passes an empty
        // URL, so bg_preview_bubble_talk is shown instead.
        int cornerSize = SizeUtils.dp2px(20f);
        ImageHelper.setViewBackgroundRoundedCorners(getContext(), chatBubble == null ? "" : chatBubble.getBgColorImgUrl(), binding.contentLayout, R.drawable.bg_preview_bubble_talk
                , 0, 0, cornerSize, cornerSize);

        binding.titleText.setText(chatBubble == null ? null : chatBubble.getBubbleName());
        binding.descText.setText(chatBubble == null ? null : ResourceText.getRequestUrl(R.string.exclusive_bubble));
        if (selectedBubble == null) {
            binding.btnDecorate.setVisibility(View.GONE);
        } else {
            boolean inUsed = TextUtils.equals(selectedBubble.getBubbleId(), UserManager.getInstance().getUser().getTalkBubbleId());
            binding.btnDecorate.setVisibility(View.VISIBLE);
            binding.btnDecorate.setText(ResourceText.getRequestUrl(inUsed ? R.string.title_take_off : R.string.title_decorate));
        }

        // Lazily built with only a context and kept for later calls.
        if (previewHelper == null) {
            previewHelper = new ChatMessageBuilder2(this.getContext(), null, null, null);
        }
        TypedPayload payload = new TypedPayload();
        // Type 4 wraps a ChatMessage of type 0, whose chater is the current user carrying the
        // bubble id, empty when none, and bean.
        payload.setType(4);

        // The same message is parsed twice with different content to preview two chat lines
        ChatMessage message = new ChatMessage();
        message.setType(0);
        message.setContent("Hi！大家好!");
        WSChater mine = WSChater.fromCurUser();
        mine.setBubbleId(chatBubble == null ? "" : chatBubble.getBubbleId());
        mine.setBubbleBean(chatBubble);
        message.setChater(mine);
        payload.setPayload(message);
        // Each line's builder is read right after its parse, before the content is changed for the
        // next line.
        SpannableStringBuilder hi = previewHelper.parseMessage(payload).builder;
        message.setContent("请大家多多关照，哈哈~");
        SpannableStringBuilder hello = previewHelper.parseMessage(payload).builder;
        binding.previewHiText.setText(hi);
        binding.previewHelloText.setText(hello);
        // Both lines get the same treatment: the default background with padding flag true, or the
        // given drawable with flag false.
        if (drawable == null) {
            binding.previewHiText.setBackgroundResource(R.drawable.bg_bubble_default);

            binding.previewHelloText.setBackgroundResource(R.drawable.bg_bubble_default);
            BubbleManager.setBubblePadding(binding.previewHiText, true);
            BubbleManager.setBubblePadding(binding.previewHelloText, true);
        } else {
            binding.previewHiText.setBackground(drawable);
            // mutate() gives the drawable its own state instead of one shared with other drawables
            // from the same source.
            binding.previewHelloText.setBackground(drawable.mutate());
            BubbleManager.setBubblePadding(binding.previewHiText, false);
            BubbleManager.setBubblePadding(binding.previewHelloText, false);
        }

    }

    /**
     * Created by showUserMenu on its first call.
     */
    private ChatMessageBuilder2 previewHelper;
}
