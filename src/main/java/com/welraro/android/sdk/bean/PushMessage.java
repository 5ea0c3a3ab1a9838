/*
 * Holds a fixed push record: its name, its content text and the System.currentTimeMillis() value
 * taken when this object was constructed.
 */
package com.welraro.android.sdk.bean;

public class PushMessage {
    private final String pushName;
    private final String messageContent;
    private final long timeMillis;

    public PushMessage(String pushName, String messageContent) {
        this.timeMillis = System.currentTimeMillis();
        this.pushName = pushName;
        this.messageContent = messageContent;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getPushName() {
        return pushName;
    }

    public long getTimeMillis() {
        return timeMillis;
    }


    @Override
    public String toString() {
        // A null name or content prints as null inside the quotes.
        return "{" +
                "timeMillis=" + timeMillis +
                ", pushName='" + pushName + '\'' +
                ", messageContent='" + messageContent + '\'' +
                '}';
    }

}
