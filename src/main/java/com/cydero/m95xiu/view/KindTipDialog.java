/*
 * Confirmation dialog that, when its confirm button is tapped, opens the good-number dialog for
 * the stored item and hands it the selection callback. Callers set the item and listener on the
 * instance from newInstance2 before the user taps; both are passed on as they are, null included.
 */
package com.cydero.m95xiu.view;

import android.os.Bundle;
import android.view.View;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.m95xiu.bean.GoodNumberItemBean;

public class KindTipDialog extends NormalDialogFragment {
    private GoodNumberItemBean goodNumber;
    private ResultCallback2<GoodNumberItemBean> selectListener;


    public static KindTipDialog newInstance2() {
        KindTipDialog alertDialogFragment = new KindTipDialog();
        Bundle args = new Bundle();
        alertDialogFragment.setArguments(args);
        return alertDialogFragment;
    }

    public GoodNumberItemBean getGoodNumber() {
        return goodNumber;
    }

    public void setSelectListener(ResultCallback2<GoodNumberItemBean> selectListener) {
        this.selectListener = selectListener;
    }

    public void setGoodNumber(GoodNumberItemBean goodNumber) {
        this.goodNumber = goodNumber;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_sure) {
            // The routed fragment is cast to GoodNumberDialog, receives the item under the
            // "content" key, and is shown with the tag "GoodNumberDialog".
            GoodNumberDialog goodNumberDialog = (GoodNumberDialog) RouteFactory.goodNumberDialogFragment().withSerializable("content", getGoodNumber()).navigate();
            goodNumberDialog.setSuccessCallback(selectListener);
            SdkUtils.showDialogFragmentWithTag(getContext(), goodNumberDialog, "GoodNumberDialog");
        }
    }
}
