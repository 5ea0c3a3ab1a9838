/*
 * Binds one link-mic entry per row: a circular avatar, the nickname, a wealth-level spannable
 * built by LevelResManager, a VIP icon, an online status label, and a divider that the last row
 * hides.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.data.LinkMicListBean;
import com.cydero.m95xiu.live2.manager.VipListManager;

import java.util.List;

public class LinkMicAdapter2 extends BaseQuickAdapter<LinkMicListBean.MlinkmicListBean, BaseViewHolder> {

    public LinkMicAdapter2(@LayoutRes int layoutResId, List<LinkMicListBean.MlinkmicListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void G(BaseViewHolder holder, LinkMicListBean.MlinkmicListBean model) {
        // A null entry is skipped, so the recycled row keeps its previous contents.
        if (null == model) {
            return;
        }
        //刷新用户头像
        ImageHelper.loadCircleImage(x, model.getHeadimg(), (ImageView) holder.k(R.id.iv_avatar), R.drawable.img_user_icon);
        //刷新用户昵称
        holder.N(R.id.tv_audience_name, model.getNickname());
        //刷新财富等级
        holder.N(R.id.iv_wealth_level, LevelResManager.createRequest(x).setLevel(model.getWealth_level()).build().createSpannable());
        //刷新用户VIP
        switch (model.getVip()) {
            // VIP values 1 to 3 show the icon VipListManager returns for that value. Every other
            // value, including 0, hides the icon with GONE.
            case 1:
                holder.k(R.id.iv_vip_type).setVisibility(View.VISIBLE);
                holder.w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(1));
                break;
            case 2:
            case 3:
                holder.k(R.id.iv_vip_type).setVisibility(View.VISIBLE);
                holder.w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(model.getVip()));
                break;
            default:
                holder.k(R.id.iv_vip_type).setVisibility(View.GONE);
                break;
        }
        switch (model.getIsonline()) {
            // Only the values 0 and 1 are handled. Any other value leaves the status text and
            // colour the recycled row had last.
            case 0://离线
                holder.N(R.id.tv_audience_status, "离线");
                holder.O(R.id.tv_audience_status, Color.parseColor("#999999"));
                break;
            case 1://在线
                holder.N(R.id.tv_audience_status, "在线");
                holder.O(R.id.tv_audience_status, Color.parseColor("#FED428"));
                break;
        }

        // Only the row at the last adapter position at bind time hides its divider, so the list
        // ends without a line below it.
        if (holder.getAdapterPosition()==getItemCount()-1){
            holder.k(R.id.divider).setVisibility(View.GONE);
        }else {
            holder.k(R.id.divider).setVisibility(View.VISIBLE);
        }
    }
}
