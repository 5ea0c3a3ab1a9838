/*
 * Base for one gift cell's holder: it keeps the cell's root view, shows a combo badge inflated on
 * first use from a ViewStub, and switches the selection background. bindGift looks up the gift's
 * combo record in the activity's combo panel and either shows it through showCombo or hides the
 * badge. Subclasses supply refresh and onComboChanged, and both reset and a shown combo call
 * onComboChanged so the subclass can react to the badge changing. release marks the holder
 * released, resets it and drops its handler.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.view.ViewCompat;

import com.welraro.android.sdk.task.SafeHandler;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.combo.ComboUtil;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.feature.GiftComboPanel;

public abstract class GiftItemHolder {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_COMBO = 2;

    protected View rootView;
    protected LinearLayout comboLayout;
    protected TextView comboCount;
    protected TextView comboDescrip;
    protected View selectView;
    protected LiveActivity activity;
    protected Context context;
    protected TextView tipView;
    protected GiftComboPanel liveCombo;
    protected GiftBean currentGift;
    protected boolean released;

    protected SafeHandler handler;
    protected int position;

    public GiftItemHolder(View rootView, LiveActivity activity) {
        this.rootView = rootView;
        this.context = rootView.getContext();
        this.activity = activity;
        // The combo panel is taken once from the activity, here at construction.
        this.liveCombo = activity.getLiveCombo();
    }

    /**
     * Inflates only while comboLayout is null and the stub exists. A ViewStub inflates once and is
     * replaced by its layout, so the guard keeps later calls from looking it up again. Returns
     * true only on the call that inflates.
     */
    private boolean inflateComboViews() {
        if (comboLayout == null) {
            ViewStub stub = (ViewStub) rootView.findViewById(R.id.vs_combo);
            if (stub != null) {
                comboLayout = (LinearLayout) stub.inflate();
                comboCount = (TextView) comboLayout.findViewById(R.id.tv_combo_count);
                comboDescrip = (TextView) comboLayout.findViewById(R.id.tv_combo_descrip);
                return true;
            }
        }
        return false;
    }

    @CallSuper
    public void release() {
        released = true;
        reset();
        if (handler != null) {
            // Pending work is removed before the handler reference is dropped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public View getRootView() {
        return rootView;
    }

    public int getPosition() {
        return position;
    }

    @CallSuper
    public void reset() {
        // clearText hides the badge, and onComboChanged then lets the subclass update for it.
        clearText();
        onComboChanged();
    }

    public void clearText() {
        if (comboCount != null) comboCount.setText("");
        if (comboDescrip != null) comboDescrip.setText("");
        if (comboLayout != null) comboLayout.setVisibility(View.GONE);
    }

    public void bindGift(GiftBean gift) {
        if (gift == null) return;
        // Stored before the activity check, so it is kept even when nothing is shown.
        currentGift = gift;

        if (activity == null) return;

        // 按礼物id查找连击数据，没有则不显示 combo
        WSGiftBean wsGift = liveCombo.getGift(gift.getGiftIdInt());
        // Same validity test as showCombo; any other record hides the badge.
        if (wsGift != null && wsGift.anyHitsValid() && wsGift.anyComboIdNotEmpty()) {
            showCombo(wsGift);
        } else {
            clearText();
        }
    }

    public abstract void refresh();

    public void setSelected(boolean selected) {
        updateSelection(selected, true);
    }

    @CallSuper
    public void updateSelection(boolean selected, boolean needsStartAnim) {
        // selectView is never assigned in this class, so a subclass must set it before selection
        // changes.
        if (selected) {
            selectView.setBackgroundResource(R.drawable.live2_gift_item_select_bg);
        } else {
            ViewCompat.setBackground(selectView, null);
        }
    }

    public void showCombo(WSGiftBean g) {
        if (activity == null) {
            return;
        }
        if (g == null || !g.anyHitsValid() || !g.anyComboIdNotEmpty()) {
            return;
        }

        inflateComboViews();
        try {
            if (comboLayout != null) {
                // Uses the recorded hits when non-zero; otherwise it uses the gift count for
                // compose gifts and hits for the rest.
                int count = g.getAnyHitsAsRecord() == 0 ? (g.isCompose() ? g.getGiftCount() : g.getHits()) : g.getAnyHitsAsRecord();
                comboCount.setText(ComboUtil.buildNumberText(context, count + "", g.isCompose()));
                if (g.isCompose()) {
                    //连送N组
                    int comhits = Math.max(1, g.getAnyHitsAsRecord() == 0 ? g.getComhits() : g.getAnyHitsAsRecord());
                    comboDescrip.setText("连送" + comhits + "组");
                    comboDescrip.setVisibility(View.VISIBLE);
                } else {
                    comboDescrip.setText("");
                    comboDescrip.setVisibility(View.GONE);
                }
                comboLayout.setVisibility(View.VISIBLE);
                onComboChanged();
            }
        } catch (Exception e) {
            // Any failure is only printed, which can leave the badge partly updated.
            e.printStackTrace();
        }
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public abstract void onComboChanged();
}
