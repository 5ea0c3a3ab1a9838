/*
 * Inflates a titled section with a subtitle, a horizontal list of at most three items, and an
 * empty-state text used instead of the list when there is no data. setBadges fills the list from
 * GiftEffectBean items through AudienceDetailsBadgeAdapter; setItemsWithSpacing and setItems do
 * the same from strings through AudienceDetailsItemAdapter. In all three, a click on an item or on
 * the whole view goes to the one listener passed in.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.adapter.AudienceDetailsBadgeAdapter;
import com.cydero.m95xiu.live2.adapter.AudienceDetailsItemAdapter;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;

import java.util.List;

public class AudienceDetailsItemView extends FrameLayout {
    @BindView(5077)
    TextView layout_audience_details_item_empty_tv;
    @BindView(5076)
    ImageView layout_audience_details_item_arrow_iv;
    @BindView(5079)
    RecyclerView layout_audience_details_item_rv;
    @BindView(5080)
    TextView layout_audience_details_item_sub_title_tv;
    @BindView(5081)
    TextView layout_audience_details_item_title_tv;

    public AudienceDetailsItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AudienceDetailsItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudienceDetailsItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflation must come before ButterKnife.bind so the bound views exist.
        inflate(getContext(), R.layout.layout_audience_details_item, this);
        ButterKnife.bind(this, this);
    }

    public void setBadges(String title, String subTitle, String emptyTxt, List<GiftEffectBean> data, final View.OnClickListener listener) {
        // Null or empty title and subtitle become "" rather than being passed through.
        layout_audience_details_item_title_tv.setText(TextUtils.isEmpty(title)?"":title);
        layout_audience_details_item_sub_title_tv.setText(TextUtils.isEmpty(subTitle)?"":subTitle);

        // A null or empty list shows emptyTxt and hides the RecyclerView.
        if (data==null||data.size()==0){
            layout_audience_details_item_empty_tv.setText(emptyTxt);
            layout_audience_details_item_empty_tv.setVisibility(VISIBLE);
            layout_audience_details_item_rv.setVisibility(GONE);
        }else {
            if (data.size()>3){
                // Trims the caller's list in place to its first three items, e.g. 5 items leave
                // indices 0 to 2; an unmodifiable list throws UnsupportedOperationException here.
                data.subList(3,data.size()).clear();
            }
            layout_audience_details_item_empty_tv.setVisibility(GONE);
            layout_audience_details_item_rv.setVisibility(VISIBLE);
            // A new adapter and layout manager are made on every call, replacing the previous
            // ones.
            BaseQuickAdapter<GiftEffectBean, BaseViewHolder> adapter = new AudienceDetailsBadgeAdapter(data);
            layout_audience_details_item_rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener!=null){
                        // Item clicks get the tapped item view, not this view, as the argument.
                        listener.onClick(view);
                    }
                }
            });
            layout_audience_details_item_rv.setAdapter(adapter);
        }

        // A null listener leaves any listener set by an earlier call on this view.
        if (listener==null){
            return;
        }
        setOnClickListener(listener);
    }

    public void setItemsWithSpacing(String title, String subTitle, String emptyTxt, List<String> data, int spacingDp, final View.OnClickListener listener) {
        layout_audience_details_item_title_tv.setText(TextUtils.isEmpty(title)?"":title);
        layout_audience_details_item_sub_title_tv.setText(TextUtils.isEmpty(subTitle)?"":subTitle);

        if (data==null||data.size()==0){
            layout_audience_details_item_empty_tv.setText(emptyTxt);
            layout_audience_details_item_empty_tv.setVisibility(VISIBLE);
            layout_audience_details_item_rv.setVisibility(GONE);
        }else {
            if (data.size()>3){
                data.subList(3,data.size()).clear();
            }
            layout_audience_details_item_empty_tv.setVisibility(GONE);
            layout_audience_details_item_rv.setVisibility(VISIBLE);
            AudienceDetailsItemAdapter adapter = new AudienceDetailsItemAdapter(data);

            // Only a positive spacingDp is handed to setImageSize; 0 or less keeps the adapter's
            // default.
            if (spacingDp > 0) {
                adapter.setImageSize(spacingDp);
            }

            layout_audience_details_item_rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener!=null){
                        listener.onClick(view);
                    }
                }
            });
            layout_audience_details_item_rv.setAdapter(adapter);
        }

        if (listener==null){
            return;
        }
        setOnClickListener(listener);
    }

    public void setItems(String title, String subTitle, String emptyTxt, List<String> data, final View.OnClickListener listener) {
        // Passes 0 so the adapter keeps its default size.
        setItemsWithSpacing(title, subTitle, emptyTxt, data, 0, listener);
    }
}
