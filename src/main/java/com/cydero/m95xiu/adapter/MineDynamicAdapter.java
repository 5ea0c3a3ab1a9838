/*
 * Binds each DynamicBean into a DynamicView and registers the adapter as that view's action
 * listener. onDynamicAction takes entries out of mData and refreshes the list for the follow and
 * delete actions. The flag action opens the short-video screen without changing the list.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.login.DynamicView;
import com.cydero.m95xiu.shortvideo.util.ShortVideoLauncher;

import java.util.List;

/**
 * 我的动态adapter
 */
public class MineDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> implements DynamicView.OnDynamicClickListener {
    /**
     * Read on every bind, so a change shows only after those rows are bound again.
     */
    private boolean showFollowButton = true;

    public MineDynamicAdapter(@LayoutRes int layoutResId, @Nullable List<DynamicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicBean item) {
        // Null entries leave the row exactly as it was last bound.
        if (item != null) {
            ((DynamicView) holder.getView(R.id.dynamic_item)).bind(item, showFollowButton, false, 3);
            ((DynamicView) holder.getView(R.id.dynamic_item)).setOnDynamicClickListener(this);
        }
    }

    public void setShowFollowButton(boolean showFollowButton) {
        this.showFollowButton = showFollowButton;
    }

    @Override
    public void onDynamicAction(View view, DynamicBean bean, int type) {
        switch (view.getId()) {
            // Removes the entry only when type is 1 and then falls through to the shared refresh.
            // Any other type still refreshes without removing anything.
            case R.id.tv_dynamic_atten:
                if (type == 1) {
                    mData.remove(bean);
                }
                break;
            case R.id.tv_dynamic_delete:
                // Returns without refreshing when there is no backing list.
                if (mData == null) {
                    return;
                }
                mData.remove(bean);
                break;
            case R.id.iv_dynamic_flag:
                // Returns early, because launching does not change the list, so no refresh is
                // needed.
                ShortVideoLauncher.launch(mContext, bean, T(), type);
                return;
            default:
                return;
        }

        // Reached only by the follow and delete cases, after a possible removal.
        notifyDataSetChanged();
    }
}
