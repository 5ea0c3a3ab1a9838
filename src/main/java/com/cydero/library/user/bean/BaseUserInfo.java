package com.cydero.library.user.bean;

import java.io.Serializable;

/**
 * Base of the user-related items queued in a live room (chat users, render and queue items): it
 * carries the id of the room the item belongs to. 0 means the item is tied to no room.
 */
public class BaseUserInfo implements Serializable {

    private int roomId;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * Detaches the item from its room.
     */
    public void removeRoomId() {
        this.roomId = 0;
    }
}
