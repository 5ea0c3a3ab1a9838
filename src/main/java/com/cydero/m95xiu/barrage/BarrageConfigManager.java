package com.cydero.m95xiu.barrage;

import com.cydero.m95xiu.live2.util.LiveConfig;

/**
 * 弹幕配置：the user's danmu switch and the server's danmu block, read from LiveConfig each time a
 * snapshot is asked for.
 */
public class BarrageConfigManager {
    private static volatile BarrageConfigManager instance;

    private BarrageConfigManager() {
    }

    public static BarrageConfigManager getInstance() {
        if (instance == null) {
            synchronized (BarrageConfigManager.class) {
                if (instance == null) instance = new BarrageConfigManager();
            }
        }
        return instance;
    }

    /**
     * A snapshot of the current config; barrage counts as enabled only when the user's switch is on
     * and the server has not disabled it.
     */
    public BarrageConfig getConfig() {
        LiveConfig config = LiveConfig.getInstance();
        return new BarrageConfig(config.isDanmuEnabled() && !config.isDanmuDisabled());
    }

    public static class BarrageConfig {
        private final boolean enabled;

        BarrageConfig(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
