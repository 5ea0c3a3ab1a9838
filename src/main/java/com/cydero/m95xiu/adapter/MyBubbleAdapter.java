package com.cydero.m95xiu.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.OwnedBubbleBean;
import com.cydero.library.user.decorate.BubbleManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Bubbles the user owns (enter bubbles or chat bubbles). An owned bubble only carries its id and
 * expiry, so the look (icon, background, name) is fetched from BubbleManager's catalog and the row
 * is redrawn when it arrives. The worn bubble shows as enabled, the previewed one as selected.
 */
public class MyBubbleAdapter extends DecorateAdapter<OwnedBubbleBean> {

    private final boolean enterBubble;
    private final Map<String, ChatBubbleBean> details = new HashMap<>();
    private final Set<String> loading = new HashSet<>();
    private String selectedBubbleId;

    public MyBubbleAdapter(List<OwnedBubbleBean> data, boolean enterBubble) {
        super(data);
        this.enterBubble = enterBubble;
        addMysticalTips();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        if (holder != null) {
            int padding = SizeUtils.dp2px(12.5f);
            this.setIconPadding(holder, padding, padding, padding, padding);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnedBubbleBean item) {
        String bubbleId = item.getBubbleId();
        ChatBubbleBean detail = details.get(bubbleId);
        if (detail == null) {
            loadDetail(bubbleId);
            this.loadBackground(helper, "");
            this.loadIcon(helper, "", 0);
            this.bindName(helper, "");
            this.loadTag(helper, "");
        } else {
            this.loadBackground(helper, detail.getBgColorImgUrl());
            this.loadIcon(helper, detail.getIconUrl(), 0);
            this.bindName(helper, AppEnviron.isInternalBuild() ? detail.getBubbleName() + "(" + bubbleId + ")" : detail.getBubbleName());
            this.loadTag(helper, detail.getCornerMark());
        }
        this.setSelectedState(helper, TextUtils.equals(selectedBubbleId, bubbleId));
        String wornId = enterBubble ? UserManager.getInstance().getUser().getEnterBubbleId()
                : UserManager.getInstance().getUser().getTalkBubbleId();
        this.setEnableState(helper, TextUtils.equals(wornId, bubbleId));
        // Owned bubbles are never for sale here.
        this.bindPrice(helper, false, "", null);
        if (item.getExpireMinutes() == OwnedBubbleBean.NO_EXPIRE || item.getExpireMinutes() <= 0) {
            this.bindExpireDay(helper, false, "", "");
        } else if (item.getExpireMinutes() >= 24 * 60) {
            this.bindExpireDay(helper, true, String.valueOf(item.getExpireMinutes() / (24 * 60)), "天");
        } else if (item.getExpireMinutes() >= 60) {
            this.bindExpireDay(helper, true, String.valueOf(item.getExpireMinutes() / 60), "小时");
        } else {
            this.bindExpireDay(helper, true, String.valueOf(item.getExpireMinutes()), "分钟");
        }
    }

    private void loadDetail(String bubbleId) {
        if (TextUtils.isEmpty(bubbleId) || !loading.add(bubbleId)) {
            return;
        }
        BubbleManager.getInstance().getBubbleById(bubbleId).subscribe(new SingleObserver<ChatBubbleBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull ChatBubbleBean bean) {
                loading.remove(bubbleId);
                details.put(bubbleId, bean);
                // a detail already loaded arrives inside the binding: the list is redrawn after it
                new android.os.Handler(android.os.Looper.getMainLooper()).post(MyBubbleAdapter.this::notifyDataSetChanged);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // left without a look; the next bind asks again
                loading.remove(bubbleId);
            }
        });
    }

    public String getSelectedBubbleId() {
        return selectedBubbleId;
    }

    public void setSelectedBubbleId(String selectedBubbleId) {
        this.selectedBubbleId = selectedBubbleId;
    }
}
