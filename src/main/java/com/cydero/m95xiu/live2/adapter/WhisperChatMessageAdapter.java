/*
 * Shows the messages of one whisper conversation using two row layouts registered in the
 * constructor: view type 0 uses the myself layout and type 1 the other layout. Every entry's text
 * goes through ChatTextFormatter. Type 0 rows get only the text, while other rows also pass the
 * entry's head number and label to showHeadAnimSized at 36dp square.
 */
package com.cydero.m95xiu.live2.adapter;

import android.text.SpannableString;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.ChatWrapperBean;
import com.cydero.m95xiu.live2.util.ChatTextFormatter;

import java.util.List;

public class WhisperChatMessageAdapter extends MultiItemQuickAnimAdapter<ChatWrapperBean.ChatEntry,BaseViewHolder> {
    public WhisperChatMessageAdapter(List<ChatWrapperBean.ChatEntry> data) {
        super(data);
        O1(0,R.layout.item_whisper_chat_message_myself);
        O1(1,R.layout.item_whisper_chat_message_other);
    }

    @Override
    protected void G(BaseViewHolder helper, ChatWrapperBean.ChatEntry item) {
        SpannableString span = ChatTextFormatter.formatText(DobyApp.app(),item.getText());
        // Any view type other than 0 takes the other-party branch.
        if(helper.getItemViewType() == 0){
            helper.N(R.id.tv_item_whisper_chat_message_myself,span);
        }else {

            // Converted to pixels once and used for both width and height.
            int headW = SizeUtils.dp2px(36);
            showHeadAnimSized(helper, item.getHeadNumber(), item.getLabel(), R.drawable.img_user_icon,
                    headW, headW);
            helper.N(R.id.item_whisper_chat_message_other_content_tv,span);
        }
    }
}
