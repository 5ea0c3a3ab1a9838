/*
 * Shows one list row with an icon, a name, and optional tip text, tip dot, divider and frame,
 * which subclasses may drop by inflating a different layout through inflateLayout. Binding runs
 * right after that inflate, so the optional fields can be null and most setters check for that
 * before touching them; setItem applies content and dot state in one call.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;

public class MineBottomItemView extends RelativeLayout {
    /**
     * Holds what inflate returns; since this view is passed as root, that is the view itself, not
     * the inflated child.
     */
    protected View itemView;

    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @Nullable
    @BindView(R.id.rlyt_frame)
    RelativeLayout rlytFrame;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @Nullable
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @Nullable
    @BindView(R.id.view_divider)
    View view_divider;
    @Nullable
    @BindView(R.id.view_tip)
    View view_tip;

    public MineBottomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MineBottomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MineBottomItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflateLayout();
        ButterKnife.bind(this, this);
    }

    /**
     * Override point for subclasses; it must add the children to this view, because
     * ButterKnife.bind looks them up here right after.
     */
    protected void inflateLayout() {
        this.itemView = LayoutInflater.from(getContext()).inflate(R.layout.mine_item_layout, this);
    }

    public void setTipDotVisible(boolean visbel) {
        if (visbel) {
            if (this.view_tip == null) {
                return;
            }
            this.view_tip.setVisibility(View.VISIBLE);
        } else if (this.view_tip == null) {
        } else {
            this.view_tip.setVisibility(View.GONE);
        }
    }

    public void setItemContent(String name, String content, int res) {
        if (this.iv_tip != null) {
            // The icon is set as a background resource, not as an image source.
            this.iv_tip.setBackgroundResource(res);
        }
        if (this.tv_name != null) {
            this.tv_name.setText(name);
        }
        if (this.tv_tip != null) {
            this.tv_tip.setText(content);
        }
    }

    public void setItem(String name, String tip, int res, boolean dotVisbel) {
        setItemContent(name, tip, res);
        setTipDotVisible(dotVisbel);
    }

    public void setBackground(int resoure) {
        this.rlytFrame.setBackgroundResource(resoure);
    }

    /**
     * Takes a View visibility constant such as View.GONE and does nothing when the layout has no
     * divider.
     */
    public void setBottomDivierVisiBle(int visiBele) {
        if (this.view_divider != null) {
            this.view_divider.setVisibility(visiBele);
        }
    }

    public void setTipVisibility(int visibility) {
        if (this.tv_tip != null) {
            this.tv_tip.setVisibility(visibility);
        }
    }

    public void setTvTip(String msg) {
        if (this.tv_tip != null) {
            this.tv_tip.setText(msg);
        }
    }
}
