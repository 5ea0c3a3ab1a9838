/*
 * Mutable holder for one socket message: a type, a code and a string payload, with getters and
 * setters.
 */
package com.cydero.m95xiu.live2.socket;

public class SocketPacket {

    int type;
    int code;
    String payload;

    private SocketPacket() {

    }

    public SocketPacket(int type, int code, String payload) {
        this.type = type;
        this.code = code;
        this.payload = payload;
    }

    public static SocketPacket empty() {
        // Uses the private constructor, so type and code are 0 and payload is null until set.
        return new SocketPacket();
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getPayload() {
        return payload;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

}
