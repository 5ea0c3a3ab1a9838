package com.cydero.app.messagelibs.manager;

import com.cydero.app.messagelibs.c.Triple;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the unread counts of the session (first: rooms, second: unread messages, third: unread
 * chats) to the screens that show them, as a sticky event so a screen opened later still gets the
 * newest counts.
 */
public class NewMessageManager {

    private static volatile NewMessageManager instance;

    private NewMessageManager() {
    }

    public static NewMessageManager getInstance() {
        if (instance == null) {
            synchronized (NewMessageManager.class) {
                if (instance == null) {
                    instance = new NewMessageManager();
                }
            }
        }
        return instance;
    }

    public void post(Triple counts) {
        EventBus.getDefault().postSticky(counts);
    }
}
