/*
 * Shows the current user's owned enter bubbles in a three-column grid with a preview panel for the
 * selected one. Tapping a grid item marks it selected in MyBubbleAdapter and asks
 * MyBubbleViewModel for its detail. The preview is drawn in showUserMenu, which receives the
 * bubble, its ChatBubbleBean and an optional drawable. showUserMenu also stores the bubble in
 * selectedBubble, the state read by the action button and by onFollowStateChanged. The button
 * label compares the bubble id with the user's enter bubble id.
 */
package com.cydero.m95xiu.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMyBubbleEnterBinding;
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
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;
import com.cydero.m95xiu.vm.MyBubbleViewModel;

@Route(path = "/95xiu/fragment/myBubbleEnter", name = "我的进场气泡")
public class MyBubbleEnterFragment extends BaseMVVMRecyclerViewFragment<OwnedBubbleBean, FragmentMyBubbleEnterBinding, MyBubbleViewModel> implements UserDetailView {
    /**
     * Created in onBindingCreated; until then onUserUpdated skips its selection work.
     */
    private MyBubbleAdapter bubbleAdapter;

    /**
     * Redraws the grid, then relabels the action button only when the changed bubble is the one in
     * the preview: title_take_off if its id equals the user's enter bubble id, otherwise
     * title_decorate.
     */
    @Override
    public void onFollowStateChanged(OwnedBubbleBean bubble) {
        notifyDataSetChanged();
        if (selectedBubble != null && TextUtils.equals(selectedBubble.getBubbleId(), bubble.getBubbleId())) {
            final boolean inUsed = TextUtils.equals(bubble.getBubbleId(), UserManager.getInstance().getUser().getEnterBubbleId());
            binding.nameText.setText(ResourceText.getRequestUrl(inUsed ? R.string.title_take_off : R.string.title_decorate));
        }
    }

    @Override
    public String getPageName() {
        return "我的进场气泡";
    }

    @Override
    protected MyBubbleViewModel createViewModel() {
        // Passes 1 as the second argument; the talk bubble page builds the same view model with 2.
        return new MyBubbleViewModel(this, 1);
    }

    @Override
    protected FragmentMyBubbleEnterBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_bubble_enter, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentMyBubbleEnterBinding binding) {
        super.onBindingCreated(binding);
        StatusBarUtils.applyStatusBarPadding(getContext(), binding.leftView);
        // Horizontal padding is 45/4 = 11.25 dp per side, converted to pixels. Turning off
        // clipToPadding lets items draw into that padding while scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        getRecyclerView().setPadding(SizeUtils.dp2px(45f / 4f), 0, SizeUtils.dp2px(45f / 4f), 0);
        getRecyclerView().setClipToPadding(false);

        // The adapter shares the fragment's data list; the talk bubble page passes false here.
        bubbleAdapter = new MyBubbleAdapter(getDatas(), true);
        // Marks the tapped bubble selected and redraws immediately, so the highlight moves before
        // the detail request finishes; the preview changes only when showUserMenu is called.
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
        // Does nothing until showUserMenu has stored a non-null bubble.
        binding.nameText.setOnClickListener(view -> {
            if (selectedBubble != null) {
                getViewModel().selectBubble(selectedBubble);
            }
        });

    }

    /**
     * A null argument falls back to the first list item, e.g. null with three items selects item
     * 0. The parameter shadows the field, so the field is untouched here. An empty list with null
     * clears the preview and hides the button through showUserMenu(null, null, null).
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
     * Set only by showUserMenu; null hides the action button and disables its click.
     */
    private OwnedBubbleBean selectedBubble;

    @Override
    public void showUserMenu(OwnedBubbleBean bubble, ChatBubbleBean chatBubble, LayeredDrawable drawable) {
        selectedBubble = bubble;
        // Radius is 20 dp on two of the four corners and zero on the other two. A null chatBubble
        // passes an empty image URL, so bg_preview_bubble_enter is the fallback.
        int cornerSize = SizeUtils.dp2px(20f);
        ImageHelper.setViewBackgroundRoundedCorners(getContext(), chatBubble == null ? "" : chatBubble.getBgColorImgUrl(), binding.enterLayout, R.drawable.bg_preview_bubble_enter
                , 0, 0, cornerSize, cornerSize);

        // Both texts are cleared when chatBubble is null.
        binding.levelText.setText(chatBubble == null ? null : chatBubble.getBubbleName());
        binding.countText.setText(chatBubble == null ? null : ResourceText.getRequestUrl(R.string.exclusive_bubble));
        if (bubble == null) {
            binding.nameText.setVisibility(View.GONE);
        } else {
            boolean inUsed = TextUtils.equals(bubble.getBubbleId(), UserManager.getInstance().getUser().getEnterBubbleId());
            binding.nameText.setVisibility(View.VISIBLE);
            binding.nameText.setText(ResourceText.getRequestUrl(inUsed ? R.string.title_take_off : R.string.title_decorate));
        }
        // Built once with only a context and reused on later calls.
        if (previewHelper == null) {
            previewHelper = new ChatMessageBuilder2(this.getContext(), null, null, null);
        }
        // Render a sample enter message of the current user with the chosen bubble
        TypedPayload payload = new TypedPayload();
        // The payload has type 2 and the current user's chater, carrying the bubble's id, or an
        // empty id when none, plus the bean.
        payload.setType(2);
        WSChater mine = WSChater.fromCurUser();
        mine.setBubbleId(chatBubble == null ? "" : chatBubble.getBubbleId());
        mine.setBubbleBean(chatBubble);
        payload.setPayload(mine);
        ChatLineState line = previewHelper.parseMessage(payload);
        binding.richText.setText(line.builder);
        // With no drawable, the default bubble background is used and the padding flag is true; a
        // given drawable uses false.
        if (drawable == null) {
            binding.richText.setBackgroundResource(R.drawable.bg_bubble_default);
            BubbleManager.setBubblePadding(binding.richText, true);
        } else {
            binding.richText.setBackground(drawable);
            BubbleManager.setBubblePadding(binding.richText, false);
        }
    }

    private ChatMessageBuilder2 previewHelper;
}
