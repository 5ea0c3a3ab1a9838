package com.cydero.app.messagelibs.manager;

/**
 * Holds the private-message settings. The chat screen reads the refresh interval from it and
 * falls back to its own default while no settings are held.
 */
public class MessageConfigManager {

    private static volatile MessageConfigManager instance;

    private Config config;

    private MessageConfigManager() {
    }

    public static MessageConfigManager getInstance() {
        if (instance == null) {
            synchronized (MessageConfigManager.class) {
                if (instance == null) {
                    instance = new MessageConfigManager();
                }
            }
        }
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        /** Seconds between two refreshes of an open chat. */
        private int refreshSeconds;

        public int getRefreshSeconds() {
            return refreshSeconds;
        }
    }
}
