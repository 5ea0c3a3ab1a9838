/*
 * Binds each BaseAnchorBean to a row with its nickname and a circular head image from getHeadUrl,
 * passing R.drawable.img_user_icon as the drawable argument, and hands the disagree and agree
 * button ids to chained c calls.
 */
package com.cydero.m95xiu.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;

import java.util.List;

public class FamilyApplyManageAdapter extends BaseQuickAdapter<BaseAnchorBean, BaseViewHolder> {

    public FamilyApplyManageAdapter(@LayoutRes int layoutResId, @Nullable List<BaseAnchorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseAnchorBean item) {
        // A null item leaves the recycled row unbound.
        if (item == null) return;
        helper.N(R.id.tv_name, item.getNickName());
        ImageView iv_head =  helper.k(R.id.iv_head);
        ImageHelper.loadCircleImage(x, item.getHeadUrl(), iv_head, R.drawable.img_user_icon);
        helper.c(R.id.tv_disagree).c(R.id.tv_agree);
    }
}
