/*
 * Splits a flat ChatItemInfo list into fixed-size pages and shows each page as its own
 * RecyclerView. Each page is laid out with a wrapping Flexbox row and filled by a LiveMoreAdapter.
 * The page size is computed once in the constructor, and onCreateViewHolder reuses it to size each
 * page's width, so the two stay in step. Taps inside any page reach the single ResultCallback
 * passed in.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.task.ResultCallback;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;

import java.util.ArrayList;
import java.util.List;

public class LiveMorePageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<List<ChatItemInfo>> pages = new ArrayList<>();
    private final ResultCallback<ChatItemInfo> listener;
    private int pageSize;

    public LiveMorePageAdapter(Context context, List<ChatItemInfo> data, ResultCallback<ChatItemInfo> listener) {
        this.listener = listener;
        // This is integer math: 20dp is taken from the value of t_2.p(context), the rest is
        // divided by 65.5dp and the result is multiplied by 3. For example, 1080 with 60px and
        // 197px gives 1020 / 197 = 5, then 15.
        pageSize = (t_2.p(context) - SizeUtils.dp2px(20.0F)) / SizeUtils.dp2px(65.5F) * 3;

        // 分页显示
        int size = data == null ? 0 : data.size();
        // i advances only inside the inner loop, so each outer pass fills one page of up to
        // pageSize items; 32 items with a pageSize of 15 give pages of 15, 15 and 2.
        for (int i = 0; i < size; ) {
            List<ChatItemInfo> items = new ArrayList<>();
            for (int j = 0; j < pageSize && i < size; j++, i++) {
                items.add(data.get(i));
            }
            pages.add(items);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        View view = holder.itemView;
        if (view instanceof RecyclerView) {
            // A recycled page view keeps its LiveMoreAdapter and gets the new page passed to its
            // w1; only a view without one gets a new adapter.
            if (((RecyclerView) view).getAdapter() instanceof LiveMoreAdapter) {
                ((LiveMoreAdapter) ((RecyclerView) view).getAdapter()).w1(pages.get(position));
            } else {
                ((RecyclerView) view).setAdapter(new LiveMoreAdapter(R.layout.item_rv_more, pages.get(position), listener));
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new FlexboxLayoutManager(parent.getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        // The width is pageSize / 3 cells of 65.5dp, the same per-row count used when splitting
        // pages; with 15 and 197px this is 985px.
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(pageSize * SizeUtils.dp2px(65.5F) / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(recyclerView);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
