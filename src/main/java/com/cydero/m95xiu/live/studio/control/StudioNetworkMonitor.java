/*
 * Turns connectivity changes into a network level on the studio activity's view model.
 * LevelManager keeps three states, for TYPE_WIFI, TYPE_MOBILE and TYPE_OTHER with priorities 1, 3
 * and 2; updateLevel switches one on or off, and refresh applies the level of the enabled state
 * with the highest priority, once per enable cycle. With no state enabled the monitor is available
 * and level 0 is applied. The constructor registers with NetReceiver, so unregister must be called
 * to stop updates.
 */
package com.cydero.m95xiu.live.studio.control;

import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;

import java.util.HashMap;
import java.util.Map;

public class StudioNetworkMonitor implements NetworkListener {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_OTHER = 3;

    private LiveStudioActivity activity;
    private LevelManager levelManager = new LevelManager();

    public StudioNetworkMonitor(LiveStudioActivity activity) {
        this.activity = activity;
        NetReceiver.addListener(this);
    }

    private void applyLevel(int level) {
        activity.vm().setNetworkLevel(level);
    }

    public boolean isAvailable() {
        return levelManager.isAvailable();
    }

    public void setManualEnabled(boolean enabled) {
        // Passing false enables the TYPE_WIFI state and true disables it; with priority 1 it only
        // wins while TYPE_OTHER is off.
        levelManager.updateLevel(TYPE_WIFI, !enabled);
    }

    @Override
    public void onNetworkChanged(int bitState, boolean isDisconnected, boolean isWifiConnected, boolean isMobileConnected, boolean isOtherConnected) {
        // Ignores callbacks whose bit state NetReceiver reports as no change.
        if (!NetReceiver.isNetworkChanged(bitState)) {
            return;
        }
        // Enables the TYPE_OTHER state while connected. Example, with the wifi state off: on
        // connect level 3 is applied and isAvailable turns false; on disconnect level 0 is applied
        // and it turns true.
        levelManager.updateLevel(TYPE_OTHER, !isDisconnected);
    }

    public void unregister() {
        NetReceiver.removeListener(this);
    }

    private class LevelState {
        private LevelManager manager;
        private int level;
        private int priority;
        private boolean enabled;
        /**
         * True once this state's level has been applied in its current enable cycle.
         */
        private boolean pending;

        public LevelState(LevelManager manager, int level, int priority, boolean enabled) {
            this.manager = manager;
            this.level = level;
            this.priority = priority;
            this.enabled = enabled;
        }

        public int getPriority() {
            return priority;
        }

        public int getLevel() {
            return level;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void update(boolean enabled) {
            setEnabled(enabled);
            // Enabling marks the monitor unavailable at once; refresh then sets the final value.
            if (isEnabled()) manager.setAvailable(false);
        }

        /**
         * A level is applied once per enable cycle. Repeated refreshes on the same target do
         * nothing until the state goes off and back on, because setEnabled resets pending on that
         * change, or until another state becomes the target, because refresh resets it then.
         */
        public void apply() {
            if (!pending) {
                applyLevel(level);
                pending = true;
            }
        }

        public void setEnabled(boolean enabled) {
            if (this.enabled == enabled) return;
            // Only an off-to-on change clears pending; turning off keeps it until refresh clears
            // it.
            if (!this.enabled && enabled) pending = false;
            this.enabled = enabled;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

    private class LevelManager {
        private LevelState[] levels;
        private Map<Integer, LevelState> levelMap;
        private boolean available = true;

        public LevelManager() {
            levels = new LevelState[]{
                    new LevelState(this, TYPE_WIFI, 1, false),
                    new LevelState(this, TYPE_MOBILE, 3, false),
                    new LevelState(this, TYPE_OTHER, 2, false)
            };

            levelMap = new HashMap<>();
            for (int i = 0; i < levels.length; i++) {
                levelMap.put(levels[i].level, levels[i]);
            }
        }

        // applies the enabled state with the highest priority
        private void refresh() {
            LevelState target = null;
            boolean allDisabled = true;
            for (int i = 0; i < levels.length; i++) {
                if (levels[i].isEnabled()) {
                    // Priority must be strictly higher to replace the target, so on equal priority
                    // the first in the array wins.
                    if (target == null) target = levels[i];
                    else if (levels[i] != target && levels[i].getPriority() > target.getPriority())
                        target = levels[i];
                    allDisabled = false;
                }
            }
            if (target != null) {
                for (LevelState state : levels) {
                    // Clearing the others lets a state that loses and later wins again re-apply
                    // its level. Example: with other applied, enabling wifi keeps other as target
                    // and clears wifi's pending; disabling other then applies 1.
                    if (state != target) state.pending = false;
                }
                target.apply();
            }
            // available is true exactly when no state is enabled.
            setAvailable(allDisabled);
        }

        public Map<Integer, LevelState> getLevelMap() {
            return levelMap;
        }

        public LevelState[] getLevels() {
            return levels;
        }

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
            // Level 0 is pushed on every call with true, even when the monitor is already
            // available.
            if (available) applyLevel(0);
        }

        public void updateLevel(int level, boolean disabled) {
            LevelState targetState = levelMap.get(level);
            // Unknown types and calls that would not change the state return before refresh; the
            // disabled argument is stored as the state's enabled value.
            if (targetState == null || targetState.enabled == disabled) return;
            targetState.update(disabled);
            refresh();
        }
    }
}
