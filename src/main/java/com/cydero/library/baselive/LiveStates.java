package com.cydero.library.baselive;

/**
 * Data-binding ids of the live room under the names the live code uses; the values come from the
 * same id table as the BR classes. stateReady is the property the live view model notifies once
 * its anchor is set (listened to as BR.ID_TWO); stateClosed is the variable the side grid items
 * (item_gv_side_game / item_gv_side_effect) bind their entry to (BR.gameInfo).
 */
public final class LiveStates {
    public static final int stateClosed = 10;

    public static final int stateReady = 59;

    private LiveStates() {
    }
}
