/*
 * Variant of DynamicAdapter that draws rows with DynamicViewV2 from
 * R.layout.adapter_dynamic_item_v2 and passes the style on as layoutMode. It keeps the last row
 * view that reported onPicturesOpened. handleActivityResult hands an activity result to that
 * view's handleReturnTransition.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.view.DynamicViewV2;

import java.util.List;

public class DynamicAdapterV2 extends DynamicAdapter implements DynamicViewV2.DynamicClickListener {

    /**
     * Set only by onPicturesOpened, so it stays null until a picture has been opened, and
     * handleActivityResult returns false until then.
     */
    DynamicViewV2 dynamicView;
    private int layoutMode;

    public DynamicAdapterV2(Context context, List<DynamicBean> data, int style) {
        super(context, R.layout.adapter_dynamic_item_v2, data, style);
        this.layoutMode = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {
        if (item != null) {
            // This local shadows the field, so binding a row never changes which view
            // handleActivityResult talks to.
            DynamicViewV2 dynamicView = helper.k(R.id.dynamic_item);
            dynamicView.setData(item, layoutMode);
            dynamicView.setOnDynamicClickListener(this);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, Intent intent) {
        if (dynamicView != null) {
            return dynamicView.handleReturnTransition(requestCode, intent);
        }
        return false;
    }

    @Override
    public void onPicturesOpened(View view) {
        // Views that are not DynamicViewV2 are ignored and the previously stored view is kept.
        if (view instanceof DynamicViewV2) {
            dynamicView = (DynamicViewV2) view;
        }
    }

}
