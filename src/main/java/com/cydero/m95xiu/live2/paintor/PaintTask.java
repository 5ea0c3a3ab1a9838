/*
 * Wraps data for MSG_ADD_ITEM; the calculating thread passes the payload to the paintor's add
 * method.
 */
package com.cydero.m95xiu.live2.paintor;

/**
 * 绘制携带的数据
 */
public class PaintTask {
    Paintor paintor;
    Object payload;

    public PaintTask(Paintor paintor, Object payload) {
        this.paintor = paintor;
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }

    public Paintor getPaintor() {
        return paintor;
    }
}
