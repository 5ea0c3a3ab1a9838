/*
 * Groups one WSChater with the chat entries shown under it, plus level, mute and block flags. The
 * wrapper and the nested ChatEntry both implement HeaderItem, so one list can mix them. The
 * wrapper forwards getHeadId and getItemType to its chater, while an entry answers with its own
 * headNumber and kind.
 */
package com.cydero.m95xiu.live2.bean;

import com.welraro.android.sdk.abs.HeaderItem;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.ArrayList;
import java.util.List;

public class ChatWrapperBean implements HeaderItem {
    private WSChater chater;
    private List<ChatEntry> messages;

    private int level;

    private boolean mute;
    private boolean blocked;


    public ChatWrapperBean(WSChater chater) {
        this.chater = chater;
        // Starts with an empty mutable list so addMessage works before any setMessages call.
        messages = new ArrayList<ChatEntry>();
    }

    public static class ChatEntry implements HeaderItem  {
        private String text;
        private String label;
        private int headNumber;//对应的头像的编号
        private int kind;

        public ChatEntry() {}
        public ChatEntry(int kind, String text) {
            this.kind = kind;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public int getHeadNumber() {
            return headNumber;
        }

        public String getLabel() {
            return label;
        }

        public int getKind() {
            return kind;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setHeadNumber(int headNumber) {
            this.headNumber = headNumber;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        @Override
        public int getHeadId() {
            return headNumber;
        }

        @Override
        public int getItemType() {
            // kind also serves as the item type, so the kind given to the constructor picks the
            // row type.
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }
    }

    public void addMessage(ChatEntry message) {
        // After setMessages(null) the message is dropped without an exception.
        if (messages != null) {
            messages.add(message);
        }
    }

    /**
     * Returns the live list, so changes made by the caller show up here.
     */
    public List<ChatEntry> getMessages() {
        return messages;
    }

    public int getLevel() {
        return level;
    }

    public WSChater getChater() {
        return chater;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setMessages(List<ChatEntry> messages) {
        this.messages = messages;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setChater(WSChater chater) {
        this.chater = chater;
    }

    @Override
    public int getHeadId() {
        // With no chater, both the head id and the item type fall back to 0.
        return chater == null ? 0 : chater.getHeadId();
    }

    @Override
    public int getItemType() {
        return chater == null ? 0 : chater.getItemType();
    }
}
