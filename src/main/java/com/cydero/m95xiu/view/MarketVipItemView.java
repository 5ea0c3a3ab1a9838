/*
 * Inflates market_vip_item_view into itself, binds the background container and name label, and
 * exposes the container's enabled flag and its background plus title per VIP tier. Callers pick a
 * tier with setVipLevel and toggle the enabled state separately; the constructor leaves the
 * container disabled with the default market_vip_bg background.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

public class MarketVipItemView extends FrameLayout {
    @BindView(R.id.fl_vip_bg)
    ViewGroup fl_vip_bg;
    @BindView(R.id.tv_vip_name)
    TextView tv_vip_name;

    public MarketVipItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MarketVipItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MarketVipItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.market_vip_item_view, this);
        // Binding must follow the inflate, since the fields are looked up among the children it
        // just added.
        ButterKnife.bind(this, this);
        this.fl_vip_bg.setEnabled(false);
        this.fl_vip_bg.setBackgroundResource(R.drawable.market_vip_bg);
    }

    public boolean isBgEnabled() {
        return this.fl_vip_bg.isEnabled();
    }

    public void setBgEnabled(boolean enable) {
        this.fl_vip_bg.setEnabled(enable);
    }

    // type: 1 = VIP, 2 = SVIP, 3 = DVIP; other values only change the background
    public void setVipLevel(int resId, int type) {
        // The background is applied before the switch, so an unknown type still changes it while
        // tv_vip_name keeps whatever text it had.
        this.fl_vip_bg.setBackgroundResource(resId);
        switch (type) {
            case 1:
                this.tv_vip_name.setText(ResourceText.getRequestUrl(R.string.tv_vip_tile_text));
                return;
            case 2:
                this.tv_vip_name.setText(ResourceText.getRequestUrl(R.string.tv_svip_title_text));
                return;
            case 3:
                this.tv_vip_name.setText(ResourceText.getRequestUrl(R.string.tv_dvip_title_text));
                return;
            default:
                return;
        }
    }
}
