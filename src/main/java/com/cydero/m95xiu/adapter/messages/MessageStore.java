/*
 * Keeps chat messages in a list plus a map from message id to message, so updateStatus can set one
 * message's activate value without scanning the list; addMessages appends and re-indexes, and
 * clear empties both.
 */
package com.cydero.m95xiu.adapter.messages;

import com.cydero.app.messagelibs.d.b.MessageChatListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageStore {
    private List<MessageChatListBean> messages = new ArrayList<>();
    private Map<String,MessageChatListBean> messageMap = new HashMap<>();

    private void buildIndex(){
        if(messageMap == null){
            messageMap = new HashMap<>();
        }
        // Each call walks the whole list again; with a duplicate id the later message wins, and
        // null entries stay in the list but never enter the map.
        for (MessageChatListBean temp:messages) {
            if(temp!=null)
                messageMap.put(temp.getMessageId(),temp);
        }
    }


    public int addMessages(List<MessageChatListBean> mlist){
        messages.addAll(mlist);
        buildIndex();
        return mlist.size();
    }

    public void clear(){
        if(messages != null){
            messages.clear();
        }

        if(messageMap !=null){
            messageMap.clear();
        }
    }

    public List<MessageChatListBean> getMessages(){
        return this.messages;
    }

    public void updateStatus(String messageId,int status){
        if(messageMap != null && messageMap.get(messageId) != null){
            messageMap.get(messageId).setActivate(status);
        }
    }

}
