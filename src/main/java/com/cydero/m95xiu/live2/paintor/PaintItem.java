/*
 * One entry of a frame: createItem returns it, and the drawing thread passes its payload to its
 * paintor's draw.
 */
package com.cydero.m95xiu.live2.paintor;

public class PaintItem {
    Paintor paintor;
    Object payload;
    int index;

    public PaintItem(Paintor paintor, Object payload) {
        super();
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
