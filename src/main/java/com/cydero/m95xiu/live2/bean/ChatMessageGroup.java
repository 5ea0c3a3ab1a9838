/*
 * Collects chat messages from one user and session into an ordered list, newest last. It offers
 * joined text and first or last access, and it scores whether the messages repeat as spam.
 * Messages are appended with addMessage and trimmed with removeFirstMessage or removeMessage.
 * isRepeatedContent reads that same list and asks AdFilterManager's filter store how similar each
 * pair of messages is.
 */
package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import com.cydero.m95xiu.live2.manager.AdFilterManager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages list may be replaced through setMessages, including with null. Readers check
 * for null first.
 */
public class ChatMessageGroup implements Serializable {
    private int userId = 0;
    private boolean selected;
    private String sessionId = "";
    /**
     * 消息缓存
     */
    private List<ChatMessage> messages = new ArrayList<>();
    private String chatKey;

    /**
     * Threshold that the total pairwise similarity, divided by 10, must reach.
     */
    private static final double UNIT_SCORE = 1.0;

    public ChatMessageGroup() {

    }

    public ChatMessageGroup(int userId) {
        this.userId = userId;
    }

    /**
     * Takes its ids from a chat record of the data package's ChatMessage type, not the bean
     * ChatMessage kept in the list. A null record leaves userId 0, sessionId "" and chatKey null.
     */
    public ChatMessageGroup(com.cydero.m95xiu.live2.data.ChatMessage chatRecord) {
        if (chatRecord == null)
            return;
        userId = chatRecord.getChater().getUid();
        sessionId = chatRecord.getChater().getSessionId();
        chatKey = chatRecord.getChatKey();
    }

    /**
     * Both doubles become exact BigDecimal values, so the comparison is done on the exact binary
     * values, without any tolerance for rounding.
     */
    private boolean isAtLeast(double score1, double score2) {
        return new BigDecimal(score1).compareTo(new BigDecimal(score2)) >= 0;
    }

    /**
     * Silently drops the message when the list was set to null.
     */
    public void addMessage(ChatMessage message) {
        if (messages != null) {
            messages.add(message);
        }
    }

    /**
     * 合并内容
     */
    public String joinMessages() {
        // Separators are added only once some text exists, so empty leading contents add no "|".
        // Example: "", "a", "b" gives "a|b".
        String chatWords = "";
        if (messages != null && messages.size() > 0) {
            for (ChatMessage message : messages) {
                if (!TextUtils.isEmpty(chatWords)) {
                    chatWords += "|";
                }
                chatWords += message.getContent();
            }
        }
        return chatWords;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public ChatMessage getFirstMessage() {
        if (messages != null && messages.size() > 0) {
            return messages.get(0);
        } else {
            return null;
        }
    }

    public ChatMessage getLastMessage() {
        if (messages != null && messages.size() > 0) {
            return messages.get(messages.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * 最后一条消息
     */
    public String getLastMessageText() {
        String content = "";
        if (messages != null && messages.size() > 0) {
            // Can still return null if the last message's content is null; "" is returned only
            // when there are no messages.
            content = messages.get(messages.size() - 1).getContent();
        }
        return content;
    }

    public String getSessionId2() {
        return sessionId;
    }

    /**
     * 消息条数
     */
    public int getMessageCount() {
        return messages != null ? messages.size() : 0;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * 是否为重复内容的垃圾消息
     */
    public boolean isRepeatedContent(AdFilterManager adFilterManager, int minCount, int maxTime) {
        // Returns false early without a manager, and any exception thrown during scoring is
        // printed and also gives false.
        if (adFilterManager == null)
            return false;
        boolean isRepeatedContent = false;
        try {
            // A list shorter than minCount is never flagged.
            if (messages != null && messages.size() >= minCount) {
                long messageTime = messages.get(messages.size() - 1).getTime();
                long oldMessageTime = messages.get(0).getTime();
                // The span from first to last message is divided by 1000 in integer math before it
                // is compared with maxTime. Example: a 2999 span gives 2, so with maxTime 2 the
                // check goes on.
                if ((messageTime - oldMessageTime) / 1000L > maxTime) {
                    return false;
                }
                double scoreAll = 0;
                // 计算相似度
                for (int i = 0; i < messages.size() - 1; i++) {
                    for (int j = i + 1; j < messages.size(); j++) {
                        scoreAll += adFilterManager.getFilterStore().similarity(
                                messages.get(i).getContent(), messages.get(j).getContent());
                    }
                }

                AdFilterManager.logDebug("总相似度：" + scoreAll);

                // Flags the group when the summed similarity is at least 10. For example, 10 pairs
                // that each score 1.0 are just enough.
                if (isAtLeast(scoreAll / 10, UNIT_SCORE)) {
                    isRepeatedContent = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRepeatedContent;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * ChatMessage does not override equals, so this removes the same instance only, not another
     * message with equal text.
     */
    public void removeMessage(ChatMessage chatMessage) {
        if (messages != null && chatMessage != null) {
            messages.remove(chatMessage);
        }
    }

    public void removeFirstMessage() {
        if (messages != null && messages.size() > 0) {
            messages.remove(0);
        }
    }

    /**
     * Replaces the list reference, and null is accepted; afterwards addMessage does nothing and
     * the readers return empty results.
     */
    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
