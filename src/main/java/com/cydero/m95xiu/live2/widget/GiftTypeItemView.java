/*
 * Item view for one gift category. It inflates item_gift_type into itself, fixes its own width to
 * LiveChatSizes.giftCategoryWidth with full parent height, and caches the name and badge TextViews
 * for the setters. Every constructor runs the same setup, so those TextViews are ready as soon as
 * the view exists.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.util.LiveChatSizes;

/**
 * Description : 礼物分类item view
 */
public class GiftTypeItemView extends ConstraintLayout {
    private TextView tvName;
    private TextView tvNew;

    public GiftTypeItemView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GiftTypeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GiftTypeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int
        defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_gift_type, this, true);
        // These params apply until a parent adds the view with params of its own, which replace
        // them.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(LiveChatSizes.giftCategoryWidth, ViewGroup.LayoutParams
                .MATCH_PARENT);
        setLayoutParams(lp);

        tvName = findViewById(R.id.tv_item_gift_type_name);
        tvNew = findViewById(R.id.tv_item_gift_type_new);
    }

    public TextView getTvName() {
        return tvName;
    }

    public void setNameTxColor(@ColorInt int color) {
        tvName.setTextColor(color);
    }

    public void setNameTxSize(float size) {
        // TextView.setTextSize with a single float reads the value in scaled pixels (sp).
        tvName.setTextSize(size);
    }

    public void setNewTxVisibility(int visibility) {
        tvNew.setVisibility(visibility);
    }
}
