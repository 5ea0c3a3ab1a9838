/*
 * Fills one row of the whisper preview list from a ChatWrapperBean. The sender's head frame and
 * avatar URL go to showHeadAnimRepeat with img_user_icon as fallback. The tips view gets the level
 * text and true only when the level is above zero. The message view gets the last message
 * formatted by ChatTextFormatter, and the name view gets the nickname. getChater() and
 * getMessages() are dereferenced without checks.
 */
package com.cydero.m95xiu.live2.adapter;

import android.text.SpannableString;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.ChatWrapperBean;
import com.cydero.m95xiu.live2.util.ChatTextFormatter;

import java.util.List;

public class WhispePreviewAdapter extends QuickAnimAdapter<ChatWrapperBean,BaseViewHolder> {
    public WhispePreviewAdapter(@Nullable List<ChatWrapperBean> data) {
        super(R.layout.item_whisper_preview, data);
    }

    @Override
    protected void G(BaseViewHolder helper, ChatWrapperBean item) {
        showHeadAnimRepeat(helper,item.getChater().getHeadFrame(),item.getChater().getAvatar_url(),R.drawable.img_user_icon);
        if(item.getLevel() > 0){
            // The int level is turned into text, so level 3 shows as "3".
            helper.N(R.id.item_whisper_preview_tips_tv,item.getLevel() + "");
            helper.t(R.id.item_whisper_preview_tips_tv,true);
        }else {
            helper.t(R.id.item_whisper_preview_tips_tv,false);
        }
        if(item.getMessages().size() > 0){
            // Takes the last entry in getMessages(), so a list of three shows index 2.
            SpannableString span = ChatTextFormatter.formatText(DobyApp.app(),item.getMessages().get(item.getMessages().size() - 1).getText());
            helper.N(R.id.item_whisper_preview_message_tv,span);
        }else {
            // An empty message list writes "" so a recycled row does not keep another
            // conversation's text.
            helper.N(R.id.item_whisper_preview_message_tv,"");
        }
        helper.N(R.id.item_whisper_preview_name_tv,item.getChater().getNickName());
    }
}
