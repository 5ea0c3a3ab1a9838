/*
 * Shows a three-column grid of chat bubble styles loaded through BubbleViewModel, above a preview
 * panel that draws two sample chat lines in the chosen bubble. When the list finishes loading, the
 * bubble whose id was routed in is previewed, or else the first one; tapping a grid item previews
 * that item. Each preview loads a LayeredDrawable through an RxJava Single, and its Disposable is
 * kept in previewDisposable. A newer load, or destruction of the view, disposes the older one.
 * renderPreview then builds a chat payload for the current user and parses it twice with one
 * shared ChatMessageBuilder2.
 */
package com.cydero.m95xiu.fragment;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentBubbleTalkBinding;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.widget.LayeredDrawable;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.decorate.BubbleManager;
import com.cydero.m95xiu.adapter.BubbleAdapter;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;
import com.cydero.m95xiu.vm.BubbleViewModel;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

@Route(name = "发言气泡", path = "/95xiu/fragment/bubbleTalk")
public class BubbleTalkFragment extends BaseMVVMRecyclerViewFragment<ChatBubbleBean, FragmentBubbleTalkBinding, BubbleViewModel> {
    private BubbleAdapter bubbleAdapter;
    /**
     * Handle of the latest LayeredDrawable load; it is set in onSubscribe and is disposed by the
     * next loadPreview or by onDestroyView.
     */
    private Disposable previewDisposable;
    /**
     * Created on the first renderPreview call and reused for every later preview.
     */
    private ChatMessageBuilder2 chatHelper;

    /**
     * Bubble id to preselect, filled by the ARouter injector; when it is empty or matches no
     * bubble, the first bubble is previewed.
     */
    @Autowired(name = "id")
    String id;

    @Override
    public String getPageName() {
        return "发言气泡";
    }

    @Override
    protected BubbleViewModel createViewModel() {
        return new BubbleViewModel(this, 2);
    }

