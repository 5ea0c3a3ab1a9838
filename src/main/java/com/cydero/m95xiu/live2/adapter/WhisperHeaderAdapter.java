/*
 * Shows each whisper conversation as a circular avatar loaded from its sender, falling back to
 * img_user_icon. The row at selectedPosition passes the c3C2C42 colour to item_fl_root; every
 * other row passes 0. item_iv_chat_flag gets false for muted conversations and true otherwise.
 * setSelectedPosition only stores the index, so rows already bound change only after the caller
 * refreshes the list.
 */
package com.cydero.m95xiu.live2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ChatWrapperBean;

import java.util.List;

public class WhisperHeaderAdapter extends BaseQuickAdapter<ChatWrapperBean,BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    private int selectedPosition = -1;
    public WhisperHeaderAdapter(List<ChatWrapperBean> data) {
        super(R.layout.item_chart_header, data);
    }

    @Override
    protected void G(BaseViewHolder helper, ChatWrapperBean item) {
        ImageHelper.loadCircleImage(x, item.getChater().getAvatar_url(),
                (ImageView)helper.k(R.id.item_iv_chart_header), R.drawable.img_user_icon);
        if(selectedPosition == helper.getAdapterPosition()){
            helper.r(R.id.item_fl_root,R.color.c3C2C42);
        }else {
            helper.r(R.id.item_fl_root,0);
        }
        if(item.isMute()){
            helper.t(R.id.item_iv_chat_flag,false);
        }else {
            helper.t(R.id.item_iv_chat_flag,true);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
