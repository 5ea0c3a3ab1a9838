/*
 * Holds pending anchor states keyed by anchor id until applyAnchorState receives a bean with that
 * id. That call copies the state into the bean and removes the entry, so each stored state is
 * applied at most once. getStates creates the map lazily.
 */
package com.cydero.m95xiu.live2.manager;

import android.util.SparseArray;

import com.welraro.android.sdk.debug.DebugDispatcher;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;

public class AnchorStateCache {
    private static SparseArray<AnchorState> anchorStates;

    public static void put2(int anchorId, AnchorState state) {
        // Nothing is stored while the debug dispatcher has flag override or push mock active.
        if (DebugDispatcher.getInstance().isFlagOverride() || DebugDispatcher.getInstance().isPushMock()) {
            return;
        }
        getStates().put(anchorId, state);
    }

    private static AnchorState get2(int anchorId) {
        return getStates().get(anchorId);
    }

    private static SparseArray<AnchorState> getStates() {
        if (null == anchorStates) {
            synchronized (AnchorStateCache.class) {
                if (null == anchorStates) {
                    anchorStates = new SparseArray<>();
                }
            }
        }
        return anchorStates;
    }

    public static void remove2(int anchorId) {
        getStates().remove(anchorId);
    }

    /**
     * Does nothing when no state is pending for the anchor's id.
     */
    public static void applyAnchorState(BaseAnchorBean anchor) {
        AnchorState state = get2(anchor.getAnchorId());
        if (null != state) {
            anchor.setAnchorState(state);
            remove2(anchor.getAnchorId());
        }
    }

    public static class AnchorState {
        public int state;
        public int level;

        public AnchorState(int state, int level) {
            this.state = state;
            this.level = level;
        }
    }
}
