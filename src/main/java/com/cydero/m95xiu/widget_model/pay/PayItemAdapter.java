package com.cydero.m95xiu.widget_model.pay;

import android.view.View;

import androidx.annotation.Nullable;

import com.cj.xinhai.show.pay.order.OrderBean;

/**
 * Pay item list: tells its listener which item was tapped, with the order made for it and the
 * chosen pay type.
 */
public class PayItemAdapter {

    public interface OnItemClick {
        void onItemClick(View v, @Nullable OrderBean data, @Nullable String payType);
    }
}
