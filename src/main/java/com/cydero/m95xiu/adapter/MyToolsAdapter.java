/*
 * Shows the user's tools as a grid of ToolsBean cells inflated from my_tools_grid_item_layout. The
 * constructor passes y1 a lambda that forwards each click to p0()'s onItemClick when p0() is
 * non-null. G fills each cell from its item: name, value, description, red flag, which of two
 * areas is flagged depending on whether the item was seen, and the tool image.
 */
package com.cydero.m95xiu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.bean.ToolsBean;

import java.util.List;

public class MyToolsAdapter extends BaseQuickAdapter<ToolsBean,BaseViewHolder> {

    public MyToolsAdapter(List<ToolsBean> data) {
        super(R.layout.my_tools_grid_item_layout,data);
        // The null check lets clicks be ignored when p0() returns null.
        y1((adapter, view, position) -> {
            if (p0() != null) {
                p0().onItemClick(adapter, view, position);
            }
        });
    }

    @Override
    protected void G(BaseViewHolder helper, final ToolsBean item) {
        helper.N(R.id.tv_tool_name,item.getTool_name());

        if(item.getType()==2){
            // Only type 2 items get a suffix on the value: one fixed character when the tool name
            // equals the fixed string, another otherwise.
            helper.N(R.id.tv_vip_num,item.getDatavalue()+(item.getTool_name().equals("改名卡")?"个":"张"));
        }else{
            helper.N(R.id.tv_vip_num,item.getDatavalue());
        }


        helper.c(R.id.tv_tip);
        helper.N(R.id.tv_tip,item.getDescription());


        // A red_flag of 1 passes true for view_tip, and any other value passes false.
        helper.R(R.id.view_tip, item.getRed_flag()==1);

        // An unseen item passes true for rl_cardView and false for rl_tip; a seen one reverses
        // both flags.
        if(!item.isSeen()){
            helper.t(R.id.rl_cardView,true);
            helper.t(R.id.rl_tip,false);
        }else{
            helper.t(R.id.rl_cardView,false);
            helper.t(R.id.rl_tip,true);
        }


        ImageView iv_tools = (ImageView) helper.k(R.id.iv_tool);


        // The image view's own context is used for loading, with tools_default as the fallback
        // resource.
        ImageHelper.loadImage(iv_tools.getContext(),item.getTool_image(), iv_tools, R.drawable.tools_default);
    }
}
