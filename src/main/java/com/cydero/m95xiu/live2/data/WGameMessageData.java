package com.cydero.m95xiu.live2.data;

/**
 * A game message of the room: its type (-10 text, -12 settlement), its data and an extra payload.
 */
public class WGameMessageData {
    private final int type;
    private final Object data;
    private final Object extra;

    public WGameMessageData(int type, Object data, Object extra) {
        this.type = type;
        this.data = data;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }
}
