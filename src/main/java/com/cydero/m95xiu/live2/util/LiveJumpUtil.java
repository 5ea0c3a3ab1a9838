package com.cydero.m95xiu.live2.util;

import android.content.Context;

/**
 * The room and profile jumps under the name most callers use. RoomJumper holds the jumps
 * themselves; this class adds the names callers use for the room-by-uid and profile-by-type jumps.
 */
public class LiveJumpUtil extends RoomJumper {

    /**
     * Opens the room of the anchor with this uid, resolving it through skip_room first.
     */
    public static void enterLiveRoom(Context mContext, int uid) {
        skipRoom(mContext, uid);
    }

    public static void jumpToLiveRoom(Context mContext, int uid) {
        skipRoom(mContext, uid);
    }

    public static void openRoomById(Context mContext, int anchorId) {
        skipRoom(mContext, anchorId);
    }

    /**
     * Opens the profile page of a user of the given user type.
     */
    public static void jumpToUserInfo(Context mContext, int uid, int userType) {
        openUserProfileWithType(mContext, uid, userType);
    }
}
