/*
 * Holds one combo row's views: five optional bound fields, plus a list of every view in the row
 * that BaseCombo.release uses to clear animations. The combo back-reference is set and cleared by
 * BaseCombo when it binds or unbinds.
 */
package com.cydero.m95xiu.live2.combo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welraro.android.sdk.viewholder.BaseRecyclerViewHolder;
import com.cydero.library.baselive.R2;

import java.util.ArrayList;
import java.util.List;

public class ComboHolder extends BaseRecyclerViewHolder {
    protected Context context;

    /**
     * The bound fields are nullable because a layout may lack any of these ids.
     */
    @BindView(R2.id.rl_combo_bg)
    @Nullable
    protected RelativeLayout rl_combo_bg;

    @BindView(R2.id.tv_whosendwhat)
    @Nullable
    protected TextView tv_whosendwhat;

    @BindView(R2.id.iv_gift)
    @Nullable
    protected ImageView iv_gift;

    @BindView(R2.id.tv_hit_count)
    @Nullable
    protected TextView tv_hit_count;

    @BindView(R2.id.iv_header)
    @Nullable
    protected ImageView iv_header;

    protected List<View> views = new ArrayList<>();
    protected RelativeLayout rootView2;
    protected BaseCombo combo;

    public ComboHolder(View itemView) {
        super(itemView);
        // For any root that is not a RelativeLayout, both rootView2 and context stay null.
        if (itemView instanceof RelativeLayout) {
            rootView2 = (RelativeLayout) itemView;
            context = itemView.getContext();
        }
        // The views are collected once here, so any view added to the row later is not in the
        // list.
        collectViews(itemView);
    }

    /**
     * Walks the tree depth-first and adds children before their parent. For example, a root with
     * two leaf children gives child0, child1, root.
     */
    protected void collectViews(View v) {
        if (v != null) {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                if (vg.getChildCount() > 0) {
                    for (int i = 0; i < vg.getChildCount(); i++)
                        collectViews(vg.getChildAt(i));
                }
            }
            views.add(v);
        }
    }

    public List<View> getViews() {
        return views;
    }

    public BaseCombo getCombo() {
        return combo;
    }

    public void setCombo(BaseCombo combo) {
        this.combo = combo;
    }
}
