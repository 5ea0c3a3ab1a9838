/*
 * Assigns the header's seven text fields by looking each id up in a source view, and nulls them
 * all again on unbind.
 */
package com.cydero.m95xiu.linechat.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatEarningsHeaderView_ViewBinding implements Unbinder {
    private LineChatEarningsHeaderView target;

    @UiThread
    public LineChatEarningsHeaderView_ViewBinding(LineChatEarningsHeaderView target) {
        // The view searches itself, as the header's layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public LineChatEarningsHeaderView_ViewBinding(LineChatEarningsHeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or holds another view type; the
        // quoted field name goes into that error message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.item_line_chat_earnings_date_tv, "field 'tvDate'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.item_line_chat_earnings_total_tv, "field 'tvTotal'", TextView.class);
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.item_line_chat_earnings_voice_tv, "field 'tvVoice'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.item_line_chat_earnings_video_tv, "field 'tvVideo'", TextView.class);
        target.tvGift = Utils.findRequiredViewAsType(source, R.id.item_line_chat_earnings_gift_tv, "field 'tvGift'", TextView.class);
        target.tvOrders = Utils.findRequiredViewAsType(source, R.id.item_line_chat_earnings_orders_tv, "field 'tvOrders'", TextView.class);
        target.tvFreeOrders = Utils.findRequiredViewAsType(source, R.id.item_line_chat_earnings_free_orders_tv, "field 'tvFreeOrders'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LineChatEarningsHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as used, so any repeat call fails at
        // the check above.
        this.target = null;

        target.tvDate = null;
        target.tvTotal = null;
        target.tvVoice = null;
        target.tvVideo = null;
        target.tvGift = null;
        target.tvOrders = null;
        target.tvFreeOrders = null;
    }
}
