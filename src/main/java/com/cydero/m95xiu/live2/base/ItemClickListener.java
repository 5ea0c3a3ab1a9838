/*
 * Starts an SVIP purchase when a row of a price list is tapped, using the tapped position to pick
 * a VipPriceBean from VipListManager's SVIP list.
 */
package com.cydero.m95xiu.live2.base;

import android.view.View;
import android.widget.AdapterView;

import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.cydero.m95xiu.live2.bean.VipPriceBean;
import com.cydero.m95xiu.live2.manager.VipListManager;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final LiveActivity activity;
    final int resultCode;

    ItemClickListener(LiveActivity liveActivity, int i) {
        activity = liveActivity;
        resultCode = i;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes the SVIP list directly, so the adapter rows must match that list's
        // order and size. The price and month count come from the same entry, and the callback
        // carries this listener's activity and resultCode.
        PurchaseHelper.buySvip(activity, ((VipPriceBean) VipListManager.getInstance().getSvipList().get(i)).getFinalPrice(), ((VipPriceBean) VipListManager.getInstance().getSvipList().get(i)).getMonths(), new ItemClickCallback(this));
    }
}
