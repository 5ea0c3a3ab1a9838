/*
 * Carrier pairing an int type code with a payload and an optional extra, both held as Object, so a
 * reader has to cast them according to the type. The two-argument constructor leaves extra null.
 */
package com.cydero.m95xiu.live2.data;

public class TypedPayload {
    private int type;
    private Object payload;
    private Object extra;

    public TypedPayload() {
    }

    public TypedPayload(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public TypedPayload(int type, Object payload, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    public Object getPayload() {
        return payload;
    }

    public Object getExtra() {
        return extra;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
