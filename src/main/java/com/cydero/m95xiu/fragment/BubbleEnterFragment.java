/*
 * Lets the user browse entry bubbles in a three-column grid and previews the selected one. After
 * each data load, onLoadDataFinish picks the bubble whose id matches the injected id, or the first
 * bubble, selects it and scrolls to it when it was matched. selectBubble marks the selection in
 * the adapter and loads the bubble's LayeredDrawable asynchronously. showBubblePreview then draws
 * the background, the title and a sample chat line from the current user, using that drawable or a
 * default one. The disposable field is shared by selectBubble and onDestroyView so that at most
 * one drawable load is pending.
 */
package com.cydero.m95xiu.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentBubbleEnterBinding;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.widget.LayeredDrawable;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.decorate.BubbleManager;
import com.cydero.m95xiu.adapter.BubbleAdapter;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;
import com.cydero.m95xiu.vm.BubbleViewModel;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 进场气泡
 */
@Route(name = "进场气泡", path = "/95xiu/fragment/bubbleEnter")
public class BubbleEnterFragment extends BaseMVVMRecyclerViewFragment<ChatBubbleBean, FragmentBubbleEnterBinding, BubbleViewModel> {

    /**
     * Created in onBindingCreated, which is why selectBubble checks it for null.
     */
    private BubbleAdapter adapter;
    /**
     * Handle of the most recent drawable load, or null before the first load and after
     * onDestroyView.
     */
    private Disposable disposable;
    /**
     * Created on the first preview and reused for every later preview.
     */
    private ChatMessageBuilder2 previewHelper;

    @Autowired(name = "id")
    String id;

    @Override
    public String getPageName() {
        return "进场气泡";
    }

    @Override
    protected BubbleViewModel createViewModel() {
        return new BubbleViewModel(this, 1);
    }

    @Override
    protected FragmentBubbleEnterBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bubble_enter, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentBubbleEnterBinding binding) {
        super.onBindingCreated(binding);
        // Sizes the binding's statusBar view to fit the system status bar.
        StatusBarUtils.fitStatusBar(getContext(), binding.statusBar);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        // The side padding of 45/4 is passed through SizeUtils.dp2px. Because clipToPadding is off, items
        // scroll into the padding instead of being cut at it.
        getRecyclerView().setPadding(SizeUtils.dp2px(45f / 4), 0, SizeUtils.dp2px(45f / 4), 0);
        // With clipToPadding off, items scroll into the side padding instead of being cut off at
        // its edge.
        getRecyclerView().setClipToPadding(false);

        adapter = new BubbleAdapter(getDatas());
        // The lambda selects the bubble at the given position and then refreshes the whole list,
        // so the new selected id is redrawn.
        adapter.B1((quickAdapter, view, position) -> {
            selectBubble(adapter.getItem(position));
            notifyDataSetChanged();
        });
        setBaseAdapter(adapter).z(getRecyclerView());
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().N(false);
        getSmartRefreshLayout().w(false);
    }

    /**
     * Marks the bubble as selected and loads its drawable for the preview. The handle of the last
     * load is kept in disposable and passed to dispose before the next load starts. The bubble must be
     * non-null.
     */
    private void selectBubble(final ChatBubbleBean bubble) {
        if (adapter != null) {
            adapter.setSelectedId(bubble.getBubbleId());
        }

        // Disposing the earlier load keeps a slower, older drawable from overwriting the preview
        // of a newer selection.
        if (disposable != null) {
            disposable.dispose();
        }

        LayeredDrawable.create(bubble).subscribe(new SingleObserver<LayeredDrawable>() {
            @Override
            public void onSuccess(LayeredDrawable layeredDrawable) {
                showBubblePreview(bubble, layeredDrawable);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe runs before onSuccess or onError, so the handle is stored before any
                // result arrives.
                disposable = d;
            }

            @Override
            public void onError(Throwable e) {
                // A failed load shows the preview with no bubble, which means an empty background
                // URL, no title and the default bubble background.
                showBubblePreview(null, null);
            }
        });
    }

    private void showBubblePreview(ChatBubbleBean bubble, LayeredDrawable layeredDrawable) {
        // 80/4 is 20 dp, converted to pixels.
        final int radius = SizeUtils.dp2px(80f / 4);
        //背景
        ImageHelper.setViewBackgroundRoundedCorners(getContext(),
                bubble == null ? "" : bubble.getBgColorImgUrl(),
                binding.rootWrap,
                R.drawable.bg_preview_bubble_enter,
                0, 0, radius, radius);
        binding.titleTextView.setText(bubble == null ? null : bubble.getBubbleName());
        binding.descTextView.setText("专属气泡");

        if (previewHelper == null) {
            previewHelper = new ChatMessageBuilder2(getContext(), null, null, null);
        }

        //气泡预览
        TypedPayload data = new TypedPayload();
        data.setType(2);
        // The sample message is built from the current user, with an empty bubble id when no
        // bubble is given.
        final WSChater ws = WSChater.fromCurUser();
        ws.setBubbleId(bubble != null ? bubble.getBubbleId() : "");
        ws.setBubbleBean(bubble);
        data.setPayload(ws);
        // parseMessage turns the payload into a ChatLineState whose builder holds the styled text
        // shown below.
        ChatLineState line = previewHelper.parseMessage(data);
        binding.previewRichText.setText(line.builder);
        // The padding flag is true with the default background and false with the loaded drawable,
        // so the padding matches whichever background is shown.
        if (layeredDrawable == null) {
            binding.previewRichText.setBackgroundResource(R.drawable.bg_bubble_default);
            BubbleManager.setBubblePadding(binding.previewRichText, true);
        } else {
            binding.previewRichText.setBackground(layeredDrawable);
            BubbleManager.setBubblePadding(binding.previewRichText, false);
        }
    }

    @Override
    public void onLoadDataFinish(boolean isFirstPage, List<ChatBubbleBean> data, boolean isLastPage, int currentIndex) {
        // -1 means no scroll. It stays -1 when id is empty or not found, even though the first
        // bubble is still selected.
        int scrollIndex = -1;
        // An empty page selects nothing, so the preview keeps whatever it showed before.
        if (data.size() > 0) {
            ChatBubbleBean selectedBubble = data.get(0);
            // For example, with id "b7" at index 4, that bubble is selected and the list scrolls
            // to 4, while with no id the first bubble is selected and the list stays put.
            if (!TextUtils.isEmpty(id)) {
                for (int index = 0; index < data.size(); index++) {
                    ChatBubbleBean bean = data.get(index);
                    if (id.equals(bean.getBubbleId())) {
                        selectedBubble = bean;
                        scrollIndex = index;
                        break;
                    }
                }
            }
            selectBubble(selectedBubble);
        }
        // The scroll runs after the base class has processed the loaded page.
        super.onLoadDataFinish(isFirstPage, data, isLastPage, currentIndex);
        if (scrollIndex >= 0) {
            scrollToPositionWithOffset(scrollIndex, 0);
        }
    }

    @Override
    public void onDestroyView() {
        // A pending load is disposed so its result cannot draw into the view after it is
        // destroyed, and the handle is cleared.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

}