    @Override
    protected FragmentBubbleTalkBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bubble_talk, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentBubbleTalkBinding binding) {
        super.onBindingCreated(binding);

        StatusBarUtils.fitStatusBarHeight(getContext(), binding.statusBar);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        getRecyclerView().setLayoutManager(this.setBaseLayoutManager(layoutManager));
        // 11.25dp of horizontal padding on each side, with clipToPadding off, so items scroll
        // through the padding instead of being cut off at it.
        getRecyclerView().setPadding(SizeUtils.dp2px(11.25f), 0, SizeUtils.dp2px(11.25f), 0);
        getRecyclerView().setClipToPadding(false);
        bubbleAdapter = new BubbleAdapter(getDatas());
        // A tap marks the item's id as selected in the adapter and starts its preview;
        // notifyDataSetChanged then redraws the grid so the selection mark moves.
        bubbleAdapter.setOnItemClickListener((adapter, view, position) -> {
            loadPreview(bubbleAdapter.getItem(position));
            notifyDataSetChanged();
        });
        setBaseAdapter(bubbleAdapter).z(getRecyclerView());

        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().N(false);
        getSmartRefreshLayout().w(false);
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending load stops its onSuccess or onError from reaching renderPreview,
        // which writes to binding views, after the view is torn down.
        Disposable d = previewDisposable;
        if (d != null) {
            d.dispose();
            previewDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoadDataFinish(boolean success, List<ChatBubbleBean> list, boolean isHasMore, int errorType) {
        // index stays -1 unless a bubble id matches, so the first-item fallback never scrolls.
        // Example: id "7" with bubble ids 3, 7, 9 gives index 1, previews the second bean and
        // scrolls to position 1. list must not be null even when success is false, because size()
        // is called on it.
        int index = -1;
        // With an empty list no preview is started, and whatever was previewed before stays on
        // screen.
        if (list.size() > 0) {
            // Preview the bubble whose id was passed in, otherwise the first one
            ChatBubbleBean target = list.get(0);
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < list.size(); i++) {
                    ChatBubbleBean bubbleBean = list.get(i);
                    if (id.equals(bubbleBean.getBubbleId())) {
                        index = i;
                        target = bubbleBean;
                        break;
                    }
                }
            }

            loadPreview(target);
        }
        // The list goes to the base class before the scroll below is requested.
        super.onLoadDataFinish(success, list, isHasMore, errorType);
        if (index >= 0) {
            this.scrollToPositionWithOffset(index, 0);
        }
    }

    /**
     * bubbleBean must not be null, because its id is read at once. The adapter is updated only
     * after onBindingCreated has created it.
     */
    private void loadPreview(ChatBubbleBean bubbleBean) {
        if (bubbleAdapter != null) {
            bubbleAdapter.setSelectedId(bubbleBean.getBubbleId());
        }
        // The handle stored by an earlier load goes to dispose() before a new load starts. The new load
        // then stores its own handle through onSubscribe().
        Disposable d = previewDisposable;
        if (d != null) {
            d.dispose();
        }
        // RxJava calls onSubscribe before onSuccess or onError, so previewDisposable always holds
        // this load's handle before any result arrives.
        LayeredDrawable.create(bubbleBean)
                .subscribe(new SingleObserver<LayeredDrawable>() {
                    @Override
                    public void onSuccess(LayeredDrawable layeredDrawable) {
                        renderPreview(bubbleBean, layeredDrawable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        previewDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the preview falls back to an empty title, the default bubble
                        // background and the default padding.
                        renderPreview(null, null);
                    }
                });
    }

    /**
     * Null arguments mean the fallback preview: an empty background URL, a null title and an empty
     * bubble id on the chater.
     */
    private void renderPreview(ChatBubbleBean bubbleBean, LayeredDrawable layeredDrawable) {
        int dp20 = SizeUtils.dp2px(20);
        // Loads the bubble's background image URL into rootWrap, with bg_preview_bubble_talk as
        // the drawable resource argument. Two corner radii are 0 and two are 20dp.
        ImageHelper.setViewBackgroundRoundedCorners(getContext(), bubbleBean == null ? "" : bubbleBean.getBgColorImgUrl(), binding.rootWrap, R.drawable.bg_preview_bubble_talk, 0, 0, dp20, dp20);
        binding.titleTextView.setText(bubbleBean == null ? null : bubbleBean.getBubbleName());
        binding.descTextView.setText("专属气泡");
        if (chatHelper == null) {
            chatHelper = new ChatMessageBuilder2(this.getContext(), null, null, null);
        }
        // One payload and one message object serve both lines. ss1 is read from the first parse
        // before the content is replaced for the second parse.
        TypedPayload payload = new TypedPayload();
        payload.setType(4);
        ChatMessage message = new ChatMessage();
        message.setChatType(0);
        message.setContent("Hi！大家好!");
        // The sample lines are attributed to the current user, carrying the previewed bubble's id
        // and bean.
        WSChater chater = WSChater.fromCurUser();
        chater.setBubbleId(bubbleBean == null ? "" : bubbleBean.getBubbleId());
        chater.setBubbleBean(bubbleBean);
        message.setChater(chater);
        payload.setPayload(message);
        SpannableStringBuilder ss1 = chatHelper.parseMessage(payload).builder;
        message.setContent("请大家多多关照，哈哈~");
        SpannableStringBuilder ss2 = chatHelper.parseMessage(payload).builder;
        binding.previewHiRichText.setText(ss1);
        binding.previewHelloRichText.setText(ss2);
        RichTextView hiRichText = binding.previewHiRichText;
        // Without a drawable both lines get bg_bubble_default and setBubblePadding(..., true).
        // With one, the first line gets the drawable and the second gets its mutate() result, both
        // padded with false.
        if (layeredDrawable == null) {
            hiRichText.setBackgroundResource(R.drawable.bg_bubble_default);
            binding.previewHelloRichText.setBackgroundResource(R.drawable.bg_bubble_default);
            BubbleManager.setBubblePadding(binding.previewHiRichText, true);
            BubbleManager.setBubblePadding(binding.previewHelloRichText, true);
        } else {
            hiRichText.setBackground(layeredDrawable);
            binding.previewHelloRichText.setBackground(layeredDrawable.mutate());
            BubbleManager.setBubblePadding(binding.previewHiRichText, false);
            BubbleManager.setBubblePadding(binding.previewHelloRichText, false);
        }
    }
}
