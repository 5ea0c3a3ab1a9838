/*
 * Shows DynamicBean entries. Each one is drawn by the DynamicView at R.id.dynamic_item in the
 * layout given to the constructor. The adapter registers itself as every row view's listener, so
 * onDynamicAction receives the tapped view, the bean and an action code. For follow and delete
 * taps it edits mData and redraws the rows; for flag taps it starts short-video playback.
 * enableFlag and style go into every bind call, so setEnableFlag affects only rows bound after it
 * is called.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.login.DynamicView;
import com.cydero.m95xiu.shortvideo.util.ShortVideoLauncher;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> implements DynamicView.OnDynamicClickListener {

    private Context context;
    private DynamicAdapter.OnDynamicChangeListener changeListener;
    private int style;
    /**
     * Defaults to true and is passed as the second argument of each DynamicView.bind call.
     */
    private boolean enableFlag = true;

    public DynamicAdapter(Context context, @LayoutRes int layoutResId, List<DynamicBean> data, int style) {
        super(layoutResId, data);
        this.context = context;
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {
        // A null item skips binding, so the row keeps whatever its recycled view last showed.
        if(item != null) {
            DynamicView dynamicView = helper.k(R.id.dynamic_item);
            dynamicView.bind(item, enableFlag, false, style);
            dynamicView.setOnDynamicClickListener(this);
        }
    }

    /**
     * The base hook handles no result and always returns false; DynamicAdapterV2 overrides it.
     */
    public boolean handleActivityResult(int requestCode, Intent intent) {
        return false;
    }

    public void setOnDynamicChangeListener(DynamicAdapter.OnDynamicChangeListener onDynamicChangeListener) {
        changeListener = onDynamicChangeListener;
    }

    @Override
    public void onDynamicAction(View view, DynamicBean dynamicBean, int action) {
        int viewId = view.getId();
        // On the follow view, action 1 removes the item from mData; any other action redraws every row
        // and tells the change listener, if one is set.
        if(viewId == R.id.tv_dynamic_atten) {
            if(action != 1) {
                this.notifyDataSetChanged();
                if(this.changeListener != null) {
                    this.changeListener.onChanged();
                }
            } else {
                mData.remove(dynamicBean);
                this.notifyDataSetChanged();
            }
        } else if(viewId == R.id.tv_dynamic_delete) {
            // Returns early when there is no data list to remove from.
            if(mData == null) {
                return;
            }

            // List.remove matches by equals and drops only the first equal entry;
            // notifyDataSetChanged then rebinds every row.
            mData.remove(dynamicBean);
            this.notifyDataSetChanged();
        } else if(viewId == R.id.iv_dynamic_flag) {
            // The action value is forwarded as the launch's last argument, after the result of
            // T().
            ShortVideoLauncher.launch(context, dynamicBean, T(), action);
        }
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public interface OnDynamicChangeListener {
        void onChanged();
    }
}
